/*
 * Builds the view for one basket item: a name field that cannot be edited and a count field
 * limited by the shop's maximum item count, both bound to ShoppingBasketItemModel. The Save and
 * Cancel buttons call the controller's actionOK and actionCancel, which either keep the edited
 * count for the caller or mark the dialog as cancelled.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ShoppingBasketItemDialog extends BaseDialogView<ShoppingBasketItemModel, ShoppingBasketItemController> {

    private ClubLeadText txItemName;
    private ClubLeadNumberText txItemCount;

    /**
     * Save is added as the default button, so confirming the dialog runs actionOK, which closes it
     * with the edited count kept in the model.
     */
    private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
        @Override
        public void run() {
            getController().actionOK();
        }
    };

    private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().actionCancel();
        }
    };

    ShoppingBasketItemDialog(Shell parent, ShoppingBasketItemController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionSave);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        FormBuilder formBuilder = new FormBuilder(mainComposite);

        txItemName = new ClubLeadText(mainComposite);
        formBuilder.addFullRow(getCustomText("lbItemName"), txItemName);

        // The count input accepts values from 1 up to the shop configuration's maximum number of
        // items.
        txItemCount = new ClubLeadNumberText(mainComposite, 1, DataCache.getShopConfiguration().getMaxShopItems());
        // The count row has a fixed width of 50, unlike the full-width name row.
        formBuilder.addFixedRow(getCustomText("lbItemCount"), txItemCount, 50);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(txItemName, getModel().itemName);
        // The count is bound as an integer, so the caller reads it as an Integer from itemCount.
        binder.bindInteger(txItemCount, getModel().itemCount);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // A condition that is always false keeps the name field disabled, leaving the count as the
        // only editable value.
        binder.bindEnablement(new StaticCondition(false), new Control[] {
                txItemName.getControl()
        });
    }
}
