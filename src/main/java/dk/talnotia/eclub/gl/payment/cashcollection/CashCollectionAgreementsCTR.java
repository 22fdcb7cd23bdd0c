package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.payment.BasePaymentControl;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the CashCollection agreements UI.
 * 
 */
public class CashCollectionAgreementsCTR extends UIControl {

    private static final Logger log = LoggerFactory.getLogger(CashCollectionAgreementsCTR.class);
    
    private CashCollectionAgreementsUI ui;

    private Collection<CashCollectionServicePluginDTO> servicePluginDTOs;

    /**
     * @see UIControl#create(Composite)
     */
    public void create(Composite composite) {
        // The UI must exist before initData, which throws IllegalStateException when ui is null
        // and passes the fetched rows to it.
        ui = new CashCollectionAgreementsUI(this, composite);
        ui.createUI();
        initData(null);
    }
    
    
    /**
     * Initialize the UI with data. This can be called from other controllers when the UI must be updated with new data
     * 
     * @param type
     *            optional - the type to fetch the agreement table for
     */
    protected void initData(final CashCollectionServiceType type) {
        if (ui == null) {
            throw new IllegalStateException("UI is null - can not initialize ui with data");
        }
        // The table is fetched off the calling thread. Only the widget update goes back through
        // the display.
        Thread fetch = new Thread() {
            @Override
            public void run() {
                final TableDataDTO tableDataDTO = BasePaymentControl.getCashCollectionTable(type);
                // syncExec runs the update on the UI thread and blocks this fetch thread until it
                // finishes.
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        ui.setTableData(tableDataDTO);
                    }
                });
            }
        };
        fetch.start();
        // Service plugins are fetched on the caller's thread while the table fetch is still
        // running. Dialogs opened afterwards receive whatever collection this call stored.
        servicePluginDTOs = BasePaymentControl.getCashCollectionServicePlugins();
    }
    
    
    /**
     * Update an existing {@link CashCollectionServiceDTO}
     * 
     * @param old
     *            the current {@link CashCollectionServiceDTO}
     * @param newDTO
     *            the updated {@link CashCollectionServiceDTO}
     * @return true if dto was updated
     */
    public static boolean updateCashCollectionService(CashCollectionServiceDTO old, CashCollectionServiceDTO newDTO) {
        // The method returns true only if the facade call completes. An EJBException is reported
        // through the handler and gives false, while other exceptions propagate.
        boolean updated = false;
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
            facade.updateCashCollectionService(old, newDTO);
            updated = true;
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return updated;
        } finally {
            // The facade is released on success, on a handled failure and on a propagating
            // exception alike.
            FacadeFactory.releaseFacade(facade);
        }
        return updated;
    }

    /**
     * Create new {@link CashCollectionServiceDTO}
     * 
     * @param dto
     *            object to create
     * @return true if created
     */
    public static boolean createCashCollectionService(CashCollectionServiceDTO dto) {
        // Creation follows the same rules as update: false only after a handled EJBException.
        boolean created = false;
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
            facade.createCashCollectionService(dto);
            created = true;
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return created;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return created;
    }

    /**
     * Reloads the agreement table.
     */
    public void refresh() {
        log.debug("refreshing");
        initData(null);
    }

    /**
     * Opens the dialog for creating a new agreement.
     */
    public boolean openCreateNew() {
        // This always returns true, so the Create button always refreshes the table afterwards.
        CashCollectionAgreementController ui = new CashCollectionAgreementController(Main.getInstance().getMainWindow().getShell(), 
                servicePluginDTOs);
        ui.setState(ViewMode.CREATE);
        ui.open();
        return true;
    }

    /**
     * Opens the given agreement for editing.
     */
    public boolean openEdit(CashCollectionServiceDTO dto) {
        return open(dto, ViewMode.EDIT);
    }

    /**
     * Opens the given agreement read-only.
     */
    public boolean openView(CashCollectionServiceDTO dto) {
        return open(dto, ViewMode.VIEW);
    }

    private boolean open(CashCollectionServiceDTO dto, ViewMode mode) {
        // A null DTO is rejected before any dialog is built, for both edit and view.
        if (dto == null) {
            throw new IllegalArgumentException("can not open CashCollectionServiceDTO for view as dto is null");
        }
        CashCollectionAgreementController ui = new CashCollectionAgreementController(Main.getInstance().getMainWindow().getShell(), 
                servicePluginDTOs);
        // The data is loaded before the mode is set and the dialog opened.
        ui.initData(dto);
        ui.setState(mode);
        ui.open();
        return true;
    }



}
