/*
 * A static helper that tests an external product id against the prefixes of four sub-product
 * types, in a fixed order. It removes the first prefix the id starts with. An id matching none
 * comes back unchanged.
 */
package com.dorviren.clublead.custom.mms;

import dk.talnotia.eclub.gl.ic.ProductType;

/**
 * Cuts the sub-product prefix from a product's external id, so the MMS files name the
 * subscription product a creation, freeze, transfer or pro rata product was made from. Sub-products
 * get their global id from their type's prefix and the subscription's global id (see
 * MasterProductRegisterEntity.setSubProductGlobalIDs).
 */
public final class MMSExternalProductIdPrefixStripper {

	/**
	 * The array order decides when one prefix is itself the start of another: the earlier type
	 * wins.
	 */
	private static final ProductType[] SUB_PRODUCT_TYPES = { ProductType.SUBSCRIPTION_NEW, ProductType.FREEZE_PERIOD,
			ProductType.TRANSFER, ProductType.SUBSCRIPTION_PRO_RATA_PERIOD };

	private MMSExternalProductIdPrefixStripper() {
	}

	/**
	 * @return the external id without its sub-product prefix; the id itself when it has none (null
	 *         stays null)
	 */
	public static String strip(String productExternalId) {
		if (productExternalId == null) {
			return null;
		}
		for (ProductType type : SUB_PRODUCT_TYPES) {
			String prefix = type.getPrefix();
			// Null and empty prefixes are skipped, because an empty prefix would match every id
			// and end the loop before later types are tried. For example, with prefix "AB", "AB42"
			// gives "42".
			if (prefix != null && !prefix.isEmpty() && productExternalId.startsWith(prefix)) {
				return productExternalId.substring(prefix.length());
			}
		}
		return productExternalId;
	}
}
