/*
 * Parses a PostFinance direct-debit delivery file into a ParsedIncomingFileDO. The bytes are
 * decoded as ISO-8859-1 and split into lines, and each 200-character line is routed by its first
 * three characters: 081 records become payment confirmations, 084 records become revoked payments,
 * and 097 records are totals that check the lines since the previous total. The two inner record
 * classes read fields from fixed column ranges, using parseDate for dates laid out as four-digit
 * year, month and day, and parseDecimal for amounts in hundredths. Bad lengths and unknown types
 * are collected as per-line errors, while a mismatching total aborts the whole parse with
 * IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class CHPostFinanceDDIncomingFileHandler implements IClearingHouseIncomingFileHandler {
  private static final BigDecimal ZERO = Prices.ZERO;

  /**
   * Column ranges are end-exclusive, and some columns (3-5, 12-15, 116-119) are skipped. A line
   * shorter than 168 characters would throw here, but the caller only builds records from
   * 200-character lines.
   */
  private class CreditReversalRecord {
    String transactionType;
    int deliveryMode;
    String customerNo;
    String referenceNo;
    String currency;
    BigDecimal amount;
    String transactionId;
    SimpleDate dueDate;
    SimpleDate dateOfValuation;
    SimpleDate creditDebitDate;
    String debtorAccountNo;
    String rejectReversal;
    String orderNo;
    String transactionSerialNo;
    String feeCurrency;
    BigDecimal fee;
    String debtorIban;

    CreditReversalRecord(String record) {
      transactionType = record.substring(0, 3);
      // A non-digit in this column throws NumberFormatException, which is unchecked and escapes
      // handleIncomingFile.
      deliveryMode = Integer.valueOf(record.substring(5, 6));
      customerNo = record.substring(6, 12);
      referenceNo = record.substring(15, 42).trim();
      currency = record.substring(42, 45);
      // The amount is twelve digits in hundredths, so "000000012550" becomes 125.50.
      amount = parseDecimal(record.substring(45, 57));
      transactionId = record.substring(57, 92).trim();
      dueDate = parseDate(record.substring(92, 100));
      // For 084 revocation records the valuation date is not parsed and stays null, so any content
      // in those columns is ignored.
      if (!transactionType.equals("084")) {
        dateOfValuation = parseDate(record.substring(100, 108));
      } else {
        dateOfValuation = null;
      }
      creditDebitDate = parseDate(record.substring(108, 116));
      debtorAccountNo = record.substring(119, 128);
      rejectReversal = record.substring(128, 130);
      orderNo = record.substring(130, 132);
      transactionSerialNo = record.substring(132, 138);
      feeCurrency = record.substring(138, 141);
      fee = parseDecimal(record.substring(141, 147));
      debtorIban = record.substring(147, 168).trim();
    }
  }
  
  /**
   * Holds the 097 total record that closes each group of transaction lines, with stated sums and
   * counts for credits, rejects and reverse entries.
   */
  private class TotalRecord {
    String transactionType;
    int deliveryMode;
    String customerNo;
    String sortingCode;
    String currency;
    BigDecimal sumTotalCredits;
    int numberOfCreditTransactions;
    SimpleDate creationDate;
    BigDecimal totalAmountOfRejects;
    int numberOfRejectTransactions;
    BigDecimal totalAmountOfReverseEntries;
    int numberOfReverseEntries;
    String feeCurrency;
    BigDecimal fee;
    
    TotalRecord(String record) {
      transactionType = record.substring(0, 3);
      deliveryMode = Integer.valueOf(record.substring(5, 6));
      customerNo = record.substring(6, 12);
      sortingCode = record.substring(15, 42);
      currency = record.substring(42, 45);
      sumTotalCredits = parseDecimal(record.substring(45, 57));
      // Each count is a twelve-digit field, so a value above Integer.MAX_VALUE throws
      // NumberFormatException.
      numberOfCreditTransactions = Integer.valueOf(record.substring(57, 69));
      creationDate = parseDate(record.substring(69, 77));
      totalAmountOfRejects = parseDecimal(record.substring(77, 89));
      numberOfRejectTransactions = Integer.valueOf(record.substring(89, 101));
      totalAmountOfReverseEntries = parseDecimal(record.substring(101, 113));
      numberOfReverseEntries = Integer.valueOf(record.substring(113, 125));
      feeCurrency = record.substring(128, 131);
      fee = parseDecimal(record.substring(131, 142));
    }
  }


  @Override
  public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
    // The intermediate counters cover the lines since the last 097 total and are reset there,
    // while the other two counters run over the whole file.
    int intermediateCount = 0;
    int recordsCount = 0;
    BigDecimal intermediateAmount = ZERO;
    BigDecimal totalAmount = ZERO;

    ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();

    List<String> lines = getLinesFromFile(file);

    for (String line : lines) {
      // recordsCount is the 1-based position among non-empty lines and is used to place errors.
      // Both counters also include erroneous lines and the total line itself.
      recordsCount++;
      intermediateCount++;

      // The check requires exactly 200 characters once the line terminators have been stripped.
      if (line == null || line.length() != 200) {
        incomingFile.addError(recordsCount, "Record is not a string of length 201.");
      } else if (line.startsWith("081")) {
        CreditReversalRecord record = new CreditReversalRecord(line);

        PaymentMessageDO paymentMessage = getPaymentConfirmationMessage(recordsCount, record);

        incomingFile.addPaymentRecord(paymentMessage);
        // Only 081 confirmations add to the sums, so 084 revocation amounts never take part in the
        // total check or in the file total.
        intermediateAmount = intermediateAmount.add(record.amount);
        totalAmount = totalAmount.add(record.amount);
      } else if (line.startsWith("084")) {
        CreditReversalRecord record = new CreditReversalRecord(line);
        PaymentMessageDO paymentMessage = getPaymentRevokedMessage(recordsCount, record);
        incomingFile.addPaymentRecord(paymentMessage);
      } else if (line.startsWith("097")) {
        TotalRecord record = new TotalRecord(line);
        // The stated credit sum must equal the sum of the 081 amounts since the previous total.
        if (record.sumTotalCredits.compareTo(intermediateAmount) != 0)
          throw new IllegalFormatException("Record[]: Calculated total sum is not equal to the stated total sum");
        
        intermediateAmount = ZERO;
        // The stated count starts at 1 for the total line itself. For example, two 081 lines, one
        // 084 line and then a 097 line stating 2 credits, 0 rejects and 1 reverse entry give
        // 1+2+0+1 = 4, which matches intermediateCount 4.
        int statedNumberOfRecords = 1;
        statedNumberOfRecords += record.numberOfCreditTransactions;
        statedNumberOfRecords += record.numberOfRejectTransactions;
        statedNumberOfRecords += record.numberOfReverseEntries;
        if (statedNumberOfRecords != intermediateCount)
          throw new IllegalFormatException("Record[]: Calculated number of recrods is not equal to stated number of records");
        else
          intermediateCount = 0;
      } else {
        incomingFile.addError(recordsCount, "Unknown record type");
      }
    }

    // reference, number of records, total amount, date

    SimpleDate today = new SimpleDate(ServerTimeSource.getCalendar());
    // The file reference comes from the server's current date, not from the file, so two files
    // parsed on the same day get the same reference. Lines after the last 097 are never checked
    // against a total.
    incomingFile.setFileReference("DD-ISR_DELIVERY_" + today.toString());
    incomingFile.setGeneratedDate(today);
    // The total record count includes total lines and erroneous lines, while the total amount sums
    // only the 081 amounts.
    incomingFile.setTotalRecords(recordsCount);
    incomingFile.setTotalAmount(totalAmount);

    return incomingFile;
  }

  private List<String> getLinesFromFile(byte[] file) {
    List<String> lines = new ArrayList<String>();

    String _file;
    try {
      // ISO-8859-1 maps each byte to one character, so line lengths in characters equal lengths in
      // bytes.
      _file = new String(file, "ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }

    // CR and LF are separate delimiters, so CRLF, LF and CR endings all split the file, and empty
    // lines are dropped before counting.
    StringTokenizer tokenizer = new StringTokenizer(_file, "\r\n");
    while (tokenizer.hasMoreTokens()) {
      String line = tokenizer.nextToken();
      lines.add(line);
    }
    return lines;
  }

  /**
   * The credit/debit date becomes the payment date, the reference number is resolved into a
   * FullPaymentReference, and the reject/reversal code is passed on as info.
   */
  private PaymentMessageDO getPaymentConfirmationMessage(int recordNo, CreditReversalRecord record) {
    SimpleDate paymentDate = record.creditDebitDate;
    BigDecimal amount = record.amount;
    String paymentMappingReference = record.referenceNo;
    ClearingHouseAccountDO creditor = getClearingHouseAccount(record.customerNo);
    String info = record.rejectReversal;
    FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(paymentMappingReference);

    return PaymentMessageFactory.getInstance().getPaymentConfirmation(recordNo, paymentDate, amount, ref, creditor, info, null);
  }


  private PaymentMessageDO getPaymentRevokedMessage(int recordNo, CreditReversalRecord record) {
    SimpleDate paymentDate = record.creditDebitDate;
    BigDecimal amount = record.amount;
    String paymentMappingReference = record.referenceNo;
    ClearingHouseAccountDO creditor = getClearingHouseAccount(record.customerNo);
    String info = record.rejectReversal;
    // A rejection fee is attached whenever the fee field is nonzero, but only its presence is
    // passed on: the fee amount from the file is not used.
    Optional<RejectionFee> rejectionFee = Optional.absent();
    if (record.fee.compareTo(ZERO) != 0)
      rejectionFee = Optional.of(RejectionFee.withConfiguredProduct());

    FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(paymentMappingReference);
    return PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(recordNo, paymentDate, amount, ref, creditor, info, rejectionFee, info);
  }


  private ClearingHouseAccountDO getClearingHouseAccount(String customerNo) {
    // The account lookup key is built from the customer number alone, against a clearing house
    // obtained without an id.
    ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
    
    Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
    fieldValues.put(CHPostFinanceDDConfiguration.CUSTOMER_NO, customerNo);
    
    ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);

    return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null, fields, null, null, null);
  }

  private SimpleDate parseDate(String date) {
    int year = Integer.valueOf(date.substring(0, 4));
    int month = Integer.valueOf(date.substring(4, 6));
    int dayInMonth = Integer.valueOf(date.substring(6, 8));

    return new SimpleDate(year, month, dayInMonth);
  }

  private BigDecimal parseDecimal(String decimal) {
    BigDecimal big = new BigDecimal(decimal);
    // movePointLeft(2) turns the integer digits into hundredths, for example "000000012550" into
    // 125.50. Blanks or signs that BigDecimal cannot parse throw NumberFormatException.
    return big.movePointLeft(2);
  }
}
