package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.product.Commissionable;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

/**
 * Static helpers that decide the commissionable flag of basket items.
 */
public class CommissionableUtil {

	/**
	 * Sets the commissionable flag of the item if its product has a commissionable setting
	 */
	public static void handleOptionalCommissionableProducts(ShoppingBasketItemDTO item) {
		// A missing product, or a product with no commissionable setting, leaves the item's flag
		// unchanged.
		if (item.getProduct() != null && item.getProduct().getCommissionable().isPresent()) {
			Commissionable commType = item.getProduct().getCommissionable().get();
			item.setCommissionable(handleCommissionableProducts(commType, item.getProduct().getName()));
		}
	}
	/**
	 * This method checks for any commissionable products, and if there are any, then a dialog will shown and dependent on the selection made, commission for this product should be created or not
	 * 
	 * @return boolean (always false if the sale of commissionable items is not blocked)
	 */
	public static boolean handleCommissionableProducts(Commissionable commissionable,String productName) {
		boolean isOK = false;
		// The blocking property is read for the current center.
		boolean isPropSet = DataCache.getSystemPropertyValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, DataCache.getCenterKey()).booleanValue();
		// When the property is off, the result is always false, whatever the product setting.
		if (isPropSet) {
			// Check if the product is commissionable
			if (Commissionable.OPTIONAL.equals(commissionable)) {
				// OPTIONAL asks the user, and the answer becomes the result. MANDATORY is always
				// true. Any other value gives false.
				isOK = SimpleDialogFactory.openQuestionDialog(Main.getInstance().getMainWindow().getShell(), "CommissionableOptional", new Object[] { productName });
			} else if (Commissionable.MANDATORY.equals(commissionable)) {
				isOK = true;
			}
		}
		return isOK;
	}
}
