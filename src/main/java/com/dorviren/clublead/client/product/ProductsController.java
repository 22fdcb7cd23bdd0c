/*
 * Runs the product administration screen on top of the generic definition-and-overrides
 * controller: it loads product definitions with their scope overrides from ProductFacade, filtered
 * by the current product filter, and sends create, edit, copy and override actions to a dialog
 * chosen by product type. Add-on, access and recurring-service products go to dedicated
 * controllers keyed by the product's integer id. Every other type goes to the MasterProductCTR
 * dialog, and the list reloads only when that dialog asks for it. The filter controller is shared
 * state, so initSelectProductFilterController must run before any fetch or creation, because both
 * read it. Bulk actions (price viewing, harmonizing, common product groups) work on
 * getModel().selectedDefinitions and write through the facades before reloading.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.components.ProductGroupsListController;
import com.dorviren.clublead.client.base.components.ProductGroupsTableViewOptions;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesController;
import com.dorviren.clublead.client.base.scope.OverrideController;
import com.dorviren.clublead.client.base.scope.ScopeSelectionController;
import com.dorviren.clublead.client.gl.ic.ProductPrivilegeController;
import com.dorviren.clublead.client.product.addon.AddOnProductDefinitionController;
import com.dorviren.clublead.client.product.addon.AddOnProductOverrideController;
import com.dorviren.clublead.client.product.filter.IProductFilterListener;
import com.dorviren.clublead.client.product.filter.MasterProductFilterController;
import com.dorviren.clublead.client.product.recurringservice.RecurringServiceProductDefinitionController;
import com.dorviren.clublead.client.product.recurringservice.RecurringServiceProductOverrideController;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.product.FullSimpleProductDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.SimpleProductDefinitionData;
import com.dorviren.clublead.server.product.SimpleProductOverrideData;
import com.dorviren.server.product.AccessProductKey;
import com.dorviren.server.product.SimpleProductKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.MasterProductCTR;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binds the base controller to the product model, to SimpleProductKey as the key of both
 * definitions and overrides, to the product definition and override data types, and to
 * ProductFacade as the server entry point.
 */
