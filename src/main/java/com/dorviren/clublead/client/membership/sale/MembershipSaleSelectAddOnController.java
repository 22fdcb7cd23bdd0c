/*
 * Drives the wizard page where add-ons are chosen for the main subscriptions in the basket,
 * deriving several maps from one another. Whenever the basket changes, the parent wizard fetches
 * the available add-ons from the sales facade. Single-product-in-basket rules reduce them to a
 * purchase-filtered set, which is grouped by primary product group and then reduced again to the
 * add-ons of the selected group. Listeners chain these steps, so setting the available map or the
 * selected group key reruns every later stage. Entering the page from any direction asks the
 * parent wizard to auto-select default add-ons.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MembershipSaleSelectAddOnController extends BaseWizardPageNewController<MembershipSaleSelectAddOnModel>
		implements
			IAddOnProductButtonController {
	private static final Logger log = LoggerFactory.getLogger( MembershipSaleSelectAddOnController.class );
	/**
	 * Value of selectedProductGroupKey that means no group filter. It is compared with equals
	 * because it is a boxed Integer.
	 */
	static final Integer ALL_PRODUCT_GROUP_KEY = -1;
	private final MembershipSaleSelectAddOnView view;


	MembershipSaleSelectAddOnController( MembershipSaleWizardController parentController,
			MembershipSaleSelectAddOnModel model,
			MembershipSaleSelectAddOnFieldImport sharedModelFields,
			Composite parentComposite) {
		super( parentController, model );

		// The page's model is initialised from the shared fields only when no model is passed in.
		// The available add-ons then start as an empty multimap, because the refresh methods below
		// copy it and need it to be non-null.
		if( model == null ) {
			getModel().init( sharedModelFields );
			getModel().availableAddOnSubscriptionProducts.set(ArrayListMultimap.create());

			// This order builds the purchase filter before the grouping, and the grouping before
			// the group filter. The first call already reaches the other two through
			// refreshAddOnProductGroupMap.
			refreshPurchaseFilteredAddOnSubscriptionProducts();
			refreshAddOnProductGroupMap();
			refreshProductGroupFilteredAddOnSubscriptionProducts();
		}

		view = new MembershipSaleSelectAddOnView( parentComposite, this );
		initController();

		// Fill main subscription ShoppingBasketView:
		new MembershipShoppingBasketController(
				view.getMainSubscriptionProductsAndAddOnsComposite(),
				false,
				getModel().mainSubscriptionProductsAndAddOnsToPurchase,
				new BooleanField(false) );

		// Fill add-on subscription products composite:
		view.fillAddOnSubscriptionProductsComposite();

		// Registered after the view is built, because the listener lays the view out. Each basket
		// change reloads the add-ons from the facade and, through the listener on the available
		// map, reruns every filter.
		getModel().mainSubscriptionProductsAndAddOnsToPurchase.addListener( (oldValue, newValue) -> {
			refreshAvailableAddOnSubscriptionProducts();
			view.layout(true, true);
		} );
	}


	@Override
	public MembershipSaleSelectAddOnModel createNewModel() {
		return new MembershipSaleSelectAddOnModel();
	}


	@Override
	public MembershipSaleSelectAddOnView getView() {
		return view;
	}


	@Override
	protected void initListeners() {
		super.initListeners();

		// Changing the selected group redoes only the last stage; changing the available map
		// redoes the purchase filter and everything after it.
		getModel().selectedProductGroupKey.addListener( (oldValue, newValue) -> refreshProductGroupFilteredAddOnSubscriptionProducts() );
		getModel().availableAddOnSubscriptionProducts.addListener( (oldValue, newValue) -> refreshPurchaseFilteredAddOnSubscriptionProducts() );
	}


	private void refreshAvailableAddOnSubscriptionProducts() {
		// The parent wizard runs the query through a client from FacadeClient.blocking. Storing
		// the result in the available map fires that map's listener.
		Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnSubscriptionProducts = getParentController().getAddonsFromFacade(
				FacadeClient.blocking( SubscriptionSalesFacade.class, "Loading add-ons..." ) );

		getModel().availableAddOnSubscriptionProducts.set( availableAddOnSubscriptionProducts );
	}


	private void refreshPurchaseFilteredAddOnSubscriptionProducts() {
		// Removal works on a copy, so the multimap being iterated is never modified. keys() yields
		// an add-on once per entry: an add-on offered with two subscriptions is tested twice, and
		// removeAll drops both of its entries at once.
		Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> purchaseFilteredAddOnSubscriptionProducts = ArrayListMultimap.create(getModel().availableAddOnSubscriptionProducts.get());

		for (AvailableAddOnProduct availableAddOnSubscriptionProduct : getModel().availableAddOnSubscriptionProducts.get().keys()) {
			if (isToBeFilteredAwayOnSingleProductInBasket(availableAddOnSubscriptionProduct)) {
				purchaseFilteredAddOnSubscriptionProducts.removeAll(availableAddOnSubscriptionProduct);
			}
		}

		getModel().purchaseFilteredAddOnSubscriptionProducts.set( purchaseFilteredAddOnSubscriptionProducts );

		// Updating the addOnProductGroupMap
		// because some availableAddOnSubscriptionProducts and
		// productGroups might have been removed in purchaseFilteredAddOnSubscriptionProducts
		// (Filtered away by the single product in basket property).
		refreshAddOnProductGroupMap();
	}


	/**
	 * An add-on not already in the cart is filtered away if one of the product groups of the
	 * add-ons in the cart has singleProductInBasket == true and the add-on also belongs to that
	 * product group. Add-ons already in the cart are kept.
	 */
	private boolean isToBeFilteredAwayOnSingleProductInBasket( AvailableAddOnProduct addOnSubscriptionProduct ) {
		List<AddOnProductDefinitionKey> addOnSubscriptionProductKeys = 
				getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().getAllAddOnSubscriptionProductKeys();

		// If already in cart, still keep it:
		if( addOnSubscriptionProductKeys.contains( addOnSubscriptionProduct.getAddOnProductDefinitionKey() ) ) {
			return false;
		}

		Scope scope = addOnSubscriptionProduct.getAddonProductDTO().getScope();
		// Collects all groups of every add-on in the cart, not only primary groups. Example: a
		// cart add-on is in groups 4 and 9, and group 4 is single-product. A candidate in group 4
		// is removed, while a candidate only in group 9 stays unless group 9 is also
		// single-product.
		Set<Integer> productGroupKeys = getProductGroupKeysOfAddOnSubscriptionProductsToPurchase();

		// If not already in the cart:
		// then remove from available addon choices in the cart:
		//     - If its productgroup.isSingleProductInBasket() == true, an the addon productGroup is also amongst the ones in the cart.
		for( Integer productGroupKey : productGroupKeys ) {
			// Looks the group up in the candidate add-on's scope, not in the scope of the cart
			// add-on that contributed the group key.
			ProductGroupDTO productGroup = DataCache.getProductGroup( productGroupKey, scope );

			// A null flag is logged together with a stack trace from a new NullPointerException.
			// It then counts as false, because Boolean.TRUE.equals(null) is false.
			if( productGroup.getSingleProductInBasket() == null ) {
				log.warn( "SingleProductInBasket in ProductGroup is null. Assumed as false. product group object {}", productGroup );
				log.warn( "group.getSingleProductInBasket() ", new NullPointerException() );
			}

			if( Boolean.TRUE.equals( productGroup.getSingleProductInBasket() ) 
					&& addOnSubscriptionProduct.getAddonProductDTO().getProductGroupKeys().contains( productGroupKey ) ) {
				return true;
			}
		}

		return false;
	}


	private Set<Integer> getProductGroupKeysOfAddOnSubscriptionProductsToPurchase() {
		return getModel().mainSubscriptionProductsAndAddOnsToPurchase.get()
				.getAllAddOnSubscriptionProducts()
				.stream()
				.flatMap( addOnSubscriptionProductsToPurchase -> addOnSubscriptionProductsToPurchase.getAddOnProduct()
						.getAddonProductDTO()
						.getProductGroupKeys().stream() )
				.collect( Collectors.toSet() );
	}


	/**
	 * Groups the purchase filtered add-ons by their primary product group.
	 */
	private void refreshAddOnProductGroupMap() {
		// Keyed by primary group only and built from keySet, so each add-on appears once under its
		// primary group, however many subscriptions it pairs with. Example: add-ons A and B with
		// primary group 3 and C with primary group 5 give 3 → A, B and 5 → C.
		ArrayListMultimap<Integer, AvailableAddOnProduct> productGroupMap = ArrayListMultimap.create();

		for( AvailableAddOnProduct purchaseFilteredAddOnSubscriptionProduct : getModel().purchaseFilteredAddOnSubscriptionProducts.get().keySet() ) {
			productGroupMap.put( purchaseFilteredAddOnSubscriptionProduct.getAddonProductDTO().getPrimaryProductGroupKey(),
					purchaseFilteredAddOnSubscriptionProduct );
		}

		getModel().productGroupMap.set( productGroupMap );

		refreshSelectedProductGroup();
	}


	/**
	 * set is evaluated only when the selected key is neither -1 nor a key of the new map; example:
	 * selected 7 with map keys 3 and 5 resets to -1. When set returns true, the key's listener has
	 * already rebuilt the group-filtered products, so returning avoids doing it twice. Otherwise
	 * the rebuild happens below.
	 */
	private void refreshSelectedProductGroup() {
		// Reset selected product group if no products are in this product group:
		if( (!ALL_PRODUCT_GROUP_KEY.equals( getModel().selectedProductGroupKey.get() ))
				&& (!getModel().productGroupMap.get().containsKey( getModel().selectedProductGroupKey.get() ))
				&& (getModel().selectedProductGroupKey.set( ALL_PRODUCT_GROUP_KEY )) ) {
			/**
			 * set(...) will call the listeners of selectedProductGroupKey which will call this method again.
			 * We simply return so that this method is not executed twice.
			 */
			return;
		}

		refreshProductGroupFilteredAddOnSubscriptionProducts();
	}


	private void refreshProductGroupFilteredAddOnSubscriptionProducts() {
		Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> productGroupFilteredAddOnSubscriptionProducts = ArrayListMultimap
				.create(getModel().purchaseFilteredAddOnSubscriptionProducts.get());

		// Must hold a value, because equals is called on it.
		Integer selectedProductGroupKey = getModel().selectedProductGroupKey.get();

		if( !selectedProductGroupKey.equals( ALL_PRODUCT_GROUP_KEY ) ) {
			// Example: with group 3 selected, an add-on whose primary group is 5 is removed even
			// if group 3 is one of its other groups.
			for (AvailableAddOnProduct purchaseFilteredAddOnSubscriptionProduct : getModel().purchaseFilteredAddOnSubscriptionProducts.get().keys()) {
				if( !selectedProductGroupKey.equals( purchaseFilteredAddOnSubscriptionProduct.getAddonProductDTO().getPrimaryProductGroupKey() ) ) {
					productGroupFilteredAddOnSubscriptionProducts.removeAll( purchaseFilteredAddOnSubscriptionProduct );
				}
			}
		}

		getModel().productGroupFilteredAddOnSubscriptionProducts.set( productGroupFilteredAddOnSubscriptionProducts );
	}


	@Override
	protected MembershipSaleWizardController getParentController() {
		// The cast holds for the MembershipSaleWizardController that the constructor receives.
		return (MembershipSaleWizardController)super.getParentController();
	}


	boolean hasAvailableAddOnSubscriptionProducts() {
		return getModel().availableAddOnSubscriptionProducts.get() != null && !getModel().availableAddOnSubscriptionProducts.get().isEmpty();
	}


	boolean hasMainSubscriptionProductChosenForPurchase() {
		// Expects the basket field to hold a value, unlike hasAvailableAddOnSubscriptionProducts,
		// which also handles null.
		return !getModel().mainSubscriptionProductsAndAddOnsToPurchase.get().isEmpty();
	}


	@Override
	public SelectedAddOnProduct reloadSelectedAddOnProduct( String subscriptionGlobalId, SelectedAddOnProduct selectedAddonProduct ) {
		// Serves the add-on buttons through IAddOnProductButtonController by handing the request
		// to the parent wizard.
		return getParentController().reloadSelectedAddOnProduct( subscriptionGlobalId, selectedAddonProduct );
	}


	/**
	 * Every entry path (from the previous page, the next page or another app) triggers the same
	 * auto-selection of default add-ons, and both boolean hooks return true.
	 */
	@Override
	protected boolean enteringPageFromPrevious() {
		// Time to auto-select default add-ons.
		getParentController().autoSelectDefaultAddOns();
		return true;
	}


	@Override
	protected boolean enteringPageFromNext() {
		// Time to auto-select default add-ons.
		getParentController().autoSelectDefaultAddOns();
		return true;
	}


	@Override
	protected void enteringPageFromOtherApp() {
		getParentController().autoSelectDefaultAddOns();
	}
}
