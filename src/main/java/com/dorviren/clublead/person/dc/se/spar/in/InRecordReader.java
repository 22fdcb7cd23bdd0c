/*
 * Decodes one fixed-width record row of positions 1 to 610 into an InRecord. Each static Field
 * pairs a FixedLengthFieldResolver, which cuts a slice out of the row, with a parser that turns
 * the slice into a typed value. read pulls every needed field from the row, maps integer and
 * character codes to enums through their getById methods, and builds the InRecord. The class has
 * no instance fields, and all calls share the Field constants.
 */
package com.dorviren.clublead.person.dc.se.spar.in;

import com.dorviren.clublead.person.dc.se.spar.common.KundLayout;
import com.dorviren.clublead.person.dc.se.spar.common.SpaAdrKod;
import com.dorviren.clublead.person.dc.se.spar.common.Tjaenst;
import com.dorviren.clublead.person.dc.se.spar.common.TraeffKod;

import dk.talnotia.eclub.properties.CharacterPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

/**
 * FixedLengthFieldResolver takes a zero-based offset and a length, so each one-based position
 * comment spans offset+1 to offset+length; for example, EFF_DATUM at (83, 8) covers positions
 * 84-91. The offsets are absolute, so resizing one field means recomputing by hand the offset of
 * every later field. The three reserve fields only record the layout and are never read, which is
 * why they carry the unused suppression.
 */
public class InRecordReader
{
  // pos 1
  private static final Field<Integer> TJAENST = new Field<Integer>(new FixedLengthFieldResolver(0, 1), new IntegerPropertyParser());

  // pos 2-3
  private static final Field<Integer> TRAEFFKOD = new Field<Integer>(new FixedLengthFieldResolver(1, 2), new IntegerPropertyParser());

  // pos 4-83
  @SuppressWarnings("unused")
  private static final Field<String> RESERV_1 = new Field<String>(new FixedLengthFieldResolver(3, 80), new StringPropertyParser());

  // pos 84-91
  private static final Field<SimpleDate> EFF_DATUM = new Field<SimpleDate>(new FixedLengthFieldResolver(83, 8), new SimpleDatePropertyParser("yyyyMMdd"));

  // pos 92-95
  private static final Field<String> KUNDNR = new Field<String>(new FixedLengthFieldResolver(91, 4), new StringPropertyParser());

  // pos 96-98
  @SuppressWarnings("unused")
  private static final Field<String> RESERV_2 = new Field<String>(new FixedLengthFieldResolver(95, 3), new StringPropertyParser());

  // pos 99
  private static final Field<Character> KUNDLAYOUT = new Field<Character>(new FixedLengthFieldResolver(98, 1), new CharacterPropertyParser());

  // pos 100-129
  private static final Field<String> KUNDINFO = new Field<String>(new FixedLengthFieldResolver(99, 30), new StringPropertyParser());

  // pos 130-141
  private static final Field<String> PNR = new Field<String>(new FixedLengthFieldResolver(129, 12), new StringPropertyParser());

  // pos 142-153
  private static final Field<String> HPNR = new Field<String>(new FixedLengthFieldResolver(141, 12), new StringPropertyParser());

  // pos 154
  private static final Field<Boolean> SKYDDAD_MRK = new Field<Boolean>(new FixedLengthFieldResolver(153, 1), new OneBooleanPropertyParser());

  // pos 155-162
  private static final Field<SimpleDate> DATUM = new Field<SimpleDate>(new FixedLengthFieldResolver(154, 8), new SimpleDatePropertyParser("yyyyMMdd"));

  // pos 163
  private static final Field<Character> SPAADR_KOD = new Field<Character>(new FixedLengthFieldResolver(162, 1), new CharacterPropertyParser());

  // pos 164
  private static final Field<Boolean> FBF_MRK = new Field<Boolean>(new FixedLengthFieldResolver(163, 1), new OneBooleanPropertyParser());

  // pos 165
  private static final Field<Boolean> REDNAMN_MKR = new Field<Boolean>(new FixedLengthFieldResolver(164, 1), new OneBooleanPropertyParser());

  // pos 166-171
  private static final Field<String> FBF_LKF_KOD = new Field<String>(new FixedLengthFieldResolver(165, 6), new StringPropertyParser());

  // pos 172-207
  private static final Field<String> RED_NAMN = new Field<String>(new FixedLengthFieldResolver(171, 36), new StringPropertyParser());

  // pos 208-209
  private static final Field<String> NAMN_KOD = new Field<String>(new FixedLengthFieldResolver(207, 2), new StringPropertyParser());

  // pos 210-244
  private static final Field<String> COADRESS = new Field<String>(new FixedLengthFieldResolver(209, 35), new StringPropertyParser());

  // pos 245-279
  private static final Field<String> FOADRESS = new Field<String>(new FixedLengthFieldResolver(244, 35), new StringPropertyParser());

  // pos 280-314
  private static final Field<String> GATUADRESS = new Field<String>(new FixedLengthFieldResolver(279, 35), new StringPropertyParser());

  // pos 315-319
  private static final Field<String> POSTNR = new Field<String>(new FixedLengthFieldResolver(314, 5), new StringPropertyParser());

  // pos 320-346
  private static final Field<String> POSTORT = new Field<String>(new FixedLengthFieldResolver(319, 27), new StringPropertyParser());

  // pos 347-350
  private static final Field<String> LAND_KOD = new Field<String>(new FixedLengthFieldResolver(346, 4), new StringPropertyParser());

  // pos 351-359
  private static final Field<String> UTLANDS_POST_KOD = new Field<String>(new FixedLengthFieldResolver(350, 9), new StringPropertyParser());

