/*
 * Chooses the cheaper of two product prices by one measure, either the customer price or the
 * rebated price. It also returns that measure for a single price, so callers can compare or sum it
 * themselves.
 */
package dk.talnotia.eclub.subscription.price;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

public enum BestPriceComparisonMethod implements Localizable {
	CUSTOMER_PRICE {
		@Override
		public ProductPrice getBestPrice(@NonNull ProductPrice price, @NonNull ProductPrice otherPrice) {
			// Only a strictly lower price wins, so on a tie such as 100 against 100 the first
			// argument is kept.
			if (otherPrice.getCustomerPrice().compareTo(price.getCustomerPrice()) < 0) {
				return otherPrice;
			}
			return price;
		}

		@Override
		public BigDecimal getBestPrice(@NonNull ProductPrice productPrice) {
			return productPrice.getCustomerPrice();
		}
	},
	REBATED_PRICE {
		@Override
		public ProductPrice getBestPrice(@NonNull ProductPrice price, @NonNull ProductPrice otherPrice) {
			if (otherPrice.getRebatedPrice().compareTo(price.getRebatedPrice()) < 0) {
				return otherPrice;
			}
			return price;
		}

		@Override
		public BigDecimal getBestPrice(@NonNull ProductPrice productPrice) {
			return productPrice.getRebatedPrice();
		}
	};
	public abstract ProductPrice getBestPrice(@NonNull ProductPrice price, @NonNull ProductPrice otherPrice);	
	public abstract BigDecimal getBestPrice(@NonNull ProductPrice productPrice);	
	@Override
	public String getResourceKeyName() {
		// Builds the key from the enum's simple name and the constant name, for example
		// "BestPriceComparisonMethod.REBATED_PRICE". It uses getDeclaringClass because constants
		// with bodies are anonymous subclasses.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
