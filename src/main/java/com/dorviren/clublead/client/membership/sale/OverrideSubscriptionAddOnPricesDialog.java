/*
 * Builds the add-on price dialog: one row per add-on with a label naming it and a price editor,
 * plus OK and Cancel buttons that call the controller. Each editor is bound to the model's
 * override field at the same index, and the controller reads those fields once the dialog closes.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.subscription.PriceOverride;
import com.dorviren.clublead.client.subscription.PriceOverrideEditor;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class OverrideSubscriptionAddOnPricesDialog
extends BaseDialogView<OverrideSubscriptionAddOnPricesModel, OverrideSubscriptionAddOnPricesController> {

    /**
     * OK only closes through the controller; the prices are read afterwards from the bound fields
     * by getPriceOverrides.
     */
    private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    /**
     * Editors in row order, so editor i pairs with addOns[i] and priceOverrideFields[i].
     */
    private final List<PriceOverrideEditor> editors = Lists.newArrayList();

    OverrideSubscriptionAddOnPricesDialog(Shell parent, OverrideSubscriptionAddOnPricesController controller) {
        super(parent, controller, 65556);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Two columns, so that each label and its editor share one row.
        Layouts.applyGridLayout(mainComposite).numColumns(2).margins(10, 10);

        List<SelectedAddOnProduct> addOns = getModel().addOns.get();

        // Shows only as many rows as both lists can supply. With 3 add-ons and 2 overrides this
        // gives 2 rows, so the third add-on gets no editor and the index lookups in bindModel stay
        // in range.
        int numAddOns = Math.min(addOns.size(), getModel().priceOverrideFields.size());
        for (int i = 0; i < numAddOns; i++) {
            String addOnName = addOns.get(i).getAddOnProductName();
            ClubLeadLabel label = new ClubLeadLabel(mainComposite, getCustomText("lbEnterNewPriceForAddOn", addOnName));
            // Each editor is created with a zero override and is paired with its model field only
            // later, in bindModel.
            PriceOverrideEditor editor = new PriceOverrideEditor(mainComposite, SWT.NONE, new PriceOverride(BigDecimal.ZERO));

            // The label takes the spare width, which pushes the editors into a right-hand column.
            Layouts.applyGridData(label).grabExcessHorizontalSpace(true);
            Layouts.applyGridData(editor);

            editors.add(editor);
        }
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);

        // editors.size() is never larger than priceOverrideFields.size() because of the min in
        // fillMainComposite, so get(i) is in range. Binding needs the editors list to be filled
        // first.
        for (int i = 0; i < editors.size(); i++) {
            PriceOverrideEditor editor = editors.get(i);
            Field<PriceOverride> field = getModel().priceOverrideFields.get(i);
            extendedBinder.bindEditor(editor, field, PriceOverride.class);
        }
    }


}
