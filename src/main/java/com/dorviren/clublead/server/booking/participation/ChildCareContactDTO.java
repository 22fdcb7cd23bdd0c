package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * Information for a contact of a child care facility.
 *
 */
public final class ChildCareContactDTO implements Serializable, Formattable {

  /**
   * Fields.
   */
  private final FederatedIntegerKey childKey;       // LoginNameType is PERSON.
  private final PersonName childName;
  private final TimeInterval timeInterval;
  private final FederatedIntegerKey parentKey;      // LoginNameType is PERSON.
  private final PersonName parentName;
  private final PhoneNumber homePhone;              // Nullable.
  private final PhoneNumber mobilePhone;            // Nullable.
  private final PhoneNumber workPhone;              // Nullable.
  private final String eMail;                       // Nullable.

  /**
   * ChildCareContactDTO
   * @param childKey Never null.
   * @param childName Never null.
   * @param timeInterval Never null.
   * @param parentKey Never null.
   * @param parentName Never null.
   * @param homePhone Nullable.
   * @param mobilePhone Nullable.
   * @param workPhone Nullable.
   * @param eMail Nullable.
   */
  public ChildCareContactDTO(FederatedIntegerKey childKey,
                             PersonName childName,
                             TimeInterval timeInterval,
                             FederatedIntegerKey parentKey,
                             PersonName parentName,
                             PhoneNumber homePhone,
                             PhoneNumber mobilePhone,
                             PhoneNumber workPhone,
                             String eMail) {
    // Nothing is checked here. A null childKey or timeInterval is accepted but makes
    // toTemplateData throw NullPointerException.
    this.childKey = childKey;
    this.childName = childName;
    this.timeInterval = timeInterval;
    this.parentKey = parentKey;
    this.parentName = parentName;
    this.homePhone = homePhone;
    this.mobilePhone = mobilePhone;
    this.workPhone = workPhone;
    this.eMail = eMail;
  }

  /**
   * toTemplateData
   * Phone numbers and e-mail are only added when present.
   * @return A data tree.
   */
  @Override
  public Data toTemplateData() {

    Data data = new Data();

    // Both person keys are added as PERSON login names, matching the field comments.
    data.addNode("childKey", this.childKey, LoginNameType.PERSON);
    data.addNode("childName", this.childName);
    // Start and stop are both rendered in the child's center (childKey.cmpCenter), not the
    // parent's.
    data.addNode("startTime", new SimpleTime(this.timeInterval.getStart(), this.childKey.cmpCenter));
    data.addNode("stopTime", new SimpleTime(this.timeInterval.getStop(), this.childKey.cmpCenter));
    data.addNode("parentKey", this.parentKey, LoginNameType.PERSON);
    data.addNode("parentName", this.parentName);

    // Optional nodes are left out entirely when null, so templates must cope with a missing node
    // rather than an empty value.
    if (this.homePhone != null) {
      // Only the string from getPhoneNumber goes into the tree, not the PhoneNumber object.
      data.addNode("homePhone", this.homePhone.getPhoneNumber());
    }
    if (this.mobilePhone != null) {
      data.addNode("mobilePhone", this.mobilePhone.getPhoneNumber());
    }
    if (this.workPhone != null) {
      data.addNode("workPhone", this.workPhone.getPhoneNumber());
    }
    if (this.eMail != null) {
      data.addNode("eMail", this.eMail);
    }

    return data;
  }

  /**
   * Generate default instance of this class suitable for unittesting.
   * @return ChildCareContactDTO default test instance
   */
  public static ChildCareContactDTO getDefaultTestInstance() {
    // The PhoneNumber constructor declares a checked IllegalPhoneNumberFormatException. It is
    // wrapped in the unchecked EJBException, so this method needs no throws clause.
    try {
      return new ChildCareContactDTO(
          TestDataConstants.PERSON_ID,
          new PersonName("Child", "Full", "Name"),
          TestDataConstants.TIME_INTERVAL,
          TestDataConstants.CHILD_ID,
          new PersonName("Parent", "Full", "Name"),
          new PhoneNumber("DK", "+45", "11111111"),
          new PhoneNumber("DK", "+45", "22222222"),
          new PhoneNumber("DK", "+45", "33333333"),
          "contact@testmail.example");
    }
    catch (IllegalPhoneNumberFormatException ipnfx) {
      throw new EJBException(ipnfx);
    }
  }
}
