/*
 * Drives the dialog that moves a quantity of one product from an inventory at one center to an
 * inventory at another. The constructor builds the model, defaults the source center to the cached
 * current center, creates the dialog and loads that center's inventories. Field listeners keep the
 * model consistent: changing a center reloads its inventory list and picks the first entry, and
 * changing the source inventory or product reloads the stock status. `ok` sends the transfer
 * through `InventoryFacade` using the values the dialog has checked, then closes the dialog.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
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
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryTransferController extends BaseDialogController<InventoryTransferModel> {

	private static final Logger log = LoggerFactory.getLogger(InventoryTransferController.class);

	/**
	 * Dialog view created by this controller, which passes itself so the view can reach the model
	 * and call `ok` and `cancel`.
	 */
	private final InventoryTransferDialog dialog;

	public InventoryTransferController(Shell parent) {
		super(new InventoryTransferModel());

		// The source center is set before the dialog and controller are initialised, so the call
		// below loads its inventories directly.
		getModel().fromCenter.set(DataCache.getCenter());

		dialog = new InventoryTransferDialog(parent, this);

		initController();

		// Fills `fromInventories` for the center set above and selects the first inventory, or
		// clears the selection if the center has none.
		updateFromInventories();

		resetModelStatus();
	}

	public InventoryTransferDialog getDialog() {
		return dialog;
	}

	/**
	 * Presets the dialog for a given center, inventory and product. Every argument may be null:
	 * with a null `centerId` nothing is preset, and a null `inventoryId` or `productKey` leaves
	 * that part at its default.
	 */
	public void initData(final Integer centerId, final Integer inventoryId, final FederatedIntegerKey productKey) {
		if (centerId != null) {
			final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
			getModel().fromCenter.set(center);
			// The same center is used as source and target, so the transfer starts as a move
			// between inventories of one center.
			getModel().toCenter.set(center);

			if (inventoryId != null) {
				final Collection<InventoryDTO> inventories = getModel().fromInventories.get();

				// The loop does not break, so if two inventories shared an id the last one would
				// be selected. If no id matches, the selection stays as it was, normally the first
				// inventory.
				for (InventoryDTO inventory : inventories) {
					if (inventory.getId() == inventoryId.intValue()) {
						getModel().selectedFromInventory.set(inventory);
					}
				}
			}

			// The product is set after the center because the source-center listener sets
			// `product` back to null.
			if (productKey != null) {
				final LocalProductInterface product = FacadeCaller.callFacade(ProductFacade.class, "Loading product",
						new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {
							@Override
							public LocalProductInterface callFacade(ProductFacade facade) throws EJBException {
								return facade.getProduct(productKey);
							}
						});
				getModel().product.set(product);
			}
		}

		resetModelStatus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().fromCenter.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				// The product search is scoped to the source center, so a product chosen for the
				// old center is cleared.
				updateFromInventories();
				getModel().product.set(null);
			}
		});

		getModel().selectedFromInventory.addListener(new IFieldListener<InventoryDTO>() {
			@Override
			public void valueChanged(InventoryDTO oldValue, InventoryDTO newValue) {
				// Only a non-null inventory triggers a status load. Clearing the inventory leaves
				// `status` as it was.
				if (newValue != null)
					loadStatus();
			}
		});

		getModel().toCenter.addListener(new IFieldListener<CenterInfo>() {
			@Override
			public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
				updateToInventories();
			}
		});

		getModel().product.addListener(new IFieldListener<LocalProductInterface>() {
			@Override
			public void valueChanged(LocalProductInterface oldValue, LocalProductInterface newValue) {
				loadStatus();
			}
		});
	}

	/**
	 * Shows the source inventory's stock of the selected product. If either the inventory or the
	 * product is missing, the status is null. Without the `VIEW_INVENTORY_COUNT` role in the
	 * source center's scope, a localized "na" text is shown instead of a count. For example, a
	 * quantity of 12 is shown as "12".
	 */
	private void loadStatus() {
		if (getModel().selectedFromInventory.get() == null || getModel().product.get() == null) {
			getModel().status.set(null);
		} else {
			if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_INVENTORY_COUNT,
					(Scope) getModel().fromCenter.get())) {
				final InventoryProductStatusDTO status = FacadeCaller.callFacade(InventoryFacade.class,
						"Loading product status",
						new IFacadeCallerProvider<InventoryFacade, InventoryProductStatusDTO>() {
							@Override
							public InventoryProductStatusDTO callFacade(InventoryFacade facade) throws EJBException {
								return facade.getProductStatus(getModel().selectedFromInventory.get().getId(),
										getModel().product.get().getProductKey());
							}
						});
				getModel().status.set(Integer.toString(status.getQuantity()));
			} else {
				getModel().status.set(ClientBundleHandleFactory.getCustom(getClass()).getText("na"));
			}
		}
	}

	/**
	 * Picks the first loaded inventory as the default source. For example, [Main, Bar] selects
	 * Main, while a null or empty list clears the selection.
	 */
	private void updateFromInventories() {
		List<InventoryDTO> inventories = loadInventories(getModel().fromCenter.get());
		getModel().fromInventories.set(inventories);
		if (inventories == null || inventories.size() == 0) {
			getModel().selectedFromInventory.set(null);
		} else {
			getModel().selectedFromInventory.set(inventories.get(0));
		}
	}

	private void updateToInventories() {
		List<InventoryDTO> inventories = loadInventories(getModel().toCenter.get());
		getModel().toInventories.set(inventories);
		if (inventories == null || inventories.size() == 0) {
			getModel().selectedToInventory.set(null);
		} else {
			getModel().selectedToInventory.set(inventories.get(0));
		}
	}

	/**
	 * Returns null for a null center without calling the facade. Callers treat a null list the
	 * same as an empty one.
	 */
	private List<InventoryDTO> loadInventories(final CenterInfo center) {
		if (center == null) {
			return null;
		}

		return FacadeCaller.callFacade(InventoryFacade.class, "Loading inventories",
				new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
					@Override
					public List<InventoryDTO> callFacade(InventoryFacade facade) throws EJBException {
						return facade.getInventories(center.getScopeId(), false);
					}
				});
	}

	/**
	 * Dereferences the product and both selected inventories without null checks. This relies on
	 * the dialog's OK action being enabled only when all of them are set. `close` runs after
	 * `callFacade` returns.
	 */
	public void ok() {
		FacadeCaller.callFacade(InventoryFacade.class, "Transfering products",
				new IFacadeCaller<InventoryFacade>() {
					@Override
					public void callFacade(InventoryFacade facade) throws EJBException, ClientException {
						facade.transfer(
								getModel().product.get().getProductKey(),
								getModel().selectedFromInventory.get().getId(),
								getModel().selectedToInventory.get().getId(),
								getModel().quantity.get(),
								getModel().comment.get()
						);
					}
				});
		close();
	}
}
