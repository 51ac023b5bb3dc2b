/**
 * Places every type of this package in the RGP 1.0 namespace, with qualified local elements.
 */
@XmlSchema(namespace = "urn:ietf:params:xml:ns:rgp-1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ietf.epp.xml.rgp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
