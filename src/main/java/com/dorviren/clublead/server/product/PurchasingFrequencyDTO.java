/*
 * Holds a purchase-frequency limit in final fields: a maximum quantity, the time span it applies
 * to, and the restriction type. The constructor rejects a null period or type with
 * NullPointerException; the quantity is stored unchecked.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.Objects;

public class PurchasingFrequencyDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final int maxBuyQuantity;
	private final TimeSpan maxBuyQuantityPeriod;
	private final FrequencyRestrictionType restrictionType;
	
	public PurchasingFrequencyDTO(int maxBuyQuantity, TimeSpan maxBuyQuantityPeriod, FrequencyRestrictionType restrictionType) {
		this.maxBuyQuantity = maxBuyQuantity;
		this.maxBuyQuantityPeriod = Objects.requireNonNull(maxBuyQuantityPeriod, "maxBuyQuantityPeriod must not be null");
		this.restrictionType = Objects.requireNonNull(restrictionType, "restrictionType must not be null");
	}

	public int getMaxBuyQuantity() {
		return maxBuyQuantity;
	}

	public TimeSpan getMaxBuyQuantityPeriod() {
		return maxBuyQuantityPeriod;
	}
	
	public FrequencyRestrictionType getRestrictionType() {
		return restrictionType;
	}

}
