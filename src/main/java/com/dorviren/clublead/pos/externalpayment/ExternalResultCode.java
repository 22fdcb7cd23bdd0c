/*
 * Outcome of an external call, where each constant maps itself to a POS payment state and a server
 * payment code: SUCCESS to CAPTURED and SUCCESS, TRANSACTION_ERROR to REJECTED and
 * TRANSACTION_ERROR, INTERNAL_ERROR to ERROR and INTERNAL_ERROR.
 */
package com.dorviren.clublead.pos.externalpayment;

import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentCode;
import com.dorviren.clublead.pos.PaymentState;

public enum ExternalResultCode
{
	SUCCESS {
		@Override
		public PaymentState toPaymentState()
		{
			return PaymentState.CAPTURED;
		}

		@Override
		public ServerPaymentCode toServerPaymentCode()
		{
			return ServerPaymentCode.SUCCESS;
		}
	},
	TRANSACTION_ERROR {
		@Override
		public PaymentState toPaymentState()
		{
			return PaymentState.REJECTED;
		}

		@Override
		public ServerPaymentCode toServerPaymentCode()
		{
			return ServerPaymentCode.TRANSACTION_ERROR;
		}
	},
	INTERNAL_ERROR {
		@Override
		public PaymentState toPaymentState()
		{
			return PaymentState.ERROR;
		}

		@Override
		public ServerPaymentCode toServerPaymentCode()
		{
			return ServerPaymentCode.INTERNAL_ERROR;
		}
	};

	/**
	 * Both mappings are abstract, so any new constant must supply both or the enum will not
	 * compile.
	 */
	public abstract PaymentState toPaymentState();

	public abstract ServerPaymentCode toServerPaymentCode();
}
