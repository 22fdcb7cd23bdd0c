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
@XmlRootElement(name = "GetStatusByMerchantRef")
public class GetStatusByMerchantRef {

  // eMerchantID is the only element named implicitly from its field, so renaming the field changes
  // the XML sent.
  protected String eMerchantID;

  @XmlElement(name = "ValidationCode")
  protected String validationCode;

  // This class has the same fields and order as GetStatusByMerchantRefEx, and only the root
  // element differs. The matching responses carry Web2PayResult here and Web2PayResultEx for the
  // Ex call.
  @XmlElement(name = "MerchantRef")
  protected String merchantRef;

  // Unset fields are left out of the request, since none is marked required.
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
