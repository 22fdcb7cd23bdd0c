/*
 * Immutable holder for one parsed fixed-width record. InRecordReader decodes a row field by field,
 * turns code fields into the Tjaenst, TraeffKod, KundLayout and SpaAdrKod enums, and passes all
 * thirty values to the constructor in one call. Every field is final and set only there, and each
 * getter returns the stored reference as is. Code fields hold null when the reader met an
 * unmatched code or a null read.
 */
package com.dorviren.clublead.person.dc.se.spar.in;

import com.dorviren.clublead.person.dc.se.spar.common.KundLayout;
import com.dorviren.clublead.person.dc.se.spar.common.SpaAdrKod;
import com.dorviren.clublead.person.dc.se.spar.common.Tjaenst;
import com.dorviren.clublead.person.dc.se.spar.common.TraeffKod;

import dk.talnotia.eclub.time.SimpleDate;

public class InRecord
{
  /**
   * Null when the service digit was absent or matched neither 1 nor 2.
   */
  private final Tjaenst tjaenst;
  /**
   * Null when the hit code was absent or unlisted; otherwise its getDcStatus gives the record's
   * status.
   */
  private final TraeffKod traeffKod;
  private final SimpleDate effDatum;
  private final String kundNr;
  private final KundLayout kundLayout;
  private final String kundInfo;
  private final String pnr;
  private final String hpnr;
  /**
   * Boxed flag that holds null when the reader got a null value, so unboxing it in a condition
   * would throw NullPointerException.
   */
  private final Boolean skyddadMrk;
  private final SimpleDate datum;
  /**
   * Null when the character at position 163 was read as null.
   */
  private final SpaAdrKod spaAdrKod;
  /**
   * Parsed by OneBooleanPropertyParser, like skyddadMrk and redNamnMrk, so it is true only for the
   * text 1.
   */
  private final Boolean fbfMrk;
  private final Boolean redNamnMrk;
  private final String fbfLkfKod;
  private final String redNamn;
  private final String namnKod;
  private final String coAdress;
  private final String foAdress;
  private final String gatuAdress;
  private final String postNr;
  private final String postort;
  private final String landKod;
  private final String utlandsPostKod;
  private final String utlandsPostort;
  private final String land;
  private final String mNamn;
  private final String eNamn;
  private final String fNamn;
  /**
   * This flag and postnrNormerad are parsed by JBooleanPropertyParser, so they are true only for
   * the text J.
   */
  private final Boolean adressNormerad;
  private final Boolean postnrNormerad;

  /**
   * Parameters are positional and mostly String, so the caller's argument order must match
   * exactly. landKod, utlandsPostKod and utlandsPostort come before land here, and two swapped
   * String arguments would still compile while storing the data under the wrong fields.
   */
  public InRecord(Tjaenst tjaenst, TraeffKod traeffKod, SimpleDate effDatum, String kundNr, KundLayout kundLayout, String kundInfo, String pnr, String hpnr, Boolean skyddadMrk, SimpleDate datum, SpaAdrKod spaAdrKod, Boolean fbfMrk, Boolean redNamnMrk, String fbfLkfKod, String redNamn, String namnKod, String coAdress, String foAdress, String gatuAdress, String postNr, String postort, String landKod, String utlandsPostKod, String utlandsPostort, String land, String mNamn, String eNamn, String fNamn, Boolean adressNormerad, Boolean postnrNormerad)
  {
    this.tjaenst = tjaenst;
    this.traeffKod = traeffKod;
    this.effDatum = effDatum;
    this.kundNr = kundNr;
    this.kundLayout = kundLayout;
    this.kundInfo = kundInfo;
    this.pnr = pnr;
    this.hpnr = hpnr;
    this.skyddadMrk = skyddadMrk;
    this.datum = datum;
    this.spaAdrKod = spaAdrKod;
    this.fbfMrk = fbfMrk;
    this.redNamnMrk = redNamnMrk;
    this.fbfLkfKod = fbfLkfKod;
    this.redNamn = redNamn;
    this.namnKod = namnKod;
    this.coAdress = coAdress;
    this.foAdress = foAdress;
    this.gatuAdress = gatuAdress;
    this.postNr = postNr;
    this.postort = postort;
    this.landKod = landKod;
    this.utlandsPostKod = utlandsPostKod;
    this.utlandsPostort = utlandsPostort;
    this.land = land;
    this.mNamn = mNamn;
    this.eNamn = eNamn;
    this.fNamn = fNamn;
    this.adressNormerad = adressNormerad;
    this.postnrNormerad = postnrNormerad;
  }

  public Tjaenst getTjaenst()
  {
    return tjaenst;
  }

  /**
   * Callers derive the status with getTraeffKod().getDcStatus(), which throws NullPointerException
   * when the code was unlisted.
   */
  public TraeffKod getTraeffKod()
  {
    return traeffKod;
  }

  public SimpleDate getEffDatum()
  {
    return effDatum;
  }

  public String getKundNr()
  {
    return kundNr;
  }

  public KundLayout getKundLayout()
  {
    return kundLayout;
  }

  public String getKundInfo()
  {
    return kundInfo;
  }

  public String getPnr()
  {
    return pnr;
  }

  public String getHpnr()
  {
    return hpnr;
  }

  /**
   * Returns the boxed value unchanged; Boolean.TRUE.equals on the result is the test that
   * tolerates null, while plain unboxing throws on null.
   */
  public Boolean isSkyddadMrk()
  {
    return skyddadMrk;
  }

  public SimpleDate getDatum()
  {
    return datum;
  }

  public SpaAdrKod getSpaAdrKod()
  {
    return spaAdrKod;
  }

  public Boolean isFbfMrk()
  {
    return fbfMrk;
  }

  public Boolean isRedNamnMrk()
  {
    return redNamnMrk;
  }

  public String getFbfLkfKod()
  {
    return fbfLkfKod;
  }

  public String getRedNamn()
  {
    return redNamn;
  }

  public String getNamnKod()
  {
    return namnKod;
  }

  public String getCoAdress()
  {
    return coAdress;
  }

  public String getFoAdress()
  {
    return foAdress;
  }

  public String getGatuAdress()
  {
    return gatuAdress;
  }

  public String getPostNr()
  {
    return postNr;
  }

  public String getPostort()
  {
    return postort;
  }

  public String getLandKod()
  {
    return landKod;
  }

  public String getUtlandsPostKod()
  {
    return utlandsPostKod;
  }

  public String getUtlandsPostort()
  {
    return utlandsPostort;
  }

  public String getLand()
  {
    return land;
  }

  public String getMNamn()
  {
    return mNamn;
  }

  public String getENamn()
  {
    return eNamn;
  }

  public String getFNamn()
  {
    return fNamn;
  }

  public Boolean isAdressNormerad()
  {
    return adressNormerad;
  }

  public Boolean isPostnrNormerad()
  {
    return postnrNormerad;
  }
}
