/*
 * Tests how SubscriptionServiceBean computes the first deduction of a new subscription for a
 * payer, a subscription type, today, a start date, a first day billed and a list of price periods.
 * The anonymous subclass replaces the creation info with a renewal policy of calendar months, a
 * one-month time span and a period product priced at 350, and adds no VAT. deduction() fixes every
 * argument except the kind of subscription and the price periods. Tests then check the deduction
 * interval and dates, customer and sponsor amounts, and the standard price.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.subscription.SubscriptionPriceType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The first deduction of a new subscription ({@link SubscriptionServiceBean#getDeductionInfo(FederatedIntegerKey,
 * SubscriptionType, SimpleDate, SimpleDate, SimpleDate, List, Optional)}): the sale's payment cycle stands in as monthly
 * billing periods, each deducted on its first day; the period product costs 350 a month, VAT left out.
 */
class SubscriptionServiceBeanNewDeductionTest {

	/**
	 * Today lies before both the start and the first day billed.
	 */
	private static final SimpleDate TODAY = new SimpleDate(2027, 3, 10);
	private static final SimpleDate START = new SimpleDate(2027, 3, 16);
	/**
	 * First day billed, so the first billing period is April 2027.
	 */
	private static final SimpleDate APRIL = new SimpleDate(2027, 4, 1);

	private final SubscriptionServiceBean service = new SubscriptionServiceBean() {
		@Override
		CreationInfoIntf getCreationInfo(FederatedIntegerKey payerKey, SubscriptionType subscriptionType) {
			// The monthly policy syncs to the first day of the month of its second argument and
			// answers every other query with FALSE.
			RenewalPolicy monthly = proxy(RenewalPolicy.class, (p, m, a) -> {
				if (m.getName().equals("getSyncDate")) {
					return ((SimpleDate) a[1]).roundDown(TimeUnit.MONTH);
				}
				if (m.getName().equals("getData")) {
					// The payment cycle answers every call with the month start, which the class
					// comment calls the deduction on the period's first day; the period ends on
					// the month end.
					SimpleDate from = ((SimpleDate) a[1]).roundDown(TimeUnit.MONTH);
					return new RenewalData(proxy(PaymentCycle.class, (c, n, b) -> from), from.roundUp(TimeUnit.MONTH), null, null);
				}
				return Boolean.FALSE;
			});
			// The standard customer price asserted below comes from this product.
			Product product = proxy(Product.class, (p, m, a) -> new BigDecimal(350));
			// Getters other than the renewal policy, the time span and the period product answer
			// null.
			return proxy(CreationInfoIntf.class, (p, m, a) -> m.getName().equals("getRenewalPolicy") ? monthly
					: m.getName().equals("getTimeSpan") ? TimeSpan.ONE_MONTH : m.getName().equals("getPeriodProduct") ? product : null);
		}

		@Override
		AmountWithVAT withVAT(Product product, BigDecimal amount) {
			// The amount passes through with zero VAT, so asserted amounts equal the period
			// prices.
			return new AmountWithVAT(amount, BigDecimal.ZERO);
		}
	};

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	/**
	 * The type answers every call with kind, so its getType returns it.
	 */
	private static SubscriptionType type(SubscriptionTypeType kind) {
		return proxy(SubscriptionType.class, (p, m, a) -> kind);
	}

	/**
	 * A NORMAL period with a customer price and, when company is not null, a sponsor price.
	 */
	private static SubscriptionPricePeriod period(SimpleDate from, SimpleDate to, int customer, Integer company) {
		return new SubscriptionPricePeriod(new SimpleDateInterval(from, to), new BigDecimal(customer), company == null ? null : new BigDecimal(company),
				SubscriptionPriceType.NORMAL, null, Optional.absent());
	}

	private DeductionInfo deduction(SubscriptionTypeType kind, List<SubscriptionPricePeriod> periods) {
		return service.getDeductionInfo(new FederatedIntegerKey(1, 5), type(kind), TODAY, START, APRIL, periods, Optional.absent());
	}

	@Test
	void theFirstDeductionPaysTheFirstBillingPeriodFromTheFirstDayBilledWithTheSponsorsPart() {
		// One April period at 300 for the customer and 100 for the sponsor.
		DeductionInfo deduction = deduction(SubscriptionTypeType.EFT, Collections.singletonList(period(APRIL, new SimpleDate(2027, 4, 30), 300, 100)));

		// The deduction covers all of April, is due on 1 April and is followed by one on 1 May.
		assertEquals(new SimpleDateInterval(APRIL, new SimpleDate(2027, 4, 30)), deduction.getInterval());
		assertEquals(APRIL, deduction.getDeductionDate());
		assertEquals(new SimpleDate(2027, 5, 1), deduction.getNextDeductionDate());
		// compareTo ignores scale, so 300 and 300.00 count as equal.
		assertEquals(0, new BigDecimal(300).compareTo(deduction.getPrice().getCustomerPrice().getFullAmount()));
		assertEquals(0, new BigDecimal(100).compareTo(deduction.getPrice().getSponsorPrice().getFullAmount()));
		// The standard price is the product's 350, not the period's 300.
		assertEquals(0, new BigDecimal(350).compareTo(deduction.getPrice().getStandardCustomerPrice()));
	}

	/** A pro rata period before the first day billed is left out; a price period lasts until the next one starts. */
	@Test
	void eachPricePeriodPaysItsDaysOfTheBillingPeriodUntilTheNextStarts() {
		// The periods are out of order: 16 to 31 March falls before the first day billed and is
		// dropped; the 1 to 10 April period runs on until 16 April starts.
		DeductionInfo deduction = deduction(SubscriptionTypeType.EFT, Arrays.asList(period(new SimpleDate(2027, 4, 16), new SimpleDate(2027, 5, 15), 600, null),
				period(START, new SimpleDate(2027, 3, 31), 900, null), period(APRIL, new SimpleDate(2027, 4, 10), 300, null)));

		// April has 30 days: 15 days at 300 a month give 150, and 15 at 600 give 300, so 450 in
		// all; the deduction's text is the failure message.
		assertEquals(0, new BigDecimal(450).compareTo(deduction.getPrice().getCustomerPrice().getFullAmount()), deduction.toString());
		// No period has a sponsor price, so the sponsor part is null.
		assertNull(deduction.getPrice().getSponsorPrice());
	}

	@Test
	void aCashSubscriptionHasNoDeduction() {
		// Only the kind changes, and a CASH subscription yields no deduction.
		assertNull(deduction(SubscriptionTypeType.CASH, Collections.singletonList(period(APRIL, new SimpleDate(2027, 4, 30), 300, null))));
	}
}
