/*
 * Serializable holder for the parts of a bundle price when a shopping basket is built: the
 * bundle's main basket line, the subscription price requests in the bundle, and the ordinary
 * basket items. The constructor stores all three references unchanged and the getters return them
 * without copying, so later changes to the collections show through.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;

import java.io.Serializable;
import java.util.Collection;

/**
 * Internal DTO entity class for handling bundle prices for creation of shopping carts
 */
public class CreateBundleSubscriptionPriceDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps older serialized forms readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 8742177215549977835L;

	private ShoppingBasketItemDTO mainBundleLine;

	/**
	 * Per-subscription price inputs for the bundle, kept apart from normalBundleProducts, which
	 * are plain basket items.
	 */
	private Collection<CreateSubscriptionPriceDTO> createSubscriptionPrices;

	private Collection<ShoppingBasketItemDTO> normalBundleProducts;

	/**
	 * Constructor for this Data Transfer Object
	 * 
	 * @param mainBundleLine
	 * @param createSubscriptionPrices
	 * @param normalBundleProducts
	 */
	public CreateBundleSubscriptionPriceDTO(
			ShoppingBasketItemDTO mainBundleLine,
			Collection<CreateSubscriptionPriceDTO> createSubscriptionPrices,
			Collection<ShoppingBasketItemDTO> normalBundleProducts)
	{
		this.mainBundleLine = mainBundleLine;
		this.createSubscriptionPrices = createSubscriptionPrices;
		this.normalBundleProducts = normalBundleProducts;
	}

	public Collection<CreateSubscriptionPriceDTO> getCreateSubscriptionPrices() {
		return createSubscriptionPrices;
	}

	public ShoppingBasketItemDTO getMainBundleLine() {
		return mainBundleLine;
	}
	
	public Collection<ShoppingBasketItemDTO> getNormalBundleProducts() {
		return normalBundleProducts;
	}
}
