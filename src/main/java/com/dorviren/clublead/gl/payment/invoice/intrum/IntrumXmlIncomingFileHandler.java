/*
 * Parses a byte array holding an XML payment report into a ParsedIncomingFileDO. For each ledger,
 * `getClearingHouseAccount` resolves an account, and `handleInvoiceSet` turns that ledger's
 * invoice payments into payment confirmation messages, carrying the record count and total amount
 * forward across ledgers. The clearing house and the accounts are cached in fields, so they are
 * built on the first lookup and reused by later calls on the same instance. Invoices lacking a
 * header or payments, payments with a blank giro reference, and transaction types other than OCR
 * or direct payment are recorded as errors and skipped. XML or read failures are rethrown as
 * IllegalFormatException.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

import static com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration.CLIENT_EMAIL_1;
import static com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration.CLIENT_EMAIL_2;
import static com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration.HUB_NO;
import static com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration.LEDGER_NO;
import static com.dorviren.clublead.gl.payment.invoice.intrum.IntrumXmlConfiguration.PRODUCTION_UNIT;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice;
import com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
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
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class IntrumXmlIncomingFileHandler implements IClearingHouseIncomingFileHandler {
	private final static Logger log = LoggerFactory.getLogger(IntrumXmlIncomingFileHandler.class);
	
	/**
	 * Built lazily by getClearingHouse from the first identification seen, then returned unchanged
	 * for every later ledger and file handled by this instance.
	 */
	private ClearingHouseDO clearingHouse = null;
	/**
	 * Caches one account per ledger number and production unit pair; hits depend on how
	 * ClearingHouseCreditorFields compares as a map key.
	 */
	private Map<ClearingHouseCreditorFields, ClearingHouseAccountDO> mapCreditorAccount =Maps.newHashMap();
	private final IntrumXmlConfiguration configuration;
	
	public IntrumXmlIncomingFileHandler(IntrumXmlConfiguration configuration) {
		this.configuration = configuration;
	}
	
	/**
	 * Maps the transaction type codes in the report to constants; get throws
	 * IllegalArgumentException for an unlisted code, and since handleIncomingFile does not catch
	 * it, one unknown code ends parsing of the whole file.
	 */
	private enum PaymentTransactionType {
		CREDITS("50"),DIRECT_PAYMENTS("51"),OCR_PAYMENTS("54"),DC_PAYMENTS("60"),DELETED_INVOICES("62"),BAD_DEBT_LOSS("63"),BOUGHT_INVOICE("65");
		private final String code;
		PaymentTransactionType(String code) {
			this.code = code;
		}
		
		public static PaymentTransactionType get(String code) {
			for (PaymentTransactionType type : values()) {
				if (type.code.equals(code)) return type;
			}
			throw new IllegalArgumentException("Code provided not found in list " + code );
		}
	}
	
	/**
	 * Only codes 54 and 51 produce payment records; any other known code becomes an error entry
	 * for that payment.
	 */
	private static final List<PaymentTransactionType> ALLOWED_PAYMENT_TYPES = Arrays.asList(
			PaymentTransactionType.OCR_PAYMENTS, PaymentTransactionType.DIRECT_PAYMENTS
	);
	
	@Override
	public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
		ParsedIncomingFileDO incomingFileDO = new ParsedIncomingFileDO();
		// Both totals start at zero because handleInvoiceSet reads them back as the running totals
		// for each ledger.
		incomingFileDO.setTotalRecords(0);
		incomingFileDO.setTotalAmount(BigDecimal.ZERO);
		
		try {
			// external entities are resolved to empty content
			XmlOptions options = new XmlOptions();
			options.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			SLSPaymentReportDocument document =SLSPaymentReportDocument.Factory.parse(new ByteArrayInputStream(file), options);

			Identification identification = document.getSLSPaymentReport().getIdentification();
			SimpleDate creationDate = new SimpleDate(identification.getFileCreationDate());
			
			incomingFileDO.setGeneratedDate(creationDate);
			// The file reference is the creation date's string form, so two reports created on the
			// same date get the same reference.
			incomingFileDO.setFileReference(""+creationDate.toString());
			
			LedgerSet ledgerSet = document.getSLSPaymentReport().getLedgerSet();
			
			// Ledger order fixes record numbering, because each call continues from the count left
			// by the previous ledger.
			for (Ledger ledger : ledgerSet.getLedgerList()) {
				ClearingHouseAccountDO account = getClearingHouseAccount(identification, ledger,incomingFileDO);
				handleInvoiceSet(account, ledger.getInvoiceSet(),incomingFileDO);
			}
			
			return incomingFileDO;
		} catch (XmlException e) {
			// Concatenating the byte array puts its identity string, not its contents, into the
			// message.
			String msg = "Error occurred while parsing the file: "+file+". "+e.getMessage();
            log.debug(msg);
            throw new IllegalFormatException(msg + e.getMessage());
		} catch (IOException e) {
			String msg = "Error occurred when reading the file: "+file+". "+e.getMessage();
            log.debug(msg);
            throw new IllegalFormatException(msg + e.getMessage());
		}
	}
	
	private void handleInvoiceSet(ClearingHouseAccountDO account, LedgerSet.Ledger.InvoiceSet invoiceSet,ParsedIncomingFileDO incomingFile){
		// Continues from the totals left by earlier ledgers: if the first ledger held 3 payments,
		// the first payment here gets number 4.
		int recordNumber = incomingFile.getTotalRecords();
		BigDecimal totalAmount = BigDecimal.ZERO.add(incomingFile.getTotalAmount());
		for (Invoice invoice : invoiceSet.getInvoiceList()) {
			// A skipped invoice does not increase the record count.
			if (invoice.getInvoiceHeader() == null || invoice.getPaymentList() == null)
			{
				incomingFile.addError("No invoice header or payments included at "+invoice.getInvoiceNo());
				continue;
			}
			for (Payment payment : invoice.getPaymentList()) {
				// The counter is incremented before any validation, so rejected payments still use
				// up a number and are included in totalRecords; a blank-reference payment followed
				// by a valid one gives the valid one number 2 and a total of 2, with only one
				// record added.
				recordNumber++;
				String clientOCRRef = payment.getInvoiceGiroRefference();
				if (StringUtils.isBlank(clientOCRRef)) {
					incomingFile.addError("Invoice giro ref not provided at "+payment.toString());
					continue;
				}
				PaymentTransactionType paymentTransactionType = PaymentTransactionType.get(payment.getPaymentTransactionType());
				if (!ALLOWED_PAYMENT_TYPES.contains(paymentTransactionType)) {
					incomingFile.addError("Payment transaction type not expected to be processed "+paymentTransactionType.code);
					continue;
				}
				
				// The agreement key and the payment request key are both extracted from the same
				// giro reference by the plugin configuration; the invoice number is then attached
				// to the reference.
				FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(configuration.extractAgreementKey(clientOCRRef), configuration.extractPaymentRequestKey(clientOCRRef));
				ref.setInvoiceRef(invoice.getInvoiceNo());
				
				// A blank fee becomes null rather than zero; a non-numeric fee makes the
				// BigDecimal constructor throw NumberFormatException, which is not caught here.
				BigDecimal paidInvoiceFee = StringUtils.isNotBlank(payment.getPaidInvoiceFee()) ? new BigDecimal(payment.getPaidInvoiceFee()) : null;
				PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(
						recordNumber,
						new SimpleDate(payment.getPaymentDate()),
						payment.getPaidAmount(),
						ref,
						account,
						payment.getInvoiceGiroRefference(),
						paidInvoiceFee);

				incomingFile.addPaymentRecord(paymentMessage);
				// Only accepted payments are added to the total, unlike the record counter.
				totalAmount = totalAmount.add(payment.getPaidAmount());
			}
		}
		// Totals are written back once, after all invoices in this set are processed.
		incomingFile.setTotalRecords(recordNumber);
		incomingFile.setTotalAmount(totalAmount);
	}

	/**
	 * Creates the clearing house on the first call only; later calls return the cached object even
	 * if the identification differs.
	 */
	private ClearingHouseDO getClearingHouse(Identification identification,ParsedIncomingFileDO incomingFileDO) throws IllegalFormatException {
		if (clearingHouse == null) {
			String dataSupplierId = String.valueOf(identification.getClientNo());
			if (StringUtils.isEmpty(dataSupplierId))
				throw new IllegalFormatException("Data supplier id not provided");
			if (StringUtils.isEmpty(identification.getHubNo()))
				throw new IllegalFormatException("Hub no not provided");
			// This local PropertyConfiguration, not the handler's configuration field, carries the
			// hub number and both client e-mail addresses to the factory.
			PropertyConfiguration configuration = new PropertyConfiguration();
			configuration.setValue(HUB_NO,identification.getHubNo());
			configuration.setValue(CLIENT_EMAIL_1,identification.getClientEmailAddress1());
			configuration.setValue(CLIENT_EMAIL_2,identification.getClientEmailAddress2());

			clearingHouse = ClearingHouseFactory.getInstance().getClearingHouse(null, null, dataSupplierId, null, configuration,0);
		}
		return clearingHouse;
	}
	
	/**
	 * Requires a non-empty ledger number and production unit; either missing value stops the whole
	 * file with IllegalFormatException.
	 */
	private ClearingHouseAccountDO getClearingHouseAccount(Identification identification,Ledger ledger,ParsedIncomingFileDO incomingFileDO) throws IllegalFormatException {
		String ledgerNo = String.valueOf(ledger.getLedgerNo());
		String productionUnit = ledger.getProductionUnit();

		if (StringUtils.isEmpty(ledgerNo))
			throw new IllegalFormatException("Ledger no is empty");
		if (StringUtils.isEmpty(productionUnit))
			throw new IllegalFormatException("Production unit is empty");

		Map<ClearingHouseCreditorField, String> mapCreditorValues = Maps.newHashMap();
		mapCreditorValues.put(LEDGER_NO, ledgerNo);
		mapCreditorValues.put(PRODUCTION_UNIT, productionUnit);
		// The two ledger values form the key used both for the cache and for the factory lookup.
		ClearingHouseCreditorFields clearingHouseCreditorFields = new ClearingHouseCreditorFields(mapCreditorValues);
		
		// Only the first ledger with a given key triggers the factory call, which also triggers
		// clearing house creation; repeated keys reuse the stored account.
		if (!mapCreditorAccount.containsKey(clearingHouseCreditorFields)) {
			ClearingHouseAccountDO account = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(getClearingHouse(identification, incomingFileDO), null, clearingHouseCreditorFields, null, null, null);
			mapCreditorAccount.put(clearingHouseCreditorFields, account);
		}
		return mapCreditorAccount.get(clearingHouseCreditorFields);
	}
}
