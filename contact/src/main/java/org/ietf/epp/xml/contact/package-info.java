/**
 * Places this package's elements in the contact-1.0 namespace, qualified.
 */
@XmlSchema(namespace = "urn:ietf:params:xml:ns:contact-1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ietf.epp.xml.contact;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
