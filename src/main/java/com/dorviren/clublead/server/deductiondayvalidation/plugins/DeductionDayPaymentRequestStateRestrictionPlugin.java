/*
 * Blocks a deduction day change while any payment request of the agreement entered a given state
 * category too recently. At construction the plugin collects the ids of all payment request states
 * in that category. validate then asks the timestamp provider for the agreement's request
 * timestamps in each of those states, and it fails on the first timestamp whose date plus the
 * configured span plus one day falls after today. The provider and the clock are replaceable
 * fields.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError.ErrorCode;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestStateCategory;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

public final class DeductionDayPaymentRequestStateRestrictionPlugin implements DeductionDayValidationPlugin {
	
	private final PaymentRequestStateCategory stateCategoryToTest;
	private final TimeSpan minTimeSinceStateChange;
	/**
	 * Filled once in the constructor; if it is empty, validate passes every time.
	 */
	private final List<Integer> statesToCheck;
	
	protected PaymentRequestTimestampProvider timestampProvider = new PaymentRequestTimestampProvierImpl(); 
	protected Clock clock = Clocks.defaultClock();
	

	public DeductionDayPaymentRequestStateRestrictionPlugin(final PaymentRequestStateCategory state, final TimeSpan minTimeSinceStateChange) {					
		this.stateCategoryToTest = state;
		this.minTimeSinceStateChange = minTimeSinceStateChange;
		PaymentRequestState[] paymentRequestStates = PaymentRequestState.getPaymentRequestState();
		
		statesToCheck = Lists.newArrayList();
		for(PaymentRequestState paymentRequestState : paymentRequestStates){
			// Only ids of states in the configured category are kept.
			if(paymentRequestState.getCategory() == this.stateCategoryToTest){
				statesToCheck.add(paymentRequestState.getId());
			}
		}
	}
	
	@Override
	public Optional<DeductionDayValidationError> validate(IndividualDeductionDay deductionDay, PaymentAgreement paymentAgreement) {

		Collection<Timestamp> timestampsToCheck = Lists.newArrayList();
		TimeZone timeZone = paymentAgreement.getTimeZone();
		SimpleDate today = new SimpleDate(clock.now(), paymentAgreement.getTimeZone());
	
		// Timestamps from all checked states are gathered first, one provider call per state id,
		// before any comparison.
		for (Integer state : statesToCheck) {
			List<Timestamp> timestamps = timestampProvider.getTimestamps(paymentAgreement, state);
			timestampsToCheck.addAll(timestamps);
		}
		
		for(Timestamp timestamp : timestampsToCheck){
			SimpleDate requestStateChanged = new SimpleDate(timestamp, timeZone);
			
			// Example: state changed 10 May with a 14 day span gives 24 May plus one day, 25 May;
			// the change is blocked until today is on or after 25 May.
			SimpleDate firstPossibleChangeDate = requestStateChanged.add(this.minTimeSinceStateChange).add(TimeSpan.ONE_DAY);
			
			if (firstPossibleChangeDate.after(today)){
				// The first recent timestamp decides the result; the message parameters are the
				// category, the span value and its unit.
				return Optional.of(new DeductionDayValidationError(deductionDay, firstPossibleChangeDate, ErrorCode.PAYMENT_REQUEST_STATE_RESTRICTION,
						this.stateCategoryToTest,this.minTimeSinceStateChange.getValue(),this.minTimeSinceStateChange.getUnit()));
			}
		}
		return Optional.absent();
	}
	
	
	public interface PaymentRequestTimestampProvider {
		List<Timestamp> getTimestamps(PaymentAgreement paymentAgreement, int requestState);
	}
	
	/**
	 * Default provider that loads the requests of the agreement's accounts receivable in the given
	 * state.
	 */
	public static class PaymentRequestTimestampProvierImpl implements PaymentRequestTimestampProvider{

		@Override
		public List<Timestamp> getTimestamps(PaymentAgreement agreement, int requestState) {
			final List<Timestamp> timestamps = Lists.newArrayList();
			Collection<? extends PaymentRequest> requests = PaymentRequestUtil.getLocalHome().findByAccountReceivableAndState(agreement
					.getPaymentAccount().getAccountReceivable(), requestState);
			
			for(PaymentRequest paymentRequestLocal: requests){
				// Uses the request's last modification time, falling back to its entry time when
				// none is recorded.
				Optional<Timestamp> lastModified = paymentRequestLocal.getPaymentRequest().getLastModified();
				if(lastModified.isPresent()){
					timestamps.add(lastModified.get());
				} else {
					timestamps.add(new Timestamp(paymentRequestLocal.getEntryTime()));
				}
				
			}
			
			return timestamps;
		}
	}
}
