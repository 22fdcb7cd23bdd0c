/*
 * Fluent builder for ShoppingBasketActionData: get() starts a fresh data object, each setter-style
 * method changes it and returns the same builder, and create() hands it over. create() returns
 * that same instance every time, not a copy, so builder calls made after create() still change the
 * object already returned.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShoppingBasketDataFactory {

	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketDataFactory.class);

	private ShoppingBasketActionData data;

	private ShoppingBasketDataFactory() {
		data = new ShoppingBasketActionData();
	}

	public ShoppingBasketActionData create() {
		return data;
	}

	/**
	 * Each call gives an independent builder with its own empty data.
	 */
	public static ShoppingBasketDataFactory get() {
		return new ShoppingBasketDataFactory();
	}

	/**
	 * Listeners accumulate: calling this twice registers both, and null is added as an entry too.
	 */
	public ShoppingBasketDataFactory paymentListener(IPaymentListener paymentListener) {
		data.addPaymentListener(paymentListener);
		return this;
	}

	public ShoppingBasketDataFactory shoppingListener(IShoppingListener shoppingListener) {
		data.addShoppingListener(shoppingListener);
		return this;
	}

	public ShoppingBasketDataFactory autoCommit(boolean autoCommit) {
		data.setAutoCommit(autoCommit);
		return this;
	}

	public ShoppingBasketDataFactory logoutAfterSale(boolean logoutAfterSale) {
		data.setLogoutAfterSale(logoutAfterSale);
		return this;
	}

    public ShoppingBasketDataFactory salesDoneExternalProcess(SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess) {
        data.setSalesDoneExternalProcess(salesDoneExternalProcess);
        return this;
    }

	/**
	 * Replaces any earlier items with a single group; null clears them.
	 */
	public ShoppingBasketDataFactory items(List<ShoppingBasketItemDTO> items) {
		data.setItems(items);
		return this;
	}

	public ShoppingBasketDataFactory personKey(FederatedIntegerKey personKey) {
		data.setPersonKey(personKey);
		return this;
	}

	/**
	 * Each call appends one basket item with quantity 1; a null key adds nothing.
	 */
	public ShoppingBasketDataFactory productKey(FederatedIntegerKey productKey) {
		data.addProductKey(productKey);
		return this;
	}

	public ShoppingBasketDataFactory productKey(FederatedIntegerKey productKey,
			FederatedIntegerKey personKey, ProductInfoTO extraInfo) {
		data.addProductKey(productKey, personKey, extraInfo);
		return this;
	}

	public ShoppingBasketDataFactory productKey(FederatedIntegerKey productKey, FederatedIntegerKey personKey,
			ProductInfoTO extraInfo, int quantity) {
		data.addProductKey(productKey, personKey, extraInfo, quantity);
		return this;
	}

    /**
     * null is allowed and clears any earlier code.
     */
    public ShoppingBasketDataFactory campaignCode(@Nullable String campaignCode) {
		data.setCampaignCode(campaignCode);
        return this;
    }
}
