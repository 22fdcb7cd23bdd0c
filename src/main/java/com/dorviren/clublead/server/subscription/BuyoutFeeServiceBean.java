/*
 * Reports what buying a subscription out from a date would give by working out a stop for that
 * date, without changing anything. The stop supplies the last training and deduction days and the
 * buyout fee. When the flag is set, the stop-price service adds a remaining amount due. The three
 * injected services are called in turn and share no state.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.subscription.BuyoutFeeResultDTO;
import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionStopService;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Session bean for {@link BuyoutFeeService}: what buying a subscription out from a date gives, read off the stop on that
 * date.
 */
@Stateless
public class BuyoutFeeServiceBean implements BuyoutFeeService {

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	@EJB
	private SubscriptionService subscriptionService;

	@EJB
	private SubscriptionStopService subscriptionStopService;

	@Override
	/**
	 * The subscription is paid for up to the date; its last training and deduction days are those of a stop on that date,
	 * the fee is the buyout fee of that stop (zero when the date is past the binding or there is no fee product) and, when
	 * the caller asks for it (its facade names the flag includeRemainingAmountDue), the remaining amount due is what the
	 * days up to the date that are not billed yet cost. Nothing goes in a basket.
	 */
	public BuyoutFeeResultDTO getBuyoutFeeResult(@NonNull SubscriptionKey key, @NonNull SimpleDate fromDate, boolean includeAdvanceNotice) {
		SubscriptionTerminationDTO stop = subscriptionService.getSubscriptionTerminationDTO(key, fromDate);
		BuyoutFeeDTO fee = stop.getBuyoutFee();
		// Stays null when the flag is off, so the result then carries no amount due at all rather
		// than a zero.
		BigDecimal due = null;
		if (includeAdvanceNotice) {
			// The stop price is worked out on the subscription entity for the same date; the two
			// false flags are passed as they stand.
			SubscriptionChangePriceDTO price = subscriptionStopService.getStopPrice(subscriptionEntityService.get(key), fromDate, false, false);
			// A negative total is clamped to zero, so the amount due is never negative: -35.00
			// gives 0 and 80.00 stays 80.00.
			due = price.getTotalPrice().getFullAmount().max(BigDecimal.ZERO);
		}
		// The basket list is always a new empty list.
		return new BuyoutFeeResultDTO(fromDate, stop.getLastTrainingDate(), stop.getLastDeductionDate(), fee == null ? BigDecimal.ZERO
				: fee.getPrice().getCustomerPrice(), due, new ArrayList<>());
	}

}
