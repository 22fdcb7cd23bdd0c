/*
 * Drives the dialog that adds a person to an existing family. The dialog's OK action calls
 * actionOK, which converts the model into an AddFamilyMemberDTO, sends it through a blocking
 * FamilyFacade call and closes the dialog. A ClientException goes to the shared handler, and the
 * dialog stays open.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import org.eclipse.swt.widgets.Shell;

public class AddFamilyMemberController extends BaseDialogController<AddFamilyMemberModel> {

    private final AddFamilyMemberDialog dialog;
    /**
     * Only actionOK assigns this, after addMember returns, so it stays null after a cancel or a
     * failed call.
     */
    private FamilyDTO updatedFamily;

    public AddFamilyMemberController(Shell shell, AddFamilyMemberModel model) {
        super(model);
        this.dialog = new AddFamilyMemberDialog(shell, this);
        initController();
    }

    @Override
    public AddFamilyMemberDialog getDialog() {
        return this.dialog;
    }

    public void actionOK() {
        try {
            AddFamilyMemberDTO dto = getModel().toDTO();
            updatedFamily = FacadeClient.blocking(FamilyFacade.class).addMember(dto);
            close();
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    public FamilyDTO getUpdatedFamily() {
        return updatedFamily;
    }
}
