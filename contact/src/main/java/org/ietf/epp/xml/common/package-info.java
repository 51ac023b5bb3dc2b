/**
 * Puts every element of this package, qualified, in the EPP 1.0 namespace.
 */
@XmlSchema(namespace = "urn:ietf:params:xml:ns:epp-1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ietf.epp.xml.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
