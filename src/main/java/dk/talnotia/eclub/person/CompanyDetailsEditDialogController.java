/*
 * Drives the company edit dialog. The constructor creates the model and the dialog and switches
 * the model to EDIT. It copies the company, center and key account manager from the main company
 * window controller, and the company's dashboard is loaded during initialization. While the dialog
 * builds its content it calls createCompanyDetailsComponent, which creates the component holding
 * the edited data; save, cancel and isChanged all go through that component, so it must exist
 * first. Saving sends the component's DTO to the company facade, clears cached data for the
 * company and reopens the company's details tab in the main window.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.CompanyPCList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for company dialog.
 */
public class CompanyDetailsEditDialogController extends BaseDialogController<CompanyDetailsModel> {

    /**
     * Logger.
     */
    private static final Logger             log = LoggerFactory.getLogger(CompanyDetailsEditDialogController.class);

    /**
     * Dialog view.
     */
    private CompanyDetailsEditDialog        dialog;

    /**
     * Component controller.
     */
    private CompanyDetailsComponentController component;
    
    /**
     * Main company window controller; supplies the company whose key initializes the details
     * component.
     */
    private MainCompanyWindowCTR             mainController;
    

    /**
     * Constructor.
     *
     * @param parent
     *            parent.
     * @param controller
     *            main company window controller.
     */
    public CompanyDetailsEditDialogController(Shell parent, MainCompanyWindowCTR controller) {
        super(new CompanyDetailsModel());

        /* create the dialog view */
        dialog = new CompanyDetailsEditDialog(parent, this);
        mainController = controller;
        
        /* edit mode */
        getModel().setViewMode(ViewMode.EDIT);
        
        // The company is set before initController, because the dashboard load in
        // preInitController reads this field; a null company means no dashboard is loaded.
        getModel().company.set(controller.getCompanyDTO());
        /* initialize the data */
        initController();
        // Center and key account manager are filled after initialization; a missing company DTO
        // leaves the key account manager null.
        getModel().center.set(controller.getCenter());
        getModel().keyAccountManager.set(controller.getCompanyDTO() != null ? 
                    controller.getCompanyDTO().getKeyAccountManagerKey() : null);
    }

    @Override
    protected void preInitController() {
        super.preInitController();

        initDashBoardForCompany();
    }

    /**
     * Initialize dashboard data for company.
     */
    private void initDashBoardForCompany() {
        /* check company field */
        if (!getModel().company.isNull()) {
            CompanyDTO companyDTO = getModel().company.get();
            // The dashboard comes from PersonDataCache by the company's primary key; save flushes
            // that same cache entry after an update.
            getModel().companyDashBoard.set(PersonDataCache.getInstance().getPersonDashBoardDTO(companyDTO.getPk()));
        }
    }

    /**
     * Save the company.
     */
    void save() {
		try {
            // The update blocks until the facade answers; a ClientException skips the cache
            // clearing and navigation below and goes to the system exception handler.
            CompanyDetailsDTO updatedCompany = FacadeClient.blocking(CompanyFacade.class)
                    .updateCompany(component.buildDTO(), PersonChangeSource.CLIENT);
            /* clear the company person central list */
            CompanyPCList.getInstance().removeCompany(component.getModel().original.get().getCompany());
            // The central list entry is removed using the company as loaded before editing, while
            // the cache flush and navigation use the DTO returned by the update.
            CompanyDTO companyDTO = updatedCompany.getCompany();
            
            PersonDataCache.getInstance().flush(companyDTO.getPk());
            Main.getInstance().getMainWindow()
                .getCompanyApp()
                .showForCompany(updatedCompany.getCompany(), CompanyTab.DETAILS);
        } catch (ClientException e) {
        	SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Returns false and keeps the dialog open only when there are unsaved changes and the user
     * declines to continue; otherwise the component is reset before the dialog closes.
     */
    @Override
    public boolean cancel() {
        /* check for changes done */
        if (isChanged() && !DialogFactory.getContinueDialog(dialog.getShell(), "TITLE_Person_Has_Changed", "TEXT_Person_Has_Changed")) { //$NON-NLS-1$ //$NON-NLS-2$
            return false;
        }
        component.reset();
        close();
        return true;
    }

    /**
     * Creates & initialize the company details components.
     *
     * @param composite
     *            composite.
     */
    public void createCompanyDetailsComponent(Composite composite) {
        // The component is created in the model's current view mode, EDIT as set by the
        // constructor, and its conditions join the dialog's condComponentValid so Save is enabled
        // only while they hold.
        component = new CompanyDetailsComponentController(composite, getDialog(), getModel().getViewMode());
        getDialog().condComponentValid.addAll(component.getConditions());
        // A main controller without a company initializes the component with a null key.
        component.init(mainController.getCompanyDTO() != null ? mainController.getCompanyDTO().getPk() : null);
    }
    
    /**
     * Check if view is marked changed.
     *
     * @return true if dirty.
     */
    public boolean isChanged() {
        // Dirty means the component's own model status is CHANGED; the status of this controller's
        // model is not consulted.
        return component.getModel().getModelStatus() == ModelStatus.CHANGED;
    }

    @Override
    public CompanyDetailsEditDialog getDialog() {
        return dialog;
    }

}
