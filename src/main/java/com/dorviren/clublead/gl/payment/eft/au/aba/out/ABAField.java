/*
 * Defines the fixed-width column layout of the outgoing ABA lines. Each constant pairs a start
 * offset and a width with a parser that turns the value into text, and wraps them in a Field that
 * a Row uses when a record sets a value. Constants for different record types reuse the same
 * offsets, because each record type sets only the fields of its own layout; the record type marker
 * alone sits at offset 0. The two factory methods build one-off integer or blank-string columns
 * that records use to pad the gaps between their typed fields.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import static com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification.LEFT;
import static com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification.RIGHT;

import com.dorviren.clublead.gl.payment.eft.au.aba.out.ABAOutgoingRecord.RecordType;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.FormatAmountPropertyParser;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.FormatIntegerPropertyParser;
import com.dorviren.clublead.gl.payment.eft.ca.td.out.SpaceFillerStringPropertyParser;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Generic in the value type I, so ABAOutgoingRecord.set only accepts values of the type that the
 * column's parser formats.
 */
public final class ABAField<I> {

  // Record Type 0
  // Header Record, Reel Sequence Number
  public static final ABAField<Integer> REEL_SEQUENCE = new ABAField<>(18, 2,
      new FormatIntegerPropertyParser(RIGHT, Size.of(2)));

  /**
   * The raw PropertyParser cast, used on each plain library parser here, lets the parser be passed
   * as PropertyParser<I>, so the compiler does not check that its value type matches the field.
   */
  public static final ABAField<String> IDENTIFIER = new ABAField<>(20, 3, (PropertyParser) new StringPropertyParser());

  // Header Record, User Preferred Specification
  public static final ABAField<String> USER_COMPANY = new ABAField<>(30, 26, new SpaceFillerStringPropertyParser(LEFT,
      Size.of(26)));

  // Header Record, User Company Number
  public static final ABAField<Integer> NUMBER_USER_COMPANY = new ABAField<>(56, 6, new FormatIntegerPropertyParser(
      RIGHT,
      Size.of(6)));

  // Header Record,  Entry Description
  public static final ABAField<String> ENTRY_DESCRIPTION = new ABAField<>(62, 12, new SpaceFillerStringPropertyParser(
      LEFT,
      Size.of(12)));

  // Processing Date
  public static final ABAField<SimpleDate> PROCESSING_DATE = new ABAField<>(74, 6, (PropertyParser) new SimpleDatePropertyParser(
      "ddMMyy"));

  // Record Type 1
  // Record Type 1, Account BSB Institutional Number
  public static final ABAField<String> INSTITUTION_NUMBER = new ABAField<>(1, 7, (PropertyParser) new StringPropertyParser());

  // Record Type 1, Account Number
  public static final ABAField<String> ACCOUNT_NUMBER = new ABAField<>(8, 9, new SpaceFillerStringPropertyParser(RIGHT,
      Size.of(9)));

  // Record Type 1, Indicator
  public static final ABAField<String> INDICATOR = new ABAField<>(17, 1, (PropertyParser) new StringPropertyParser());

  // Record Type 1, Transaction Code
  public static final ABAField<Integer> TRANSACTION_CODE = new ABAField<>(18, 2, (PropertyParser) new IntegerPropertyParser());

  // Record Type 1, Amount
  public static final ABAField<BigDecimal> AMOUNT = new ABAField<>(20, 10, new FormatAmountPropertyParser(RIGHT,
      Size.of(10)));

  // Record Type 1, Account Title
  public static final ABAField<String> ACCOUNT_TITLE = new ABAField<>(30, 32, new SpaceFillerStringPropertyParser(LEFT,
      Size.of(32)));

  // Record Type 1, Lodgment Reference
  public static final ABAField<String> LODGMENT_REFERENCE = new ABAField<>(62, 18, new SpaceFillerStringPropertyParser(
      LEFT,
      Size.of(18)));

  // Record Type 1, Trace BSB
  public static final ABAField<String> TRACE_BSB = new ABAField<>(80, 7, (PropertyParser) new StringPropertyParser());

  // Record Type 1, Trace Account Number
  public static final ABAField<String> TRACE_ACCOUNT_NUMBER = new ABAField<>(87, 9, new SpaceFillerStringPropertyParser(
      RIGHT, Size.of(9)));

  // Record Type 1, Name of Remitter
  public static final ABAField<String> REMITTER_NAME = new ABAField<>(96, 16, new SpaceFillerStringPropertyParser(LEFT,
      Size.of(16)));

  // Record Type 3
  // Record Type 3, Return code and indicator field
  public static final ABAField<Integer> RETURN_CODE = new ABAField<>(17, 1, (PropertyParser) new IntegerPropertyParser());

  // Record Type 3, User ID number
  public static final ABAField<Integer> USER_ID = new ABAField<>(114, 6, new FormatIntegerPropertyParser(RIGHT,
      Size.of(6)));

  // Record Type 3, Customer Name
  public static final ABAField<String> CUSTOMER_NAME = new ABAField<>(120, 26, (PropertyParser) new StringPropertyParser());

  // Record Type 3, Rejected Date
  public static final ABAField<SimpleDate> REJECTED_DATE = new ABAField<>(146, 6, (PropertyParser) new SimpleDatePropertyParser("ddMMyy"));

  // Record Type 7, Institute Total
  public static final ABAField<String> INSTITUTE_TOTAL = new ABAField<>(1, 7, (PropertyParser) new StringPropertyParser());

