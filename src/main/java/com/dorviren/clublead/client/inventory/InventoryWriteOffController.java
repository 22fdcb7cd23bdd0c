/*
 * Drives a dialog that picks inventory write-off deliveries and hands them to the parent
 * write-offs controller. The constructor seeds the model with the current center, today as both
 * upper date bounds, and the product groups that contain goods. It then builds the dialog and
 * loads the first rows. Every change to one of the eight filter fields queries the inventory
 * facade again, drops rows whose keys the parent already holds, and clears the selection. add
 * turns the selected rows into holder DTOs, passes them to the parent, and closes.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryWriteOffDeliveryDTO;
import com.dorviren.clublead.server.inventory.InventoryWriteOffHolderDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class InventoryWriteOffController extends BaseDialogController<InventoryWriteOffModel> {

	private final InventoryWriteOffsController parentController;
	private final InventoryWriteOffDialog dialog;

	public InventoryWriteOffController(Shell parent, InventoryWriteOffsController parentController, ViewMode viewMode, 
		Collection<Integer> alreadySelected) {
		super(new InventoryWriteOffModel(viewMode, alreadySelected));
		this.parentController = parentController;

		// Scope must be set before updateProductGroups, which reads its scope key.
		getModel().scope.set(DataCache.getCenter());
		getModel().deliveryTo.set(DateTools.today());
		updateProductGroups();
		getModel().lastAdjustmentTo.set(DateTools.today());
		getModel().writeOffDeliveries.set(new ArrayList<InventoryWriteOffDeliveryDTO>());
		getModel().selectedWriteOffDeliveries.set(new ArrayList<InventoryWriteOffDeliveryDTO>());
		dialog = new InventoryWriteOffDialog(parent, this);
		initController();
		// Loads the initial rows once the dialog exists, using the default filters set above.
		updateDeliveries();
		getModel().resetModelStatus();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(1000, 650);
	}

	@Override
	public InventoryWriteOffDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// One listener is shared by all eight filter fields. It ignores the old and new values and
		// always reloads the full row list.
		final IFieldListener<Object> changeListener = new IFieldListener<Object>() {

			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				updateDeliveries();
			}
		};
		getModel().scope.addListener(changeListener);
		getModel().supplier.addListener(changeListener);
		getModel().deliveryFrom.addListener(changeListener);
		getModel().deliveryTo.addListener(changeListener);
		getModel().selectedProductGroup.addListener(changeListener);
		getModel().product.addListener(changeListener);
		getModel().lastAdjustmentFrom.addListener(changeListener);
		getModel().lastAdjustmentTo.addListener(changeListener);
	}

	/* package */void add() {
		// Each selected row is copied field by field into a holder DTO, in the order the parent
		// controller receives them.
		List<InventoryWriteOffHolderDTO> writeOffs = new ArrayList<>();
		for (InventoryWriteOffDeliveryDTO dto : getModel().selectedWriteOffDeliveries.get()) {
			writeOffs.add(new InventoryWriteOffHolderDTO(
				dto.getKeys(),
				dto.getSupplier(),
				dto.getDelivery(),
				dto.getProductKey(),
				dto.getProductName(),
				dto.getLastWriteOff(),
				dto.getRemainingUnits(),
				dto.getProductPrice(),
				dto.getCostPrice()));
		}
		// The parent gets the whole batch in a single call, and the dialog closes only after that
		// call returns.
		parentController.add(writeOffs);
		close();
	}

	private void updateProductGroups() {
		List<ProductGroupDTO> productGroups = FacadeCaller.callFacade(ProductGroupFacade.class,
			"Getting product groups", new IFacadeCallerProvider<ProductGroupFacade, List<ProductGroupDTO>>() {
				@Override
				public List<ProductGroupDTO> callFacade(ProductGroupFacade facade) throws EJBException {
					// Only groups containing GOOD products in the current scope are offered,
					// matching the product search limit in the dialog.
					return facade.getProductGroupsContainingProductTypes(getModel().scope.get()
						.getScopeKey(), Collections.singleton(ProductType.GOOD), null);
				}
			});
		getModel().productGroups.set(productGroups);
		// Clears any previous choice, so no group filter applies until the user picks one; a null
		// group sends a null root key to the delivery query.
		getModel().selectedProductGroup.set(null);
	}

	private void updateDeliveries() {
		List<InventoryWriteOffDeliveryDTO> writeOffDeliveries = FacadeCaller.callFacade(InventoryFacade.class,
			"Getting write-off deliveries", new IFacadeCallerProvider<InventoryFacade, List<InventoryWriteOffDeliveryDTO>>() {

				@Override
				public List<InventoryWriteOffDeliveryDTO> callFacade(InventoryFacade facade) throws EJBException {
					// Null supplier, group or product selections are passed as null keys; the date
					// bounds are passed as the model holds them.
					return facade.getWriteOffDeliveryDTOs(
						getModel().scope.get(),
						getModel().supplier.get() == null ? null : getModel().supplier.get().getKey(),
						getModel().deliveryFrom.get(),
						getModel().deliveryTo.get(),
						getModel().selectedProductGroup.get() == null ? null : getModel().selectedProductGroup.get()
							.getRootKey(),
						getModel().product.get() == null ? null : getModel().product.get().getGlobalId(),
						getModel().lastAdjustmentFrom.get(),
						getModel().lastAdjustmentTo.get());
				}
			});
		// remove already selected items
		for (Iterator<InventoryWriteOffDeliveryDTO> iterator = writeOffDeliveries.iterator(); iterator.hasNext();) {
			InventoryWriteOffDeliveryDTO dto = iterator.next();
			// A row is dropped only when every one of its keys is already selected. For example,
			// keys {5,7} against alreadySelected {5,7,9} is removed, while {5,8} stays.
			if (getModel().alreadySelected.get().containsAll(dto.getKeys())) {
				iterator.remove();
			}
		}
		getModel().writeOffDeliveries.set(writeOffDeliveries);
		// The selection is set twice, first to a one-element list holding null and then to an
		// empty list, so after each reload the field ends empty.
		getModel().selectedWriteOffDeliveries.set(Collections.singletonList((InventoryWriteOffDeliveryDTO) null));
		getModel().selectedWriteOffDeliveries.set(new ArrayList<InventoryWriteOffDeliveryDTO>());
	}

	/* package */void selectAll() {
		// Copies the row list, so later changes to the selection do not alter the displayed rows
		// list.
		getModel().selectedWriteOffDeliveries.set(new ArrayList<InventoryWriteOffDeliveryDTO>(getModel().writeOffDeliveries.get()));
	}

	/* package */void selectNone() {
		getModel().selectedWriteOffDeliveries.set(new ArrayList<InventoryWriteOffDeliveryDTO>());
	}

}
