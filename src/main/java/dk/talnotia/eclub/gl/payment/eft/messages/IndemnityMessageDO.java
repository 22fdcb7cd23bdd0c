/*
 * A payment message that also carries the payer's name, sort code and account number, built for
 * indemnity claims and their revocations. Everything else goes to PaymentMessageDO unchanged.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * An indemnity claim, or the revocation of one, that the payer's bank made against a collected
 * payment. It names the payer's bank account by sort code and account number.
 */
public class IndemnityMessageDO extends PaymentMessageDO {

	private static final long serialVersionUID = 1L;

	private final String payerName;

	private final String payerSortCode;

	private final String payerAccount;

	public IndemnityMessageDO(int recordNumber, PaymentMessageType type, SimpleDate paymentDate, BigDecimal amount,
			FullPaymentReference fullPaymentReference, ClearingHouseAccountDO clearingHouseAccount, String infoMessage,
			Optional<RejectionFee> rejectionFee, String reasonCode, String payerName, String payerSortCode, String payerAccount) {
		// Fixes the two values the caller cannot set: the dynamic transaction fee is never to be
		// reversed, and there is no invoice fee, so getInvoiceFee is always absent for these
		// messages.
		super(recordNumber, type, paymentDate, amount, fullPaymentReference, clearingHouseAccount, infoMessage, rejectionFee, reasonCode,
				false, null);
		this.payerName = payerName;
		this.payerSortCode = payerSortCode;
		this.payerAccount = payerAccount;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerSortCode() {
		return payerSortCode;
	}

	public String getPayerAccount() {
		return payerAccount;
	}
}
