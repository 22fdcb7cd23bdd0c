/*
 * Drives the inventory list screen: it seeds its model with the cached center and with deleted
 * inventories hidden, builds the view, and loads the list once. Later reloads happen when the
 * center or the include-deleted flag changes, and after every action, so the table shows the
 * server's current state. Loading asks InventoryFacade for the current center's inventories and
 * then reselects the previously selected inventory, matched by id rather than by object. The open,
 * lock, delete and make-default actions all act on the current selection and rely on the view
 * keeping them disabled when nothing is selected.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for inventory list view.
 */
public final class InventoryListController extends BaseController<InventoryListModel> {
    private static final Logger log = LoggerFactory.getLogger(InventoryListController.class);
    // The view
    private final InventoryListView view;

    /**
     * Creates a new <code>InventoryListController</code>
     * 
     * @param parent The parent composite
     */
    public InventoryListController(Composite parent) {
        super(new InventoryListModel());
        // Initial values go in before the view is built, so the bound widgets start with the
        // cached center and an unchecked include-deleted box.
        getModel().center.set(DataCache.getCenter());
        getModel().includeDeleted.set(false);
        view = new InventoryListView(parent, this);
        initController();
        // The first load is explicit; it fetches nothing if DataCache supplied no center.
        loadInventories();
    }

    @Override
    public InventoryListView getView() {
        return view;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dorviren.clublead.client.base.BaseController#initListeners()
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        // Load inventories if center or include deleted is changed
        IFieldListener<Object> fieldListener = new IFieldListener<Object>() {
            // Old and new values are ignored; any change to either field triggers a full reload
            // that tries to keep the current selection.
            public void valueChanged(Object oldValue, Object newValue) {
                loadInventories();
            }
        };
        getModel().includeDeleted.addListener(fieldListener);
        getModel().center.addListener(fieldListener);
    }

    /**
     * Loads inventories based on selected center and if deleted inventories should be included.
     */
    public void loadInventories() {
        // The id is read before the list is replaced, so the same inventory can be found again
        // among the reloaded entries.
        Integer selectedId = null;
        if (getModel().selectedInventory.get() != null) {
            selectedId = getModel().selectedInventory.get().getId();
        }
        loadInventories(selectedId);
    }

    /**
     * Loads inventories based on selected center and if deleted inventories should be included.
     */
    private void loadInventories(final Integer selectedId) {
        CenterInfo center = getModel().center.get();
        // Without a center nothing is fetched, and the list keeps whatever it held before.
        if (center == null) {
            return;
        }

        final int centerId = center.getId();
        final boolean includeDeleted = getModel().includeDeleted.get();

        List<InventoryDTO> inventories = FacadeCaller.callFacade(InventoryFacade.class,
                "Loading inventories", new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
                    public List<InventoryDTO> callFacade(InventoryFacade facade) throws EJBException {
                        return facade.getInventories(centerId, includeDeleted);
                    }
                });
        getModel().inventories.set(inventories);
        if (selectedId != null) {
            // If selected id is supplied, try to select inventory with id
            for (InventoryDTO inventory : inventories) {
                // Example: if inventory 7 was selected and the reloaded list holds an entry with
                // id 7, that entry becomes the selection; if no entry has id 7, this loop sets
                // nothing.
                if (inventory.getId() == selectedId.intValue()) {
                    getModel().selectedInventory.set(inventory);
                }
            }
        }
    }

    /*
     * Actions
     */
    /**
     * Action to add an inventory.
     */
    public void actionAdd() {
        InventoryDetailController detailController = new InventoryDetailController(getView()
                .getShell());
        detailController.initCreate(getModel().center.get());
        detailController.open();
        // After a confirmed create, the list is reloaded using the new inventory's id from the
        // dialog, so the new row ends up selected.
        if (!detailController.wasCancelled()) {
            loadInventories(detailController.getId());
        }
    }

    /**
     * Action to edit an inventory.
     */
    public void actionEdit() {
        // Get selected inventory
        InventoryDTO inventory = getModel().selectedInventory.get();
        // Show edit dialog
        InventoryDetailController detailController = new InventoryDetailController(getView()
                .getShell());
        // A selected inventory is required here; the view enables Edit only when one is selected
        // and not deleted.
        detailController.initEdit(inventory.getId(), getModel().center.get(), inventory.getName());
        detailController.open();
        if (!detailController.wasCancelled()) {
            loadInventories();
        }
    }

    /**
     * Action to open an inventory.
     */
    public void actionOpen() {
        // The state change is made on the server for the selected inventory's id, and the list is
        // then reloaded so the new state and button enablement appear.
        FacadeCaller.callFacade(InventoryFacade.class, "Opening inventory",
                new IFacadeCaller<InventoryFacade>() {
                    public void callFacade(InventoryFacade facade) throws EJBException {
                        facade.openInventory(getModel().selectedInventory.get().getId());
                    }
                });
        loadInventories();
    }

    /**
     * Action to lock an inventory.
     */
    public void actionLock() {
        FacadeCaller.callFacade(InventoryFacade.class, "Locking inventory",
                new IFacadeCaller<InventoryFacade>() {
                    public void callFacade(InventoryFacade facade) throws EJBException {
                        facade.lockInventory(getModel().selectedInventory.get().getId());
                    }
                });
        // As with every action here, the reload reselects the same inventory, so the enabled
        // buttons follow its new state.
        loadInventories();
    }

    /**
     * Action to delete an inventory.
     */
    public void actionDelete() {
        // This facade call may also raise ClientException, unlike the other action calls in this
        // controller.
        FacadeCaller.callFacade(InventoryFacade.class, "Deleting inventory",
                new IFacadeCaller<InventoryFacade>() {
                    public void callFacade(InventoryFacade facade) throws EJBException,
                            ClientException {
                        facade.deleteInventory(getModel().selectedInventory.get().getId());
                    }
                });
        loadInventories();
    }

    /**
     * Action to make an inventory the default.
     */
    public void actionMakeDefault() {
        FacadeCaller.callFacade(InventoryFacade.class, "Making inventory default",
                new IFacadeCaller<InventoryFacade>() {
                    public void callFacade(InventoryFacade facade) throws EJBException {
                        facade.makeInventoryDefault(getModel().selectedInventory.get().getId());
                    }
                });
        loadInventories();
    }
}
