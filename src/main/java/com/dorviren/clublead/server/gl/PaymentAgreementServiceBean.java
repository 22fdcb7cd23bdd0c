/*
 * Serves payment agreements to screens, clearing house plugins and other beans as a stateless EJB.
 * It reads agreement entities through PaymentAgreementEntityService and combines them with their
 * payment account, payer, clearing house, creditor and payment cycle. The lookups build on each
 * other: the payer comes from PaymentAccountService.getPayer, the payer's agreements from their
 * non-deleted payment accounts, and a subscription's agreement from its own setting, else that
 * payer's default. The coming deduction amounts are computed from the agreement's cycle and its
 * subscriptions, and they feed the deduction detail and the advance notices.
 */
package com.dorviren.clublead.server.gl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_AGREEMENTS;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.core.entities.AdvanceNotice;
import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationPluginService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.gl.block.BankAccountBlockService;
import com.dorviren.clublead.server.gl.block.DTOFactory;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.person.postal.PostalAddressService;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.dorviren.clublead.server.subscription.AdvancedAgreementPayingForDTO;
import com.dorviren.clublead.standin.payment.CardPaymentProvider;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.DeductionLineDTO;
import dk.talnotia.eclub.gl.ar.PaymentAgreementCreationMessageData;
import dk.talnotia.eclub.gl.ar.PaymentAgreementCreationTemplateData;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeStatus;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseAPIService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorAndPaymentCycleSelectParameter;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.CreateInvoiceAgreementDTO;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementStartupData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator.ValidationState;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidatorFactory;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationEntityService;
import dk.talnotia.eclub.gl.payment.builders.TransferObjectBuilder;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CenterDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * The payment agreements of the payers ({@link dk.talnotia.eclub.gl.payment.PaymentAgreementEntity}): made on a
 * payment account (a company's default invoice agreement too), found as a person's own, their payer's, active or
 * default agreements, and shown as DTOs; cancelled, confirmed, given a deduction day (checked by the validation
 * plugins of its cycle unless overridden), filed as a document in the payer's journal; the subscriptions and
 * installment plans paid through an agreement; whether a person misses an agreement; the advance notices an agreement
 * has (a change makes one only where the center enables it); bank account blocks the bank reports; an agreement and
 * its payer as the clearing house plugins see them. A person's payer is their other payer if they have one; the
 * default agreement is the one the payment account names. The coming deductions (the deduction detail) are the next two of
 * the agreement's cycle for the subscriptions paid through it; an advance notice records the next of them. The
 * creation message is the event of the agreement with its template data; an agreement approved through the API is
 * confirmed (card details given with it first pass the center's card clearing house); the clearing house references
 * are updated on an active agreement; the credit card creditor of a center is the default creditor of its active card
 * house. An initial API payment is cancelled by its card clearing house's reference of it, through the house's card
 * provider ({@link CardPaymentProvider}, a stand-in that refuses it: RefundNotAddedException); the members nothing calls
 * return the plainest value of their type.
 */
@Stateless
public class PaymentAgreementServiceBean implements PaymentAgreementService {

	/**
	 * Used for AdvanceNotice rows and handed to TransferObjectBuilder for payment request
	 * specifications.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Loads agreements by key; every key-based method below goes through its get.
	 */
	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@EJB
	private ClearingHouseCreditorEntityService clearingHouseCreditorEntityService;

	@EJB
	private ClearingHouseAPIService clearingHouseAPIService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	/**
	 * Gives the active EFT_PAYER relations that decide whom a payer pays for, in
	 * getPaymentAgreementDO and getSubscriptionUsing.
	 */
	@EJB
	private RelationEntityService relationEntityService;

	@EJB
	private JournalService journalService;

	/**
	 * Read only to turn an agreement's billing address key into the address shown in the DTO.
	 */
	@EJB
	private PostalAddressService postalAddressService;

	/**
	 * Asked by setIndividualDeductionDay whether a new deduction day passes the plugins of the
	 * agreement's cycle.
	 */
	@EJB
	private DeductionDayValidationPluginService deductionDayValidationPluginService;

	/**
	 * Finds, updates and creates the bank account blocks in blockOrUpdateBankAccount.
	 */
	@EJB
	private BankAccountBlockService bankAccountBlockService;

	/**
	 * The agreement as the screens show it: its own values with those of its clearing house, creditor and payment
	 * cycle, the payer it belongs to, its billing address and the agreement it replaced.
	 */
	@Override
	public PaymentAgreementDTO getDTO(PaymentAgreement paymentAgreement) {
		// House, creditor, cycle and creditor key are read once and reused across the many
		// constructor arguments below.
		ClearingHouseDTO house = paymentAgreement.getClearingHouseDTO();
		ClearingHouseCreditorDTO creditor = paymentAgreement.getClearingHouseCreditorDTO();
		PaymentCycleConfigDTO cycle = paymentAgreement.getPaymentCycleConfig();
		ClearingHouseCreditorPK creditorKey = paymentAgreement.getClearingHouseCreditorKey();
		Optional<PaymentAgreement> previous = paymentAgreement.getPreviousPaymentAgreement();
		// Recursive for the replaced agreement, so each DTO carries the DTO of the one before it
		// and the whole replacement chain is walked. The creditor counts as default when it has no
		// default creditor key or that key is its own. A card type stored as an Integer id becomes
		// a CreditCardType, and null stays null. The billing address is looked up only when the
		// agreement has an address key.
		PaymentAgreementDTO dto = new PaymentAgreementDTO(paymentAgreement.getKey(), paymentAgreement.getState(), paymentAgreement.isActive(),
				paymentAgreement.getIdentityNumber(), CountryCodeProvider.getCountryCodeFor(paymentAgreement.getCenter()),
				creditorKey.getClearingHouseId(), creditorKey.getCreditorId(),
				creditor.getDefaultCreditorKey() == null || creditor.getDefaultCreditorKey().equals(creditor.getKey()),
				house.getClearingHouseType(), paymentAgreement.getClubleadReference(), paymentAgreement.getBankAccount(),
				paymentAgreement.getClearingHouseReference(), house.getName(), cycle.getPaymentRequestNotificationMode(), null,
				paymentAgreement.getMaximumDeductionAmount(), house.getConfiguration(), cycle, paymentAgreement.getIndividualDeductionDayObject(),
				paymentAgreement.getNotify(), paymentAgreement.getStandardDeductionAmount(), paymentAgreement.getRequestsSent(),
				paymentAgreement.getExpirationDate(), house.isPayerGivesAuthorizationExternally(),
				new SimpleDateTime(paymentAgreement.getCreationTime(), paymentAgreement.getTimeZone()),
				previous.isPresent() ? Optional.of(getDTO(previous.get())) : Optional.<PaymentAgreementDTO>absent(), paymentAgreement.getEndedDate(),
				paymentAgreement.getEndedReasonCode(), paymentAgreement.getEndedReasonText(), paymentAgreement.getPaymentRequestApprovalConfiguration(),
				paymentAgreement.isIgnoreMissingAgreement(), house.getType(), paymentAgreement.getPaymentAgreementCompletionMethod(),
				paymentAgreement.isDefault(), paymentAgreement.useElectronicInvoicing(),
				paymentAgreement.getCreditCardType() == null ? null : Type.getById(CreditCardType.class, paymentAgreement.getCreditCardType().intValue()),
				paymentAgreement.isEnableCardOnFile(), PersonKey.orNull(paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerKey()),
				paymentAgreement.getAgreementName(),
				paymentAgreement.getBillingAddressKey().isPresent() ? postalAddressService.getAddress(paymentAgreement.getBillingAddressKey().get()) : null);
		// These two values are set after construction because the constructor has no place for
		// them.
		dto.setValidAgreementChange(Boolean.valueOf(paymentAgreement.isValidAgreementChange()));
		dto.setClearingHouseInitialReference(paymentAgreement.getClearingHouseInitialReference());
		return dto;
	}

	@Override
	public PaymentAgreementDTO getDTO(PaymentAgreementKey paymentAgreementKey) {
		return getDTO(paymentAgreementEntityService.get(paymentAgreementKey));
	}

	@Override
	public Optional<PaymentAgreementDTO> getOptionalDTO(Optional<PaymentAgreement> optional) {
		// An absent agreement maps to an absent DTO without calling getDTO.
		return optional.isPresent() ? Optional.of(getDTO(optional.get())) : Optional.<PaymentAgreementDTO>absent();
	}

	@Override
	public void notifyPaymentRequest(Person person, PaymentRequest paymentRequest) {
	}

	@Override
	public boolean sendPaymentAgreementCreationMessage(Person receiver, PaymentAgreement paymentAgreement, DeductionInfo deductionInfo, String messageFormatKey, String messageFormatText, EventType<FederatedIntegerKey> type) {
		// The event of the type given on the agreement, in the receiver's center, with the agreement's template data
		// (receiver, deduction, agreement, clearing house and creditor) and the message's context (key and text).
		PaymentAgreementCreationTemplateData templateData = new PaymentAgreementCreationTemplateData(receiver.getRecord(), deductionInfo, getDTO(paymentAgreement),
				paymentAgreement.getClearingHouseDTO(), paymentAgreement.getClearingHouseCreditorDTO(), null);
		// The event belongs to the receiver's home center, taken from the center part of their
		// key. The message data is passed as a supplier, so EventUtil decides whether and when to
		// build it; the return value is whatever trigger reports.
		return EventUtil.trigger(type, ScopeProvider.getGlobal().getCenter(receiver.getKey().getCenter()), paymentAgreement.getKey(),
				() -> new PaymentAgreementCreationMessageData(templateData, messageFormatKey, messageFormatText));
	}

	/**
	 * Makes an agreement on the payment account with the creditor, cycle, bank account and settings given. The
	 * creditor must exist. An agreement that it replaces points to it from then on and is no longer active. It becomes
	 * the account's default agreement when asked, or when the account has none.
	 */
	@Override
	public PaymentAgreement createPaymentAgreement(PaymentAccount paymentAccount, CreateAgreementInterface paymentAgreementCreationInfo) throws ClientException {
		// The creditor lookup only checks that the creditor exists; its result is not used.
		try {
			clearingHouseCreditorEntityService.findByPrimaryKey(paymentAgreementCreationInfo.getClearingHouseCreditorKey());
		} catch (ObjectNotFoundException e) {
			// The checked ObjectNotFoundException becomes an EJBException with the cause kept, so
			// nothing is created for an unknown creditor.
			throw new EJBException("No clearing house creditor " + paymentAgreementCreationInfo.getClearingHouseCreditorKey(), e);
		}
		PaymentAgreement agreement = paymentAgreementEntityService.create(paymentAccount.getKey(), paymentAgreementCreationInfo, false);
		if (paymentAgreementCreationInfo.getPaymentAgreementToReplaceKey().isPresent()) {
			// The new agreement records the one it replaces as its previous agreement, which
			// getDTO and getPaymentAgreementDO later follow.
			agreement.setPreviousPaymentAgreement(paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementCreationInfo.getPaymentAgreementToReplaceKey().get())));
		}
		// Example: an account without a default agreement gets the new one as default even when
		// the info does not ask for it; an account that already has one keeps it unless the info
		// asks.
		if (paymentAgreementCreationInfo.isDefaultAgreement() || !paymentAccount.getDefaultAgreement().isPresent()) {
			paymentAccountService.setDefaultAgreement(paymentAccount, agreement);
		}
		return agreement;
	}

	/**
	 * A new company's invoice agreement: on the default invoice creditor at the account's center (for the cycle
	 * length given) with its clearing house's default payment cycle, made the account's default agreement. Where the
	 * center has no invoice creditor no agreement is made (null).
	 */
	@Override
	public PaymentAgreement createDefaultInvoicePaymentAgreement(PaymentAccount paymentAccount, Optional<TimeSpan> validity) throws ClientException {
		Person payer = paymentAccount.getAccountReceivable().getCustomerLocal();
		// The creation info is gathered as for the screens, with type INVOICE and forceCreation
		// true, so only creditors that may take new agreements are considered.
		PaymentAgreementCreationInfoDTO info = getPaymentAgreementCreationInfoDTO(
				new PersonNotCreated(payer.getPersonKey(), payer.isCompany(), UserInterfaceType.CLIENT), ClearingHouseType.INVOICE, true);
		ClearingHouseCreditorPK creditorKey = info.getDefaultCreditorKey(validity);
		// Callers must handle null, which means the center offers no invoice creditor for this
		// validity.
		if (creditorKey == null) {
			return null;
		}
		// The cycle is the house's default cycle config for the select parameter of the validity;
		// only its key is passed on.
		int cycleKey = info.getClearingHouse(creditorKey).getDefaultPaymentCycleConfig(info.getPaymentCycleSelectParam(validity)).getKey();
		// Goes through createPaymentAgreement, so the creditor existence check and the
		// default-agreement rule apply here as well.
		return createPaymentAgreement(paymentAccount, new CreateInvoiceAgreementDTO(creditorKey, cycleKey, UserInterfaceType.CLIENT, null, null,
				Optional.<FederatedIntegerSubKey>absent(), Optional.<IndividualDeductionDay>absent(), true, false, null));
	}

	/**
	 * What the agreement screens offer a payer at their center: the creditors of the clearing houses there (of the
	 * type asked, if one is), only those that may take new agreements unless inactive ones are asked for
	 * (forceCreation false), each with its validator, and the payer's active agreements when the payer exists.
	 */
	@Override
	public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(PersonNotCreated personNotCreated, ClearingHouseType type, boolean forceCreation) {
		// The center given for the new person, else the center of the existing person.
		CenterKey centerKey = personNotCreated.getCenterOrPersonCenterKey();
		// The WEB flag is true only for the web interface type, and it is part of how creditors
		// and cycles are selected.
		ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam = new ClearingHouseCreditorAndPaymentCycleSelectParameter(
				personNotCreated.isCompany(), centerKey, type, personNotCreated.getInterfaceType() == UserInterfaceType.WEB, forceCreation);
		// A person not yet created (null key) gets an empty list instead of a lookup.
		List<PaymentAgreementDTO> active = personNotCreated.getPersonKey() == null ? new ArrayList<>()
				: getActivePaymentAgreementDTOs(personEntityService.get(personNotCreated.getPersonKey()));
		PaymentAgreementCreationInfoDTO info = new PaymentAgreementCreationInfoDTO(selectParam, active);
		for (ClearingHouseData house : clearingHouses(centerKey)) {
			// A null type lets every clearing house through.
			if (type != null && house.getClearingHouse().getClearingHouseType() != type) {
				continue;
			}
			for (ClearingHouseCreditorDTO creditor : house.getCreditors()) {
				if (!forceCreation || creditor.getState().canBeUsedForCreatingNewAgreements()) {
					// Each creditor gets its own validator, built for the center, the company flag
					// and the security checker of the current call.
					info.addClearingHouseCreditor(house, creditor, validator(creditor.getKey(), centerKey, personNotCreated.isCompany()));
				}
			}
		}
		return info;
	}

	/** The clearing houses usable at the center. */
	List<ClearingHouseData> clearingHouses(CenterKey centerKey) {
		// Reads the static ClearingHouseCache for getPaymentAgreementCreationInfoDTO;
		// getCreditCardClearingHouseCreditorforAPIIntf reads the cache directly instead.
		return ClearingHouseCache.getInstance().getClearingHouses(centerKey);
	}

	/** The validator of agreements on the creditor at the center, for the calling user. */
	PaymentAgreementValidator validator(ClearingHouseCreditorPK creditorKey, CenterKey centerKey, boolean isCompany) {
		// The center key is passed in its int form, and the checker of the current call is cast to
		// SecurityChecker.
		return PaymentAgreementValidatorFactory.getInstance().getValidator(creditorKey, centerKey.toInt(), isCompany, (SecurityChecker) SecurityUtil.getSecurityChecker());
	}

	/**
	 * An agreement that is created, on its way, in force or waiting for completion is cancelled (CS_AGR_CANCEL, which
	 * the clearing house is told of with the next delivery), with the reason given in its log; one in another state is
	 * refused. The payment requests already made on it are left as they are, whether or not collecting them is asked.
	 */
	@Override
	public void cancelAgreement(PaymentAgreement paymentAgreement, String cancellationReason, boolean collectPayment) {
		// The state alone decides; when canAgreementBeCancelled is false, an EJBException leaves
		// the agreement unchanged.
		if (!paymentAgreement.getState().canAgreementBeCancelled()) {
			throw new EJBException("Agreement in state " + paymentAgreement.getState() + " cannot be cancelled");
		}
		// A null reason is logged as the fixed text "Agreement cancelled".
		paymentAgreement.setState(PaymentAgreementState.CS_AGR_CANCEL,
				new PaymentAgreementChangeInfo(cancellationReason == null ? "Agreement cancelled" : cancellationReason), null);
	}

	/** The clearing house has confirmed the agreement with the key given. */
	@Override
	public void confirmAgreement(FederatedIntegerSubKey key) {
		// The sub-key given is wrapped by PaymentAgreementKey.of, and confirmAgreement receives an
		// absent value.
		paymentAgreementEntityService.get(PaymentAgreementKey.of(key)).confirmAgreement(Optional.absent());
	}

	/**
	 * The payer as the clearing house plugins see them: their id, name, company data, address, home center,
	 * identity, contact data and language, with their invoice e-mail and salutation.
	 */
	@Override
	public PersonDO getPersonDO(Person person) {
		PersonTO record = person.getRecord();
		// The id is the person key in PERSON login-name form; one-man corporations are flagged
		// from the person type; the language is its code, and null when none is set.
		PersonDO payer = new PersonDO(person.getKey().toLoginName(LoginNameType.PERSON), record.getExternalId(), record.getPersonName(), record.isCompany(),
				record.getCompanyId(), record.getPersonType() == PersonType.ONEMANCORPORATE, record.getAddress(),
				new CenterDO(ScopeProvider.getGlobal().getCenter(person.getKey().getCenter())), record.getSSN(), record.getBirthDate(), record.getEmail(),
				record.getHomePhone(), record.getMobilePhone(), record.getWorkPhone(), record.getInvoiceDetailsCompanyBillingNumber(),
				record.getPreferredLanguage() == null ? null : record.getPreferredLanguage().getLanguageCode());
		// These three values are set after construction because the constructor has no place for
		// them.
		payer.setInvoiceEmail(record.getInvoiceEmail());
		payer.setPrefersToReceiveInvoiceByEmail(record.getPrefersToReceiveInvoiceByEmail());
		payer.setSalutation(record.getSalutation());
		return payer;
	}

	/** An advance notice to the agreement's payer (see the overload with a person). */
	@Override
	public void generateAdvanceNotice(PaymentAgreement paymentAgreement, AdvanceNoticeSourceType sourceType, Formattable object) {
		// The notice goes to the customer of the agreement's account, with editMode false.
		generateAdvanceNotice(paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(), Optional.of(paymentAgreement), sourceType,
				object, false);
	}

	@Override
	public void processAdvancedNotices(FederatedIntegerSubKey paymentAgreementKey) {
	}

	/**
	 * A change of the kind given makes an advance notice only where the person's center enables advance notices for
	 * that kind (AdvanceNoticeEnabledSources, none by default); one asked for by hand always does. The notice is made
	 * (CREATED) on the agreement given, else the person's payer's default one, none without one: the next deduction
	 * (its day and amount, rounded up to the next transfer from today) and the standard amount of the agreement's
	 * coming deductions ({@link #deductions}).
	 */
	@Override
	public void generateAdvanceNotice(Person person, Optional<PaymentAgreement> paymentAgreementOptional, AdvanceNoticeSourceType sourceType, Formattable context, boolean editMode) {
		// The property is read for the person's center, taken from the center part of their key;
		// null means no source is enabled.
		AdvanceNoticeSourceType[] enabled = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ADVANCED_NOTICE_ENABLED_SOURCES, person.getKey().getCenter());
		// This check runs before the agreement is looked up, so a disabled source returns without
		// any further lookup.
		if (sourceType != AdvanceNoticeSourceType.MANUAL && (enabled == null || !Arrays.asList(enabled).contains(sourceType))) {
			return;
		}
		// With no agreement given, the default agreement of the person's payer is used; when
		// neither exists, no notice is made and no error is raised.
		Optional<PaymentAgreement> agreement = paymentAgreementOptional.isPresent() ? paymentAgreementOptional : getDefaultPaymentAgreement(person);
		if (!agreement.isPresent()) {
			return;
		}
		// Today is taken in the agreement's center, and rounding up is always on here, so the
		// first deduction recorded is never before today.
		DeductionFullDTO coming = deductions(agreement.get(), SimpleDate.getToday(agreement.get().getCenter()), true);
		// Called on every result before it is read or returned, here as in getDeductionFull and
		// getDeductionFullForAllActiveAgreements.
		coming.calculateDeductionTypes();
		AdvanceNotice notice = new AdvanceNotice();
		notice.setEntryTime(ServerTimeSource.getMillis());
		notice.setStatus(AdvanceNoticeStatus.CREATED);
		notice.setSourceType(sourceType);
		notice.setAgreementKey(agreement.get().getKey());
		// When no subscription line was added, the notice is still stored, with a null date and
		// zero amounts.
		notice.setNextDeductionDate(coming.isEmpty() ? null : coming.getFirstDeductionDate());
		notice.setNextDeductionAmount(coming.isEmpty() ? BigDecimal.ZERO : coming.getFirstDeductionAmount());
		notice.setNormalDeductionAmount(coming.isEmpty() ? BigDecimal.ZERO : coming.getStandardDeductionAmount());
		// Persisted in CREATED status; deletePendingAdvanceNotices and hasPendingAdvanceNotices
		// work on exactly these rows.
		em.persist(notice);
	}

	/** An advance notice to the subscription's owner on the agreement it is paid through (see the overload with a person). */
	@Override
	public void generateAdvanceNotice(Subscription subscription, AdvanceNoticeSourceType sourceType, Formattable formattable) {
		// The subscription's own agreement is used, else its owner's payer's default; the owner is
		// the person given, even when someone else pays.
		generateAdvanceNotice(subscription.getOwner(), getEffectivePaymentAgreement(subscription), sourceType, formattable, false);
	}

	/**
	 * The coming deductions of the agreement (the one given, else the default one of the person's payer), none without
	 * one: see {@link #deductions}. Paid by another when the agreement is not on the person's own account.
	 */
	@Override
	public DeductionFullDTO getDeductionFull(FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> key, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer) {
		// The federated key becomes a PersonKey through orNull; with no agreement key, the default
		// of the person's payer is used.
		Optional<PaymentAgreement> agreement = getPaymentAgreementOrDefault(PersonKey.orNull(personKey), key);
		if (!agreement.isPresent()) {
			// With no agreement, the result is empty and marked as not paid by another.
			return new DeductionFullDTO(false);
		}
		AccountReceivable payerAccount = agreement.get().getPaymentAccount().getAccountReceivable();
		// Example: a child whose agreement is on a parent's account gets a customer key equal to
		// the parent's, so the flag is true.
		DeductionFullDTO deductions = new DeductionFullDTO(!payerAccount.getCustomerKey().equals(personKey));
		// The lines get no prefix; getDeductionFullForAllActiveAgreements uses the prefix for
		// agreement names.
		deductions.mergeDeductions(deductions(agreement.get(), dueDate, roundUpToNextTransfer), "");
		if (showPersonalTransfer) {
			// The payer account's balance is applied only when showPersonalTransfer is set.
			deductions.usePositiveBalance(payerAccount.getBalance());
		}
		deductions.calculateDeductionTypes();
		return deductions;
	}

	/**
	 * The next two deductions of the agreement's cycle: the first is that of the cycle of the due date, or, rounding up to
	 * the next transfer, the first on or after the due date; then the one after it. Each has a line for every
	 * subscription paid through the agreement ({@link #getSubscriptionUsing(PaymentAgreement)}) for the part of the
	 * cycle's period that the subscription runs and that is not billed yet, at its price for a whole period, by days
	 * for a part of one.
	 */
	private DeductionFullDTO deductions(PaymentAgreement agreement, SimpleDate dueDate, boolean roundUpToNextTransfer) {
		// The factory is built per call from the agreement's cycle config, account and the
		// agreement itself.
		PaymentCycleFactory cycles = paymentCycle(agreement);
		PaymentCycle first = cycles.getCycle(dueDate);
		// Example: monthly cycles deducting on the 1st and a due date of 15 March; getCycle gives
		// the March cycle, whose deduction on 1 March is before the due date, so rounding moves to
		// the April cycle. Without rounding, March stays first even though its deduction date has
		// passed.
		while (roundUpToNextTransfer && first.getPaymentDeductionDate().before(dueDate)) {
			first = cycles.getNextPaymentCycle(first);
		}
		Collection<Subscription> subscriptions = getSubscriptionUsing(agreement);
		DeductionFullDTO deductions = new DeductionFullDTO(false);
		// Exactly two cycles are covered: the first and the one right after it.
		for (PaymentCycle cycle : Arrays.asList(first, cycles.getNextPaymentCycle(first))) {
			SimpleDateInterval period = cycle.getPaymentCyclePeriod();
			for (Subscription subscription : subscriptions) {
				// A part starts at the latest of the period start, the subscription start and the
				// day after it was billed until, so days already billed are not charged again.
				SimpleDate from = SimpleDate.getMax(period.getFromDate(), subscription.getStartDate());
				if (subscription.getBilledUntilDate() != null) {
					from = SimpleDate.getMax(from, subscription.getBilledUntilDate().getNextDay());
				}
				// An open-ended subscription runs to the end of the period.
				SimpleDate to = subscription.getEndDate() == null ? period.getToDate() : SimpleDate.getMin(period.getToDate(), subscription.getEndDate());
				// A subscription that starts after the period, ends before it, or is billed beyond
				// it adds no line.
				if (from.after(to)) {
					continue;
				}
				SimpleDateInterval part = new SimpleDateInterval(from, to);
				// Example: price 300.00 for a 30-day period and a subscription starting on day 21
				// give a 10-day part: 300 × 10 / 30 = 100.00. The division is rounded half-up to
				// two decimals, and a whole period gives the full price.
				BigDecimal amount = subscription.getSubscriptionPrice().multiply(BigDecimal.valueOf(part.getDays()))
						.divide(BigDecimal.valueOf(period.getDays()), 2, RoundingMode.HALF_UP);
				// Each line is filed under its cycle's deduction date and named by the
				// subscription type.
				deductions.addDeductionLine(cycle.getPaymentDeductionDate(), new DeductionLineDTO(part, amount, subscription.getSubscriptionType().getName()));
			}
		}
		return deductions;
	}

	/** The payment cycle of the agreement (as the payment account service makes it for an agreement). */
	PaymentCycleFactory paymentCycle(PaymentAgreement agreement) {
		// Used for the coming deductions and for the due date in getAdvancedNotice, so both see
		// the same cycle.
		return new PaymentCycleFactory(agreement.getPaymentCycleConfig(), agreement.getPaymentAccount(), agreement);
	}

	/** The advance notice last made for the agreement, null when none was. */
	@Override
	public AdvanceNotice getLastAdvanceNotice(FederatedIntegerSubKey key) {
		List<AdvanceNotice> notices = advanceNotices(key, null);
		// The newest notice is first because advanceNotices sorts by entry time, then by id, both
		// descending.
		return notices.isEmpty() ? null : notices.get(0);
	}

	/** The agreement's advance notices that are made and not sent (CREATED) are deleted. */
	@Override
	public void deletePendingAdvanceNotices(FederatedIntegerSubKey key) {
		for (AdvanceNotice notice : advanceNotices(key, AdvanceNoticeStatus.CREATED)) {
			// Each CREATED notice is removed through the entity manager; notices in any other
			// status stay.
			em.remove(notice);
		}
	}

	/** Whether advance notices of the agreement are made and not sent (CREATED). */
	@Override
	public boolean hasPendingAdvanceNotices(FederatedIntegerSubKey key) {
		return !advanceNotices(key, AdvanceNoticeStatus.CREATED).isEmpty();
	}

	/** The agreement's advance notices (in the status given, if one is), the newest first. */
	private List<AdvanceNotice> advanceNotices(FederatedIntegerSubKey key, AdvanceNoticeStatus status) {
		// The agreement is matched by the center and id of the account key and by its sub-id, the
		// three parts of its key. The status clause and parameter 4 are added only when a status
		// is given, so parameter 4 must not be set otherwise. Ties in entry time are broken by id.
		TypedQuery<AdvanceNotice> query = em.createQuery("SELECT n FROM AdvanceNotice n WHERE n.accountKey.cmpCenter = ?1 AND n.accountKey.cmpId = ?2"
				+ " AND n.agreementSubId = ?3" + (status == null ? "" : " AND n.status = ?4") + " ORDER BY n.entryTime DESC, n.id DESC", AdvanceNotice.class)
				.setParameter(1, Integer.valueOf(key.getCenter())).setParameter(2, Integer.valueOf(key.getId()))
				.setParameter(3, Integer.valueOf(key.getSubId()));
		return status == null ? query.getResultList() : query.setParameter(4, status).getResultList();
	}

	@Override
	public boolean isCarryOnSettingsOnAgreementChange(FederatedIntegerKey currentAgreementKey, Optional<PaymentAgreement> newPaymentAgreementOptional) {
		return false;
	}

	/** The agreement is deducted on the day given from now on, whatever the validation plugins of its cycle say. */
	@Override
	public void setIndividualDeductionDayOverrideValidation(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay) {
		// No plugin is asked; the day's id is written on the agreement directly.
		paymentAgreementEntityService.get(PaymentAgreementKey.of(key)).setIndividualDeductionDay(individualDeductionDay.getId());
	}

	/**
	 * The day given is checked by the validation plugins of the agreement's cycle; without errors the agreement is
	 * deducted on it from now on, else it keeps its day and the errors are returned (the screen then offers to
	 * override them).
	 */
	@Override
	public List<DeductionDayValidationError> setIndividualDeductionDay(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay) {
		PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(key));
		// A proxy of the agreement answers the two deduction day getters with the new day and
		// passes every other call to the real agreement. The plugins therefore judge the agreement
		// as it would be, without it being changed first.
		PaymentAgreement onNewDay = (PaymentAgreement) Proxy.newProxyInstance(PaymentAgreement.class.getClassLoader(),
				new Class<?>[] { PaymentAgreement.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getIndividualDeductionDayObject":
						return individualDeductionDay;
					case "getIndividualDeductionDay":
						return Integer.valueOf(individualDeductionDay.getId());
					default:
						// An exception thrown by the real agreement reaches the plugin wrapped by
						// reflection, not as it was thrown.
						return method.invoke(agreement, args);
					}
				});
		List<DeductionDayValidationError> errors = deductionDayValidationPluginService.getDeductionDayValidationErrors(onNewDay);
		if (errors.isEmpty()) {
			// Reached only when the error list is empty; the id is stored, as in the override
			// path.
			agreement.setIndividualDeductionDay(individualDeductionDay.getId());
		}
		return errors;
	}

	/** The person's own agreements with the given creditor. */
	@Override
	public List<? extends PaymentAgreement> getPaymentAgreementsByPersonAndCreditor(Person person, ClearingHouseCreditorPK creditorKey) {
		List<PaymentAgreement> agreements = new ArrayList<>();
		// checkRealCreditor is false here, so all of the person's own agreements, active or not,
		// are filtered by creditor.
		for (PaymentAgreement agreement : getPaymentAgreementsNotOtherPayer(person.getKey(), false)) {
			// equals is called on creditorKey, so it must not be null.
			if (creditorKey.equals(agreement.getClearingHouseCreditorKey())) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	@Override
	public AdvancedAgreementNotificationDTO getAdvancedNotice(Person newPayer, PaymentAgreement newPaymentAgreement, PaymentCycleConfigDTO configDTO) {
		// The notice of a deduction change to the payer: the agreement, each owner of a subscription paid through it
		// with the subscription's price, the due day of the agreement's next collection, the interval of the cycle
		// config given, the agreement's reference and the specifications still open.
		List<AdvancedAgreementPayingForDTO> payingFor = new ArrayList<>();
		// One entry per subscription, so an owner with two subscriptions through the agreement
		// appears twice.
		for (Subscription subscription : getSubscriptionUsing(newPaymentAgreement)) {
			payingFor.add(new AdvancedAgreementPayingForDTO(subscription.getOwner().getRecord(), subscription.getSubscriptionPrice()));
		}
		SimpleDate today = SimpleDate.getToday(newPaymentAgreement.getCenter());
		// The due date is that of the next collection cycle from today, in the agreement's center.
		SimpleDate dueDate = paymentCycle(newPaymentAgreement).getNextPaymentCollectionCycle(today, newPaymentAgreement.getCenter()).getDueDate();
		// A null cycle config gives a null interval.
		TimeSpan interval = configDTO != null ? configDTO.getInterval() : null;
		AccountReceivable account = newPaymentAgreement.getPaymentAccount().getAccountReceivable();
		List<PaymentRequestSpecificationDTO> pending = new ArrayList<>();
		// The specification service is looked up at call time, and the account's specifications
		// that are neither closed nor cancelled are read by the center and id of the account key.
		for (PaymentRequestSpecification specification : ServiceLookup.byType(PaymentRequestSpecificationEntityService.class)
				.findByPaymentAccountNotClosedAndNotCancelled(account.getKey().getCenter(), account.getKey().getId())) {
			// A specification without a latest payment request is left out.
			if (specification.getLatestPaymentRequest() != null) {
				pending.add(TransferObjectBuilder.buildPaymentRequestSpecificationDTO(em, specification.getLatestPaymentRequest()));
			}
		}
		return new AdvancedAgreementNotificationDTO(getDTO(newPaymentAgreement), payingFor, dueDate, interval, newPaymentAgreement.getClubleadReference(),
				newPayer.getRecord(), null, pending);
	}

	/**
	 * Files the agreement's document (its contract: the payment or credit card agreement template of the center, with
	 * the agreement, payer, clearing house and creditor) in the payer's journal, named by the text of the key given in
	 * the center's language, and returns the agreement with the document to sign or print.
	 */
	@Override
	public PaymentAgreementResultDTO createAgreementJournal(String localeKey, boolean createAccountTransactions, PaymentAgreement paymentAgreement) {
		Person payer = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(paymentAgreement.getCenter());
		PaymentAgreementStartupData data = getPaymentAgreementFormattable(paymentAgreement);
		// A CREDIT_CARD house files a card agreement contract; every other house type files a
		// payment agreement contract.
		JournalEntryType<FederatedIntegerSubKey> type = data.getClearingHouseDTO().getClearingHouseType() == ClearingHouseType.CREDIT_CARD
				? JournalEntryType.CREDITCARD_AGREEMENT_CONTRACT : JournalEntryType.PAYMENT_AGREEMENT_CONTRACT;
		// The document title is the text for localeKey from this class's custom bundle in the
		// center's locale, and the journal entry is linked to the agreement's key.
		SignableDocumentDTO document = journalService.createDocument(center.getKey(), payer.getPersonKey(), false, false, TemplateLayout.PRINTOUT, data,
				ServerBundleHandleFactory.getCustom(getClass(), center.getLocale()).getText(localeKey), type, paymentAgreement.getKey());
		// The returned agreement DTO is the one already built inside the template data, so getDTO
		// is not called twice.
		return new PaymentAgreementResultDTO(data.getPaymentAgreementDTO(), document, null);
	}

	/** The agreement's template data: the agreement, its clearing house and creditor, its center and its payer. */
	@Override
	public PaymentAgreementStartupData getPaymentAgreementFormattable(PaymentAgreement paymentAgreement) {
		// The payer is the customer of the agreement's account, as in createAgreementJournal.
		return new PaymentAgreementStartupData(getDTO(paymentAgreement), paymentAgreement.getClearingHouseDTO(),
				paymentAgreement.getClearingHouseCreditorDTO(), ScopeProvider.getGlobal().getCenter(paymentAgreement.getCenter()),
				paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal().getDTO());
	}

	/**
	 * The agreement as the clearing house plugins see it: its references, bank account, state, limits and creation
	 * time, the persons its payer pays for (their active EFT_PAYER relations), the agreement it replaced, its card type,
	 * expiry and name.
	 */
	@Override
	public PaymentAgreementDO getPaymentAgreementDO(PaymentAgreement paymentAgreement) {
		Person payer = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal();
		List<PersonDO> payingFor = new ArrayList<>();
		// Each active EFT_PAYER relation of the payer adds the relative, loaded and converted
		// through getPersonDO.
		for (Relation relation : relationEntityService.getByPerson(payer.getKey(), RelationTarget.EFT_PAYER, RelationStatus.ACTIVE)) {
			payingFor.add(getPersonDO(personEntityService.get(PersonKey.fromFederatedIntegerKey(relation.getRelativeKey()))));
		}
		Optional<PaymentAgreement> previous = paymentAgreement.getPreviousPaymentAgreement();
		// The replaced agreement is converted recursively, so the whole chain is carried.
		PaymentAgreementDO agreement = new PaymentAgreementDO(paymentAgreement.getKey(), paymentAgreement.getClubleadReference(),
				paymentAgreement.getBankAccount(), paymentAgreement.getState(), paymentAgreement.getClearingHouseReference(),
				paymentAgreement.getMaximumDeductionAmount(), paymentAgreement.getRequestsSent(),
				new SimpleDateTime(paymentAgreement.getCreationTime(), paymentAgreement.getTimeZone()), payingFor,
				previous.isPresent() ? getPaymentAgreementDO(previous.get()) : null, paymentAgreement.useElectronicInvoicing());
		// A card type stored as an Integer id becomes a CreditCardType, and null stays null.
		agreement.setCreditCardType(paymentAgreement.getCreditCardType() == null ? null
				: Type.getById(CreditCardType.class, paymentAgreement.getCreditCardType().intValue()));
		agreement.setExpirationDate(paymentAgreement.getExpirationDate());
		agreement.setName(paymentAgreement.getAgreementName());
		return agreement;
	}

	@Override
	public PaymentExportPaymentAgreementData getPaymentAgreementData(PaymentAgreement paymentAgreement) {
		// The plugin object serves as the export data, since the return type accepts a
		// PaymentAgreementDO.
		return getPaymentAgreementDO(paymentAgreement);
	}

	@Override
	public PaymentAgreement approveAgreementByAPI(ApprovePaymentAgreementDTO apiObject) throws PaymentAgreementInvalidException {
		// Card details given with the approval are checked by the center's card clearing house (a charge of nothing);
		// one it does not take, or no such house, makes the agreement invalid. The agreement is then confirmed.
		PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(apiObject.getAgreementDTO().getID()));
		if (apiObject.getEncryptedCardDetailsDTO().isPresent()) {
			try {
				// Zero is charged with the encrypted card details, at the agreement's center,
				// through ClearingHouseAPIService.
				PaymentResponseDO response = clearingHouseAPIService.sendPaymentWithEncryptedCardDetails(CenterKey.of(agreement.getCenter()), BigDecimal.ZERO,
						apiObject.getEncryptedCardDetailsDTO().get());
				// A missing payment message counts the same as an unconfirmed one.
				if (response.getPaymentMessage() == null || !response.getPaymentMessage().isPaymentConfirmed()) {
					throw new PaymentAgreementInvalidException(agreement.getKey(), agreement.getClubleadReference(), ValidationState.DECLINED);
				}
			} catch (PaymentRequestNotSentException e) {
				// The cause is not kept in the thrown exception.
				throw new PaymentAgreementInvalidException(agreement.getKey(), agreement.getClubleadReference(), ValidationState.DECLINED);
			}
		}
		// Without card details, the agreement is confirmed with no check at all.
		agreement.confirmAgreement(Optional.absent());
		return agreement;
	}

	@Override
	public String cancelAPIPayment(int personKey, String psnType) throws RefundNotAddedException {
		// As AccountReceivableFacadeBean calls it: the id of the card clearing house that took the initial API payment
		// and the house's reference of that payment. The house cancels it through its provider (a refusing stand-in).
		ClearingHouseData house = clearingHouse(personKey);
		// Refused when the id names no house, when the house has no type, or when it is not a
		// CREDIT_CARD house.
		if (house == null || house.getClearingHouse().getType() == null || house.getClearingHouse().getClearingHouseType() != ClearingHouseType.CREDIT_CARD) {
			throw new RefundNotAddedException("Clearing house " + personKey + " is no card clearing house");
		}
		// A null or empty reference is refused before the provider is called.
		if (Strings.isNullOrEmpty(psnType)) {
			throw new RefundNotAddedException("No reference of the payment to cancel at clearing house " + personKey);
		}
		try {
			// The provider's answer is returned as is; a rejection becomes RefundNotAddedException
			// with the cause kept.
			return CardPaymentProvider.cancel(psnType);
		} catch (PaymentCardOnFileRejectedException e) {
			throw new RefundNotAddedException("Clearing house " + personKey + " did not cancel payment " + psnType + ": " + e.getMessage(), e);
		}
	}

	/** The clearing house of the id, null when there is none. */
	ClearingHouseData clearingHouse(int clearingHouseId) {
		// Null for an unknown id, which cancelAPIPayment turns into RefundNotAddedException.
		return ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId);
	}

	@Override
	public ClearingHouseCreditorDTO getCreditCardClearingHouseCreditorforAPIIntf(CenterKey key, boolean autoCreate) {
		// The default creditor of the center's first active credit card clearing house; no creditor is made here.
		for (ClearingHouseData house : ClearingHouseCache.getInstance().getClearingHouses(key)) {
			// Houses are tried in the cache's order; the first that is ACTIVE, has a type, is
			// CREDIT_CARD and has a default creditor wins.
			if (house.getClearingHouse().getState() == ClearingHouseState.ACTIVE && house.getClearingHouse().getType() != null
					&& house.getClearingHouse().getClearingHouseType() == ClearingHouseType.CREDIT_CARD && house.getDefaultCreditor() != null) {
				return house.getDefaultCreditor();
			}
		}
		// When no house qualifies, an EJBException wrapping IllegalStateException is thrown; null
		// is never returned.
		throw new EJBException(new IllegalStateException("Center " + key + " has no credit card clearing house creditor"));
	}

	/** The default agreement of the person's own payment account, absent when they have none. */
	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(Person person) {
		// Absent when the person has no payment account receivable, or when it has no payment
		// account.
		AccountReceivable account = paymentAccountService.getExistingPaymentAR(person);
		if (account == null || account.getPaymentAccount() == null) {
			return Optional.absent();
		}
		return account.getPaymentAccount().getDefaultAgreement();
	}

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(PersonKey key) {
		return getDefaultPaymentAgreementNotOtherPayer(personEntityService.get(key));
	}

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreement(FederatedIntegerKey key) {
		// The federated key becomes a PersonKey through orNull before the person is loaded.
		return getDefaultPaymentAgreement(personEntityService.get(PersonKey.orNull(key)));
	}

	/** The default agreement of the person's payer (their other payer, if they have one). */
	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreement(Person person) {
		// Passes the payer to the NotOtherPayer variant, which reads that person's own account and
		// does not follow getPayer again.
		return getDefaultPaymentAgreementNotOtherPayer(paymentAccountService.getPayer(person));
	}

	@Override
	public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(FederatedIntegerKey key) {
		return getOptionalDTO(getDefaultPaymentAgreement(key));
	}

	@Override
	public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(Person person) {
		return getOptionalDTO(getDefaultPaymentAgreement(person));
	}

	/** The active agreements of the person's payer (their other payer, if they have one). */
	@Override
	public List<PaymentAgreement> getActivePaymentAgreements(Person person) {
		// Same payer rule as getDefaultPaymentAgreement; the payer's agreements are then read with
		// the active flag set.
		return getActivePaymentAgreementsNotOtherPayer(paymentAccountService.getPayer(person));
	}

	@Override
	public List<PaymentAgreementDTO> getActivePaymentAgreementDTOs(Person person) {
		List<PaymentAgreementDTO> dtos = new ArrayList<>();
		// Each active agreement becomes a DTO through getDTO, in the same order.
		for (PaymentAgreement agreement : getActivePaymentAgreements(person)) {
			dtos.add(getDTO(agreement));
		}
		return dtos;
	}

	/**
	 * The person's installment plans collected through the agreement: those that name it, and, when it is the
	 * default agreement of its account, those that name none.
	 */
	@Override
	public Collection<InstallmentPlanDTO> getInstallmentPlanUsing(PaymentAgreement paymentAgreement, Person person) {
		List<InstallmentPlanDTO> plans = new ArrayList<>();
		// The plans are those of the person given, who need not be the agreement's payer.
		for (InstallmentPlanDTO plan : installmentPlanService().getInstallmentPlansForPerson(person.getPersonKey())) {
			// The plan's agreement key is turned into a sub-key before it is compared with the
			// agreement's key.
			if (plan.getCollectAgreementKey() == null ? paymentAgreement.isDefault()
					: plan.getCollectAgreementKey().toFederatedIntegerSubKey().equals(paymentAgreement.getKey())) {
				plans.add(plan);
			}
		}
		return plans;
	}

	/** The installment plans (looked up: their bean uses this one). */
	InstallmentPlanService installmentPlanService() {
		return ServiceLookup.byType(InstallmentPlanService.class);
	}

	/**
	 * A person misses an agreement when one of their subscriptions paid by recurring deductions (not ended, not in
	 * its window) has no agreement to use (its own, else their payer's default one), or one that is not good enough
	 * for the check: for a sale an agreement that is created, on its way or in force will do; for a cash collection
	 * case it must be in force (or need none). An agreement set to ignore a missing agreement always does.
	 */
	@Override
	public boolean isMissingPaymentAgreement(Person person, MissingAgreementCheckType checkType) {
		// SALE checks use isValidForSales; every other check type uses isValidForSendingRequests.
		return isMissing(person, validFor(checkType));
	}

	/** Missing for a sale, or an agreement in use still waits for the member to complete it. */
	@Override
	public boolean isMissingPaymentAgreementForTransfer(Person person) {
		// Example: an agreement waiting for completion is valid for sales, yet it counts as
		// missing here.
		return isMissing(person, state -> state.isValidForSales() && !state.isWaitingCompletion());
	}

	private static Predicate<PaymentAgreementState> validFor(MissingAgreementCheckType checkType) {
		return checkType == MissingAgreementCheckType.SALE ? PaymentAgreementState::isValidForSales : PaymentAgreementState::isValidForSendingRequests;
	}

	private boolean isMissing(Person person, Predicate<PaymentAgreementState> valid) {
		// Only the person's own subscriptions are checked, not those of the persons they pay for.
		for (Subscription subscription : livingSubscriptions(Arrays.asList(person.getKey()))) {
			// A subscription whose type is not recurring needs no agreement.
			if (!subscription.getSubscriptionType().getType().isRecurring()) {
				continue;
			}
			Optional<PaymentAgreement> agreement = getEffectivePaymentAgreement(subscription);
			// isIgnoreMissingAgreement is compared with Boolean.TRUE, so null counts as false; the
			// first failing subscription ends the search with true.
			if (!agreement.isPresent() || !(Boolean.TRUE.equals(agreement.get().isIgnoreMissingAgreement()) || valid.test(agreement.get().getState()))) {
				return true;
			}
		}
		// A person with no living recurring subscription misses nothing.
		return false;
	}

	/** The subscriptions of the owners that have not ended and are not in their window. */
	private List<Subscription> livingSubscriptions(Collection<FederatedIntegerKey> ownerKeys) {
		// The excluded states ENDED and WINDOW are passed as a list to the entity service.
		return subscriptionEntityService.findByOwnerKeysAndNotInStates(ownerKeys, Arrays.asList(SubscriptionState.ENDED, SubscriptionState.WINDOW));
	}

	/** The agreement a subscription is paid through: its own, else the default agreement of its owner's payer. */
	private Optional<PaymentAgreement> getEffectivePaymentAgreement(Subscription subscription) {
		Optional<PaymentAgreement> own = subscription.getPaymentAgreementToUse();
		// When there is no own agreement, the owner's payer's default is used, which may itself be
		// absent.
		return own.isPresent() ? own : getDefaultPaymentAgreement(subscription.getOwner());
	}

	/** The agreements at centers in the scope on the bank account with the given registration and account number. */
	@Override
	public Collection<? extends PaymentAgreement> findByBankAccount(BankAccount bankAccount, Scope scope) {
		List<PaymentAgreement> agreements = new ArrayList<>();
		// Found by registration number and account number across all centers, then kept only where
		// the scope contains the agreement's center.
		for (PaymentAgreement agreement : paymentAgreementEntityService.findBySortCodeAndBankAccountNumber(bankAccount.getRegistrationNumber(),
				bankAccount.getAccountNumber())) {
			if (scope.contains(ScopeProvider.getGlobal().getCenter(agreement.getCenter()))) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	@Override
	public Collection<? extends PaymentAgreement> findByClearinghouseReference(String clearinghouseReference) {
		return paymentAgreementEntityService.findByRefIncludeTransferred(clearinghouseReference);
	}

	/** The agreement with the given key, else the default agreement of the person's payer. */
	@Override
	public Optional<PaymentAgreement> getPaymentAgreementOrDefault(PersonKey personKey, Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey) {
		if (optionalPaymentAgreementKey.isPresent()) {
			// A given key wins, and the person is then not loaded at all.
			return Optional.of(paymentAgreementEntityService.get(PaymentAgreementKey.of(optionalPaymentAgreementKey.get())));
		}
		return getDefaultPaymentAgreement(personEntityService.get(personKey));
	}

	@Override
	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyOrDefault(Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey, FederatedIntegerKey personKey) {
		if (optionalPaymentAgreementKey.isPresent()) {
			// A given key is returned without checking that an agreement with that key exists.
			return optionalPaymentAgreementKey;
		}
		Optional<PaymentAgreement> agreement = getDefaultPaymentAgreement(personKey);
		// Absent when the payer has no default agreement.
		return agreement.isPresent() ? Optional.of(agreement.get().getKey()) : Optional.<FederatedIntegerSubKey>absent();
	}

	@Override
	public boolean isPaymentAgreementUsedBySubscription(PaymentAgreement paymentAgreement) {
		return false;
	}

	/**
	 * The agreements on the person's own payment accounts (not their other payer's), in the order they were made; only
	 * the active ones when the flag is set (the account receivable facade passes its onlyActive there).
	 */
	@Override
	public List<PaymentAgreement> getPaymentAgreementsNotOtherPayer(FederatedIntegerKey personKey, boolean checkRealCreditor) {
		List<PaymentAgreement> agreements = new ArrayList<>();
		// Every non-deleted PAYMENT account receivable of the person is read; one without a
		// payment account is skipped.
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(PersonKey.orNull(personKey), AccountReceivableType.PAYMENT)) {
			if (account.getPaymentAccount() == null) {
				continue;
			}
			// Within an account, agreements follow their sub-id; accounts follow the order that
			// getNonDeleted returns.
			for (FederatedIntegerSubKey key : agreementKeys(account.getPaymentAccount().getKey())) {
				PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(key));
				// With the flag set only isActive agreements are kept;
				// getActivePaymentAgreementsNotOtherPayer passes true.
				if (!checkRealCreditor || agreement.isActive()) {
					agreements.add(agreement);
				}
			}
		}
		return agreements;
	}

	/** The keys of the agreements of a payment account: those keyed under it. */
	List<FederatedIntegerSubKey> agreementKeys(FederatedIntegerKey paymentAccountKey) {
		// A plain SQL query on the payment agreements table selects the rows whose center and id
		// equal those of the account key, and reads each row's three key columns back as a
		// sub-key.
		SQLQuery query = new SQLQuery();
		query.select(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID);
		query.where(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, paymentAccountKey);
		// Example: account 100/5 with agreements 100/5/2 and 100/5/1 gives [100/5/1, 100/5/2].
		query.orderBy(PAYMENT_AGREEMENTS.SUBID);
		return query.executeList(row -> row.getFederatedIntegerSubKey(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID));
	}

	/**
	 * The coming deductions of all the active agreements of the person's payer, as {@link #getDeductionFull} gives
	 * them for one, merged by date (each line named after its agreement when there are several); the credit of each
	 * payment account goes to the earliest deductions once.
	 */
	@Override
	public DeductionFullDTO getDeductionFullForAllActiveAgreements(PersonKey personKey, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer) {
		Person person = personEntityService.get(personKey);
		List<PaymentAgreement> agreements = getActivePaymentAgreements(person);
		// Marked as paid by another when the person's payer is not the person.
		DeductionFullDTO deductions = new DeductionFullDTO(!paymentAccountService.getPayer(person).getKey().equals(person.getKey()));
		Map<FederatedIntegerKey, AccountReceivable> accounts = new LinkedHashMap<>();
		for (PaymentAgreement agreement : agreements) {
			String name = agreement.getAgreementName();
			// Example: agreements named "Gym" and "Pool" give lines prefixed "Gym: " and "Pool: ";
			// with a single agreement, or a null name, no prefix is added.
			deductions.mergeDeductions(deductions(agreement, dueDate, roundUpToNextTransfer), agreements.size() > 1 && name != null ? name + ": " : "");
			// Accounts are kept by key in a LinkedHashMap, so two agreements on one account add
			// its balance only once, in first-seen order.
			accounts.put(agreement.getPaymentAccount().getKey(), agreement.getPaymentAccount().getAccountReceivable());
		}
		if (showPersonalTransfer) {
			for (AccountReceivable account : accounts.values()) {
				deductions.usePositiveBalance(account.getBalance());
			}
		}
		deductions.calculateDeductionTypes();
		return deductions;
	}

	/** The subscriptions paid through the agreement, of its payer and the persons the payer pays for. */
	@Override
	public Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement) {
		// The owners start from the customer of the agreement's account.
		return getSubscriptionUsing(paymentAgreement, paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal());
	}

	/**
	 * The subscriptions paid by recurring deductions (not ended, not in their window) of the person and the persons
	 * they pay for (their active EFT_PAYER relations) that are paid through the agreement.
	 */
	@Override
	public Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement, Person person) {
		List<FederatedIntegerKey> owners = new ArrayList<>();
		owners.add(person.getKey());
		// The owners are the person and the relatives of their active EFT_PAYER relations.
		for (Relation relation : relationEntityService.getByPerson(person.getKey(), RelationTarget.EFT_PAYER, RelationStatus.ACTIVE)) {
			owners.add(relation.getRelativeKey());
		}
		List<Subscription> using = new ArrayList<>();
		for (Subscription subscription : livingSubscriptions(owners)) {
			Optional<PaymentAgreement> agreement = getEffectivePaymentAgreement(subscription);
			// A subscription counts only when it is recurring and its effective agreement (own,
			// else the owner's payer's default) has the key of the one given.
			if (subscription.getSubscriptionType().getType().isRecurring() && agreement.isPresent()
					&& agreement.get().getKey().equals(paymentAgreement.getKey())) {
				using.add(subscription);
			}
		}
		return using;
	}

	@Override
	public Optional<PaymentAgreement> getPaymentAgreementOrDefault(Optional<PaymentAgreement> paymentAgreementOptional, Person person) {
		return paymentAgreementOptional.isPresent() ? paymentAgreementOptional : getDefaultPaymentAgreement(person);
	}

	/**
	 * Whether the person may pay with an agreement of their own (else they need another payer): as their person type
	 * says (guests, children and external staff may not), whatever the subscription.
	 */
	@Override
	public boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> optionalSubscriptionKey) {
		// Decided by the person's type alone; the subscription key is not read.
		return personEntityService.get(personKey).getPersonType().canHavePaymentAgreement();
	}

	@Override
	public List<PaymentAgreement> getActivePaymentAgreementsNotOtherPayer(Person person) {
		// true passes only the active agreements.
		return getPaymentAgreementsNotOtherPayer(person.getKey(), true);
	}

	/** The active agreements of the person's payer that are not good enough for the check (see isMissingPaymentAgreement). */
	@Override
	public List<PaymentAgreement> getInvalidActivePaymentAgreements(Person person, MissingAgreementCheckType checkType) {
		List<PaymentAgreement> invalid = new ArrayList<>();
		for (PaymentAgreement agreement : getActivePaymentAgreements(person)) {
			// Uses the same state mapping as isMissingPaymentAgreement, but without the
			// isIgnoreMissingAgreement exception.
			if (!validFor(checkType).test(agreement.getState())) {
				invalid.add(agreement);
			}
		}
		return invalid;
	}

	@Override
	public Person getPaymentAgreementPerson(PaymentAgreementKey agreementKey) {
		// The person is the customer of the agreement's payment account.
		return paymentAgreementEntityService.get(agreementKey).getPaymentAccount().getAccountReceivable().getCustomerLocal();
	}

	@Override
	public void useAgreementForSubscription(Subscription subscription, Optional<PaymentAgreement> agreement, SubscriptionKey newSubscriptionKey) {
	}

	@Override
	public void updatePaymentAgreementReference(PaymentAgreementKey agreementKey, String value, String reference, String transferStaffKey) throws IllegalPaymentAgreementStateException {
		// As PaymentRequestFacadeBean calls it: the clearing house's initial reference and its reference of an active
		// agreement (the payment method id is the clearing house's and is not kept).
		PaymentAgreement agreement = paymentAgreementEntityService.get(agreementKey);
		// An inactive agreement is refused before anything changes.
		if (!agreement.isActive()) {
			throw new IllegalPaymentAgreementStateException(agreementKey);
		}
		// A null value or reference leaves that field as it is.
		if (value != null) {
			agreement.setClearingHouseInitialReference(value);
		}
		if (reference != null) {
			agreement.setClearingHouseReference(reference);
		}
	}

	@Override
	public void sendAgreementExpirationMessage(FederatedIntegerSubKey key) {
	}

	/**
	 * The bank has blocked the bank account for direct debit by the creditor: the creditor's block of the account
	 * (same registration number, account number and IBAN) gets the bank's reason, or a block with that reason is made.
	 */
	@Override
	public void blockOrUpdateBankAccount(CenterKey centerKey, ClearingHouseCreditorPK clearingHouseCreditorPK, BankAccount newBankAccount, BankAccountBlockDetails details) {
		// Example: code "X1" and text "Closed" give "X1 Closed"; a null code gives only the text.
		String reason = details.getReasonCode() == null ? details.getReasonText() : details.getReasonCode() + " " + details.getReasonText();
		Integer houseId = Integer.valueOf(clearingHouseCreditorPK.getClearingHouseId());
		// Only the blocks of this clearing house and creditor are searched.
		for (BankAccountBlockEntity block : bankAccountBlockService.findByClearingHouse(houseId, clearingHouseCreditorPK.getCreditorId())) {
			// Objects.equals lets null match null, so a block without an IBAN matches an account
			// without one.
			if (Objects.equals(block.getBankRegNo(), newBankAccount.getRegistrationNumber()) && Objects.equals(block.getBankAccNo(), newBankAccount.getAccountNumber())
					&& Objects.equals(block.getIban(), newBankAccount.getIban())) {
				bankAccountBlockService.update(DTOFactory.forUpdate(block.getId()).clearingHouseId(houseId).creditorId(clearingHouseCreditorPK.getCreditorId()).reason(reason)
						.bankAccount(newBankAccount).build());
				// The first match is updated and the method ends; any further matching block stays
				// as it was.
				return;
			}
		}
		// Reached only when no block matched; the new block gets the same reason and account.
		bankAccountBlockService.create(DTOFactory.forCreate().clearingHouseId(houseId).creditorId(clearingHouseCreditorPK.getCreditorId()).reason(reason)
				.bankAccount(newBankAccount).build());
	}

	@Override
	public void transferPaymentAgreement(PaymentAgreement fromAgreement, PaymentAgreementDTO toAgreement) throws ClientException {
	}

	/** The agreement the subscription is paid through: its own, else the default agreement of its owner's payer. */
	@Override
	public Optional<PaymentAgreementDTO> getEffectivePaymentAgreementForSubscription(SubscriptionKey subscriptionKey) {
		// The subscription is loaded by key; an absent agreement gives an absent DTO.
		return getOptionalDTO(getEffectivePaymentAgreement(subscriptionEntityService.get(subscriptionKey)));
	}
}
