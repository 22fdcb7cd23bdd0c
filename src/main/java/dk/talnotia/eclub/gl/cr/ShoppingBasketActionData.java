/*
 * Mutable holder for the settings a shop session is opened with: listeners, commit and logout
 * flags, preselected items, person, product keys and a campaign code. Items are kept as groups;
 * setItems replaces all groups with one, addGroupedItems appends, and getItems flattens them.
 * Product keys become BasketItem entries. Getters hand out the internal lists themselves, so
 * changes made through them alter this object.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

@SuppressWarnings("javadoc")
public class ShoppingBasketActionData {
	/**
	 * Start empty and only grow; the add methods accept null entries as well.
	 */
	private List<IPaymentListener> paymentListeners = Lists.newArrayList();
	private List<IShoppingListener> shoppingListeners = Lists.newArrayList();
	private boolean autoCommit;
	private boolean logoutAfterSale;
	private SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess;
	/**
	 * null means no items were given, which getItems and getGroupedItems pass on as null rather
	 * than an empty list.
	 */
	private List<List<ShoppingBasketItemDTO>> groupedItems;
	private FederatedIntegerKey personKey;
	/**
	 * Stays null until the first non-null product key is added.
	 */
	private List<BasketItem> basketItems;
	private String campaignCode;

	public List<IPaymentListener> getPaymentListeners() {
		return paymentListeners;
	}

	public void addPaymentListener(IPaymentListener paymentListener) {
		this.paymentListeners.add(paymentListener);
	}

	public List<IShoppingListener> getShoppingListeners() {
		return shoppingListeners;
	}

	public void addShoppingListener(IShoppingListener shoppingListener) {
		this.shoppingListeners.add(shoppingListener);
	}

	public boolean isAutoCommit() {
		return autoCommit;
	}

	public void setAutoCommit(boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	public boolean isLogoutAfterSale() {
		return logoutAfterSale;
	}

	public void setLogoutAfterSale(boolean logoutAfterSale) {
		this.logoutAfterSale = logoutAfterSale;
	}

	public SalesDoneListener.SalesDoneExternalProcess getSalesDoneExternalProcess() {
		return salesDoneExternalProcess;
	}

	public void setSalesDoneExternalProcess(SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess) {
		this.salesDoneExternalProcess = salesDoneExternalProcess;
	}

	public List<ShoppingBasketItemDTO> getItems() {
		// Flattens groups in order into a new list each call; groups [[a, b], [c]] give [a, b, c].
		return groupedItems != null ? groupedItems.stream().flatMap(Collection::stream).collect(Collectors.toList()) : null;
	}

	public List<List<ShoppingBasketItemDTO>> getGroupedItems() {
		return groupedItems;
	}

	/**
	 * Replaces all earlier groups with a single group holding items. Null items clear all groups.
	 */
	public void setItems(List<ShoppingBasketItemDTO> items) {
		if (items == null) {
			this.groupedItems = null;
			return;
		}
		// The caller's list becomes the one group without copying, so later changes to that list
		// show up here.
		this.groupedItems = Lists.newArrayList();
		groupedItems.add(items);
	}

	/**
	 * Starts the group list on first use, so calling this after setItems(null) yields one group.
	 */
	public void addGroupedItems(List<ShoppingBasketItemDTO> items) {
		if (this.groupedItems == null) {
			this.groupedItems = new ArrayList<>();
		}
		groupedItems.add(items);
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}

	public List<BasketItem> getBasketItems() {
		return basketItems;
	}

	public void addProductKey(FederatedIntegerKey productKey) {
		// Defaults to quantity 1 with no person or product info.
		addProductKey(productKey, null, null, 1);
	}

	public void addProductKey(FederatedIntegerKey productKey, FederatedIntegerKey personKey, ProductInfoTO productInfo) {
		addProductKey(productKey, personKey, productInfo, 1);
	}

	public void addProductKey(FederatedIntegerKey productKey, FederatedIntegerKey personKey,
			ProductInfoTO productInfo, int quantity) {
	    // A null key is ignored, leaving basketItems untouched; quantity is stored without any
	    // range check.
	    if (productKey == null) {
	        return;
	    }

	    if (this.basketItems == null) {
	        this.basketItems = new ArrayList<>();
	    }
	    this.basketItems.add(new BasketItem(productKey, personKey, productInfo, quantity));
	}

	public void setCampaignCode(@Nullable String campaignCode) {
		this.campaignCode = campaignCode;
	}

	public @Nullable String getCampaignCode() {
		return campaignCode;
	}

	@Override
    public String toString() {
        // shoppingListeners is not part of this text.
        return "ShoppingBasketActionData ["
        		+ "paymentListeners=" + paymentListeners
        		+ ", autoCommit=" + autoCommit
        		+ ", logoutAfterSale=" + logoutAfterSale
        		+ ", salesDoneExternalProcess=" + salesDoneExternalProcess
        		+ ", groupedItems=" + groupedItems
        		+ ", personKey=" + personKey
        		+ ", basketItems=" + basketItems
        		+ ", campaignCode=" + campaignCode
				+ "]";
    }
}
