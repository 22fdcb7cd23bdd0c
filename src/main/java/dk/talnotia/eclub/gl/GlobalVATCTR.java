package dk.talnotia.eclub.gl;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for creating, viewing and updating a global VAT type through GlobalVATDialog. It
 * records whether the caller's table needs reloading.
 */
public class GlobalVATCTR extends UIControl {
	private static final Logger log = LoggerFactory.getLogger(GlobalVATCTR.class);

    /** View dialog */
    private GlobalVATDialog	dialog;
    private MasterVATTypeDTO       parentVATDTO;
    private MasterVATTypeDTO       globalVATDTO;

    /**
     * Set only after a create or update succeeds on the server; openWindow returns it.
     */
    private boolean reload = false;

    /**
     * Constructor, initializes the controller
     * 
     * @param mode Defines the view mode
     * @param parentVATDTO A VAT type to base the new VAT type on
     * @param globalVATDTO A global VAT type to view or update
     */
    public GlobalVATCTR(UIMode mode, MasterVATTypeDTO parentVATDTO, MasterVATTypeDTO globalVATDTO) {
        super(mode);
        this.parentVATDTO = parentVATDTO;
        this.globalVATDTO = globalVATDTO;
    }

    /**
     * Creates the dialog which define the user interface of the dialog
     * 
     * @param composite Parent composite of the dialog
     */
    @Override
    public void create(Composite composite) {
        dialog = new GlobalVATDialog(composite, this);
        dialog.createUI();
    }

    /**
     * Initialises the components in the dialog
     */
    public void initData() {
        dialog.initData();
    }

    /**
     * Opens the dialog
     * 
     * @return Should the parent table be refreshed
     */
    public boolean openWindow() {
        dialog.open();
        return reload;
    }

    /**
     * If the global VAT type overrides an existing VAT type
     * 
     * @return If the global VAT type overrides an existing VAT type
     */
    protected boolean isOverride() {
        // A VAT type counts as an override whenever it is based on a parent VAT type.
        if (parentVATDTO != null)
            return true;

        return false;
    }

    /**
     * Returns the parent VAT type DTO
     * 
     * @return The parent VAT type
     */
    protected MasterVATTypeDTO getParentVATDTO() {
        return parentVATDTO;
    }

    /**
     * Returns the global VAT type DTO
     * 
     * @return An existing global VAT type
     */
    protected MasterVATTypeDTO getGlobalVATDTO() {
        return globalVATDTO;
    }

    /**
     * Creates a new global VAT type
     * 
     * @param newGlobalVATDTO Contains the new global VAT type values
     * @return Boolean which is true if created and false if failed
     */
    protected boolean createGlobalVAT(MasterVATTypeDTO newGlobalVATDTO) {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
        try {
            // The controller's DTO is replaced with the server's result only on success. reload is
            // set after the assignment, so a failure leaves both unchanged.
            globalVATDTO = facade.createGlobalVAT(newGlobalVATDTO);
            reload = true;
        }
        catch(EJBException e) {
        	// Both failures are logged and reported, then false is returned so the caller can keep
        	// the dialog open.
        	log.error(e.toString(), e);
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        }
        catch (GlobalIdAlreadyDefinedException e) {
        	log.error(e.toString(), e);
        	SystemExceptionHandler.getSingleton().handle(e);
        	return false;
		}
        finally {
            // The facade is released on every path, failures included.
            FacadeFactory.releaseFacade(facade);
        }

        return true;
    }

    /**
     * Updates an existing global VAT type
     * 
     * @param newGlobalVATDTO Contains the updated information
     * @return Boolean which is true if updated and false if failed
     */
    protected boolean updateGlobalAccount(MasterVATTypeDTO newGlobalVATDTO) {
        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);
        try {
            // Both the current and the edited DTO are sent. Only EJBException is caught here; it
            // is reported but not logged.
            globalVATDTO = facade.updateGlobalVAT(globalVATDTO, newGlobalVATDTO);
            reload = true;
        } catch(EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return true;
    }
}
