/*
 * Runs the create-family dialog. actionOK converts the CreateFamilyModel into a CreateFamilyDTO,
 * sends it through a blocking FamilyFacade.create call, closes the dialog and keeps the returned
 * family for getCreatedFamily. A ClientException goes to the shared handler, leaves the dialog
 * open and stores no family.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.CreateFamilyDTO;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import org.eclipse.swt.widgets.Shell;

public class CreateFamilyController extends BaseDialogController<CreateFamilyModel> {

    private final CreateFamilyDialog dialog;
    /**
     * This stays null until create returns, so getCreatedFamily returns null after a cancel or a
     * failure.
     */
    private FamilyDTO family;

    public CreateFamilyController(Shell shell) {
        super(new CreateFamilyModel());
        this.dialog = new CreateFamilyDialog(shell, this);
        initController();
    }

    @Override
    public CreateFamilyDialog getDialog() {
        return dialog;
    }

    public void actionOK() {
        try {
            CreateFamilyDTO createFamilyDTO = getModel().toDTO();
            family = FacadeClient.blocking(FamilyFacade.class).create(createFamilyDTO);
            close();
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    public FamilyDTO getCreatedFamily() {
        return family;
    }
}
