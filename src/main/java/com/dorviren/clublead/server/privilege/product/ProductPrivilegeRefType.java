/*
 * Kinds of product reference with resource keys built from their names; the entity reads stored
 * names back with valueOf, so renaming a constant breaks stored rows.
 */
package com.dorviren.clublead.server.privilege.product;

import dk.talnotia.eclub.base.Localizable;

/**
 * What a product privilege refers to: a global product (by global id), a local product of a center (by
 * center and id) or a product group (by its root key). Stored by name.
 */
public enum ProductPrivilegeRefType implements Localizable
{
	GLOBAL_PRODUCT,
	LOCAL_PRODUCT,
	PRODUCT_GROUP;

	@Override
	public String getResourceKeyName()
	{
		return "_eClub_" + name();
	}
}
