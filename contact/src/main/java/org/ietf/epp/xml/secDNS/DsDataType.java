/*
 * One DS record as JAXB binds it: key tag, algorithm and digest type as plain ints, then the
 * digest, written in propOrder. HexBinaryAdapter turns the digest between bytes and hex text, so
 * the bytes 0x0a 0xff are written as 0AFF and read back the same way.
 */
package org.ietf.epp.xml.secDNS;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import lombok.Getter;
import lombok.Setter;

/**
 * Java class for dsDataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dsDataType", propOrder = {"keyTag", "alg", "digestType", "digest"})
@Getter
@Setter
public class DsDataType {

  protected int keyTag;
  protected int alg;
  protected int digestType;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(HexBinaryAdapter.class)
  @XmlSchemaType(name = "hexBinary")
  protected byte[] digest;
}
