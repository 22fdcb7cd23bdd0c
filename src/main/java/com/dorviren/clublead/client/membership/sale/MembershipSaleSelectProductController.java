/*
 * Drives the product-selection step of a membership sale wizard. It loads the product groups for
 * the chosen center, fetches the available main subscription products in the background for the
 * selected group, and filters, sorts and crops them for display next to a basket of products to
 * buy. Most work runs through listeners on model properties. A change of center, campaign or group
 * refetches products; a new product list rebuilds the filter choices, which refilters, which
 * recrops. Basket changes recompute the home center, hide groups and products ruled out by
 * single-product groups or a differing recurring period unit, and refilter. The basket is copied
 * to the parent wizard model on leaving the page or persisting, and read back on re-entry.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.membership.sale.MembershipSaleProductFilter;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller that handles browsing and selecting subscriptions to sell.
 */
class MembershipSaleSelectProductController extends BaseWizardPageNewController<MembershipSaleSelectProductModel> implements IMainSubscriptionProductButtonParentController {
	private static final Logger log = LoggerFactory.getLogger(MembershipSaleSelectProductController.class);

	/**
	 * The view.
	 */
	private final MembershipSaleSelectProductView view;

	/**
	 * The parent controller.
	 */
	private final MembershipSaleWizardController parentController;

	/**
	 * @param parentController Not {@code null}.
	 */
	MembershipSaleSelectProductController(MembershipSaleWizardController parentController, MembershipSaleSelectProductModel model, MembershipSaleSelectProductFieldImport sharedModelFields, Composite parentComposite) {
		super(parentController, model);
		this.parentController = parentController;

		// A null model means the page is new, so the model is seeded here from the shared fields
		// with an empty basket and its derived lists are built. A model passed in keeps its state
		// and skips this block.
		if (model == null) {
			getModel().init(sharedModelFields);
			getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(new SelectedSubscriptionsAndAddonsMap());

			// A guest person type is replaced by private before any product fetch, so the fetch
			// below runs for private.
			if (getModel().personType.get() == PersonType.GUEST) {
				getModel().personType.set(PersonType.PRIVATE);
			}

			// Groups come first because the product fetch needs a selected group key. That fetch
			// is asynchronous, so the filter and filtered-list refreshes below work on whatever
			// product list the model already holds. The completion sets
			// allMainSubscriptionProducts, whose listener in initListeners redoes them.
			refreshAllProductGroups();
			refreshFilteredProductGroups();
			refreshAllMainSubscriptionProducts();
			refreshProductFilters();
			refreshFilteredMainSubscriptionProducts();
		}

		// The view must exist before the cropped list is computed, because cropping asks the view
		// how many products fit.
		this.view = new MembershipSaleSelectProductView(parentComposite, this);
		initController();

		// The basket controller receives this model's basket and addition-flag properties, so its
		// edits reach the listeners installed here.
		new MembershipShoppingBasketController(view.getMainSubscriptionProductsAndAddOnsComposite(), true, getModel().mainSubscriptionProductsAndAddOnsToPurchase, getModel().nextMainSubscriptionProductToPurchaseIsAddition);

		refreshCroppedMainSubscriptionProducts();
		view.fillMainSubscriptionProductsComposite();

		// Relays out the whole view, including changed children, whenever the basket property is
		// set.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldValue, newValue) -> view.layout(true, true));
	}

	@Override
	public MembershipSaleSelectProductModel createNewModel() {
		return new MembershipSaleSelectProductModel();
	}

