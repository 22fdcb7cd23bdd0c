/*
 * Opens the create-family dialog from the main window's shell. The action reads the controller's
 * result after open() returns. Unless the dialog was cancelled, it shows the created family in the
 * family app. It is enabled only when the CREATE_FAMILY security action is permitted.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public class CreateFamilyAction extends ClubLeadAction {

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Collections.singletonList(new ActionSecurityCondition(Actions.CREATE_FAMILY));
    }

    @Override
    public void run() {
        Shell shell = Main.getInstance().getMainWindow().getShell();
        CreateFamilyController controller = new CreateFamilyController(shell);
        controller.open();
        // The family stays null unless FamilyFacade.create succeeded, so the family app is only
        // asked to show a family after a confirmed close.
        if (!controller.wasCancelled()) {
            FamilyDTO family = controller.getCreatedFamily();
            Main.getInstance().getMainWindow().getFamilyApp().showFor(family);
        }
    }
}
