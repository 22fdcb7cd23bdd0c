/*
 * Lists a product's commission settings and gives each one a resource key, so the setting's name
 * can be looked up and shown in the user's language.
 */
package com.dorviren.clublead.client.product;

import dk.talnotia.eclub.base.Localizable;

/**
 * Whether selling a product earns the seller a commission: never, at the seller's choice when
 * commissionable sales are blocked, or always.
 */
public enum Commissionable implements Localizable {

	/** The default: no commission. Listed first, so new products start with it. */
	NONE,
	/** The seller is asked whether the sale earns commission. */
	OPTIONAL,
	/** The sale always earns commission. */
	MANDATORY;

	/**
	 * The setting of a product that has none stored.
	 */
	public static Commissionable getDefault() {
		// This is the same constant that is listed first, so a stored-less product and a new one
		// get the same setting.
		return NONE;
	}

	@Override
	public String getResourceKeyName() {
		// The key is the simple class name plus the constant, for example "Commissionable.OPTIONAL".
		return getClass().getSimpleName() + "." + name();
	}
}
