/**
 * Places the class here in the extsecDNS namespace and qualifies its child elements.
 */
@XmlSchema(namespace = "http://www.nic.it/ITNIC-EPP/extsecDNS-1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package it.nic.epp.xml.extension.secDNS;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