	@Override
	public MembershipSaleSelectProductView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// The center drives, in this order, the home center of a sale with no person, the group
		// list and the product fetch.
		getModel().center.addListener((oldValue, newValue) -> {
			refreshHomeCenter();
			refreshAllProductGroups();
			refreshAllMainSubscriptionProducts();
		});
		getModel().campaignCode.addListener((oldValue, newValue) -> {
			refreshAllMainSubscriptionProducts();
		});
		// A non-null group may have child or dimension groups, which are asked for in a dialog
		// before the refetch so that the fetch key includes them. With no group, child or
		// dimension selected, the refetch empties the list.
		getModel().selectedProductGroup.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				refreshSubProductGroups();
			}
			refreshAllMainSubscriptionProducts();
		});
		getModel().selectedProductFilter.addListener((oldValue, newValue) -> {
			refreshFilteredMainSubscriptionProducts();
		});
		// Chain after a fetch: filters are rebuilt, the selected filter is reset, the list is
		// refiltered, and the filtered listener recrops.
		getModel().allMainSubscriptionProducts.addListener((oldValue, newValue) -> {
			refreshProductFilters();
		});
		getModel().filteredMainSubscriptionProducts.addListener((oldValue, newValue) -> {
			refreshCroppedMainSubscriptionProducts();
		});
		// On a basket change the home center may follow the first product, single-product groups
		// in use are hidden, the first recurring product fixes the period unit, and the product
		// list is refiltered under those rules.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldValue, newValue) -> {
			refreshHomeCenter();
			refreshFilteredProductGroups();
			refreshPeriodUnitOfRecurringMainSubscriptionProducts();
			refreshFilteredMainSubscriptionProducts();

			// An empty basket makes the next pick an addition, so selectMainSubscriptionProduct
			// never tries to replace the last entry of an empty list.
			if (newValue.isEmpty()) {
				getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(true);
			}
		});
	}

	/**
	 * Loads only groups that hold subscription period products and are shown in subscription
	 * sales; the parent key and the other criteria are passed as null. With no center the list is
	 * empty.
	 */
	private void refreshAllProductGroups() {
		Set<ProductType> productTypes = Sets.newHashSet(ProductType.SUBSCRIPTION_PERIOD);
		CenterInfo center = getModel().center.get();
		Boolean showInSubscriptionSales = true;
		Boolean showInShop = null;
		Boolean excludeFromReports = null;
		Integer parentProductGroupKey = null;
		List<ProductGroupDTO> productGroups = center == null ? Collections.emptyList()
				: BaseGLControl.getProductGroupsContainingProductTypes(parentProductGroupKey, center, productTypes, showInSubscriptionSales, showInShop, excludeFromReports);
		getModel().allProductGroups.set(productGroups);

		refreshFilteredProductGroups();
	}

	private void refreshFilteredProductGroups() {
		Set<Integer> productGroupKeysInUse = getProductGroupKeysOfMainSubscriptionProductsToPurchase();
		// A group flagged single-product-in-basket is hidden once its root key is among the group
		// keys of the basket's products; a null or false flag never hides a group. Example: a
		// basket product in groups {4, 9} hides the flagged group with root 9, while unflagged
		// group 4 stays.
		List<ProductGroupDTO> filteredProductGroups = getModel().allProductGroups.get().stream() //
				.filter(productGroup -> !Boolean.TRUE.equals(productGroup.getSingleProductInBasket()) //
						|| !productGroupKeysInUse.contains(productGroup.getRootKey())) //
				.collect(Collectors.toList());
		getModel().filteredProductGroups.set(filteredProductGroups);

		refreshSelectedProductGroup();
	}

	private void refreshSelectedProductGroup() {
		// A selection that is still visible refetches, because the basket keys sent with the fetch
		// have changed. Otherwise child and dimension are cleared before the group, so the refetch
		// run by the group listener finds no key and empties the list.
		if (getModel().filteredProductGroups.contains(getModel().selectedProductGroup.get())) {
			refreshAllMainSubscriptionProducts();
		}
		else {
			getModel().selectedChildProductGroup.set(null);
			getModel().selectedDimensionProductGroup.set(null);
			getModel().selectedProductGroup.set(null);
		}
	}

	/**
	 * @return The child sub product groups. Not null. May be empty.
	 */
	private static @NonNull List<ProductGroupDTO> getChildProductGroups(CenterInfo center, ProductGroupDTO selectedProductGroup) {
		// selectedProductGroup must be non-null. Only the center may be null, which gives an empty
		// list, as does a null result from the lookup.
		List<ProductGroupDTO> childProductGroups = null;
		if (center != null) {
			childProductGroups = BaseGLControl.getChildProductGroups(selectedProductGroup.getKey(), center, true, null, null);
		}
		if (childProductGroups == null) {
			childProductGroups = Collections.emptyList();
		}
		return childProductGroups;
	}

	/**
	 * @return The dimension groups. Not null. May be empty.
	 */
	private static @NonNull List<ProductGroupDTO> getDimensionProductGroups(CenterInfo center, ProductGroupDTO selectedProductGroup) {
		List<ProductGroupDTO> dimensionProductGroups = null;
		// A group with no dimension key has no dimension groups. Otherwise the children under that
		// key are the dimension choices.
		Integer dimensionProductGroupKey = selectedProductGroup.getDimensionProductGroupKey();
		if (center != null && dimensionProductGroupKey != null) {
			dimensionProductGroups = BaseGLControl.getChildProductGroups(dimensionProductGroupKey, center, true, null, null);
		}
		if (dimensionProductGroups == null) {
			dimensionProductGroups = Collections.emptyList();
		}
		return dimensionProductGroups;
	}

	void refreshSubProductGroups() {
		CenterInfo center = getModel().center.get();
		ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
		Set<ProductType> productTypes = Collections.singleton(ProductType.SUBSCRIPTION_PERIOD);
		List<ProductGroupDTO> childProductGroups = getChildProductGroups(center, selectedProductGroup);
		List<ProductGroupDTO> dimensionProductGroups = getDimensionProductGroups(center, selectedProductGroup);

		// With nothing to choose, any earlier child or dimension selection is dropped, so the
		// fetch key falls back to the group itself.
		if (childProductGroups.isEmpty() && dimensionProductGroups.isEmpty()) {
			getModel().selectedChildProductGroup.set(null);
			getModel().selectedDimensionProductGroup.set(null);
		}
		else {
			// The dialog's choices are read as soon as open returns and are stored before the
			// group listener's refetch runs.
			SubProductGroupsController subProductGroupsController = new SubProductGroupsController(getView().getShell(), selectedProductGroup, childProductGroups, dimensionProductGroups, true);
			subProductGroupsController.open();
			getModel().selectedChildProductGroup.set(subProductGroupsController.getSelectedChildGroup());
			getModel().selectedDimensionProductGroup.set(subProductGroupsController.getSelectedDimensionGroup());
		}
	}

	private void refreshProductFilters() {
		boolean containsRebated = false;
		boolean containsRecurring = false;
		boolean containsCash = false;

		// Each flag turns true once any product qualifies, and one product can set several flags.
		// Example: two recurring products, one with a positive sponsor price, give [REBATED, EFT].
		for (AvailableSubscriptionProductDTO mainSubscriptionProduct : getModel().allMainSubscriptionProducts.get()) {
			containsRebated |= isDiscounted(mainSubscriptionProduct);
			containsRecurring |= mainSubscriptionProduct.getSubscriptionProductType().isRecurring();
			containsCash |= mainSubscriptionProduct.getSubscriptionProductType().isCash();
		}

		// Filters are listed in the fixed order REBATED, EFT, CASH, and only for kinds that are
		// present; an empty product list gives no filters.
		List<MembershipSaleProductFilter> productFilters = new ArrayList<>();
		if (containsRebated) {
			productFilters.add(MembershipSaleProductFilter.REBATED);
		}
		if (containsRecurring) {
			productFilters.add(MembershipSaleProductFilter.EFT);
		}
		if (containsCash) {
			productFilters.add(MembershipSaleProductFilter.CASH);
		}
		getModel().productFilters.set(productFilters);

		refreshSelectedProductFilter();
	}

	private void refreshSelectedProductFilter() {
		MembershipSaleProductFilter selectedProductFilter = getModel().selectedProductFilter.get();
		// A selection no longer offered is replaced by the first offered filter in the center's
		// priority list, or by null. Example: priorities [EFT, CASH, REBATED] with [REBATED, CASH]
		// offered give CASH. A null selection is never in the offered list, so it also takes the
		// priority pick.
		if (!getModel().productFilters.contains(selectedProductFilter)) {
			List<MembershipSaleProductFilter> prioritizedProductFilters = DataCache.getSystemPropertyValue(SystemPropertyKey.SUBSCRIPTION_LIST_FILTER_PRIORITIES, getModel().center.get());
			selectedProductFilter = prioritizedProductFilters.stream() //
					.filter(getModel().productFilters::contains) //
					.findFirst() //
					.orElse(null);
		}

		// Resetting to null first makes the final set differ from the current value whenever the
		// pick is non-null, so the refiltering listener is driven even when the filter stays the
		// same.
		getModel().selectedProductFilter.set(null);
		getModel().selectedProductFilter.set(selectedProductFilter);
	}

	void refreshAllMainSubscriptionProducts() {
		// Fetch all main subscription products in the background.

		CenterInfo center = getModel().center.get();

		ProductGroupsKey selectedProductGroupsKey = getSelectedProductGroupsKey();
		// No center or no group selection means there is nothing to fetch: the list is emptied at
		// once and the loading flag is left as it is.
		if (center == null || selectedProductGroupsKey == null) {
			getModel().allMainSubscriptionProducts.set(Collections.emptyList());
		}
		else {
			// All inputs except the family are read here on the calling thread and captured by the
			// provider. The family is read inside callFacade when the call runs.
			FederatedIntegerKey personKey = PersonKey.orNull(getModel().person.mapToNullable(PersonDTO::getPersonKey));
			PersonType personType = getModel().personType.get();
			CenterKey centerKey = center.getKey();
			CenterKey homeCenterKey = getHomeCenterKey();
			// Compares with the person's center, or with the home center when there is no person.
			boolean isSaleOutsideHomeCenter = !centerKey.equals(homeCenterKey);
			FederatedIntegerKey companyKey = getModel().company.mapToNullable(CompanyDTO::getPk);
			CompanyAgreementKey companyAgreementKey = getModel().companyAgreement.mapToNullable(CompanyAgreementDTO::getCompanyAgreementKey);
			// Keys already in the basket are sent with the request.
			List<ProductKey> existingMainSubscriptionProductKeys = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProductKeys();
			SubscriptionTypeType subscriptionType = null;
			String campaignCode = getModel().campaignCode.get();

			getModel().loadingMainSubscriptionProducts.set(true);
			FacadeCaller.callFacadeAsync(SubscriptionFacade.class, new IASyncFacadeCallerProvider<SubscriptionFacade, List<AvailableSubscriptionProductDTO>> () {

				@Override
				public List<AvailableSubscriptionProductDTO> callFacade(SubscriptionFacade facade) throws EJBException {
					FamilyDTO familyDTO = getModel().family.get();
					// Any family present makes this a family membership request; otherwise it is
					// private.
					SubscriptionFamilyMembershipType familyMembershipType = familyDTO != null ? SubscriptionFamilyMembershipType.FAMILY : SubscriptionFamilyMembershipType.PRIVATE;

					return facade.getAvailableSubscriptionProducts(centerKey, personType, personKey, companyKey, companyAgreementKey == null ? null : companyAgreementKey.toFederatedIntegerSubKey(), campaignCode, subscriptionType, Optional.fromNullable(selectedProductGroupsKey), existingMainSubscriptionProductKeys, isSaleOutsideHomeCenter, familyMembershipType);
				}

				@Override
				public void callCompleted(List<AvailableSubscriptionProductDTO> mainSubscriptionProducts) {
					// The constructor fetches before view is assigned, so a null view lets the
					// result through. Only a view that exists and is disposed drops it.
					if (MembershipSaleSelectProductController.this.view != null && MembershipSaleSelectProductController.this.view.isDisposed()) {
						log.debug("Widget is disposed. Skipping model update of: allMainSubscriptionProducts");
						return;
					}

					// Setting the list starts the listener chain that rebuilds filters, refilters
					// and recrops.
					getModel().allMainSubscriptionProducts.set(mainSubscriptionProducts);
					getModel().loadingMainSubscriptionProducts.set(false);
				}
			}, Display.getCurrent());
		}
	}

	/**
	 * @return {@link CenterKey} of personDTO if LeadID exist, else home center id.
	 */
	private @NonNull CenterKey getHomeCenterKey() {
		// With no person the model's home center must be non-null; refreshHomeCenter sets it from
		// the center or from the first basket product.
		if (getModel().person.isPresent()) {
			return getModel().person.get().getCenterKey();
		}
		else {
			return getModel().homeCenter.get().getKey();
		}
	}

	private ProductGroupsKey getSelectedProductGroupsKey() {
		Integer selectedProductGroupKey = getModel().selectedProductGroup.mapToNullable(IScopeStructureDTO::getRootKey);
		Integer selectedChildProductGroupKey = getModel().selectedChildProductGroup.mapToNullable(IScopeStructureDTO::getRootKey);
		Integer selectedDimensionProductGroupKey = getModel().selectedDimensionProductGroup.mapToNullable(IScopeStructureDTO::getRootKey);

		// The most specific choice wins, each by root key: child with dimension, then child, then
		// dimension, then the top group. With none of them, null stops the fetch. Example: group 3
		// with child 12 and no dimension gives key (12).
		if (selectedChildProductGroupKey != null) {
			if (selectedDimensionProductGroupKey != null) {
				return new ProductGroupsKey(selectedChildProductGroupKey, selectedDimensionProductGroupKey);
			}
			else {
				return new ProductGroupsKey(selectedChildProductGroupKey);
			}
		}
		else if (selectedDimensionProductGroupKey != null) {
			return new ProductGroupsKey(selectedDimensionProductGroupKey);
		}
		else if (selectedProductGroupKey != null) {
			return new ProductGroupsKey(selectedProductGroupKey);
		}

		return null;
	}

	private void refreshFilteredMainSubscriptionProducts() {
		// A mutable copy is needed for remove and the in-place sort. The loop iterates the
		// original list while removing from the copy, so the list being iterated never changes.
		List<AvailableSubscriptionProductDTO> filteredMainSubscriptionProducts = new ArrayList<>(getModel().allMainSubscriptionProducts.get()); // no immutable list

		for (AvailableSubscriptionProductDTO mainSubscriptionProduct : getModel().allMainSubscriptionProducts.get()) {
			// A product stays only if it passes all three rules.
			if (isToBeFilteredAwayOnProductFilter(mainSubscriptionProduct) //
					|| isToBeFilteredAwayOnSingleProductInBasket(mainSubscriptionProduct) //
					|| isToBeFilteredAwayOnPeriodUnit(mainSubscriptionProduct)) {
				filteredMainSubscriptionProducts.remove(mainSubscriptionProduct);
			}
		}

		sortFilteredMainSubscriptionProducts(filteredMainSubscriptionProducts);

		getModel().filteredMainSubscriptionProducts.set(filteredMainSubscriptionProducts);
	}

	private boolean isToBeFilteredAwayOnProductFilter(AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		// With no filter selected, every product is kept.
		if (getModel().selectedProductFilter.isNull()) {
			return false;
		}

		switch (getModel().selectedProductFilter.get()) {
			case REBATED:
				return !isDiscounted(mainSubscriptionProduct);
			case EFT:
				return !mainSubscriptionProduct.getSubscriptionProductType().isRecurring();
			// The default branch covers CASH and keeps only cash products.
			default:
				return !mainSubscriptionProduct.getSubscriptionProductType().isCash();
		}
	}

	@SuppressWarnings("null")
	boolean isRebated(@NonNull AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		// A product counts as rebated through its own flag, a privilege on its period price, or a
		// sponsor share above zero in its display price.
		return mainSubscriptionProduct.isRebated() //
				|| mainSubscriptionProduct.getPeriodPrice().hasPrivilege() //
				|| mainSubscriptionProduct.getDisplayPrice().getSponsorPrice().signum() > 0;
	}

	@SuppressWarnings("null")
	boolean isDiscounted(@NonNull AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		// Adds a campaign free period to the rebate test. Both the REBATED filter and its
		// availability use this wider test.
		return isRebated(mainSubscriptionProduct) || isFreePeriodAvailable(mainSubscriptionProduct);
	}

	@SuppressWarnings("null")
	boolean isFreePeriodAvailable(@NonNull AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		return mainSubscriptionProduct.getSubscriptionCampaignFreePeriod() != null;
	}

	@SuppressWarnings("null")
	String getDiscountToolTip(@NonNull AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		// Each applicable reason adds one localized line ending in a newline; with none, the
		// result is an empty string. Price lines name the granter of the privilege behind that
		// price.
		String toolTip = "";
		if (isFreePeriodAvailable(mainSubscriptionProduct)) {
			toolTip += getCustomText("toolTipCampaignFreePeriod", mainSubscriptionProduct.getSubscriptionCampaignFreePeriod().getSubscriptionCampaignName());
			toolTip += "\n";
		}
		ProductPrice periodPrice = mainSubscriptionProduct.getPeriodPrice();
		if (periodPrice != null && periodPrice.isRebated()) {
			toolTip += getCustomText("toolTipRebatePeriodPrice", periodPrice.getPrivilege().getSource().getGranter().getName());
			toolTip += "\n";
		}
		ProductPrice creationPrice = mainSubscriptionProduct.getCreationPrice();
		if (creationPrice != null && creationPrice.isRebated()) {
			toolTip += getCustomText("toolTipRebateCreationPrice", creationPrice.getPrivilege().getSource().getGranter().getName());
			toolTip += "\n";
		}
		ProductPrice campaignPrice = mainSubscriptionProduct.getCampaignPrice();
		if (campaignPrice != null && campaignPrice.isRebated()) {
			toolTip += getCustomText("toolTipCampaignPrice", campaignPrice.getPrivilege().getSource().getGranter().getName());
			toolTip += "\n";
		}
		ProductPrice creationCampaignPrice = mainSubscriptionProduct.getCreationCampaignPrice();
		if (creationCampaignPrice != null && creationCampaignPrice.isRebated()) {
			toolTip += getCustomText("toolTipCampaignCreationPrice", creationCampaignPrice.getPrivilege().getSource().getGranter().getName());
			toolTip += "\n";
		}
		return toolTip;
	}

	private boolean isToBeFilteredAwayOnSingleProductInBasket(AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		List<ProductKey> mainSubscriptionProductKeys = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProductKeys();
		// A product already in the basket is never hidden by this rule, so the basket's own items
		// stay in the list.
		if (mainSubscriptionProductKeys.contains(mainSubscriptionProduct.getProductKey())) {
			return false;
		}

		// The center for the group lookup is taken from the product's key.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(mainSubscriptionProduct.getKey());
		Set<Integer> productGroupKeys = getProductGroupKeysOfMainSubscriptionProductsToPurchase();
		for (Integer productGroupKey : productGroupKeys) {
			ProductGroupDTO productGroup = DataCache.getProductGroup(productGroupKey, center);
			// A null flag is logged as a warning, with a stack trace at debug level from an
			// exception that is created but not thrown. The check below then treats it as false.
			if (null == productGroup.getSingleProductInBasket()) {
				log.warn("SingleProductInBasket in ProductGroup is null. Assumed as false. product group object {}", productGroup);
				if (log.isDebugEnabled()) {
					log.debug("group.getSingleProductInBasket() ", new NullPointerException());
				}
			}
			// A product is hidden if it shares any flagged group with a basket product. Example: a
			// basket product in groups {5, 8} with group 8 flagged hides a product in {8, 11} but
			// not one in {5}.
			if (Boolean.TRUE.equals(productGroup.getSingleProductInBasket())) {
				if (mainSubscriptionProduct.getProductGroupKeys().contains(productGroupKey)) {
					return true;
				}
			}
		}

		return false;
	}

	private boolean isToBeFilteredAwayOnPeriodUnit(AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		TimeUnit periodUnit = getModel().periodUnitOfRecurringMainSubscriptionProductsToPurchase.get();
		// Once the basket fixes a period unit, recurring products with another unit are hidden.
		// Non-recurring products are never hidden here, and a null unit hides nothing. Example:
		// with the unit set to months, a weekly recurring product is hidden and a cash product
		// stays.
		return periodUnit != null && mainSubscriptionProduct.getSubscriptionProductType().isRecurring() && mainSubscriptionProduct.getPeriod().getUnit() != periodUnit;
	}

	private void sortFilteredMainSubscriptionProducts(List<AvailableSubscriptionProductDTO> filteredMainSubscriptionProducts) {
		// The property is read for DataCache's center, not the model's center. Alphabetical order
		// lowercases names so case does not split the ordering; otherwise the products' own
		// natural order applies.
		boolean orderAlphabetically = DataCache.getSystemPropertyValue(SystemPropertyKey.ORDER_SUBSCRIPTIONS_ALPHABETICALLY, DataCache.getCenter());
		if (orderAlphabetically) {
			filteredMainSubscriptionProducts.sort(Comparator.comparing(o -> o.getName().toLowerCase()));
		}
		else {
			Collections.sort(filteredMainSubscriptionProducts);
		}
	}

	private Set<Integer> getProductGroupKeysOfMainSubscriptionProductsToPurchase() {
		List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts();
		// Union of the group keys of every main product in the basket; duplicates collapse, and an
		// empty basket gives an empty set.
		return mainSubscriptionProductsToPurchase.stream() //
				.map(SelectedSubscriptionProduct::getSubscriptionProduct) //
				.map(AvailableSubscriptionProductDTO::getProductGroupKeys) //
				.flatMap(Collection::stream) //
				.collect(Collectors.toSet());
	}

	private void refreshPeriodUnitOfRecurringMainSubscriptionProducts() {
		List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts();
		// The first recurring product in basket order fixes the unit. With no recurring product
		// the unit is null and the period filter is off.
		TimeUnit periodUnit = mainSubscriptionProductsToPurchase.stream() //
				.filter(mainSubscriptionProduct -> mainSubscriptionProduct.getSubscriptionProduct().getSubscriptionProductType().isRecurring()) //
				.findFirst() //
				.map(mainSubscriptionProduct -> mainSubscriptionProduct.getSubscriptionProduct().getPeriod().getUnit()) //
				.orElse(null);
		getModel().periodUnitOfRecurringMainSubscriptionProductsToPurchase.set(periodUnit);
	}

	@Override
	protected MembershipSaleWizardController getParentController() {
		// Narrows to the MembershipSaleWizardController type that the constructor receives as its
		// parent.
		return (MembershipSaleWizardController) super.getParentController();
	}

	boolean canChangeExistingPersonType() {
		// True for a new person or for one whose status is prospective member.
		return getModel().person.get() == null //
				|| getModel().person.get().getStatus().isProspectiveMember();
	}

	boolean canSetReferrer() {
		return getModel().person.isPresent();
	}

	boolean canToggleHasReferrer() {
		// Toggling is allowed unless the person already has a referrer.
		return getModel().person.isNull() //
				|| getModel().person.get().getReferredBy() == null;
	}

	boolean canSellOutsideHomeCenter() {
		// With no person, any center may sell; otherwise the system property for DataCache's
		// center decides.
		return getModel().person.get() == null //
				|| DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER, DataCache.getCenter());
	}

	boolean hasMainSubscriptionProductChosenForPurchase() {
		return !getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty();
	}

	boolean mainSubscriptionProductsToPurchaseAreFromSameCountry() {
		List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts();
		// Zero or one product trivially share a country. Otherwise each product's country, taken
		// from the center in its key, is compared with the first product's country.
		if (mainSubscriptionProductsToPurchase.size() <= 1) {
			return true;
		}

		CountryInfo country = null;
		for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : mainSubscriptionProductsToPurchase) {
			CountryInfo mainSubscriptionProductToPurchaseCountry = ScopeProvider.getGlobal().getCenter(mainSubscriptionProductToPurchase.getKey().getCenterKey()).getCountryInfo();
			if (country == null) {
				country = mainSubscriptionProductToPurchaseCountry;
			}
			else if (!country.equals(mainSubscriptionProductToPurchaseCountry)) {
				return false;
			}
		}
		return true;
	}

	boolean isNonMember() {
		// Precondition: a person is present.
		return getModel().person.get().getStatus().isProspectiveMember();
	}

	void selectPersonType() {
		// The dialog starts from the current type and company context, and the true argument marks
		// it as a sale.
		PersonTypeSelectController controller = new PersonTypeSelectController(getView().getShell(),
						getModel().center.get(),
						getModel().person.get(),
						getModel().personType.get(),
						getModel().company.get(),
						getModel().companyAgreement.get(),
						true, // sale
						getModel().employeeNumber.get(),
						getModel().partnerBenefitLookup.get(),
						getModel().linkedEmployee.get(),
						getModel().employeeRelationType.get());
		controller.open();

		if (!controller.wasCancelled()) {
			boolean changed = false;
			// Each set returns a boolean that is ORed in. Because |= does not short-circuit, all
			// seven values are written even after the first change.
			changed |= getModel().personType.set(controller.getPersonType());
			changed |= getModel().company.set(controller.getCompany());
			changed |= getModel().companyAgreement.set(controller.getAgreement());
			changed |= getModel().employeeNumber.set(controller.getEmployeeNumber());
			changed |= getModel().partnerBenefitLookup.set(controller.getPartnerBenefitLookup());
			changed |= getModel().linkedEmployee.set(controller.getLinkedEmployee());
			changed |= getModel().employeeRelationType.set(controller.getEmployeeRelationType());

			// A change in type or company context flags the parent's personal details, empties the
			// basket and refetches, since the fetch uses those inputs.
			if (changed) {
				parentController.getModel().personalDetailsModel.isTypeChanged.set(true);
				removeAllSubscriptionsToPurchase();
				refreshAllMainSubscriptionProducts();
			}
		}
	}

	private void removeAllSubscriptionsToPurchase() {
		// A new empty map replaces the basket, so its listeners take the empty-basket path.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(new SelectedSubscriptionsAndAddonsMap());
	}

	void goToPersonProfile() {
		// Precondition: a person is present.
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(getModel().person.get(), PersonTab.SUMMARY);
	}

	void selectCampaignCode() {
		// The current code is offered as a one-element list, which holds null if no code is set.
		CampaignCodeSelectController campaignCodeSelectController = new CampaignCodeSelectController(getView().getShell(), Collections.singletonList(getModel().campaignCode.get()), true);
		campaignCodeSelectController.open();
		if (!campaignCodeSelectController.wasCancelled()) {
			// Setting the code triggers the listener that refetches products.
			getModel().campaignCode.set(campaignCodeSelectController.getCampaignCode());
		}
	}

	void refreshCroppedMainSubscriptionProducts() {
		// Keeps only as many filtered products as the view reports visible; the rest are reached
		// through moreMainSubscriptionProducts. The view must already exist.
		int visibleMainSubscriptionProductsCount = view.getVisibleMainSubscriptionProductsCount();

		List<AvailableSubscriptionProductDTO> croppedMainSubscriptionProducts = getModel().filteredMainSubscriptionProducts.get().stream() //
				.limit(visibleMainSubscriptionProductsCount) //
				.collect(Collectors.toList());
		getModel().croppedMainSubscriptionProducts.set(croppedMainSubscriptionProducts);
	}

	void moreMainSubscriptionProducts() {
		// The dialog offers the filtered products that are not in the basket, and a confirmed
		// choice goes through the same path as a button pick.
		MoreSubscriptionProductsController moreMainSubscriptionProductsController = new MoreSubscriptionProductsController(view.getShell(), this, getMainSubscriptionProductsForMoreDialog());
		moreMainSubscriptionProductsController.open();

		if (!moreMainSubscriptionProductsController.wasCancelled()) {
			selectMainSubscriptionProduct(moreMainSubscriptionProductsController.getSelectedMainSubscriptionProductToPurchase());
		}
	}

	private List<AvailableSubscriptionProductDTO> getMainSubscriptionProductsForMoreDialog() {
		List<ProductKey> existingMainSubscriptionProductKeys = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProductKeys();
		// Checks every filtered product, not only those beyond the crop.
		return getModel().filteredMainSubscriptionProducts.get().stream() //
				.filter(mainSubscriptionProduct -> !existingMainSubscriptionProductKeys.contains(mainSubscriptionProduct.getProductKey())) //
				.collect(Collectors.toList());
	}

	/**
	 * Add the specified main product to the list of main products to be sold. If adding another main product is
	 * disallowed, it replaces any existing main product. If another main product may be added and a main product was
	 * just removed from the shopping basket, it replaces that removed one.
	 * 
	 * @override
	 *           {@link IMainSubscriptionProductButtonParentController#selectMainSubscriptionProduct(SelectedSubscriptionProduct)}
	 */
	@Override
	public void selectMainSubscriptionProduct(SelectedSubscriptionProduct mainSubscriptionProduct) {
		// Editing a copy and setting it back gives the property a new map, so its listeners see
		// the change.
		SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());

		// When multiple sales are disallowed for DataCache's center, the new pick replaces the
		// whole basket.
		if (Boolean.FALSE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE, DataCache.getCenter()))) {
			mainSubscriptionProductsAndAddOnsToPurchase.clear();
		}
		else if (Boolean.FALSE.equals(getModel().nextMainSubscriptionProductToPurchaseIsAddition.get())) {
			List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase.getAllMainSubscriptionProducts();
			mainSubscriptionProductsAndAddOnsToPurchase.removeMainSubscriptionProduct(mainSubscriptionProductsToPurchase.get(mainSubscriptionProductsToPurchase.size() - 1));
		}

		mainSubscriptionProductsAndAddOnsToPurchase.addMainSubscriptionProduct(mainSubscriptionProduct);
		// Set before the basket, so later picks replace this one until a deselection or an empty
		// basket makes the next pick an addition again.
		getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(false);

		getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase);
	}

	/**
	 * @see IMainSubscriptionProductButtonParentController#deselectMainSubscriptionProduct(AvailableSubscriptionProductDTO)
	 */
	@Override
	public void deselectMainSubscriptionProduct(AvailableSubscriptionProductDTO mainSubscriptionProduct) {
		// A copy is edited and set back as a new map.
		SelectedSubscriptionsAndAddonsMap mainSubscriptionProductsAndAddOnsToPurchase = new SelectedSubscriptionsAndAddonsMap(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());

		List<SelectedSubscriptionProduct> mainSubscriptionProductsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase.getAllMainSubscriptionProducts();
		for (SelectedSubscriptionProduct mainSubscriptionProductToPurchase : mainSubscriptionProductsToPurchase) {
			// Matches by product key, and only the first match is removed.
			if (mainSubscriptionProductToPurchase.getProductKey().equals(mainSubscriptionProduct.getProductKey())) {
				// Removing the last entry makes the next pick an addition. Example: deselecting B
				// from [A, B] gives [A], and picking C then gives [A, C]. Deselecting A instead
				// leaves the flag false, so C then replaces B.
				if (mainSubscriptionProductToPurchase == mainSubscriptionProductsToPurchase.get(mainSubscriptionProductsToPurchase.size() - 1)) {
					getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(true);
				}

				mainSubscriptionProductsAndAddOnsToPurchase.removeMainSubscriptionProduct(mainSubscriptionProductToPurchase);
				break;
			}
		}

		// The copy is set even when nothing matched, in which case it equals the old basket.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(mainSubscriptionProductsAndAddOnsToPurchase);
	}

	@Override
	protected void beforeLeavingPageForNext() {
		// Home center and parent model are refreshed before the add-on lookup, so the parent holds
		// this page's basket, center and employee link when getAddonsFromFacade runs. The blocking
		// client shows a loading message meanwhile.
		refreshHomeCenter();
		refreshParentModel();
		// Back on this page, a pick then replaces the last main product unless a deselection or an
		// empty basket sets the flag again.
		getModel().nextMainSubscriptionProductToPurchaseIsAddition.set(false);
		refreshAvailableAddOnSubscriptionProducts();
	}

	private void refreshHomeCenter() {
		// Only a sale with no person derives the home center: from the current center when the
		// basket is empty, otherwise from the center in the first main product's key. With a
		// person, the stored value is kept.
		if (getModel().person.isNull()) {
			if (getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty()) {
				getModel().homeCenter.set(getModel().center.get());
			}
			else {
				SelectedSubscriptionProduct firstMainSubscriptionProductToPurchase = getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getFirstMainSubscriptionProduct();
				getModel().homeCenter.set(ScopeProvider.getGlobal().getCenter(firstMainSubscriptionProductToPurchase.getKey().getCenterKey()));
			}
		}
	}

	private void refreshAvailableAddOnSubscriptionProducts() {
		Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnSubscriptionProducts = getParentController().getAddonsFromFacade(FacadeClient.blocking(SubscriptionSalesFacade.class, "Loading add-ons..."));
		getModel().availableAddOnSubscriptionProducts.set(availableAddOnSubscriptionProducts);
	}

	@Override
	protected boolean enteringPageFromNext() {
		// The basket may have changed on later steps, so it is reloaded from the parent before the
		// base class handles entry.
		refreshFromParentModel();
		return super.enteringPageFromNext();
	}

	@Override
	protected void enteringPageFromOtherApp() {
		refreshFromParentModel();
		super.enteringPageFromOtherApp();
	}

	private void refreshFromParentModel() {
		// Setting the basket runs its listeners, which refilter groups and products for the
		// reloaded basket.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(getParentController().getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
	}

	private void refreshParentModel() {
		// Copy the selection to the parent model so it can be shared between the wizard steps
		getParentController().getModel().mainSubscriptionProductsAndAddOnsToPurchase.set(getModel().mainSubscriptionProductsAndAddOnsToPurchase.get());
		getParentController().getModel().center.set(getModel().center.get());
		getParentController().getModel().linkedEmployee.set(getModel().linkedEmployee.get());
		getParentController().getModel().employeeRelationType.set(getModel().employeeRelationType.get());
	}

	@Override
	public void onBeforePersist() {
		// Only the current page's selection is pushed. Otherwise the parent keeps what was copied
		// when this page was left.
		if (isCurrentPage()) {
			refreshParentModel();
		}
	}
}
