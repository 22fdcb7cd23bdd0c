/*
 * Builds the descriptive record, type 0, which opens each section after any non-EDI header. It
 * carries the bank identifier, the user company name and number, the section's header text and its
 * processing date.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;

/**
 * Descriptive record (record type 0)
 */
public final class ABARecord0 extends ABAOutgoingRecord {

  private final String userCompany;
  private final int userCompanyNumber;
  private final SimpleDate processingDate;
  private final String bankIdentifier;
  private final String headerText;

  public ABARecord0(String userCompany, int userCompanyNumber, SimpleDate processingDate, String bankIdentifier, String headerText) {
    super(RecordType.ZERO);
    this.userCompany = userCompany;
    this.userCompanyNumber = userCompanyNumber;
    this.processingDate = processingDate;
    this.bankIdentifier = bankIdentifier;
    this.headerText = headerText;
  }

  @Override
  public Row buildRow() {
    final Row row = super.buildRow();
    set(row, ABAField.REEL_SEQUENCE, 1);
    // Space-filler gaps sit between the typed columns, and each one is set as an empty string.
    createSpaceField(row, 2, 17);
    set(row, ABAField.IDENTIFIER, this.bankIdentifier);
    createSpaceField(row, 24, 7);
    set(row, ABAField.USER_COMPANY, this.userCompany);
    set(row, ABAField.NUMBER_USER_COMPANY, this.userCompanyNumber);
    set(row, ABAField.ENTRY_DESCRIPTION, this.headerText);
    set(row, ABAField.PROCESSING_DATE, this.processingDate);
    createSpaceField(row, 81, 40);
    return row;
  }
}
