/*
 * Builds the T row that closes a payment section, giving the number of debit detail rows and their
 * summed amount in columns 1 and 3. Columns 2 and 4 hold the invoice count and invoice total,
 * which the constructor sets itself instead of taking them as arguments.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.util.Objects;

class SGSCTrailer extends SGSCRecordOut
{

  private static final String HEADER_FILE_TYPE = "T";

  private static final Field<Integer> NO_OF_DEBIT_DETAIL_RECORDS = new Field<>(new CSVIndexedFieldResolver(1,
      SGSCConfiguration.CSV_ATTRIBUTES), new IntegerPropertyParser());

  private static final Field<Integer> NO_OF_INVOICE_RECORDS = new Field<>(new CSVIndexedFieldResolver(2,
      SGSCConfiguration.CSV_ATTRIBUTES), new IntegerPropertyParser());

  /**
   * Both amount columns use the same SGSCConfiguration.LOCALE_SG parser as the detail amounts, so
   * a section with detail amounts 10.00 and 20.50 shows 30.50 here in the same format.
   */
  private static final Field<BigDecimal> TOTAL_DEBIT_AMOUNT = new Field<>(new CSVIndexedFieldResolver(3,
      SGSCConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(SGSCConfiguration.LOCALE_SG, false));

  private static final Field<BigDecimal> TOTAL_INVOICE_AMOUNT = new Field<>(new CSVIndexedFieldResolver(4,
      SGSCConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(SGSCConfiguration.LOCALE_SG, false));

  private final int noOfDebitDetailRecords;
  private final int noOfInvoiceRecords;
  private final BigDecimal totalDebitAmount;
  private final BigDecimal totalInvoiceAmount;

  /**
   * The count is taken as given and is not checked against the rows written, while a null total
   * fails here with a NullPointerException.
   */
  SGSCTrailer(int noOfDebitDetailRecords, BigDecimal totalDebitAmount) {
    super(HEADER_FILE_TYPE);

    this.noOfDebitDetailRecords = noOfDebitDetailRecords;
    this.totalDebitAmount = Objects.requireNonNull(totalDebitAmount);

    // invoice records are always empty
    this.noOfInvoiceRecords = 0;
    this.totalInvoiceAmount = Prices.ZERO;
  }

  @Override
  protected void setValues(Row row)
  {
    row.set(NO_OF_DEBIT_DETAIL_RECORDS, noOfDebitDetailRecords);
    row.set(NO_OF_INVOICE_RECORDS, noOfInvoiceRecords);
    row.set(TOTAL_DEBIT_AMOUNT, totalDebitAmount);
    row.set(TOTAL_INVOICE_AMOUNT, totalInvoiceAmount);
  }
}
