/*
 * Writes an outgoing debit file for one clearing house into memory as UTF-8 CSV rows, each ended
 * by a carriage return. Each payment section holds an H header built from the creditor account,
 * one D row per added payment request, and a T trailer with that section's count and sum. The
 * handler keeps the running count and total between these calls. getBytes returns whatever the
 * buffer holds at the time of the call. Reversal sections are refused.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.outgoing;

import com.dorviren.clublead.gl.payment.eft.sg.sc.SGSCConfiguration;
import com.dorviren.clublead.util.Prices;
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
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds an outgoing debit file in memory. startFile must come first because it creates the
 * writer, and any other write before it fails on a null writer. The count and total start again
 * at each payment section.
 */
public final class SGSCOutgoingFileHandler implements IPaymentRequestOutFileHandler
{

  private static final Logger log = LoggerFactory.getLogger(SGSCOutgoingFileHandler.class);

  /**
   * Rows end with a lone carriage return, not CR LF.
   */
  private static final String LINE_SEPARATOR = "\r";
  private static final Charset CHARSET = StandardCharsets.UTF_8;
  private static final String REVERSALS_NOT_SUPPORTED = "Reversals are not supported for SG Standard Chartered";

  /**
   * Comes from the caller and is only returned as the file reference; for example, 42 gives "42".
   */
  private final int fileSerialNumber;

  private RowStreamWriter streamWriter;
  private ByteArrayOutputStream byteOutStream;

  /**
   * Counts detail rows and sums their amounts since the last header; addPaymentRequest raises both
   * only after its row is written.
   */
  private int noOfDebitDetailRecords;
  private BigDecimal totalDebitAmount = Prices.ZERO;

  public SGSCOutgoingFileHandler(int fileSerialNumber) {
    this.fileSerialNumber = fileSerialNumber;
  }

  @Override
  public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate)
      throws IllegalFormatException
  {
    noOfDebitDetailRecords = 0;
    totalDebitAmount = Prices.ZERO;
    // The bank code and account number come from the creditor's field set under configuration
    // keys, and the customer id comes from the clearing house's data supplier id.
    String creditBankACHCode = creditor.getCreditorFields().getValue(SGSCConfiguration.BANK_CODE_NUMBER);
    String creditAccountNumber = creditor.getCreditorFields()
        .getValue(SGSCConfiguration.BANK_ACCOUNT_NUMBER);
    String customerId = creditor.getClearingHouseDO().getDataSupplierId();

    try
    {
      streamWriter
          .write(new SGSCHeader(creditBankACHCode, creditAccountNumber, customerId).buildRow());
    }
    catch (IOException e)
    {
      // A write failure here is rethrown as an unchecked EJBException, whereas a failed detail row
      // raises PaymentRequestNotAddedException.
      throw new EJBException("Error writing header", e);
    }

  }

  @Override
  public void endPaymentSection() throws IllegalFormatException
  {
    try
    {
      // The trailer reports every detail row written in this section.
      streamWriter.write(new SGSCTrailer(noOfDebitDetailRecords, totalDebitAmount).buildRow());
    }
    catch (IOException e)
    {
      throw new EJBException("Error writing trailer", e);
    }
  }

  @Override
  public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException
  {
    // Any call that starts or ends a reversal section throws an unchecked
    // UnsupportedOperationException with this shared message.
    throw new UnsupportedOperationException(REVERSALS_NOT_SUPPORTED);
  }

  @Override
  public void endPaymentReversalSection() throws IllegalFormatException
  {
    throw new UnsupportedOperationException(REVERSALS_NOT_SUPPORTED);
  }

  @Override
  public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException
  {
    // Each call makes a new buffer, so calling startFile again drops whatever the previous buffer
    // held.
    byteOutStream = new ByteArrayOutputStream();
    streamWriter = new RowStreamWriter(byteOutStream, CHARSET, LINE_SEPARATOR);
  }

  @Override
  public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException
  {
    try
    {
      // A failure to close is only logged, so endFile never throws for it, and getBytes still
      // returns what the buffer holds.
      streamWriter.close();
    }
    catch (IOException e)
    {
      log.warn("Could not close writer", e);
    }
  }

  @Override
  public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException
  {
    // not used
  }

  @Override
  public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException
  {
    // not used

  }

  @Override
  public byte[] getBytes()
  {
    return byteOutStream.toByteArray();
  }

  @Override
  public String getFileReference()
  {
    return String.valueOf(fileSerialNumber);
  }

  @Override
  public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request,
      PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException
  {
    try
    {

      String debtorBankACHCode = agreement.getBankAccount().getRegistrationNumber();
      String debtorBankBranchCode = agreement.getBankAccount().getBranchNumber();
      String debtorAccountNumber = agreement.getBankAccount().getAccountNumber();
      String debtorAccountName = agreement.getBankAccount().getAccountHolder();
      String payerExternalId = person.getExternalId();
      String reference = request.getPaymentRequestFullReference();
      BigDecimal amount = request.getRequestedAmount();
      SimpleDate valueDate = request.getRequestedPaymentDate();

      // If this write throws IOException, the count and total below are skipped, so the trailer
      // leaves that request out. For example, after amounts 10.00 and 20.50 are written, the
      // trailer gets count 2 and total 30.50.
      streamWriter.write(new SGSCDetail(debtorBankACHCode, debtorBankBranchCode, debtorAccountNumber,
          debtorAccountName, payerExternalId, reference, amount, valueDate).buildRow());

      noOfDebitDetailRecords++;
      totalDebitAmount = totalDebitAmount.add(amount);

    }
    catch (IOException e)
    {
      // The message names the request's full reference, and the IOException is kept as the cause.
      throw new PaymentRequestNotAddedException(String.format("Could not add payment request with reference: %s",
          request.getPaymentRequestFullReference()), e);
    }
  }

  @Override
  public Optional<Integer> getMaximumRecordsNumber()
  {
    // Absent means no upper limit is set on the number of records.
    return Optional.absent();
  }
}
