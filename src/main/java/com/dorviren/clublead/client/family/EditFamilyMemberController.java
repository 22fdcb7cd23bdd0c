/*
 * Drives the edit-member dialog. The constructor copies the family, relation key, person, member
 * type and card-on-file setting into a fresh model before initController runs. actionOK sends the
 * model's DTO to FamilyFacade, keeps the returned family for the caller, then closes.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import org.eclipse.swt.widgets.Shell;

public class EditFamilyMemberController extends BaseDialogController<EditFamilyMemberModel> {

    private final EditFamilyMemberDialog dialog;
    private FamilyDTO updatedFamily;

    public EditFamilyMemberController(Shell shell, FamilyDTO family, FamilyMemberDTO familyMember) {
        super(new EditFamilyMemberModel());
        dialog = new EditFamilyMemberDialog(shell, this);
        // The model fields are filled before initController, which is called only after they are
        // all set.
        getModel().family.set(family);
        getModel().key.set(familyMember.getKey());
        getModel().person.set(familyMember.getPerson());
        getModel().type.set(familyMember.getMemberType());
        getModel().allowCardOnFile.set(familyMember.getAllowCardOnFile());
        initController();
    }

    @Override
    public EditFamilyMemberDialog getDialog() {
        return dialog;
    }

    /**
     * Action method for the OK action.
     */
    public void actionOK() {
        // Blocking call; if it throws, close is skipped and updatedFamily keeps its earlier value.
        updatedFamily = FacadeClient.blocking(FamilyFacade.class).updateFamilyMember(getModel().toDTO());
        close();
    }

    /**
     * Null until actionOK has completed its facade call.
     */
    public FamilyDTO getUpdatedFamily() {
        return updatedFamily;
    }
}
