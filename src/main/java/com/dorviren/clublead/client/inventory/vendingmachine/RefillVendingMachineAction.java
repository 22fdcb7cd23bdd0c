/*
 * Refills one vending machine and prints a refill receipt, and the action is enabled only under a
 * CashierCondition. run gets a machine, either the one passed to the constructor or one picked in
 * a selection dialog. It then asks the user to confirm and calls the facade's refillVendingMachine
 * with the machine key. Finally it either prints the receipt or shows why nothing was refilled.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineRefillDTO;

import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class RefillVendingMachineAction extends ClubLeadAction {

    /**
     * Null means the machine is picked at run time; once picked it is stored here, so later runs
     * of the same action skip the selection dialog.
     */
    private VendingMachineDTO vendingMachine;

    public RefillVendingMachineAction(VendingMachineDTO vendingMachine) {
        this.vendingMachine = vendingMachine;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.<ICondition> asList(new CashierCondition());
    }

    @Override
    public void run() {
        if (vendingMachine == null) {
            SelectVendingMachineController vendingMachineSelectionController =
                new SelectVendingMachineController(Main.getInstance()
                    .getMainWindow()
                    .getShell(), true);
            vendingMachineSelectionController.open();
            vendingMachine = vendingMachineSelectionController.getSelectedVendingMachine();
        }

        // A null machine, such as when the selection returns none, skips both the confirmation and
        // the refill.
        if (vendingMachine != null &&
            DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(),
                "RefillVendingMachine",
                vendingMachine.getName())) {
            final VendingMachineRefillDTO refillDTO = FacadeCaller.callFacade(
                VendingMachineFacade.class,
                "Refilling vending machine",
                new IFacadeCallerProvider<VendingMachineFacade, VendingMachineRefillDTO>() {

                    @Override
                    public VendingMachineRefillDTO callFacade(VendingMachineFacade facade) throws EJBException,
                        ClientException {
                        return facade.refillVendingMachine(vendingMachine.getKey());
                    }

                });
            // A null result from FacadeCaller ends the action with no receipt and no message.
            if (refillDTO != null) {
                if (refillDTO.refillingPossible()) {
                    // The receipt is printed for the machine's center, with the refill DTO as the
                    // template data.
                    ReceiptUtil.print(vendingMachine.getCenterKey(),
                        TemplateType.VENDING_MACHINE_REFILL,
                        refillDTO);
                } else {
                    // getAlreadyFull picks the message key: VendingMachineFull when the machine is
                    // already full, otherwise NothingToRefillWith.
                    DialogFactory
                        .openInformationDialog(Main.getInstance().getMainWindow().getShell(),
                            refillDTO.getAlreadyFull() ? "VendingMachineFull" : "NothingToRefillWith");
                }
            }
        }

    }

}
