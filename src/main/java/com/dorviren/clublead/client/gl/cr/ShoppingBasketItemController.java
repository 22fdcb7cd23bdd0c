/*
 * Controls the dialog that shows one basket item and lets the user edit its count. Callers fill it
 * with initData, open it, and read the model afterwards unless wasCancelled is true.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;

import org.eclipse.swt.widgets.Shell;

public class ShoppingBasketItemController extends BaseDialogController<ShoppingBasketItemModel> {

    private final ShoppingBasketItemDialog dialog;

    public ShoppingBasketItemController(Shell parentShell) {
        super(new ShoppingBasketItemModel());
        dialog = new ShoppingBasketItemDialog(parentShell, this);

        initController();
    }

    @Override
    public ShoppingBasketItemDialog getDialog() {
        return dialog;
    }

    /**
     * All three fields are filled before resetModelStatus, so the loaded values become the model's
     * starting state.
     */
    public void initData(ShoppingBasketItemKey itemKey, String itemName, int itemCount) {
        getModel().itemKey.set(itemKey);
        getModel().itemName.set(itemName);
        getModel().itemCount.set(itemCount);
        resetModelStatus();
    }

    /**
     * Closing only ends the dialog; the caller reads the edited count from the model.
     */
    public final void actionOK() {
        close();
    }

    public final void actionCancel() {
        cancel();
    }
}
