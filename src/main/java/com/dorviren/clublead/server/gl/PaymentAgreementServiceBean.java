package com.dorviren.clublead.server.gl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_AGREEMENTS;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.core.entities.AdvanceNotice;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorAndPaymentCycleSelectParameter;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementStartupData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidator;
import dk.talnotia.eclub.gl.payment.PaymentAgreementValidatorFactory;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * The payment agreements of the payers ({@link dk.talnotia.eclub.gl.payment.PaymentAgreementEntity}): made on a
 * payment account, found as a person's own, their payer's, active or default agreements, and shown as DTOs. A
 * person's payer is their other payer if they have one; the default agreement is the one the payment account names.
 * The rest (messages, advance notices, deduction days, journals, subscriptions and installment plans using an
 * agreement, API agreements, cancelling) is not written yet: the members a caller uses refuse, as the rules behind
 * them are not in the tree; those nothing calls return the plainest value of their type.
 */
@Stateless
public class PaymentAgreementServiceBean implements PaymentAgreementService {

	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@EJB
	private ClearingHouseCreditorEntityService clearingHouseCreditorEntityService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PersonEntityService personEntityService;

	/**
	 * The agreement as the screens show it: its own values with those of its clearing house, creditor and payment
	 * cycle, the payer it belongs to and the agreement it replaced.
	 */
	@Override
	public PaymentAgreementDTO getDTO(PaymentAgreement paymentAgreement) {
		ClearingHouseDTO house = paymentAgreement.getClearingHouseDTO();
		ClearingHouseCreditorDTO creditor = paymentAgreement.getClearingHouseCreditorDTO();
		PaymentCycleConfigDTO cycle = paymentAgreement.getPaymentCycleConfig();
		ClearingHouseCreditorPK creditorKey = paymentAgreement.getClearingHouseCreditorKey();
		Optional<PaymentAgreement> previous = paymentAgreement.getPreviousPaymentAgreement();
		if (paymentAgreement.getBillingAddressKey().isPresent()) {
			throw new EJBException("PaymentAgreementService.getDTO is not written yet for an agreement with a billing address");
		}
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
				paymentAgreement.getAgreementName(), null);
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
		return optional.isPresent() ? Optional.of(getDTO(optional.get())) : Optional.<PaymentAgreementDTO>absent();
	}

	@Override
	public void notifyPaymentRequest(Person person, PaymentRequest paymentRequest) {
	}

	@Override
	public boolean sendPaymentAgreementCreationMessage(Person receiver, PaymentAgreement paymentAgreement, DeductionInfo deductionInfo, String messageFormatKey, String messageFormatText, EventType<FederatedIntegerKey> type) {
		throw new EJBException("PaymentAgreementService.sendPaymentAgreementCreationMessage is not written yet");
	}

	/**
	 * Makes an agreement on the payment account with the creditor, cycle, bank account and settings given. The
	 * creditor must exist. An agreement that it replaces points to it from then on and is no longer active. It becomes
	 * the account's default agreement when asked, or when the account has none.
	 */
	@Override
	public PaymentAgreement createPaymentAgreement(PaymentAccount paymentAccount, CreateAgreementInterface paymentAgreementCreationInfo) throws ClientException {
		try {
			clearingHouseCreditorEntityService.findByPrimaryKey(paymentAgreementCreationInfo.getClearingHouseCreditorKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException("No clearing house creditor " + paymentAgreementCreationInfo.getClearingHouseCreditorKey(), e);
		}
		PaymentAgreement agreement = paymentAgreementEntityService.create(paymentAccount.getKey(), paymentAgreementCreationInfo, false);
		if (paymentAgreementCreationInfo.getPaymentAgreementToReplaceKey().isPresent()) {
			agreement.setPreviousPaymentAgreement(paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementCreationInfo.getPaymentAgreementToReplaceKey().get())));
		}
		if (paymentAgreementCreationInfo.isDefaultAgreement() || !paymentAccount.getDefaultAgreement().isPresent()) {
			paymentAccountService.setDefaultAgreement(paymentAccount, agreement);
		}
		return agreement;
	}

	@Override
	public PaymentAgreement createDefaultInvoicePaymentAgreement(PaymentAccount paymentAccount, Optional<TimeSpan> validity) throws ClientException {
		throw new EJBException("PaymentAgreementService.createDefaultInvoicePaymentAgreement is not written yet");
	}

	/**
	 * What the agreement screens offer a payer at their center: the creditors of the clearing houses there (of the
	 * type asked, if one is), only those that may take new agreements unless inactive ones are asked for
	 * (forceCreation false), each with its validator, and the payer's active agreements when the payer exists.
	 */
	@Override
	public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(PersonNotCreated personNotCreated, ClearingHouseType type, boolean forceCreation) {
		CenterKey centerKey = personNotCreated.getCenterOrPersonCenterKey();
		ClearingHouseCreditorAndPaymentCycleSelectParameter selectParam = new ClearingHouseCreditorAndPaymentCycleSelectParameter(
				personNotCreated.isCompany(), centerKey, type, personNotCreated.getInterfaceType() == UserInterfaceType.WEB, forceCreation);
		List<PaymentAgreementDTO> active = personNotCreated.getPersonKey() == null ? new ArrayList<>()
				: getActivePaymentAgreementDTOs(personEntityService.get(personNotCreated.getPersonKey()));
		PaymentAgreementCreationInfoDTO info = new PaymentAgreementCreationInfoDTO(selectParam, active);
		for (ClearingHouseData house : clearingHouses(centerKey)) {
			if (type != null && house.getClearingHouse().getClearingHouseType() != type) {
				continue;
			}
			for (ClearingHouseCreditorDTO creditor : house.getCreditors()) {
				if (!forceCreation || creditor.getState().canBeUsedForCreatingNewAgreements()) {
					info.addClearingHouseCreditor(house, creditor, validator(creditor.getKey(), centerKey, personNotCreated.isCompany()));
				}
			}
		}
		return info;
	}

	/** The clearing houses usable at the center. */
	List<ClearingHouseData> clearingHouses(CenterKey centerKey) {
		return ClearingHouseCache.getInstance().getClearingHouses(centerKey);
	}

	/** The validator of agreements on the creditor at the center, for the calling user. */
	PaymentAgreementValidator validator(ClearingHouseCreditorPK creditorKey, CenterKey centerKey, boolean isCompany) {
		return PaymentAgreementValidatorFactory.getInstance().getValidator(creditorKey, centerKey.toInt(), isCompany, (SecurityChecker) SecurityUtil.getSecurityChecker());
	}

	@Override
	public void cancelAgreement(PaymentAgreement paymentAgreement, String cancellationReason, boolean collectPayment) {
		throw new EJBException("PaymentAgreementService.cancelAgreement is not written yet");
	}

	@Override
	public void confirmAgreement(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentAgreementService.confirmAgreement is not written yet");
	}

	@Override
	public PersonDO getPersonDO(Person person) {
		throw new EJBException("PaymentAgreementService.getPersonDO is not written yet");
	}

	@Override
	public void generateAdvanceNotice(PaymentAgreement paymentAgreement, AdvanceNoticeSourceType sourceType, Formattable object) {
		throw new EJBException("PaymentAgreementService.generateAdvanceNotice is not written yet");
	}

	@Override
	public void processAdvancedNotices(FederatedIntegerSubKey paymentAgreementKey) {
	}

	@Override
	public void generateAdvanceNotice(Person person, Optional<PaymentAgreement> paymentAgreementOptional, AdvanceNoticeSourceType sourceType, Formattable context, boolean editMode) {
		throw new EJBException("PaymentAgreementService.generateAdvanceNotice is not written yet");
	}

	@Override
	public void generateAdvanceNotice(Subscription subscription, AdvanceNoticeSourceType sourceType, Formattable formattable) {
		throw new EJBException("PaymentAgreementService.generateAdvanceNotice is not written yet");
	}

	@Override
	public DeductionFullDTO getDeductionFull(FederatedIntegerKey personKey, Optional<FederatedIntegerSubKey> key, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer) {
		throw new EJBException("PaymentAgreementService.getDeductionFull is not written yet");
	}

	@Override
	public AdvanceNotice getLastAdvanceNotice(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentAgreementService.getLastAdvanceNotice is not written yet");
	}

	@Override
	public void deletePendingAdvanceNotices(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentAgreementService.deletePendingAdvanceNotices is not written yet");
	}

	@Override
	public boolean hasPendingAdvanceNotices(FederatedIntegerSubKey key) {
		throw new EJBException("PaymentAgreementService.hasPendingAdvanceNotices is not written yet");
	}

	@Override
	public boolean isCarryOnSettingsOnAgreementChange(FederatedIntegerKey currentAgreementKey, Optional<PaymentAgreement> newPaymentAgreementOptional) {
		return false;
	}

	@Override
	public void setIndividualDeductionDayOverrideValidation(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay) {
		throw new EJBException("PaymentAgreementService.setIndividualDeductionDayOverrideValidation is not written yet");
	}

	@Override
	public List<DeductionDayValidationError> setIndividualDeductionDay(FederatedIntegerSubKey key, IndividualDeductionDay individualDeductionDay) {
		throw new EJBException("PaymentAgreementService.setIndividualDeductionDay is not written yet");
	}

	/** The person's own agreements with the given creditor. */
	@Override
	public List<? extends PaymentAgreement> getPaymentAgreementsByPersonAndCreditor(Person person, ClearingHouseCreditorPK creditorKey) {
		List<PaymentAgreement> agreements = new ArrayList<>();
		for (PaymentAgreement agreement : getPaymentAgreementsNotOtherPayer(person.getKey(), false)) {
			if (creditorKey.equals(agreement.getClearingHouseCreditorKey())) {
				agreements.add(agreement);
			}
		}
		return agreements;
	}

	@Override
	public AdvancedAgreementNotificationDTO getAdvancedNotice(Person newPayer, PaymentAgreement newPaymentAgreement, PaymentCycleConfigDTO configDTO) {
		throw new EJBException("PaymentAgreementService.getAdvancedNotice is not written yet");
	}

	@Override
	public PaymentAgreementResultDTO createAgreementJournal(String localeKey, boolean createAccountTransactions, PaymentAgreement paymentAgreement) {
		throw new EJBException("PaymentAgreementService.createAgreementJournal is not written yet");
	}

	@Override
	public PaymentAgreementStartupData getPaymentAgreementFormattable(PaymentAgreement paymentAgreement) {
		return null;
	}

	@Override
	public PaymentAgreementDO getPaymentAgreementDO(PaymentAgreement paymentAgreement) {
		return null;
	}

	@Override
	public PaymentExportPaymentAgreementData getPaymentAgreementData(PaymentAgreement paymentAgreement) {
		return null;
	}

	@Override
	public PaymentAgreement approveAgreementByAPI(ApprovePaymentAgreementDTO apiObject) throws PaymentAgreementInvalidException {
		throw new EJBException("PaymentAgreementService.approveAgreementByAPI is not written yet");
	}

	@Override
	public String cancelAPIPayment(int personKey, String psnType) throws RefundNotAddedException {
		throw new EJBException("PaymentAgreementService.cancelAPIPayment is not written yet");
	}

	@Override
	public ClearingHouseCreditorDTO getCreditCardClearingHouseCreditorforAPIIntf(CenterKey key, boolean autoCreate) {
		throw new EJBException("PaymentAgreementService.getCreditCardClearingHouseCreditorforAPIIntf is not written yet");
	}

	/** The default agreement of the person's own payment account, absent when they have none. */
	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(Person person) {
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
		return getDefaultPaymentAgreement(personEntityService.get(PersonKey.orNull(key)));
	}

	/** The default agreement of the person's payer (their other payer, if they have one). */
	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreement(Person person) {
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
		return getActivePaymentAgreementsNotOtherPayer(paymentAccountService.getPayer(person));
	}

	@Override
	public List<PaymentAgreementDTO> getActivePaymentAgreementDTOs(Person person) {
		List<PaymentAgreementDTO> dtos = new ArrayList<>();
		for (PaymentAgreement agreement : getActivePaymentAgreements(person)) {
			dtos.add(getDTO(agreement));
		}
		return dtos;
	}

	@Override
	public Collection<InstallmentPlanDTO> getInstallmentPlanUsing(PaymentAgreement paymentAgreement, Person person) {
		throw new EJBException("PaymentAgreementService.getInstallmentPlanUsing is not written yet");
	}

	@Override
	public boolean isMissingPaymentAgreement(Person person, MissingAgreementCheckType checkType) {
		throw new EJBException("PaymentAgreementService.isMissingPaymentAgreement is not written yet");
	}

	@Override
	public boolean isMissingPaymentAgreementForTransfer(Person person) {
		throw new EJBException("PaymentAgreementService.isMissingPaymentAgreementForTransfer is not written yet");
	}

	/** The agreements at centers in the scope on the bank account with the given registration and account number. */
	@Override
	public Collection<? extends PaymentAgreement> findByBankAccount(BankAccount bankAccount, Scope scope) {
		List<PaymentAgreement> agreements = new ArrayList<>();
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
			return Optional.of(paymentAgreementEntityService.get(PaymentAgreementKey.of(optionalPaymentAgreementKey.get())));
		}
		return getDefaultPaymentAgreement(personEntityService.get(personKey));
	}

	@Override
	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyOrDefault(Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey, FederatedIntegerKey personKey) {
		if (optionalPaymentAgreementKey.isPresent()) {
			return optionalPaymentAgreementKey;
		}
		Optional<PaymentAgreement> agreement = getDefaultPaymentAgreement(personKey);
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
		for (AccountReceivable account : accountReceivableEntityService.getNonDeleted(PersonKey.orNull(personKey), AccountReceivableType.PAYMENT)) {
			if (account.getPaymentAccount() == null) {
				continue;
			}
			for (FederatedIntegerSubKey key : agreementKeys(account.getPaymentAccount().getKey())) {
				PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(key));
				if (!checkRealCreditor || agreement.isActive()) {
					agreements.add(agreement);
				}
			}
		}
		return agreements;
	}

	/** The keys of the agreements of a payment account: those keyed under it. */
	List<FederatedIntegerSubKey> agreementKeys(FederatedIntegerKey paymentAccountKey) {
		SQLQuery query = new SQLQuery();
		query.select(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID);
		query.where(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, paymentAccountKey);
		query.orderBy(PAYMENT_AGREEMENTS.SUBID);
		return query.executeList(row -> row.getFederatedIntegerSubKey(PAYMENT_AGREEMENTS.CENTER, PAYMENT_AGREEMENTS.ID, PAYMENT_AGREEMENTS.SUBID));
	}

	@Override
	public DeductionFullDTO getDeductionFullForAllActiveAgreements(PersonKey personKey, SimpleDate dueDate, boolean roundUpToNextTransfer, boolean showPersonalTransfer) {
		throw new EJBException("PaymentAgreementService.getDeductionFullForAllActiveAgreements is not written yet");
	}

	@Override
	public Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement) {
		throw new EJBException("PaymentAgreementService.getSubscriptionUsing is not written yet");
	}

	@Override
	public Collection<Subscription> getSubscriptionUsing(PaymentAgreement paymentAgreement, Person person) {
		throw new EJBException("PaymentAgreementService.getSubscriptionUsing is not written yet");
	}

	@Override
	public Optional<PaymentAgreement> getPaymentAgreementOrDefault(Optional<PaymentAgreement> paymentAgreementOptional, Person person) {
		return paymentAgreementOptional.isPresent() ? paymentAgreementOptional : getDefaultPaymentAgreement(person);
	}

	@Override
	public boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> optionalSubscriptionKey) {
		throw new EJBException("PaymentAgreementService.isUseOwnPaymentAgreementAllowed is not written yet");
	}

	@Override
	public List<PaymentAgreement> getActivePaymentAgreementsNotOtherPayer(Person person) {
		return getPaymentAgreementsNotOtherPayer(person.getKey(), true);
	}

	@Override
	public List<PaymentAgreement> getInvalidActivePaymentAgreements(Person person, MissingAgreementCheckType checkType) {
		throw new EJBException("PaymentAgreementService.getInvalidActivePaymentAgreements is not written yet");
	}

	@Override
	public Person getPaymentAgreementPerson(PaymentAgreementKey agreementKey) {
		return paymentAgreementEntityService.get(agreementKey).getPaymentAccount().getAccountReceivable().getCustomerLocal();
	}

	@Override
	public void useAgreementForSubscription(Subscription subscription, Optional<PaymentAgreement> agreement, SubscriptionKey newSubscriptionKey) {
	}

	@Override
	public void updatePaymentAgreementReference(PaymentAgreementKey agreementKey, String value, String reference, String transferStaffKey) throws IllegalPaymentAgreementStateException {
		throw new EJBException("PaymentAgreementService.updatePaymentAgreementReference is not written yet");
	}

	@Override
	public void sendAgreementExpirationMessage(FederatedIntegerSubKey key) {
	}

	@Override
	public void blockOrUpdateBankAccount(CenterKey centerKey, ClearingHouseCreditorPK clearingHouseCreditorPK, BankAccount newBankAccount, BankAccountBlockDetails details) {
		throw new EJBException("PaymentAgreementService.blockOrUpdateBankAccount is not written yet");
	}

	@Override
	public void transferPaymentAgreement(PaymentAgreement fromAgreement, PaymentAgreementDTO toAgreement) throws ClientException {
	}

	@Override
	public Optional<PaymentAgreementDTO> getEffectivePaymentAgreementForSubscription(SubscriptionKey subscriptionKey) {
		throw new EJBException("PaymentAgreementService.getEffectivePaymentAgreementForSubscription is not written yet");
	}
}
