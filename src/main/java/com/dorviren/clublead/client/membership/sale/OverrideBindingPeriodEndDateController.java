/*
 * Controls a dialog that edits one binding-period end date. The constructor puts the given date
 * into the model, builds the dialog, then initialises the controller. Callers read the edited
 * value back through getDate once the dialog has closed.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.widgets.Shell;

public class OverrideBindingPeriodEndDateController
        extends BaseDialogController<OverrideBindingPeriodEndDateModel>
{
    private final OverrideBindingPeriodEndDateDialog dialog;

    OverrideBindingPeriodEndDateController(Shell shell, SimpleDate date)
    {
        super(new OverrideBindingPeriodEndDateModel());
        // The model gets its date before the dialog exists, so the dialog's date binding starts
        // from this value.
        getModel().date.set(date);

        dialog = new OverrideBindingPeriodEndDateDialog(shell, this);

        initController();
    }

    @Override
    public OverrideBindingPeriodEndDateDialog getDialog()
    {
        return dialog;
    }

    /**
     * OK only closes the dialog, because the combo box is bound to the model's date and holds no
     * separate copy to transfer.
     */
    void ok()
    {
        close();
    }

    public SimpleDate getDate()
    {
        return getModel().date.get();
    }
}
