package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.Clipcard;

/**
 * Clipcard with corresponding applyBuyoutFee value and number of clips to credit.
 * If {@code clipsToCredit} is not set, then it will use value returned from {@code Clipcard.getClipsLeft()}.
 *
 */
public final class ClipcardWithApplyBuyOutFee
{
	private final Clipcard clipcard;
	private final boolean applyBuyoutFee;
	private final int clipsToCredit;

	public ClipcardWithApplyBuyOutFee(final Clipcard clipcard, final boolean applyBuyoutFee)
	{
		// getClipsLeft is read before the null check, so a null clipcard throws
		// NullPointerException here. A card with no clips left fails the positive check.
		this(clipcard, applyBuyoutFee, clipcard.getClipsLeft());
	}

	/**
	 * @param clipcard is the Clipcard.
	 * @param applyBuyoutFee if true, buyout fee will apply.
	 * @param clipsToCredit the amount of clips to credit. If not positive, it throws {@link IllegalArgumentException}
	 */
	public ClipcardWithApplyBuyOutFee(final Clipcard clipcard, final boolean applyBuyoutFee, final int clipsToCredit)
	{
		super();
		this.clipcard = Preconditions.checkNotNull(clipcard);
		this.applyBuyoutFee = applyBuyoutFee;
		// Checked after the clipcard, so a null clipcard is reported before a bad count.
		Preconditions.checkArgument(clipsToCredit > 0, "clipsToCredit must be positive");
		this.clipsToCredit = clipsToCredit;
	}

	public Clipcard getClipcard()
	{
		return clipcard;
	}

	public boolean isApplyBuyoutFee()
	{
		return applyBuyoutFee;
	}

	public int getClipsToCredit()
	{
		return clipsToCredit;
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("clipcard", clipcard)
				.add("applyBuyoutFee", applyBuyoutFee)
				.add("clipsToCredit", clipsToCredit)
				.toString();
	}

}
