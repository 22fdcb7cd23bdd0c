/*
 * Groups a basket item key with the privilege price and the product that apply to it. The three
 * references are stored as given, with no null checks, and unlike the surrounding DTOs this class
 * is not Serializable.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

public final class ShoppingProduct {
	private final ShoppingBasketItemKey itemKey;
	/**
	 * A `ProductPrice` of this kind is what `SimpleProductDTO.withPrice` accepts to copy a product
	 * with its normal and minimum price replaced.
	 */
	private final ProductPrice privilegePrice;
	private final SimpleProductDTO product;

	public ShoppingProduct(ShoppingBasketItemKey itemKey, ProductPrice privilegePrice, SimpleProductDTO product) {
		this.itemKey = itemKey;
		this.privilegePrice = privilegePrice;
		this.product = product;
	}

	public ShoppingBasketItemKey getItemKey() {
		return itemKey;
	}

	public ProductPrice getPrivilegePrice() {
		return privilegePrice;
	}

	public SimpleProductDTO getProduct() {
		return product;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("itemKey", itemKey)
				.add("privilegePrice", privilegePrice)
				.add("product", product)
				.toString();
	}

}
