/*
 * Drives the dialog that moves a clearing-house creditor to a new state. init copies the
 * creditor's key, name and state into the model and offers only the transitions its current state
 * allows. actionOK sends the chosen state to ClearingHouseFacade and then closes the dialog.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorState;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeClearingHouseCreditorStateController extends BaseDialogController<ChangeClearingHouseCreditorStateModel> {
    private static final Logger log = LoggerFactory.getLogger(ChangeClearingHouseCreditorStateController.class);
    private final ChangeClearingHouseCreditorStateDialog dialog;

    public ChangeClearingHouseCreditorStateController(Shell parent) {
        super(new ChangeClearingHouseCreditorStateModel());
        dialog = new ChangeClearingHouseCreditorStateDialog(parent, this);
        initController();
    }

    /**
     * creditorDTO and its state must be non-null, since both are dereferenced.
     */
    public void init(ClearingHouseCreditorDTO creditorDTO) {
        getModel().key.set(creditorDTO.getKey());
        getModel().name.set(creditorDTO.getName());
        getModel().currentState.set(creditorDTO.getState());
        // Add states available to the current state
        List<ClearingHouseCreditorState> validChanges = creditorDTO.getState().getValidStateChanges();
        getModel().possibleStates.set(validChanges);
        if (validChanges.size() > 0) {
            getModel().selectedState.set(validChanges.get(0));
        }
        resetModelStatus();
    }

    @Override
    public ChangeClearingHouseCreditorStateDialog getDialog() {
        return dialog;
    }

    protected void actionOK() {
        ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
        try {
            // The facade is released in the finally block whether the update succeeds or throws;
            // an EJBException is passed to the system handler, and the dialog still closes
            // afterwards.
            facade.updateClearingHouseCreditorState(getModel().key.get(), getModel().selectedState.get());
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        close();
    }
}
