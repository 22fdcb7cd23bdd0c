/*
 * Value object describing why a requested individual deduction day was rejected: the rejected day,
 * an optional earliest date a change becomes possible, an error code and message parameters. The
 * error code supplies the localization resource key, and the varargs parameters are handed out as
 * a copy for building the message.
 */
package com.dorviren.clublead.server.deductiondayvalidation;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.AdditionalParametersProvidingLocalizable;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Arrays;

public final class DeductionDayValidationError implements AdditionalParametersProvidingLocalizable, Serializable {
	
	/**
	 * Each constant carries an API code and a resource key; the key is stored with the
	 * "DeductionDayValidationPlugin." prefix, so CENTER_NOT_OPENED resolves to
	 * "DeductionDayValidationPlugin.centerNotOpened".
	 */
	public enum ErrorCode {
		
		DUMMY("DUMMY","dummy"),
		
		CENTER_NOT_OPENED ("CENTER_NOT_OPENED","centerNotOpened"),
		DEDUCTION_DAY_TOO_CLOSE_TO_TODAY("DEDUCTION_DAY_TOO_CLOSE_TO_TODAY","deductionDayToCloseToToday"),
		PAYMENT_REQUEST_STATE_RESTRICTION("PAYMENT_REQUEST_STATE_RESTRICTION", "paymentRequestError"),
		NEGATIVE_ACCOUNT_BALANCE("NEGATIVE_ACCOUNT_BALANCE","memberPaymentAccountNotPositive"),
		MAX_CHANGE_FRQUENCY_REACHED("MAX_CHANGE_FRQUENCY_REACHED", "maxChangeFrequency");
		
		private String apiErrorCode;
		private String resourceKey;
		
		private ErrorCode(String apiErrorCode, String resourceKey){
			this.apiErrorCode = apiErrorCode;
			setResourceKey(resourceKey);
		}
		/**
		 * Corresponds to an api code identifying this error.
		 */
		public String getApiErrorCode(){
			return apiErrorCode;
		}

		/**
		 * Resource key used to lookup properties to be used for generating an error message
		 * for the error when it is communicated from the server to the client
		 */
		public String getResourceKey() {
			return resourceKey;
		}

		private void setResourceKey(String resourceKey) {
			this.resourceKey = "DeductionDayValidationPlugin." +resourceKey;
		}
	}

	private IndividualDeductionDay invalidDeductionDay;
	private Optional<SimpleDate> earliestPossibleChangeDate;
	private ErrorCode errorCode;
	private final Object[] params;
	
	public DeductionDayValidationError(final IndividualDeductionDay invalidDeductionDay, final SimpleDate earliestPossibleChangeDate, final ErrorCode errorCode, Object ... params){
		// Only the error code is mandatory; a null code fails with NullPointerException before any
		// field is set, while a null day or date is accepted.
		Preconditions.checkNotNull(errorCode, "a errorCode must be supplied");
		this.errorCode = errorCode;
		this.invalidDeductionDay = invalidDeductionDay;
		
		// A null earliest date is stored as absent, so getEarliestPossibleChangeDate returns an
		// Optional rather than null.
		if (earliestPossibleChangeDate != null){
			this.earliestPossibleChangeDate = Optional.of(earliestPossibleChangeDate);
		} else {
			this.earliestPossibleChangeDate = Optional.absent();
		}
		
		// The varargs array is kept as passed; when the constructor is called with no extra
		// arguments it is an empty array.
		this.params = params;
	}

	@Override
	public String getResourceKeyName() {
		return this.errorCode.getResourceKey();
	}
	
	public Object[] getResourceKeyAdditionalParameters() {
		// Returns a copy so callers cannot change the stored parameters.
		return Arrays.copyOf(params, params.length);
	}
	
	
	public IndividualDeductionDay getInvalidDeductionDay(){
		return this.invalidDeductionDay;
	}
	

	public Optional<SimpleDate> getEarliestPossibleChangeDate(){
		return this.earliestPossibleChangeDate;
	}
	
	public ErrorCode getErrorCode() {
		return errorCode;
	}
	
	
}
