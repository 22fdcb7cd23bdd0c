package comcom.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyPersonalResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(   name = "VerifyPersonalResponseType",
            propOrder = {
              "personalDetailsScore",
              "addressScore",
              "accountSetupDateMatch",
              "accountSetupDateScore",
              "accountTypeMatch",
              "accountOwnerMatch"
            })
public class VerifyPersonalResponseType {

  // None of these fields has an explicit element name, so each XML element is named exactly after
  // its field. propOrder lists the same names, so a rename must be made in both places or JAXB
  // rejects the class when the context is created.
  protected Integer personalDetailsScore;
  protected Integer addressScore;
  protected PersonalDetailsVerificationType accountSetupDateMatch;
  // The scores are boxed Integers. A score element missing from the response leaves its field
  // null, and unboxing that into an int throws NullPointerException.
  protected Integer accountSetupDateScore;
  protected PersonalDetailsVerificationType accountTypeMatch;
  protected PersonalDetailsVerificationType accountOwnerMatch;

  /** Gets the value of the personalDetailsScore property.
   *
   * @return possible object is {@link Integer } */
  public Integer getPersonalDetailsScore() {
    // Returns null when the response carried no personalDetailsScore element.
    return personalDetailsScore;
  }

  /** Sets the value of the personalDetailsScore property.
   *
   * @param value allowed object is {@link Integer } */
  public void setPersonalDetailsScore(Integer value) {
    this.personalDetailsScore = value;
  }

  /** Gets the value of the addressScore property.
   *
   * @return possible object is {@link Integer } */
  public Integer getAddressScore() {
    return addressScore;
  }

  /** Sets the value of the addressScore property.
   *
   * @param value allowed object is {@link Integer } */
  public void setAddressScore(Integer value) {
    this.addressScore = value;
  }

  /** Gets the value of the accountSetupDateMatch property.
   *
   * @return possible object is {@link PersonalDetailsVerificationType } */
  public PersonalDetailsVerificationType getAccountSetupDateMatch() {
    return accountSetupDateMatch;
  }

  /** Sets the value of the accountSetupDateMatch property.
   *
   * @param value allowed object is {@link PersonalDetailsVerificationType } */
  public void setAccountSetupDateMatch(PersonalDetailsVerificationType value) {
    this.accountSetupDateMatch = value;
  }

  /** Gets the value of the accountSetupDateScore property.
   *
   * @return possible object is {@link Integer } */
  public Integer getAccountSetupDateScore() {
    return accountSetupDateScore;
  }

  /** Sets the value of the accountSetupDateScore property.
   *
   * @param value allowed object is {@link Integer } */
  public void setAccountSetupDateScore(Integer value) {
    this.accountSetupDateScore = value;
  }

  /** Gets the value of the accountTypeMatch property.
   *
   * @return possible object is {@link PersonalDetailsVerificationType } */
  public PersonalDetailsVerificationType getAccountTypeMatch() {
    return accountTypeMatch;
  }

  /** Sets the value of the accountTypeMatch property.
   *
   * @param value allowed object is {@link PersonalDetailsVerificationType } */
  public void setAccountTypeMatch(PersonalDetailsVerificationType value) {
    this.accountTypeMatch = value;
  }

  /** Gets the value of the accountOwnerMatch property.
   *
   * @return possible object is {@link PersonalDetailsVerificationType } */
  public PersonalDetailsVerificationType getAccountOwnerMatch() {
    return accountOwnerMatch;
  }

  /** Sets the value of the accountOwnerMatch property.
   *
   * @param value allowed object is {@link PersonalDetailsVerificationType } */
  public void setAccountOwnerMatch(PersonalDetailsVerificationType value) {
    this.accountOwnerMatch = value;
  }
}
