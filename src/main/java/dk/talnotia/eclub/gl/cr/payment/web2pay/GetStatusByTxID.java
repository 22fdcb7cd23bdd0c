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
              "optionFlags"
            })
@XmlRootElement(name = "GetStatusByTxID")
public class GetStatusByTxID {

  // eMerchantID has no explicit element name, so it is written under the field name. Renaming the
  // field alters the XML.
  protected String eMerchantID;

  @XmlElement(name = "ValidationCode")
  protected String validationCode;

  // This class has the same fields and order as GetStatusByTxIDEx, and only the root element
  // differs. That pairs this call with Web2PayResult rather than Web2PayResultEx.
  @XmlElement(name = "TxID")
  protected String txID;

  // No field is required. Null ones are omitted, and propOrder must track any field rename.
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