public class ProductsController
		extends
			DefinitionAndOverridesController<ProductsModel, SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData, ProductFacade> {

	private final static Logger log = LoggerFactory.getLogger(ProductsController.class);

	/**
	 * Created in the constructor with this controller as owner; its shell is the parent of every
	 * dialog this controller opens.
	 */
	private final ProductsView view;

	/**
	 * Stays null until initSelectProductFilterController runs, yet createDefinition and
	 * getDefinitionAndOverridesDTOs dereference it.
	 */
	MasterProductFilterController selectProductFilterController;

	/**
	 * Stores the filter in the model first so it is kept with the screen state, then reloads. The
	 * reload itself reads the filter from selectProductFilterController, not from the model.
	 */
	private final IProductFilterListener filterListener = () -> {
		getModel().productFilter.set(selectProductFilterController.getFilter());
		refreshDefinitionAndOverridesDTOs();
	};

	/**
	 * Builds the filter widgets inside the given composite for the model's scope and registers
	 * filterListener. A filter already held by the model is restored into them. The controller is
	 * returned so the caller can keep and place it.
	 */
	MasterProductFilterController initSelectProductFilterController(final Composite composite) {
		selectProductFilterController = new MasterProductFilterController(composite, getModel().scope);
		selectProductFilterController.addFilterListener(filterListener);
		// When the model holds no filter, the widgets keep whatever state the filter controller
		// starts with.
		if (getModel().productFilter.isPresent()) {
			selectProductFilterController.init(getModel().productFilter.get());
		}

		return selectProductFilterController;
	}

	public ProductsController(final Composite parent, final ProductsModel model) {
		super(model);

		// With a null model, the model returned by getModel gets the current center from DataCache
		// as its scope, and this happens before the view is constructed.
		if (model == null) {
			getModel().scope.set(DataCache.getCenter());
		}

		this.view = new ProductsView(parent, this);

		initController();
	}

	@Override
	public ProductsModel createNewModel() {
		return new ProductsModel();
	}

	@Override
	public ProductsView getView() {
		return this.view;
	}

	/**
	 * Returning true here and in supportsGroups opts products into the base controller's
	 * availability and group handling.
	 */
	@Override
	protected boolean supportsAvailability() {
		return true;
	}

	@Override
	protected boolean supportsGroups() {
		return true;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	/**
	 * A first dialog asks for both scope and product type. Cancelling it creates nothing and
	 * leaves the filter as it was.
	 */
	@Override
	protected void createDefinition(final Scope defaultScope, final Actions editAction,
			final LicenseType editLicense) {
		// Select scope and product type
		final ScopeAndProductTypeSelectionController scopeAndProductTypeSelectionController = getScopeSelectionController(
				getView().getShell(), getTreeType(), null, defaultScope, editAction, editLicense);
		scopeAndProductTypeSelectionController.open();
		if (!scopeAndProductTypeSelectionController.wasCancelled()) {

			// Create product
			final Scope scope = scopeAndProductTypeSelectionController.getSelectedScope();
			final ProductType productType = scopeAndProductTypeSelectionController.getSelectedProductType();
			// Only three types have dedicated definition controllers, each opened in CREATE mode
			// for the chosen scope; every other type falls through to MasterProductCTR.
			if (productType == ProductType.SUBSCRIPTION_ADDON) {
				final AddOnProductDefinitionController addOnProductDefinitionController = new AddOnProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				addOnProductDefinitionController.open();
			}
			else if (productType == ProductType.ACCESS) {
				final AccessProductDefinitionController accessProductDefinitionController = new AccessProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				accessProductDefinitionController.open();
			}
			else if (productType == ProductType.RECURRING_SERVICE) {
				final RecurringServiceProductDefinitionController recurringServiceProductDefinitionController = new RecurringServiceProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				recurringServiceProductDefinitionController.open();
			}
			else {
				final MasterProductCTR productController = new MasterProductCTR(UIMode.CREATE);
				productController.create(this.view.getShell(), productType, scope);
				productController.initData(null);
				// Only the MasterProductCTR branch reloads here, and only when the dialog reports
				// that a reload is needed; the dedicated controller branches do not reload in this
				// method.
				if (productController.openWithMustReloadStatus()) {
					refreshDefinitionAndOverridesDTOs();
				}
			}

			// Runs for every type once the scope and type dialog was confirmed, so the filter
			// switches to the new product's type even if the creation dialog itself was abandoned.
			selectProductFilterController.selectProductType(productType);
		}
	}

	/**
	 * Only the parent and default scopes reach the combined dialog; the tree type, action and
	 * license arguments are not passed on.
	 */
	@Override
	protected ScopeAndProductTypeSelectionController getScopeSelectionController(final Shell parent,
			final TreeType treeType, final Scope parentScope, final Scope defaultScope, final Actions action,
			final LicenseType licenseType) {
		return new ScopeAndProductTypeSelectionController(parent, parentScope, defaultScope);
	}

	@Override
	protected void editDefinition(@NonNull final SimpleProductKey definitionKey, final Scope definitionScope,
			final SimpleProductDefinitionData definitionData, final SimpleProductOverrideData overrideData,
			@NonNull final DefinitionState definitionState) {
		// The type is read from definitionData, so definitionData must not be null here.
		final ProductType productType = definitionData.getProductType();
		if (productType == ProductType.SUBSCRIPTION_ADDON) {
			final AddOnProductDefinitionController addOnProductDefinitionController = new AddOnProductDefinitionController(
					this.view.getShell(), this, ViewMode.EDIT, definitionScope);
			// Dedicated controllers receive a type-specific key built from the same integer. For
			// example, SimpleProductKey 42 becomes AddOnProductDefinitionKey 42 for an add-on, or
			// AccessProductKey 42 for an access product.
			addOnProductDefinitionController
					.initialise(
							new AddOnProductDefinitionKey((definitionKey.getKey().toInt())));
			addOnProductDefinitionController.open();
		}
		else if (productType == ProductType.ACCESS) {
			final AccessProductDefinitionController accessProductDefinitionController = new AccessProductDefinitionController(
					this.view.getShell(), this, ViewMode.EDIT, definitionScope);
			accessProductDefinitionController
					.initialise(new AccessProductKey((definitionKey.getKey().toInt())));
			accessProductDefinitionController.open();
		}
		else if (productType == ProductType.RECURRING_SERVICE) {
			final RecurringServiceProductDefinitionController recurringServiceProductDefinitionController = new RecurringServiceProductDefinitionController(
					this.view.getShell(), this, ViewMode.EDIT, definitionScope);
			recurringServiceProductDefinitionController.initialise(
					RecurringServiceDefinitionKey.of(definitionKey.getKey().toInt()));
			recurringServiceProductDefinitionController.open();
		}
		else {
			final MasterProductCTR productController = new MasterProductCTR(UIMode.EDIT);
			productController.create(this.view.getShell(), productType, definitionScope);
			// Loads the stored product for the definition's id from the server through getProduct
			// before the dialog opens.
			productController.initDataForEdit(getProduct(definitionKey));
			if (productController.openWithMustReloadStatus()) {
				refreshDefinitionAndOverridesDTOs();
			}
		}
	}

	/**
	 * The override scope is chosen under parentScope, and cancelling returns with nothing created.
	 * Dedicated override controllers get the definition's key and the chosen scope, and initialise
	 * receives null instead of an override key. MasterProductCTR instead gets the product the
	 * facade resolves for the chosen scope and the definition's global id.
	 */
	@Override
	protected void createOverride(
			final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> selectedDefinition,
			final Scope parentScope, final Scope defaultScope, final Actions editAction, final LicenseType editLicense) {
		final ScopeSelectionController scopeSelectionController = new ScopeSelectionController(getView().getShell(),
				getTreeType(), parentScope, defaultScope, editAction, editLicense);
		scopeSelectionController.open();
		if (scopeSelectionController.wasCancelled()) {
			return;
		}

		final Scope scope = scopeSelectionController.getSelectedScope();
		// The type and global id both come from the parent definition, since the override does not
		// exist yet.
		final ProductType productType = selectedDefinition.getDefinitionData().getProductType();
		final String globalId = selectedDefinition.getDefinitionData().getGlobalID();

		if (productType == ProductType.SUBSCRIPTION_ADDON) {
			final AddOnProductOverrideController addOnProductOverrideController = new AddOnProductOverrideController(
					this.view.getShell(), this, ViewMode.CREATE,
					new AddOnProductDefinitionKey(selectedDefinition.getDefinitionKey().getKey().toInt()), scope);
			addOnProductOverrideController.initialise(null);
			addOnProductOverrideController.open();
		}
		else if (productType == ProductType.ACCESS) {
			final AccessProductOverrideController accessProductOverrideController = new AccessProductOverrideController(
					this.view.getShell(), this, ViewMode.CREATE,
					new AccessProductKey(selectedDefinition.getDefinitionKey().getKey().toInt()), scope);
			accessProductOverrideController.initialise(null);
			accessProductOverrideController.open();
		}
		else if (productType == ProductType.RECURRING_SERVICE) {
			final RecurringServiceProductOverrideController recurringServiceProductOverrideController = new RecurringServiceProductOverrideController(
					this.view.getShell(), this, ViewMode.CREATE,
					new RecurringServiceDefinitionKey(selectedDefinition.getDefinitionKey().getKey().toInt()), scope);
			recurringServiceProductOverrideController.initialise(null);
			recurringServiceProductOverrideController.open();
		}
		else {
			final MasterProductCTR productController = new MasterProductCTR(UIMode.CREATE);
			productController.create(this.view.getShell(), productType, scope);
			// Looks up by global id and the new scope rather than by row id, because no override
			// row exists for that scope yet.
			productController.initDataForCreateOverride(getResolvedProduct(globalId, scope), scope);
			if (productController.openWithMustReloadStatus()) {
				refreshDefinitionAndOverridesDTOs();
			}
		}
	}

	/**
	 * The type comes from the parent definition, not from overrideData. Each dedicated controller
	 * gets two keys built from SimpleProductKey integers: the definition's id for its constructor
	 * and the override's own id for initialise.
	 */
	@Override
	protected void editOverride(
			final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> selectedDefinition,
			@NonNull final SimpleProductKey overrideKey, final Scope overrideScope,
			final SimpleProductOverrideData overrideData) {
		final ProductType productType = selectedDefinition.getDefinitionData().getProductType();

		if (productType == ProductType.SUBSCRIPTION_ADDON) {
			final AddOnProductOverrideController addOnProductOverrideController = new AddOnProductOverrideController(
					this.view.getShell(), this, ViewMode.EDIT,
					new AddOnProductDefinitionKey(selectedDefinition.getDefinitionKey().getKey().toInt()), overrideScope);
			addOnProductOverrideController
					.initialise(
							new AddOnProductDefinitionKey((overrideKey.getKey().toInt())));
			addOnProductOverrideController.open();
		}
		else if (productType == ProductType.ACCESS) {
			final AccessProductOverrideController accessProductOverrideController = new AccessProductOverrideController(
					this.view.getShell(), this, ViewMode.EDIT,
					new AccessProductKey(selectedDefinition.getDefinitionKey().getKey().toInt()), overrideScope);
			accessProductOverrideController
					.initialise(new AccessProductKey((overrideKey.getKey().toInt())));
			accessProductOverrideController.open();
		}
		else if (productType == ProductType.RECURRING_SERVICE) {
			final RecurringServiceProductOverrideController recurringServiceProductOverrideController = new RecurringServiceProductOverrideController(
					this.view.getShell(), this, ViewMode.EDIT,
					RecurringServiceDefinitionKey.of(selectedDefinition.getDefinitionKey().getKey().toInt()), overrideScope);
			recurringServiceProductOverrideController.initialise(
					RecurringServiceDefinitionKey.of(overrideKey.getKey().toInt()));
			recurringServiceProductOverrideController.open();
		}
		else {
			final MasterProductCTR productController = new MasterProductCTR(UIMode.EDIT);
			productController.create(this.view.getShell(), productType, overrideScope);
			// MasterProductCTR loads the override row by its own id, not the definition's.
			productController.initDataForEditOverride(getProduct(overrideKey));
			if (productController.openWithMustReloadStatus()) {
				refreshDefinitionAndOverridesDTOs();
			}
		}
	}

	/**
	 * The copy's source is the first selected definition in the model, not the definitionData
	 * argument. The target scope is picked with no parent restriction, because null is passed as
	 * parent scope. Dedicated controllers open in CREATE mode for the chosen scope and are seeded
	 * from the selected definition's key and defaultScope.
	 */
	@Override
	protected void copyOverride(final Scope defaultScope, final SimpleProductDefinitionData definitionData,
			final SimpleProductOverrideData overrideData, @NonNull final DefinitionState definitionState,
			final Actions editAction, final LicenseType editLicense) {

		final ScopeSelectionController scopeSelectionController = new ScopeSelectionController(getView().getShell(),
				getTreeType(), null, defaultScope, editAction, editLicense);
		scopeSelectionController.open();
		if (!scopeSelectionController.wasCancelled()) {
			// Requires at least one selected definition; on an empty selection get(0) throws
			// IndexOutOfBoundsException.
			final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> selectedDefinition = getModel().selectedDefinitions
					.get().get(0);

			final Scope scope = scopeSelectionController.getSelectedScope();
			final ProductType productType = selectedDefinition.getDefinitionData().getProductType();
			if (productType == ProductType.SUBSCRIPTION_ADDON) {
				final AddOnProductDefinitionController addOnProductDefinitionController = new AddOnProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				addOnProductDefinitionController
						.initialiseCopy(
								new AddOnProductDefinitionKey(
										(getSingleSelectedDefinitionKey().getKey().toInt())),
								defaultScope);
				// Cleared only after initialiseCopy has seeded the model, so the copy always opens
				// with an empty price list. The same order is used for access and
				// recurring-service products below.
				addOnProductDefinitionController.getModel().prices
						.set(Collections.emptyList());
				addOnProductDefinitionController.open();
			}
			else if (productType == ProductType.ACCESS) {
				final AccessProductDefinitionController accessProductDefinitionController = new AccessProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				accessProductDefinitionController.initialiseCopy(
						new AccessProductKey((getSingleSelectedDefinitionKey().getKey().toInt())),
						defaultScope);

				accessProductDefinitionController.getModel().prices
						.set(Collections.emptyList());
				accessProductDefinitionController.open();
			}
			else if (productType == ProductType.RECURRING_SERVICE) {
				final RecurringServiceProductDefinitionController recurringServiceProductDefinitionController = new RecurringServiceProductDefinitionController(
						this.view.getShell(), this, ViewMode.CREATE, scope);
				recurringServiceProductDefinitionController.initialiseCopy(
						new RecurringServiceDefinitionKey(
								(getSingleSelectedDefinitionKey().getKey().toInt())),
						defaultScope);
				recurringServiceProductDefinitionController.getModel().prices
						.set(Collections.emptyList());
				recurringServiceProductDefinitionController.open();
			}
			else {
				final MasterProductCTR productController = new MasterProductCTR(UIMode.COPY);
				productController.create(this.view.getShell(), productType, scope);
				// The source row is the selected definition's override at defaultScope, and the
				// copy is created at the newly chosen scope.
				productController.initDataForCopyAndCreate(
						getProduct(selectedDefinition.getOverrideKey(defaultScope)), scope);
				if (productController.openWithMustReloadStatus()) {
					refreshDefinitionAndOverridesDTOs();
				}
			}
		}
	}

	/**
	 * Turns focus keys coming from the dedicated controllers into SimpleProductKeys with the same
	 * integer; for example, AddOnProductDefinitionKey 17 becomes SimpleProductKey 17. Keys of any
	 * other type are not carried over. A null argument stays null, and a non-null argument with no
	 * convertible keys becomes an empty list.
	 */
	@Override
	protected void refreshDefinitionAndOverridesDTOs(
			@Nullable final Collection<? extends Key<?>> focusDefinitionKeys) {
		Collection<SimpleProductKey> focusProductKeys = null;
		if (focusDefinitionKeys != null) {
			focusProductKeys = new ArrayList<>();
			for (final Key<?> focusDefinitionKey : focusDefinitionKeys) {
				// AddOnProductDefinitionKey exposes toInt directly, while AccessProductKey is
				// unwrapped through getKey first.
				if (focusDefinitionKey instanceof AddOnProductDefinitionKey) {
					focusProductKeys
							.add(new SimpleProductKey(((AddOnProductDefinitionKey) focusDefinitionKey).toInt()));
				}
				else if (focusDefinitionKey instanceof AccessProductKey) {
					focusProductKeys
							.add(new SimpleProductKey(((AccessProductKey) focusDefinitionKey).getKey().toInt()));
				}
			}
		}

		super.refreshDefinitionAndOverridesDTOs(focusProductKeys);
	}

	/**
	 * Fetches by the key's integer id through MasterProductFacade, with "Getting product" as the
	 * call's description. Definition and override keys share one type, so the same method serves
	 * both.
	 */
	private MasterProductInterface getProduct(
			@NonNull final SimpleProductKey definitionOrOverrideKey) {
		return FacadeCaller.callFacade(MasterProductFacade.class, "Getting product",
				(MasterProductFacade facade) -> facade.getMasterProduct(definitionOrOverrideKey.getKey().toInt()));
	};

	/**
	 * Resolves the product by global id within a scope instead of by row id, which lets
	 * createOverride start from a scope that has no row of its own.
	 */
	private MasterProductInterface getResolvedProduct(
			final String globalId,
			final Scope scope) {
		return FacadeCaller.callFacade(MasterProductFacade.class, "Getting product",
				(MasterProductFacade facade) -> facade.getResolvedByScopeAndGlobalId(scope, globalId));
	};

	/**
	 * Opens the price privilege dialog for the first selected definition's global id at a single
	 * center. The screen scope is used when it lies inside the definition's top scope, otherwise
	 * the top scope is used.
	 */
	void viewPrices() {
		DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> selectedDefinition = getModel().selectedDefinitions
				.get().get(0);

		Scope scope = getModel().scope.get();
		if (!selectedDefinition.getTopScope().contains(scope)) {
			scope = selectedDefinition.getTopScope();
		}

		// The current DataCache center is preferred when it lies under the resolved scope.
		// Otherwise the first child center is taken, so the scope needs at least one child center.
		final List<CenterInfo> allChildCenters = scope.getAllChildCenters();
		final CenterInfo center = allChildCenters.contains(DataCache.getCenter()) ? DataCache.getCenter()
				: allChildCenters.get(0);

		final ProductPrivilegeController controller = new ProductPrivilegeController(view.getShell(),
				selectedDefinition.getDefinitionData().getGlobalID(), center);
		controller.open();
	}

	/**
	 * Loads the base product by the first selected definition's id and passes the selected
	 * override's scope as the target scope, so selectedOverride must be present.
	 * refreshDefinitionAndOverridesDTOs is handed to the wizard as its callback.
	 */
	void harmonizeProducts() {

		DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> selectedDefinition = getModel().selectedDefinitions
				.get().get(0);
		MasterProductInterface resolvedBaseProduct = getProduct(selectedDefinition.getDefinitionKey());

		ProductHarmonizeWizard harmonizeWizard = new ProductHarmonizeWizard(view.getShell(), resolvedBaseProduct,
				getModel().selectedOverride.get().getScope(), this::refreshDefinitionAndOverridesDTOs);

		harmonizeWizard.open();
	}

	@Override
	protected Actions getViewAction() {
		return Actions.VIEW_PRODUCT;
	}

	/**
	 * Null data gives a null action; otherwise the product type decides which action editing
	 * requires.
	 */
	@Override
	protected Actions getEditAction(final SimpleProductDefinitionData definitionData) {
		if (definitionData == null) {
			return null;
		}
		return definitionData.getProductType().getEditAction();
	}

	/**
	 * Only subscription add-on products need the ADD_ON license; every other case, null data
	 * included, returns null.
	 */
	@Override
	protected LicenseType getEditLicense(final SimpleProductDefinitionData definitionData) {
		return (definitionData != null) && (definitionData.getProductType() == ProductType.SUBSCRIPTION_ADDON)
				? LicenseType.ADD_ON
				: null;
	}

	@Override
	public TreeType getTreeType() {
		return TreeType.PRODUCTS;
	}

	@Override
	protected Class<ProductFacade> getFacadeClass() {
		return ProductFacade.class;
	}

	/**
	 * The scope argument is ignored; the server query depends only on the filter currently held by
	 * selectProductFilterController.
	 */
	@Override
	protected List<? extends DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> getDefinitionAndOverridesDTOs(
			final ProductFacade facade, final Scope scope) throws EJBException {
		return facade.getFullSimpleProducts(selectProductFilterController.getFilter());
	}

	@Override
	protected BaseProductDefinitionController<?, SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData, ProductFacade> getDefinitionController(
			final ViewMode viewMode, final Scope definitionScope) {
		throw new RuntimeException();
	}

	/**
	 * Activation, inactivation and definition deletion each flush the DataCache product entries
	 * after the facade call. Scope increase, availability changes and override deletion do not
	 * flush.
	 */
	@Override
	protected void activateDefinitions(final ProductFacade facade,
			@NonNull final Collection<SimpleProductKey> definitionKeys) throws EJBException {
		facade.activateProductDefinitions(definitionKeys);
		DataCache.flushProducts();
	}

	@Override
	protected void inactivateDefinitions(final ProductFacade facade,
			@NonNull final Collection<SimpleProductKey> definitionKeys) throws EJBException {
		facade.inactivateProductDefinitions(definitionKeys);
		DataCache.flushProducts();
	}

	@Override
	protected void deleteDefinition(final ProductFacade facade, @NonNull final SimpleProductKey definitionKey)
			throws EJBException {
		facade.deleteProductDefinition(definitionKey);
		DataCache.flushProducts();
	}

	@Override
	protected void increaseDefinitionScope(final ProductFacade facade, @NonNull final SimpleProductKey definitionKey)
			throws EJBException {
		facade.increaseProductDefinitionScope(definitionKey);
	}

	@Override
	protected void setDefinitionAvailabilities(final ProductFacade facade,
			@NonNull final Collection<SimpleProductKey> definitionKeys, final ScopeList definitionAvailability,
			final Scope rootScope) throws EJBException {

		// Any null argument fails here with NullPointerException before the server is called.
		Preconditions.checkNotNull(facade);
		Preconditions.checkNotNull(definitionKeys);
		Preconditions.checkNotNull(definitionAvailability);
		Preconditions.checkNotNull(rootScope);
		// The facade takes keys rather than Scope objects: every key from the availability list,
		// plus the root scope's key.
		final Collection<ScopeKey> definitionAvailabilityKeys = definitionAvailability.getAllScopeKeys();
		final ScopeKey rootScopeKey = rootScope.getScopeKey();
		facade.setProductsDefinitionAvailability(definitionKeys, definitionAvailabilityKeys, rootScopeKey);
	}

	@Override
	protected OverrideController<?, SimpleProductKey, SimpleProductOverrideData, ProductFacade> getOverrideController(
			final ViewMode viewMode,
			final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> definitionAndOverridesDTO,
			final Scope overrideScope) {
		throw new RuntimeException();
	}

	@Override
	protected void deleteOverride(final ProductFacade facade, @NonNull final SimpleProductKey overrideKey)
			throws EJBException {
		facade.deleteProductOverride(overrideKey);
	}

	/**
	 * Edits the product groups that all selected definitions share at the screen scope. The dialog
	 * is seeded with the model's common groups and with the common primary group, or null when the
	 * selected products disagree on it.
	 */
	void editCommonProductGroups() {
		final ProductGroupsListController productGroupsListController = new ProductGroupsListController(getView().getShell(), true);

		productGroupsListController.initialise(getModel().scope.get(), getModel().commonProductGroups.get(),
				getCommonPrimaryProductGroup().orNull());

		productGroupsListController.setProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(false, false, true));
		productGroupsListController
				.setAddProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(false, false, true));

		productGroupsListController.open();

		// A cancelled dialog changes nothing on the server.
		if (!productGroupsListController.wasCancelled()) {
			// Groups are compared by root key, and only the differences are sent. For example,
			// previous [1, 2, 3] and new [2, 3, 4] give add [4] and remove [1], while 2 and 3 are
			// left alone.
			final List<Integer> newCommonGroupIds = productGroupsListController.getProductGroups().stream()
					.map(ProductGroupDTO::getRootKey).collect(Collectors.toList());
			final List<Integer> previousCommonGroupIds = getModel().commonProductGroups.get().stream()
					.map(ProductGroupDTO::getRootKey).collect(Collectors.toList());

			final List<Integer> productGroupIdsToAdd = Lists.newArrayList(newCommonGroupIds);
			productGroupIdsToAdd.removeAll(previousCommonGroupIds);
			final List<Integer> productGroupIdsToRemove = Lists.newArrayList(previousCommonGroupIds);
			productGroupIdsToRemove.removeAll(newCommonGroupIds);

			final List<DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData>> selectedDefinitions = getModel().selectedDefinitions
					.get();
			// Collects every product row affected at the screen scope and below, so one definition
			// can add several keys.
			final List<SimpleProductKey> masterProductIds = Lists.newArrayList();
			for (final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> definition : selectedDefinitions) {
				// For each scope at or below the screen scope that lies inside the definition's
				// top scope: an existing override contributes its own key, and otherwise the
				// definition key is added only at the top scope itself.
				final ScopeList scopes = ScopeList.expandDown(getModel().scope.get());
				for (final Scope scope : scopes) {
					if (!definition.getTopScope().contains(scope)) {
						continue;
					}
					final SimpleProductKey overrideKey = definition.getOverrideKey(scope);
					if (overrideKey != null) {
						masterProductIds.add(overrideKey);
					}
					else {
						if (definition.getTopScope() == scope) {
							masterProductIds.add(definition.getDefinitionKey());
						}
					}
				}
			}

			// Absent when the dialog ends with no primary group chosen.
			final Optional<Integer> newPrimaryGroupId = productGroupsListController.getPrimaryProductGroup() == null
					? Optional.absent()
					: Optional.of(productGroupsListController.getPrimaryProductGroup().getRootKey());

			// Blocking server call. On ClientException the system handler reports the error and
			// the list is not reloaded.
			try {
				FacadeClient.blocking(ProductFacade.class).updateCommonProductGroups(masterProductIds,
						productGroupIdsToAdd, productGroupIdsToRemove, getModel().scope.getScopeKey(), newPrimaryGroupId);
				refreshDefinitionAndOverridesDTOs();
			}
			catch (final ClientException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

	/**
	 * Finds the primary group shared by all selected definitions. Each product's primary group is
	 * read at the screen scope when that lies inside its top scope, otherwise at its top scope.
	 * For example, ids 5, 5 give 5; ids 5, 7, 5 stop at 7 and give absent; an empty selection
	 * gives absent.
	 */
	private Optional<ProductGroupDTO> getCommonPrimaryProductGroup() {
		Optional<Integer> commonPrimaryProductGroupId = Optional.absent();
		for (final DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> definition : getModel().selectedDefinitions
				.get()) {
			// The cast requires each selected entry to be a FullSimpleProductDTO.
			final FullSimpleProductDTO fullProduct = (FullSimpleProductDTO) definition;
			final Scope resolvedScope = definition.getTopScope().contains(getModel().scope.get()) ? getModel().scope.get()
					: definition.getTopScope();

			final int primaryProductGroupId = fullProduct.getPrimaryProductGroupId(resolvedScope);
			// The first product sets the candidate, and the first product that differs clears it
			// and ends the loop.
			if (commonPrimaryProductGroupId.isPresent() && commonPrimaryProductGroupId.get() != primaryProductGroupId) {
				commonPrimaryProductGroupId = Optional.absent();
				break;
			}
			else if (!commonPrimaryProductGroupId.isPresent()) {
				commonPrimaryProductGroupId = Optional.of(primaryProductGroupId);
			}
		}

		if (commonPrimaryProductGroupId.isPresent()) {
			// The group is looked up twice: first without a scope to learn its top scope, then at
			// the screen scope when that lies inside the group's top scope, otherwise at the top
			// scope.
			final Scope groupTopScope = DataCache.getProductGroup(commonPrimaryProductGroupId.get()).getScope();
			final Scope resolvedScope = groupTopScope.contains(getModel().scope.get()) ? getModel().scope.get()
					: groupTopScope;
			final ProductGroupDTO scopedGroup = DataCache.getProductGroup(commonPrimaryProductGroupId.get(),
					resolvedScope);
			return Optional.of(scopedGroup);
		}
		else {
			return Optional.absent();
		}
	}

}
