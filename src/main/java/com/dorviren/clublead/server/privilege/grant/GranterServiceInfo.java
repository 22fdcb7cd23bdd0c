/*
 * Immutable, serializable set of capability flags for one kind of granter, with a shared constant
 * for each known kind. Equality and hashing cover all eight flags, so SUBSCRIPTION and ADD_ON,
 * which are built with identical arguments, are equal to each other.
 */
package com.dorviren.clublead.server.privilege.grant;

import java.io.Serializable;

/**
 * What the grants of a kind of privilege granter (subscription, clip card, campaign, ...) support:
 * usage deduction, extension, sponsorship and sanctions. Shown to decide which grant options to offer.
 */
public final class GranterServiceInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Arguments follow the constructor order: deduction, deduction product, extension,
	 * sponsorship, day-block sanction, clip sanction, deduction quantity, deduct at planning.
	 * Subscriptions allow deduction with a product and a quantity, extension and day-block
	 * sanctions, but not sponsorship or clip sanctions.
	 */
	public static final GranterServiceInfo SUBSCRIPTION = new GranterServiceInfo(true, true, true, false, true, false, true, null);
	public static final GranterServiceInfo ADD_ON = new GranterServiceInfo(true, true, true, false, true, false, true, null);
	/**
	 * Same as SUBSCRIPTION except that extension is not offered.
	 */
	public static final GranterServiceInfo ACCESS_PRODUCT = new GranterServiceInfo(true, true, false, false, true, false, true, null);
	/**
	 * Cards support deduction and quantity, and clip sanctions instead of day blocks.
	 */
	public static final GranterServiceInfo CARD = new GranterServiceInfo(true, false, false, false, false, true, true, null);
	/**
	 * Company agreements support only sponsorship.
	 */
	public static final GranterServiceInfo COMPANY_AGREEMENT = new GranterServiceInfo(false, false, false, true, false, false, false, null);
	/**
	 * Receiver groups and startup campaigns support nothing, and every constant leaves
	 * deductAtPlanning null.
	 */
	public static final GranterServiceInfo RECEIVER_GROUP = new GranterServiceInfo(false, false, false, false, false, false, false, null);
	public static final GranterServiceInfo STARTUP_CAMPAIGN = new GranterServiceInfo(false, false, false, false, false, false, false, null);

	private final boolean deduction;
	private final boolean deductionProduct;
	private final boolean extension;
	private final boolean sponsorship;
	private final boolean dayBlockSanction;
	private final boolean clipSanction;
	private final boolean deductionQuantity;
	/**
	 * A Boolean rather than a boolean so that null can mean not fixed; it is the only nullable
	 * field.
	 */
	private final Boolean deductAtPlanning;

	/**
	 * @param deduction whether a use of a grant can be deducted
	 * @param deductionProduct whether a product can be sold as the deduction
	 * @param extension whether a grant can be extended
	 * @param sponsorship whether a grant can be sponsored
	 * @param dayBlockSanction whether misuse can be sanctioned by blocking days
	 * @param clipSanction whether misuse can be sanctioned by taking clips
	 * @param deductionQuantity whether a quantity can be deducted
	 * @param deductAtPlanning whether deductions are made when a use is planned; null when not fixed
	 */
	public GranterServiceInfo(boolean deduction, boolean deductionProduct, boolean extension, boolean sponsorship,
			boolean dayBlockSanction, boolean clipSanction, boolean deductionQuantity, Boolean deductAtPlanning)
	{
		this.deduction = deduction;
		this.deductionProduct = deductionProduct;
		this.extension = extension;
		this.sponsorship = sponsorship;
		this.dayBlockSanction = dayBlockSanction;
		this.clipSanction = clipSanction;
		this.deductionQuantity = deductionQuantity;
		this.deductAtPlanning = deductAtPlanning;
	}

	public boolean supportsDeduction()
	{
		return deduction;
	}

	public boolean supportsDeductionProduct()
	{
		return deductionProduct;
	}

	public boolean supportsExtension()
	{
		return extension;
	}

	public boolean supportsSponsorship()
	{
		return sponsorship;
	}

	public boolean supportsDayBlockSanction()
	{
		return dayBlockSanction;
	}

	public boolean supportsClipSanction()
	{
		return clipSanction;
	}

	public boolean supportsDeductionQuantity()
	{
		return deductionQuantity;
	}

	public Boolean getDeductAtPlanning()
	{
		return deductAtPlanning;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof GranterServiceInfo)) {
			return false;
		}
		GranterServiceInfo o = (GranterServiceInfo) obj;
		// Objects.equals handles the nullable deductAtPlanning, where == on Boolean objects would
		// compare references.
		return deduction == o.deduction && deductionProduct == o.deductionProduct && extension == o.extension
				&& sponsorship == o.sponsorship && dayBlockSanction == o.dayBlockSanction && clipSanction == o.clipSanction
				&& deductionQuantity == o.deductionQuantity && java.util.Objects.equals(deductAtPlanning, o.deductAtPlanning);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same eight fields that equals compares, so equal infos hash alike; autoboxing
		// turns each flag into an object.
		return java.util.Objects.hash(deduction, deductionProduct, extension, sponsorship, dayBlockSanction, clipSanction,
				deductionQuantity, deductAtPlanning);
	}
}
