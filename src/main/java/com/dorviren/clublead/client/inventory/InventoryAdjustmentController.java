/*
 * Drives the inventory adjustment dialog. It creates the model and the dialog, presets the current
 * center and the RECOUNT type, and reacts to field changes through listeners. A change of center
 * clears the product and reloads that center's inventories, selecting the first one. A change of
 * product or of selected inventory reloads the product's stock status. ok() sends the adjustment
 * to InventoryFacade, using the quantity field that matches the chosen type, and then closes the
 * dialog.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.inventory.InventoryAdjustmentType;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.InventoryProductStatusDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class InventoryAdjustmentController extends BaseDialogController<InventoryAdjustmentModel> {

	private final InventoryAdjustmentDialog dialog;

	public InventoryAdjustmentController(final Shell parent) {
		super(new InventoryAdjustmentModel());
		dialog = new InventoryAdjustmentDialog(parent, this);
		// The center is set after this call, so any listeners installed here see the change and
		// load that center's inventories.
		initController();
		getModel().center.set(DataCache.getCenter());
		getModel().type.set(InventoryAdjustmentType.RECOUNT);
		resetModelStatus();
	}

	public void initData(final Integer inventoryId, final FederatedIntegerKey productKey) {
		if(productKey != null) {
			// This goes first because the center listener clears the product and reloads the
			// inventories. The inventory is therefore picked from the reloaded list, and the
			// product is set last so that it is not cleared.
			getModel().center.set(ScopeProvider.getGlobal().getCenter(productKey));
		}
		if(inventoryId != null) {
			// There is no break, so with duplicate ids the last match wins. If nothing matches,
			// the first inventory chosen by loadInventories stays selected.
			Collection<InventoryDTO> inventories = (Collection) getModel().inventories.get();
			for(final InventoryDTO inventory : inventories) {
				if(inventory.getId() == inventoryId.intValue()) {
					getModel().selectedInventory.set(inventory);
				}
			}
		}
		if(productKey != null) {
			LocalProductInterface product = FacadeCaller.callFacade(ProductFacade.class, "Loading product", new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {
				@Override
				public LocalProductInterface callFacade( ProductFacade facade ) throws EJBException {
					return facade.getProduct(productKey);
				}
			});

			getModel().product.set(product);
		}

		resetModelStatus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().center.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(final CenterInfo oldValue, final CenterInfo newValue) {
				// Clearing the product also fires the product listener, so the status is reset to
				// null before the inventories are reloaded.
				getModel().product.set(null);
				loadInventories();
			}
		});

		getModel().product.addListener(new IFieldListener<LocalProductInterface>() {
			@Override
			public void valueChanged(final LocalProductInterface oldValue, final LocalProductInterface newValue) {
				loadStatus();
			}
		});

		getModel().selectedInventory.addListener(new IFieldListener<InventoryDTO>() {
			@Override
			public void valueChanged(final InventoryDTO oldValue, final InventoryDTO newValue) {
				loadStatus();
			}
		});

	}

	@Override
	public InventoryAdjustmentDialog getDialog() {
		return dialog;
	}

	/**
	 * Status is null unless both an inventory and a product are chosen. Otherwise it shows the
	 * stored quantity as text, so 12 becomes "12", if the user may view counts in the center's
	 * scope, and the localized "na" text if not.
	 */
	private void loadStatus() {

		if(getModel().selectedInventory.get() == null || getModel().product.get() == null) {
			getModel().status.set(null);
		} 
		else {
			// The center field holds a CenterInfo, which is cast to Scope here for the permission
			// check.
			if(SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_INVENTORY_COUNT, (Scope) getModel().center.get())) {
				InventoryProductStatusDTO status = FacadeCaller.callFacade(InventoryFacade.class, "Loading product status", new IFacadeCallerProvider<InventoryFacade, InventoryProductStatusDTO>() {
					@Override
					public InventoryProductStatusDTO callFacade( InventoryFacade facade ) throws EJBException {
						return facade.getProductStatus(getModel().selectedInventory.get().getId(), getModel().product.get().getProductKey());
					}
				});
				getModel().status.set(Integer.toString(status.getQuantity()));
			}
			else {
				getModel().status.set(ClientBundleHandleFactory.getCustom(getClass()).getText("na"));
			}
		}

	}

	private void loadInventories() {

		final CenterInfo center = getModel().center.get();

		// With no center, both the list and the selection are cleared, and the selection listener
		// then nulls the status.
		if(center == null) {
			getModel().inventories.set(null);
			getModel().selectedInventory.set(null);
		} 
		else {
			List<InventoryDTO> inventories = FacadeCaller.callFacade(InventoryFacade.class, "Loading inventories", new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
				@Override
				public List<InventoryDTO> callFacade( InventoryFacade facade ) throws EJBException {
					return facade.getInventories(center.getScopeId(), false);
				}
			});

			getModel().inventories.set(inventories);
			// Selecting the first inventory fires the selection listener, which loads the status
			// for the current product.
			if(inventories.size() > 0) {
				getModel().selectedInventory.set(inventories.get(0));
			}
			else {
				getModel().selectedInventory.set(null);
			}
		}

	}

	/**
	 * Sends the adjustment, then closes the dialog.
	 */
	public void ok() {

		FacadeCaller.callFacade(InventoryFacade.class, "Saving adjustment", new IFacadeCaller<InventoryFacade>() {
			@Override
			public void callFacade( InventoryFacade facade ) throws EJBException {

				final int inventoryId = getModel().selectedInventory.get().getId();
				final FederatedIntegerKey productKey = getModel().product.get().getProductKey();
				final InventoryAdjustmentType type = getModel().type.get();
				// Only the field matching the type is read. For example, POSITIVE with positive
				// set to 5 sends 5 and ignores recount and negative, and a type matching none of
				// the three sends 0.
				int count = 0;
				if(type == InventoryAdjustmentType.RECOUNT) {
					count = getModel().recount.get();
				} 
				else if(type == InventoryAdjustmentType.POSITIVE) {
					count = getModel().positive.get();
				} 
				else if(type == InventoryAdjustmentType.NEGATIVE) {
					count = getModel().negative.get();
				}
				final Boolean faulty = getModel().faulty.get();
				// A null faulty flag is sent as false.
				final boolean isFaulty = faulty != null ? faulty : false;

				facade.adjust(inventoryId, productKey, type, count, isFaulty, getModel().comment.get());
			}
		});
		close();
	}

}
