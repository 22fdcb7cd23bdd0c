/*
 * Builds a semicolon-separated invoice file in memory. Each payment request becomes a quoted head
 * record of type 10, followed by optional balance lines and one type 01 line per collected invoice
 * or credit note. endFile appends a type 99 record carrying the number of head records. The lines
 * list, numberOfEntries and totalAmount accumulate across calls and are never reset, so one
 * instance builds one file. Callers add requests, then call endFile, then getBytes, which joins
 * the lines with CR LF. The start hooks and the section end hooks are empty, and every reversal
 * method throws.
 */
package dk.talnotia.eclub.gl.payment.invoice.stralfors;

import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.builders.TransactionCollator;
import dk.talnotia.eclub.gl.payment.eft.EmptyEFTOutFileException;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.KIDHelper;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StralforsOutFile implements IPaymentRequestOutFileHandler {
  
  private static final Logger log = LoggerFactory.getLogger(StralforsOutFile.class);
  
  /**
   * Carriage return and line feed, written by getBytes after every line, the last one included.
   */
  public byte[] EOL = {0x0D, 0x0A};
  /**
   * Shared by all instances. SimpleDateFormat is not thread-safe, so formatDate locks on it. It
   * yields day, month and four-digit year with no separators.
   */
  private static SimpleDateFormat dateFormatter = new SimpleDateFormat("ddMMyyyy");

  private final static String RECORD_TYPE_INVOICEHEAD = "10";
  private final static String RECORD_TYPE_INVOICELINE = "01";
  private final static String RECORD_TYPE_ENDRECORD = "99";

  /**
   * Counts head records only, one per added request. endFile writes it into the end record, and
   * getTotalPaymentRequests returns it.
   */
  private int numberOfEntries = 0;
  /**
   * Every output line in file order; getBytes encodes them in this order.
   */
  private List<String> lines = new ArrayList<String>();
  /**
   * Sum of the requested amounts of all added requests, kept in currency units rather than the
   * minor units used in the file.
   */
  private BigDecimal totalAmount = new BigDecimal("0");
  /**
   * Used only by getFileReference; the constructor does not keep the clearing house it is given.
   */
  private int serialNumber;

  public StralforsOutFile(ClearingHouseDO clearingHouse, int serialNumber) {
    this.serialNumber = serialNumber;
  }

  private ARTransactionDAO arTransactionDao = null;

  /**
   * Lazily creates the AR transaction DAO.
   */
  protected ARTransactionDAO getARTransactionDAO() {
    if (arTransactionDao == null) {
      arTransactionDao = new ARTransactionDAOBean();
    }
    return arTransactionDao;
  }

  /**
   * Removes every semicolon and double quote, so a value cannot break createLine's quoting: a"b;c
   * becomes abc. Null and empty both give "".
   */
  private String getStrippedString(String string) {
    if (string == null || string.equals("")) {
      return "";
    } else {
      string=string.replaceAll(";", "");
      string=string.replaceAll("\"", "");
      return string;
    }
  }

  /**
   * Left-pads the center id with zeros to three characters, so 7 gives "007" and 123 stays as it
   * is. An id of 1234 raises IllegalFormatException, which the public addPaymentRequest turns into
   * an EJBException.
   */
  private String getCenterIdAsString(Integer centerId) throws IllegalFormatException {
    String stCenterId = Integer.toString(centerId);
    if (stCenterId.length() > 3) {
      throw new IllegalFormatException(
          "StrlforsOutFile: Center Id is longer than three characters. Was: '"
              + stCenterId + "'");
    }

    return createZeros((3 - stCenterId.length())) + stCenterId;
  }

  private String createZeros(int numberOfZeros) {
    String result = "";
    for (int i = 0; i < numberOfZeros; i++) {
      result = result + "0";
    }

    return result;
  }

  private String getPaymentRequestReference(PaymentRequestSpecification paymentRequestSpecification) {
    return paymentRequestSpecification.getRef();
  }

  /**
   * Wraps each stripped field in double quotes and ends it with a semicolon, the last field
   * included, so {"99", "3"} gives "99";"3"; and a null field becomes "";.
   */
  private String createLine(String[] fields) {
    StringBuffer line = new StringBuffer();
    for (String field : fields) {
      line.append("\"");
      line.append(getStrippedString(field));
      line.append("\";");
    }
    return line.toString();
  }

  private String formatDate(Date date) {
    synchronized (dateFormatter) {
      return dateFormatter.format(date);
    }
  }

  /**
   * Converts to minor units by moving the point two places and truncating toward zero: 123.456
   * gives "12345" and -12.345 gives "-1234".
   */
  private String getAmountAsString(BigDecimal amount) {
    return amount.movePointRight(2).toBigInteger().toString();
  }

  /**
   * Writes one request as a head record, then its balance lines, then its transaction lines. The
   * transaction lines are built before anything is appended. An invalid line therefore raises
   * PaymentRequestNotAddedException while lines, numberOfEntries and totalAmount are still
   * unchanged.
   */
  private void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO personDO, PaymentRequest requestLocal, ClearingHouseCreditorPK creditor) throws EmptyEFTOutFileException, EJBException, IllegalFormatException, PaymentRequestNotAddedException {
    ClearingHouseCreditorDTO creditorDTO = ClearingHouseCache.getInstance().getClearingHouseCreditor(creditor);
    Person person = requestLocal.getPaymentAccount().getAccountReceivable().getCustomerLocal();
    CenterInfo center = ScopeProvider.getGlobal().getCenter(request.getCenter());

    FederatedIntegerSubKey prsId = requestLocal.getSpecificationId();
    // Without a specification there is no invoice number or transaction list to write, so the
    // request is rejected.
    if (prsId == null) {
      throw new EmptyEFTOutFileException("No PaymentRequestSpecification associated with the PaymentRequest");
    } else {
      PaymentRequestSpecification paymentRequestSpecification;
      try {
        paymentRequestSpecification = PaymentRequestSpecificationUtil.getLocalHome().findByPrimaryKey(prsId);
      } catch (ObjectNotFoundException e) {
        throw new EJBException("StrlforsPlugin addPaymentRequest could not find invoice collection with id:_" + prsId.toString());
      }

      // Collect information from the invoice
      String recordtype = RECORD_TYPE_INVOICEHEAD;
      String centernumber = getCenterIdAsString(center.getId());
      String centername = center.getName();
      String centeraddress = center.getAddress().getAddress();
      String centerzipcode = center.getAddress().getZip();
      String centerzipcodename = center.getAddress().getZipName();
      String centerphonenumber = dk.talnotia.eclub.localization.PhoneNumber.format(center.getPhoneNumber());
      String centerfaxnumber = dk.talnotia.eclub.localization.PhoneNumber.format(center.getFaxNumber());
      String centergiroaccount = creditorDTO.getCreditorFields().getValue(StralforsConfiguration.BANK_ACCOUNT_NUMBER);
      String centercontactperson = "";
      String organizationNumber = center.getOrgCode();
      String invoiceNumber = getPaymentRequestReference(paymentRequestSpecification);
      List<String> invoiceLines = null;
      try {
        invoiceLines = createTransactionLinesForPaymentRequest(requestLocal, invoiceNumber, paymentRequestSpecification);
      } catch (TransactionLineInvalidException e) {
        throw new PaymentRequestNotAddedException(e.getMessage());
      }

      String recieverType = "";
      String recieverNumber = "";

      String memberNumber = "";
      // Receiver type is "1" for companies and "0" otherwise. Both cases use the person id as the
      // member number and the receiver number.
      if (personDO.isCompany()) {
        recieverType = "1";
        memberNumber = personDO.getPersonId();
      } else {
        recieverType = "0";
        memberNumber = personDO.getPersonId();
      }

      recieverNumber = memberNumber;

      String recieverFullName = person.getInvoiceName();
      if (log.isDebugEnabled()) {
        log.debug("recieverName: " + recieverFullName);
      }
      // Joins the two address lines with one space and drops null parts. If only the second line
      // is set, the result starts with a space.
      String recieverAddress = personDO.getAddressLine1() == null ? "" : personDO.getAddressLine1();
      recieverAddress += personDO.getAddressLine2() == null ? "" : " " + personDO.getAddressLine2();
      String recieverZipCode = personDO.getPostalCode();
      String recieverCity = personDO.getCity();

      if (recieverZipCode == null)
        recieverZipCode = "";
      if (recieverCity == null)
        recieverCity = "";

      // The invoice date comes from the specification's creation time and the due date from the
      // request.
      String invoiceDate = formatDate(new java.sql.Date(paymentRequestSpecification.getCreationTime()));
      String dueDate = formatDate(requestLocal.getDueDate().getDateForDisplay());
      String mainText = "";
      BigDecimal requestedAmount = requestLocal.getRequestedAmount();
      String invoiceAmount = getAmountAsString(requestedAmount);
      // The total grows in currency units, while the head record's amount column is in minor
      // units: 250.00 adds 250.00 here and writes "25000".
      totalAmount = totalAmount.add(requestedAmount);
      log.debug("Adding to total amount: " + requestedAmount);
      log.debug("Total is now: " + totalAmount);
      String KIDnumber = KIDHelper.getKIDFromRef(agreement.getClubleadIdentifier(), requestLocal.getRef());
      String avtaleGiro = "0";

      // - - - Create Invoice head record - - -
      {
	    // The field order is the 25-column head record layout, and moving a field shifts every
	    // later column. Contact person and main text are always empty, and the last column is
	    // always "0".
	    String invoiceline = createLine(new String[] { recordtype, centernumber, centername, centeraddress, centerzipcode, centerzipcodename,
                                                            centercontactperson, centerphonenumber, centerfaxnumber, centergiroaccount,
                                                            organizationNumber, invoiceNumber, recieverType, recieverNumber,
                                                            recieverFullName, recieverAddress, recieverZipCode, recieverCity, invoiceDate,
                                                            dueDate, mainText, memberNumber, invoiceAmount, KIDnumber, avtaleGiro });
	  lines.add(invoiceline);
	  // Only head records are counted, so balance and transaction lines do not change the end
	  // record's count.
	  numberOfEntries++;
      }
      // - - - Also add a balance statement - - -
      addBalanceStatement(invoiceNumber, paymentRequestSpecification);
      // - - - Add invoice lines - - -
      addTransactionLines(invoiceLines);
    }
  }

  private void addTransactionLines(List<String> invoiceLines) {
    for (String invoiceLine : invoiceLines) {
      lines.add(invoiceLine);
      log.debug("line " + lines.size() + ": " + lines.get(lines.size() - 1));
    }
  }

  /**
   * Computes diff = requested amount minus the collection's invoice total. Zero adds nothing.
   * Requested 300 against a total of 500 gives one line with "-20000". Requested 500 against 300
   * gives a line with "20000" and then a text-only line with an empty amount.
   */
  private void addBalanceStatement(String invoiceNumber, PaymentRequestSpecification invoiceCollection) {
    BigDecimal requestedAmount = invoiceCollection.getRequestedAmount();
    BigDecimal invoiceTotal = invoiceCollection.getTotalInvoiceAmount();
    BigDecimal diff = requestedAmount.add(invoiceTotal.negate());
    String invoiceLine;
    // Only add balancing invoice lines if necessary.
    if (diff.signum() == 0) {
      log.debug("diff is zero. Will not add balance statement.");
    } else {
    	if (diff.signum() < 0) {
    	          invoiceLine = createLine(new String[] { RECORD_TYPE_INVOICELINE, invoiceNumber, "Tilgodehavende", getAmountAsString(diff) });
    	          lines.add(invoiceLine);
    	        } else {
    	          invoiceLine = createLine(new String[] { RECORD_TYPE_INVOICELINE, invoiceNumber, "Utestende belp fra tidligere perioder", getAmountAsString(diff) });
    	          lines.add(invoiceLine);
    	          invoiceLine = createLine(new String[] { RECORD_TYPE_INVOICELINE, invoiceNumber,
    	              "Dersom utestende fra tidligere perioder allerede er betalt kan du se bort i fra dette belpet", "" });
    	          lines.add(invoiceLine);
    	        }

    }
  }

  // - - - Compute one line for each invoice or credit note transaction - - -
  private List<String> createTransactionLinesForPaymentRequest(PaymentRequest paymentRequest, String invoiceNumber, PaymentRequestSpecification paymentRequestSpec) throws TransactionLineInvalidException {

    // The collator is chosen by whether the customer is a company. Only COLLECTED transactions are
    // used. After collation, only transactions that refer to an invoice or a credit note produce a
    // line; others, and those without a reference, are skipped.
    TransactionCollator collator = isCompany(paymentRequestSpec) ? TransactionCollator.getCollatorForCompany() : TransactionCollator.getCollatorForPerson();
    List<String> invoiceLines = Lists.newArrayList();
    
    // Get transactions
    AccountReceivableTransaction[] artrans = paymentRequestSpec.getTransactions(ArTransactionCollectionState.COLLECTED);
    // Collate the transactions if necessary
    List<AccountReceivableTransaction> collatedtrans = collator.collateAsDTOs(Arrays.asList(artrans));
    
    for (AccountReceivableTransaction transaction : collatedtrans) {
      if (transaction.getRef() != null && transaction.getRef().getType() == ARTransactionRefType.INVOICE) {
        invoiceLines.add(createInvoiceLine((Invoice) transaction.getRef().getObject(), invoiceNumber));
      } else if (transaction.getRef() != null && transaction.getRef().getType() == ARTransactionRefType.CREDIT_NOTE) {
        invoiceLines.add(createCreditNoteLine((CreditNote) transaction.getRef().getObject(), invoiceNumber));
      }
    }
    return invoiceLines;
  }

  private boolean isCompany(PaymentRequestSpecification paymentRequestSpec) {
    // Looks up the account receivable using the specification's primary key and reports whether
    // its customer is a company.
    AccountReceivableKey key = AccountReceivableKey.of((FederatedIntegerKey) paymentRequestSpec.getPrimaryKey());
    AccountReceivable ar = ServiceLookup.byType(AccountReceivableEntityService.class).get(key);
    Person person = ar.getCustomerLocal();
    return person.isCompany();
  }

  /**
   * Negates the total so a credit note shows as a negative amount: a total of 100.00 gives
   * "-10000". Only the first credit-note line is read, so at least one line must exist. When it
   * points to an invoice, the text becomes "Kred. <invoice> (<collection>) - <header> - <original
   * text>"; otherwise it is "Kred. - <header>".
   */
  private String createCreditNoteLine(CreditNote creditNote, String invoiceNumber) throws TransactionLineInvalidException {
    String invoiceLineText = creditNote.getHeaderText();
    String invoiceLineAmount = getAmountAsString(creditNote.getTotalAmount().negate());
    String ref = "";
    FederatedIntegerKey invoiceId = creditNote.getLines()[0].getInvoiceLineId();
    if (invoiceId != null) {
      FederatedIntegerSubKey key = getARTransactionDAO().getPaymentRequestSpecByRef(ARTransactionRefType.INVOICE, invoiceId);
      // A credit note whose invoice has no collection cannot be fully referenced, so the whole
      // request is rejected rather than written with a partial reference.
      if (key == null)
        throw new TransactionLineInvalidException("The creditnote " + creditNote.getId().toLoginName(LoginNameType.CREDIT_NOTE) + " is based on invoice " + invoiceId.toLoginName(LoginNameType.INVOICE)
            + ", but no payment request specification for the invoice could be found");
      ref = invoiceId.toLoginName(LoginNameType.INVOICE) + " (" + key.toLoginName(SubLoginNameType.ACCOUNT_RECEIVABLE_INVOICE_COLLECTION) + ") ";

      AccountReceivableTransaction originalInvoiceARTrans = getARTransactionDAO().getARTransactionFromRef(ARTransactionRefType.INVOICE, invoiceId, false);
      invoiceLineText = invoiceLineText + " - " + originalInvoiceARTrans.getText();
    }
    return createLine(new String[] { RECORD_TYPE_INVOICELINE, invoiceNumber, "Kred. " + ref + "- " + invoiceLineText, invoiceLineAmount });
  }

  /**
   * The line text is the invoice login name, a dash and the invoice text; the amount is in minor
   * units.
   */
  private String createInvoiceLine(Invoice invoice, String invoiceNumber) {
    String invoiceLineText = invoice.getText();
    String invoiceLineAmount = getAmountAsString(invoice.getTotalAmount());
    String ref = invoice.getId().toLoginName(LoginNameType.INVOICE);
    return createLine(new String[] { RECORD_TYPE_INVOICELINE, invoiceNumber, ref + " - " + invoiceLineText, invoiceLineAmount });
  }

  /**
   * Loads the request entity from the data object's center, id and subid, then writes it. A
   * missing entity, an over-long center id or a missing specification each surfaces as
   * EJBException. A PaymentRequestNotAddedException from an invalid transaction line reaches the
   * caller unchanged.
   */
  public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotAddedException {
    FederatedIntegerSubKey requestPK = new FederatedIntegerSubKey(request.getCenter(), request.getId(), request.getSubid());
    PaymentRequest requestLocal;
    try {
      requestLocal = PaymentRequestUtil.getLocalHome().findByPrimaryKey(requestPK);
    } catch (ObjectNotFoundException e1) {
      throw new EJBException(e1);
    }
    try {
      addPaymentRequest(agreement, request, person, requestLocal, requestLocal.getClearingHouseCreditorKey());
    } catch (IllegalFormatException e) {
      throw new EJBException("Strlfors file has illegal format");
    } catch (EmptyEFTOutFileException e) {
      throw new EJBException("Empty Strlfors file");
    }
  }

  public int getTotalPaymentRequests() {
    return numberOfEntries;
  }

  /**
   * This file type produces no reversals; each of the four reversal methods throws
   * UnsupportedOperationException.
   */
  public int getTotalPaymentRequestReversals() {
    throw new UnsupportedOperationException("Payment request reversals are not supported by Stralfors invoice plugin");
  }
  
  public BigDecimal getTotalPaymentRequestAmount() {
    log.debug("StralforsOutFile getTotalAmount returning " + totalAmount.movePointLeft(2));
    // The sum of requested amounts of all added requests, in currency units.
    return totalAmount;
  }

  public BigDecimal getTotalPaymentRequestReversalAmount() {
    throw new UnsupportedOperationException("Payment request reversals are not supported by Stralfors invoice plugin");
  }

  @Override
  public void startPaymentSection(ClearingHouseAccountDO account, SimpleDate settlementDate) {
  }
  
  @Override
  public void endPaymentSection() {
    // Do nothing
  }
  
  public void startPaymentReversalSection(ClearingHouseAccountDO account) {
    throw new UnsupportedOperationException("Payment request reversals are not supported by Stralfors invoice plugin");
  }

  public void endPaymentReversalSection() {
    throw new UnsupportedOperationException("Payment request reversals are not supported by Stralfors invoice plugin");
  }

  @Override
  public void startFile(ClearingHouseDO clearingHouse) {
  }

  /**
   * Appends the end record with the head-record count, so three requests give "99";"3";. A second
   * call would append a second end record. Call it once, after the last request and before
   * getBytes.
   */
  @Override
  public void endFile(ClearingHouseDO clearingHouse) {
    String numberOfInvoices = numberOfEntries + "";
    String endLine = createLine(new String[] { RECORD_TYPE_ENDRECORD, numberOfInvoices });

    lines.add(endLine);
  }

  @Override
  public boolean isMultipleCreditorsAllowedInFile() {
    return true;
  }

  /**
   * Encodes each line in list order with the plugin's encoding and appends CR LF. An encoding name
   * the platform does not support raises an IOException, which is rethrown as a RuntimeException.
   */
  public byte[] getBytes() {
    ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
    Iterator<String> lineIt = lines.iterator();
    while (lineIt.hasNext()) {
      String line = lineIt.next();
      try {
        dataStream.write(line.getBytes(StralforsPlugin.ENCODING));
        dataStream.write(EOL);
      } catch (IOException e) {
        throw new RuntimeException("Unable to write to output stream");
      }

    }

    return dataStream.toByteArray();
  }

  public String getFileReference() {
    // The serial number zero-padded to seven digits: 42 gives "0000042".
    DecimalFormat format = new DecimalFormat("0000000");
    return format.format(serialNumber);
  }

  @Override
  public void startAccountSection(ClearingHouseAccountDO creditor) {
  }
  
  @Override
  public void endAccountSection(ClearingHouseAccountDO creditor) {
    // Do nothing
  }

  @Override
  public Optional<Integer> getMaximumRecordsNumber() {
    // No limit is placed on the number of records in one file.
    return Optional.absent();
  }
  
}
