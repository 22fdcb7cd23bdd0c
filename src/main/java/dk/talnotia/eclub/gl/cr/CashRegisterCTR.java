package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * CashRegisterCTR is the controller class for the cash register gui.
 */
public class CashRegisterCTR extends UIControl {

    private final CenterInfo center;

    private CashRegisterDialog dialog;

    private CashRegisterDTO oldCashRegisterDTO;

    /**
     * Constructor.
     * 
     * @param center
     *            The center information object
     * @param mode
     *            The edit mode
     */
    public CashRegisterCTR(final CenterInfo center, final UIMode mode) {
        super(mode);
        this.center = center;
    }

    /** {@inheritDoc} */
    @Override
    public void create(final Composite composite) {
        // Must run before any init call, since init uses the dialog.
        dialog = new CashRegisterDialog(composite.getShell(), this);
        dialog.create();
    }

    /** Init a fresh dialog so a new cash register may be created. */
    public void init() {
        // The cast picks the DTO overload. A null register means a new one is being created.
        init((CashRegisterDTO) null);
    }

    /**
     * Init an existing dialog so specified cash register may be edited.
     * 
     * @param cashRegisterKey
     *            The key for the cash register to be edited
     */
    public void init(final FederatedIntegerKey cashRegisterKey) {
        // Blocks until the register is loaded, then fills the dialog with it.
        final CashRegisterDTO cashRegister = FacadeClient.blocking(CashRegisterFacade.class).getCashRegister(cashRegisterKey);
        init(cashRegister);
    }

    /**
     * Init.
     * 
     * @param cashRegisterDTO
     *            The data object for the cash register to be edited
     */
    public void init(final CashRegisterDTO cashRegisterDTO) {
        // Kept for getCashRegisterDTO. It is null when creating a new register.
        oldCashRegisterDTO = cashRegisterDTO;
        dialog.init(cashRegisterDTO);
    }

    /** Open dialog. */
    public void openDialog() {
        dialog.open();
    }

    /**
     * @return The old data object for selected cash register. <code>null</code> if not set
     */
    protected CashRegisterDTO getCashRegisterDTO() {
        return oldCashRegisterDTO;
    }

    /**
     * @return center info object
     */
    public CenterInfo getCenter() {
        return center;
    }

    /**
     * Get collection of inventories.
     * 
     * @return collection of inventories
     */
    Collection<InventoryDTO> getInventories() {
        return FacadeCaller.callFacade(InventoryFacade.class, "Loading inventories",
                new IFacadeCallerProvider<InventoryFacade, Collection<InventoryDTO>>() {
                    @Override
                    public Collection<InventoryDTO> callFacade(final InventoryFacade facade) throws EJBException {
                        return facade.getInventories(center.getId(), false);
                    }
                });
    }

    /**
     * Create a new cash register in the eClub system.
     * 
     * @param dto
     *            The required data. See {@link CashRegisterCreateDTO} for details
     * @return The new created <code>CashRegisterDTO</code>. In error situations return null, which means that the new
     *         cash register has not been created
     */
    protected CashRegisterDTO createCashRegister(final CashRegisterCreateDTO dto) {
        // A facade is taken for this call and always released in finally. Each failure is reported
        // through the handler, and null is returned, so callers must treat null as not created.
        final CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
        try {
            return facade.createCashRegister(dto);
        } catch (final EJBException x) {
            SystemExceptionHandler.getSingleton().handle(x);
        } catch (CashRegisterFiscalizationException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (ExistingWebCashRegisterException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return null;
    }

    /**
     * Update cash register in the eClub system.
     * 
     * @param dto
     *            The required data. See {@link CashRegisterUpdateDTO} for details
     * @return The updated <code>CashRegisterDTO</code>. In error situations return null, which means that the cash
     *         register has not been updated
     */
    protected CashRegisterDTO updateCashRegister(final CashRegisterUpdateDTO dto) {
        // Same pattern as createCashRegister, but without the web cash register case. A null
        // result means nothing was updated.
        final CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
        try {
            return facade.updateCashRegister(dto);
        } catch (final EJBException x) {
            SystemExceptionHandler.getSingleton().handle(x);
        } catch (CashRegisterFiscalizationException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
        return null;
    }
}
