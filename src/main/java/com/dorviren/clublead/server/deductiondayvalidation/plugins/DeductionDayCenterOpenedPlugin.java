/*
 * Deduction day validation plugin that, when enabled, rejects any deduction day while the
 * agreement's center has a startup date after today in the agreement's time zone. The startup date
 * comes from a replaceable provider whose default reads the center from the global scope. The
 * clock is also a field, so both can be swapped.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError.ErrorCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

/**
 * Plugin that rejects a deduction day change while the agreement's center has not opened yet
 * 
 *
 */
public class DeductionDayCenterOpenedPlugin implements DeductionDayValidationPlugin {

	CenterStartupDateProvider startupDateProvider = new CenterStartupDateProviderImpl();
	Clock clock = Clocks.defaultClock();
	
	private final boolean centerMustHaveOpened;
	
	public DeductionDayCenterOpenedPlugin(boolean centerMustHaveOpened) {
		this.centerMustHaveOpened = centerMustHaveOpened;
	}

	@Override
	public Optional<DeductionDayValidationError> validate(final IndividualDeductionDay dayId, final PaymentAgreement paymentAgreement) {
		// When disabled, validation passes without looking up the center or reading the clock.
		if (this.centerMustHaveOpened) {
			CenterKey centerKey = paymentAgreement.getKey().getCenterKey();
			SimpleDate startupDate = startupDateProvider.get(centerKey);
			TimeZone timeZone = paymentAgreement.getTimeZone();
			SimpleDate today = new SimpleDate(clock.now(), timeZone);
			
			// A startup date equal to today counts as opened; the error carries the startup date
			// as the earliest possible change date.
			if (startupDate.after(today)) {
				return Optional.of(new DeductionDayValidationError(dayId, startupDate, ErrorCode.CENTER_NOT_OPENED));
			}
		}
		return Optional.absent();
	}
	
	
	public static interface CenterStartupDateProvider {
		SimpleDate get(CenterKey key);
	}
	/**
	 * Default lookup through the global scope provider's center for the given key.
	 */
	public static class CenterStartupDateProviderImpl implements CenterStartupDateProvider{
		@Override
		public SimpleDate get(CenterKey key) {
			return ScopeProvider.getGlobal().getCenter(key).getStartupDate();
		}
	}
	
	

}
