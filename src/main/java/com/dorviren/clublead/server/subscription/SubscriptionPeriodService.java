/*
 * Local EJB contract for managing the periods on a subscription: free periods and saved free days,
 * blocked periods including debt-collection and sanction blocks, and freeze periods, along with
 * cancelling, terminating or transferring them. Most operations take a center and an optional cash
 * register and may return a SignableReceiptDTO, and several take a boolean asking for a signable
 * receipt to be generated. Eclipse JDT @NonNull and @Nullable annotations mark where null analysis
 * expects a value or allows null, and every method except adjustFreeDaysToStopForFree declares the
 * checked ClientException.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionPeriodService {
	/**
	 * reducedDays is a nullable Integer beside the primitive days count, so callers may leave it
	 * out by passing null; cashRegister and comment may also be null.
	 */
	SignableReceiptDTO useSavedFreeDays(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull Subscription subscription,
			@NonNull SimpleDate fromDate, int days, @Nullable Integer reducedDays, UserInterfaceType uiType, boolean computeOwnerBlocked,
			boolean generateSignableReceipt, @Nullable String comment) throws ClientException;

	@NonNull
	SubscriptionFreePeriodAndSignableReceipt assignFreePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription,
			SimpleDateInterval dateInterval, String reasonComment, UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException;

	@NonNull
	SubscriptionFreePeriodAndSignableReceipt changeFreePeriodStopDate(@NonNull CenterInfo center,
			@NonNull Subscription subscription, @NonNull SubscriptionReducedPeriodKey reducedPeriodKey, @NonNull SimpleDate stopDate, CashRegister cashRegister,
			UserInterfaceType uiType) throws ClientException;

	@NonNull
	SignableReceiptDTO cancelFreePeriod(CenterInfo center, @Nullable CashRegister cashRegister, @NonNull SubscriptionReducedPeriod reducedPeriod,
			UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException;

	/**
	 * The date bound here is exclusive by name, whereas the two NotBefore variants below take an
	 * inclusive fromInclusiveDate; the terminate flag selects between the two outcomes named in
	 * the method.
	 */
	void cancelOrTerminatePeriods(CenterInfo center, CashRegister cashRegister,
			Subscription subscription, SimpleDate fromNotInclusiveDate, UserInterfaceType uiType, boolean terminate) throws ClientException;

	void cancelSavedFreeDayPeriodsNotBefore(CenterInfo center, CashRegister cashRegister,
			Subscription subscription, SimpleDate fromInclusiveDate, UserInterfaceType uiType, boolean terminate) throws ClientException;

	void cancelPeriodsNotBefore(CenterInfo center, CashRegister cashRegister, Subscription subscription, SimpleDate fromInclusiveDate, UserInterfaceType uiType) throws ClientException;

	@NonNull
	SubscriptionBlockedPeriod createEmployeeBlockedPeriod(@NonNull Subscription subscription, @NonNull SimpleDate date,
			SimpleDate toDate, @NonNull String comment) throws ClientException;

	@NonNull
	SubscriptionBlockedPeriod createDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException;

	/**
	 * The stop and cancel methods for blocked periods report their outcome as a boolean, alongside
	 * any ClientException.
	 */
	boolean stopCurrentDebtCollectionBlockedPeriod(@NonNull Subscription subscription) throws ClientException;

	boolean stopDebtCollectionBlockedPeriods(@NonNull Subscription subscription) throws ClientException;

	boolean cancelBlockedPeriod(@NonNull SubscriptionBlockedPeriod blockedPeriod) throws ClientException;

	/**
	 * Unlike the single-period creators, a sanction yields a list of blocked periods from one day
	 * count.
	 */
	List<SubscriptionBlockedPeriod> createSanction(Subscription subscription, int blockedDays, String comment) throws ClientException;

	@NonNull
	SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType,
			SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk,
			UserInterfaceType uiType) throws ClientException;

	/**
	 * This overload adds computeOwnerBlocked and generateSignableReceipt as boxed Boolean values,
	 * so null is accepted where the primitive flags of other methods would not allow it.
	 */
	@NonNull
	SignableReceiptDTO createFreezePeriod(CenterInfo center, CashRegister cashRegister, Subscription subscription, SubscriptionFreezePeriodType freezePeriodType,
			SimpleDateInterval dateInterval, String comment, TemplateLayout printProfile, FederatedIntegerSubKey invoicePartPk,
			UserInterfaceType uiType, Boolean computeOwnerBlocked, Boolean generateSignableReceipt) throws ClientException;

	/**
	 * Takes the same subscription, freeze type and interval as createFreezePeriod but returns
	 * nothing, so problems surface only through ClientException.
	 */
	void validateFreezePeriod(Subscription subscription, SubscriptionFreezePeriodType freezePeriodType,
			SimpleDateInterval dateInterval) throws ClientException;

	/**
	 * Covers both the cancelFreezePeriod and terminateFreezePeriod signatures below and shares
	 * their cancellation parameter; terminate also takes the toDate that cancel lacks.
	 */
	SignableReceiptDTO cancelOrTerminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod,
			SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter)
					throws ClientException;

	SignableReceiptDTO cancelFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod,
			TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter) throws ClientException;

	SignableReceiptDTO terminateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod,
			SimpleDate toDate, TemplateLayout printProfile, CancellationFreezePeriodParameter cancellationFreezePeriodParameter)
					throws ClientException;

	SignableReceiptDTO updateFreezePeriod(CenterInfo center, CashRegister cashRegister, SubscriptionFreezePeriod freezePeriod,
			SimpleDate toDate, String comment, TemplateLayout printProfile, UserInterfaceType uiType, boolean generateSignableReceipt, Boolean computeOwnerBlocked)
					throws ClientException;

	void transferPeriods(CenterInfo center, CashRegister cashRegister, Subscription fromSubscription, @NonNull Subscription toSubscription,
			UserInterfaceType uiType, boolean generateSignableReceipt) throws ClientException;

	void stopFreezesForTermination(Subscription subscription, CenterInfo center,
			CashRegister cashRegister, SimpleDate stopDate, UserInterfaceType uiType) throws ClientException;

	void adjustFreeDaysToStopForFree(Subscription subscription, SimpleDate subscriptionStartDate, SimpleDate subscriptionEndDate);
}
