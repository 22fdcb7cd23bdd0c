/*
 * Maps the two-digit hit codes read from a record to constants, each paired with the DCStatus that
 * the code implies.
 */
package com.dorviren.clublead.person.dc.se.spar.common;

import com.dorviren.clublead.person.dc.DCStatus;

public enum TraeffKod
{
  /**
   * Several codes share one status: 24 and 74 both give NEW_SSN, and 71 and 81 both give DEAD, so
   * the status alone cannot recover the code.
   */
  NYUPPLAGD_PERSON(20, DCStatus.NORMAL),
  TEKNISK_INSÄTNING(23, DCStatus.NORMAL),
  PERSON_NUMMAR_ÄNDRING(24, DCStatus.NEW_SSN),
  SKRETESSKYDDATS_UPHÄVD(26, DCStatus.NORMAL),
  FELAKTIGT_REGISTRERING(40, DCStatus.NORMAL),
  FOLK_BOKFÖRT_FORANDRING(50, DCStatus.NORMAL),
  AVLIDEN(71, DCStatus.DEAD),
  UTVANDRAD_ELLER_ÖVERFÖRD(72, DCStatus.LEFT_COUNTRY),
  TEKNISK_AVREGISTRERING(73, DCStatus.DELETED),
  GAMMALT_PNR(74, DCStatus.NEW_SSN),
  SKRETESSKYDDATS(76, DCStatus.NORMAL),
  AVLIDEN_ÄNDRET_DATUM(81, DCStatus.DEAD),
  REGISTRERAD_I_SPAR(92, DCStatus.NORMAL),
  FELAKTIGT_PNR(93, DCStatus.NOT_FOUND);

  private final int id;
  private final DCStatus dcStatus;

  TraeffKod(int id, DCStatus dcStatus)
  {
    this.id = id;
    this.dcStatus = dcStatus;
  }

  public int getId()
  {
    return id;
  }

  public DCStatus getDcStatus()
  {
    return dcStatus;
  }

  /**
   * Linear scan over values(); an unlisted id such as 25 yields null, so callers must check for
   * null before calling getDcStatus.
   */
  public static TraeffKod getById(int id)
  {
    for (TraeffKod value : values())
      if (id == value.id)
        return value;

    return null;
  }
}
