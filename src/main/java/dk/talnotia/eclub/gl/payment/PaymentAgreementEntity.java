/*
 * Maps one payment agreement row and carries its life cycle. Creation must run ejbCreate, which
 * takes a sub key through commonCreate before initialise fills the fields, because initialise
 * builds the agreement's reference from that key; initialiseTransfer and startIn may then lay
 * imported values or a clearing house's start state over them. The container reaches the columns
 * through the getCmp/setCmp pairs, while the public methods read and write the same fields. Each
 * state change goes through setState, which also stamps lastModified and writes the change log.
 * The clearing house, creditor, payment account, cycle configuration and related agreements are
 * fetched through ServiceLookup or caches on every call.
 */
package dk.talnotia.eclub.gl.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_AGREEMENTS;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.eft.BankAccountHash;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.payment.DuplicateReferenceException;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.person.postal.PostalAddressKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A row of PAYMENT_AGREEMENTS: a payer's agreement with a clearing house creditor to collect the payment requests of
 * one payment account. The key is the payment account's key (that of its payment account receivable) with a sub id of
 * the PAYMENT_AGREEMENT_ID sequence. An agreement starts active, CS_AGR_CREATED or in the state its clearing house
 * gives new agreements; each state change is written to the agreement change log. An agreement that is replaced points
 * to its replacement through CURRENT_CENTER, CURRENT_ID, CURRENT_SUBID and is no longer active; its previous
 * agreements are those that point to it. Whether an agreement is the default one is kept on the payment account. A
 * new payment on an agreement that approves automatically needs no approval within the configured bounds of its
 * previous payment. Refund approval and the plug-in send check, which nothing calls, refuse; the subscriptions
 * connected to it are those
 * {@link PaymentAgreementService#getSubscriptionUsing(PaymentAgreement)} finds.
 */
@NamedQueries({
	// Each query orders by the full key, so results come back in a stable order; the parameters
	// are positional, for example reference, clearing house id and creditor id in the last two.
	@NamedQuery(name = PaymentAgreementEntity.FIND_BY_BANK_ACCOUNT, query = "SELECT OBJECT(a) FROM PaymentAgreement AS a"
		+ " WHERE a.cmpBankRegistrationNumber = ?1 AND a.cmpBankAccountNumber = ?2 ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId"),
	@NamedQuery(name = PaymentAgreementEntity.FIND_BY_CLEARING_HOUSE_REFERENCE, query = "SELECT OBJECT(a) FROM PaymentAgreement AS a"
		+ " WHERE a.cmpClearingHouseReference = ?1 ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId"),
	@NamedQuery(name = PaymentAgreementEntity.FIND_BY_REFERENCE_AND_CREDITOR, query = "SELECT OBJECT(a) FROM PaymentAgreement AS a"
		+ " WHERE a.cmpClubleadReference = ?1 AND a.cmpClearingHouseId = ?2 AND a.cmpCreditorId = ?3 ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId"),
	@NamedQuery(name = PaymentAgreementEntity.FIND_BY_INITIAL_REFERENCE_AND_CREDITOR, query = "SELECT OBJECT(a) FROM PaymentAgreement AS a"
		+ " WHERE a.cmpClearingHouseInitialReference = ?1 AND a.cmpClearingHouseId = ?2 AND a.cmpCreditorId = ?3 ORDER BY a.cmpCenter, a.cmpId, a.cmpSubId")
})
@Entity(name = "PaymentAgreement")
@Table(name = "PAYMENT_AGREEMENTS")
public class PaymentAgreementEntity extends FederatedIntegerSubKeyBaseEntity implements PaymentAgreement {

	// Package-visible so the queries can be run by name from this package.
	static final String FIND_BY_CLEARING_HOUSE_REFERENCE = "PaymentAgreement.findByClearingHouseReference";
	static final String FIND_BY_BANK_ACCOUNT = "PaymentAgreement.findByBankAccount";
	static final String FIND_BY_REFERENCE_AND_CREDITOR = "PaymentAgreement.findByReferenceAndCreditor";
	static final String FIND_BY_INITIAL_REFERENCE_AND_CREDITOR = "PaymentAgreement.findByInitialReferenceAndCreditor";

	// Id of a PaymentAgreementState; when it is null, getState returns null.
	private Integer stateId;
	// Set to false by setCurrentPaymentAgreement when a replacement is set, and written freely
	// through setActive.
	private boolean active;
	// Together with creditorId, forms the ClearingHouseCreditorPK that ties the agreement to its
	// creditor.
	private int clearingHouseId;
	private String creditorId;
	// Key into PaymentCycleConfigCache, read by getPaymentCycleConfig.
	private int paymentCycleConfigId;
	// Id of an individual deduction day, resolved against the cycle configuration by
	// getIndividualDeductionDayObject; null when none is chosen.
	private Integer individualDeductionDay;
	// The date in the agreement's center on which the deduction day was last set.
	private Date individualDeductionDayChanged;
	// The agreement's own reference (REF): first derived from the key, later replaceable by a
	// transfer or by reinitializeAgreement.
	private String clubleadReference;
	private String clearingHouseReference;
	private String clearingHouseInitialReference;
	private String identityNumber;
	private BigDecimal maximumDeductionAmount;
	private BigDecimal standardDeductionAmount;
	private boolean notifyPayment;
	private boolean payerAuthorizesExternally;
	private Date expirationDate;
	private boolean expirationNotified;
	private Date endedDate;
	private String endedReasonCode;
	private String endedReasonText;
	// Both times are server milliseconds; lastModified moves on every state change and in several
	// setters.
	private long creationTime;
	private long lastModified;
	// Moved by increaseRequestsSent, decreaseRequestsSent and updateRequestsSent; it starts at
	// zero unless a transfer brings a count.
	private int requestsSent;
	// Last serial handed out; nextRequestSerial increments it before returning, so a new
	// agreement's first serial is 1.
	private int requestSerial;
	private boolean validAgreementChange;
	// Nullable: changeAgreement can store null, while reinitializeAgreement keeps the old value
	// when given null.
	private Boolean ignoreMissingAgreement;
	// Null means the agreement has no approval configuration of its own, so the center's system
	// property applies; the three fields below then hold false, 0 and 0.
	private Boolean approvalEnabled;
	private boolean automaticApprovalEnabled;
	// Percentages of the previous payment amount, both inclusive, compared in
	// isAutomaticallyApproved.
	private int automaticApprovalLowerBound;
	private int automaticApprovalUpperBound;
	// Name of a PaymentAgreementCompletionMethod constant, read back with valueOf.
	private String completionMethod;
	private boolean electronicInvoicing;
	private Integer creditCardType;
	private boolean enableCardOnFile;
	private String agreementName;
	private Integer billingAddressId;
	private String bankAccountHolder;
	private String bankRegistrationNumber;
	private String bankBranchNumber;
	private String bankName;
	private String bankAccountNumber;
	private String bankControlDigits;
	private String bankExtraInfo;
	private String bankIban;
	private String bankBic;
	private String bankAccountType;
	// A token with no account number or IBAN is read back as a token-only BankAccount.
	private String bankToken;
	// The hash columns are set through their own setters; setBankAccount leaves them as they are.
	private String bankAccountNumberHash;
	private String bankAccountNumberSearchHash;
	private String bankRegistrationAndAccountNumberSearchHash;
	// Key of the agreement that replaced this one, split over three nullable columns; all three
	// must be set for the link to count.
	private Integer currentCenter;
	private Integer currentId;
	private Integer currentSubId;

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		// Sub ids for new agreements come from the PAYMENT_AGREEMENT_ID sequence under the payment
		// account's key.
		return FederatedIntegerSubSequenceType.PAYMENT_AGREEMENT_ID;
	}

	/** The agreement gets the next sub key under its payment account. */
	public FederatedIntegerSubKey ejbCreate(FederatedIntegerKey paymentAccountKey, CreateAgreementInterface create) {
		// commonCreate must come first, because initialise reads getKey() to build the reference.
		FederatedIntegerSubKey key = commonCreate(paymentAccountKey);
		initialise(create, ServerTimeSource.getMillis());
		return key;
	}

	/** The values of a new agreement: those given, CS_AGR_CREATED, active, nothing sent. */
	void initialise(CreateAgreementInterface create, long now) {
		// Every new agreement starts in CS_AGR_CREATED; startIn and initialiseTransfer may replace
		// that state afterwards.
		this.stateId = Integer.valueOf(PaymentAgreementState.CS_AGR_CREATED.getId());
		this.active = true;
		this.clearingHouseId = create.getClearingHouseCreditorKey().getClearingHouseId();
		this.creditorId = create.getClearingHouseCreditorKey().getCreditorId();
		this.paymentCycleConfigId = create.getPaymentCycleConfigKey();
		// Only the id of the deduction day is stored.
		this.individualDeductionDay = create.getIndividualDeductionDay() == null ? null : Integer.valueOf(create.getIndividualDeductionDay().getId());
		this.payerAuthorizesExternally = create.isPayerGivesAutorizationExternally();
		this.electronicInvoicing = create.useElectronicInvoicing();
		this.completionMethod = create.getCompletionMethod() == null ? null : create.getCompletionMethod().name();
		// A null approval configuration leaves approvalEnabled null, so the agreement falls back
		// to the center's property.
		setPaymentRequestApprovalConfiguration(create.getPaymentRequestApprovalConfiguration());
		setBankAccount(create.getBankAccount());
		// An EFT creation adds identity number, references, deduction limit, notification, ignore
		// flag and card type.
		if (create instanceof CreateEFTAgreementDTO) {
			CreateEFTAgreementDTO eft = (CreateEFTAgreementDTO) create;
			this.identityNumber = eft.getIdentityNumber();
			this.clearingHouseReference = eft.getClearingHouseReference();
			// Both the Optional and its value may be null, and either gives a null initial
			// reference.
			this.clearingHouseInitialReference = eft.getClearingHouseIntialRerence() == null ? null : eft.getClearingHouseIntialRerence().orNull();
			this.maximumDeductionAmount = eft.getMaximumDeductionAmount();
			this.notifyPayment = eft.getNotifyPayment();
			this.ignoreMissingAgreement = eft.isIgnoreMissingAgreement();
			this.creditCardType = eft.getCreditCardType().isPresent() ? Integer.valueOf(eft.getCreditCardType().get().getId()) : null;
		}
		// Checked separately from the EFT case; its ignore flag and card type are written after
		// any EFT values.
		if (create instanceof CreateInvoiceAgreementDTO) {
			CreateInvoiceAgreementDTO invoice = (CreateInvoiceAgreementDTO) create;
			this.ignoreMissingAgreement = invoice.getIgnoreMissingAgreement();
			this.creditCardType = invoice.getCreditCardType().isPresent() ? Integer.valueOf(invoice.getCreditCardType().get().getId()) : null;
		}
		// The reference is the key written as a login name of type PAYMENT_AGREEMENT, so it needs
		// the key set by commonCreate.
		this.clubleadReference = getKey().toLoginName(SubLoginNameType.PAYMENT_AGREEMENT);
		// Creation and modification get the same instant, passed in by the caller.
		this.creationTime = now;
		this.lastModified = now;
	}

	/**
	 * The values an imported (transferred) agreement brings on top of those of a new one (which starts active): its
	 * state, its references (its own kept when none is given), when it was made, its serial and requests sent, the
	 * deduction limit, notification, expiry, end and card values.
	 */
	void initialiseTransfer(TransferPaymentAgreementDTO transfer) {
		// A null transfer state keeps the current one, which is CS_AGR_CREATED right after
		// initialise.
		this.stateId = transfer.getState() == null ? stateId : Integer.valueOf(transfer.getState().getId());
		// Overwritten even when the transfer gives null, unlike the own reference and creation
		// time below.
		this.clearingHouseReference = transfer.getClearingHouseReference();
		if (transfer.getClubleadReference() != null) {
			this.clubleadReference = transfer.getClubleadReference();
		}
		if (transfer.getCreationTime() != null) {
			this.creationTime = transfer.getCreationTime().longValue();
		}
		// Serial and sent count are carried over, so later nextRequestSerial calls continue from
		// the imported serial.
		this.requestSerial = transfer.getRequestSerial();
		this.requestsSent = transfer.getRequestsSent();
		this.maximumDeductionAmount = transfer.getMaximumDeductionAmount();
		this.notifyPayment = transfer.getNotifyPayment();
		// Dates are stored as SQL dates; a null date clears the column.
		this.expirationDate = transfer.getExpirationDate() == null ? null : transfer.getExpirationDate().getDateForSQL();
		this.endedDate = transfer.getEndedDate() == null ? null : transfer.getEndedDate().getDateForSQL();
		this.endedReasonCode = transfer.getEndedReasonCode();
		this.endedReasonText = transfer.getEndedReasonText();
		this.creditCardType = transfer.getCreditCardType().isPresent() ? Integer.valueOf(transfer.getCreditCardType().get().getId()) : null;
		this.enableCardOnFile = transfer.isEnableCardOnFile();
	}

	/** The state the agreement starts in, when its clearing house gives one (else it stays CS_AGR_CREATED). */
	void startIn(@Nullable PaymentAgreementState state) {
		// Null leaves the state as it is; nothing is written to the change log here, unlike
		// setState.
		if (state != null) {
			this.stateId = Integer.valueOf(state.getId());
		}
	}

	// The getCmp/setCmp pairs are the persisted view of the fields; they do no conversion and do
	// not touch lastModified.
	@Column(name = "STATE")
	protected Integer getCmpState() {
		return stateId;
	}

	protected void setCmpState(Integer stateId) {
		this.stateId = stateId;
	}

	@Column(name = "ACTIVE")
	protected boolean getCmpActive() {
		return active;
	}

	protected void setCmpActive(boolean active) {
		this.active = active;
	}

	@Column(name = "CLEARINGHOUSE_ID")
	protected int getCmpClearingHouseId() {
		return clearingHouseId;
	}

	protected void setCmpClearingHouseId(int clearingHouseId) {
		this.clearingHouseId = clearingHouseId;
	}

	@Column(name = "CREDITOR_ID")
	protected String getCmpCreditorId() {
		return creditorId;
	}

	protected void setCmpCreditorId(String creditorId) {
		this.creditorId = creditorId;
	}

	@Column(name = "PAYMENT_CYCLE_CONFIG_ID")
	protected int getCmpPaymentCycleConfigId() {
		return paymentCycleConfigId;
	}

	protected void setCmpPaymentCycleConfigId(int paymentCycleConfigId) {
		this.paymentCycleConfigId = paymentCycleConfigId;
	}

	@Column(name = "INDIVIDUAL_DEDUCTION_DAY")
	protected Integer getCmpIndividualDeductionDay() {
		return individualDeductionDay;
	}

	protected void setCmpIndividualDeductionDay(Integer individualDeductionDay) {
		this.individualDeductionDay = individualDeductionDay;
	}

	@Column(name = "INDIVIDUAL_DEDUCTION_DAY_CHANGED")
	protected Date getCmpIndividualDeductionDayChanged() {
		return individualDeductionDayChanged;
	}

	protected void setCmpIndividualDeductionDayChanged(Date individualDeductionDayChanged) {
		this.individualDeductionDayChanged = individualDeductionDayChanged;
	}

	@Column(name = "REF")
	protected String getCmpClubleadReference() {
		return clubleadReference;
	}

	protected void setCmpClubleadReference(String clubleadReference) {
		this.clubleadReference = clubleadReference;
	}

	@Column(name = "CLEARINGHOUSE_REF")
	protected String getCmpClearingHouseReference() {
		return clearingHouseReference;
	}

	protected void setCmpClearingHouseReference(String clearingHouseReference) {
		this.clearingHouseReference = clearingHouseReference;
	}

	@Column(name = "CLEARINGHOUSE_INITIAL_REF")
	protected String getCmpClearingHouseInitialReference() {
		return clearingHouseInitialReference;
	}

	protected void setCmpClearingHouseInitialReference(String clearingHouseInitialReference) {
		this.clearingHouseInitialReference = clearingHouseInitialReference;
	}

	@Column(name = "IDENTITY_NUMBER")
	protected String getCmpIdentityNumber() {
		return identityNumber;
	}

	protected void setCmpIdentityNumber(String identityNumber) {
		this.identityNumber = identityNumber;
	}

	@Column(name = "MAX_DEDUCTION_AMOUNT")
	protected BigDecimal getCmpMaximumDeductionAmount() {
		return maximumDeductionAmount;
	}

	protected void setCmpMaximumDeductionAmount(BigDecimal maximumDeductionAmount) {
		this.maximumDeductionAmount = maximumDeductionAmount;
	}

	@Column(name = "STANDARD_DEDUCTION_AMOUNT")
	protected BigDecimal getCmpStandardDeductionAmount() {
		return standardDeductionAmount;
	}

	protected void setCmpStandardDeductionAmount(BigDecimal standardDeductionAmount) {
		this.standardDeductionAmount = standardDeductionAmount;
	}

	@Column(name = "NOTIFY_PAYMENT")
	protected boolean getCmpNotifyPayment() {
		return notifyPayment;
	}

	protected void setCmpNotifyPayment(boolean notifyPayment) {
		this.notifyPayment = notifyPayment;
	}

	@Column(name = "PAYER_AUTHORIZES_EXTERNALLY")
	protected boolean getCmpPayerAuthorizesExternally() {
		return payerAuthorizesExternally;
	}

	protected void setCmpPayerAuthorizesExternally(boolean payerAuthorizesExternally) {
		this.payerAuthorizesExternally = payerAuthorizesExternally;
	}

	@Column(name = "EXPIRATION_DATE")
	protected Date getCmpExpirationDate() {
		return expirationDate;
	}

	protected void setCmpExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	@Column(name = "EXPIRATION_NOTIFIED")
	protected boolean getCmpExpirationNotified() {
		return expirationNotified;
	}

	protected void setCmpExpirationNotified(boolean expirationNotified) {
		this.expirationNotified = expirationNotified;
	}

	@Column(name = "ENDED_DATE")
	protected Date getCmpEndedDate() {
		return endedDate;
	}

	protected void setCmpEndedDate(Date endedDate) {
		this.endedDate = endedDate;
	}

	@Column(name = "ENDED_REASON_CODE")
	protected String getCmpEndedReasonCode() {
		return endedReasonCode;
	}

	protected void setCmpEndedReasonCode(String endedReasonCode) {
		this.endedReasonCode = endedReasonCode;
	}

	@Column(name = "ENDED_REASON_TEXT")
	protected String getCmpEndedReasonText() {
		return endedReasonText;
	}

	protected void setCmpEndedReasonText(String endedReasonText) {
		this.endedReasonText = endedReasonText;
	}

	@Column(name = "CREATION_TIME")
	protected long getCmpCreationTime() {
		return creationTime;
	}

	protected void setCmpCreationTime(long creationTime) {
		this.creationTime = creationTime;
	}

	@Column(name = "LAST_MODIFIED")
	protected long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	@Column(name = "REQUESTS_SENT")
	protected int getCmpRequestsSent() {
		return requestsSent;
	}

	protected void setCmpRequestsSent(int requestsSent) {
		this.requestsSent = requestsSent;
	}

	@Column(name = "REQUEST_SERIAL")
	protected int getCmpRequestSerial() {
		return requestSerial;
	}

	protected void setCmpRequestSerial(int requestSerial) {
		this.requestSerial = requestSerial;
	}

	@Column(name = "VALID_AGREEMENT_CHANGE")
	protected boolean getCmpValidAgreementChange() {
		return validAgreementChange;
	}

	protected void setCmpValidAgreementChange(boolean validAgreementChange) {
		this.validAgreementChange = validAgreementChange;
	}

	@Column(name = "IGNORE_MISSING_AGREEMENT")
	protected Boolean getCmpIgnoreMissingAgreement() {
		return ignoreMissingAgreement;
	}

	protected void setCmpIgnoreMissingAgreement(Boolean ignoreMissingAgreement) {
		this.ignoreMissingAgreement = ignoreMissingAgreement;
	}

	@Column(name = "APPROVAL_ENABLED")
	protected Boolean getCmpApprovalEnabled() {
		return approvalEnabled;
	}

	protected void setCmpApprovalEnabled(Boolean approvalEnabled) {
		this.approvalEnabled = approvalEnabled;
	}

	@Column(name = "AUTOMATIC_APPROVAL_ENABLED")
	protected boolean getCmpAutomaticApprovalEnabled() {
		return automaticApprovalEnabled;
	}

	protected void setCmpAutomaticApprovalEnabled(boolean automaticApprovalEnabled) {
		this.automaticApprovalEnabled = automaticApprovalEnabled;
	}

	@Column(name = "AUTOMATIC_APPROVAL_LOWER_BOUND")
	protected int getCmpAutomaticApprovalLowerBound() {
		return automaticApprovalLowerBound;
	}

	protected void setCmpAutomaticApprovalLowerBound(int automaticApprovalLowerBound) {
		this.automaticApprovalLowerBound = automaticApprovalLowerBound;
	}

	@Column(name = "AUTOMATIC_APPROVAL_UPPER_BOUND")
	protected int getCmpAutomaticApprovalUpperBound() {
		return automaticApprovalUpperBound;
	}

	protected void setCmpAutomaticApprovalUpperBound(int automaticApprovalUpperBound) {
		this.automaticApprovalUpperBound = automaticApprovalUpperBound;
	}

	@Column(name = "COMPLETION_METHOD")
	protected String getCmpCompletionMethod() {
		return completionMethod;
	}

	protected void setCmpCompletionMethod(String completionMethod) {
		this.completionMethod = completionMethod;
	}

	@Column(name = "ELECTRONIC_INVOICING")
	protected boolean getCmpElectronicInvoicing() {
		return electronicInvoicing;
	}

	protected void setCmpElectronicInvoicing(boolean electronicInvoicing) {
		this.electronicInvoicing = electronicInvoicing;
	}

	@Column(name = "CREDIT_CARD_TYPE")
	protected Integer getCmpCreditCardType() {
		return creditCardType;
	}

	protected void setCmpCreditCardType(Integer creditCardType) {
		this.creditCardType = creditCardType;
	}

	@Column(name = "ENABLE_CARD_ON_FILE")
	protected boolean getCmpEnableCardOnFile() {
		return enableCardOnFile;
	}

	protected void setCmpEnableCardOnFile(boolean enableCardOnFile) {
		this.enableCardOnFile = enableCardOnFile;
	}

	@Column(name = "AGREEMENT_NAME")
	protected String getCmpAgreementName() {
		return agreementName;
	}

	protected void setCmpAgreementName(String agreementName) {
		this.agreementName = agreementName;
	}

	@Column(name = "BILLING_ADDRESS_ID")
	protected Integer getCmpBillingAddressId() {
		return billingAddressId;
	}

	protected void setCmpBillingAddressId(Integer billingAddressId) {
		this.billingAddressId = billingAddressId;
	}

	@Column(name = "BANK_ACCOUNT_HOLDER")
	protected String getCmpBankAccountHolder() {
		return bankAccountHolder;
	}

	protected void setCmpBankAccountHolder(String bankAccountHolder) {
		this.bankAccountHolder = bankAccountHolder;
	}

	@Column(name = "BANK_REGNO")
	protected String getCmpBankRegistrationNumber() {
		return bankRegistrationNumber;
	}

	protected void setCmpBankRegistrationNumber(String bankRegistrationNumber) {
		this.bankRegistrationNumber = bankRegistrationNumber;
	}

	@Column(name = "BANK_BRANCH_NO")
	protected String getCmpBankBranchNumber() {
		return bankBranchNumber;
	}

	protected void setCmpBankBranchNumber(String bankBranchNumber) {
		this.bankBranchNumber = bankBranchNumber;
	}

	@Column(name = "BANK_NAME")
	protected String getCmpBankName() {
		return bankName;
	}

	protected void setCmpBankName(String bankName) {
		this.bankName = bankName;
	}

	@Column(name = "BANK_ACCNO")
	protected String getCmpBankAccountNumber() {
		return bankAccountNumber;
	}

	protected void setCmpBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	@Column(name = "BANK_CONTROL_DIGITS")
	protected String getCmpBankControlDigits() {
		return bankControlDigits;
	}

	protected void setCmpBankControlDigits(String bankControlDigits) {
		this.bankControlDigits = bankControlDigits;
	}

	@Column(name = "BANK_EXTRA_INFO")
	protected String getCmpBankExtraInfo() {
		return bankExtraInfo;
	}

	protected void setCmpBankExtraInfo(String bankExtraInfo) {
		this.bankExtraInfo = bankExtraInfo;
	}

	@Column(name = "BANK_IBAN")
	protected String getCmpBankIban() {
		return bankIban;
	}

	protected void setCmpBankIban(String bankIban) {
		this.bankIban = bankIban;
	}

	@Column(name = "BANK_BIC")
	protected String getCmpBankBic() {
		return bankBic;
	}

	protected void setCmpBankBic(String bankBic) {
		this.bankBic = bankBic;
	}

	@Column(name = "BANK_ACCOUNT_TYPE")
	protected String getCmpBankAccountType() {
		return bankAccountType;
	}

	protected void setCmpBankAccountType(String bankAccountType) {
		this.bankAccountType = bankAccountType;
	}

	@Column(name = "BANK_TOKEN")
	protected String getCmpBankToken() {
		return bankToken;
	}

	protected void setCmpBankToken(String bankToken) {
		this.bankToken = bankToken;
	}

	@Column(name = "BANK_ACCNO_HASH")
	protected String getCmpBankAccountNumberHash() {
		return bankAccountNumberHash;
	}

	protected void setCmpBankAccountNumberHash(String bankAccountNumberHash) {
		this.bankAccountNumberHash = bankAccountNumberHash;
	}

	@Column(name = "BANK_ACCNO_SEARCH_HASH")
	protected String getCmpBankAccountNumberSearchHash() {
		return bankAccountNumberSearchHash;
	}

	protected void setCmpBankAccountNumberSearchHash(String bankAccountNumberSearchHash) {
		this.bankAccountNumberSearchHash = bankAccountNumberSearchHash;
	}

	@Column(name = "BANK_REGNO_ACCNO_SEARCH_HASH")
	protected String getCmpBankRegistrationAndAccountNumberSearchHash() {
		return bankRegistrationAndAccountNumberSearchHash;
	}

	protected void setCmpBankRegistrationAndAccountNumberSearchHash(String hash) {
		this.bankRegistrationAndAccountNumberSearchHash = hash;
	}

	@Column(name = "CURRENT_CENTER")
	protected Integer getCmpCurrentCenter() {
		return currentCenter;
	}

	protected void setCmpCurrentCenter(Integer currentCenter) {
		this.currentCenter = currentCenter;
	}

	@Column(name = "CURRENT_ID")
	protected Integer getCmpCurrentId() {
		return currentId;
	}

	protected void setCmpCurrentId(Integer currentId) {
		this.currentId = currentId;
	}

	@Column(name = "CURRENT_SUBID")
	protected Integer getCmpCurrentSubId() {
		return currentSubId;
	}

	protected void setCmpCurrentSubId(Integer currentSubId) {
		this.currentSubId = currentSubId;
	}

	@Override
	@Transient
	public int getCenter() {
		// The center part of the key, which is also the center used for time zone, dates and
		// system properties.
		return getKey().getCenter();
	}

	@Override
	@Transient
	public TimeZone getTimeZone() {
		// Looked up from the global scope on each call.
		return ScopeProvider.getGlobal().getCenter(getCenter()).getTimeZone();
	}

	@Override
	@Transient
	public Integer getIndividualDeductionDay() {
		return individualDeductionDay;
	}

	@Override
	@Transient
	public SimpleDate getCreationDate() {
		// The creation instant as a date of the agreement's center.
		return new SimpleDate(creationTime, getCenter());
	}

	@Override
	@Transient
	public long getCreationTime() {
		return creationTime;
	}

	@Override
	@Transient
	public boolean isValidAgreementChange() {
		return validAgreementChange;
	}

	@Override
	public void setValidAgreementChange(boolean validAgreementChange) {
		this.validAgreementChange = validAgreementChange;
	}

	@Override
	@Transient
	public PaymentAgreementState getState() {
		// Maps the stored id back to its PaymentAgreementState through the Type registry.
		return stateId == null ? null : Type.getById(PaymentAgreementState.class, stateId.intValue());
	}

	/** Sets the state and writes it, with the reason and the delivery that told it, to the change log. */
	@Override
	public void setState(PaymentAgreementState state, PaymentAgreementChangeInfo paymentAgreementChange, ClearingIn clearingIn) {
		// The state is set before the log entry, so the entry records the new state; clearingIn
		// may be null, as markAsSent passes it.
		this.stateId = Integer.valueOf(state.getId());
		updateLastModified();
		// A null change info is logged with an empty text instead.
		ServiceLookup.byType(AgreementChangeLogEntityService.class).create(getKey(),
				state, paymentAgreementChange == null ? new PaymentAgreementChangeInfo("") : paymentAgreementChange, clearingIn);
	}

	@Override
	public void agreementSignupFailed(PaymentAgreementChangeInfo paymentAgreementChange, Optional<ClearingIn> clearingIn) {
		// Failure, confirmation and ending by the clearing house all go through setState, so each
		// is logged and stamped.
		setState(PaymentAgreementState.CS_AGR_FAILED, paymentAgreementChange, clearingIn.orNull());
	}

	@Override
	public void confirmAgreement(Optional<ClearingIn> clearingIn) {
		setState(PaymentAgreementState.CS_AGREEMENT, new PaymentAgreementChangeInfo("Agreement confirmed"), clearingIn.orNull());
	}

	@Override
	public void clearingHouseEndsAgreement(PaymentAgreementChangeInfo paymentAgreementChange, ClearingIn clearingIn) {
		setState(PaymentAgreementState.CS_AGR_END_CH, paymentAgreementChange, clearingIn);
	}

	@Override
	public void addAgreementNote(PaymentAgreementChangeInfo paymentAgreementChange, Optional<ClearingIn> clearingIn) {
		// Logs under the current state without changing it and without touching lastModified.
		ServiceLookup.byType(AgreementChangeLogEntityService.class).create(getKey(), getState(), paymentAgreementChange, clearingIn.orNull());
	}

	@Override
	public void markAsSent() {
		// Sending is logged with no clearing house delivery attached.
		setState(PaymentAgreementState.CS_AGR_SENT, new PaymentAgreementChangeInfo("Agreement sent"), null);
	}

	@Override
	@Transient
	public ClearingHousePluginType getClearingHousePluginType() {
		// Needs the clearing house row; a missing one surfaces as EJBException from
		// getClearingHouseDTO.
		return getClearingHouseDTO().getType();
	}

	@Override
	@Transient
	public boolean isDefault() {
		// Whether this agreement is the default is read from the payment account's columns, so
		// each call loads the account and its default agreement and then compares keys.
		Optional<PaymentAgreement> defaultAgreement = getPaymentAccount().getDefaultAgreement();
		return defaultAgreement.isPresent() && getKey().equals(defaultAgreement.get().getKey());
	}

	@Override
	@Transient
	public ClearingHouseDTO getClearingHouseDTO() {
		try {
			// The clearing house is loaded by id on each call; a missing row becomes EJBException.
			return ServiceLookup.byType(ClearingHouseEntityService.class).findByPrimaryKey(Integer.valueOf(clearingHouseId)).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public ClearingHouseCreditorDTO getClearingHouseCreditorDTO() {
		try {
			// Two lookups: the creditor by its key, then the clearing house whose configuration
			// the creditor DTO is built with.
			return ServiceLookup.byType(ClearingHouseCreditorEntityService.class).findByPrimaryKey(getClearingHouseCreditorKey())
					.getDTO(getClearingHouseDTO().getConfiguration());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
		// Built fresh from the two columns on each call; isIdentical compares agreements by this
		// key.
		return new ClearingHouseCreditorPK(clearingHouseId, creditorId);
	}

	@Override
	@Transient
	public String getClubleadReference() {
		return clubleadReference;
	}

	@Override
	@Transient
	public Boolean isIgnoreMissingAgreement() {
		return ignoreMissingAgreement;
	}

	@Override
	public void setIgnoreMissingAgreement(boolean ignoreMissingAgreement) {
		this.ignoreMissingAgreement = Boolean.valueOf(ignoreMissingAgreement);
	}

	@Override
	@Transient
	public PaymentCycleConfigDTO getPaymentCycleConfig() {
		// Served from PaymentCycleConfigCache by id.
		return PaymentCycleConfigCache.getInstance().getConfiguration(paymentCycleConfigId);
	}

	@Override
	@Transient
	public PaymentAccount getPaymentAccount() {
		try {
			// The payment account's key is this key without its sub id, that is center and id.
			return ServiceLookup.byType(PaymentAccountEntityService.class).findByPrimaryKey(new FederatedIntegerKey(getKey().getCenter(), getKey().getId()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The state a new payment request on the agreement starts in: what its clearing house gives requests of the type on
	 * an agreement in its state; a new payment (PAYMENT) on an agreement whose effective approval configuration asks
	 * for approval requires approval, unless it approves automatically and the amount lies within the configured
	 * percentages (lower and upper bound, both included) of the agreement's previous payment that was not cancelled.
	 */
	@Override
	public PaymentRequestState getCreatedPaymentRequestState(PaymentRequestType type, Optional<BigDecimal> amount, CenterInfo clubSelectParam) {
		// The clearing house configuration maps the agreement's current state and the request type
		// to a start state.
		PaymentRequestState state = getClearingHouseDTO().getConfiguration().getPaymentRequestStateFromAgreementState(getState(), type);
		// Only a PS_NEW payment can be held for approval; every other type or start state is
		// returned as the configuration mapped it.
		if (state != PaymentRequestState.PS_NEW || type != PaymentRequestType.PAYMENT) {
			return state;
		}
		PaymentRequestApprovalConfiguration approval = getEffectivePaymentRequestApprovalConfiguration();
		// With no configuration, or with approval switched off, the payment stays PS_NEW.
		if (approval == null || !approval.isApprovalEnabled()) {
			return state;
		}
		// Example: bounds 90 and 110, previous payment 200.00, new amount 210.00 gives 105.0000
		// percent and stays PS_NEW; 250.00 gives 125.0000 and requires approval, as does any
		// payment with no amount.
		if (approval.isAutomaticApprovalEnabled() && amount.isPresent()
				&& isAutomaticallyApproved(approval, amount.get(), previousPaymentAmount())) {
			return state;
		}
		return PaymentRequestState.PS_REQUIRE_APPROVAL;
	}

	/** The amount of the agreement's latest payment request that was not cancelled, none without one. */
	@Transient
	BigDecimal previousPaymentAmount() {
		BigDecimal previous = null;
		// Scans the requests of the account's receivable dated after new Date(0), the epoch, and
		// loads the account and receivable on each call.
		for (PaymentRequest request : ServiceLookup.byType(PaymentRequestEntityService.class)
				.findByAccountReceivableAndDateAfter(getPaymentAccount().getAccountReceivable(), new Date(0))) {
			// Only this agreement's PAYMENT requests count, and cancelled ones are skipped.
			if (getKey().equals(request.getPaymentAgreementKey()) && request.getRequestType() == PaymentRequestType.PAYMENT
					&& request.getState() != PaymentRequestState.PS_CANCELLED) {
				// Later matches overwrite earlier ones, so the result is the last match in the
				// order the service returns them.
				previous = request.getRequestedAmount();
			}
		}
		return previous;
	}

	/** Whether the amount lies within the configured percentages of the previous one (none: not approved). */
	static boolean isAutomaticallyApproved(PaymentRequestApprovalConfiguration approval, BigDecimal amount, @Nullable BigDecimal previous) {
		// With no previous amount, or a previous amount of zero, there is nothing to compare
		// against and no division by zero happens.
		if (previous == null || previous.signum() == 0) {
			return false;
		}
		// The amount as a percentage of the previous one, at four decimals rounded half up: 210 of
		// 200 gives 105.0000.
		BigDecimal percentage = amount.multiply(BigDecimal.valueOf(100)).divide(previous, 4, java.math.RoundingMode.HALF_UP);
		// Both bounds are inclusive: with bounds 90 and 110, exactly 90.0000 and 110.0000 both
		// pass.
		return percentage.compareTo(BigDecimal.valueOf(approval.getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound())) >= 0
				&& percentage.compareTo(BigDecimal.valueOf(approval.getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound())) <= 0;
	}

	@Override
	@Transient
	public PaymentRequestApprovalConfiguration getEffectivePaymentRequestApprovalConfiguration() {
		// The agreement's own configuration wins; otherwise the company or the person property of
		// its center applies, chosen by the receivable's customer.
		PaymentRequestApprovalConfiguration own = getPaymentRequestApprovalConfiguration();
		if (own != null) {
			return own;
		}
		// Loads the payment account, its receivable and its customer to tell a company from a
		// person.
		boolean company = getPaymentAccount().getAccountReceivable().getCustomerLocal().isCompany();
		return SystemPropertyCache.getInstance().getValue(
				company ? SystemPropertyKey.COMPANY_PAYMENT_REQUEST_APPROVAL : SystemPropertyKey.PERSON_PAYMENT_REQUEST_APPROVAL, getCenter());
	}

	@Override
	@Transient
	public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
		// The stored automatic approval values are ignored while approvalEnabled is null.
		if (approvalEnabled == null) {
			return null;
		}
		return new PaymentRequestApprovalConfiguration(approvalEnabled.booleanValue(), automaticApprovalEnabled, automaticApprovalLowerBound,
				automaticApprovalUpperBound);
	}

	private void setPaymentRequestApprovalConfiguration(PaymentRequestApprovalConfiguration configuration) {
		// Null clears everything: approvalEnabled null, automatic approval off, both bounds 0.
		this.approvalEnabled = configuration == null ? null : Boolean.valueOf(configuration.isApprovalEnabled());
		this.automaticApprovalEnabled = configuration != null && configuration.isAutomaticApprovalEnabled();
		this.automaticApprovalLowerBound = configuration == null ? 0 : configuration.getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound();
		this.automaticApprovalUpperBound = configuration == null ? 0 : configuration.getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound();
	}

	/** The serial of the agreement's next payment request. */
	@Override
	public int nextRequestSerial() {
		// Pre-increment: a serial of 5 becomes 6 and 6 is returned; the new value reaches the row
		// when the entity is written.
		return ++requestSerial;
	}

	@Override
	@Transient
	public int getRequestSerial() {
		return requestSerial;
	}

	@Override
	@Transient
	public int getRequestsSent() {
		return requestsSent;
	}

	@Override
	public int decreaseRequestsSent() {
		// Returns the count after decrementing: 3 becomes 2 and 2 is returned.
		return --requestsSent;
	}

	@Override
	public void updateRequestsSent(int requestsSentNew) {
		// Replaces the count outright and leaves the serial untouched.
		this.requestsSent = requestsSentNew;
	}

	@Override
	public int increaseRequestsSent() {
		return ++requestsSent;
	}

	@Override
	public void setExpirationNotified(boolean expirationNotified) {
		this.expirationNotified = expirationNotified;
	}

	@Override
	public void setClearingHouseReference(String reference) {
		this.clearingHouseReference = reference;
		// Unlike most plain setters here, changing the clearing house reference stamps
		// lastModified.
		updateLastModified();
	}

	@Override
	@Transient
	public String getClearingHouseReference() {
		return clearingHouseReference;
	}

	@Override
	@Transient
	public BankAccount getBankAccount() {
		// A token held with neither account number nor IBAN is returned as a token-only account.
		if (bankToken != null && bankAccountNumber == null && bankIban == null) {
			return new BankAccount(bankToken);
		}
		// This check is reached with every plain field null only when no token is held, and then
		// there is no bank account.
		if (bankAccountHolder == null && bankRegistrationNumber == null && bankBranchNumber == null && bankName == null && bankAccountNumber == null
				&& bankControlDigits == null && bankExtraInfo == null && bankIban == null && bankBic == null && bankAccountType == null) {
			return null;
		}
		// A full account is rebuilt without the token, so a token stored next to an account number
		// or IBAN is not returned.
		return new BankAccount(bankAccountHolder, bankRegistrationNumber, bankBranchNumber, bankName, bankAccountNumber, bankControlDigits,
				bankExtraInfo, bankIban, bankBic, bankAccountType);
	}

	@Override
	public void setBankAccount(BankAccount bankAccount) {
		// A null account clears all eleven columns, token included; the hash columns are left as
		// they are.
		this.bankAccountHolder = bankAccount == null ? null : bankAccount.getAccountHolder();
		this.bankRegistrationNumber = bankAccount == null ? null : bankAccount.getRegistrationNumber();
		this.bankBranchNumber = bankAccount == null ? null : bankAccount.getBranchNumber();
		this.bankName = bankAccount == null ? null : bankAccount.getBankName();
		this.bankAccountNumber = bankAccount == null ? null : bankAccount.getAccountNumber();
		this.bankControlDigits = bankAccount == null ? null : bankAccount.getControlDigits();
		this.bankExtraInfo = bankAccount == null ? null : bankAccount.getExtraInfo();
		this.bankIban = bankAccount == null ? null : bankAccount.getIban();
		this.bankBic = bankAccount == null ? null : bankAccount.getBic();
		this.bankAccountType = bankAccount == null ? null : bankAccount.getAccountType();
		this.bankToken = bankAccount == null ? null : bankAccount.getToken();
	}

	@Override
	@Transient
	public BigDecimal getMaximumDeductionAmount() {
		return maximumDeductionAmount;
	}

	@Override
	public void setMaximumDeductionAmount(BigDecimal maximumDeductionAmount) {
		this.maximumDeductionAmount = maximumDeductionAmount;
	}

	/**
	 * Sets the agreement up again with the maximum deduction amount, bank account, references and settings given (as
	 * the agreement screens and the clearing house's bank details update pass them: the maximum amount first and the
	 * agreement's own (clublead) reference third); a null deduction day, approval configuration or ignore flag keeps
	 * the one held. A clublead reference that another agreement of the same creditor holds is refused. An agreement
	 * that failed or ended starts again in the state its clearing house gives new agreements; one in another state
	 * keeps its state and the reinitialisation is noted in its log.
	 */
	@Override
	public void reinitializeAgreement(BigDecimal standardDeductionAmount, BankAccount newBankAccount, String newIdentityNumber,
			String clearingHouseExistingReference, Integer individualDeductionDay, Optional<ClearingIn> clearingIn,
			PaymentRequestApprovalConfiguration requestApprovalConfiguration, Boolean ignoreMissingAgreement) throws DuplicateReferenceException {
		// The duplicate check runs only when the value given differs from the current reference;
		// the parameter named newIdentityNumber is written to the reference, not to
		// identityNumber.
		if (newIdentityNumber != null && !newIdentityNumber.equals(clubleadReference)) {
			for (PaymentAgreement other : ServiceLookup.byType(PaymentAgreementEntityService.class).findByRefAndCreditorNotTransferred(newIdentityNumber,
					clearingHouseId, creditorId)) {
				// Any agreement other than this one that findByRefAndCreditorNotTransferred
				// returns for the reference, clearing house and creditor stops the call before any
				// field has changed.
				if (!getKey().equals(other.getKey())) {
					throw new DuplicateReferenceException(newIdentityNumber, other.getState());
				}
			}
			this.clubleadReference = newIdentityNumber;
		}
		this.maximumDeductionAmount = standardDeductionAmount;
		setBankAccount(newBankAccount);
		// The clearing house reference is replaced even when the value given is null.
		this.clearingHouseReference = clearingHouseExistingReference;
		// The day is written only on a real change, so the changed date keeps its value when the
		// same day is passed again.
		if (individualDeductionDay != null && !individualDeductionDay.equals(this.individualDeductionDay)) {
			setIndividualDeductionDay(individualDeductionDay.intValue());
		}
		if (requestApprovalConfiguration != null) {
			setPaymentRequestApprovalConfiguration(requestApprovalConfiguration);
		}
		if (ignoreMissingAgreement != null) {
			this.ignoreMissingAgreement = ignoreMissingAgreement;
		}
		PaymentAgreementChangeInfo info = new PaymentAgreementChangeInfo("Agreement reinitialized");
		// The clearing house's initial state is read before the branch; null there means
		// CS_AGR_CREATED.
		PaymentAgreementState initial = getClearingHouseDTO().getConfiguration().getInitialPaymentAgreementState();
		if (getState().canAgreementBeReinitialized()) {
			setState(initial == null ? PaymentAgreementState.CS_AGR_CREATED : initial, info, clearingIn.orNull());
		} else {
			// This branch stamps lastModified itself, because addAgreementNote does not.
			updateLastModified();
			addAgreementNote(info, clearingIn);
		}
	}

	@Override
	public void setExpirationDate(SimpleDate date) {
		// Stored as an SQL date; null clears it.
		this.expirationDate = date == null ? null : date.getDateForSQL();
	}

	@Override
	@Transient
	public SimpleDate getExpirationDate() {
		return expirationDate == null ? null : SimpleDate.fromSQLDate(expirationDate);
	}

	@Override
	public void setClearingHouseInitialReference(String newExistingReference) {
		this.clearingHouseInitialReference = newExistingReference;
	}

	@Override
	@Transient
	public Optional<String> getClearingHouseInitialReference() {
		// Absent when the column is null.
		return Optional.fromNullable(clearingHouseInitialReference);
	}

	@Override
	@Transient
	public boolean getNotify() {
		return notifyPayment;
	}

	@Override
	public void setNotifyPayment(boolean notifyPayment) {
		this.notifyPayment = notifyPayment;
	}

	@Override
	public void setStandardDeductionAmount(BigDecimal newStandardDeductionAmount) {
		// The only writer of standardDeductionAmount besides its column setter;
		// reinitializeAgreement and changeAgreement write their first argument to
		// maximumDeductionAmount.
		this.standardDeductionAmount = newStandardDeductionAmount;
	}

	@Override
	@Transient
	public BigDecimal getStandardDeductionAmount() {
		return standardDeductionAmount;
	}

	@Override
	@Transient
	public IndividualDeductionDay getIndividualDeductionDayObject() {
		// The stored day id is resolved against this agreement's payment cycle configuration; a
		// null id gives null.
		return individualDeductionDay == null ? null : PaymentCycleConfigDTO.getIndividualDeductionDay(getPaymentCycleConfig(), individualDeductionDay);
	}

	@Override
	public void setIndividualDeductionDay(int newIndividualDeductionDay) {
		// Every call stamps today's date in the center as the changed date, even when the same day
		// is set again.
		this.individualDeductionDay = Integer.valueOf(newIndividualDeductionDay);
		updateIndividualDeductionDayChangedToNow();
	}

	@Override
	public void changeCreditCardIndividualDeductionDay(int newIndividualDeductionDay) {
		// Same effect as setIndividualDeductionDay, including the changed date.
		setIndividualDeductionDay(newIndividualDeductionDay);
	}

	@Override
	@Transient
	public SimpleDate getIndividualDeductionDayChanged() {
		return individualDeductionDayChanged == null ? null : SimpleDate.fromSQLDate(individualDeductionDayChanged);
	}

	@Override
	public void updateIndividualDeductionDayChangedToNow() {
		// Today is taken in the agreement's center.
		this.individualDeductionDayChanged = SimpleDate.getToday(getCenter()).getDateForSQL();
	}

	@Override
	@Transient
	public String getIdentityNumber() {
		return identityNumber;
	}

	@Override
	@Transient
	public SimpleDate getEndedDate() {
		return endedDate == null ? null : SimpleDate.fromSQLDate(endedDate);
	}

	@Override
	@Transient
	public String getEndedReasonText() {
		return endedReasonText;
	}

	@Override
	@Transient
	public String getEndedReasonCode() {
		return endedReasonCode;
	}

	@Override
	@Transient
	public String getExampleReference() {
		// The clearing house configuration formats the agreement's own reference.
		return getClearingHouseDTO().getConfiguration().getExampleReference(clubleadReference);
	}

	@Override
	@Transient
	public String getBankAccountNumberHash() {
		return bankAccountNumberHash;
	}

	@Override
	public void setBankAccountNumberHash(String accountNumberHash) {
		this.bankAccountNumberHash = accountNumberHash;
	}

	@Override
	@Transient
	public String getBankAccountNumberSearchHash() {
		return bankAccountNumberSearchHash;
	}

	@Override
	@Transient
	public String getBankRegistrationAndAccountNumberSearchHash() {
		return bankRegistrationAndAccountNumberSearchHash;
	}

	@Override
	public void setBankAccountSearchHash(BankAccountHash bankAccountHash) {
		// Absent hashes are stored as null; the plain account number hash is set through
		// setBankAccountNumberHash.
		this.bankAccountNumberSearchHash = bankAccountHash.getAccountNumberHash().orNull();
		this.bankRegistrationAndAccountNumberSearchHash = bankAccountHash.getRegistrationAndAccountNumberHash().orNull();
	}

	/**
	 * Changes the maximum deduction amount, bank account, notification, deduction day, approval configuration and
	 * completion method; a null deduction day, configuration or completion method keeps the one held.
	 */
	@Override
	public void changeAgreement(BigDecimal standardDeductionAmount, BankAccount bankAccount, boolean notify, Integer individualDeductionDay,
			PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement,
			PaymentAgreementCompletionMethod method) throws PaymentAgreementInvalidException {
		this.maximumDeductionAmount = standardDeductionAmount;
		setBankAccount(bankAccount);
		this.notifyPayment = notify;
		if (individualDeductionDay != null && !individualDeductionDay.equals(this.individualDeductionDay)) {
			setIndividualDeductionDay(individualDeductionDay.intValue());
		}
		if (paymentRequestApprovalConfiguration != null) {
			setPaymentRequestApprovalConfiguration(paymentRequestApprovalConfiguration);
		}
		// Stored as given, so unlike reinitializeAgreement a null here clears the flag.
		this.ignoreMissingAgreement = ignoreMissingAgreement;
		if (method != null) {
			this.completionMethod = method.name();
		}
		// Unlike reinitializeAgreement, no state change and no log entry are written.
		updateLastModified();
	}

	@Override
	public boolean updateStateAndValidateToBeSentByPlugin() {
		throw new EJBException("PaymentAgreement.updateStateAndValidateToBeSentByPlugin is not written yet");
	}

	@Override
	public boolean getRefundRequiresApproval(Integer ccType, Optional<BigDecimal> amount, PaymentRequestType type) {
		throw new EJBException("PaymentAgreement.getRefundRequiresApproval is not written yet");
	}

	/** The given agreement is replaced by this one. */
	@Override
	public void setPreviousPaymentAgreement(PaymentAgreement previousActive) {
		// Only the previous agreement's row changes: it points here and becomes inactive, while
		// this agreement is not modified.
		previousActive.setCurrentPaymentAgreement(this);
	}

	/** This agreement is replaced by the given one (and is no longer active), or by none. */
	@Override
	public void setCurrentPaymentAgreement(@Nullable PaymentAgreement nextActive) {
		// Null clears the link but leaves active as it is, while a non-null agreement also sets
		// active to false. Example: calling A.setCurrentPaymentAgreement(B) stores B's center, id
		// and sub id on A.
		FederatedIntegerSubKey next = nextActive == null ? null : nextActive.getKey();
		this.currentCenter = next == null ? null : Integer.valueOf(next.getCenter());
		this.currentId = next == null ? null : Integer.valueOf(next.getId());
		this.currentSubId = next == null ? null : Integer.valueOf(next.getSubId());
		if (nextActive != null) {
			this.active = false;
		}
		updateLastModified();
	}

	/** The agreement that replaced this one, following the chain to its end; this one when none did. */
	@Override
	@Transient
	public PaymentAgreement getCurrentPaymentAgreement() {
		PaymentAgreement current = this;
		// Each step loads the next agreement through the service and continues while it is an
		// entity with a full current key; reaching a non-entity ends the walk.
		while (current instanceof PaymentAgreementEntity && ((PaymentAgreementEntity) current).currentKey() != null) {
			current = ServiceLookup.byType(PaymentAgreementEntityService.class).get(PaymentAgreementKey.of(((PaymentAgreementEntity) current).currentKey()));
		}
		return current;
	}

	@Transient
	FederatedIntegerSubKey currentKey() {
		// A partly filled link counts as none.
		if (currentCenter == null || currentId == null || currentSubId == null) {
			return null;
		}
		return new FederatedIntegerSubKey(currentCenter.intValue(), currentId.intValue(), currentSubId.intValue());
	}

	@Override
	@Transient
	public Optional<PaymentAgreement> getPreviousPaymentAgreement() {
		// When several agreements point here, the first row the query returns is taken.
		List<PaymentAgreement> previous = replacedBy(getKey());
		return previous.isEmpty() ? Optional.<PaymentAgreement>absent() : Optional.of(previous.get(0));
	}

	@Override
	@Transient
	public Collection<PaymentAgreement> getAllPreviousPaymentAgreements() {
		// Walks backwards one level at a time: with A replaced by B and B replaced by C, C gives
		// [B, A]; agreements on the same level keep query order.
		List<PaymentAgreement> all = new ArrayList<>();
		List<PaymentAgreement> previous = replacedBy(getKey());
		while (!previous.isEmpty()) {
			all.addAll(previous);
			List<PaymentAgreement> earlier = new ArrayList<>();
			for (PaymentAgreement agreement : previous) {
				earlier.addAll(replacedBy(agreement.getKey()));
			}
			previous = earlier;
		}
		return all;
	}

	/** The agreements that the given one replaced. */
	private static List<PaymentAgreement> replacedBy(FederatedIntegerSubKey key) {
		// Finds the rows whose CURRENT_CENTER, CURRENT_ID and CURRENT_SUBID equal the key, then
		// loads each one as an agreement through the service.
		SQLQuery query = new SQLQuery();
		query.select(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID);
		query.where(PAYMENT_AGREEMENTS.CURRENT_CENTER, Integer.valueOf(key.getCenter()));
		query.where(PAYMENT_AGREEMENTS.CURRENT_ID, Integer.valueOf(key.getId()));
		query.where(PAYMENT_AGREEMENTS.CURRENT_SUBID, Integer.valueOf(key.getSubId()));
		List<PaymentAgreement> agreements = new ArrayList<>();
		PaymentAgreementEntityService service = ServiceLookup.byType(PaymentAgreementEntityService.class);
		for (FederatedIntegerSubKey previous : query.executeList(row -> row.getFederatedIntegerSubKey(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID,
				PAYMENT_AGREEMENTS.SUBID))) {
			agreements.add(service.get(PaymentAgreementKey.of(previous)));
		}
		return agreements;
	}

	@Override
	@Transient
	public boolean isActive() {
		return active;
	}

	@Override
	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	@Transient
	public Optional<FederatedIntegerSubKey> getAgreementKeyForARTransaction() {
		// Always present, holding the agreement's own key.
		return Optional.of(getKey());
	}

	@Override
	@Transient
	public Optional<PaymentAgreementCompletionMethod> getPaymentAgreementCompletionMethod() {
		// Enum.valueOf throws IllegalArgumentException if the stored name matches no constant.
		return completionMethod == null ? Optional.<PaymentAgreementCompletionMethod>absent()
				: Optional.of(PaymentAgreementCompletionMethod.valueOf(completionMethod));
	}

	/** The same payer's account with the same creditor, bank account and identity number. */
	@Override
	public boolean isIdentical(PaymentAgreement account) {
		// Null is never identical; the creditor keys must be equal, and bank account and identity
		// number are compared through Objects.equals, so two nulls match.
		return account != null && getClearingHouseCreditorKey().equals(account.getClearingHouseCreditorKey())
				&& java.util.Objects.equals(getBankAccount(), account.getBankAccount())
				&& java.util.Objects.equals(identityNumber, account.getIdentityNumber());
	}

	@Override
	@Transient
	public Collection<Subscription> getConnectedSubscriptions() {
		// Computed by PaymentAgreementService on each call.
		return ServiceLookup.byType(PaymentAgreementService.class).getSubscriptionUsing(this);
	}

	@Override
	public boolean useElectronicInvoicing() {
		return electronicInvoicing;
	}

	@Override
	@Transient
	public Integer getCreditCardType() {
		return creditCardType;
	}

	@Override
	public void setCreditCardType(Integer creditCardType) {
		this.creditCardType = creditCardType;
	}

	@Override
	@Transient
	public PaymentAgreementKey getPaymentAgreementKey() {
		return PaymentAgreementKey.of(getKey());
	}

	@Override
	@Transient
	public boolean isEnableCardOnFile() {
		return enableCardOnFile;
	}

	@Override
	public void setEnableCardOnFile(boolean enableCardOnFile) {
		this.enableCardOnFile = enableCardOnFile;
	}

	@Override
	@Transient
	public String getAgreementName() {
		return agreementName;
	}

	@Override
	public void setAgreementName(String agreementName) {
		this.agreementName = agreementName;
	}

	@Override
	public void updateLastModified() {
		// Server time in milliseconds, from ServerTimeSource.
		this.lastModified = ServerTimeSource.getMillis();
	}

	@Override
	@Transient
	public java.util.Optional<PostalAddressKey> getBillingAddressKey() {
		// Uses java.util.Optional, unlike the Guava Optional of the other accessors.
		return billingAddressId == null ? java.util.Optional.empty() : java.util.Optional.of(PostalAddressKey.of(billingAddressId.intValue()));
	}

	@Override
	public void setBillingAddressKey(@Nullable PostalAddressKey billingAddressKey) {
		// Only the id of the address key is stored; null clears it.
		this.billingAddressId = billingAddressKey == null ? null : Integer.valueOf(billingAddressKey.getKey().getId());
	}

	/** Whether the payer authorizes the agreement with the clearing house themselves. */
	@Transient
	public boolean isPayerGivesAuthorizationExternally() {
		return payerAuthorizesExternally;
	}

	@Override
	public String toString() {
		return "PaymentAgreement " + getKey();
	}
}
