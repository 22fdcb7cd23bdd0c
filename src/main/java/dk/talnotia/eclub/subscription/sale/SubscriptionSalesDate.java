/*
 * Serializable date shown in a subscription sale, paired with a resource key for its label and the
 * action required to override it. Key and action are fixed at construction while the date can be
 * replaced.
 */
package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class SubscriptionSalesDate implements Serializable {

	private final String resourceKey;
	private final Actions requiredRole;
	/**
	 * Not final, so setDate can replace it after construction.
	 */
	private SimpleDate date;

	public SubscriptionSalesDate(String resourceKey , Actions requiredRoleToOverrideDate, SimpleDate date) {
		this.resourceKey = resourceKey;
		this.requiredRole = requiredRoleToOverrideDate;
		this.date = date;
	}

	public void setDate(SimpleDate date) {
		this.date = date;
	}

	public SimpleDate getDate() {
		return date;
	}

	public Actions getRequiredRole() {
		return this.requiredRole;
	}

	public String getResourceKey() {
		return this.resourceKey;
	}
}
