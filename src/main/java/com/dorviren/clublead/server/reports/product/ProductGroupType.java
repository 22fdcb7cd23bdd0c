/*
 * Declares five product groupings, each with a numeric id, a resource key and an external name;
 * the private constructor keeps the set closed.
 */
package com.dorviren.clublead.server.reports.product;

import dk.talnotia.eclub.base.Type;

public class ProductGroupType extends Type<ProductGroupType> {

	
	/**
	 * Ids run from 0 to 4 in declaration order; the external name feeds the default export
	 * filename.
	 */
	public static final ProductGroupType SUBSCRIPTIONS = new ProductGroupType(0, "_eClub_SUBSCRIPTIONS", "Subscriptions"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ProductGroupType GOODS = new ProductGroupType(1, "_eClub_GOODS", "Goods"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ProductGroupType SERVICES = new ProductGroupType(2, "_eClub_SERVICES", "Services"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ProductGroupType CLIPCARDS = new ProductGroupType(3, "_eClub_CLIPCARDS", "Clipcards"); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ProductGroupType ADDONS = new ProductGroupType(4, "_eClub_ADDONS", "Addons"); //$NON-NLS-1$ //$NON-NLS-2$

	private ProductGroupType(int id, String resourceKeyName, String externalName) {
		super(id, resourceKeyName, externalName);
	}

	/**
	 * Returns a new array on each call, so callers may change it without affecting the constants.
	 */
	public static ProductGroupType[] getAll() {
		return new ProductGroupType[] {SUBSCRIPTIONS, GOODS, SERVICES, CLIPCARDS, ADDONS};
	}
	
	/**
	 * Boxes the id and delegates to the inherited lookup for this class.
	 */
	public static ProductGroupType getById(int id) {
		return getById(ProductGroupType.class, Integer.valueOf(id));
	}
}
