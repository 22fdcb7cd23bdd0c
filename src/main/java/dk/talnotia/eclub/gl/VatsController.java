/*
 * Drives the VAT types screen by filling VatsModel through blocking GeneralLedgerFacade calls. It
 * loads the global VAT types for the model's scope and its include-blocked flag, and loads the
 * overrides for the VAT selected in the view. It also rolls out global VATs and reports the
 * outcome in a dialog. Create, override and edit actions each build a GlobalVATCTR and pass it to
 * createVatDialog, which opens it and then reloads the table while keeping the previous selection.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DuplicateNameException;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.swt.widgets.Composite;

public class VatsController extends BaseController<VatsModel> {
    private final VatsView view;

    public VatsController(Composite parent, VatsModel model) {
        super(model);
        this.view = new VatsView(parent, this);
        // The view is built first and receives this controller; initController runs only once the
        // view exists.
        initController();
    }

    public VatsView getView() {
        return this.view;
    }

    public void updateVats() {
        Collection<MasterVATTypeDTO> vats =
                FacadeClient.blocking(GeneralLedgerFacade.class).getGlobalVATsNearestScope(this.getModel().scope.get(), 
                		this.getModel().includeBlocked.get().booleanValue());
        this.getModel().vats.set(vats);
    }

    public void updateVatOverrides(MasterVATTypeDTO selectedVat) {
        // With nothing selected, the overrides are cleared with an empty list and the facade is
        // not called.
        if(selectedVat == null) {
            Collection<MasterVATTypeDTO> emptyList = ImmutableList.of();
            this.getModel().overrides.set(emptyList);
        } else {
            Collection<MasterVATTypeDTO> vatOverrides = FacadeClient.blocking(GeneralLedgerFacade.class).getClosestGlobalVATDefinitionsForScope(selectedVat.getGlobalId(), this.getModel().scope.get(), this.getModel().includeBlocked.get().booleanValue());
            this.getModel().overrides.set(vatOverrides);
        }
    }

    public void rollOutVats() {
        try {
            FacadeClient.blocking(GeneralLedgerFacade.class).rollOutGlobalVAT();
            DialogFactory.openInformationDialog(Main.getInstance().getMainWindow().getShell(), "VATRollOutSuccesful", new Object[0]);
        } catch (DuplicateNameException e) {
            // The duplicate-name error is passed to the system handler before the failure dialog
            // is shown; other exceptions are not caught here.
            SystemExceptionHandler.getSingleton().handle(e);
            DialogFactory.openInformationDialog(Main.getInstance().getMainWindow().getShell(), "VATRollOutFailed", new Object[0]);
        }

    }

    public void create() {
        // With neither a base VAT nor an existing VAT, the dialog creates a new global VAT.
        GlobalVATCTR globalVATCTR = new GlobalVATCTR(UIMode.CREATE, null, null);
        this.createVatDialog(globalVATCTR);
    }

    public void createOverride() {
        // The selected VAT is passed as the base, so the new entry is created as an override of
        // it.
        GlobalVATCTR globalVATCTR = new GlobalVATCTR(UIMode.CREATE, this.getView().getSelectedVAT(), null);
        this.createVatDialog(globalVATCTR);
    }

    public void edit() {
        // The same selected VAT opens in EDIT mode when the user has rights in its scope,
        // otherwise in VIEW mode.
        GlobalVATCTR globalVATCTR = new GlobalVATCTR(this.canEditVat(this.getView().getSelectedVAT())?UIMode.EDIT:UIMode.VIEW, null, this.getView().getSelectedVAT());
        this.createVatDialog(globalVATCTR);
    }

    private void createVatDialog(GlobalVATCTR globalVATCTR) {
        // The selected id is captured before the dialog opens, because reloading the table
        // replaces the selection.
        String selectedId = null;
        if(this.getView().getSelectedVAT() != null) {
            selectedId = this.getView().getSelectedVAT().getGlobalId();
        }

        globalVATCTR.create(this.getView());
        globalVATCTR.initData();
        globalVATCTR.openWindow();
        // The table is reloaded after the dialog's window call, and the old selection is then
        // found again by global id.
        this.getView().updateVatsTable();
        Iterator<MasterVATTypeDTO> iterator = ((Collection)this.getModel().vats.get()).iterator();

        // reselect the previously selected VAT after the table is reloaded
        while(iterator.hasNext()) {
            MasterVATTypeDTO vat = iterator.next();
            // When nothing was selected, selectedId is null and equals never matches, so no VAT is
            // selected afterwards.
            if(vat.getGlobalId().equals(selectedId)) {
                this.getView().setSelectedVat(vat);
                break;
            }
        }

    }

    boolean canEditVat(MasterVATTypeDTO vatTypeDTO) {
        // Checks the EDIT_FINANCIAL_ACCOUNT action in the VAT's own scope; vatTypeDTO must not be
        // null.
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.EDIT_FINANCIAL_ACCOUNT, vatTypeDTO.getScope());
    }

    public void editOverride() {
        // Works like edit, but for the override selected in the view.
        GlobalVATCTR globalVATCTR = new GlobalVATCTR(this.canEditVat(this.getView().getSelectedOverride())?UIMode.EDIT:UIMode.VIEW, null, this.getView().getSelectedOverride());
        this.createVatDialog(globalVATCTR);
    }
}
