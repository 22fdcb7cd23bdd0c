/*
 * Builds an outgoing payment file in memory as one UTF-8 string. Each payment request becomes a
 * debit record and each reversal a credit record, both produced by SixSaferpayPaymentRecord for
 * the creditor of the open section. The caller must call startFile before getFileReference, and
 * open a payment or reversal section before adding to it. Closing a section clears the creditor.
 * The file has no header or trailer: startFile and endFile only log, and getBytes returns the
 * appended records.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.UnsupportedEncodingException;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SixSaferPayOutgoingPaymentFileHandler implements IPaymentRequestOutFileHandler {

  private static final Logger log =
      LoggerFactory.getLogger(SixSaferPayOutgoingPaymentFileHandler.class);

  /**
   * Holds the records appended so far; getBytes encodes its current contents.
   */
  private StringBuffer fileOutput;
  private int serialId;
  private ClearingHouseDO clearingHouse;
  private ClearingHouseAccountDO currentCreditor;

  public SixSaferPayOutgoingPaymentFileHandler(int serialNumber) {
    fileOutput = new StringBuffer("");
    this.serialId = serialNumber;
  }

  public String getFileReference() {
    // Builds the file name as data supplier id, "-", serial and ".IN". For example, supplier "ABC"
    // with serial 42 gives "ABC-42.IN". clearingHouse is set only by startFile.
    return clearingHouse.getDataSupplierId() + "-" + this.serialId + ".IN";
  }

  public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    this.clearingHouse = clearingHouse;
    log.debug("Start file");
  }

  public void startAccountSection(ClearingHouseAccountDO creditor) {}

  public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate)
      throws IllegalFormatException {
    // The creditor set here is passed to every record added until endPaymentSection resets it to
    // null.
    this.currentCreditor = creditor;
  }

  public void startPaymentReversalSection(ClearingHouseAccountDO creditor)
      throws IllegalFormatException {
    this.currentCreditor = creditor;
  }

  public void addPaymentRequest(
      PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
      throws IllegalFormatException, PaymentRequestNotAddedException {
    // Requests produce debit records; reversals below produce credit records for the same creditor
    // field.
    String record = SixSaferpayPaymentRecord.getInstance().getDebitRecord(this.currentCreditor, agreement, request);
    fileOutput.append(record);
  }

  public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
    String record = SixSaferpayPaymentRecord.getInstance().getCreditRecord(this.currentCreditor, agreement, request);
    fileOutput.append(record);
  }

  public void endPaymentSection() throws IllegalFormatException {
    this.currentCreditor = null;
  }

  public void endPaymentReversalSection() throws IllegalFormatException {
    this.currentCreditor = null;
  }

  public void endAccountSection(ClearingHouseAccountDO creditor) {}

  public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    log.debug("Closing file");
  }

  public byte[] getBytes() {
    try {
      log.debug("GetBytes");
      return fileOutput.toString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new EJBException("It was not possible to convert the fileOutput to a byte array", e);
    }
  }

  public Optional<Integer> getMaximumRecordsNumber() {
    // An absent maximum means one file may hold any number of records.
    return Optional.absent();
  }
}
