/*
 * Builds a SEPA pain.001.001.09 customer credit-transfer XML file for refunds, using XMLBeans
 * types. startFile creates the document and its group header, and an account or refund section
 * sets the current creditor account. Each addRefund then appends a transaction to the
 * payment-information block whose id prefix, IBAN and (optionally) BIC match that account,
 * creating a new block when none matches. endFile writes the running transaction count and control
 * sum into the header and serializes the document to the string that getBytes encodes. The call
 * order is therefore startFile, a section start, the refunds, then endFile, and getBytes comes
 * last because only endFile sets the output.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.sepa.dd.SepaDDConfiguration;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AccountIdentification4Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SepaPain001FileHandlerBase implements IRefundOutFileHandler {

    Logger log = LoggerFactory.getLogger(this.getClass());

    // currency of all instructed amounts
    public static final String DEFAULT_CURRENCY = "EUR";

    /**
     * Service level code written into every PmtTpInf/SvcLvl/Cd created by initPmtInf.
     */
    public static final String SVC_LVL = "SEPA";
    
    // the handle used by apache-xmlbeans to create the document
    private final DocumentDocument documentHandle = DocumentDocument.Factory.newInstance();
    /**
     * These four constants add the xsi namespace and the schemaLocation attribute to the root
     * element during serialization, and the declaration is prepended to the saved text.
     */
    private static final String XML_SCHEMA_INSTANCE_PREFIX = "xsi";
    private static final String XML_SCHEMA_INSTANCE_URI = "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XML_SCHEMA_LOCATION_ATTR = "schemaLocation";
    private static final String PAIN_001_SCHEMA_LOCATION = "urn:iso:std:iso:20022:tech:xsd:pain.001.001.09 pain.001.001.09.xsd";
    private static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

    /**
     * Used as message id and file reference.
     */
    private final int fileNumber;

    /**
     * Transaction count across all blocks of the file, written as GrpHdr NbOfTxs only in endFile.
     */
    private int noOfTxn = 0;

    /**
     * Suffix for new PmtInfId values, reset per account section, so creditor id "ACC1" yields
     * "ACC1-0", then "ACC1-1" if a second non-matching block is needed.
     */
    private int numberOfPmtInfBlocks = 0;

    /**
     * Control sum over all instructed amounts in the file.
     */
    private BigDecimal grpHdr_ctrlSum = BigDecimal.ZERO;

    /**
     * the account we are creating pmt-inf for.
     */
    private ClearingHouseAccountDO currentCreditor;
    /**
     * Decides whether the DbtrAgt BIC is part of block matching; it is set once in the constructor
     * from the clearing house properties.
     */
    private boolean financialInstitutionProvided;
	/**
	 * Holds the serialized file; it is null until endFile has run.
	 */
	private String xmlOutput;

    public SepaPain001FileHandlerBase(int fileNumber, ClearingHouseDO clearingHouseDO) {
        this.fileNumber = fileNumber;
        initFinancialInstitutionProvided(clearingHouseDO);
    }

    /**
     * Get clearinghouse and add XML header of the refund file
     *
     * @param clearingHouse The clearinghouse, which the refund output file is produced for.
     * @throws IllegalFormatException If the format of any field does not obey the expected format.
     */
    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		log.debug("Starting Refund file processing for clearing house: {}", clearingHouse.getClubleadName());
		// The document must exist before addRefund or endFile, which both reach it through
		// documentHandle.getDocument().
		Document document = documentHandle.addNewDocument();
		addHeader(document, clearingHouse);
	}

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// The totals are kept in fields because the header is created before any transaction
		// exists, so they can only be written here at the end.
		GroupHeader85 grpHdr = documentHandle.getDocument().getCstmrCdtTrfInitn().getGrpHdr();
		grpHdr.setNbOfTxs(String.valueOf(noOfTxn));
		grpHdr.setCtrlSum(grpHdr_ctrlSum);
		log.debug("Added {} transactions to file. Control sum is {}", noOfTxn, grpHdr_ctrlSum);
		serializeXMLDocument();
	}

    private void serializeXMLDocument() {
		XmlCursor cursor = null;
		try {
			// The cursor sits on the Document element, so the namespace and schemaLocation go onto
			// the root. It is disposed in finally even if an insert fails.
			cursor = documentHandle.getDocument().newCursor();
			cursor.insertNamespace(XML_SCHEMA_INSTANCE_PREFIX, XML_SCHEMA_INSTANCE_URI);
			cursor.insertAttributeWithValue(new QName(XML_SCHEMA_INSTANCE_URI, XML_SCHEMA_LOCATION_ATTR, XML_SCHEMA_INSTANCE_PREFIX), PAIN_001_SCHEMA_LOCATION);
		} finally {
			if (cursor != null) {
				cursor.dispose();
			}
		}

		// The default namespace leaves elements unprefixed, namespace declarations are saved
		// before other attributes, and the output is indented by four spaces.
		final XmlOptions xmlOpts = new XmlOptions();
		xmlOpts.setUseDefaultNamespace();
		xmlOpts.setSaveNamespacesFirst();
		xmlOpts.setSavePrettyPrint();
		xmlOpts.setSavePrettyPrintIndent(4);

		String xmlText = documentHandle.xmlText(xmlOpts);
		xmlOutput = XML_DECLARATION + xmlText;
	}

    @Override
    public void startRefundSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        log.debug("Starting Refund section processing for creditor: {} on date: {}", creditor.getName(), requestDate);
        // This overwrites any creditor set by startAccountSection but leaves the block counter
        // untouched.
        currentCreditor = creditor;
    }

    @Override
    public void endRefundSection() throws IllegalFormatException {
        // currentCreditor must still be set here, because endAccountSection clears it to null.
        log.debug("Ending Refund section processing for creditor: {}", currentCreditor.getName());
    }

    /**
     * Payment and reversal sections produce nothing in this refund-only file.
     */
    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {

    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {

    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {

    }

    @Override
    public void addRefund(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws IllegalFormatException, RefundNotAddedException {
        // Any failure while building the transaction is logged with its stack trace and rethrown
        // carrying only the message.
        try {
			addPaymentInformation(agreement, refund);
		} catch (Exception e) {
			log.error("Exception while processing refund: ", e);
			throw new RefundNotAddedException(e.getMessage());
		}
    }


    /**
     * Sets the current account and resets the <PmtInf> block counter.
     */
    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Resetting the counter makes block ids restart at "-0" for each account.
        currentCreditor = creditor;
        numberOfPmtInfBlocks = 0;

    }
    

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        currentCreditor = null;
    }

    @Override
    public byte[] getBytes() {
    	return xmlOutput.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getFileReference() {
        return String.valueOf(fileNumber);
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this handler sets no record limit for the file.
        return Optional.absent();
    }
    
    private void addHeader(final Document document, final ClearingHouseDO clearingHouse) {
		CustomerCreditTransferInitiationV09 cstmrCdtTrfInitn = document.addNewCstmrCdtTrfInitn();
		GroupHeader85 grpHdr = cstmrCdtTrfInitn.addNewGrpHdr();

		// the message id is the file number
		grpHdr.setMsgId(String.valueOf(fileNumber));
		// The creation time is truncated to the minute by getCurrentDateTime.
		grpHdr.setCreDtTm(getCurrentDateTime());
		
		PartyIdentification135 initgPty = grpHdr.addNewInitgPty();
		
		String supplierId = clearingHouse.getDataSupplierId();
		// The Nm element is only written when a data supplier id exists, after invalid characters
		// are replaced.
		if(supplierId != null) {
			supplierId = Util.replaceInvalidCharacters(supplierId);
			initgPty.setNm(supplierId);
		}
		
		String orgId = getInitgId(clearingHouse);
		// Id/OrgId/AnyBIC is only added when the clearing house properties hold a non-empty
		// organisation id.
		if(!Strings.isNullOrEmpty(orgId)) {
			orgId = Util.replaceInvalidCharacters(orgId);
			Party38Choice id = initgPty.addNewId();
			id.addNewOrgId().setAnyBIC(orgId);
		}
	}
    
    private void addPaymentInformation(final PaymentAgreementDO agreement, final RefundDO refund) {
		CustomerCreditTransferInitiationV09 cstmrCdtTrfInitn = documentHandle.getDocument().getCstmrCdtTrfInitn();
		BigDecimal requestedAmount = refund.getRefundAmount();
		
		// Reuses the first existing block for the current creditor account, so all refunds from
		// one account share a block; otherwise initPmtInf appends a new one.
		PaymentInstruction30 pmtInf = cstmrCdtTrfInitn.getPmtInfList()
								.stream()
								.filter(this::pmtInfMatchesCurrentCreditor)
								.findFirst()
								.orElseGet(() -> initPmtInf(cstmrCdtTrfInitn));

		// add 1 payment transaction
		int txn = Integer.parseInt(pmtInf.getNbOfTxs());
		// NbOfTxs is a string, parsed and incremented; initPmtInf seeds it with "0" so new blocks
		// parse, e.g. "2" becomes "3".
		pmtInf.setNbOfTxs(String.valueOf(txn+1));
		
		// A new block has no CtrlSum yet, so it counts from zero, e.g. an existing 10.00 plus a
		// 5.50 refund stores 15.50.
		BigDecimal ctrlSum = pmtInf.getCtrlSum() != null ? pmtInf.getCtrlSum() : BigDecimal.ZERO;
		pmtInf.setCtrlSum(ctrlSum.add(requestedAmount));
		

			CreditTransferTransaction34 cdtTrfTxInf = pmtInf.addNewCdtTrfTxInf();
			
			// The end-to-end id is the refund's payment request reference.
			cdtTrfTxInf.addNewPmtId().setEndToEndId(refund.getPaymentRequestReference());
			
			PartyIdentification135 cdtr = cdtTrfTxInf.addNewCdtr();
			// The refund recipient, the agreement's account holder, is the creditor of the
			// transaction, while the club account appears as the block's debtor.
			cdtr.setNm(agreement.getBankAccount().getAccountHolder());
			
			CashAccount38 cdtrAcct = cdtTrfTxInf.addNewCdtrAcct();
			AccountIdentification4Choice cdtrAcctId = cdtrAcct.addNewId();
			cdtrAcctId.setIBAN(agreement.getBankAccount().getIban());
			
			AmountType4Choice amt = cdtTrfTxInf.addNewAmt();

			ActiveOrHistoricCurrencyAndAmount instdAmt = amt.addNewInstdAmt();
			// The currency is fixed to EUR whatever the refund holds.
			instdAmt.setCcy(DEFAULT_CURRENCY);
			instdAmt.setBigDecimalValue(requestedAmount);

			// increase numbers
			noOfTxn++;
			// The file-level totals grow by the same amount as the block totals, so the header
			// matches the sum over all blocks.
			grpHdr_ctrlSum = grpHdr_ctrlSum.add(requestedAmount);
				
	}

    private boolean pmtInfMatchesCurrentCreditor(PaymentInstruction30 currentPmtInf) {
		// The first test is a prefix check: the block id must start with the sanitized creditor
		// id, mirroring how initPmtInf builds "id-counter".
		String new_creditorId = Util.replaceInvalidCharacters(currentCreditor.getId());
		if (!currentPmtInf.getPmtInfId().startsWith(new_creditorId)) {
			return false;
		}

		// The configured IBAN is uppercased and compared exactly with the IBAN stored in the block
		// by populateDebtorDetails.
		String new_CdtrAcct_IBAN = currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.IBAN).toUpperCase(Locale.ENGLISH);
		// again, make sure both are in uppercase to not create major-minor differences
		new_CdtrAcct_IBAN = new_CdtrAcct_IBAN.toUpperCase(Locale.ENGLISH);
		String ref_CdtrAcct_IBAN = currentPmtInf.getDbtrAcct().getId().getIBAN();
		if (!new_CdtrAcct_IBAN.equals(ref_CdtrAcct_IBAN)) {
			return false;
		}

		// the BIC is only compared when the financial institution is included
		if (isFinancialInstitutionProvided()) {
			// Both BICs are uppercased so a case difference alone does not force a new block.
			String currentCreditorBic = currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.BIC)
					.toUpperCase(Locale.ENGLISH);
			String pmtInfBic = currentPmtInf.getDbtrAgt().getFinInstnId().getBICFI().toUpperCase(Locale.ENGLISH);
			if (!currentCreditorBic.equals(pmtInfBic)) {
				return false;
			}
		}

		return true;
	}    
    
    private void initFinancialInstitutionProvided(final ClearingHouseDO clearingHouse) {
		// When the clearing house has no properties, the BIC is included and compared by default.
		final java.util.Optional<PropertyConfiguration> propertyConfiguration = clearingHouse.getProperties();

        // without properties the financial institution is included
        if(!propertyConfiguration.isPresent()){
            setFinancialInstitutionProvided(true);
            return;
        }

        // The INCLUDE_FININSTN_ID property value is cast to Boolean and unboxed when it is passed
        // to the setter.
        final Boolean value = (Boolean) propertyConfiguration.get().getValue(SepaConfigurationBase.INCLUDE_FININSTN_ID);
        setFinancialInstitutionProvided(value);
	}

	/**
	 * Protected so subclasses can override it.
	 */
    protected void setFinancialInstitutionProvided(boolean financialInstitutionProvided) {
		this.financialInstitutionProvided = financialInstitutionProvided;
	}

	/**
	 * Protected so subclasses can override it.
	 */
    protected boolean isFinancialInstitutionProvided() {
		return financialInstitutionProvided;
	}
	
	private PaymentInstruction30 initPmtInf(CustomerCreditTransferInitiationV09 cstmrCdtTrfInitn) {
		PaymentInstruction30 pmtInf = cstmrCdtTrfInitn.addNewPmtInf();

		String creditorId = Util.replaceInvalidCharacters(currentCreditor.getId());
		// The post-increment makes the first block of a section take suffix 0 and moves the
		// counter on for the next.
		pmtInf.setPmtInfId(creditorId + "-" + (numberOfPmtInfBlocks++));

		// The payment method is transfer, and NbOfTxs starts at "0" so addPaymentInformation can
		// parse and increment it.
		pmtInf.setPmtMtd(PaymentMethod3Code.TRF);

		pmtInf.setNbOfTxs("0");

		// The requested execution date is the current server time, taken from getCurrentDateTime.
		pmtInf.addNewPmtTpInf().addNewSvcLvl().setCd(SVC_LVL);

		// TODO avoid multiple executions on same date?
		pmtInf.addNewReqdExctnDt().setDt(getCurrentDateTime());

		// The debtor account and agent must be filled, because pmtInfMatchesCurrentCreditor reads
		// DbtrAcct and DbtrAgt when later refunds look for this block.
		populateDebtorDetails(pmtInf);

		return pmtInf;
	}

	private void populateDebtorDetails(PaymentInstruction30 pmtInf) {
		// <Dbtr><Nm> => the legal name of the current creditor
		String creditorName = currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.LEGAL_NAME);

		PartyIdentification135 dbtr = pmtInf.addNewDbtr();
		dbtr.setNm(creditorName);

		// <DbtrAcct><Id><IBAN> => The IBAN property of the current creditor
		CashAccount38 dbtrAcct = pmtInf.addNewDbtrAcct();
		AccountIdentification4Choice id = dbtrAcct.addNewId();
		// The IBAN is stored as configured, without case conversion.
		id.setIBAN(currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.IBAN));

		// <DbtrAgt><FinInstnId><BICFI> => The BIC property of the current creditor bank account
		pmtInf.addNewDbtrAgt().addNewFinInstnId()
				.setBICFI(currentCreditor.getCreditorFields().getValue(SepaConfigurationBase.BIC));
	}

    /**
     * The time comes from ServerTimeSource, with the second, millisecond and zone-offset fields
     * cleared before it is used for CreDtTm and ReqdExctnDt.
     */
    private Calendar getCurrentDateTime() {
		// TODO what is a good time source we can trust?
		final Calendar creDtTm = ServerTimeSource.getCalendar();
		// drop seconds and milliseconds
		creDtTm.clear(Calendar.SECOND);
		creDtTm.clear(Calendar.MILLISECOND);
		// clear the zone offset
		creDtTm.clear(Calendar.ZONE_OFFSET);
		return creDtTm;
	}

    private String getInitgId(final ClearingHouseDO clearingHouse) {
		// Returns the ORG_ID property as a string, or null when the clearing house has no
		// properties.
		return clearingHouse.getProperties()
				.map(properties -> (String) properties.getValue(SepaDDConfiguration.ORG_ID))
				.orElse(null);
	}
}
