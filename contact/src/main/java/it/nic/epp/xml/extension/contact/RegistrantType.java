package it.nic.epp.xml.extension.contact;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for registrantType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="registrantType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nationalityCode" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="regCode" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="schoolCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "registrantType",
    propOrder = {"nationalityCode", "entityType", "regCode", "schoolCode"})
public class RegistrantType implements Visitable {

  // Required only marks the schema contract; nothing in this class rejects a null value, and the
  // setter accepts one as well.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String nationalityCode;
  // A primitive int cannot be null, so a missing entityType element unmarshals as 0 and a value is
  // always written when marshalled.
  @XmlSchemaType(name = "integer")
  protected int entityType;
  // Collapsed like nationalityCode: leading and trailing whitespace is removed and inner runs
  // become single spaces on unmarshal.
  @XmlElement(required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String regCode;
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String schoolCode;

  /**
   * Gets the value of the nationalityCode property.
   *
   * @return possible object is {@link String }
   */
  public String getNationalityCode() {
    return nationalityCode;
  }

  /**
   * Sets the value of the nationalityCode property.
   *
   * @param value allowed object is {@link String }
   */
  public void setNationalityCode(String value) {
    this.nationalityCode = value;
  }

  /**
   * Gets the value of the entityType property.
   */
  public int getEntityType() {
    return entityType;
  }

  /**
   * Sets the value of the entityType property.
   */
  public void setEntityType(int value) {
    this.entityType = value;
  }

  /**
   * Gets the value of the regCode property.
   *
   * @return possible object is {@link String }
   */
  public String getRegCode() {
    return regCode;
  }

  /**
   * Sets the value of the regCode property.
   *
   * @param value allowed object is {@link String }
   */
  public void setRegCode(String value) {
    this.regCode = value;
  }

  /**
   * Gets the value of the schoolCode property.
   *
   * @return possible object is {@link String }
   */
  public String getSchoolCode() {
    return schoolCode;
  }

  /**
   * Sets the value of the schoolCode property.
   *
   * @param value allowed object is {@link String }
   */
  public void setSchoolCode(String value) {
    this.schoolCode = value;
  }

  // Returns whatever the visitor's overload for RegistrantType yields; any exception of type E
  // propagates unchanged.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}
