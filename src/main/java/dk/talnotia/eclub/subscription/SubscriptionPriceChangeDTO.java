/*
 * Holds an immutable price change: a product price, a binding flag and a date range whose end may
 * be null.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class SubscriptionPriceChangeDTO implements Serializable {

	private final ProductPrice price;
	private final boolean binding;
	private final SimpleDate fromDate;
	private final SimpleDate toDate;

	public SubscriptionPriceChangeDTO(ProductPrice price, boolean binding, SimpleDate fromDate, SimpleDate toDate) {
		this.price = price;
		this.binding = binding;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public ProductPrice getPrice() {
		return price;
	}

	public boolean isBinding() {
		return binding;
	}

	public SimpleDate getFromDate() {
		return fromDate;
	}

	public SimpleDate getToDate() {
		return toDate;
	}

	/**
	 * Both bounds are inclusive and a null toDate means no end. A request for a binding match
	 * needs this change to be binding, while a non-binding request matches either kind. Example:
	 * fromDate day 10, toDate null, binding false gives isMatch(day 15, true) false and
	 * isMatch(day 15, false) true.
	 */
	public boolean isMatch(SimpleDate date, boolean binding) {
		return !date.before(this.fromDate) &&
				(this.toDate == null || !this.toDate.before(date)) &&
				(this.binding || !binding);
	}
}