  // pos 360-386
  private static final Field<String> UTLANDS_POSTORT = new Field<String>(new FixedLengthFieldResolver(359, 27), new StringPropertyParser());

  // pos 387-421
  private static final Field<String> LAND = new Field<String>(new FixedLengthFieldResolver(386, 35), new StringPropertyParser());

  // pos 422-461
  private static final Field<String> MNAMN = new Field<String>(new FixedLengthFieldResolver(421, 40), new StringPropertyParser());

  // pos 462-521
  private static final Field<String> ENAMN = new Field<String>(new FixedLengthFieldResolver(461, 60), new StringPropertyParser());

  // pos 522-601
  private static final Field<String> FNAMN = new Field<String>(new FixedLengthFieldResolver(521, 80), new StringPropertyParser());

  // pos 602
  private static final Field<Boolean> ADRESS_NOMERAD = new Field<Boolean>(new FixedLengthFieldResolver(601, 1), new JBooleanPropertyParser());

  // pos 603
  private static final Field<Boolean> POSTNR_NOMERAD = new Field<Boolean>(new FixedLengthFieldResolver(602, 1), new JBooleanPropertyParser());

  // pos 604-610
  @SuppressWarnings("unused")
  private static final Field<String> RESERV_3 = new Field<String>(new FixedLengthFieldResolver(603, 7), new StringPropertyParser());

  /**
   * Returns null only when the first read throws StringIndexOutOfBoundsException, and otherwise
   * returns a new InRecord. The catch wraps only the first read, so exceptions from later reads,
   * and any PropertyParseException from a parser, propagate to the caller.
   */
  public InRecord read(ReadableRow row) throws PropertyParseException
  {
    final Integer tjaenstId;
    try
    {
      tjaenstId = row.read(TJAENST);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      // row too short to hold a record
      return null;
    }
    // A null read skips getById and gives a null Tjaenst, while an id other than 1 or 2 gives null
    // from getById, so the InRecord cannot tell these two cases apart.
    final Tjaenst tjaenst = tjaenstId != null ? Tjaenst.getById(tjaenstId) : null;

    Integer traeffKodId = row.read(TRAEFFKOD);
    TraeffKod traeffKod;
    // Same two-step mapping for the hit code; for example, 24 becomes PERSON_NUMMAR_ÄNDRING with
    // status NEW_SSN, while an unlisted 25 becomes null.
    traeffKod = traeffKodId != null ? TraeffKod.getById(traeffKodId) : null;

    // This date and datum at positions 155-162 use the pattern yyyyMMdd, that is a four-digit year
    // followed by a two-digit month and a two-digit day, with no separators.
    SimpleDate eftDatum = row.read(EFF_DATUM);
    String kundNr = row.read(KUNDNR);

    Character kundLayoutId = row.read(KUNDLAYOUT);
    // Matches the character at position 99 against the ids I, K, M and L; any other character
    // gives a null layout.
    KundLayout kundLayout = kundLayoutId != null ? KundLayout.getById(kundLayoutId) : null;

    String kundInfo = row.read(KUNDINFO);
    String pnr = row.read(PNR);
    String hPnr = row.read(HPNR);
    
    // Position 154 uses OneBooleanPropertyParser, so only the text 1 is true and any other text is
    // false.
    Boolean skyddadMrk = row.read(SKYDDAD_MRK);
    SimpleDate datum = row.read(DATUM);
    
    Character spaAdrKodId = row.read(SPAADR_KOD);
    // SpaAdrKod.getById is reached only for a non-null character.
    SpaAdrKod spaAdrKod = spaAdrKodId != null ? SpaAdrKod.getById(spaAdrKodId) : null;
    
    Boolean fbfMrk = row.read(FBF_MRK);
    Boolean redNamnMrk = row.read(REDNAMN_MKR);
    String fbfLkfKod = row.read(FBF_LKF_KOD);
    String redNamn = row.read(RED_NAMN);
    String namnKod = row.read(NAMN_KOD);
    String coAdress = row.read(COADRESS);
    String foAdress = row.read(FOADRESS);
    String gatuAdress = row.read(GATUADRESS);
    String postNr = row.read(POSTNR);
    String postort = row.read(POSTORT);
    // Reads need not follow layout order because every Field has an absolute offset, which is why
    // land can be read before landKod; only the constructor arguments below must follow InRecord's
    // parameter order.
    String land = row.read(LAND);
    String utlandsPostKod = row.read(UTLANDS_POST_KOD);
    String utlandsPostort = row.read(UTLANDS_POSTORT);
    String landKod = row.read(LAND_KOD);
    String mNamn = row.read(MNAMN);
    String eNamn = row.read(ENAMN);
    String fNamn = row.read(FNAMN);
    // Positions 602 and 603 use JBooleanPropertyParser instead, so only J counts as true here, and
    // a 1 in these positions reads as false.
    Boolean adressNomerad = row.read(ADRESS_NOMERAD);
    Boolean postnrNomerad = row.read(POSTNR_NOMERAD);

    // landKod, utlandsPostKod and utlandsPostort are passed before land to match the constructor's
    // parameter order.
    return new InRecord(tjaenst, traeffKod, eftDatum, kundNr, kundLayout, kundInfo, pnr, hPnr, skyddadMrk, datum, spaAdrKod, 
                       fbfMrk, redNamnMrk, fbfLkfKod, redNamn, namnKod, coAdress, foAdress, gatuAdress, postNr, postort, landKod, utlandsPostKod, utlandsPostort, land, mNamn, eNamn, fNamn, adressNomerad, postnrNomerad);
  }
}
