/*
 * Immutable carrier of a stored product privilege: the base class holds id, set id, valid-for
 * selection and validity period, and this class adds the reference, price modification and the two
 * flags exactly as given to the constructor, without checks.
 */
package com.dorviren.clublead.server.privilege.product;

import com.dorviren.clublead.server.privilege.BasePrivilegeDTO;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.price.PriceModification;

/**
 * A stored product privilege.
 */
public class ProductPrivilegeDTO extends BasePrivilegeDTO implements ProductPrivilege
{
	private static final long serialVersionUID = 1L;

	private final PriceModification priceModification;
	private final ProductPrivilegeRef ref;
	private final boolean disableMinPrice;
	private final boolean purchaseRight;

	/**
	 * validFrom and validTo are passed on unchanged; the entity fills them from its columns, with
	 * a null validTo for an open period.
	 */
	public ProductPrivilegeDTO(int id, int privilegeSetId, PrivilegeScopeSelection validFor, Long validFrom, Long validTo,
			PriceModification priceModification, ProductPrivilegeRef ref, boolean disableMinPrice, boolean purchaseRight)
	{
		super(id, privilegeSetId, validFor, validFrom, validTo);
		this.priceModification = priceModification;
		this.ref = ref;
		this.disableMinPrice = disableMinPrice;
		this.purchaseRight = purchaseRight;
	}

	@Override
	public PrivilegeType getType()
	{
		return PrivilegeType.PRODUCT;
	}

	@Override
	public PriceModification getPriceModification()
	{
		return priceModification;
	}

	@Override
	public ProductPrivilegeRef getRef()
	{
		return ref;
	}

	@Override
	public boolean getDisableMinPrice()
	{
		return disableMinPrice;
	}

	@Override
	public boolean isPurchaseRight()
	{
		return purchaseRight;
	}

	@Override
	public String toString()
	{
		// Only id, reference and price modification appear, e.g. [ProductPrivilegeDTO: id=7
		// ref=LOCAL_PRODUCT[5/12] price=FIXED_REBATE 10.00].
		return "[ProductPrivilegeDTO: id=" + getId() + " ref=" + ref + " price=" + priceModification + "]";
	}
}
