package it.nic.epp.xml.extension.contact;

import it.nic.epp.xml.visitor.Visitable;
import it.nic.epp.xml.visitor.Visitor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for optionalRegistrantType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="optionalRegistrantType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nationalityCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="regCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="schoolCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "optionalRegistrantType",
    propOrder = {"nationalityCode", "entityType", "regCode", "schoolCode"})
public class OptionalRegistrantType implements Visitable {

  // Unmarshalling through this adapter trims the text and collapses each whitespace run to one
  // space, as xs:token requires; a missing element leaves the field null.
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String nationalityCode;
  // Kept as the wrapper Integer so an absent entityType stays null and is left out when
  // marshalled, unlike the int in RegistrantType.
  @XmlSchemaType(name = "integer")
  protected Integer entityType;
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
   *
   * @return possible object is {@link Integer }
   */
  public Integer getEntityType() {
    return entityType;
  }

  /**
   * Sets the value of the entityType property.
   *
   * @param value allowed object is {@link Integer }
   */
  public void setEntityType(Integer value) {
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

  // Double dispatch: the Visitor overload taking OptionalRegistrantType is chosen from the static
  // type of this, so subclasses still reach it unless they override accept.
  @Override
  public <R, E extends Throwable> R accept(Visitor<R, E> aVisitor) throws E {
    return aVisitor.visit(this);
  }
}
