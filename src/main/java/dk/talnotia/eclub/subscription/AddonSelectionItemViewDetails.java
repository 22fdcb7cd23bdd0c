/*
 * Builds the SWT controls for one add-on selection entry: a scope picker, a quantity field, an
 * override price, and one person search per secondary membership. It then binds the controls'
 * visibility, decorations and values to that entry and to the shared list model. create must run
 * before bindConditions and bindModel, because both read the composites and components that create
 * assigns. Choosing a scope, or changing quantity or override price, asks the controller for a new
 * price, stores it on the entry and lays out the list view again.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionAdapter;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.CreateFamilyHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.NotCenterFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeListFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.members.CurrentCenterScopeProvider;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class AddonSelectionItemViewDetails {

	private final AddonSelectionListView selectionView;
	private final AddonSelectionListModel selectionModel;
	private final AddonSelectionListController selectionController;
	private final AddonSelectionEntry addonSelection;

	private Composite scopeComposite;
	private ScopeComponent scopeComponent;
	private Composite quantityComposite;
	private ClubLeadNumberText quantityComponent;
	private Composite overridePriceComposite;
	private ClubLeadCurrencyText overridePriceComponent;
	private Composite membershipComposite;
	private List<SearchComponent<PersonDTO>> personSearchComponents;

	/**
	 * Becomes true only after every composite in create has been built, so it stays false if
	 * create throws partway.
	 */
	private Boolean created = false;

	public AddonSelectionItemViewDetails(final AddonSelectionListView selectionView,
	                                     final AddonSelectionListModel selectionModel,
	                                     final AddonSelectionListController selectionController,
	                                     final AddonSelectionEntry selectionEntry) {
		// Each collaborator is required; checkNotNull throws NullPointerException on null here,
		// not later during create or binding.
		this.selectionView = Preconditions.checkNotNull(selectionView);
		this.selectionModel = Preconditions.checkNotNull(selectionModel);
		this.selectionController = Preconditions.checkNotNull(selectionController);
		this.addonSelection = Preconditions.checkNotNull(selectionEntry);
	}

	private AddonSelectionListModel getModel() {
		return selectionModel;
	}

	/**
	 * The scope and quantity controls exist only when the product demands them; otherwise their
	 * fields stay null, and bindConditions and bindModel repeat the same mustSelect checks before
	 * touching them. Override price and membership controls are always built.
	 */
	protected void create(final Composite cmpProductPrice, final CenterInfo center) {

		SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();

		if (addonProduct.mustSelectCenter()) {
			createScopeComposite(cmpProductPrice, center);
		}

		if (addonProduct.mustSelectQuantity()) {
			createQuantityComposite(cmpProductPrice, addonProduct);
		}
		createOverridePriceComposite(cmpProductPrice, center);

		createMembershipComposite(addonSelection, cmpProductPrice);

		created = true;

	}

	public Boolean isCreated() {
		return created;
	}

	private void createQuantityComposite(final Composite parent, final SimpleAddOnProductDTO addonProduct) {
		quantityComposite = new Composite(parent, SWT.NONE);
		quantityComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		ClubLeadLabel quantityLabel = new ClubLeadLabel(quantityComposite, getGeneralText("_eClub_QUANTITY"));
		quantityLabel.setLayoutData(GridDataFactory.fillDefaults().indent(0, -2).create());

		// The product's minimum and maximum quantities become the bounds passed to the number
		// text.
		BigDecimal minQuantity = BigDecimal.valueOf(addonProduct.getMinimumQuantity());
		BigDecimal maxQuantity = BigDecimal.valueOf(addonProduct.getMaximumQuantity());
		quantityComponent = new ClubLeadNumberText(quantityComposite, minQuantity, maxQuantity, SWT.NONE);
		quantityComponent.setLayoutData(GridDataFactory.fillDefaults().hint(30, SWT.DEFAULT).indent(0, -4).create());
	}

	private void createOverridePriceComposite(final Composite cmpProductPrice, final CenterInfo center) {
		overridePriceComposite = new Composite(cmpProductPrice, SWT.NONE);

		ClubLeadLabel overridePriceLabel = new ClubLeadLabel(overridePriceComposite, getCustomText("lbOverridePrice"));
		overridePriceLabel.setLayoutData(GridDataFactory.fillDefaults().indent(0, -2).create());

		overridePriceComponent = new ClubLeadCurrencyText(overridePriceComposite, BigDecimal.ZERO, null, center
			.getLocale());
		// The two-column grid is applied after both children exist, so the label and the currency
		// text sit side by side.
		Layouts.applyGridLayout(overridePriceComposite).numColumns(2);
		Layouts.applyGridData(overridePriceLabel).fill().verticalIndent(-2);
		Layouts.applyGridData(overridePriceComponent).fill().widthHint(60).verticalIndent(-4);
	}

	private void createScopeComposite(final Composite parent, final CenterInfo center) {
		scopeComposite = new Composite(parent, SWT.NONE);

		SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();

		scopeComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		ClubLeadLabel clubLeadLabel = new ClubLeadLabel(scopeComposite, getGeneralText("_eClub_SCOPE"));
		clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults().indent(0, 0).create());

		// The tree root comes from the product's scope selection resolved against the model's
		// current center, not against the center argument.
		Scope rootScope = addonProduct.getScopeSelection()
			.resolve(ScopeProvider.getGlobal().getCenter(getModel().center.get()));

		scopeComponent = new ScopeComponent(scopeComposite, rootScope, TreeType.SUBSCRIPTIONS);
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().hint(180, SWT.DEFAULT).indent(10, -3).create());

		ScopeList availableScopes = addonProduct.getAvailableScopes();
		// A null list of available scopes means no list filter is added, and only the type filter
		// below restricts selection.
		if (availableScopes != null) {
			scopeComponent.addSelectFilter(new ScopeListFilter(availableScopes));
		}

		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));

		// Each scope selection recalculates the entry's price for that scope through
		// updateProductPrice.
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {
			@Override
			public void scopeSelected(final Scope scope) {
				updateProductPrice(addonSelection, addonProduct, scope);
			}
		});

		// Excludes the center passed to create from selection when the product does not include
		// the home center.
		if (!addonProduct.getIncludeHomeCenter()) {
			scopeComponent.addSelectFilter(new NotCenterFilter(center));
		}
	}

	private void createMembershipComposite(final AddonSelectionEntry addonSelection,
	                                       final Composite cmpProductPrice) {
		membershipComposite = new Composite(cmpProductPrice, SWT.NONE);

		// The grid gets two columns per person, a label and a search field. For example, 2 persons
		// give 4 columns: label, search, label, search.
		int personCount = addonSelection.getSecondaryMembershipPersonNumber();

		Layouts.applyGridLayout(membershipComposite).numColumns(2 * personCount);

		// Starts as an empty list so bindModel has a list to index even when no persons are
		// needed; when persons are needed, the list holds exactly personCount components in
		// creation order.
		personSearchComponents = Collections.emptyList();

		if (personCount > 0) {
			personSearchComponents = new ArrayList<>();
			for (int i = 0; i < personCount; i++) {
				new ClubLeadLabel(membershipComposite, getGeneralText("_eClub_PERSON"));

				// Each iteration looks up the model's current person and hands it, with the
				// secondary membership type, to the handler that creates family members from the
				// search.
				PersonDTO personDto = PersonDataCache.getInstance().getPersonDTO(getModel().personKey.get());
				CreateFamilyHandler familyMemberCreateHandler = new CreateFamilyHandler(membershipComposite.getShell(),
					addonSelection.getSecondaryMembershipType(), personDto);
				SearchComponent<PersonDTO> personSearchComponent = ExtendedComponentFactory
					.getPersonSearchComponent(membershipComposite,
						CurrentCenterScopeProvider.getInstance(), true,
						familyMemberCreateHandler, true, false, false,
						null, false);
				Layouts.applyGridData(personSearchComponent).fill().grabExcessHorizontalSpace(true);
				personSearchComponents.add(personSearchComponent);
			}
		}
	}

	/**
	 * Shared by the scope listener and the field listener: the controller prices the product for
	 * the given scope, the entry keeps the result, and the whole list view is laid out again.
	 */
	private void updateProductPrice(final AddonSelectionEntry addonSelection,
	                                final SimpleAddOnProductDTO addonProduct, final Scope scope) {
		PeriodProductPriceDTO newPrice = selectionController.getProductPrice(scope, addonProduct);
		addonSelection.setProductPrice(newPrice);

		selectionView.layout(true, true);
	}

	/**
	 * Must run after create. Each control is shown only when its own entry condition and the
	 * product-group condition both hold, merged through MergeCondition.
	 */
	protected void bindConditions(final ConditionBinder binder) {
		SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();

		// True when the model's product group is unset or equals this product's primary group. For
		// example, with productGroupId null, every control depends only on its own condition.
		ICondition condProductGroupSelected = new OrCondition(
			new FieldEqualsCondition(getModel().productGroupId, "",
				new Object[] { addonProduct.getPrimaryProductGroupKey() }),
			new FieldNullCondition(getModel().productGroupId, ""));

		// Guarded like create, since scopeComponent is null for products that need no center.
		if (addonProduct.mustSelectCenter()) {
			binder.bindVisibility(scopeComponent, getModel().layoutHandler.get(),
				new MergeCondition(addonSelection.getScopeVisibilityCondition(),
					condProductGroupSelected));
			binder.bindDecoration(scopeComponent, addonSelection.getScopeSelectedCondition());
		}

		if (addonProduct.mustSelectQuantity()) {
			binder.bindVisibility(quantityComposite, getModel().layoutHandler.get(),
				new MergeCondition(addonSelection.getQuantityVisibilityCondition(),
					condProductGroupSelected));
			// The quantity composite is decorated according to whether a quantity has been
			// selected.
			binder.bindDecoration(quantityComposite, addonSelection.getQuantitySelectedCondition());
		}

		binder.bindVisibility(overridePriceComposite, getModel().layoutHandler.get(),
			new MergeCondition(addonSelection.getOverridePriceSelectionVisibleCondition(),
				condProductGroupSelected));

		binder.bindVisibility(membershipComposite, getModel().layoutHandler.get(),
			new MergeCondition(addonSelection.getMembershipCompositeCondition(),
				condProductGroupSelected));

		// checkField is read once, at binding time; only if it is set then, and the product is a
		// secondary-membership add-on, does the membership composite get an extra visibility
		// binding and a decoration from the secondary-person validity condition.
		if (addonSelection.checkField.get() && addonProduct.isSecondaryMembershipAddOn()) {
			binder.bindVisibility(membershipComposite, getModel().layoutHandler.get(),
				addonSelection
					.getSecondaryPersonValidCondition());
			binder.bindDecoration(membershipComposite, addonSelection.getSecondaryPersonValidCondition());
		}
	}

	/**
	 * Binds nothing unless the model's addonSelections is present.
	 */
	protected void bindModel(final ModelBinder binder) {
		if (getModel().addonSelections.isPresent()) {
			SimpleAddOnProductDTO addonProduct = addonSelection.getAddonProduct();

			if (addonProduct.mustSelectCenter()) {
				binder.bindScope(scopeComponent, addonSelection.scopeField);
			}

			if (addonProduct.mustSelectQuantity()) {
				binder.bindInteger(quantityComponent, addonSelection.quantity);
				// The price listener is attached to both quantity and override price only for
				// quantity products, so override-price edits trigger recalculation only there.
				addonSelection.quantity.addListener(productPriceUpdatingListener);
				addonSelection.overridePrice.addListener(productPriceUpdatingListener);
			}

			binder.bindBigDecimal(overridePriceComponent, addonSelection.overridePrice);

			// Pairs each person field with the search component at the same index.
			// personSearchComponents must have at least as many entries as
			// secondaryMembershipPersons, or get(i) throws IndexOutOfBoundsException.
			for (int i = 0; i < addonSelection.secondaryMembershipPersons.size(); i++) {
				Field<PersonDTO> person = addonSelection.secondaryMembershipPersons.get(i);
				SearchComponent<PersonDTO> searchComponent = personSearchComponents.get(i);

				binder.bindSearchSelection(searchComponent, person);
			}
		}
	}

	/**
	 * Recalculates the product price for the selected scope, or the model's center if none is selected.
	 */
	private final IFieldListener<Object> productPriceUpdatingListener = new IFieldListener<Object>() {
		@Override
		public void valueChanged(final Object oldValue, final Object newValue) {
			// Defaults to the model's current center so a price can be computed before any scope
			// is chosen.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(getModel().center.get());

			// The selected scope replaces the default and is cast to CenterInfo; the picker's
			// select filter limits choices to ScopeType.CENTER.
			if (addonSelection.scopeField.get() != null)
				center = (CenterInfo) addonSelection.scopeField.get();

			// Reads the product from the entry at each change rather than capturing it, then
			// reprices through the same path as scope selection.
			updateProductPrice(addonSelection, addonSelection.getAddonProduct(), center);
		}

	};

	/**
	 * Looks the key up in the general bundle. If that throws IllegalArgumentException, it returns
	 * the UK bundle's text prefixed with " * ", so fallback strings are marked in the UI.
	 */
	protected final static String getGeneralText(final String bundleKey, final Object... parameters) {
		try {
			return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
		} catch (IllegalArgumentException e) {
			return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey, parameters);
		}
	}

	/**
	 * Get resource from the class bundle.
	 */
	protected final String getCustomText(final String bundleKey, final Object... parameters) {
		// Follows the same fallback pattern as getGeneralText but uses the bundles tied to this
		// object's runtime class.
		try {
			return getCustomBundle().getText(bundleKey, parameters);
		} catch (IllegalArgumentException e) {
			return " * " + getCustomBundleUK().getText(bundleKey, parameters);
		}
	}

	/**
	 * Get bundle handle for the current view (Class).
	 *
	 * @return bundle handle for this view
	 */
	final protected BundleHandle getCustomBundle() {
		// The bundle is keyed by getClass(), so a subclass gets its own bundle rather than this
		// class's.
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
	}

	/**
	 * Get bundle handle for the current view (Class) in UK.
	 *
	 * @return bundle handle for this view
	 */
	final protected BundleHandle getCustomBundleUK() {
		// Uses the same runtime-class key as getCustomBundle, which makes it the fallback source
		// for getCustomText.
		return FrontControl.getApplicationResources().getCustomBundleHandleUK(getClass());
	}

}
