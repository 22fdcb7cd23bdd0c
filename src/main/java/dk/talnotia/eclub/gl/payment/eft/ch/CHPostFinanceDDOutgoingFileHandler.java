/*
 * Builds an outgoing PostFinance direct-debit file as one string: a head record, one transaction
 * record per payment request and a closing total record, all produced by
 * CHPostFinanceDDRecordFactory. startFile must be called first so that the factory exists. An
 * account section then fixes the single creditor, requests are added, and endFile must run before
 * getBytes. The head record is built from the first request added and the total record from the
 * last. Payment reversal sections are refused.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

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

import java.nio.charset.Charset;

public class CHPostFinanceDDOutgoingFileHandler implements IPaymentRequestOutFileHandler {

  private CHPostFinanceDDRecordFactory recordFactory;

  private String headRecord;
  /**
   * Transaction records accumulate here in the order in which the requests are added.
   */
  private StringBuffer transactionRecords = new StringBuffer();
  private String totalRecord;  

  private String result;
  private int fileSerialNumber;
  private ClearingHouseAccountDO creditor;

  private PaymentRequestDO lastRequest;

  /**
   * Only the serial number is kept, and it becomes the file reference.
   */
  CHPostFinanceDDOutgoingFileHandler(ClearingHouseDO clearinghouse, int fileSerialNumber) {
    this.fileSerialNumber = fileSerialNumber;
  }

  public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    recordFactory = new CHPostFinanceDDRecordFactory(); 
  }

  public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    // The total record is built from the creditor and the last request added.
    totalRecord = recordFactory.getTotalRecord(creditor, lastRequest);

    result = headRecord + transactionRecords.toString() + totalRecord;
  }

  public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {}

  public void endPaymentSection() throws IllegalFormatException {}

  public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    throw new UnsupportedOperationException("That function is not supported by PostFinance Debit Direct.");
  }

  public void endPaymentReversalSection() throws IllegalFormatException {
    throw new UnsupportedOperationException("That function is not supported by PostFinance Debit Direct.");
  }

  public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // Creditors are compared by reference, so a second account section with any other object
    // throws, even if that object holds the same account.
    if (this.creditor == null)
      this.creditor = creditor;
    else if (this.creditor != creditor)
      throw new IllegalFormatException("The CH PostFinance DD clearinghouse plugin allows only one creditor per clearinghouse");
  }

  public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
  }

  public byte[] getBytes() {
    // Characters outside ISO-8859-1 are replaced by '?' during encoding. result stays null until
    // endFile has run.
    return result.getBytes(Charset.forName("ISO-8859-1"));
  }

  public String getFileReference() {
    return String.valueOf(fileSerialNumber);
  }


  public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
    // The head record is built lazily from the first request, after the creditor has been set by
    // startAccountSection.
    if (headRecord == null)
      headRecord = recordFactory.getHeadRecord(creditor, request);
    
    transactionRecords.append(recordFactory.getTransactionRecord(creditor, agreement, request, person));
    
    lastRequest = request;
  }
  
  
  public Optional<Integer> getMaximumRecordsNumber() {
    return Optional.absent();
  }

}
