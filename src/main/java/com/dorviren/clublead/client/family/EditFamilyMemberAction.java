/*
 * Opens the edit dialog for one member of a family over the main window's shell. If the user did
 * not cancel and a family came back, that family is shown in the family app so the screen reflects
 * the change.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import org.eclipse.swt.widgets.Shell;

public class EditFamilyMemberAction extends ClubLeadAction {

    private final FamilyDTO family;
    private final FamilyMemberDTO familyMember;

    public EditFamilyMemberAction(FamilyDTO family, FamilyMemberDTO familyMember) {
        this.family = family;
        this.familyMember = familyMember;
    }

    @Override
    public void run() {
        Shell shell = Main.getInstance().getMainWindow().getShell();
        EditFamilyMemberController controller = new EditFamilyMemberController(shell, family, familyMember);
        controller.open();

        if (!controller.wasCancelled()) {
            FamilyDTO updatedFamily = controller.getUpdatedFamily();
            // getUpdatedFamily stays null unless the controller's actionOK finished its facade
            // call.
            if (updatedFamily != null) {
                Main.getInstance().getMainWindow().getFamilyApp().showFor(updatedFamily);
            }
        }
    }
}
