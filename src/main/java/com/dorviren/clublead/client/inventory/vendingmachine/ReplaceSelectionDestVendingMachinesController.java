/*
 * Drives the wizard page where the user picks destination vending machines for a slide
 * replacement. Changing the scope reloads the machines from the facade, leaving out the machine
 * the wizard started from. The constructor sets the scope to that machine's center and then checks
 * every loaded machine. The page lets the wizard move on only when at least one machine is
 * checked.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ReplaceSelectionDestVendingMachinesController
    extends BaseWizardPageNewController<ReplaceSelectionDestVendingMachinesModel> {

    private ReplaceSelectionDestVendingMachinesPageView view;
    private ReplaceSlidesWizard parentWizard;

    protected ReplaceSelectionDestVendingMachinesController(Composite parent, ReplaceSlidesWizard wizard) {
        super(wizard.getWizardController(), null);
        this.parentWizard = wizard;
        view = new ReplaceSelectionDestVendingMachinesPageView(parent, this);
        initController();
        // selectAll copies whatever vendingMachines holds, so it runs only after the scope is set
        // and the scope listener has had the chance to load the machines for that center.
        getModel().selectedScope
            .set(ScopeProvider
                .getGlobal()
                .getCenter(parentWizard
                    .getModel().origVendingMachine
                    .get()
                    .getCenterKey()));
        selectAll();
        // Called last, once the scope and selection defaults are in place.
        getModel().resetModelStatus();
    }

    @Override
    protected ReplaceSelectionDestVendingMachinesModel createNewModel() {
        return new ReplaceSelectionDestVendingMachinesModel();
    }

    @Override
    public ReplaceSelectionDestVendingMachinesPageView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedScope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                loadVendingMachines(newValue);
            }
        });
    }

    @Override
    protected boolean leavingPageForNext() {
        // Returns false for an empty selection, so Next does not leave the page.
        return !getModel().selectedVendingMachines.get().isEmpty();
    }

    /**
     * Called from the scope listener with the new scope. Its filtered result replaces
     * vendingMachines; this method does not change selectedVendingMachines.
     */
    void loadVendingMachines(final Scope newScope) {
        List<VendingMachineDTO> vendingMachines =
            FacadeCaller.callFacade(VendingMachineFacade.class,
                "Load vending machines",
                new IFacadeCallerProvider<VendingMachineFacade, List<VendingMachineDTO>>() {

                    @Override
                    public List<VendingMachineDTO> callFacade(VendingMachineFacade facade) throws EJBException {
                        return facade.getVendingMachines(newScope);
                    }
                });
        // the machine whose slides are being replaced is not a destination
        vendingMachines = Lists.newArrayList(Iterables.filter(vendingMachines, new Predicate<VendingMachineDTO>() {
            @Override
            public boolean apply(VendingMachineDTO vendingMachine) {
                return vendingMachine.getKey() != parentWizard.getModel().origVendingMachine.get().getKey();
            }
        }));
        // The filtered list is a new ArrayList, not the list the facade returned.
        getModel().vendingMachines.set(vendingMachines);

    }

    public void selectAll() {
        deselectAll();
        // Clearing first and then setting the full list leaves every loaded machine checked.
        getModel().selectedVendingMachines.set(getModel().vendingMachines.get());
    }

    public void deselectAll() {
        getModel().selectedVendingMachines.set(Lists.<VendingMachineDTO> newArrayList());
    }

}
