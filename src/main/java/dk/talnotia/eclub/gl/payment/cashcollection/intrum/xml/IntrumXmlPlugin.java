/*
 * Reads zipped payment-report XML deliveries from a debt collection service, turns them into
 * payments and bookings, and supplies the writers for outgoing new-case and update-case files.
 * verifyIncomingDelivery and parseIncomingDelivery each unzip and parse the delivery through
 * readDocument. The first only totals amounts and counts invoices whose customer resolves. The
 * second flattens every ledger's invoices into records, which the command from
 * getHandleIncomingRecordCommand then processes one at a time. Both paths resolve customers
 * through getCustomerKey, and the static date converter is shared with the update file writer.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.xml;

import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionPluginPaymentResult;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceBasePlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecordResult;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingRecordCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.ParsedIncomingDelivery;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionIn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntrumXmlPlugin extends CashCollectionServiceBasePlugin {
    private static final Logger log = LoggerFactory.getLogger(IntrumXmlPlugin.class);
    /**
     * Target accounts for the interest, invoice fee and reminder fee postings. The two fee keys
     * may be null, and then those fees are not booked; the interest key is passed on without a
     * null check.
     */
    private final FederatedIntegerKey interestAccountKey;
    private final FederatedIntegerKey invoiceFeeAccountKey;
    private final FederatedIntegerKey reminderFeeAccountKey;
    /**
     * Held as text but parsed with Integer.parseInt each time an outgoing file is created, so a
     * non-numeric value fails with NumberFormatException then rather than at construction.
     */
    private final String clientIdentification;
    private final String dataSupplierId;
    private final Integer ledgerNumber;
    private final String productionUnit;

    public IntrumXmlPlugin(
	    DebtCollectionCallbackIntf callback, Integer serviceId, String serviceName, FederatedIntegerKey serviceAccountKey,
	    FederatedIntegerKey interestAccountKey, FederatedIntegerKey invoiceFeeAccountKey, FederatedIntegerKey reminderFeeAccountKey,
	    String clientIdentification, String dataSupplierId, Integer ledgerNumber, String productionUnit) {
	super(callback, serviceId, serviceName, serviceAccountKey);
	this.interestAccountKey = interestAccountKey;
	this.invoiceFeeAccountKey = invoiceFeeAccountKey;
	this.reminderFeeAccountKey = reminderFeeAccountKey;
	this.clientIdentification = clientIdentification;
	this.dataSupplierId = dataSupplierId;
	this.ledgerNumber = ledgerNumber;
	this.productionUnit = productionUnit;
    }

    @Override
    public String[] getSupportedCountries() {
	return new String[]{"SE", "FI", "DE", "IT", "DK", "NO"};
    }

    @Override
    public MIMEType getMIMEType() {
	return MIMEType.XML;
    }

    @Override
    protected CashCollectionOutFile getNewCashcollectionRequestOutFile() {
	// Only the new-case writer gets the callback; both writers receive the same supplier id,
	// client number, production unit and ledger number.
	return new IntrumXmlNewOutgoingFile(getCallback(), dataSupplierId, Integer.parseInt(clientIdentification), productionUnit, ledgerNumber);
    }

    @Override
    protected CashCollectionOutFile getChangeCashCollectionRequestOutFile() {
	return new IntrumXmlUpdateOutgoingFile(dataSupplierId, Integer.parseInt(clientIdentification), productionUnit, ledgerNumber);
    }

    @Override
    public CashCollectionFileDO verifyIncomingDelivery(PluginCashCollectionIn cashIn) {
	// Messages are concatenated as they occur and attached only if any were found, so a delivery
	// with problems still reports its totals and count.
	StringBuffer errors = new StringBuffer();

	// BigDecimal.add keeps the larger scale, so the total stays at two decimals unless a report
	// value carries more.
	BigDecimal totalAmount = new BigDecimal(0).setScale(2);
	int records = 0;
	try {
	    SLSPaymentReportDocument document = readDocument(cashIn);

	    for (SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger ledger : document.getSLSPaymentReport().getLedgerSet().getLedgerList()) {
		for (SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice invoice : ledger.getInvoiceSet().getInvoiceList()) {
		    // An invoice counts only when its customer resolves; e.g. three invoices with one
		    // unresolvable give records 2 and a total built from the other two.
		    Optional<FederatedIntegerKey> customerKey = getCustomerKey(invoice);

		    if (!customerKey.isPresent()) {
			errors.append("No request found for customer no " + invoice.getInvoiceHeader().getInvoiceCustomerNo() + " / invoice no " + invoice.getInvoiceNo());
			continue; /** Don't count this records **/
		    }

		    for (SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment : invoice.getPaymentList()) {
			// Per payment, the total takes the paid amount plus paid accrued interest and leaves
			// fees out; e.g. 100.00 paid with 5.00 interest adds 105.00.
			totalAmount = totalAmount.add(payment.getPaidAmount());
			totalAmount = totalAmount.add(payment.getPaidAccruedInterest());
		    }
		    records++;
		}
	    }
	} catch (XmlException e) {
	    log.error(e.toString(), e);
	    errors.append("Error parsing file " + e.getMessage());
	} catch (IOException e) {
	    throw new EJBException(e);
	}

	// The final total is used to look for an earlier delivery with the same amount, which is
	// passed on in the result.
	Optional<String> potentialDuplicateFilename = getPotentialDuplicateFileName(totalAmount);

	CashCollectionFileDO cashCollectionFileDO = new CashCollectionFileDO(cashIn.getPrimaryKey(), totalAmount, records, true, potentialDuplicateFilename);
	if (errors.length() > 0) {
	    cashCollectionFileDO.setErrors(errors.toString());
	}

	return cashCollectionFileDO;
    }

    private Optional<FederatedIntegerKey> getCustomerKey(SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice invoice) {
	// A customer number that parses as a person login name wins. Only when parse returns null is
	// the invoice number looked up through the callback for this service, which may yield absent.
	FederatedIntegerKey customerKey = FederatedIntegerKey.parse(invoice.getInvoiceHeader().getInvoiceCustomerNo(), LoginNameType.PERSON);

	if (customerKey != null) {
	    return Optional.of(customerKey);
	}

	return getCallback().getPersonFromInvoiceNo(serviceId, invoice.getInvoiceNo());
    }

    @Override
    public ParsedIncomingDelivery<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> parseIncomingDelivery(PluginCashCollectionIn cashIn) {
	try {
	    SLSPaymentReportDocument document = readDocument(cashIn);

	    List<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> invoices = Lists.newArrayList();
	    // Invoices from all ledgers are merged in document order, so ledger boundaries are not
	    // kept in the records.
	    for (SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger ledger : document.getSLSPaymentReport().getLedgerSet().getLedgerList()) {
		invoices.addAll(ledger.getInvoiceSet().getInvoiceList());
	    }

	    // Each record carries the cash-in primary key so the handler can tie its postings to this
	    // delivery.
	    List<IncomingCashCollectionRecord<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice>> records =
		    IncomingCashCollectionRecord.fromList(cashIn.getPrimaryKey(), invoices);

	    return new ParsedIncomingDelivery<>(records);
	} catch (XmlException e) {
	    log.error(e.toString(), e);
	    String errors = "Error parsing file " + e.getMessage();
	    // On a parse failure, an empty record list is returned with the message, so no invoice
	    // gets processed.
	    return new ParsedIncomingDelivery<>(Collections.<IncomingCashCollectionRecord<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice>>emptyList(), errors);
	} catch (IOException e) {
	    throw new EJBException(e);
	}
    }

    @Override
    public IncomingRecordCommand<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> getHandleIncomingRecordCommand() {
	return new IncomingRecordCommand<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice>() {
	    @Override
	    public IncomingCashCollectionRecordResult execute(IncomingCashCollectionRecord<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> record) {
		int cashInId = record.getCashInId();
		SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice invoice = record.getValue();
		String invoiceNo = invoice.getInvoiceNo();

		// Same resolution as in verification, so an invoice not counted there fails here with the
		// same message before anything is posted.
		Optional<FederatedIntegerKey> customerKeyFromInvoice = getCustomerKey(invoice);
		if (!customerKeyFromInvoice.isPresent()) {
		    String error = "No request found for customer no " + invoice.getInvoiceHeader().getInvoiceCustomerNo() + " / invoice no " + invoice.getInvoiceNo();
		    return IncomingCashCollectionRecordResult.error(error);
		}
		FederatedIntegerKey customerKey = customerKeyFromInvoice.get();

		// Errors from every payment are collected instead of stopping at the first, so postings
		// that succeed stay made even when the record ends as an error.
		StringBuffer errors = new StringBuffer();

		for (SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment : invoice.getPaymentList()) {
		    SimpleDate paymentDate = new SimpleDate(payment.getPaymentDate());

		    // Each part is posted only when strictly positive, and zero or negative parts are
		    // skipped without a message. The paid amount goes through registerPayment against the
		    // invoice number; the other parts are booked between their configured account and this
		    // service's account.
		    if (payment.getPaidAmount().signum() > 0) {
			CashCollectionPluginPaymentResult paymentResult = registerPayment(customerKey, invoiceNo, payment.getPaidAmount(), null, paymentDate, cashInId);
			if (paymentResult.getError().isPresent()) {
			    errors.append(paymentResult.getError().get());
			}
		    }
		    if (payment.getPaidAccruedInterest().signum() > 0) {
			Optional<String> error = getCallback().bookInterestsFromCashCollectionService(record, "Interests paid to Intrum", interestAccountKey, getAccountKey(), cashInId, payment.getPaidAccruedInterest(), paymentDate, false);
			if (error.isPresent()) {
			    errors.append(error.get());
			}
		    }

		    BigDecimal invoiceFee = new BigDecimal(payment.getPaidInvoiceFee());
		    // Fees need both a configured account and a positive amount, while interest needs only
		    // a positive amount.
		    if (invoiceFeeAccountKey != null &&
			invoiceFee.signum() > 0) {
			Optional<String> error = getCallback().bookInterestsFromCashCollectionService(record, "Invoice fee paid to Intrum", invoiceFeeAccountKey, getAccountKey(), cashInId, invoiceFee, paymentDate, false);
			if (error.isPresent()) {
			    errors.append(error.get());
			}
		    }
		    if (reminderFeeAccountKey != null &&
			payment.getPaidReminderDCNoticeFee().signum() > 0) {
			Optional<String> error = getCallback().bookInterestsFromCashCollectionService(record, "Invoice fee paid to Intrum", reminderFeeAccountKey, getAccountKey(), cashInId, payment.getPaidReminderDCNoticeFee(), paymentDate, false);
			if (error.isPresent()) {
			    errors.append(error.get());
			}
		    }
		}

		// Any error text from any payment turns the whole record into an error result.
		if (errors.length() > 0) {
		    return IncomingCashCollectionRecordResult.error(errors.toString());
		} else {
		    return IncomingCashCollectionRecordResult.success();
		}
	    }
	};
    }

    private SLSPaymentReportDocument readDocument(PluginCashCollectionIn cashIn) throws XmlException, IOException {
	// The delivery bytes are unzipped and decoded as ISO-8859-1 before parsing, since a Reader
	// hands the parser characters that are already decoded. Both verification and parsing call
	// this, so a delivery is decoded twice.
	byte[] data = ZipUtil.unzipByteArray(cashIn.getDeliveryFileData());
	return SLSPaymentReportDocument.Factory.parse(new InputStreamReader(new ByteArrayInputStream(data), Charset.forName("ISO-8859-1")));
    }

    @Override
    public IncomingRecordCommand<SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> getReverseIncomingRecordCommand() {
	// Reverse commands are never supported, and every request for one ends in an EJBException.
	throw new EJBException("Reversals are not possible for Intrum XML files");
    }

    static Calendar toCalendarDate(SimpleDate requestDate) {
	// clear() drops the current time from the instance, so only year, month and day are set, in
	// the default time zone.
	Calendar invoiceDate = Calendar.getInstance();
	invoiceDate.clear();
	invoiceDate.set(Calendar.YEAR, requestDate.getYear());
	// Calendar months are zero-based, so month 3 from SimpleDate becomes Calendar.MONTH 2.
	invoiceDate.set(Calendar.MONTH, requestDate.getMonth() - 1);
	invoiceDate.set(Calendar.DAY_OF_MONTH, requestDate.getDay());
	return invoiceDate;
    }
}
