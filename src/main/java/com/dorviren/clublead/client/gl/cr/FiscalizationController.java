/*
 * Drives the fiscalization dialog for one center. Construction stores the center name, creates the
 * dialog, initializes, registers a selection listener and loads the overview from
 * CashRegisterFacade. read, activate and deactivate each make blocking facade calls and then pass
 * a fresh overview to show, which fills the model. A ClientRuntimeException from any call goes to
 * SystemExceptionHandler, and the model keeps its previous values because show runs only after
 * success.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.FiscalizationOverviewDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.widgets.Shell;

public final class FiscalizationController extends BaseDialogController<FiscalizationModel> {

    private final FiscalizationDialog dialog;
    private final Shell parent;
    private final CenterKey centerKey;

    public FiscalizationController(Shell parent, CenterKey centerKey, String centerName) {
        super(null);
        this.parent = parent;
        this.centerKey = centerKey;
        getModel().centerName.set(centerName);
        // getDialog returns this field, so it is assigned before initController runs.
        dialog = new FiscalizationDialog(parent, this);
        initController();
        // Registered before read(), so when show clears an earlier selection the findings are
        // updated to match.
        getModel().selectedTemplate.addListener(new IFieldListener<FiscalizationTemplateRowDTO>() {
            @Override
            public void valueChanged(FiscalizationTemplateRowDTO oldValue, FiscalizationTemplateRowDTO newValue) {
                getModel().selectedTemplateFindings.set(FiscalizationDialog.detailsOf(newValue));
            }
        });
        read();
    }

    void read() {
        try {
            show(FacadeClient.blocking(CashRegisterFacade.class).readFiscalization(centerKey));
        } catch (ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    void activate() {
        try {
            // Activation is followed by a fresh read so the model reflects the server's resulting
            // state rather than an assumed one.
            FacadeClient.blocking(CashRegisterFacade.class).activateFiscalization(centerKey);
            show(FacadeClient.blocking(CashRegisterFacade.class).readFiscalization(centerKey));
        } catch (ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    void deactivate() {
        // Declining the confirmation, which names the center, returns before any facade call.
        if (!DialogFactory.openConfirmDialog(parent, "FiscalizationDeactivate",
                new Object[] {getModel().centerName.get() })) {
            return;
        }
        try {
            FacadeClient.blocking(CashRegisterFacade.class).deactivateFiscalization(centerKey);
            show(FacadeClient.blocking(CashRegisterFacade.class).readFiscalization(centerKey));
        } catch (ClientRuntimeException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * The state text is derived from the switched-on flag and the center name. The selection is
     * cleared because the template list it pointed into has just been replaced.
     */
    private void show(FiscalizationOverviewDTO overview) {
        getModel().isSwitchedOn.set(overview.isSwitchedOn());
        getModel().state.set(FiscalizationDialog.theState(overview.isSwitchedOn(), getModel().centerName.get()));
        getModel().registers.set(overview.getRegisters());
        getModel().templates.set(overview.getTemplates());
        getModel().selectedTemplate.set(null);
    }

    /* ***************************
     * Overrides base methods 
     *****************************/

    @Override
    protected FiscalizationModel createNewModel() {
        return new FiscalizationModel();
    }

    @Override
    public FiscalizationDialog getDialog() {
        return dialog;
    }

}
