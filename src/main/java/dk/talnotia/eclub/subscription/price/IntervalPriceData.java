/*
 * Bundles what is needed to price one product over one interval: the product, an optional related
 * product, the period span, the unit prices, a resolved privilege, the quantity, the center and an
 * optional period commission. The constructor derives the totals once by scaling the unit prices
 * by the quantity, and keeps both forms. getInvoiceLineText joins the product names and adds the
 * center's name when the product belongs to another center.
 */
package dk.talnotia.eclub.subscription.price;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;

public class IntervalPriceData {
	
	private final Product product;
	private final Product relatedProduct;
	private final BothSubscriptionPrices prices;
	private final BothSubscriptionPrices unitPrices;
	private final ResolvedPrivilege privilege;
	private final TimeSpan productPeriodSpan;
	private final int quantity;
	private final int centerId;
	private final Optional<Integer> periodCommission;
	
	
	/**
	 * Delegates to the full constructor with no related product.
	 */
	public IntervalPriceData(Product product, TimeSpan productPeriodSpan, BothSubscriptionPrices unitPrices, ResolvedPrivilege privilege, int quantity, int centerId, Optional<Integer> periodCommission) {
		this(product, null, productPeriodSpan, unitPrices, privilege, quantity, centerId, periodCommission);
	}
	
	public IntervalPriceData(Product appliedProduct, Product relatedProduct, TimeSpan productPeriodSpan, BothSubscriptionPrices unitPrices, ResolvedPrivilege privilege, int quantity, int centerId, Optional<Integer> periodCommission) {
		this.product = appliedProduct;
		this.relatedProduct = relatedProduct;
		// For example, a unit customer price of 50 with quantity 3 gives 150. With quantity 1,
		// multiply returns the unitPrices object itself, so prices and unitPrices are then the
		// same instance.
		this.prices = unitPrices.multiply(BigDecimal.valueOf(quantity));
		this.unitPrices = unitPrices;
		this.privilege = privilege;
		this.productPeriodSpan = productPeriodSpan;
		this.quantity = quantity;
		this.centerId = centerId;
		// The commission must not be null; a missing commission is passed as Optional.absent(),
		// while null throws NullPointerException here.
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
	 * Puts the related product first, for example "Related - Product". Without a related product
	 * only the product's name is used.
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
		// When the product's own center differs from the center this price is for, the global
		// scope looks up that center's name and appends it in brackets, for example "Name
		// [Center]".
		if (getProduct().getKey().getCenter() != getCenterId()) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(getCenterId());
			name += " [" + center.getName() + "]";
		}
		return name;
	}

	public Optional<Integer> getPeriodCommission() {
		return periodCommission;
	}
	
}
