/*
 * A button for one available add-on product that edits a shared field mapping main subscriptions
 * to their chosen add-ons. Its selection state at creation shows whether any subscription already
 * holds the add-on. Selecting it adds the add-on, either directly to a single main subscription or
 * through a configuration dialog. Deselecting it strips the add-on from every subscription. Each
 * click builds a new map from the old one and writes it back to the field.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class AddOnProductButton extends ClubLeadButton {
    /**
     * The add-on this button stands for; all matches against selected entries use equals on this
     * object.
     */
    private final @NonNull AvailableAddOnProduct addOnProduct;
    /**
     * Shared field holding which add-ons belong to which main subscription. The button reads it
     * when created and replaces its value on each click.
     */
    private final Field<SelectedSubscriptionsAndAddonsMap> selectedAddOnProducts;

    public AddOnProductButton(Composite composite, @NonNull AvailableAddOnProduct addOnProduct,
            Field<SelectedSubscriptionsAndAddonsMap> selectedAddOnProducts, final IAddOnProductButtonController addOnProductButtonController) {
        super(composite, 2097218);
        this.addOnProduct = addOnProduct;
        this.selectedAddOnProducts = selectedAddOnProducts;
        // The initial selection comes from whether any entry in the shared map already holds this
        // add-on.
        setSelection(getSelectedAddOnProductAndSubscription() != null);
        refreshText();

        addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                // oldMap stays untouched and is the source for finding removals. newMap is the
                // copy that gets changed and is finally stored.
                SelectedSubscriptionsAndAddonsMap oldMap = selectedAddOnProducts.get();
                SelectedSubscriptionsAndAddonsMap newMap = new SelectedSubscriptionsAndAddonsMap(oldMap);
                // True means the button is now selected and the add-on is to be added.
                if (getSelection()) {
                    SimpleAddOnProductDTO definition = AddOnProductButton.this.addOnProduct.getAddonProductDTO();
                    SelectedAddOnProduct selectedAddOnProduct = null;
                    List<SelectedSubscriptionProduct> possibleSubscriptions =
                            Lists.newArrayList(AddOnProductButton.this.selectedAddOnProducts
                                    .get().getAllMainSubscriptionProducts());

                    // Only open sub-view if the addon has multiple possible subscriptions or it needs
                    // to be proceeded with a dialog.
                    if ((possibleSubscriptions.size() > 1) || definition.mustConfigure()) {
                        // Subscriptions that already carry this add-on are passed to the dialog
                        // together with all main subscriptions.
                        List<SelectedSubscriptionProduct> alreadySelected =
                                AddOnProductButton.this.getAlreadySelected();
                        ConfigureAddOnProductController controller = new ConfigureAddOnProductController(
                                getShell(), alreadySelected, possibleSubscriptions,
                                AddOnProductButton.this.addOnProduct);
                        controller.open();

                        // A cancelled dialog clears the selection again. newMap then has no
                        // additions or removals applied, but it is still written back below.
                        if (controller.wasCancelled()) {
                            AddOnProductButton.this.setSelection(false);
                        } else {
                            List<ConfigureAddOnProductController.SelectedAddonProductAndSubscription> selectedProducts =
                                    controller.getAddOnProducts();
                            for (ConfigureAddOnProductController.SelectedAddonProductAndSubscription selection : selectedProducts) {
                                selectedAddOnProduct = selection.addon;
                                // For add-ons that must select a center, the add-on is reloaded
                                // through the button controller using the global id of the
                                // subscription's product. The stored add-on therefore depends on
                                // the subscription it is attached to.
                                if (definition.mustSelectCenter()) {
                                    selectedAddOnProduct =
                                            addOnProductButtonController
                                                    .reloadSelectedAddOnProduct(
                                                            selection.subscription.getSubscriptionProduct()
                                                                    .getSimpleProduct()
                                                                    .getGlobalId(),
                                                            selection.addon);
                                }
                                newMap.addAddOnSubscriptionProductForMainSubscriptionProduct(
                                        selectedAddOnProduct, selection.subscription);
                            }
                            // Subscriptions deselected in the dialog lose every entry of this
                            // add-on. Entries are found in the old map and removed from the new
                            // one.
                            for (SelectedSubscriptionProduct removed : controller
                                    .getRemovedFromSubscriptions()) {
                                for (SelectedAddOnProduct addon : oldMap
                                        .getAddOnSubscriptionProductsForMainSubscriptionProduct(removed)) {
                                    if (addon.getAddOnProduct().equals(
                                            AddOnProductButton.this.addOnProduct)) {
                                        newMap.removeAddOnSubscriptionProductForMainSubscription(
                                                addon, removed);
                                    }
                                }
                            }
                        }

                    } else {
                        // Add the addon product to the subscription.
                        selectedAddOnProduct =
                                new SelectedAddOnProduct(AddOnProductButton.this.addOnProduct, null,
                                        1);
                        // With at most one main subscription and no configuration needed, a new
                        // entry for this add-on goes to the first main subscription without a
                        // dialog.
                        newMap.addAddOnSubscriptionProductForMainSubscriptionProduct(
                                selectedAddOnProduct, possibleSubscriptions.get(0));
                    }
                } else {
                    // Unchecking removes every entry of this add-on from every subscription.
                    for (Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> entry : oldMap
                            .getEntrySet()) {
                        for (SelectedAddOnProduct addon : entry.getValue()) {
                            if (addon.getAddOnProduct().equals(AddOnProductButton.this.addOnProduct)) {
                                newMap.removeAddOnSubscriptionProductForMainSubscription(addon,
                                        entry.getKey());
                            }
                        }
                    }
                }

                // The field's value is replaced on every click, including clicks whose dialog was
                // cancelled.
                selectedAddOnProducts.set(newMap);
            }

        });
    }

    /**
     * Lists each subscription holding this add-on once per matching entry, so a subscription with
     * the add-on listed twice appears twice. Returns an empty list when no subscription holds it.
     */
    private List<SelectedSubscriptionProduct> getAlreadySelected() {
        List<SelectedSubscriptionProduct> selected = Lists.newArrayList();
        for (Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> entry : selectedAddOnProducts
                .get().getEntrySet()) {
            SelectedSubscriptionProduct subscription = entry.getKey();
            List<SelectedAddOnProduct> addons = entry.getValue();
            for (SelectedAddOnProduct addon : addons) {
                if (addon.getAddOnProduct().equals(addOnProduct)) {
                    selected.add(subscription);
                }
            }
        }
        return selected;
    }

    /**
     * The label is the add-on name. The secondary text is the customer price, followed by " / "
     * and customer plus sponsor price when the sponsor price is non-zero. For example, customer
     * 100 and sponsor 50 show the formatted 100, a slash, then the formatted 150.
     */
    private void refreshText() {
        setText(addOnProduct.getAddonProductDTO().getName());
        String price =
                CurrencyTools.amountToString(addOnProduct.getProductPrice().getCustomerPrice());
        if (addOnProduct.getProductPrice().getSponsorPrice().signum() != 0) {
            price += " / "
                    + CurrencyTools
                            .amountToString(addOnProduct.getProductPrice().getCustomerPrice()
                                    .add(addOnProduct.getProductPrice().getSponsorPrice()));
        }
        getDorvirenButton().setSecondaryText(price);
    }

    /**
     * Returns the first subscription and entry holding this add-on, in the map's entry order, or
     * null when none does. The constructor uses it only to test for null.
     */
    private SelectedAddonToSubscription getSelectedAddOnProductAndSubscription() {
        for (Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> entry : selectedAddOnProducts
                .get().getEntrySet()) {
            for (SelectedAddOnProduct selectedAddOnProduct : entry.getValue()) {
                if (selectedAddOnProduct.getAddOnProduct().equals(addOnProduct)) {
                    return new SelectedAddonToSubscription(entry.getKey(), selectedAddOnProduct);
                }
            }
        }

        return null;
    }

    /**
     * Pairs a subscription with the entry of this add-on found in it.
     */
    private static final class SelectedAddonToSubscription {
        SelectedSubscriptionProduct subscription;
        SelectedAddOnProduct selectedAddon;

        public SelectedAddonToSubscription(SelectedSubscriptionProduct subscription, SelectedAddOnProduct selectedAddon) {
            this.subscription = subscription;
            this.selectedAddon = selectedAddon;
        }
    }

}
