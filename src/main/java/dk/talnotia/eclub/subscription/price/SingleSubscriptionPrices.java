/*
 * Immutable holder for three related subscription or add-on amounts: the resolved price with VAT,
 * the normal definition price, and a cost price that may be null. add, multiply and negate each
 * return a new instance and never change the receiver. Normal and cost are rounded to 2 decimals
 * with HALF_EVEN when multiplied, while rounding of the resolved amount is left to AmountWithVAT.
 */
package dk.talnotia.eclub.subscription.price;

import dk.talnotia.eclub.gl.AmountWithVAT;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class SingleSubscriptionPrices implements Serializable {
	private final AmountWithVAT resolved;
	private final BigDecimal normal;
	private final BigDecimal cost;

	/**
	 * Defaults to an empty AmountWithVAT and zero normal and cost, so the instance can be the
	 * starting value when summing.
	 */
	public SingleSubscriptionPrices() {
		this(new AmountWithVAT(), BigDecimal.ZERO, BigDecimal.ZERO);
	}

	/**
	 * Constructs a data holder for single subscription prices
	 * @param resolved the resolved price of the add-on or subscription
	 * @param normal the price of the add-on or subscription as defined on the definition
	 * @param cost the costprice of the product
	 */
	public SingleSubscriptionPrices(AmountWithVAT resolved, BigDecimal normal, BigDecimal cost) {
		this.resolved = resolved;
		this.normal = normal;
		this.cost = cost;
	}

	public AmountWithVAT getResolved() {
		return resolved;
	}
	
	public BigDecimal getNormal() {
		return normal;
	}
	
	public BigDecimal getCost() {
		return cost;
	}
	
	@Override
	public String toString() {
		return "[Resolved: "+ resolved+", Normal: "+normal+", Cost: "+cost+"]";
	}
	
	public SingleSubscriptionPrices add( SingleSubscriptionPrices other ) {
		AmountWithVAT resolvedTotal = resolved.add( other.resolved );
		BigDecimal normalTotal = normal.add( other.normal );
		BigDecimal costTotal;
		// A null cost counts as absent, not as zero. One null side yields the other side's cost,
		// and both null yields null. Resolved and normal must not be null.
		if ( cost != null && other.cost != null ) {
			costTotal = cost.add( other.cost );
		} else if ( cost != null ) {
			costTotal = cost;			
		} else {
			costTotal = other.cost;
		}
		return new SingleSubscriptionPrices( resolvedTotal, normalTotal, costTotal );
	}

	public SingleSubscriptionPrices multiply( BigDecimal factor ) {
		// compareTo rather than equals, so 1, 1.0 and 1.00 all return the same instance unrounded.
		if( factor.compareTo( BigDecimal.ONE ) == 0 ) {
			return this;
		}
		
		AmountWithVAT multipliedResolved = resolved.multiply( factor );
		// For example, 10.05 × 0.5 = 5.025 rounds half-even to 5.02.
		BigDecimal multipliedNormal = normal.multiply( factor ).setScale( 2, RoundingMode.HALF_EVEN );
		BigDecimal multipliedCost;
		if ( cost != null ) {
			multipliedCost = cost.multiply( factor ).setScale( 2, RoundingMode.HALF_EVEN );
		} else {
			multipliedCost = null;
		}
		return new SingleSubscriptionPrices( multipliedResolved, multipliedNormal, multipliedCost );
	}

	public SingleSubscriptionPrices negate() {
		return new SingleSubscriptionPrices( 
				resolved.negate(),
				normal.negate(),
				cost != null ? cost.negate() : null
				);
	}
}
