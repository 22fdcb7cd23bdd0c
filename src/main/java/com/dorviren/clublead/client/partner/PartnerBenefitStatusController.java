/*
 * Opens and closes the partner benefit status dialog for its model. It builds the dialog on the
 * first getDialog call and reuses it after that, and ok() just closes it.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogController;

import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitStatusController extends BaseDialogController<PartnerBenefitStatusModel>
{
    public PartnerBenefitStatusController(Shell parent, PartnerBenefitStatusModel model)
    {
        super(model);

        // The parent is stored before initController() runs, so the dialog can be created against
        // it later.
        this.parent = parent;

        initController();
    }

    public PartnerBenefitStatusDialog getDialog()
    {
        if (dialog == null)
        {
            dialog = new PartnerBenefitStatusDialog(parent, this);
        }

        return dialog;
    }

    public void ok()
    {
        close();
    }

    private final Shell parent;

    private PartnerBenefitStatusDialog dialog;
}
