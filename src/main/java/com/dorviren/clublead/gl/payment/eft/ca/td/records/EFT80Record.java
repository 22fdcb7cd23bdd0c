/*
 * Defines the record-type codes (H, D, T) and payment-type codes (I, J) used for 80-character
 * rows. Each enum maps its one-letter code back to its constant by exact string match.
 * Implementing records inherit the shared row length and a ddMMyy date format as implicit static
 * constants.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface EFT80Record {

  static enum RecordType {

    HEADER("H"),
    DETAIL("D"),
    TRAILER("T");

    private final String code;

    private RecordType(String code) {
      this.code = code;
    }

    /**
     * Scans values() in order, so any unmatched code throws IllegalArgumentException, including
     * null and a lowercase letter.
     */
    public static RecordType getByCode(String code) {
      for (RecordType t : RecordType.values()) {
        if (t.getCode().equals(code)) {
          return t;
        }
      }
      throw new IllegalArgumentException(String.format("Code %s not found", code));
    }

    public String getCode() {
      return this.code;
    }
  }
  
  static enum PaymentType {

    CREDIT("I"),
    DEBIT("J");

    private final String code;

    private PaymentType(String code) {
      this.code = code;
    }

    public static PaymentType getByCode(String code) {
      for (PaymentType t : PaymentType.values()) {
        if (t.getCode().equals(code)) {
          return t;
        }
      }
      throw new IllegalArgumentException(String.format("Code %1$1s not found", code));
    }

    public String getCode() {
      return this.code;
    }    
  }

  RowLength rowLength = new RowLength(80);
  DateFormat DATE_FORMAT = new SimpleDateFormat("ddMMyy");
}
