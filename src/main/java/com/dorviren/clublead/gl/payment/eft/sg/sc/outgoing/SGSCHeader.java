/*
 * Builds the H row that opens each payment section, carrying the creditor's bank code, account
 * number and customer id in CSV columns 1 to 3, after the record type.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

class SGSCHeader extends SGSCRecordOut
{

  /**
   * Despite its name, this code is the record type that SGSCRecordOut writes into column 0.
   */
  private static final String HEADER_FILE_TYPE = "H";

  private static final Field<String> CREDIT_BANK_ACH_CODE = new Field<>(new CSVIndexedFieldResolver(1,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> CREDIT_ACCOUNT_NUMBER = new Field<>(new CSVIndexedFieldResolver(2,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> CUSTOMER_ID = new Field<>(new CSVIndexedFieldResolver(3,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private final String creditBankACHCode;
  private final String creditAccountNumber;
  private final String customerId;

  /**
   * SGSCOutgoingFileHandler fills these from the creditor's bank code and account number fields
   * and from the clearing house's data supplier id; none is checked for null here.
   */
  SGSCHeader(String creditBankACHCode, String creditAccountNumber, String customerId) {
    super(HEADER_FILE_TYPE);

    this.creditBankACHCode = creditBankACHCode;
    this.creditAccountNumber = creditAccountNumber;
    this.customerId = customerId;
  }

  @Override
  protected void setValues(Row row)
  {

    row.set(CREDIT_BANK_ACH_CODE, creditBankACHCode);
    row.set(CREDIT_ACCOUNT_NUMBER, creditAccountNumber);
    row.set(CUSTOMER_ID, customerId);

  }
}
