/*
 * Opens a dialog for entering replacement prices for subscription add-ons and hands the edited
 * prices back. The constructor wraps each incoming price override in its own field and puts those
 * fields, the add-on list and the center into the model. The dialog shows one editor per add-on,
 * and each editor is bound to the field at the same index. After the dialog closes,
 * getPriceOverrides reads the fields back in their original order.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.subscription.PriceOverride;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OverrideSubscriptionAddOnPricesController
extends BaseDialogController<OverrideSubscriptionAddOnPricesModel> {

    private final OverrideSubscriptionAddOnPricesDialog dialog;
    private static final Logger log = LoggerFactory.getLogger(OverrideSubscriptionAddOnPricesController.class);

    OverrideSubscriptionAddOnPricesController(Shell parent, CenterInfo center, List<SelectedAddOnProduct> addOns, List<PriceOverride> priceOverrides) {
        super(new OverrideSubscriptionAddOnPricesModel());
        // Field i holds priceOverrides[i], so the order of the input list is the order that the
        // dialog and getPriceOverrides use.
        List<Field<PriceOverride>> priceOverrideFields = Lists.newArrayListWithCapacity(priceOverrides.size());
        for (PriceOverride priceOverride : priceOverrides) {
            Field<PriceOverride> priceOverrideField = Field.create(PriceOverride.class);
            priceOverrideField.set(priceOverride);
            priceOverrideFields.add(priceOverrideField);
        }
        // The model is filled before the dialog is built and before initController runs, so the
        // dialog finds the add-ons and override fields in place whenever it reads them.
        getModel().center.set(center);
        getModel().addOns.set(addOns);
        getModel().priceOverrideFields.addAll(priceOverrideFields);
        dialog = new OverrideSubscriptionAddOnPricesDialog(parent, this);
        initController();
    }

    @Override
    public OverrideSubscriptionAddOnPricesDialog getDialog() {
        return dialog;
    }

    void ok() {
        close();
    }

    /**
     * Builds a new list from the fields' current values in index order, with one entry per
     * override passed in; a field that had no editor in the dialog still holds the value it was
     * created with.
     */
    public List<PriceOverride> getPriceOverrides() {
        List<PriceOverride> priceOverrides = Lists.newArrayListWithExpectedSize(getModel().priceOverrideFields.size());
        for (Field<PriceOverride> priceOverrideField : getModel().priceOverrideFields) {
            priceOverrides.add(priceOverrideField.get());
        }
        return priceOverrides;
    }

}
