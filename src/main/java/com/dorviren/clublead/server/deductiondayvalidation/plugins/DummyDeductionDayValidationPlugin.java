/*
 * Validation plug-in for deduction-day changes that either lets every change through or, when
 * configured to, rejects every one; its descriptor builds it from two boolean settings.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DummyDeductionDayValidationPlugin implements DeductionDayValidationPlugin {
	private final static Logger log = LoggerFactory.getLogger(DummyDeductionDayValidationPlugin.class);
	
	private final boolean isDummy;
	private final boolean returnError;
	
	public DummyDeductionDayValidationPlugin(final boolean isDummy, final boolean returnError) {
		this.isDummy = isDummy;
		this.returnError = returnError;
	}

	@Override
	public Optional<DeductionDayValidationError> validate(IndividualDeductionDay deductionDay, PaymentAgreement paymentAgreement) {
		// Logged at error level on every call, whether or not the change is rejected, so each
		// validation leaves a trace in the log.
		log.error("Dummy plug-in active and configured! This should not happen in production!");
		if (returnError) {
			log.error("Dummy plug-in rejecting request to change deduction day - remove this dummy ");
			// The error carries the DUMMY code, null as its second value and both configured flags
			// as its message arguments; with returnError false the method returns absent instead.
			return Optional.of(new DeductionDayValidationError(
					deductionDay,
					null,
					DeductionDayValidationError.ErrorCode.DUMMY, 
					new Object[] { isDummy, returnError }));
		}
		return Optional.absent();
	}

}
