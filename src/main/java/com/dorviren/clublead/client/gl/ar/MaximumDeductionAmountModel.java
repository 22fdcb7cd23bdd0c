/*
 * Holds the two bindable values the maximum-deduction dialog works on: the key of the EFT
 * agreement being changed and the deduction amount. The controller sets both before building the
 * dialog. The dialog edits only the amount, and ok() sends both to the server.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaximumDeductionAmountModel extends BaseModel
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------

	private static final Logger log = LoggerFactory.getLogger(MaximumDeductionAmountModel.class);

	// ------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------

	final FederatedIntegerSubKeyField eftAgreementKey = new FederatedIntegerSubKeyField();
	/**
	 * Starts as the caller's current amount and is overwritten by the bound currency field.
	 */
	final BigDecimalField maximumDeductionAmount = new BigDecimalField();

	// ------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------

	MaximumDeductionAmountModel()
	{
	}

}
