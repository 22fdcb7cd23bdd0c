/*
 * Identifies a product or product group by type plus either a global id or a center and id, with
 * an optional mutable display name. Equality and hash use only the identifying parts, so the name
 * can be filled in or changed after the reference is put in a set or map.
 */
package com.dorviren.clublead.server.privilege.product;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * The product (or product group) a product privilege refers to, with its name for showing. A global
 * product is referred to by its global id, a local product by its center and id, a product group by
 * its root key in the id.
 */
public class ProductPrivilegeRef implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ProductPrivilegeRefType type;
	private final String globalId;
	private final Integer center;
	private final Integer id;
	private String name;

	public ProductPrivilegeRef(ProductPrivilegeRefType type, String globalId, Integer center, Integer id)
	{
		this(type, globalId, center, id, null);
	}

	public ProductPrivilegeRef(ProductPrivilegeRefType type, String globalId, Integer center, Integer id, String name)
	{
		this.type = type;
		this.globalId = globalId;
		this.center = center;
		this.id = id;
		this.name = name;
	}

	public ProductPrivilegeRefType getType()
	{
		return type;
	}

	public String getGlobalId()
	{
		return globalId;
	}

	public Integer getCenter()
	{
		return center;
	}

	public Integer getId()
	{
		return id;
	}

	/**
	 * @return the key of the local product referred to
	 * @throws IllegalStateException when the reference is to no local product
	 */
	public FederatedIntegerKey getFederatedIntegerKey()
	{
		// Only LOCAL_PRODUCT references with both center and id give a key; a global product, a
		// group or a partial local reference throws IllegalStateException.
		if (type != ProductPrivilegeRefType.LOCAL_PRODUCT || center == null || id == null) {
			throw new IllegalStateException("Not a local product reference: " + this);
		}
		return new FederatedIntegerKey(center, id);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		// Changing the name leaves equals and hashCode as they were, so the reference stays
		// findable as a map key.
		this.name = name;
	}

	/**
	 * Equal when referring to the same product; the name takes no part.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ProductPrivilegeRef)) {
			return false;
		}
		ProductPrivilegeRef other = (ProductPrivilegeRef) obj;
		return type == other.type && Objects.equals(globalId, other.globalId) && Objects.equals(center, other.center)
				&& Objects.equals(id, other.id);
	}

	@Override
	public int hashCode()
	{
		// Hashes the same four fields that equals compares, keeping the two consistent.
		return Objects.hash(type, globalId, center, id);
	}

	@Override
	public String toString()
	{
		// A global id is shown when present, otherwise center/id: GLOBAL_PRODUCT[abc], or
		// LOCAL_PRODUCT[5/12 Towel] with a name; a reference with neither prints null/null.
		return type + "[" + (globalId != null ? globalId : center + "/" + id) + (name == null ? "" : " " + name) + "]";
	}
}
