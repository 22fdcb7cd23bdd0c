/*
 * Immutable serializable view of one bundle campaign product; the unit count is held as a nullable
 * Integer and handed out as a Guava Optional.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.common.base.Optional;

/**
 * A product (or product group) of a bundle campaign: whether the bundle price rebates it, and how many units the bundle needs (absent: any).
 */
public class BundleCampaignProductDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer id;
	private final boolean rebated;
	private final ProductPrivilegeRef ref;
	private final Integer unitsValue;

	public BundleCampaignProductDTO(Integer id, boolean rebated, ProductPrivilegeRef ref, Integer unitsValue)
	{
		this.id = id;
		this.rebated = rebated;
		this.ref = ref;
		this.unitsValue = unitsValue;
	}

	public Integer getId()
	{
		return id;
	}

	public boolean isRebated()
	{
		return rebated;
	}

	public ProductPrivilegeRef getRef()
	{
		return ref;
	}

	/**
	 * An absent Optional becomes a null unit count, so getUnits returns absent again.
	 */
	public BundleCampaignProductDTO(Integer id, boolean rebated, ProductPrivilegeRef ref, Optional<Integer> units)
	{
		this(id, rebated, ref, units.orNull());
	}

	/**
	 * Built fresh on each call from the stored value; null maps to absent.
	 */
	public Optional<Integer> getUnits()
	{
		return Optional.fromNullable(unitsValue);
	}
}
