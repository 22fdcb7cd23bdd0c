/*
 * Immutable set of options made of a user interface type and three flags, created only through the
 * nested builder because the constructor is private. The builder starts from defaults (no
 * interface type, no past-date check, no status update, advance notice generated) or copies an
 * existing parameter. Each setter returns the builder for chaining, and build() snapshots the
 * current values.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.UserInterfaceType;

public class CancellationFreezePeriodParameter {

	private final UserInterfaceType userInterfaceType;
	private final boolean checkCancellationInThePast;
	private final boolean updateSubscriptionStatus;
	private final boolean generateAdvanceNotice;

	private CancellationFreezePeriodParameter(UserInterfaceType userInterfaceType, boolean checkCancellationInThePast, boolean updateSubscriptionStatus,
			boolean generateAdvanceNotice) {
		this.userInterfaceType = userInterfaceType;
		this.checkCancellationInThePast = checkCancellationInThePast;
		this.updateSubscriptionStatus = updateSubscriptionStatus;
		this.generateAdvanceNotice = generateAdvanceNotice;
	}

	public UserInterfaceType getUserInterfaceType() {
		return userInterfaceType;
	}

	public boolean isCheckCancellationInThePast() {
		return checkCancellationInThePast;
	}

	public boolean isUpdateSubscriptionStatus() {
		return updateSubscriptionStatus;
	}

	public boolean isGenerateAdvanceNotice() {
		return generateAdvanceNotice;
	}

	public static class CancellationFreezePeriodParameterBuilder {

		private UserInterfaceType userInterfaceType = null;
		private boolean checkCancellationInThePast = false;
		private boolean updateSubscriptionStatus = false;
		/**
		 * The only flag that defaults to true, so a fresh builder generates the advance notice
		 * unless told otherwise.
		 */
		private boolean generateAdvanceNotice = true;

		public CancellationFreezePeriodParameterBuilder() {
		}

		/**
		 * Copies all four values so a caller can change one setting and rebuild; a null argument
		 * leaves the defaults in place.
		 */
		public CancellationFreezePeriodParameterBuilder(CancellationFreezePeriodParameter periodParameter) {
			if(periodParameter != null) {
				userInterfaceType = periodParameter.getUserInterfaceType();
				checkCancellationInThePast = periodParameter.isCheckCancellationInThePast();
				updateSubscriptionStatus = periodParameter.isUpdateSubscriptionStatus();
				generateAdvanceNotice = periodParameter.isGenerateAdvanceNotice();
			}
		}

		/**
		 * Default is null.
		 *
		 * @param userInterfaceType
		 * @return this
		 */
		public CancellationFreezePeriodParameterBuilder setUserInterfaceType(UserInterfaceType userInterfaceType) {
			this.userInterfaceType = userInterfaceType;
			return this;
		}

		/**
		 * @param checkCancellationInThePast whether a cancellation date in the past is checked. Default is false.
		 * @return this
		 */
		public CancellationFreezePeriodParameterBuilder setCheckCancellationInThePast(boolean checkCancellationInThePast) {
			this.checkCancellationInThePast = checkCancellationInThePast;
			return this;
		}

		/**
		 * @param updateSubscriptionStatus whether the subscription status is updated. Default is false.
		 * @return this
		 */
		public CancellationFreezePeriodParameterBuilder setUpdateSubscriptionStatus(boolean updateSubscriptionStatus) {
			this.updateSubscriptionStatus = updateSubscriptionStatus;
			return this;
		}

		/**
		 * @param generateAdvanceNotice whether the advance notice is generated. Default is true.
		 * @return this
		 */
		public CancellationFreezePeriodParameterBuilder setGenerateAdvanceNotice(boolean generateAdvanceNotice) {
			this.generateAdvanceNotice = generateAdvanceNotice;
			return this;
		}

		/**
		 * Copies the builder's current fields, so later setter calls do not alter parameters
		 * already built, and one builder can yield several independent parameters.
		 */
		public CancellationFreezePeriodParameter build() {
			return new CancellationFreezePeriodParameter(userInterfaceType,
					checkCancellationInThePast,
					updateSubscriptionStatus,
					generateAdvanceNotice);
		}

	}
}
