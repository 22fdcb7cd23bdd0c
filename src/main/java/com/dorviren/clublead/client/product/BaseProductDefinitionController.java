/*
 * Edits a product definition held in a BaseProductDefinitionModel. The constructor seeds the list
 * fields. initListeners forwards group changes to the account configuration selector and re-sorts
 * groups when the primary changes. Each add or remove method copies the current model collection,
 * changes the copy and sets it back, so every edit replaces the whole value.
 * setModelFromDefinitionData loads stored definition data into the model and into both child
 * controllers, so those controllers must be created before it runs.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.components.AddProductGroupsController;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesController;
import com.dorviren.clublead.client.base.scope.TypedDefinitionController;
import com.dorviren.clublead.client.gl.ic.GlobalProductSelectorController;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationSelectionController;
import com.dorviren.clublead.client.product.addon.ProductDefinitionPriceController;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupKey;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public abstract class BaseProductDefinitionController<M extends BaseProductDefinitionModel<DOOK, DD, OD>, DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>, F>
		extends TypedDefinitionController<M, DOOK, DD, OD, F> {

	/**
	 * Null until createWebSalesDescriptionController runs, and setModelFromDefinitionData uses it
	 * without a check.
	 */
	protected WebSalesDescriptionController webSalesDescriptionController;

	/**
	 * Null until createAccountConfigurationController runs; both initListeners and
	 * setModelFromDefinitionData depend on it existing.
	 */
	protected ProductAccountConfigurationSelectionController accountConfigurationController;

	/**
	 * The collections start empty rather than null, so the add and remove methods can copy them at
	 * once. The commissionable choice starts as NONE, with every Commissionable constant offered.
	 */
	protected BaseProductDefinitionController(final @NonNull ProductsController productsController, final @NonNull M model) {
		super(productsController, model);

		getModel().productGroups.set(Collections.emptyList());
		getModel().prices.set(Collections.emptyList());
		getModel().selectedCommissionable.set(Commissionable.NONE);
		getModel().commissionables.set(Arrays.asList(Commissionable.values()));
		getModel().applicableToProducts.set(Collections.emptyList());
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// The forwarding listener is registered only if the selector already exists when
		// initListeners runs; otherwise product group changes never reach it.
		if (accountConfigurationController != null)
			getModel().productGroups.addListener((oldValue, newValue) -> {
				accountConfigurationController.productGroupsSelected(newValue);
			});

		getModel().primaryProductGroup.addListener((oldValue, newValue) -> refreshProductGroups());
	}

	public WebSalesDescriptionController createWebSalesDescriptionController(final Composite composite) {
		webSalesDescriptionController = new WebSalesDescriptionController(composite);

		return webSalesDescriptionController;
	}

	public void createAccountConfigurationController(final Composite composite) {
		accountConfigurationController = new ProductAccountConfigurationSelectionController(composite, true);
		// Each selector change is copied into selectedAccountConfiguration. init then fills the
		// selector for this scope and the subclass's product type.
		accountConfigurationController.addSelectionChangedListener(event -> getModel().selectedAccountConfiguration.set(accountConfigurationController.getProductAccountConfiguration()));
		accountConfigurationController.init(getModel().scope.get(), getProductType());
	}

	protected abstract ProductType getProductType();

	protected WebSalesDescriptionController getWebSalesDescriptionController() {
		return webSalesDescriptionController;
	}

	/**
	 * Today and every existing start date go to the dialog as excluded dates, so a new price can
	 * neither start today nor share a start date. On confirm the new price is added to a copy,
	 * sorted by ProductPriceDTO's natural order, stored and selected. A cancelled dialog changes
	 * nothing.
	 */
	public void addPrice() {
		final List<SimpleDate> excludedDates = new ArrayList<>();
		excludedDates.add(SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone()));
		for (final ProductPriceDTO price : getModel().prices.get())
			excludedDates.add(price.getStartDate());

		final ProductDefinitionPriceController priceController = new ProductDefinitionPriceController(getDialog().getShell(), getModel().scope.get(), excludedDates);

		priceController.open();
		if (!priceController.wasCancelled()) {
			final List<ProductPriceDTO> prices = new ArrayList<>(getModel().prices.get());
			prices.add(priceController.getProductPrice());
			Collections.sort(prices);
			getModel().prices.set(prices);
			getModel().selectedPrice.set(priceController.getProductPrice());
			getDialog().layoutChanged(null);
		}
	}

	/**
	 * Removes the selected price by equals from a copy; with no selection the list is stored back
	 * unchanged.
	 */
	public void removePrice() {
		final List<ProductPriceDTO> prices = new ArrayList<>(getModel().prices.get());
		prices.remove(getModel().selectedPrice.get());
		getModel().prices.set(prices);
		getDialog().layoutChanged(null);
	}

	/**
	 * Skips prices starting today or earlier and keeps the one that ranks lowest by compareTo;
	 * returns null if prices is null or nothing starts after today. For A (started yesterday) and
	 * future prices B and C with C.compareTo(B) < 0, C is returned.
	 */
	public @Nullable ProductPriceDTO getNextPrice() {
		ProductPriceDTO nextPrice = null;
		final Collection<ProductPriceDTO> prices = getModel().prices.get();
		if (prices == null)
			return null;
		for (final ProductPriceDTO price : prices) {
			if (price.getStartDate().after(DateTools.today()) && (nextPrice == null || price.compareTo(nextPrice) < 0))
				nextPrice = price;
		}

		return nextPrice;
	}

	/**
	 * Merging into a HashSet keeps a group chosen twice only once. Only when exactly one group was
	 * chosen does it become the selected group.
	 */
	public void addProductGroup() {
		final AddProductGroupsController addProductGroupsController = new AddProductGroupsController(getDialog().getShell());
		addProductGroupsController.initialise(getModel().scope.get(), getModel().productGroups.get());
		addProductGroupsController.open();

		if (addProductGroupsController.wasCancelled())
			return;

		final Collection<ProductGroupDTO> productGroups = new HashSet<>(getModel().productGroups.get());
		productGroups.addAll(addProductGroupsController.getSelectedProductGroups());
		getModel().productGroups.set(productGroups);
		refreshProductGroups();

		if (addProductGroupsController.getSelectedProductGroups().size() == 1)
			getModel().selectedProductGroup.set(addProductGroupsController.getSelectedProductGroups().iterator().next());
	}

	public void removeProductGroup() {
		// Read before the list changes, so the primary check below compares against the group
		// actually removed.
		final ProductGroupDTO removedGroup = getModel().selectedProductGroup.get();
		final List<ProductGroupDTO> productGroups = new ArrayList<>(getModel().productGroups.get());
		productGroups.remove(removedGroup);
		getModel().productGroups.set(productGroups);

		// A removed group must not remain primary, so the primary is cleared after removal.
		if (removedGroup.equals(getModel().primaryProductGroup.get()))
			getModel().primaryProductGroup.set(null);
		refreshProductGroups();
	}

	/**
	 * When groups exist and none is primary, the first in iteration order becomes primary. The
	 * list is then stored with the primary first and the rest by name ignoring case, e.g. primary
	 * "Golf" with "Bowling" and "archery" gives Golf, archery, Bowling. The layout refreshes even
	 * for an empty list.
	 */
	private void refreshProductGroups() {
		final List<ProductGroupDTO> productGroups = new ArrayList<>(getModel().productGroups.get());
		if (!productGroups.isEmpty()) {
			// Set primary product group if null:
			if (getModel().primaryProductGroup.get() == null)
				getModel().primaryProductGroup.set(productGroups.iterator().next());

			productGroups.sort((o1,
													o2) -> {
				if (o1.equals(getModel().primaryProductGroup.get())) return -1;
				if (o2.equals(getModel().primaryProductGroup.get())) return 1;

				return o1.getName().compareToIgnoreCase(o2.getName());
			});
			// Clearing first means the next set goes from null to the sorted list, not between two
			// collections with the same groups.
			getModel().productGroups.set(null);
			getModel().productGroups.set(productGroups);
		}
		getDialog().layoutChanged(null);
	}

	/**
	 * The selector offers only SUBSCRIPTION_PERIOD products. The choice is wrapped with its
	 * definition key as a MasterProductRegisterKey plus its name and added to a HashSet copy, so
	 * an equal entry is not duplicated.
	 */
	public void addSubscriptionProduct() {
		final GlobalProductSelectorController productController = new GlobalProductSelectorController(getDialog().getShell(), getModel().scope.get(), true, Collections.singletonList(ProductType.SUBSCRIPTION_PERIOD), null, Collections.emptySet());
		productController.open();

		if (productController.wasCancelled())
			return;

		final Collection<ProductApplicableDTO<MasterProductRegisterKey>> applicableToProducts = new HashSet<ProductApplicableDTO<MasterProductRegisterKey>>(getModel().applicableToProducts.get());
		final MasterProductInterface selection = productController.getSelectedProduct();
		final ProductApplicableDTO<MasterProductRegisterKey> selectedProduct = new ProductApplicableDTO<MasterProductRegisterKey>(MasterProductRegisterKey.from(selection.getDefinitionKey()), selection.getName());
		applicableToProducts.add(selectedProduct);
		getModel().applicableToProducts.set(applicableToProducts);

		getDialog().layoutChanged(null);
	}

	public void removeSubscriptionProduct() {
		final Collection<ProductApplicableDTO<MasterProductRegisterKey>> subscriptionProducts = new ArrayList<>(getModel().applicableToProducts.get());
		subscriptionProducts.remove(getModel().selectedApplicableToProduct.get());
		getModel().applicableToProducts.set(subscriptionProducts);

		getDialog().layoutChanged(null);
	}

	/**
	 * Stores the chosen groups as ProductApplicableDTO entries keyed by ProductGroupKey. Unlike
	 * addProductGroup, it selects an entry when the whole collection, not the choice, holds
	 * exactly one.
	 */
	public void addProductGroupWithSubscriptionProduct() {
		final AddProductGroupsController addProductGroupsController = new AddProductGroupsController(getDialog().getShell());
		addProductGroupsController.initialise(getModel().scope.get(), getModel().productGroups.get());
		addProductGroupsController.open();

		if (addProductGroupsController.wasCancelled())
			return;

		final Collection<ProductApplicableDTO<ProductGroupKey>> productGroups = new HashSet<>(getModel().applicableToGroups.get());
		productGroups.addAll(addProductGroupsController.getSelectedProductGroups().stream().map(g -> new ProductApplicableDTO<ProductGroupKey>(g.getProductGroupKey(), g.getName())).collect(Collectors.toSet()));
		getModel().applicableToGroups.set(productGroups);

		if (productGroups.size() == 1)
			getModel().selectedApplicableToGroup.set(productGroups.iterator().next());

		getDialog().layoutChanged(null);
	}

	public void removeProductGroupWithSubscriptionProduct() {
		final List<ProductApplicableDTO<ProductGroupKey>> productGroups = new ArrayList<>(getModel().applicableToGroups.get());
		productGroups.remove(getModel().selectedApplicableToGroup.get());
		getModel().applicableToGroups.set(productGroups);

		getDialog().layoutChanged(null);
	}

	/**
	 * Both child controllers must already exist here; absent optional values become null through
	 * orNull.
	 */
	protected void setModelFromDefinitionData(final ProductDefinitionData productDefinitionData) {
		getModel().comment.set(productDefinitionData.getComment());
		getModel().externalID.set(productDefinitionData.getExternalID());
		getModel().productGroups.set(productDefinitionData.getProductGroups());
		getModel().primaryProductGroup.set(productDefinitionData.getPrimaryProductGroup());
		accountConfigurationController.select(productDefinitionData.getProductAccountConfig().getId());
		getModel().requiresPrivilege.set(productDefinitionData.getPurchaseRequiresPrivilege());
		getModel().printQROnRecipt.set(productDefinitionData.printsQROnReceipt());
		getModel().requiredRole.set(productDefinitionData.getRequiredRole());
		final List<ProductPriceDTO> prices = new ArrayList<>(productDefinitionData.getPrices());
		// Only the first price starting today is dropped, in line with addPrice excluding today;
		// with start dates today, next week and today again, just the first goes.
		for (int i = 0; i < prices.size(); i++) {
			if (prices.get(i).getStartDate().equals(DateTools.today())) {
				prices.remove(i);
				break;
			}
		}
		Collections.sort(prices); // Force sorting
		getModel().prices.set(prices);
		getModel().salesCommission.set(productDefinitionData.getSalesCommission().orNull());
		getModel().salesUnits.set(productDefinitionData.getSalesUnits().orNull());
		getModel().flatRateCommission.set(productDefinitionData.getFlatRateCommission().orNull());
		getModel().selectedCommissionable.set(productDefinitionData.getCommissionable());
		webSalesDescriptionController.init(productDefinitionData.getGlobalID(), getModel().scope.getScopeKey(), productDefinitionData.getWebSalesDescription().orNull());
		webSalesDescriptionController.setShowOnWeb(productDefinitionData.getShowOnWeb());
		webSalesDescriptionController.setShowOnMobile(productDefinitionData.getShowOnMobileAPI());
	}

}
