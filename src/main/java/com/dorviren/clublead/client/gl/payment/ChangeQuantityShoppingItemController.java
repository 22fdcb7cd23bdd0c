/*
 * Runs the dialog for changing the quantity of one shopping basket item and applies the result
 * through the ShoppingSessionClient held in the model. A quantity of zero removes the item; any
 * other value updates it.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeQuantityShoppingItemController extends BaseDialogController<ChangeQuantityShoppingItemModel> {
    private static final Logger log = LoggerFactory.getLogger(ChangeQuantityShoppingItemController.class);
    private final ChangeQuantityShoppingItemDialog dialog;

    public ChangeQuantityShoppingItemController(final Shell parent, final ShoppingSessionClient client,
            final ShoppingBasketItemDTO shoppingBasketItemDTO) {
        super(new ChangeQuantityShoppingItemModel(client, shoppingBasketItemDTO));
        dialog = new ChangeQuantityShoppingItemDialog(parent, this);
        initController();
    }

    @Override
    protected void postInitController() {
        // After the base initialization, the dialog selects the quantity text, so typing replaces
        // the current value.
        super.postInitController();
        getDialog().postInit();
    }

    @Override
    public ChangeQuantityShoppingItemDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        return new Point(300, 150);
    }

    public void ok() {
        // Get the data and finish - get quantity of the updated
        // item and pass new quantity to shopping session
        int newQuantity = getModel().quantity.get();
        ShoppingBasketItemKey key = getModel().shoppingBasketItemDTO.get().getKey();
        // For example, entering 0 removes the item from the session instead of storing a zero
        // quantity.
        if (newQuantity == 0) {
            getModel().client.get().removeItem(key);
        } else {
            getModel().client.get().updateQuantity(key, newQuantity);
        }
        close();
    }
}
