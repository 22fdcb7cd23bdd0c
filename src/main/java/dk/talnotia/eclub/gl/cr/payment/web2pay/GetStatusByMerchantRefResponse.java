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
@XmlType(name = "", propOrder = "getStatusByMerchantRefResult")
@XmlRootElement(name = "GetStatusByMerchantRefResponse")
public class GetStatusByMerchantRefResponse {

  /**
   * The plain Web2PayResult type is used here, unlike the Ex variant. The field is null when the
   * GetStatusByMerchantRefResult element is missing.
   */
  @XmlElement(name = "GetStatusByMerchantRefResult")
  protected Web2PayResult getStatusByMerchantRefResult;

  /** Gets the value of the getStatusByMerchantRefResult property.
   *
   * @return possible object is {@link Web2PayResult } */
  public Web2PayResult getGetStatusByMerchantRefResult() {
    return getStatusByMerchantRefResult;
  }

  /** Sets the value of the getStatusByMerchantRefResult property.
   *
   * @param value allowed object is {@link Web2PayResult } */
  public void setGetStatusByMerchantRefResult(Web2PayResult value) {
    this.getStatusByMerchantRefResult = value;
  }
}
