/*
 * Builds one outgoing debit detail row, tagged D in column 0, from a debtor's bank account, the
 * payer's external id, the payment reference, the amount and the value date. Values are stored at
 * construction and written into CSV columns 1 to 8 when SGSCRecordOut.buildRow calls setValues.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;

import dk.talnotia.eclub.properties.AmountPropertyParser;
import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;

class SGSCDetail extends SGSCRecordOut
{

  private static final String HEADER_FILE_TYPE = "D";

  private static final Field<String> DEBTOR_BANK_ACH_CODE = new Field<>(new CSVIndexedFieldResolver(1,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> DEBTOR_BRANCH_CODE = new Field<>(new CSVIndexedFieldResolver(2,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> DEBTOR_ACCOUNT_NUMBER = new Field<>(new CSVIndexedFieldResolver(3,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> DEBTOR_ACCOUNT_NAME = new Field<>(new CSVIndexedFieldResolver(4,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private static final Field<String> REFERENCE = new Field<>(new CSVIndexedFieldResolver(5,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  /**
   * Amounts are formatted with SGSCConfiguration.LOCALE_SG; the false flag is passed to the parser
   * as given.
   */
  private static final Field<BigDecimal> AMOUNT = new Field<>(new CSVIndexedFieldResolver(6,
      SGSCConfiguration.CSV_ATTRIBUTES), new AmountPropertyParser(SGSCConfiguration.LOCALE_SG, false));

  /**
   * Value dates are written as eight digits in year, month, day order with no separators.
   */
  private static final Field<SimpleDate> VALUE_DATE = new Field<>(new CSVIndexedFieldResolver(7,
      SGSCConfiguration.CSV_ATTRIBUTES), new DatePropertyParser(new SimpleDateFormat("yyyyMMdd")));

  private static final Field<String> PARTICULARS = new Field<>(new CSVIndexedFieldResolver(8,
      SGSCConfiguration.CSV_ATTRIBUTES), new StringPropertyParser());

  private final String debtorBankACHCode;
  private final String debtorBankBranchCode;
  private final String debtorAccountNumber;
  private final String debtorAccountName;
  private final String payerExternalId;
  private final String paymentReference;
  private final BigDecimal amount;
  private final SimpleDate valueDate;

  /**
   * Apart from the account name, every value is stored as given, with no null, sign or scale
   * checks here.
   */
  SGSCDetail(String debtorBankACHCode, String debtorBankBranchCode, String debtorAccountNumber,
      String debtorAccountName, String payerExternalId, String paymentReference, BigDecimal amount,
      SimpleDate valueDate) {
    super(HEADER_FILE_TYPE);

    this.debtorBankACHCode = debtorBankACHCode;
    this.debtorBankBranchCode = debtorBankBranchCode;
    this.debtorAccountNumber = debtorAccountNumber;
    // The account name is cut to its first 120 characters; StringUtils.left keeps a shorter name
    // whole and returns null for null.
    this.debtorAccountName = StringUtils.left(debtorAccountName, 120);
    this.payerExternalId = payerExternalId;
    this.paymentReference = paymentReference;
    this.amount = amount;
    this.valueDate = valueDate;
  }

  @Override
  protected void setValues(Row row)
  {

    row.set(DEBTOR_BANK_ACH_CODE, debtorBankACHCode);
    row.set(DEBTOR_BRANCH_CODE, debtorBankBranchCode);
    row.set(DEBTOR_ACCOUNT_NUMBER, debtorAccountNumber);
    row.set(DEBTOR_ACCOUNT_NAME, debtorAccountName);
    // The payer's external id fills column 5 (REFERENCE), and the payment request reference fills
    // column 8 (PARTICULARS).
    row.set(REFERENCE, payerExternalId);
    row.set(PARTICULARS, paymentReference);
    row.set(AMOUNT, amount);
    row.set(VALUE_DATE, valueDate);

  }
}
