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
@XmlType(name = "", propOrder = "getStatusByMerchantRefExResult")
@XmlRootElement(name = "GetStatusByMerchantRefExResponse")
public class GetStatusByMerchantRefExResponse {

  /**
   * The getter repeats "get" because the property itself is called getStatusByMerchantRefExResult.
   * The field is null when the result element is absent.
   */
  @XmlElement(name = "GetStatusByMerchantRefExResult")
  protected Web2PayResultEx getStatusByMerchantRefExResult;

  /** Gets the value of the getStatusByMerchantRefExResult property.
   *
   * @return possible object is {@link Web2PayResultEx } */
  public Web2PayResultEx getGetStatusByMerchantRefExResult() {
    return getStatusByMerchantRefExResult;
  }

  /** Sets the value of the getStatusByMerchantRefExResult property.
   *
   * @param value allowed object is {@link Web2PayResultEx } */
  public void setGetStatusByMerchantRefExResult(Web2PayResultEx value) {
    this.getStatusByMerchantRefExResult = value;
  }
}
