/*
 * Drives the inventory status screen: it loads the inventories of the current scope, reloads the
 * product statuses whenever the scope, inventory, product filter or in-inventory flag changes, and
 * opens the adjust, recount, transfer and print actions. Setting the scope fires a listener that
 * loads the inventories. Picking the default inventory fires the update listener, which fetches
 * the statuses into the model. Barcode scans select the matching status row on the display thread.
 * Each dialog action reloads the statuses unless the user cancelled. All state lives in the shared
 * model, so the view and the callbacks read it at call time.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ShowErrorsController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.inventory.ImportInventoryItemsDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryImportErrorDTO;
import com.dorviren.clublead.server.inventory.InventoryStatusDTO;
import com.dorviren.clublead.server.inventory.InventoryStatusPrintDTO;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.BarcodeMatcher;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class InventoryStatusController extends
		BaseController<InventoryStatusModel> implements
		UIControlIDDeviceListener {

	private final InventoryStatusView view;

	/**
	 * Seeds the model defaults before the view is built, so the view starts with the in-inventory
	 * filter on, status values hidden and the date set to today in the center.
	 */
	public InventoryStatusController(Composite parent) {
		super(new InventoryStatusModel());
		getModel().viewOnlyInInventory.set(true);
		getModel().viewStatus.set(false);
		getModel().onDate.set(SimpleDate.getToday(DataCache.getCenter()));

		view = new InventoryStatusView(parent, this);
		initController();

		// When the scope is set, it triggers listeners that call for the
		// inventories of inventory view to be reloaded.
		getModel().scope.set(DataCache.getCenter());
	}

	@Override
	public InventoryStatusView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().scope.addListener(
				new IFieldListener<Scope>() {
					@Override
					public void valueChanged(Scope oldValue, Scope newValue) {
						loadInventories();
						if (newValue != null) {
							boolean canView = SecurityHandlerManager
									.getInstance()
									.getCurrent()
									.hasRoleInScope(
											Actions.VIEW_INVENTORY_COUNT,
											newValue);
							getModel().viewStatus.set(canView);
						}
					}
				});

		// One listener shared by three fields, so changing any of them fetches the statuses again
		// from the server.
		IFieldListener<Object> updateListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(
					Object oldValue,
					Object newValue) {
				update();
			}
		};
		getModel().product.addListener(updateListener);
		getModel().selectedInventory.addListener(updateListener);
		getModel().viewOnlyInInventory.addListener(updateListener);
		// The scanner listener is global, so it is removed when the view is disposed; without
		// that, a closed screen would keep receiving scans.
		HardwareUtil.addBarcodeScannerListener(this);
		view.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent event) {
				HardwareUtil.removeBarcodeScannerListener(InventoryStatusController.this);
			}

		});
	}

	/**
	 * Checks the scanned id against every loaded status. Each match queues its own selection on
	 * the display thread, so when several rows match, the last one queued stays selected. The scan
	 * is reported as handled even when nothing matches.
	 */
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		Collection<InventoryStatusDTO> statuses = getModel().statuses.get();
		for (final InventoryStatusDTO status : statuses) {
			Optional<Barcode> match = BarcodeMatcher.match(event.getId(), status.getProductBarcodes());
			if (match.isPresent()) {
				// Select the inventory status of the product here
				view.getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						getModel().selectedStatus.set(status);
						view.revealSelectedStatus();
					}
				});
			}
		}
		return IDReadEventResult.HANDLED;
	}

	private void loadInventories() {
		final Scope scope = getModel().scope.get();
		// Only a center scope has inventories to load; any other scope clears the list and the
		// selection.
		if (scope == null || !(scope instanceof CenterInfo)) {
			getModel().inventories.set(null);
			InventoryDTO oldSelectedInventory = getModel().selectedInventory.get();
			getModel().selectedInventory.set(null);
			if (oldSelectedInventory == null) {
				// The setter above will only fire a changed event if the value has in fact changed
				update();
			}
			return;
		}

		List<InventoryDTO> inventories = FacadeCaller.callFacade(
				InventoryFacade.class, "Loading inventories",
				new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
					@Override
					public List<InventoryDTO> callFacade(InventoryFacade facade)
							throws EJBException {
						return facade.getInventories(scope.getScopeId(), false);
					}
				});
		getModel().inventories.set(inventories);
		// If several inventories are marked default, the last one wins. If none is, the
		// selection is cleared.
		boolean defaultFound = false;
		for (InventoryDTO inventory : inventories) {
			if (inventory.isDefault()) {
				getModel().selectedInventory.set(inventory);
				defaultFound = true;
			}
		}
		if (!defaultFound) {
			InventoryDTO oldSelectedInventory = getModel().selectedInventory.get();
			getModel().selectedInventory.set(null);
			if (oldSelectedInventory == null) {
				// The setter above will only fire a changed event if the value has in fact changed
				update();
			}
		}
	}

	/**
	 * Fetches the statuses for the current scope, inventory, product and flags, then selects again
	 * the row for the same inventory and product. That keeps the selection across a reload,
	 * because the rows are new objects.
	 */
	void update() {
		Scope scope = getModel().scope.get();
		if (scope == null) {
			return;
		}

		final InventoryStatusDTO oldStatus = this.getModel().selectedStatus
				.get();

		List<InventoryStatusDTO> statuses = FacadeCaller
				.callFacade(
						InventoryFacade.class,
						"Loading status",
						new IFacadeCallerProvider<InventoryFacade, List<InventoryStatusDTO>>() {
							@Override
							public List<InventoryStatusDTO> callFacade(
									InventoryFacade facade) throws EJBException {
								// The filters are read inside the callback, so the values in the
								// model at call time are used.
								Scope scope = getModel().scope.get();
								InventoryDTO inventory = getModel().selectedInventory
										.get();
								Integer inventoryId = inventory != null ? inventory
										.getId() : null;
								MasterProductInterface product = getModel().product
										.get();
								String globalId = product != null ? product.getGlobalId()
										: null;
								boolean onlyInInventory = getModel().viewOnlyInInventory
										.get();
								Optional<Long> lookupOnDate = Optional.absent();
								// When a date is set, it is sent as the end of that day in the
								// scope's latest time zone. That way, stock moved during the
								// chosen day is still included.
								if (getModel().onDate.isPresent()) {
									lookupOnDate = Optional
											.fromNullable(getModel().onDate
													.get().getEndOfDay(
															getModel().scope
																	.get()
																	.getLatestTimeZone()));

								}
								return facade.getInventoryStatus(scope,
										inventoryId, globalId, onlyInInventory,
										lookupOnDate);
							}
						});
		getModel().statuses.set(statuses);

		if (oldStatus != null) {
			for (InventoryStatusDTO status : statuses) {
				// Objects.equals is used because a status may have no inventory id; two null ids
				// count as equal.
				if (Objects.equals(status.getInventoryId(),
						oldStatus.getInventoryId())
						&& status.getProductKey().equals(
								oldStatus.getProductKey())) {
					getModel().selectedStatus.set(status);
				}
			}
		}
	}

	/**
	 * Works with no inventory or row selected, passing null ids to the action; the list is
	 * reloaded only when the action was not cancelled.
	 */
	public void actionAdjust() {

		InventoryDTO inventory = getModel().selectedInventory.get();
		Integer inventoryId = inventory != null ? inventory.getId() : null;
		InventoryStatusDTO status = getModel().selectedStatus.get();
		FederatedIntegerKey productKey = status != null ?
				status.getProductKey() : null;

		InventoryAdjustmentAction action = new InventoryAdjustmentAction(
				inventoryId, productKey);

		action.runIfValid();

		if (!action.wasCancelled()) {
			update();
		}
	}

	/**
	 * Expects a center scope and a selected inventory, since the scope is cast to CenterInfo and
	 * the inventory's id and name are read directly. The recount dialog gets the current rows and
	 * a delegate that imports files against this screen's filters.
	 */
	public void actionRecount() {
		InventoryDTO inventory = getModel().selectedInventory.get();
		CenterInfo center = (CenterInfo) getModel().scope.get();

		Collection<InventoryStatusDTO> statuses = getModel().statuses.get();

		Collection<InventoryRecountHolder> holders = getInventoryRecountHolders(
				statuses);

		InventoryRecountController controller = new InventoryRecountController(
				getView().getShell(), center, inventory.getId(),
				inventory.getName(), new ImportInventoryDelegatorImpl(holderInventoryStatusMerger));
		controller.initData(holders);
		controller.open();
		if (!controller.wasCancelled()) {
			update();
		}
	}

	/**
	 * Builds one recount holder per status, keeping its recount value. A missing quantity becomes
	 * 0, and any other quantity is converted with intValue.
	 */
	private Collection<InventoryRecountHolder> getInventoryRecountHolders(
			Collection<InventoryStatusDTO> statuses) {
		Collection<InventoryRecountHolder> holders = new ArrayList<>();
		for (InventoryStatusDTO status : statuses) {
			InventoryRecountHolder newHolder = new InventoryRecountHolder(
					status.getProductKey(), status.getProductName(), status.getQuantity() == null ? 0 : status.getQuantity().intValue(),
							status.getProductExternalId(), status.getPrimaryProductGroup(),
							status.getLastRecount()
						);
			newHolder.setRecount(status.getRecount());
			holders.add(newHolder);
		}
		return holders;
	}

	/**
	 * Prints the loaded rows for the selected inventory's center. viewStatus is passed along so
	 * the printout can respect whether the user may see counts.
	 */
	public void actionPrint() {
		Collection<InventoryStatusDTO> statusList = getModel().statuses.get();
		InventoryDTO inventory = getModel().selectedInventory.get();
		boolean viewStatus = getModel().viewStatus.get();

		InventoryStatusPrintDTO inventoryStatusPrintDTO = new InventoryStatusPrintDTO(
				statusList, inventory, viewStatus);
		DocumentUtil.print(inventory.getCenter(), TemplateType.INVENTORY_STATUS,
				inventoryStatusPrintDTO);
	}

	public void actionTransfer() {
		Scope scope = getModel().scope.get();
		Integer centerId = null;
		// A center id is passed only for a center scope; for any other scope the transfer dialog
		// gets null.
		if (scope != null && scope.getScopeType() == ScopeType.CENTER) {
			centerId = scope.getScopeId();
		}
		InventoryDTO inventory = getModel().selectedInventory.get();
		Integer inventoryId = inventory != null ? inventory.getId() : null;
		InventoryStatusDTO status = getModel().selectedStatus.get();
		FederatedIntegerKey productKey = status != null ?
				status.getProductKey() : null;

		InventoryTransferController controller = new InventoryTransferController(
				getView().getShell());
		controller.initData(centerId, inventoryId, productKey);
		controller.open();
		if (!controller.wasCancelled()) {
			update();
		}
	}

	public Control getControl() {
		return view;
	}

	/**
	 * Turns edited recount holders back into statuses. Each new status is a copy of the current
	 * row for the same product, with only the recount replaced by the holder's value.
	 */
	private final InventoryRecountController.HolderInventoryStatusMerger holderInventoryStatusMerger = new InventoryRecountController.HolderInventoryStatusMerger() {
		@Override
		public Collection<InventoryStatusDTO> merge(Collection<InventoryRecountHolder> recountHolders) {
			// Works on a copy of the loaded statuses, so changes to the model during the merge do
			// not affect the lookup.
			List<InventoryStatusDTO> currentStatuses = new ArrayList<>(getModel().statuses.get());
			Collection<InventoryStatusDTO> statuses = new ArrayList<>();
			InventoryStatusDTO statusDTO;
			for (InventoryRecountHolder holder : recountHolders) {
				statusDTO = findCurrentStatus(holder, currentStatuses);
				statuses.add(new InventoryStatusDTO(statusDTO.getInventoryId(), statusDTO.getInventoryName(), statusDTO.getProductKey(), statusDTO.getProductName(),
						statusDTO.getProductExternalId(), statusDTO.getProductBarcodes(), statusDTO.getQuantity(), holder.getRecount(),
						statusDTO.getValue(), statusDTO.getPrimaryProductGroup()));
			}
			return statuses;
		}

		// Matches on product key and on the id of the currently selected inventory; returns null
		// when no loaded row matches.
		private InventoryStatusDTO findCurrentStatus(InventoryRecountHolder holder, List<InventoryStatusDTO> currentStatuses) {
			for (InventoryStatusDTO status : currentStatuses) {
				if (status.getProductKey().equals(holder.getProductKey()) &&
						status.getInventoryId().equals(getModel().selectedInventory.get().getId())) {
					return status;
				}
			}
			return null;
		}

	};

	/**
	 * Lets the recount dialog import a file of counted items. The server does the parsing and
	 * merging, using the same filters the status list uses.
	 */
	private class ImportInventoryDelegatorImpl extends InventoryRecountController.ImportInventoryDelegate {
		public ImportInventoryDelegatorImpl(
				InventoryRecountController.HolderInventoryStatusMerger holderInvetoryStatusMerger) {
			super(holderInvetoryStatusMerger);
		}

		/**
		 * The raw file bytes and the current rows go to the server, which merges the counts into
		 * the statuses. The imported lines are then turned into holders, and any per-line errors
		 * are shown before the holders are returned.
		 */
		public Collection<InventoryRecountHolder> generateInventoryHolders(final Collection<InventoryStatusDTO> currentStatuses,
				final byte[] inventoryItemsInput) {

			ImportInventoryItemsDTO<InventoryStatusDTO> importedInventoryItems = FacadeCaller
					.callFacade(
							InventoryFacade.class,
							"Importing inventory items",
							new IFacadeCallerProvider<InventoryFacade, ImportInventoryItemsDTO<InventoryStatusDTO>>() {
								@Override
								public ImportInventoryItemsDTO<InventoryStatusDTO> callFacade(
										InventoryFacade facade) throws EJBException {
									Scope scope = getModel().scope.get();
									InventoryDTO inventory = getModel().selectedInventory
											.get();
									Integer inventoryId = inventory != null ? inventory
											.getId() : null;
									MasterProductInterface product = getModel().product
											.get();
									String globalId = product != null ? product.getGlobalId()
											: null;
									boolean onlyInInventory = getModel().viewOnlyInInventory
											.get();
									return facade.mergeImportInventoryItemsInStatus(inventoryItemsInput,
											currentStatuses, scope,
											inventoryId, globalId, onlyInInventory);
								}
							});

			Collection<InventoryRecountHolder> inventoryRecountHolders = getInventoryRecountHolders(
					importedInventoryItems.getImportedLines());
			// Show lines with errors, when there are some
			showErrors(importedInventoryItems);

			return inventoryRecountHolders;
		}

		/**
		 * Collects the exception of each failed import line. A dialog opens on the main window
		 * only when at least one line failed.
		 */
		private void showErrors(final ImportInventoryItemsDTO<InventoryStatusDTO> importedInventoryItems) {
			List<ClientRuntimeException> exceptionErrors = new ArrayList<>();
			for (InventoryImportErrorDTO error : importedInventoryItems.getImportErrors()) {
				exceptionErrors.add(error.getException());
			}

			if (!exceptionErrors.isEmpty()) {
				ShowErrorsController.openErrorsDialog(Main.getInstance().getMainWindow().getShell(), exceptionErrors);
			}
		}
	}
}
