package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionInvoiceService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionInvoiceServiceBean implements SubscriptionInvoiceService {

	@Override
	public SubscriptionCancellationResult cancelBackTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate, SubscriptionChangeType subscriptionChangeType) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult reinvoice(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult reinvoiceUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate payExtrasDate, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate currentDate, SimpleDate activeSubscription, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public SubscriptionChangePriceDTO getInvoicePrice(Subscription forSubscription, SimpleDateInterval pastPeriod, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, SubscriptionKey changedToSubscriptionKey) {
		return null;
	}

	@Override
	public Invoice invoiceAndSellUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		return null;
	}

	@Override
	public void sellInvoice(Subscription forSubscription, CashRegister cashRegister, Invoice invoice) throws ClientException {
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeTyp, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, @Nullable SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpTo is not written yet");
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToOrEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToEnd(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		throw new EJBException("SubscriptionInvoiceService.invoiceUpToEnd is not written yet");
	}

	@Override
	public SubscriptionInvoiceResult invoiceUpToEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException {
		return null;
	}

	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull Subscription subscription, @NonNull BigDecimal originalPrice, boolean applyDiscount) {
		throw new EJBException("SubscriptionInvoiceService.getPrepaymentInfoForEFTSubscription is not written yet");
	}

	@Override
	public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull Subscription subscription, int originalPrice) {
		throw new EJBException("SubscriptionInvoiceService.getPrepaymentInfoForRecurringClipCard is not written yet");
	}

	@Override
	public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull Subscription subscription, int originalPrice) {
		throw new EJBException("SubscriptionInvoiceService.getPriceForSubsequentSubscriptionPeriods is not written yet");
	}

	@Override
	public SimpleDate getMaxBilledUntilDate(Subscription subscription, BigDecimal amountToUse, SimpleDate startDate, SimpleDate endDate, boolean includePriceLevels, boolean includeAddons, boolean includeFrozenPeriod) {
		return null;
	}

	@Override
	public SubscriptionInvoiceResult reinvoiceAndSellUpTo(Subscription srcSubscription, CashRegister cashRegister, SimpleDate changeDate, SubscriptionChangeType changeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException {
		throw new EJBException("SubscriptionInvoiceService.reinvoiceAndSellUpTo is not written yet");
	}

	@Override
	public Optional<SubscriptionInvoiceResult> invoiceForBuyoutAndStop(Subscription subscription, SubscriptionChangeType changeType, SimpleDate changeDate, long personKey) throws ClientException {
		throw new EJBException("SubscriptionInvoiceService.invoiceForBuyoutAndStop is not written yet");
	}

	@Override
	public SubscriptionCancellationResult cancelEverythingExceptCreationFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException {
		return null;
	}

	@Override
	public SubscriptionCancellationResult cancelCreationFeeAndAdminFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException {
		return null;
	}

	@Override
	public @Nullable SubscriptionRealizationInfo getSubscriptionRealizationInfo(SubscriptionKey subscriptionKey) {
		return null;
	}

}
