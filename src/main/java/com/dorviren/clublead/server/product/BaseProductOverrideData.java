/*
 * Base for product override data that adds a price, scheduled prices and a flag choosing whether
 * this scope's price wins. The self-referencing type parameter makes overrideWith accept only the
 * same concrete subclass.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.server.scope.OverrideData;

import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;

public abstract class BaseProductOverrideData<BPOD extends BaseProductOverrideData<BPOD>> extends OverrideData<BPOD> {

	private BigDecimal price;
	private Collection<ProductPriceDTO> scheduledPrices;
	/**
	 * When true, this level's price and scheduled prices replace the inherited ones during
	 * overrideWith.
	 */
	private boolean overridePrice;
	
	protected BaseProductOverrideData() {}
	
	public final BigDecimal getPrice() {
		return price;
	}

	public final void setPrice(BigDecimal price) {
		this.price = price;
	}


	public Collection<ProductPriceDTO> getScheduledPrices() {
		return scheduledPrices;
	}

	public void setScheduledPrices(Collection<ProductPriceDTO> scheduledPrices) {
		this.scheduledPrices = scheduledPrices;
	}
	
	public final boolean getOverridePrice() {
		return overridePrice;
	}

	public final void setOverridePrice(boolean overridePrice) {
		this.overridePrice = overridePrice;
	}

	/**
	 * Lets the superclass merge its own fields first, then copies price and scheduled prices only
	 * if the overriding data sets its flag. The flag itself is always copied. For example, price
	 * 100 merged with overriding price 150 and flag false keeps 100, and clears any earlier true
	 * flag.
	 */
	@Override
	public void overrideWith(BPOD overridingData) {
		super.overrideWith(overridingData);
		if (overridingData.getOverridePrice()) {
			this.price = overridingData.getPrice();
			this.scheduledPrices = overridingData.getScheduledPrices();
		}
		this.overridePrice = overridingData.getOverridePrice();
	}

	@Override
	public String toString() {
		return "BaseProductOverrideData [price=" + price + ", name= " + getName() + ", overridePrice=" + overridePrice + ", scheduledPrices="
			+ scheduledPrices + "]";
	}

	/** Check if this product has a future price change scheduled starting from given date. */
	public Boolean hasFuturePriceChangeScheduled(final SimpleDate today) {
		// A null collection and an empty collection both mean that no change is scheduled.
		if (scheduledPrices == null) return false;

		for (final ProductPriceDTO price : scheduledPrices) {
			// "Not before" includes today, so a price starting on the given date counts as future.
			if (!price.getStartDate().before(today)) return true;
		}

		return false;
	}

}
