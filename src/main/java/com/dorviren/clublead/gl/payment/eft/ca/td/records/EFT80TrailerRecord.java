/*
 * Wraps one 80-character trailer row and reads each field on demand through the shared Field
 * definitions. The constructor checks only for null and the row length, so each getter validates
 * its own slice when called. The total value comes back as a BigDecimal with two implied decimals.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import java.math.BigDecimal;

public final class EFT80TrailerRecord implements EFT80Record {

  static final Field RECORD_TYPE = new Field(rowLength, new Number(1), new Position(1, 1), new Size(1), Format.AN);
  static final Field TOTAL_NUMBER_RETURNED_PAYMENTS = new Field(rowLength, new Number(2), new Position(2, 9), new Size(8), Format.N);
  static final Field TOTAL_VALUE_RETURNED_PAYMENTS = new Field(rowLength, new Number(4), new Position(10, 23), new Size(14), Format.N);
  static final Field FILLER_1 = new Field(rowLength, new Number(4), new Position(24, 80), new Size(57), Format.N);  
  
  private final String row;

  /**
   * Create a EFT80 trailer record to parse the row provided.
   * 
   * @param row of parsed content
   */
  public EFT80TrailerRecord(String row) {
    this.row = checkNotNull(row);

    rowLength.validateArgument(row);
  }
     
  public RecordType getRecordType() {
    String sRecordType = RECORD_TYPE.parse(row);
    RecordType returnedRecordType = RecordType.getByCode(sRecordType);
    
    // A row starting with H or D parses here but then fails with IllegalStateException.
    checkState(returnedRecordType == RecordType.TRAILER);
    return returnedRecordType;
  }
  
  public int getTotalNumberReturnedPayments() {
    // Padding is kept so that an all-zero field stays "00000000" and parses to 0; stripped, it
    // would be empty and Integer.valueOf would throw.
    return Integer.valueOf(TOTAL_NUMBER_RETURNED_PAYMENTS.parse(row, false));
  }

  public BigDecimal getTotalValueReturnedPayments() {
    // Fourteen digits can exceed int, hence long; for example "00000000012345" gives 12345, which
    // shifts two places to 123.45.
    long lAmount = Long.valueOf(TOTAL_VALUE_RETURNED_PAYMENTS.parse(row, false));
    
    return BigDecimal.valueOf(lAmount).movePointLeft(2);
  }
  
  @Override
  public String toString() {
    // Calls every getter, so a malformed row makes toString throw.
    return "EFT80TrailerRecord [getRecordType()=" + getRecordType() + ", getTotalNumberReturnedPayments()="
        + getTotalNumberReturnedPayments() + ", getTotalValueReturnedPayments()=" + getTotalValueReturnedPayments() + "]";
  }
}
