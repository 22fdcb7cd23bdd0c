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
              "merchantRef",
              "optionFlags"
            })
@XmlRootElement(name = "GetStatusByMerchantRefEx")
public class GetStatusByMerchantRefEx {

  // eMerchantID is the only element without an explicit name, so it follows the field name.
  // Renaming the field changes the element.
  protected String eMerchantID;

  @XmlElement(name = "ValidationCode")
  protected String validationCode;

  // This class mirrors GetStatusByMerchantRef field for field. The Ex root element is what pairs
  // it with a response holding Web2PayResultEx.
  @XmlElement(name = "MerchantRef")
  protected String merchantRef;

  // propOrder names fields, not elements. Keep it in step with any field rename or JAXB rejects
  // the class.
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

  /** Gets the value of the merchantRef property.
   *
   * @return possible object is {@link String } */
  public String getMerchantRef() {
    return merchantRef;
  }

  /** Sets the value of the merchantRef property.
   *
   * @param value allowed object is {@link String } */
  public void setMerchantRef(String value) {
    this.merchantRef = value;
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
