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
@XmlType(name = "", propOrder = "completePay3DSResult")
@XmlRootElement(name = "CompletePay3DSResponse")
public class CompletePay3DSResponse {

  /**
   * The result sits inside a CompletePay3DSResult element and uses the 3D result type, not the one
   * the status calls return. It is null when that element is absent.
   */
  @XmlElement(name = "CompletePay3DSResult")
  protected Web2PayResult3D completePay3DSResult;

  /** Gets the value of the completePay3DSResult property.
   *
   * @return possible object is {@link Web2PayResult3D } */
  public Web2PayResult3D getCompletePay3DSResult() {
    return completePay3DSResult;
  }

  /** Sets the value of the completePay3DSResult property.
   *
   * @param value allowed object is {@link Web2PayResult3D } */
  public void setCompletePay3DSResult(Web2PayResult3D value) {
    this.completePay3DSResult = value;
  }
}
