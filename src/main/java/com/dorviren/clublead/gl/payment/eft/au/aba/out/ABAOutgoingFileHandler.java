/*
 * Writes payment requests and refunds as an ABA file into an in-memory byte buffer, driven by the
 * caller through the start, add and end callbacks of the two handler interfaces. startFile must
 * come first, because it creates the buffer and the RowStreamWriter that every write uses. Each
 * section start stores the creditor BSB, account number and company name that later detail and
 * balancing lines reuse, then writes the optional non-EDI header and the descriptive record. Each
 * added item writes a detail line and updates a shared InternalCounter, and each section end
 * writes the optional balancing line and the total record from that counter.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba.out;

import static com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields.CreditorFields.ACCOUNT_NUMBER;
import static com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields.CreditorFields.BSB;
import static com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields.CreditorFields.COMPANY_NAME;

import com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields.PropertyFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ABAOutgoingFileHandler implements IPaymentRequestOutFileHandler, IRefundOutFileHandler {

  private static final Logger log = LoggerFactory.getLogger(ABAOutgoingFileHandler.class);

  /**
   * Passed to RowStreamWriter as the separator between lines, so each line ends in CR LF.
   */
  private static final String LINE_SEPARATOR = "\r\n";
  private static final Charset CHARSET = Charset.forName("UTF-8");
  /**
   * Written into the non-EDI header's file id column and also returned as the file reference.
   */
  private final int fileSerialNumber;

  /**
   * Both stay null until startFile runs, so any write or getBytes before it throws
   * NullPointerException.
   */
  private RowStreamWriter streamWriter;
  private ByteArrayOutputStream byteOutStream;

  /**
   * Set by writeHeaders at each section start and read by every detail and balancing line; they
   * are null until a section has started.
   */
  private String clearingHouseBsb;
  private String clearingHouseAccountNumber;
  private String clearingHouseCompanyName;

  /**
   * Never reset, so totals and the line count build up across every section this handler writes.
   */
  private final InternalCounter counter = new InternalCounter();
  /**
   * When true, each section gets a non-EDI header line before record 0 and a balancing detail line
   * before record 7.
   */
  private final boolean createNonEDIHeaderAndBalanceLine;
  /**
   * Written into the descriptive record's identifier column.
   */
  private final String bankIdentifier;

  public ABAOutgoingFileHandler(int fileSerialNumber, boolean createNonEDIHeaderAndBalanceLine, String bankIdentifier) {
    this.fileSerialNumber = fileSerialNumber;
    this.createNonEDIHeaderAndBalanceLine = createNonEDIHeaderAndBalanceLine;
    this.bankIdentifier = bankIdentifier;
  }

  @Override
  public void startPaymentSection(ClearingHouseAccountDO clearingHouseAccount, SimpleDate date) throws IllegalFormatException {
    writeHeaders(clearingHouseAccount, date, ABAHeaderRecord.PaymentType.DEBIT);
  }

  @Override
  public void endPaymentSection() throws IllegalFormatException {
    writeTrailers();
  }

  /**
   * Reversal sections and reversal requests write nothing to the file.
   */
  @Override
  public void startPaymentReversalSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
    /* not supported */
  }

  @Override
  public void endPaymentReversalSection() throws IllegalFormatException {
    /* not supported */
  }

  @Override
  public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    this.byteOutStream = new ByteArrayOutputStream();
    this.streamWriter = new RowStreamWriter(this.byteOutStream, CHARSET, LINE_SEPARATOR);
  }

  @Override
  public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    // A failure to close is only logged, so endFile does not fail and getBytes still returns
    // whatever reached the buffer.
    try {
      this.streamWriter.close();
    } catch (IOException e) {
      log.warn("Could not close writer", e);
    }
  }

  @Override
  public void startAccountSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
    /* no intermediate headers */
  }

  @Override
  public void endAccountSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
    /* no intermediate headers */
  }

  @Override
  public byte[] getBytes() {
    return this.byteOutStream.toByteArray();
  }

  @Override
  public String getFileReference() {
    return String.valueOf(fileSerialNumber);
  }

  @Override
  public void addPaymentRequest(PaymentExportPaymentAgreementData personPaymentAgreement, PaymentRequestDO paymentRequest,
                                PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {

    try {
      // Builds the detail line from the request and the creditor values stored at section start.
      // The amount is counted only after the line is written, so an IOException leaves the totals
      // unchanged.
      final ABARecord1 record1 = ABARecord1.getPaymentRequestRecord(personPaymentAgreement, paymentRequest, this.clearingHouseBsb,
          this.clearingHouseAccountNumber, this.clearingHouseCompanyName);
      writeRecord(record1);
      this.counter.addPaymentRecord(paymentRequest.getRequestedAmount());
    } catch (IOException ex) {
      throw new PaymentRequestNotAddedException("Could not add payment request with reference:" +
          paymentRequest.getPaymentRequestFullReference(), ex);
    }
  }

  @Override
  public void addPaymentRequestReversal(PaymentExportPaymentAgreementData personPaymentAgreement,
                                        PaymentRequestDO paymentRequest, PersonDO person)
      throws IllegalFormatException, PaymentRequestNotAddedException {
    /* not supported */
  }

  @Override
  public void startRefundSection(ClearingHouseAccountDO clearingHouseAccount, SimpleDate date) throws IllegalFormatException {
    // Refund sections are marked CREDIT in the non-EDI header, while payment sections are marked
    // DEBIT.
    writeHeaders(clearingHouseAccount, date, ABAHeaderRecord.PaymentType.CREDIT);
  }

  @Override
  public void endRefundSection() throws IllegalFormatException {
    writeTrailers();
  }

  @Override
  public void addRefund(PaymentAgreementDO paymentAgreement, RefundDO refund, PersonDO person) throws IllegalFormatException,
      RefundNotAddedException {

    try {
      // Uses the same factory name as for payments, here called with the refund's agreement and
      // refund; the amount is added to the credit side.
      final ABARecord1 record1 = ABARecord1.getPaymentRequestRecord(paymentAgreement, refund, this.clearingHouseBsb,
          this.clearingHouseAccountNumber, this.clearingHouseCompanyName);
      writeRecord(record1);
      this.counter.addRefundRecord(refund.getRequestedAmount());
    } catch (IOException ex) {
      throw new RefundNotAddedException("Could not add refund request with reference: " +
          refund.getPaymentRequestFullReference(), ex);
    }
  }
  /**
   * The creditor values are stored before anything is written, so they stay set for the section
   * even if writing a header fails. An IOException is rethrown as an unchecked EJBException, not
   * as IllegalFormatException.
   */
  private void writeHeaders(ClearingHouseAccountDO clearingHouseAccount, SimpleDate date,
                            ABAHeaderRecord.PaymentType paymentType) {

    this.clearingHouseBsb = clearingHouseAccount.getCreditorFields().getValue(BSB);
    this.clearingHouseAccountNumber = clearingHouseAccount.getCreditorFields().getValue(ACCOUNT_NUMBER);
    this.clearingHouseCompanyName = clearingHouseAccount.getCreditorFields().getValue(COMPANY_NAME);

    try {
      if (createNonEDIHeaderAndBalanceLine) {
        // The header's creation time is the current moment in the server's default time zone, not
        // the section date.
        final SimpleDateTime now = SimpleDateTime.getNow(TimeZone.getDefault());
        final ABAHeaderRecord headerRecord = new ABAHeaderRecord(
            clearingHouseAccount.getClearingHouseDO().getDataSupplierId(), paymentType, now, this.fileSerialNumber);
        writeRecord(headerRecord);
      }

      final String userCompany =
          (String) clearingHouseAccount.getClearingHouseDO().getClearingHouseProperties().getValue(
              PropertyFields.USER_COMPANY_NAME);
      // The value is cast and unboxed to int, so a null property throws NullPointerException and a
      // non-Integer value throws ClassCastException.
      final int userCompanyNumber =
          (Integer) clearingHouseAccount.getClearingHouseDO().getClearingHouseProperties().getValue(
              PropertyFields.USER_COMPANY_NUMBER);
      final String headerText =
          (String) clearingHouseAccount.getClearingHouseDO().getClearingHouseProperties().getValue(
              PropertyFields.HEADER_TEXT);

      // The section date passed in by the caller becomes the processing date.
      final ABARecord0 record0 = new ABARecord0(userCompany, userCompanyNumber, date, this.bankIdentifier, headerText);
      writeRecord(record0);
    } catch (IOException e) {
      throw new EJBException("Error writing headers", e);
    }
  }

  private void writeTrailers() {
    try {
      // The net is read before the balancing line is counted, so that line carries the net as it
      // stood before balancing. For example, payments of 100 and 50 and a refund of 30 give debit
      // 150, credit 30 and net 120.
      final BigDecimal balancedAmount = this.counter.getTotalNetAmount();
      // The current time as a long serves as the balancing line's reference; it is computed even
      // when no balancing line is written.
      String uniqueRef = Long.toString(SimpleDateTime.getNow(TimeZone.getDefault()).getLong(TimeZone.getDefault()));
      if (createNonEDIHeaderAndBalanceLine) {
        final ABARecord1 balancingRecord = ABARecord1.getBalancingRecord(balancedAmount, this.clearingHouseBsb,
            this.clearingHouseAccountNumber, this.clearingHouseCompanyName, uniqueRef);
        writeRecord(balancingRecord);
        // Counting the balance adds the positive 120 to the credit side, so credit equals debit at
        // 150 and the count becomes 4; record 7 then reports a net of 0.
        this.counter.addBalanceRecord(balancedAmount);
      }

      // The net is passed as an absolute value, so a net with more credit than debit is reported
      // as its size. The count covers only detail and balancing lines, not the header, record 0 or
      // record 7.
      final ABARecord7 record7 = new ABARecord7(this.counter.getTotalNetAmount().abs(),
          this.counter.getTotalCreditAmount(), this.counter.getTotalDebitAmount(), this.counter.getRecordCount());
      writeRecord(record7);

    } catch (IOException e) {
      throw new EJBException("Error writing trailers", e);
    }
  }

  private void writeRecord(ABAOutgoingRecord record) throws IOException {
    final Row row = record.buildRow();
    this.streamWriter.write(row);
  }

  /**
   * Keeps running credit, debit and line totals for the trailer; every add takes the absolute
   * value of its amount.
   */
  private static class InternalCounter {
    private BigDecimal totalCreditAmount = BigDecimal.ZERO;
    private BigDecimal totalDebitAmount = BigDecimal.ZERO;
    private int recordCount;

    public void addPaymentRecord(BigDecimal debitAmount) {
      this.totalDebitAmount = this.totalDebitAmount.add(debitAmount.abs());
      recordCount++;
    }

    public void addRefundRecord(BigDecimal creditAmount) {
      this.totalCreditAmount = this.totalCreditAmount.add(creditAmount.abs());
      recordCount++;
    }

    public void addBalanceRecord(BigDecimal balancedAmount) {
      // A positive, debit-heavy net goes to credit to offset it, and a zero or negative net goes
      // to debit, so a net of -20 adds 20 there; in both cases the count still grows by one.
      if (balancedAmount.signum() > 0) {
        this.totalCreditAmount = this.totalCreditAmount.add(balancedAmount.abs());
      } else {
        this.totalDebitAmount = this.totalDebitAmount.add(balancedAmount.abs());
      }
      recordCount++;
    }

    public BigDecimal getTotalCreditAmount() {
      return totalCreditAmount;
    }

    public BigDecimal getTotalDebitAmount() {
      return totalDebitAmount;
    }

    /**
     * Debit minus credit, which is positive when payments outweigh refunds.
     */
    public BigDecimal getTotalNetAmount() {
      return this.totalDebitAmount.subtract(this.totalCreditAmount);
    }

    public int getRecordCount() {
      return recordCount;
    }
  }

  @Override
  public Optional<Integer> getMaximumRecordsNumber() {
    return Optional.of(9998);
  }
}