  // Record Type 7, Net Total Amount
  public static final ABAField<BigDecimal> NET_TOTAL_AMOUNT = new ABAField<>(20, 10, new FormatAmountPropertyParser(
      RIGHT,
      Size.of(10)));

  // Record Type 7, Credit Total Amount
  public static final ABAField<BigDecimal> CREDIT_TOTAL_AMOUNT = new ABAField<>(30, 10, new FormatAmountPropertyParser(
      RIGHT,
      Size.of(10)));

  // Record Type 7, Debit Total Amount
  public static final ABAField<BigDecimal> DEBIT_TOTAL_AMOUNT = new ABAField<>(40, 10, new FormatAmountPropertyParser(
      RIGHT,
      Size.of(10)));

  // Record Type 7, Record 1 Count
  public static final ABAField<Integer> RECORD_1_COUNT = new ABAField<>(74, 6, new FormatIntegerPropertyParser(RIGHT,
      Size.of(6)));

  // Non-EDI header record fields and the record type marker
  public static final ABAField<String> BANK_MAPPING_FORMAT = new ABAField<>(12, 8, (PropertyParser) new StringPropertyParser());
  /**
   * Receives the one-letter PaymentType marker, right-justified in three columns.
   */
  public static final ABAField<String> PAYMENT_TYPE_MAKER = new ABAField<>(20, 3, new SpaceFillerStringPropertyParser(RIGHT,
      Size.of(3)));
  /**
   * Holds the handler's file serial number, right-justified across 35 columns.
   */
  public static final ABAField<Integer> CUSTOMER_FILE_ID = new ABAField<>(23, 35, new FormatIntegerPropertyParser(RIGHT,
      Size.of(35)));
  /**
   * Receives the clearing house data supplier id in the non-EDI header, starting directly after
   * the one-column record type marker.
   */
  public static final ABAField<String> HEXAGON_ID = new ABAField<>(1, 11, (PropertyParser) new StringPropertyParser());
  /**
   * The pattern gives exactly ten characters (four-digit year, slash, two-digit month, slash,
   * two-digit day), which matches the width of 10.
   */
  public static final ABAField<SimpleDate> CREATION_DATE = new ABAField<>(58, 10, (PropertyParser) new SimpleDatePropertyParser(
      "yyyy/MM/dd"));
  public static final ABAField<SimpleTime> CREATION_TIME = new ABAField<>(68, 8, new PropertyParser<SimpleTime>() {
    @Override
    public String format(SimpleTime time) {
      // Created on each call, so no formatter instance is shared between threads; the pattern 00
      // pads single digits to two.
      final NumberFormat nf = new DecimalFormat("00");
      // Seconds are always written as 00, so an hour of 9 and a minute of 5 become 09:05:00, eight
      // characters filling the width.
      return nf.format(time.getHour()) + ":" + nf.format(time.getMinute()) + ":00";
    }

    @Override
    public SimpleTime parse(String data) throws PropertyParseException {
      // Parsing is handed entirely to SimpleTime's String constructor, so any check of the text
      // happens there.
      return new SimpleTime(data);
    }
  });
  /**
   * Both one-column flags belong to the non-EDI header, and ABAHeaderRecord fills them with fixed
   * values.
   */
  public static final ABAField<String> LIVE_TEST_INDICATOR = new ABAField<>(76, 1, (PropertyParser) new StringPropertyParser());
  public static final ABAField<String> AUTHORIZATION_TYPE = new ABAField<>(77, 1, (PropertyParser) new StringPropertyParser());
  /**
   * Single column at offset 0, set by ABAOutgoingRecord.buildRow for every line. It formats the
   * enum as its id and parses text back through RecordType.getById, which throws
   * IllegalArgumentException on an unknown id.
   */
  public static final ABAField<RecordType> RECORD_TYPE = new ABAField<>(0, 1, new PropertyParser<RecordType>() {
    @Override
    public String format(RecordType prop) {
      return prop.getId();
    }

    @Override
    public RecordType parse(String data) throws PropertyParseException {
      return RecordType.getById(data);
    }
  });

  /**
   * Builds an unnamed right-justified integer column of the given width;
   * ABAOutgoingRecord.createZeroField sets it to 0 for padding.
   */
  public static ABAField<Integer> createZeroField(int fixedPosition, int fixedLength) {
    final FormatIntegerPropertyParser propertyParser = new FormatIntegerPropertyParser(RIGHT, Size.of(fixedLength));
    return new ABAField<>(fixedPosition, fixedLength, propertyParser);
  }

  /**
   * Builds an unnamed left-justified space-filler column; ABAOutgoingRecord.createSpaceField sets
   * it to an empty string, which leaves the whole width to the parser's filler.
   */
  public static ABAField<String> createSpaceField(int fixedPosition, int fixedLength) {
    final SpaceFillerStringPropertyParser propertyParser = new SpaceFillerStringPropertyParser(LEFT, Size.of(
        fixedLength));
    return new ABAField<>(fixedPosition, fixedLength, propertyParser);
  }

  /**
   * Built once in the constructor and returned as is by getField, so every record that sets a
   * constant uses the same Field instance.
   */
  private final Field<I> field;

  /**
   * Private, so only the constants and the two factory methods create instances; the position and
   * length go to a FixedLengthFieldResolver that locates the column within the line.
   */
  private ABAField(int fixedPosition, int fixedLength, PropertyParser<I> parser) {
    this.field = new Field<>(new FixedLengthFieldResolver(fixedPosition, fixedLength), parser);
  }

  public Field<I> getField() {
    return field;
  }
}
