/*
 * Opens the cash-register close wizard for a vending machine's register, and asks the user to pick
 * a machine first when none was supplied. The action is enabled only for a cashier who also holds
 * the ADJUST_CASH_REGISTER_BALANCE permission.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.gl.cr.CashRegisterCloseWizardController;

import java.util.Arrays;
import java.util.Collection;

public class ResetVendingMachineAction extends ClubLeadAction {

	private VendingMachineDTO vendingMachine;

	public ResetVendingMachineAction(VendingMachineDTO vendingMachine) {
		this.vendingMachine = vendingMachine;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.<ICondition>asList(
				new CashierCondition(),
				new ActionSecurityCondition(new Actions[] { Actions.ADJUST_CASH_REGISTER_BALANCE }));

	}

	@Override
	public void run() {
		if (vendingMachine == null) {
			// Passing false means machines without unique inventory are offered as well.
			SelectVendingMachineController controller = new SelectVendingMachineController(Main.getInstance()
					.getMainWindow().getShell(), false);
			controller.open();
			// The chosen machine is kept in the field, so later runs reuse it without asking. A
			// cancel leaves it null, so nothing opens and the next run asks again.
			vendingMachine = controller.getSelectedVendingMachine();
		}

		if (vendingMachine != null) {
			CashRegisterCloseWizardController controller = new CashRegisterCloseWizardController(Main
					.getInstance().getMainWindow().getShell(), vendingMachine.getCashRegisterKey());
			controller.open();
		}
	}
}
