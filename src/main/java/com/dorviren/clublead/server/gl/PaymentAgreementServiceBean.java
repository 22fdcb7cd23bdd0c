package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.core.entities.AdvanceNotice;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.subscription.AdvancedAgreementNotificationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.IllegalPaymentAgreementStateException;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.MissingAgreementCheckType;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementStartupData;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentAgreementService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class PaymentAgreementServiceBean implements PaymentAgreementService {

	@Override
	public PaymentAgreementDTO getDTO(PaymentAgreement paymentAgreement) {
		throw new EJBException("PaymentAgreementService.getDTO is not written yet");
	}

	@Override
	public PaymentAgreementDTO getDTO(PaymentAgreementKey paymentAgreementKey) {
		throw new EJBException("PaymentAgreementService.getDTO is not written yet");
	}

	@Override
	public Optional<PaymentAgreementDTO> getOptionalDTO(Optional<PaymentAgreement> optional) {
		throw new EJBException("PaymentAgreementService.getOptionalDTO is not written yet");
	}

	@Override
	public void notifyPaymentRequest(Person person, PaymentRequest paymentRequest) {
	}

	@Override
	public boolean sendPaymentAgreementCreationMessage(Person receiver, PaymentAgreement paymentAgreement, DeductionInfo deductionInfo, String messageFormatKey, String messageFormatText, EventType<FederatedIntegerKey> type) {
		throw new EJBException("PaymentAgreementService.sendPaymentAgreementCreationMessage is not written yet");
	}

	@Override
	public PaymentAgreement createPaymentAgreement(PaymentAccount paymentAccount, CreateAgreementInterface paymentAgreementCreationInfo) throws ClientException {
		return null;
	}

	@Override
	public PaymentAgreement createDefaultInvoicePaymentAgreement(PaymentAccount paymentAccount, Optional<TimeSpan> validity) throws ClientException {
		throw new EJBException("PaymentAgreementService.createDefaultInvoicePaymentAgreement is not written yet");
	}

	@Override
	public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(PersonNotCreated personNotCreated, ClearingHouseType type, boolean forceCreation) {
		throw new EJBException("PaymentAgreementService.getPaymentAgreementCreationInfoDTO is not written yet");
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

	@Override
	public List<? extends PaymentAgreement> getPaymentAgreementsByPersonAndCreditor(Person person, ClearingHouseCreditorPK creditorKey) {
		throw new EJBException("PaymentAgreementService.getPaymentAgreementsByPersonAndCreditor is not written yet");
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

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(Person person) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreementNotOtherPayer is not written yet");
	}

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreementNotOtherPayer(PersonKey key) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreementNotOtherPayer is not written yet");
	}

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreement(FederatedIntegerKey key) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreement is not written yet");
	}

	@Override
	public Optional<PaymentAgreement> getDefaultPaymentAgreement(Person person) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreement is not written yet");
	}

	@Override
	public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(FederatedIntegerKey key) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreementDTO is not written yet");
	}

	@Override
	public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementDTO(Person person) {
		throw new EJBException("PaymentAgreementService.getDefaultPaymentAgreementDTO is not written yet");
	}

	@Override
	public List<PaymentAgreement> getActivePaymentAgreements(Person person) {
		throw new EJBException("PaymentAgreementService.getActivePaymentAgreements is not written yet");
	}

	@Override
	public List<PaymentAgreementDTO> getActivePaymentAgreementDTOs(Person person) {
		return new ArrayList<>();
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

	@Override
	public Collection<? extends PaymentAgreement> findByBankAccount(BankAccount bankAccount, Scope scope) {
		throw new EJBException("PaymentAgreementService.findByBankAccount is not written yet");
	}

	@Override
	public Collection<? extends PaymentAgreement> findByClearinghouseReference(String clearinghouseReference) {
		throw new EJBException("PaymentAgreementService.findByClearinghouseReference is not written yet");
	}

	@Override
	public Optional<PaymentAgreement> getPaymentAgreementOrDefault(PersonKey personKey, Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey) {
		throw new EJBException("PaymentAgreementService.getPaymentAgreementOrDefault is not written yet");
	}

	@Override
	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyOrDefault(Optional<FederatedIntegerSubKey> optionalPaymentAgreementKey, FederatedIntegerKey personKey) {
		return Optional.absent();
	}

	@Override
	public boolean isPaymentAgreementUsedBySubscription(PaymentAgreement paymentAgreement) {
		return false;
	}

	@Override
	public List<PaymentAgreement> getPaymentAgreementsNotOtherPayer(FederatedIntegerKey personKey, boolean checkRealCreditor) {
		throw new EJBException("PaymentAgreementService.getPaymentAgreementsNotOtherPayer is not written yet");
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
		throw new EJBException("PaymentAgreementService.getPaymentAgreementOrDefault is not written yet");
	}

	@Override
	public boolean isUseOwnPaymentAgreementAllowed(PersonKey personKey, Optional<SubscriptionKey> optionalSubscriptionKey) {
		throw new EJBException("PaymentAgreementService.isUseOwnPaymentAgreementAllowed is not written yet");
	}

	@Override
	public List<PaymentAgreement> getActivePaymentAgreementsNotOtherPayer(Person person) {
		return new ArrayList<>();
	}

	@Override
	public List<PaymentAgreement> getInvalidActivePaymentAgreements(Person person, MissingAgreementCheckType checkType) {
		throw new EJBException("PaymentAgreementService.getInvalidActivePaymentAgreements is not written yet");
	}

	@Override
	public Person getPaymentAgreementPerson(PaymentAgreementKey agreementKey) {
		throw new EJBException("PaymentAgreementService.getPaymentAgreementPerson is not written yet");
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
