package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(   name = "",
            propOrder = {
              "eMerchantID",
              "validationCode",
              "txID",
              "authorisationCode",
              "optionFlags"
            })
@XmlRootElement(name = "CompleteReferral")
public class CompleteReferral {

  // With no @XmlElement the element is named eMerchantID after the field. The other fields carry
  // explicit capitalised names, so only this one changes if renamed.
  protected String eMerchantID;

  // propOrder lists field names such as txID and authorisationCode. Renaming a field means
  // updating propOrder as well, or JAXB context creation fails.
  @XmlElement(name = "ValidationCode")
  protected String validationCode;

  @XmlElement(name = "TxID")
  protected String txID;

  @XmlElement(name = "AuthorisationCode")
  protected String authorisationCode;

  // Nothing here is marked required, and any field left null is omitted from the request.
  @XmlElement(name = "OptionFlags")
  protected String optionFlags;

  /** Gets the value of the eMerchantID property.
   *
   * @return possible object is {@link String } */
  public String getEMerchantID() {
    return eMerchantID;
  }

  /** Sets the value of the eMerchantID property.
   *
   * @param value allowed object is {@link String } */
  public void setEMerchantID(String value) {
    this.eMerchantID = value;
  }

  /** Gets the value of the validationCode property.
   *
   * @return possible object is {@link String } */
  public String getValidationCode() {
    return validationCode;
  }

  /** Sets the value of the validationCode property.
   *
   * @param value allowed object is {@link String } */
  public void setValidationCode(String value) {
    this.validationCode = value;
  }

  /** Gets the value of the txID property.
   *
   * @return possible object is {@link String } */
  public String getTxID() {
    return txID;
  }

  /** Sets the value of the txID property.
   *
   * @param value allowed object is {@link String } */
  public void setTxID(String value) {
    this.txID = value;
  }

  /** Gets the value of the authorisationCode property.
   *
   * @return possible object is {@link String } */
  public String getAuthorisationCode() {
    return authorisationCode;
  }

  /** Sets the value of the authorisationCode property.
   *
   * @param value allowed object is {@link String } */
  public void setAuthorisationCode(String value) {
    this.authorisationCode = value;
  }

  /** Gets the value of the optionFlags property.
   *
   * @return possible object is {@link String } */
  public String getOptionFlags() {
    return optionFlags;
  }

  /** Sets the value of the optionFlags property.
   *
   * @param value allowed object is {@link String } */
  public void setOptionFlags(String value) {
    this.optionFlags = value;
  }
}
