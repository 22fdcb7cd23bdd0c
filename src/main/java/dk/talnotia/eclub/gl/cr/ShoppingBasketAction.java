/*
 * Menu action for the front desk app that opens the shop app with a ShoppingBasketActionData. One
 * constructor takes a ready data object; the others build one from their parameters, all ending in
 * the seven-argument constructor, which also sets the shopping cart icon.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.AppVisibilityConditions;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShoppingBasketAction extends ClubLeadAction {
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketAction.class);
	private final ShoppingBasketActionData data;

	/**
	 * Stores the given data as is and sets no icon, unlike the constructors that build the data
	 * themselves.
	 */
	public ShoppingBasketAction(ShoppingBasketActionData data) {
		super("");
		this.data = data;
	}

	/**
	 * Defaults: no payment listener, autoCommit false, logoutAfterSale true.
	 */
	public ShoppingBasketAction() {
		this(null, false, true);
	}

	public ShoppingBasketAction(boolean autoCommit) {
		this(null, autoCommit, false);
	}

	public ShoppingBasketAction(SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess, boolean autoCommit) {
		// The delegated constructor leaves the external process null; the next line replaces it on
		// the data just built.
		this(autoCommit);
		data.setSalesDoneExternalProcess(salesDoneExternalProcess);
	}

	public ShoppingBasketAction(IPaymentListener paymentListener, boolean autoCommit) {
		this(paymentListener, autoCommit, false);
	}

	public ShoppingBasketAction(IPaymentListener paymentListener, SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess,
			boolean autoCommit) {
		this(paymentListener, salesDoneExternalProcess, autoCommit, false, null, null, null);
	}

	private ShoppingBasketAction(IPaymentListener paymentListener, boolean autoCommit, boolean logoutAfterSale) {
		this(paymentListener, null, autoCommit, logoutAfterSale, null, null, null);
	}

	/**
	 * A null paymentListener is still added, leaving one null entry in the listener list; a null
	 * productKey adds no basket item, and null items leave the groups null.
	 */
	public ShoppingBasketAction(IPaymentListener paymentListener, SalesDoneListener.SalesDoneExternalProcess salesDoneExternalProcess,
			boolean autoCommit, boolean logoutAfterSale, List<ShoppingBasketItemDTO> items,
			FederatedIntegerKey personKey, FederatedIntegerKey productKey) {
		super("");
		this.data = new ShoppingBasketActionData();
		this.data.addPaymentListener(paymentListener);
		this.data.setSalesDoneExternalProcess(salesDoneExternalProcess);
		this.data.setAutoCommit(autoCommit);
		this.data.setLogoutAfterSale(logoutAfterSale);
		this.data.setItems(items);
		this.data.setPersonKey(personKey);
		this.data.addProductKey(productKey);
		// The icon is set only here, so every constructor except the one taking ready data ends up
		// with it.
		super.setImageDescriptor(ShockIconsImageDescriptor.SHOPPING_CART_16);
	}

	public ShoppingBasketAction(SalesDoneListener.SalesDoneExternalProcess salesExternalProcess, boolean autoCommit, List<ShoppingBasketItemDTO> items) {
		this(null, salesExternalProcess, autoCommit, false, items, null, null);
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		return AppVisibilityConditions.forApp(AppName.FRONT_DESK);
	}

	@Override
	public void run() {
		// Hands the same data object to the shop app on every run, so changes made to it between
		// runs are seen by the next.
		Main.getInstance().getMainWindow()	.getShopApp().show(data);
	}
}
