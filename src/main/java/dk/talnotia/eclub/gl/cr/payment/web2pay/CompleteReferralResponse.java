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
@XmlType(name = "", propOrder = "completeReferralResult")
@XmlRootElement(name = "CompleteReferralResponse")
public class CompleteReferralResponse {

  /**
   * The result uses the extended Web2PayResultEx type, the same as the Ex status calls. It is null
   * when the CompleteReferralResult element is absent.
   */
  @XmlElement(name = "CompleteReferralResult")
  protected Web2PayResultEx completeReferralResult;

  /** Gets the value of the completeReferralResult property.
   *
   * @return possible object is {@link Web2PayResultEx } */
  public Web2PayResultEx getCompleteReferralResult() {
    return completeReferralResult;
  }

  /** Sets the value of the completeReferralResult property.
   *
   * @param value allowed object is {@link Web2PayResultEx } */
  public void setCompleteReferralResult(Web2PayResultEx value) {
    this.completeReferralResult = value;
  }
}
