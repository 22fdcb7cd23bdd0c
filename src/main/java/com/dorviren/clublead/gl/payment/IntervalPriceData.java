/*
 * Price line for one product over a product period. It holds the product, an optional related
 * product, per-unit prices and their total for the quantity, the resolved privilege, the center id
 * and a period commission. The total is computed once in the constructor by multiplying the unit
 * prices by the quantity, so later reads never recompute it. getInvoiceLineText builds the display
 * text: it puts the related product's name first when one is present, and appends the center's
 * name when the line's center differs from the product's own center.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;

public class IntervalPriceData implements Serializable {

	private final Product product;
	private final Product relatedProduct;
	private final BothSubscriptionPrices prices;
	private final BothSubscriptionPrices unitPrices;
	private final ResolvedPrivilege privilege;
	private final TimeSpan productPeriodSpan;
	private final int quantity;
	private final int centerId;
	/**
	 * Never null, because the constructor checks it; it may still be absent.
	 */
	private final Optional<Integer> periodCommission;
	
	public IntervalPriceData(Product product, TimeSpan productPeriodSpan, BothSubscriptionPrices unitPrices, ResolvedPrivilege privilege, int quantity, int centerId, Optional<Integer> periodCommission ) {
		// Delegates with a null related product, so the invoice text is just the product's name.
		this(product, null, productPeriodSpan, unitPrices, privilege, quantity, centerId, periodCommission);
	}
	
	public IntervalPriceData(Product product, Product relatedProduct, TimeSpan productPeriodSpan, BothSubscriptionPrices unitPrices, ResolvedPrivilege privilege, int quantity, int centerId, Optional<Integer> periodCommission ) {
		this.product = product;
	    this.relatedProduct = relatedProduct;
	    // Total for the line: a unit price of 100 with quantity 3 gives 300, and quantity 0 gives
	    // zero prices. A null unitPrices throws here, before any other field is set.
	    this.prices = unitPrices.multiply(BigDecimal.valueOf(quantity));
		this.unitPrices = unitPrices;
		this.privilege = privilege;
		this.productPeriodSpan = productPeriodSpan;
		this.quantity = quantity;
		this.centerId = centerId;
		this.periodCommission = Preconditions.checkNotNull(periodCommission);
	}
	
	public FederatedIntegerKey getProductKey() {
		return getProduct().getPrimaryKey();
	}

	public BothSubscriptionPrices getPrices() {
		return prices;
	}
	
	public BothSubscriptionPrices getUnitPrices() {
		return unitPrices;
	}

	public ResolvedPrivilege getPrivilege() {
		return privilege;
	}
	
	/**
	 * Example: related product "Gold" and product "Sauna" give "Gold - Sauna"; without a related
	 * product the result is just "Sauna".
	 */
	private String getProductName() {
		StringBuffer sb = new StringBuffer();
		if (getRelatedProduct() != null) {
			sb.append(getRelatedProduct().getName()).append(" - ");
		}
		sb.append(getProduct().getName());
		
		return sb.toString();
	}

	public Product getProduct() {
		return product;
	}

    public Product getRelatedProduct() {
        return relatedProduct;
    }
	
	public TimeSpan getProductPeriodSpan() {
		return productPeriodSpan;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	public int getCenterId() {
		return centerId;
	}

	public String getInvoiceLineText() {
		String name = getProductName();
		// Compares the product's own center with the line's center. Only when they differ is the
		// center looked up in the global scope and its name appended, for example "Sauna [North]".
		if(getProduct().getKey().getCenter() != getCenterId()) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(getCenterId());
			name += " [" + center.getName() + "]";
		}
		return name;
	}
	
	public Optional<Integer> getPeriodCommission() {
        return this.periodCommission;
    }
	
	@Override
	public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("product", this.product)
                          .add("relatedProduct", this.relatedProduct)
                          .add("prices", this.prices)
                          .add("unitPrices", this.unitPrices)
                          .add("privilege", this.privilege)
                          .add("productPeriodSpan", this.productPeriodSpan)
                          .add("quantity", this.quantity)
                          .add("centerId", this.centerId)
                          .add("periodCommission", this.periodCommission)
                          .toString();
    }
}
