/*
 * EJB local interface for subscription pricing. It builds an invoice from a subscription split
 * into intervals. It also offers two amount methods whose signatures match the static helpers in
 * PriceCalculator, which pick gross or net by a center property and prorate a subscription over an
 * interval.
 */
package dk.talnotia.eclub.subscription.price;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.payment.SalesType;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionRealizationInfo;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

@Local
public interface PriceCalculatorService {

	/**
	 * Creates an Invoice object populated with invoice lines for the subscription.
	 * @param intervals Subscription split up into periods with free periods.
	 * @return the populated Invoice
	 */
	public Invoice getInvoice(Subscription subscription, SubscriptionInterval[] intervals, FederatedIntegerKey realizationCenter, SalesType salesType, SubscriptionChangeType transferReason, long transactionId, @Nullable SubscriptionKey subscriptionForSyncDate, @Nullable SubscriptionRealizationInfo realizationInfo);
	
	/**
	 * Returns one amount from an amount with VAT for the given center; the matching static helper
	 * returns the full or the net amount depending on the center's sales-tax property.
	 */
	public BigDecimal getStandardAmount(CenterKey center, AmountWithVAT amountWithVAT);
	/**
	 * The matching static helper sums the prorated customer prices over the interval and reduces
	 * them to a gross or net amount for the subscription's center.
	 */
	BigDecimal getSubscriptionPeriodPrice(Subscription subscription, SimpleDateInterval interval);
	
}
