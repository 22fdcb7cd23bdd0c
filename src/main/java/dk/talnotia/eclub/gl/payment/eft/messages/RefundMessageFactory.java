/*
 * Creates RefundMessageDO instances through one shared, eagerly created instance, one method per
 * refund outcome. Each method fixes the RefundMessageType and passes null for the values that
 * outcome does not carry.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Builds the refund messages that incoming file handlers add to a parsed file.
 */
public final class RefundMessageFactory {

	private static final RefundMessageFactory INSTANCE = new RefundMessageFactory();

	private RefundMessageFactory() {
	}

	public static RefundMessageFactory getInstance() {
		return INSTANCE;
	}

	public RefundMessageDO getRefundConfirmation(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info) {
		// Passes a null fee, so getDynamicTransactionFee on the result is null.
		return getRefundConfirmation(recordNo, date, amount, reference, account, info, null);
	}

	/**
	 * @param transactionFee the fee the clearing house charged for the refund, or null
	 */
	public RefundMessageDO getRefundConfirmation(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, BigDecimal transactionFee) {
		// An executed refund has no reason code; the transaction fee goes through as given, null
		// included.
		return new RefundMessageDO(recordNo, RefundMessageType.REFUND_EXECUTED, date, amount, reference, account, info, null,
				transactionFee);
	}

	public RefundMessageDO getRefundRejected(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info, String reasonCode) {
		// A rejected refund keeps its reason code but never gets a transaction fee.
		return new RefundMessageDO(recordNo, RefundMessageType.REFUND_REJECTED, date, amount, reference, account, info, reasonCode, null);
	}

	public RefundMessageDO getRefundPending(int recordNo, SimpleDate date, BigDecimal amount, FullPaymentReference reference,
			ClearingHouseAccountDO account, String info) {
		// Pending refunds carry neither a reason code nor a fee.
		return new RefundMessageDO(recordNo, RefundMessageType.REFUND_PENDING, date, amount, reference, account, info, null, null);
	}
}
