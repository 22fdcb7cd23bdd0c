/*
 * Immutable price record for one start date. compareTo orders records by that date, so a sorted
 * list runs from the earliest price on. equals and hashCode cover all four fields with
 * BigDecimal.equals, which counts scale, so 10 and 10.00 make different objects. equalsPrices
 * compares the amounts with compareTo and ignores the date.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * The prices of a product from a start date on: the normal price, the lowest price it may be sold
 * at and the cost price. Minimum and cost price may be absent (null).
 */
public class ProductPriceDTO implements Serializable, Comparable<ProductPriceDTO> {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields are package-private, so classes in this package read them directly. They are
	 * final and set only in the constructor.
	 */
	final SimpleDate startDate;
	final BigDecimal price;
	final BigDecimal minPrice;
	final BigDecimal costPrice;

	public ProductPriceDTO(final SimpleDate startDate, final BigDecimal price, final BigDecimal minPrice, final BigDecimal costPrice) {
		this.startDate = startDate;
		this.price = price;
		this.minPrice = minPrice;
		this.costPrice = costPrice;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getMinPrice() {
		return minPrice;
	}

	public BigDecimal getCostPrice() {
		return costPrice;
	}

	/**
	 * Whether the normal, minimum and cost prices are the same amounts (start dates aside); 10 and
	 * 10.00 are the same amount.
	 */
	public boolean equalsPrices(final ProductPriceDTO other) {
		// A null other gives false rather than an exception.
		return other != null && sameAmount(price, other.price) && sameAmount(minPrice, other.minPrice)
				&& sameAmount(costPrice, other.costPrice);
	}

	private static boolean sameAmount(final BigDecimal a, final BigDecimal b) {
		// Two nulls count as the same amount, but a single null does not. Example: a null minPrice
		// and a minPrice of 0 differ.
		return a == null ? b == null : b != null && a.compareTo(b) == 0;
	}

	/**
	 * Orders prices by start date, earliest first.
	 */
	@Override
	public int compareTo(final ProductPriceDTO other) {
		// Only the dates are compared, so two prices with the same start date compare as 0 even
		// when equals returns false. A sorted set would keep only one of them.
		return startDate.compareTo(other.startDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(startDate, price, minPrice, costPrice);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ProductPriceDTO)) {
			return false;
		}
		final ProductPriceDTO other = (ProductPriceDTO) obj;
		return Objects.equals(startDate, other.startDate) && Objects.equals(price, other.price)
				&& Objects.equals(minPrice, other.minPrice) && Objects.equals(costPrice, other.costPrice);
	}

	@Override
	public String toString() {
		return "ProductPriceDTO[" + startDate + ": " + price + ", min " + minPrice + ", cost " + costPrice + "]";
	}
}
