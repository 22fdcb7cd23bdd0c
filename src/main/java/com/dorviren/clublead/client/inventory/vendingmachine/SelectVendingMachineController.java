/*
 * Loads the vending machines of the current center into a single-choice dialog and exposes the
 * chosen machine afterwards. Before the dialog is built, the list is fetched, optionally cut down
 * to machines with unique inventory, sorted, and its first entry preselected. Select closes the
 * dialog and keeps the choice, while cancel clears it, so callers read null from
 * getSelectedVendingMachine after a cancel.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class SelectVendingMachineController extends BaseDialogController<SelectVendingMachineModel> {

	private final SelectVendingMachineDialog dialog;

	public SelectVendingMachineController(Shell parent, boolean requiresUniqueInventory) {
		super(new SelectVendingMachineModel());

		// The flag is stored before refreshVendingMachines, which reads it to decide whether to
		// filter.
		getModel().requiresUniqueInventory.set(requiresUniqueInventory);
		
		refreshVendingMachines();

		dialog = new SelectVendingMachineDialog(parent, this);
		initController();
	}

	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}

	private void refreshVendingMachines() {
		List<VendingMachineDTO> vendingMachines = FacadeCaller.callFacade(
				VendingMachineFacade.class, "Getting vending machines",
				new IFacadeCallerProvider<VendingMachineFacade, List<VendingMachineDTO>>() {
					public List<VendingMachineDTO> callFacade(VendingMachineFacade facade)
							throws EJBException {
						return facade.getVendingMachines(DataCache.getCenter().getId(), false);
					}
				});
		// A null reply is replaced by an empty list, so the filter, sort and empty check below
		// still run.
		if (vendingMachines == null) {
			vendingMachines = new ArrayList<VendingMachineDTO>();
		}

		
		if (getModel().requiresUniqueInventory.get()) {
			Iterator<VendingMachineDTO> iterator = vendingMachines.iterator();
			while (iterator.hasNext()) {
				VendingMachineDTO vendingMachine = iterator.next();
				if (!vendingMachine.hasUniqueInventory()) {
					iterator.remove();
				}
			}
		}

		// Sorting uses VendingMachineDTO's natural ordering, so the preselected entry is the first
		// machine in that order.
		Collections.sort(vendingMachines);

		getModel().vendingMachines.set(vendingMachines);

		// With no machines, the selection field is left untouched.
		if (!vendingMachines.isEmpty()) {
			getModel().selectedVendingMachine.set(vendingMachines.get(0));
		}
	}

	void actionSelect() {
		close();
	}

	void actionCancel() {
		// Clearing the selection makes a cancel look the same as having no machine, which
		// ResetVendingMachineAction answers by opening nothing.
		getModel().selectedVendingMachine.set(null);
		cancel();
	}

	public VendingMachineDTO getSelectedVendingMachine() {
		return getModel().selectedVendingMachine.get();
	}
}
