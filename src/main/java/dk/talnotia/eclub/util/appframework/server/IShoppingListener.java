package dk.talnotia.eclub.util.appframework.server;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.util.ClientException;

/**
 * This listener interface is intended to handle various possible status
 * changes during the shopping process
 *
 */
public interface IShoppingListener {
	
	/**
	 * Called once a new shopping basket exists, before any status updates for it.
	 */
	public void basketCreated();

	public void statusUpdated(ShoppingBasketStatusVO statusVO);

	public void cancelled(ShoppingBasketStatusVO statusVO);

	public void itemRemoved(ShoppingBasketStatusVO statusVO, ShoppingBasketItemKey itemKey);

	/**
	 * Called if an item could not be added to the basket.
	 * The product attributes are given as a {@link ProductInfoTO}.
	 * @param productInfo product for which the item could not be added
	 */
	public void itemNotAdded(ProductInfoTO productInfo);

	/**
	 * Called to start a payment session with the provided client.
	 * 
	 * @param client shopping session client to call back
	 * @return an Optional holding the ClientException if the payment session failed.
	 * 
	 */
	public Optional<ClientException> startPaymentSession(ShoppingSessionClient client);
}
