/**
 * Places the extension classes in the extepp namespace and qualifies their child elements too.
 */
@XmlSchema(namespace = "http://www.nic.it/ITNIC-EPP/extepp-2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package it.nic.epp.xml.extension;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
