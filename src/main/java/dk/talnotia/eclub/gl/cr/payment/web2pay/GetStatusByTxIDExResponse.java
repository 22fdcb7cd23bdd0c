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
@XmlType(name = "", propOrder = "getStatusByTxIDExResult")
@XmlRootElement(name = "GetStatusByTxIDExResponse")
public class GetStatusByTxIDExResponse {

  /**
   * The getter doubles "get" because the property is named getStatusByTxIDExResult. The field is
   * null when the result element is absent.
   */
  @XmlElement(name = "GetStatusByTxIDExResult")
  protected Web2PayResultEx getStatusByTxIDExResult;

  /** Gets the value of the getStatusByTxIDExResult property.
   *
   * @return possible object is {@link Web2PayResultEx } */
  public Web2PayResultEx getGetStatusByTxIDExResult() {
    return getStatusByTxIDExResult;
  }

  /** Sets the value of the getStatusByTxIDExResult property.
   *
   * @param value allowed object is {@link Web2PayResultEx } */
  public void setGetStatusByTxIDExResult(Web2PayResultEx value) {
    this.getStatusByTxIDExResult = value;
  }
}
