/*
 * Lists the kinds of period part as Type constants that are built once in a static block. Each
 * constant has a numeric id, a resource-bundle key, a secondary external name and a
 * deferred-revenue flag. The is* methods compare by reference against these constants, and get
 * resolves a stored int id through getById.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Represents type of SubscriptionPeriodPart
 */
public class SubscriptionPeriodPartType extends Type<SubscriptionPeriodPartType> implements Serializable
{
	private static final long serialVersionUID = 7162531563189217597L;

	public static final SubscriptionPeriodPartType NORMAL;
	public static final SubscriptionPeriodPartType CONTRACTUAL_FREEZE;
	public static final SubscriptionPeriodPartType UNRESTRICTED_FREEZE;
	public static final SubscriptionPeriodPartType FREE;
	public static final SubscriptionPeriodPartType UPFRONT_PAYMENT;
	public static final SubscriptionPeriodPartType PRORATED;

	/**
	 * The ids are 1, 2, 3, 7, 8 and 9, not consecutive. CONTRACTUAL_FREEZE uses the
	 * UNCONDITIONAL_FREEZE resource key and UNRESTRICTED_FREEZE uses the CONDITIONAL_FREEZE key,
	 * which matches isUnconditionalFreeze and isConditionalFreeze below.
	 */
	static
	{
		NORMAL = new SubscriptionPeriodPartType(1, "_eClub_NORMAL", "NORMAL", true);
		CONTRACTUAL_FREEZE = new SubscriptionPeriodPartType(2, "_eClub_UNCONDITIONAL_FREEZE", "CONTRACTUAL_FREEZE", false);
		UNRESTRICTED_FREEZE = new SubscriptionPeriodPartType(7, "_eClub_CONDITIONAL_FREEZE", "UNRESTRICTED_FREEZE", false);
		FREE = new SubscriptionPeriodPartType(3, "_eClub_SAVED_FREE_DAYS", "FREE", false);
		UPFRONT_PAYMENT = new SubscriptionPeriodPartType(8, "_eClub_UPFRONT_PAYMENT", "UPFRONT_PAYMENT", true);
		PRORATED = new SubscriptionPeriodPartType(9, "_eClub_PRORATED", "PRORATED", false);

	}

	/**
	 * True only for NORMAL and UPFRONT_PAYMENT; the other four types pass false.
	 */
	private final boolean normalPeriodForDeferredRevenue;
	private final String secondaryExternalName;

	private SubscriptionPeriodPartType(final int id, final String resourceBundleKey, final String secondaryExternalName, final boolean normalPeriodForDeferredRevenue)
	{
		super(id, resourceBundleKey, id + "");
		this.secondaryExternalName = secondaryExternalName;
        this.normalPeriodForDeferredRevenue = normalPeriodForDeferredRevenue;
    }

	public boolean isNormal()
	{
		return this == NORMAL;
	}

	public boolean isUnconditionalFreeze()
	{
		return this == CONTRACTUAL_FREEZE;
	}

	public boolean isConditionalFreeze()
	{
		return this == UNRESTRICTED_FREEZE;
	}

	/**
	 * True for CONTRACTUAL_FREEZE (id 2) and UNRESTRICTED_FREEZE (id 7); isFreezeOrFree adds FREE
	 * (id 3).
	 */
	public boolean isFreeze()
	{
		return isUnconditionalFreeze() || isConditionalFreeze();
	}

	public boolean isFree()
	{
		return this == FREE;
	}

	public boolean isFreezeOrFree()
	{
		return isFreeze() || isFree();
	}

	public boolean isUpFrontPayment()
	{
		return this == UPFRONT_PAYMENT;
	}

	public boolean isProRated()
	{
		return this == PRORATED;
	}

	public static @NonNull SubscriptionPeriodPartType get(final int id)
	{
		return getById(SubscriptionPeriodPartType.class, id);
	}

	public @NonNull String getSecondaryExternalName()
	{
		return secondaryExternalName;
	}

	@Override
	public String toString()
	{
		// Gives the resource key name, not the id or the secondary external name.
		return getResourceKeyName();
	}

	/**
	 * Returns whether this type counts as a normal period for deferred revenue
	 *
	 * @return <code>true</code>, if this type is a normal period for deferred revenue,
	 *         <br/><code>false</code>, otherwise
	 */
	public boolean isNormalPeriodForDeferredRevenue() {
		return normalPeriodForDeferredRevenue;
	}
}
