/*
 * Presents a parsed SSN and its country code as a personal data card. Only getSsn and getCountry
 * return stored values. The address, name, birthday, valid-from and zip code getters always return
 * null, so code that reads this card must treat those fields as absent.
 */
package com.dorviren.clublead.hardware.device.barcode;

import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.localization.SSN;

import java.util.Date;

public class SsnDataCard implements PersonalDataCard {

  private final SSN ssn;
  private final String country;

  public SsnDataCard(SSN ssn, String country) {
    this.ssn = ssn;
    this.country = country;
  }

  @Override
  public String getAddress() {
    return null;
  }

  @Override
  public String getAddress1() {
    return null;
  }

  @Override
  public Date getBirthday() {
    return null;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getFirstname() {
    return null;
  }

  @Override
  public String getLastname() {
    return null;
  }

  @Override
  public SSN getSsn() {
    return ssn;
  }

  @Override
  public Date getValidFrom() {
    return null;
  }

  @Override
  public String getZipCode() {
    return null;
  }

  
}
