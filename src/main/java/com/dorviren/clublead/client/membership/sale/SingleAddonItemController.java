/*
 * Controller for one add-on row within a membership item. It builds a model holding the selected
 * add-on and the period its price applies to, then creates the view on the parent composite and
 * initialises. Removing the row is passed on to the parent membership controller, which receives
 * this controller so it can tell which row to drop.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.swt.widgets.Composite;

final class SingleAddonItemController extends BaseController<SingleAddonItemModel> {

    private final SingleAddonItemView view;
    private final SingleMembershipItemController parentController;

    SingleAddonItemController(Composite parentComposite,
            SingleMembershipItemController parentController,
            SelectedAddOnProduct addOnSubscriptionProduct,
            TimeSpan addOnSubscriptionProductPeriod) {

        super(new SingleAddonItemModel(addOnSubscriptionProduct,
                addOnSubscriptionProductPeriod));
        this.view = new SingleAddonItemView(parentComposite, this);

        this.parentController = parentController;

        initController();
    }

    @Override
    public SingleAddonItemView getView() {
        return view;
    }

    /**
     * The view's condition calls this with the model's current add-on, so the center label shows
     * only when a center is set.
     */
    boolean isCenterConfigured(SelectedAddOnProduct addOnSubscriptionProduct) {
        return addOnSubscriptionProduct.getCenter() != null;
    }

    void remove() {
        parentController.removeAddOnSubscriptionProduct(this);
    }

    SelectedAddOnProduct getAddOnSubscriptionProduct() {
        // Reads the add-on currently stored in the model's field, the value set in the
        // constructor.
        return getModel().addOnSubscriptionProduct.get();
    }
}
