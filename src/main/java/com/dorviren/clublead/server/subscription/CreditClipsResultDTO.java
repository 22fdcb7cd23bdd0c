/*
 * Serializable snapshot of a clip-credit outcome. Both constructors copy the credit note result,
 * optional buyout fee sale result, signable receipt and paid-out amount from a CreditClipsResult;
 * they differ only in whether a payout result is attached.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.PayoutResultDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.CreditClipsResult;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditClipsResultDTO implements Serializable
{
	private static final long serialVersionUID = -2222349685572539386L;

	private final CreditNoteResult clipsCreditResult;
	private final Optional<SalesResult> buyoutFeeSaleResult;
	private final SignableReceiptDTO receipt;
	/**
	 * Kept as a Guava Optional but exposed by getPayoutResult as a java.util.Optional.
	 */
	private final Optional<PayoutResultDTO> payoutResult;
	private final BigDecimal paidOutAmount;

	public CreditClipsResultDTO(final CreditClipsResult creditClipsResult, final PayoutResultDTO payoutResult)
	{
		this.clipsCreditResult = creditClipsResult.getClipsCreditResult();
		this.buyoutFeeSaleResult = creditClipsResult.getBuyoutFeeSaleResult();
		this.receipt = creditClipsResult.getReceipt();
		this.paidOutAmount = creditClipsResult.getPaidOutAmount();
		// checkNotNull throws NullPointerException for a null payout result, so this constructor
		// always yields a present payout.
		this.payoutResult = Optional.of(Preconditions.checkNotNull(payoutResult));
	}

	public CreditClipsResultDTO(final CreditClipsResult creditClipsResult)
	{
		this.clipsCreditResult = creditClipsResult.getClipsCreditResult();
		this.buyoutFeeSaleResult = creditClipsResult.getBuyoutFeeSaleResult();
		this.receipt = creditClipsResult.getReceipt();
		this.paidOutAmount = creditClipsResult.getPaidOutAmount();
		// Used when no payout took place; getPayoutResult then returns an empty
		// java.util.Optional.
		this.payoutResult = Optional.<PayoutResultDTO> absent();
	}

	/**
	 * @return the result of the clips credit
	 */
	public CreditNoteResult getClipsCreditResult()
	{
		return clipsCreditResult;
	}

	/**
	 * @return the result of the buy-out fees sales, if any
	 */
	public Optional<SalesResult> getBuyoutFeeSaleResult()
	{
		return buyoutFeeSaleResult;
	}

	/**
	 * @return the signable receipt
	 */
	public SignableReceiptDTO getReceipt()
	{
		return receipt;
	}

	/**
	 * @return the paid out amount
	 */
	public BigDecimal getPaidOutAmount()
	{
		return paidOutAmount;
	}

	/**
	 * @return the payout result, if one was given
	 */
	public java.util.Optional<PayoutResultDTO> getPayoutResult()
	{
		// Converts the stored Guava Optional on every call, so callers get a java.util.Optional
		// with the same contents.
		return payoutResult.toJavaUtil();
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("clipsCreditResult", clipsCreditResult)
				.add("buyoutFeeSaleResult", buyoutFeeSaleResult)
				.add("receipt", receipt)
				.add("paidOutAmount", paidOutAmount)
				.add("payoutResult", payoutResult)
				.toString();
	}
}
