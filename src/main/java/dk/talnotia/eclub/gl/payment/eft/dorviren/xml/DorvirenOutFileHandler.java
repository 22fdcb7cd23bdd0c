/*
 * Builds one XML document of clients, payers, subscriptions and invoices for a clearing house
 * using XMLBeans document types, and serialises it into an in-memory byte buffer. The expected
 * call order is startFile, then for each creditor account startAccountSection followed by
 * addPaymentRequest or addCashCollectionRequest calls, then endFile and finally getBytes. The
 * payer map and the list of invoice references are shared by all add calls and are reset for each
 * account section, so each person gets one Payer per section and each specification reference gets
 * one Invoice per section. The payment-section, reversal and partial-update callbacks do nothing.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLinesInfoDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 *	The export works by first writing the clearinghouse account and then
 *	adding data to it as needed. This means that the file structure is
 *	built top-down and not bottom-up, so as a result it's important to
 *	make sure that each object is filled by the time the next
 *	object has been introduced.
 *
 */
public class DorvirenOutFileHandler implements IPaymentRequestOutFileHandler, IPaymentRequestPartialUpdateOutFileHandler,
		IFallbackCashCollectionRequestOutFileHandler {

	private static final Logger log = LoggerFactory.getLogger(DorvirenOutFileHandler.class);

	// space to store the generated document
	private ByteArrayOutputStream byteStream;

	/**
	 * Used only as the file reference returned by getFileReference.
	 */
	private final int serialId;

	/**
	 * Instance file object.
	 */
	private ClientDocument currentClientDocument;

	/**
	 * Client Object
	 */
	private Client client;

	/**
	 * Payer elements already added under the current Client, keyed by person id, so later requests
	 * for the same person reuse the same element; cleared at each startAccountSection.
	 */
	private final Map<String, Payer> payerById = Maps.newHashMap();
	/**
	 * Specification references already written as invoices in the current section; a List, so the
	 * duplicate check in addPaymentRequest is a linear scan.
	 */
	private final List<String> readInvoiceRef = Lists.newArrayList();
	/**
	 * Bank details are written only when this is true and the account holder also matches the
	 * person's full name.
	 */
	private final boolean includeBankDetails;

	/**
	 * Set by startFile and read by startAccountSection for the data supplier id, so startFile must
	 * run first.
	 */
	private ClearingHouseDO currentClearingHouse;

	/**
	 * Written as the record type of every payer.
	 */
	private static final String RECORD_TYPE = "D";
	private static final String SOURCE_SYSTEM = "DORVIREN";

	/**
	 * Constructs this xml file handler and assigns a file reference.
	 *
	 * @param serialId File serial id.
	 * @param includeBankDetails whether bank account details may be written for payers
	 */
	public DorvirenOutFileHandler(final int serialId, boolean includeBankDetails) {
		// Nothing is built here; the buffer and document only exist once startFile has run.
		this.serialId = serialId;
		this.includeBankDetails = includeBankDetails;
	}

	/**
	 * Constructs the root element of the xml file.
	 *
	 * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException
	 */
	@Override
	public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {

		// A fresh buffer per file, so getBytes only ever returns the most recently saved document,
		// and returns nothing until endFile has saved into it.
		byteStream = new ByteArrayOutputStream();

		// Starts empty; Client elements are added by startAccountSection.
		currentClientDocument = ClientDocument.Factory.newInstance();

		// data supplier info
		currentClearingHouse = clearingHouse;
	}

	/**
	 * Closes the root element.
	 *
	 * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException
	 */
	@Override
	public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		// The IOException from save is rethrown wrapped in an unchecked EJBException rather than
		// as IllegalFormatException.
		try {

			// The cursor walks every token of the whole document, from the document start to the
			// end.
			final XmlCursor cursor = currentClientDocument.newCursor();

			// strip namespaces
			String s = null;
			// Steps off the document-start token onto the first real token.
			cursor.toNextToken();
			while (cursor.hasNextToken()) {
				if (cursor.isNamespace()) {
					// removeXml already leaves the cursor on the following token, which is why
					// this branch does not call toNextToken; advancing here as well would skip a
					// token.
					cursor.removeXml();
				} else {
					// rename the stupid ns0
					if (cursor.isStart() || cursor.isAttr()) {
						// Keeps only the local part, so the element or attribute is saved without
						// a namespace prefix or URI.
						s = cursor.getName().getLocalPart();
						cursor.setName(new QName(s));
					}

					// remove the xsi namespace for not having it applied for the nil-values
					cursor.removeAttribute(new QName("nil", "http://www.w3.org/2001/XMLSchema-instance"));
					cursor.toNextToken();
				}
			}
			// Releases the cursor before the document is saved.
			cursor.dispose();

			// Saving with the default namespace, namespace declarations first and a four-space
			// pretty-print indent.
			XmlOptions xmlOpts = new XmlOptions();
			xmlOpts.setUseDefaultNamespace();
			xmlOpts.setSaveNamespacesFirst();
			xmlOpts.setSavePrettyPrint();
			xmlOpts.setSavePrettyPrintIndent(4);

			// Only now does the buffer receive any bytes, so getBytes must be called after
			// endFile.
			currentClientDocument.save(byteStream, xmlOpts);

			log.debug("Closing file");
		} catch (IOException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Constructs the account section.
	 *
	 *
	 * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException
	 */
	@Override
	public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {

		// Both per-section lookups are reset, so a person or invoice reference seen under an
		// earlier account is written again under this one.
		payerById.clear();
		readInvoiceRef.clear();

		// Every later payer is added to this Client via getNewPayerDetails, so add calls before
		// the first startAccountSection have no client to attach to.
		client = currentClientDocument.addNewClient();
		client.setDataSupplier(currentClearingHouse.getDataSupplierId());
		// A missing or empty account id creditor field is written as an empty string.
		client.setAccountId(StringUtils.defaultIfEmpty(creditor.getCreditorFields().getValue(DorvirenFormatConfiguration.ACCOUNT_ID), ""));
		client.setSourceSystem(SOURCE_SYSTEM);
	}

	/**
	 * Nothing to close, because elements are written in place as soon as they are added.
	 */
	public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	@Override
	public byte[] getBytes() {
		log.debug("GetBytes");
		// Returns a copy of whatever endFile saved into the current buffer.
		return byteStream.toByteArray();
	}

	/**
	 * Get the file reference.
	 *
	 * @return The file reference.
	 */
	public String getFileReference() {
		// Decimal text of the serial id, e.g. 42 gives "42".
		return String.valueOf(serialId);
	}

	/**
	 * Add new cash collection request
	 *
	 * Payment agreement can be cash at some partner,
	 * or it can be bank transfer on specified bank account.
	 *
	 * In any case we need to know the payer.
	 *
	 * @param cashCollectionRequest CashCollectionRequest
	 * @param paymentAgreementDO debtor payment agreement
	 * @param personDO payment agreement owner
	 * @param totalDebt the total sum of debt that is the sum of all unpaid payment requests attached to this cash collection request
	 */
	@Override
	public void addCashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest, PaymentAgreementDO paymentAgreementDO, PersonDO personDO, BigDecimal totalDebt) {
		// An empty subscription list is passed, so a payer first created from a cash collection
		// has no subscriptions; if the payer already exists, this totalDebt is ignored.
		Payer payer = getPayer(paymentAgreementDO, personDO, totalDebt, Collections.<SubscriptionInvoiceLineDO>emptyList());

		// There is no duplicate-reference check here, so every call adds a new Invoice, with empty
		// text, references and currency.
		Invoice invoice = payer.addNewInvoice();

		invoice.setText("");
		invoice.setPaymentRef("");
		invoice.setReqDate(cashCollectionRequest.getRequestDate().getCalendar());
		invoice.setDueDate(cashCollectionRequest.getDueDate().getCalendar());
		// Original and open amount are both the requested amount, written as a double.
		invoice.setOriginalAmount(cashCollectionRequest.getRequestedAmount().doubleValue());
		invoice.setInvoiceRef("");
		invoice.setOpenAmount(cashCollectionRequest.getRequestedAmount().doubleValue());
		invoice.setCurrency("");
	}

	private void addBankAccountDetails(Payer payer, PaymentExportPaymentAgreementData paymentAgreementDO) {
		// Adds a bank details node with the BIC and IBAN of the agreement's bank account.
		BankDetails bankDetails = payer.addNewBankDetails();
		bankDetails.setBic(paymentAgreementDO.getBankAccount().getBic());
		bankDetails.setIban(paymentAgreementDO.getBankAccount().getIban());
	}

	/**
	 *  Only add bank account details to payer,
	 *   if accountholders full name matches full name of payment agreement owner.
	 *
	 *  Bank account details nodes must only be added to payer
	 *   if personnames match on the bank account and on the payment agreement
	 *
	 * @param paymentAgreementDO
	 * @param personDO
	 * @return true if paymentAgreementDO has bank account details that matches personDO name
	 */
	private boolean accountHolderMatchesPersonName(PaymentExportPaymentAgreementData paymentAgreementDO, PersonDO personDO) {
		// Needs both a bank account and an account holder; the holder is trimmed and compared
		// case-insensitively with the untrimmed full name, e.g. holder " A B " and full name "a b"
		// match, but full name "a b " does not.
		return paymentAgreementDO.getBankAccount() != null &&
				paymentAgreementDO.getBankAccount().getAccountHolder() != null &&
				personDO.getName().getFull().equalsIgnoreCase(paymentAgreementDO.getBankAccount().getAccountHolder().trim());
	}

	/**
	 * Adds the provided payment request to the current list.
	 *
	 * @param paymentAgreementDO debtor payment agreement
	 * @param request Payment request
	 * @param personDO payment agreement owner
	 * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException
	 * @throws dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException
	 */
	@Override
	public void addPaymentRequest(PaymentExportPaymentAgreementData paymentAgreementDO, PaymentRequestDO request, PersonDO personDO)
			throws IllegalFormatException, PaymentRequestNotAddedException {

		// Stays empty when the invoice carries no extra info, so a payer created from such a
		// request gets no subscriptions.
		List<SubscriptionInvoiceLineDO> subscriptionLines = Collections.emptyList();

		if (request.getInvoice().getExtraOutInfo().isPresent()) {
			// extraOutInfo must always be of type SubscriptionInvoiceLinesInfoDO
			SubscriptionInvoiceLinesInfoDO extraInfo = (SubscriptionInvoiceLinesInfoDO) request.getInvoice().getExtraOutInfo().get();
			subscriptionLines = extraInfo.getSubscriptionInvoiceLines();
		} else {
			// The request is still exported; only the subscription lines are missing.
			log.warn("Missing subscription lines on invoice");
		}

		// The payer is resolved before the duplicate check, so even a skipped duplicate request
		// creates the payer, with its own subscription lines, if the person is new.
		Payer payer = getPayer(paymentAgreementDO, personDO, request.getTotalDebt(), subscriptionLines);

		// Requests sharing a specification reference yield one invoice: with two requests for
		// reference "R1", the second returns here and adds nothing.
		if (readInvoiceRef.contains(request.getPaymentRequestSpecificationReference())) {
			return;
		}

		readInvoiceRef.add(request.getPaymentRequestSpecificationReference());

		Invoice invoice = payer.addNewInvoice();
		// A null open amount is written as 0.0.
		BigDecimal openAmount = request.getOpenAmount();

		invoice.setText(StringUtils.defaultIfEmpty(request.getText(), ""));
		invoice.setPaymentRef(StringUtils.defaultIfEmpty(request.getPaymentRequestFullReference(), ""));
		// The request date comes from the requested payment date, while the due date comes from
		// the invoice.
		invoice.setReqDate(request.getRequestedPaymentDate().getCalendar());
		invoice.setDueDate(request.getInvoice().getDueDate().getCalendar());

		invoice.setOriginalAmount(request.getRequestedAmount().doubleValue());
		invoice.setInvoiceRef(StringUtils.defaultIfEmpty(request.getPaymentRequestSpecificationReference(), ""));

		invoice.setOpenAmount(openAmount != null ? openAmount.doubleValue() : BigDecimal.ZERO.doubleValue());
		invoice.setCurrency(StringUtils.defaultIfEmpty(request.getInvoice().getCurrency(), ""));

		// Invoice lines are written only when the invoice has a non-null list of line groups.
		if (request.getInvoice() != null && request.getInvoice().getConsolidatedInvoiceLineGroups() != null) {
			addInvoiceLines(invoice, request.getInvoice().getConsolidatedInvoiceLineGroups());
		}

	}


	private Payer getPayer(PaymentExportPaymentAgreementData paymentAgreementDO, PersonDO personDO, BigDecimal totalDebt, List<SubscriptionInvoiceLineDO> subscriptionInvoiceLines) {
		// The payer is created once per person id within a section; later calls reuse it and
		// ignore their own total debt, subscription lines and bank details, e.g. requests for one
		// person with debts 100 then 150 leave the payer's total debt at 100.
		if (!payerById.containsKey(personDO.getPersonId())) {
			Payer newPayer = getNewPayerDetails(personDO, totalDebt);
			payerById.put(personDO.getPersonId(), newPayer);

			// this is added here to avoid duplicated subscription lines if multiple invoices exist per subscription
			fillSubscriptions(newPayer, subscriptionInvoiceLines);

			// only add bank account details to payer,
			// if accountholders full name matches full name of payment agreement owner
			if(includeBankDetails && accountHolderMatchesPersonName(paymentAgreementDO, personDO)) {
				addBankAccountDetails(newPayer, paymentAgreementDO);
			}
		}
		return payerById.get(personDO.getPersonId());
	}

	private void addInvoiceLines(Invoice invoice, List<ConsolidatedInvoiceLineGroupDO> consolidatedInvoiceLineGroups) {
		// Lines of all groups are flattened into the one invoice, group by group in list order;
		// the group type only decides whether a period is written.
		for (ConsolidatedInvoiceLineGroupDO group : consolidatedInvoiceLineGroups) {
			for (ConsolidatedInvoiceLineDO line : group.getLines()) {
				addInvoiceLine(invoice, group.getGroupType(), line);
			}
		}
	}

	private void addInvoiceLine(Invoice invoice, ConsolidatedInvoiceLineGroupType groupType, ConsolidatedInvoiceLineDO line) {

		Line newLine = invoice.addNewLine();

		// Without a book date the line has no sales date.
		if (line.getBookDate().isPresent()) {
			newLine.setSalesDate(line.getBookDate().get().getCalendar());
		}

		newLine.setText(StringUtils.defaultIfEmpty(line.getDescription(), ""));
		// An absent product type is written as an empty type.
		newLine.setType(StringUtils.defaultIfEmpty(line.getProductType().orNull(), ""));

		// A period is written only for lines in INVOICE groups that carry a subscription period.
		if (groupType == ConsolidatedInvoiceLineGroupType.INVOICE &&
				line.getSubscriptionPeriod().isPresent()) {

			// add only subscription period
			PeriodType period = newLine.addNewPeriod();
			period.setFromDate(line.getSubscriptionPeriod().get().getFromDate().getCalendar());
			period.setToDate(line.getSubscriptionPeriod().get().getToDate().getCalendar());
		}
		newLine.setAmountIncludingVAT(line.getAmountIncludingVAT().doubleValue());
	}

	private Payer getNewPayerDetails(PersonDO personDO, BigDecimal totalDebt) {
		// Attaches to the Client of the current account section, so startAccountSection must have
		// run.
		Payer newPayer = client.addNewPayer();

		// Every field defaults to an empty string so that any value not set by the branches below
		// is written as "".
		String personId = "";
		String personType = "";
		String firstName = "";
		String middleName = "";
		String lastName = "";
		String fullName = "";
		String ssnCID = "";


		final PersonName name = personDO.getName();

		// Companies get type "C"; the company id becomes both person id and SSNCID, and the name's
		// first part is stored as last name while first and middle stay empty; with no company id
		// both ids stay empty.
		if (personDO.isCompany()) {
			personType="C";
			if (personDO.getCompanyId()!=null){
				personId = personDO.getCompanyId().getValue();
				ssnCID = personDO.getCompanyId().getValue();
			}
			lastName = name.getFirst();
			fullName = name.getFull();

		} else {
			// Other persons get "O" when one-man corporate, otherwise "P", with the person id and,
			// when present, the SSN.
			if (personDO.isOneManCorporate()) {
				personType = "O";
			} else {
				personType = "P";
			}

			personId = personDO.getPersonId();

			firstName = name.getFirst();
			middleName = name.getMiddle();
			lastName = name.getLast();
			fullName = name.getFull();

			if (personDO.getSsn()!=null) {
				ssnCID = personDO.getSsn().getSSN();
			}
		}


		// A missing birth date is written through xsetDateOfBirth with an empty XmlDate instance
		// instead of a calendar.
		if (personDO.getBirthDate()!=null ) {
			newPayer.setDateOfBirth(personDO.getBirthDate().getCalendar());
		} else {
			newPayer.xsetDateOfBirth(XmlDate.Factory.newInstance());
		}

		newPayer.setPersonType(personType);
		newPayer.setPersonId(personId);
		// Each optional text field is written as an empty string when it is null or empty.
		newPayer.setLegacyId( StringUtils.defaultIfEmpty(personDO.getOldPersonId(),""));
		newPayer.setRecordType(RECORD_TYPE);
		newPayer.setSalutation( StringUtils.defaultIfEmpty(personDO.getSalutation(),""));
		newPayer.setFirstName(StringUtils.defaultIfEmpty(firstName, ""));
		newPayer.setLastName(StringUtils.defaultIfEmpty(lastName,""));
		newPayer.setMiddleName(StringUtils.defaultIfEmpty(middleName, ""));
		newPayer.setFullName(StringUtils.defaultIfEmpty(fullName,""));
		newPayer.setSSNCID(StringUtils.defaultIfEmpty(ssnCID,""));
		newPayer.setAddress1( StringUtils.defaultIfEmpty(personDO.getAddressLine1(),""));
		newPayer.setAddress2( StringUtils.defaultIfEmpty(personDO.getAddressLine2(),""));
		newPayer.setAddress3( StringUtils.defaultIfEmpty(personDO.getAddressLine3(),""));
		newPayer.setCounty( StringUtils.defaultIfEmpty(personDO.getCounty(),""));
		// The province abbreviation is used when a province is present, otherwise an empty string.
		newPayer.setProvince(personDO.getProvince().isPresent()? personDO.getProvince().get().getAbbreviation(): "");
		newPayer.setPostcode( StringUtils.defaultIfEmpty(personDO.getPostalCode(),""));
		newPayer.setCity(StringUtils.defaultIfEmpty(personDO.getCity(), ""));
		newPayer.setCountry(StringUtils.defaultIfEmpty(personDO.getCountry(), ""));
		newPayer.setPhoneMobile(personDO.getMobilePhoneNumber()!=null? personDO.getMobilePhoneNumber().getFormatted():"");
		newPayer.setCoName(StringUtils.defaultIfEmpty(personDO.getAddress().getCoName(), ""));
		// The centre name and phone number are written exactly as returned, without the
		// empty-string default applied to the other fields.
		newPayer.setCenterName(personDO.getHomeCenter().getShortCenterName());
		newPayer.setCenterPhoneNumber(personDO.getHomeCenter().getPhoneNumber());
		newPayer.setPhoneHome(personDO.getHomePhoneNumber()!=null? personDO.getHomePhoneNumber().getFormatted():"");
		newPayer.setPhoneWork(personDO.getWorkPhoneNumber()!=null? personDO.getWorkPhoneNumber().getFormatted():"");
		newPayer.setEmail(StringUtils.defaultIfEmpty(personDO.getEmail(), ""));
		// The total debt is written as a double.
		newPayer.setTotalDebt(totalDebt.doubleValue());

		return newPayer;
	}

	private void fillSubscriptions(Payer payer, List<SubscriptionInvoiceLineDO> subscriptionInvoiceLines) {
		// A null or empty list adds no Subscription elements.
		if (subscriptionInvoiceLines == null || subscriptionInvoiceLines.isEmpty()) {
			return;
		}

		for (SubscriptionInvoiceLineDO subscriptionInvoiceLine : subscriptionInvoiceLines) {

			// One Subscription element is added per invoice line, in list order.
			Subscription subscription = payer.addNewSubscription();

			subscription.setType(subscriptionInvoiceLine.getType());
			subscription.setId(subscriptionInvoiceLine.getId());
			subscription.setMemberId(subscriptionInvoiceLine.getOwnerId());
			subscription.setMemberSalutation( StringUtils.defaultIfEmpty( subscriptionInvoiceLine.getSalutation(),""));
			// Without an age, the member age is left unset.
			if (subscriptionInvoiceLine.getAge()!=null) {
				subscription.setMemberAge(subscriptionInvoiceLine.getAge().toString());
			}

			subscription.setMemberName(subscriptionInvoiceLine.getOwnerName());

			subscription.setLegacyId(StringUtils.defaultIfEmpty(subscriptionInvoiceLine.getOldOwnerId(),""));

			// Each missing date is written through its xset method with an empty XmlDate instance
			// instead of a calendar.
			if (subscriptionInvoiceLine.getBindingEndDate() != null) {
				subscription.setBindingEndDate(subscriptionInvoiceLine.getBindingEndDate().getCalendar());
			} else {
				subscription.xsetBindingEndDate(XmlDate.Factory.newInstance());
			}

			// The sales date is taken from the book date with no null check.
			subscription.setSalesDate(subscriptionInvoiceLine.getBookDate().getCalendar());
			if (subscriptionInvoiceLine.getStartDate() != null) {
				subscription.setStartDate(subscriptionInvoiceLine.getStartDate().getCalendar());
			} else {
				subscription.xsetStartDate(XmlDate.Factory.newInstance());
			}

			if (subscriptionInvoiceLine.getEndDate() != null) {
				subscription.setEndDate(subscriptionInvoiceLine.getEndDate().getCalendar());
			} else {
				subscription.xsetEndDate(XmlDate.Factory.newInstance());
			}

			if (subscriptionInvoiceLine.getBilledUntil() != null) {
				subscription.setBilledUntil(subscriptionInvoiceLine.getBilledUntil().getCalendar());
			} else {
				subscription.xsetBilledUntil(XmlDate.Factory.newInstance());
			}

			// The unit type is written by its external name, together with the unit count and the
			// price as a double.
			subscription.setPriceUnitType(subscriptionInvoiceLine.getPriceUnitType().getUnitExternalName());
			subscription.setPriceUnitCount(subscriptionInvoiceLine.getPriceUnitCount());
			subscription.setPriceUnit(subscriptionInvoiceLine.getPrice().doubleValue());
		}
	}

	/**
	 * Reversals produce no output in this format.
	 */
	public void addPaymentRequestReversal(PaymentExportPaymentAgreementData paymentAgreementDO, PaymentRequestDO request, PersonDO personDO) throws IllegalFormatException, PaymentRequestNotAddedException {
	}

	/**
	 * Partial updates produce no output in this format.
	 */
	@Override
	public void addPaymentRequest(PaymentAgreementDO paymentAgreementDO, PaymentRequestPartialUpdateDO request, PersonDO personDO) throws IllegalFormatException, PaymentRequestNotAddedException {
	}

	public void addPaymentRequestReversal(PaymentAgreementDO paymentAgreementDO, PaymentRequestPartialUpdateDO request, PersonDO personDO) throws IllegalFormatException, PaymentRequestNotAddedException {
	}


	/**
	 * Payment sections add no structure; invoices go directly under the payer.
	 */
	public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate debitDate) throws IllegalFormatException {

	}

	public void endPaymentSection() throws IllegalFormatException {
	}

	public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
	}

	public void endPaymentReversalSection() throws IllegalFormatException {
	}

	/**
	 * Absent, so this handler reports no maximum record count.
	 */
	public Optional<Integer> getMaximumRecordsNumber() {
		return Optional.absent();
	}

}
