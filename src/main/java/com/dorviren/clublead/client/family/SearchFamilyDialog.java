/*
 * Dialog view for the family search whose main area stays empty. Its button row holds OK, the
 * right-hand default wired to the controller's actionOK, and Cancel, wired to the controller's
 * cancel.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SearchFamilyDialog extends BaseDialogView<SearchFamilyModel, SearchFamilyController>
{
    protected SearchFamilyDialog(Shell parent, SearchFamilyController controller)
    {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite)
    {
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // Method references bind the buttons to this dialog's controller, so button presses go
        // straight to actionOK or cancel.
        buttonComposite.addRightAsDefault(new LambdaClubLeadAction(getGeneralText("_eClub_OK"), getController()::actionOK));
        buttonComposite.addRight(new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel));
    }
}
