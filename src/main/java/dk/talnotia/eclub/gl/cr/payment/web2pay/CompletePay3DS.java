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
              "paymentDoneUrl",
              "md",
              "paRes",
              "optionFlags"
            })
@XmlRootElement(name = "CompletePay3DS")
public class CompletePay3DS {

  // This field has no @XmlElement, so its element is named eMerchantID after the field, unlike the
  // capitalised names given to the others. Renaming the field changes the element.
  protected String eMerchantID;

  // propOrder refers to field names such as validationCode, not element names such as
  // ValidationCode. A field rename must be mirrored there or JAXB rejects the class.
  @XmlElement(name = "ValidationCode")
  protected String validationCode;

  @XmlElement(name = "PaymentDoneUrl")
  protected String paymentDoneUrl;

  @XmlElement(name = "MD")
  protected String md;

  @XmlElement(name = "PaRes")
  protected String paRes;

  // No element is marked required. An unset field is simply omitted from the message rather than
  // sent empty.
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

  /** Gets the value of the paymentDoneUrl property.
   *
   * @return possible object is {@link String } */
  public String getPaymentDoneUrl() {
    return paymentDoneUrl;
  }

  /** Sets the value of the paymentDoneUrl property.
   *
   * @param value allowed object is {@link String } */
  public void setPaymentDoneUrl(String value) {
    this.paymentDoneUrl = value;
  }

  /** Gets the value of the md property.
   *
   * @return possible object is {@link String } */
  public String getMD() {
    return md;
  }

  /** Sets the value of the md property.
   *
   * @param value allowed object is {@link String } */
  public void setMD(String value) {
    this.md = value;
  }

  /** Gets the value of the paRes property.
   *
   * @return possible object is {@link String } */
  public String getPaRes() {
    return paRes;
  }

  /** Sets the value of the paRes property.
   *
   * @param value allowed object is {@link String } */
  public void setPaRes(String value) {
    this.paRes = value;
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
