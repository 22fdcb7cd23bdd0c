package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for VerifyRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(   name = "VerifyRequest",
            propOrder = {
              "accountInformation",
              "personalInformation"
            })
public class VerifyRequest {

  // Only accountInformation is marked required. personalInformation and the three attributes stay
  // null unless set, and null ones are left out of the XML.
  @XmlElement(required = true)
  protected VerifyAccountRequestType accountInformation;
  protected VerifyPersonalRequestType personalInformation;
  // When unmarshalling, the adapter trims surrounding whitespace and collapses inner runs to a
  // single space, so the field never holds the raw padding.
  @XmlAttribute
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "language")
  protected String language;
  @XmlAttribute
  protected String reportString;
  @XmlAttribute
  protected String itemisationID;

  /** Gets the value of the accountInformation property.
   *
   * @return possible object is {@link VerifyAccountRequestType } */
  public VerifyAccountRequestType getAccountInformation() {
    return accountInformation;
  }

  /** Sets the value of the accountInformation property.
   *
   * @param value allowed object is {@link VerifyAccountRequestType } */
  public void setAccountInformation(VerifyAccountRequestType value) {
    this.accountInformation = value;
  }

  /** Gets the value of the personalInformation property.
   *
   * @return possible object is {@link VerifyPersonalRequestType } */
  public VerifyPersonalRequestType getPersonalInformation() {
    return personalInformation;
  }

  /** Sets the value of the personalInformation property.
   *
   * @param value allowed object is {@link VerifyPersonalRequestType } */
  public void setPersonalInformation(VerifyPersonalRequestType value) {
    this.personalInformation = value;
  }

  /** Gets the value of the language property.
   *
   * @return possible object is {@link String } */
  public String getLanguage() {
    // The "en" default exists only in this getter. Binding reads the field, so a request whose
    // language was never set is marshalled with no language attribute, not with "en".
    if (language == null) {
      return "en";
    } else {
      return language;
    }
  }

  /** Sets the value of the language property.
   *
   * @param value allowed object is {@link String } */
  public void setLanguage(String value) {
    this.language = value;
  }

  /** Gets the value of the reportString property.
   *
   * @return possible object is {@link String } */
  public String getReportString() {
    return reportString;
  }

  /** Sets the value of the reportString property.
   *
   * @param value allowed object is {@link String } */
  public void setReportString(String value) {
    this.reportString = value;
  }

  /** Gets the value of the itemisationID property.
   *
   * @return possible object is {@link String } */
  public String getItemisationID() {
    return itemisationID;
  }

  /** Sets the value of the itemisationID property.
   *
   * @param value allowed object is {@link String } */
  public void setItemisationID(String value) {
    this.itemisationID = value;
  }
}
