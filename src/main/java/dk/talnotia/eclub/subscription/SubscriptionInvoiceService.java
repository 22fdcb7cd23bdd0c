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

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Service which is used to invoice subscriptions.
 */
@Local
public interface SubscriptionInvoiceService {

    /**
     * Cancels the subscription back to the given cancellation date.
     */
    SubscriptionCancellationResult cancelBackTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate cancellationDate, SubscriptionChangeType subscriptionChangeType) throws ClientException;

    /**
     * Reinvoices the subscription.
     */
    SubscriptionInvoiceResult reinvoice(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription) throws ClientException;

    /**
     * Reinvoices the subscription up to the given date.
     */
    SubscriptionInvoiceResult reinvoiceUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException;

    /**
     * Should return the price of prepaid subscription, when {@link SubscriptionRealizationInfo} is not available
     */
    SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate payExtrasDate, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey);

    /**
     * Should return the price of prepaid subscription, when {@link SubscriptionRealizationInfo} is not available
     */
    SubscriptionChangePriceDTO getInvoiceUpToPrice(Subscription forSubscription, SimpleDate currentDate, SimpleDate activeSubscription, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, boolean isDowngrade, SubscriptionKey changedToSubscriptionKey);

    /**
     * Takes the period to price as an explicit interval, where the getInvoiceUpToPrice variants
     * take dates.
     */
    SubscriptionChangePriceDTO getInvoicePrice(Subscription forSubscription, SimpleDateInterval pastPeriod, ReducedPeriodIntervalResolver reducedPeriodIntervalResolver, SubscriptionKey changedToSubscriptionKey);

    /**
     * Create, invoice and sell an invoice for
     * the subscription up to a date. The invoice will be created from the date until today
     * if there is anything left on the subscription.
     *
     * @throws ClientException if fails
     */
    Invoice invoiceAndSellUpTo(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType Subscription, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException;

    /**
     * Sells an invoice that already exists, while the other AndSell methods both create and sell.
     */
    public void sellInvoice(Subscription forSubscription, CashRegister cashRegister, Invoice invoice) throws ClientException;

    /**
     * Create an invoice for
     * the subscription up to a date. The invoice will be created from the date until today
     * if there is anything left on the subscription.
     */
    Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeTyp, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo);

    /**
     * Create an invoice for
     * the subscription up to a date. The invoice will be created from the date until today
     * if there is anything left on the subscription.
     */
    Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey);

    /**
     * Create, invoice the subscription up to a date. The invoice will be created from the date until today
     * if there is anything left on the subscription.
     */
    Invoice invoiceUpTo(Subscription forSubscription, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo);

    /**
     * Create an invoice for
     * the subscription up to a date. The invoice will be created from the date until today
     * if there is anything left on the subscription.
     */
    Invoice invoiceUpTo(Subscription forSubscription, Optional<SimpleDate> untilDate, SimpleDate payExtrasDate, SalesType salesType, SubscriptionChangeType subscriptionChangeType, long personKey, @Nullable SubscriptionKey changedToSubscriptionKey, @Nullable SubscriptionRealizationInfo realizationInfo);

    /**
     * This method invoice and sell an invoice for
     * the subscription up to the given date. The invoice will be created from the date until today
     * if there is anything left on the subscription. If nothing to invoice up to, the subscription
     * will be cancelled instead.
     */
    SubscriptionInvoiceResult invoiceUpToOrEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SimpleDate payExtrasDate, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException;

    /**
     * This method invoice up to the end date of the subscription if prepaid
     * and cancel the subscription automatically.
     */
    SubscriptionInvoiceResult invoiceUpToEnd(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException;

    /**
     * This method invoice up to the end date of the subscription if prepaid
     * and cancel the subscription automatically.
     */
    SubscriptionInvoiceResult invoiceUpToEndAndSell(Subscription forSubscription, CashRegister activeCashRegister, SubscriptionChangeType subscriptionChangeType, long personKey) throws ClientException;

    /**
     * Calculates prepaid prices for current and following subscription periods if on a prepaid EFT subscription.
     *
     * @return price and VAT for prepaid periods
     */
    @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull Subscription subscription, @NonNull BigDecimal originalPrice, boolean applyDiscount);

    /**
     * Calculates prepaid prices for current and following periods of a recurring clip card subscription.
     *
     * @return price and VAT for prepaid periods
     */
    @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull Subscription subscription, int originalPrice);

    /**
     * Returns the discounted price for the subscription.
     */
    @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull Subscription subscription, int originalPrice);

    /**
     * Calculates the date until which a subscription should be invoiced. If the full prepaid amount is not used up until the end date, only the
     * period up to the date where the amount is used should be invoiced.
     */
    SimpleDate getMaxBilledUntilDate(Subscription subscription, BigDecimal amountToUse, SimpleDate startDate, SimpleDate endDate,
                                     boolean includePriceLevels, boolean includeAddons, boolean includeFrozenPeriod);

    /**
     * realizationInfo may be null, matching what getSubscriptionRealizationInfo returns when
     * nothing is found.
     */
    SubscriptionInvoiceResult reinvoiceAndSellUpTo(Subscription srcSubscription, CashRegister cashRegister,
                                                   SimpleDate changeDate, SubscriptionChangeType changeType, @Nullable SubscriptionRealizationInfo realizationInfo) throws ClientException;

    /**
     * Returns a Guava Optional, so callers must check isPresent() instead of testing for null.
     * Failures surface as ClientException.
     */
    Optional<SubscriptionInvoiceResult> invoiceForBuyoutAndStop(Subscription subscription, SubscriptionChangeType changeType,
                                                                SimpleDate changeDate, long personKey) throws ClientException;

    /**
     * Both cancel methods need a cash register and a change type. They report through
     * SubscriptionCancellationResult, the same type SubscriptionInvoiceResult wraps.
     */
    SubscriptionCancellationResult cancelEverythingExceptCreationFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException;

    SubscriptionCancellationResult cancelCreationFeeAndAdminFee(Subscription subscription, CashRegister cashRegister, SubscriptionChangeType changeType) throws ClientException;

    /**
     * Declared nullable. The result can be passed directly as the nullable realizationInfo
     * argument of the reinvoice and invoice methods above.
     */
    @Nullable SubscriptionRealizationInfo getSubscriptionRealizationInfo(SubscriptionKey subscriptionKey);

}
