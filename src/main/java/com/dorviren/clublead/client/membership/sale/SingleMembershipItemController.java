/*
 * Drives one main subscription entry in a membership basket. It builds its model from the chosen
 * main product and from the field holding the map of selected products and their add-ons, which is
 * passed in from outside. It then creates the view, and once initialization is done it creates one
 * add-on item controller per add-on of that product inside the view. Removing an add-on replaces
 * the shared map with a modified new map, and removing the whole entry is handed to the basket
 * controller. The static predicates serve as the view's visibility conditions.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

final class SingleMembershipItemController extends BaseController<SingleMembershipItemModel> {


    private final SingleMembershipItemView view;

    private final MembershipShoppingBasketController parentController;


    SingleMembershipItemController(final Composite parentComposite, final MembershipShoppingBasketController parentController,
            final SelectedSubscriptionProduct mainSubscriptionProduct, final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOns) {
        // The model must exist before the view is built, because the view's condition fields read
        // getModel().mainSubscriptionProduct while the view is being constructed.
        super(new SingleMembershipItemModel(mainSubscriptionProduct, mainSubscriptionProductsAndAddOns));
        this.view = new SingleMembershipItemView(parentComposite, this);
        this.parentController = parentController;
        // Kept last so that the view and the parent controller are already assigned when
        // initialization runs.
        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // Add-on items are made only after the base initialization, when the view's add-on
        // composite is available as their parent.
        createAddOnSubscriptionProductItems();
    }

    /**
     * Looks up the add-ons filed under this main product in the shared map and builds one
     * SingleAddonItemController for each. Each one is parented to the add-on composite and gets
     * the main product's period. An empty list creates nothing, and the new controllers are not
     * kept in any field here.
     */
    private void createAddOnSubscriptionProductItems() {
        final SelectedSubscriptionProduct mainSubscriptionProduct = getModel().mainSubscriptionProduct.get();
        final List<SelectedAddOnProduct> addOnSubscriptionProducts = getModel().mainSubscriptionProductsAndAddOns.get()
                .getAddOnSubscriptionProductsForMainSubscriptionProduct(mainSubscriptionProduct);
        for (final SelectedAddOnProduct addOnSubscriptionProduct : addOnSubscriptionProducts) {
            new SingleAddonItemController(getView().getAddOnSubscriptionProductItemsComposite(), this,
                    addOnSubscriptionProduct, mainSubscriptionProduct.getSubscriptionProduct().getPeriod());
        }
    }


    @Override
    public SingleMembershipItemView getView() {
        return view;
    }

    SelectedSubscriptionProduct getMainSubscriptionProduct() {
        return getModel().mainSubscriptionProduct.get();
    }

    /**
     * True when the product key's center id differs from the current center in DataCache, which is
     * when the view shows the center row.
     */
    static boolean mainSubscriptionProductIsInDifferentCenter(final SelectedSubscriptionProduct mainSubscriptionProduct) {
        return mainSubscriptionProduct.getKey().getCenterId() != DataCache.getCenter().getId();
    }

    /**
     * True only when the product carries a clip count; an empty Optional hides the clips row.
     */
    static boolean mainSubscriptionProductHasClips(final SelectedSubscriptionProduct mainSubscriptionProduct) {
        return mainSubscriptionProduct.getClips().isPresent();
    }

    /**
     * An instance method, unlike the two above, because it reads the shared map rather than the
     * product alone.
     */
    boolean mainSubscriptionProductHasAddOns(final SelectedSubscriptionProduct mainSubscriptionProduct) {
        return !getModel().mainSubscriptionProductsAndAddOns.get()
                .getAddOnSubscriptionProductsForMainSubscriptionProduct(mainSubscriptionProduct).isEmpty();
    }
    
    /**
     * Works on a new map constructed from the current one and then sets the field to it, so the
     * field is given a new object instead of having its current value changed in place.
     */
    void removeAddOnSubscriptionProduct(final SingleAddonItemController addOnSubscriptionProductItemController) {
        final SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsMap = new SelectedSubscriptionsAndAddonsMap(getModel().mainSubscriptionProductsAndAddOns.get());
        mainSubscriptionProductsAndAddOnsMap.removeAddOnSubscriptionProductForMainSubscription(
                addOnSubscriptionProductItemController.getAddOnSubscriptionProduct(),
                getModel().mainSubscriptionProduct.get());
        getModel().mainSubscriptionProductsAndAddOns.set(mainSubscriptionProductsAndAddOnsMap);
    }
    
    /**
     * The basket controller owns the list of entries, so it is given this controller to remove.
     */
    void remove() {
        parentController.removeMainSubscriptionProduct(this);
    }

}
