/*
 * Limits ProductDTO to gift card product types. Both constructors throw IllegalArgumentException
 * for any type other than GIFTCARD or FREE_GIFTCARD.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ic.intf.LocalGiftCardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterGiftCardProductInterface;

import java.io.Serializable;

/**
 * DTO of a giftcard product for both the Local and Master views.
 * It extends the regular ProductDTO attributes.
 */
public class GiftCardProductDTO extends ProductDTO implements LocalGiftCardProductInterface, MasterGiftCardProductInterface,
		Serializable {

	public GiftCardProductDTO(ProductType type) {
		// The check runs before setProductType, so a rejected type is never stored.
		if (type != ProductType.GIFTCARD && type != ProductType.FREE_GIFTCARD)
			throw new IllegalArgumentException("This is only valid for giftcard products");

		super.setProductType(type);
	}

	public GiftCardProductDTO(LocalProductInterface giftcardProduct) {
		// Java requires the super call to come first, so the source product is copied before its
		// type is checked. A rejected product throws before the new object is returned.
		super(giftcardProduct);
		if (giftcardProduct.getProductType() != ProductType.GIFTCARD && giftcardProduct.getProductType() != ProductType.FREE_GIFTCARD)
			throw new IllegalArgumentException("This is only valid for giftcard products");
	}

}
