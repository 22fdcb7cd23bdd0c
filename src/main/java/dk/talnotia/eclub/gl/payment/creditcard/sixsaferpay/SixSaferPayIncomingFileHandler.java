/*
 * Parses a SixSaferPay result file, read as UTF-8 comma-separated lines, into a
 * ParsedIncomingFileDO of payment and agreement messages. On a processed record, result 0 yields a
 * payment confirmation plus a signup confirmation. Any other result yields a bank rejection, and
 * an ended-agreement message when the result code says so. A format-check error record yields a
 * clearing-house rejection, and any other record type is logged as an error. The record counter
 * and the creditor cache are instance state that carries across lines and across calls.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SixSaferPayIncomingFileHandler implements IClearingHouseIncomingFileHandler {

  private static final Logger log = LoggerFactory.getLogger(SixSaferPayIncomingFileHandler.class);

  /**
   * Fields are split on a plain comma with no quoting, so a comma inside a value shifts every
   * later index.
   */
  private static final String FIELD_SEPARATOR = ",";

  private static final String PROCESSED_RECORD_SET = "ICCT101";

  private static final String INCORRECT_RECORD_SET = "ICCTERR";

  /**
   * Column positions in an ICCT101 (processed) record.
   */
  private static final int RECORDTYPE = 0;
  private static final int TERMINALID = 1;
  private static final int ORDERID = 2;
  private static final int RESULT = 3;
  private static final int ID = 4;
  private static final int AUTHCODE = 5;
  private static final int TIMEDATE_AUTH = 6;
  private static final int AUTHRESULT = 7;

  /**
   * Column positions in an ICCTERR record. The terminal ID and order ID keep positions 1 and 2 as
   * in processed records, but the date sits at 3 instead of 6.
   */
  private static final int TIMEDATE_FORMATCHECK =3;
  private static final int FIELDINDEX = 4;
  private static final int FIELDNAME = 5;
  private static final int MESSAGE = 6;

  private static final Integer TRANSACTION_SUCCESSFUL = 0;

  /**
   * Caches one account object per terminal ID, so repeated lines for the same terminal share one
   * creditor instance.
   */
  private final HashMap<String, ClearingHouseAccountDO> creditors =
      new HashMap<String, ClearingHouseAccountDO>();
  /**
   * Zero-based number of the record being evaluated. It is used as the message record number and,
   * after each line, as the total.
   */
  private int recordNo = 0;

  @Override
  public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
    ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();

    try {
      BufferedReader csvFile =
          new BufferedReader(
              new InputStreamReader(new ByteArrayInputStream(file), "UTF-8"));

      for (String line = csvFile.readLine(); line != null; line = csvFile.readLine()) {
        // split drops trailing empty strings, so a line whose last columns are empty yields a
        // shorter array. An empty line yields [""] and is counted as an unknown record.
        String[] fields = line.split(FIELD_SEPARATOR);
        evaluateLine(parsedFile, fields);
      }

      csvFile.close();
      return parsedFile;
    } catch (UnsupportedEncodingException e) {
      throw new EJBException(e);
    } catch (IOException e) {
      throw new EJBException(e);
    }
  }

  private void evaluateLine(ParsedIncomingFileDO parsedFile, String[] fields) {

    // Dispatches on the record-type column. Every branch ends by advancing the counter, so unknown
    // lines also count toward the total.
    if (fields[RECORDTYPE].equals(PROCESSED_RECORD_SET)) {

      ClearingHouseAccountDO creditor = getClearingHouseCreditor(fields[TERMINALID]);

      // A non-numeric result raises NumberFormatException, which is not caught and aborts the
      // whole file.
      Integer result = Integer.parseInt(fields[RESULT]);
      SimpleDate authDate = parseTimedate(fields[TIMEDATE_AUTH]);

      // The result code travels as the change reason. The info text is filled in below once the
      // outcome is known.
      PaymentAgreementChangeInfo agreementInfo =
          new PaymentAgreementChangeInfo(null, String.valueOf(result), authDate);

      FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(fields[ORDERID]);

      // TRANSACTION_SUCCESSFUL is an Integer, so this compares by value through equals.
      if (result.equals(TRANSACTION_SUCCESSFUL)) {
        String info = "Transaction successful";
        agreementInfo.setInfo(info);

        PaymentMessageDO paymentMessage =
            PaymentMessageFactory.getInstance()
                .getPaymentConfirmation(recordNo, authDate, null, ref, creditor, info, null);
        parsedFile.addPaymentRecord(paymentMessage);

        AgreementMessageDO agreementMessage =
            AgreementMessageFactory.getInstance()
                .getSignupConfirmed(recordNo, creditor, agreementInfo, ref);
        parsedFile.addAgreementRecord(agreementMessage);
      } else {
        // findById throws IllegalArgumentException for a code that is not in
        // SixSaferPayResultValue, such as 99, and this ends parsing of the file.
        SixSaferPayResultValue detailedResult = SixSaferPayResultValue.findById(result);
        String info = "Error " + result + ": ";
        info =
            info + detailedResult.getDescription();
        // For declined authorizations, the processor's own auth result column is appended. For
        // example, result 65 gives "Error 65: Authorization declined: ...: " followed by that
        // column.
        if (detailedResult == SixSaferPayResultValue.AUTHORIZATION_DECLINED) {
          info =
              info + " " + fields[AUTHRESULT];
        }
        agreementInfo.setInfo(info);

        PaymentMessageDO paymentMessage =
            PaymentMessageFactory.getInstance()
                .getRejectedByDebitorsBank(
                    recordNo,
                    authDate,
                    null,
                    ref,
                    creditor,
                    info,
                    Optional.of(RejectionFee.withConfiguredProduct()),
                    String.valueOf(result),
                    false);
        parsedFile.addPaymentRecord(paymentMessage);

        // Only codes flagged to cancel end the agreement. For example, 63 (card expired) ends it,
        // while 65 (declined) leaves it active for later attempts.
        if (detailedResult.isCancelAgreement()) {
          AgreementMessageDO agreementMessage =
              AgreementMessageFactory.getInstance()
                  .getEndedByClearingHouse(recordNo, creditor, agreementInfo, ref);
          parsedFile.addAgreementRecord(agreementMessage);
        }
      }
    } else if (fields[RECORDTYPE].equals(INCORRECT_RECORD_SET)) {

      SimpleDate rejectedDate = parseTimedate(fields[TIMEDATE_FORMATCHECK]);
      ClearingHouseAccountDO creditor = getClearingHouseCreditor(fields[TERMINALID]);
      String info = fields[MESSAGE];
      // Unlike processed records, an error record produces only a payment rejection, with the
      // record-type string as its code and no agreement message.
      FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(fields[ORDERID]);

      PaymentMessageDO paymentMessage =
          PaymentMessageFactory.getInstance()
              .getRejectedByClearingHouse(
                  recordNo,
                  rejectedDate,
                  null,
                  ref,
                  creditor,
                  info,
                  Optional.of(RejectionFee.withConfiguredProduct()),
                  INCORRECT_RECORD_SET,
                  false);
      parsedFile.addPaymentRecord(paymentMessage);

    } else {
      parsedFile.addError(recordNo, "Unknown RECORDTYPE");
    }
    // The counter is advanced after the messages are built, so the first line is record 0. With
    // three lines, the total ends at 3.
    ++recordNo;

    parsedFile.setTotalRecords(recordNo);
  }



  /**
   * Reads characters 0–3 as the year, 4–5 as the month and 6–7 as the day, and ignores any time
   * part that follows. A string shorter than 8 characters throws StringIndexOutOfBoundsException.
   */
  private SimpleDate parseTimedate(String timedate) {
    int year = Integer.parseInt(timedate.substring(0, 4));
    int month = Integer.parseInt(timedate.substring(4, 6));
    int dayInMonth = Integer.parseInt(timedate.substring(6, 8));
    SimpleDate date = new SimpleDate(year, month, dayInMonth);
    return date;
  }

  private ClearingHouseAccountDO getClearingHouseCreditor(String terminalid) {
    ClearingHouseDO clearingHouse =
        ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

    // The account is built once per terminal ID with only the terminal ID creditor field set, and
    // later lines reuse it.
    if (!creditors.containsKey(terminalid)) {
      HashMap<ClearingHouseCreditorField, String> fieldValues =
          new HashMap<ClearingHouseCreditorField, String>();
      fieldValues.put(SixSaferPayConfiguration.TERMINAL_ID, terminalid);

      creditors.put(
          terminalid,
          ClearingHouseAccountFactory.getInstance()
              .getClearingHouseAccount(
                  clearingHouse,
                  null,
                  new ClearingHouseCreditorFields(fieldValues),
                  null,
                  null,
                  null));
    }
    return creditors.get(terminalid);
  }
}
