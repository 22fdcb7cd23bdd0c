/*
 * Shows a dialog with a two-column grid: a label and a date combo box, bound to the model's date,
 * plus OK and Cancel buttons that hand control back to the controller. The combo box is created in
 * fillMainComposite and must exist before bindModel binds it to the model, or the binding would
 * receive a null widget.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class OverrideBindingPeriodEndDateDialog
        extends BaseDialogView<OverrideBindingPeriodEndDateModel, OverrideBindingPeriodEndDateController>
{
    /**
     * OK delegates to the controller, which only closes the dialog, since the typed date already
     * sits in the model through the binding.
     */
    private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            getController().ok();
        }
    };

    /**
     * Cancel goes to the cancel inherited by the controller from its base class.
     */
    private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private DateComboBox date;

    OverrideBindingPeriodEndDateDialog(Shell parent, OverrideBindingPeriodEndDateController controller)
    {
        super(parent, controller, 65556);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(10, 10).numColumns(2).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbNewBindingEndDate"));
        date = new DateComboBox(mainComposite);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // OK is placed as the default button, with Cancel added to its right.
        buttonComposite.addRightAsDefault(okAction);
        buttonComposite.addRight(cancelAction);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The base bindings are kept before the date combo box is tied to the model's date field.
        super.bindModel(binder);
        binder.bindDate(date, getModel().date);
    }
}
