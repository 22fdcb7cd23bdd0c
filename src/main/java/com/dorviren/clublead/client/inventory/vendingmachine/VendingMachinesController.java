/*
 * Backs the vending machine list screen: it keeps the chosen center, the include-blocked flag, the
 * loaded machines and the current selection in a VendingMachinesModel, and builds the
 * VendingMachinesView over it. Changes to center or includeBlocked reload the list through
 * VendingMachineFacade. Each action either calls the facade directly or opens a dialog, wizard or
 * action object for the selected machine. After most changes the list is reloaded and the earlier
 * selection is found again by key, because a reload replaces every DTO and clears the selection
 * first. The action methods read the selection without null checks and rely on the view's
 * enablement conditions.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VendingMachinesController extends BaseController<VendingMachinesModel> {

    private final static Logger log = LoggerFactory.getLogger(VendingMachinesController.class);

    private final VendingMachinesView view;

    // Constructors

    public VendingMachinesController(Composite parent) {
        // The model is handed to the base class before the view is built, since the view's field
        // initializers call getModel() while they construct their conditions.
        super(new VendingMachinesModel());

        // Init

        getModel().includeBlocked.set(false);

        // Create view

        view = new VendingMachinesView(parent, this);

        // Init

        initController();

        // Set last, after the view and initController, so that change listeners on center, such as
        // the reload listener from initListeners and the view's permission listener, can react to
        // the first center.
        getModel().center.set(DataCache.getCenter());
    }

    // Overrides

    @Override
    public VendingMachinesView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A single listener serves both fields and ignores the old and new values, since either
        // change only calls for a reload that keeps the current selection.
        IFieldListener<Object> fieldListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                reloadVendingMachines();
            }
        };

        getModel().center.addListener(fieldListener);
        getModel().includeBlocked.addListener(fieldListener);
    }

    private void reloadVendingMachines() {
        // The key is read before reloading because the overload below sets selectedVendingMachine
        // to null before it restores anything.
        Integer selectedVendingMachineKey = null;

        if (getModel().selectedVendingMachine.get() != null) {
            selectedVendingMachineKey = getModel().selectedVendingMachine.get().getKey();
        }

        reloadVendingMachines(selectedVendingMachineKey);
    }

    private void reloadVendingMachines(Integer selectedVendingMachineKey) {
        // With no center the table is cleared to an empty list and the facade is not called.
        List<VendingMachineDTO> vendingMachines = Collections.emptyList();

        if (getModel().center.get() != null) {
            vendingMachines = FacadeCaller.callFacade(VendingMachineFacade.class, "Loading vending machines", new IFacadeCallerProvider<VendingMachineFacade, List<VendingMachineDTO>>() {
                @Override
                public List<VendingMachineDTO> callFacade(VendingMachineFacade facade) throws EJBException {
                    // The center's id and the includeBlocked flag go to the server, so blocked
                    // machines come back only while the checkbox is ticked.
                    return facade.getVendingMachines(getModel().center.get().getId(), getModel().includeBlocked.get());
                }
            });
        }

        getModel().vendingMachines.set(vendingMachines);
        // The selection is cleared first so that it never keeps a DTO from the old list once the
        // new list is in place.
        getModel().selectedVendingMachine.set(null);

        // Example: if key 7 was selected and the reload returns machines 5 and 7, the fresh DTO
        // for 7 becomes the selection; if machine 7 is not returned (for instance because it is
        // blocked and blocked machines are hidden), the selection stays null.
        if (selectedVendingMachineKey != null) {
            for (VendingMachineDTO vendingMachine : vendingMachines) {
                if (vendingMachine.getKey() == selectedVendingMachineKey) {
                    getModel().selectedVendingMachine.set(vendingMachine);
                }
            }
        }
    }

    // Actions

    void actionCreate() {
        // The model's current center is passed so that the new machine is created for the center
        // the list shows.
        VendingMachineController controller = new VendingMachineController(getView().getShell(), ViewMode.CREATE, getModel().center.get());
        controller.open();

        if (!controller.wasCancelled()) {
            // Reloading with the dialog's id selects the newly created machine in the list.
            reloadVendingMachines(controller.getID());
        }
    }

    void actionEdit() {
        VendingMachineController controller = new VendingMachineController(getView().getShell(), ViewMode.EDIT, getModel().center.get());
        // The dialog is filled with the selected DTO before open(); the enablement conditions
        // ensure a machine is selected.
        controller.initialise(getModel().selectedVendingMachine.get());
        controller.open();

        if (!controller.wasCancelled()) {
            // The key comes from the old DTO, which is still selected, so the edited machine is
            // selected again after the reload.
            reloadVendingMachines(getModel().selectedVendingMachine.get().getKey());
        }
    }

    void actionActivate() {
        FacadeCaller.callFacade(VendingMachineFacade.class, "Activating vending machine", new IFacadeCaller<VendingMachineFacade>() {
            @Override
            public void callFacade(VendingMachineFacade facade) throws EJBException {
                facade.activateVendingMachine(getModel().selectedVendingMachine.get().getKey());
            }
        });

        // The list is reloaded whatever the facade call did, so the state column and the state
        // conditions follow the server's data.
        reloadVendingMachines(getModel().selectedVendingMachine.get().getKey());
    }

    void actionBlock() {
        FacadeCaller.callFacade(VendingMachineFacade.class, "Blocking vending machine", new IFacadeCaller<VendingMachineFacade>() {
            @Override
            public void callFacade(VendingMachineFacade facade) throws EJBException {
                facade.blockVendingMachine(getModel().selectedVendingMachine.get().getKey());
            }
        });

        // When blocked machines are hidden, the newly blocked machine drops out of the reloaded
        // list and the selection ends up null.
        reloadVendingMachines(getModel().selectedVendingMachine.get().getKey());
    }

    void actionDelete() {
        FacadeCaller.callFacade(VendingMachineFacade.class, "Deleting vending machine", new IFacadeCaller<VendingMachineFacade>() {
            @Override
            public void callFacade(VendingMachineFacade facade) throws EJBException {
                facade.deleteVendingMachine(getModel().selectedVendingMachine.get().getKey());
            }
        });

        // The no-argument reload passes the deleted machine's key; if the server no longer returns
        // that machine, the selection stays null.
        reloadVendingMachines();
    }

    void actionRefill() {
        // The refill action runs on its own and this screen does not reload afterwards.
        new RefillVendingMachineAction(getModel().selectedVendingMachine.get()).run();
    }

    void actionPrintForSalesRegistration() {
        VendingMachineSalesRegistrationPrintDTO salesRegistrationPrintDTO = FacadeCaller.callFacade(VendingMachineFacade.class, "Getting vending machine sales registration print", new IFacadeCallerProvider<VendingMachineFacade, VendingMachineSalesRegistrationPrintDTO>() {
            @Override
            public VendingMachineSalesRegistrationPrintDTO callFacade(VendingMachineFacade facade) throws EJBException, ClientException {
                return facade.getVendingMachineSalesRegistrationPrint(getModel().selectedVendingMachine.get().getKey());
            }
        });

        // A null result is skipped, so nothing is printed when no print data came back.
        if (salesRegistrationPrintDTO != null) {
            // Printing uses the machine's own center key, not the center picked in the model.
            ReceiptUtil.print(getModel().selectedVendingMachine.get().getCenterKey(), TemplateType.VENDING_MACHINE_SALES_REGISTRATION, salesRegistrationPrintDTO);
        }
    }

    void actionRegisterSales() {
        // Only the key is passed to the dialog, and the list is not reloaded after it closes.
        VendingMachineSalesRegistrationController controller = new VendingMachineSalesRegistrationController(view.getShell(), getModel().selectedVendingMachine.get().getKey());
        controller.open();
    }

    void actionReset() {
        new ResetVendingMachineAction(getModel().selectedVendingMachine.get()).run();
    }

    void actionCopySlides() {
        ReplaceSlidesWizard replaceSlidesWizard = new ReplaceSlidesWizard(view.getShell(), getModel().selectedVendingMachine.get());
        replaceSlidesWizard.open();

        // A completed wizard reloads the list and keeps the current selection by key, while a
        // cancelled one leaves it as it is.
        if (!replaceSlidesWizard.wasCancelled()) {
            reloadVendingMachines();
        }
    }
}
