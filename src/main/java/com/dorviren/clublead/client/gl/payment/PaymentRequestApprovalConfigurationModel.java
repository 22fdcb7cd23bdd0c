package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;

/**
 * Field-per-property form of a PaymentRequestApprovalConfiguration, bound to the view's widgets.
 */
public final class PaymentRequestApprovalConfigurationModel extends BaseModel {
	private static final PaymentRequestApprovalConfiguration DEFAULT_VALUE = PaymentRequestApprovalConfiguration.NO_APPROVAL;

	/**
	 * No default, so it starts null and getConfiguration() returns null until a value is set.
	 */
	public final BooleanField approvalEnabled = new BooleanField();
	/**
	 * The remaining fields start from NO_APPROVAL's values.
	 */
	public final BooleanField automaticApprovalEnabled = new BooleanField(
			PaymentRequestApprovalConfigurationModel.DEFAULT_VALUE
					.isAutomaticApprovalEnabled());
	public final IntegerField automaticApprovalWhenPercentageOfPreviousAmountLowerBound = new IntegerField(
			PaymentRequestApprovalConfigurationModel.DEFAULT_VALUE
					.getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound());
	public final IntegerField automaticApprovalWhenPercentageOfPreviousAmountUpperBound = new IntegerField(
			PaymentRequestApprovalConfigurationModel.DEFAULT_VALUE
					.getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound());
	public final BooleanField isCompany = new BooleanField(true);
	public final CenterField center = new CenterField();

	public PaymentRequestApprovalConfigurationModel() {
		// nothing more to do
	}

	/**
	 * Gets the object corresponding to the selected configuration.
	 * 
	 * @return the object corresponding to the selected configuration or null if
	 *         the approvalEnabled field is null (i.e. the default system
	 *         property should be applied)
	 */
	public PaymentRequestApprovalConfiguration getConfiguration() {
		// Only approvalEnabled decides null. The other three fields are copied as they are, even
		// when approval is false, and the integers may be null.
		return approvalEnabled.get() != null ? new PaymentRequestApprovalConfiguration(
				approvalEnabled.get(), automaticApprovalEnabled.get(),
				automaticApprovalWhenPercentageOfPreviousAmountLowerBound
						.get(),
				automaticApprovalWhenPercentageOfPreviousAmountUpperBound
						.get()) : null;
	}

	/**
	 * Sets the object corresponding to the selected configuration.
	 * 
	 * @param configuration
	 *            is the object corresponding to the selected configuration or
	 *            null if the approvalEnabled field is to be set to null (i.e.
	 *            the default system property should be applied)
	 */
	public void setConfiguration(
			final PaymentRequestApprovalConfiguration configuration) {
		if (configuration != null) {
			approvalEnabled.set(configuration.isApprovalEnabled());
			automaticApprovalEnabled.set(configuration
					.isAutomaticApprovalEnabled());
			automaticApprovalWhenPercentageOfPreviousAmountLowerBound
					.set(configuration
							.getAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound());
			automaticApprovalWhenPercentageOfPreviousAmountUpperBound
					.set(configuration
							.getAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound());
		} else {
			// Only approvalEnabled is cleared. The other three keep their last values, so
			// switching back to an explicit setting shows them again.
			approvalEnabled.set(null);
		}
	}
}
