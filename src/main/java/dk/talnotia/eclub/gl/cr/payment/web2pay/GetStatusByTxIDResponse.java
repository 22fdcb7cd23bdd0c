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
@XmlType(name = "", propOrder = "getStatusByTxIDResult")
@XmlRootElement(name = "GetStatusByTxIDResponse")
public class GetStatusByTxIDResponse {

  /**
   * The plain Web2PayResult type is used here, unlike the Ex call. The field is null when
   * GetStatusByTxIDResult is missing from the response.
   */
  @XmlElement(name = "GetStatusByTxIDResult")
  protected Web2PayResult getStatusByTxIDResult;

  /** Gets the value of the getStatusByTxIDResult property.
   *
   * @return possible object is {@link Web2PayResult } */
  public Web2PayResult getGetStatusByTxIDResult() {
    return getStatusByTxIDResult;
  }

  /** Sets the value of the getStatusByTxIDResult property.
   *
   * @param value allowed object is {@link Web2PayResult } */
  public void setGetStatusByTxIDResult(Web2PayResult value) {
    this.getStatusByTxIDResult = value;
  }
}
