/**
 * Places every type of this package in the secDNS 1.1 namespace, with qualified local elements.
 */
@XmlSchema(namespace = "urn:ietf:params:xml:ns:secDNS-1.1", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ietf.epp.xml.secDNS;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
