/*
 * Builds ready-configured JFace viewers and SearchComponent widgets for the client UI: combo and
 * list viewers for persons, genders and salutations, and search fields for roles, products,
 * persons, companies, suppliers, families, accounts and activities. Each search factory creates a
 * SearchComponent with its own DefaultProposalAdapterFactory, then sets the no-contents and
 * no-matches texts, a label provider, an ordered chain of search handlers and, where needed,
 * custom select handlers that open a selector dialog and return its choice. Where a factory
 * registers barcode-scanner or device listeners, it also attaches a dispose listener that
 * unregisters them, so each registration lasts exactly as long as the widget. Short overloads fill
 * in defaults and delegate to the fullest variant. The two simple-person viewers share a
 * per-viewer name-count map: the content provider fills it when the input changes, and the label
 * provider reads it to tell apart people who share a name.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.comp.search.ISearchElementFilter;
import com.dorviren.clublead.client.base.comp.search.ISearchOpenHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.search.SearchFilterManager;
import com.dorviren.clublead.client.base.components.search.DefaultProposalAdapterFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.searchcomponent.ComboFilterManager;
import com.dorviren.clublead.client.base.searchcomponent.GlobalProductBarcodeListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.PersonIDListener;
import com.dorviren.clublead.client.base.searchcomponent.PersonPersonalDataListener;
import com.dorviren.clublead.client.base.searchcomponent.ProductBarcodeListener;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.ActivityLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.CompanyLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.FamilyLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.GlobalProductLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.LocalAccountLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.MasterAccountLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.PersonAndCompanyLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.PersonLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.ProductLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.RoleLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.SimplePersonLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.SupplierLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ActivitySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CompanyNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmailSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmployeeKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalProductSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.IProductGroupProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonBirthdaySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonFallBackSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonPhoneNumberSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ProductKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ProductSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.RoleNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SSNSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SimplePersonIdSearchFilter;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SimplePersonNameSearchFilter;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.StaffExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SubscriptionKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierExternalIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SupplierNameSearchHandler;
import com.dorviren.clublead.client.booking.activity.ActivitySelectorController;
import com.dorviren.clublead.client.family.SearchFamilyByEmailHandler;
import com.dorviren.clublead.client.family.SearchFamilyByPersonExternalIdHandler;
import com.dorviren.clublead.client.family.SearchFamilyByPersonKeyHandler;
import com.dorviren.clublead.client.family.SearchFamilyByPersonNameHandler;
import com.dorviren.clublead.client.family.SearchFamilyByPhoneNumberHandler;
import com.dorviren.clublead.client.gl.components.account.LocalAccountSearchHandler;
import com.dorviren.clublead.client.gl.components.account.LocalAccountSearchSelectHandler;
import com.dorviren.clublead.client.gl.components.account.MasterAccountSearchHandler;
import com.dorviren.clublead.client.gl.components.account.MasterAccountSearchSelectHandler;
import com.dorviren.clublead.client.gl.ic.GlobalProductSelectorController;
import com.dorviren.clublead.client.gl.ic.LocalProductSelectorController;
import com.dorviren.clublead.client.role.RoleSelectionController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.main.PersonSearchAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonProvider;
import dk.talnotia.eclub.properties.Gender;
import dk.talnotia.eclub.properties.GenderSelection;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * All members are static factory methods, and the class is never instantiated here; getCombo, used
 * by several combo factories, is inherited from ComponentFactory.
 */
@SuppressWarnings("unused")
public class ExtendedComponentFactory extends ComponentFactory {

	/**
	 * Builds a combo of PersonDTOs whose dummy entry is PersonDTO.COMBO_SELECT_OPTION. No input is
	 * set here, so the caller must call setInput with the persons to list.
	 */
	public static ComboViewer getPersonDTOCombo(Composite parent) {
		ComboViewer viewer = getCombo(parent, PersonDTO.COMBO_SELECT_OPTION);
		// The check uses reference inequality, not equals, so only the exact COMBO_SELECT_OPTION
		// instance is labelled with the localized "_eClub_SELECT" text; every other element is
		// labelled with its full name.
		viewer.setLabelProvider(new LambdaLabelProvider<PersonDTO>(p -> p != PersonDTO.COMBO_SELECT_OPTION ? p
		        .getFullName() : CommonBundleHandleFactory.getGeneral().getText("_eClub_SELECT")));
		return viewer;
	}

	/**
	 * Builds a combo of SimplePersonProvider elements that can be filtered by name or id as the
	 * user types, and labels people who share a name with their center. The map is created here
	 * for each call, so two combos never mix their name counts.
	 */
	public static ComboViewer getSimplePersonCombo(Composite parent) {
		// This maps each person's name to how many people with that name exists.
		Map<PersonName, Integer> nameCountMap = new HashMap<>();
		// The combo has no SWT.READ_ONLY style, so its text field accepts typing, which the
		// ComboFilterManager attached below works on.
		ComboViewer viewer = new ComboViewer(new Combo(parent, SWT.NONE));
		// Content provider filling the nameCountMap with contents to use in the label provider.
		viewer.setContentProvider(getContentProviderForSimplePerson(nameCountMap));
		// The label provider reads the map that the content provider fills in inputChanged. JFace
		// calls inputChanged from setInput before it computes any labels, so the counts are
		// complete by the time getText runs.
		viewer.setLabelProvider(getLabelProviderForSimplePerson(nameCountMap));
		// Thirty rows are shown before the drop-down list scrolls.
		viewer.getCombo().setVisibleItemCount(30);

		// The filter manager is attached to the same viewer, with one filter for names and one for
		// ids.
		ComboFilterManager<SimplePersonProvider> cfm = new ComboFilterManager<>(viewer);
		cfm.addFilter(new SimplePersonNameSearchFilter());
		cfm.addFilter(new SimplePersonIdSearchFilter());
		// This label provider is given to the filter manager, separate from the one set on the
		// viewer above.
		cfm.setLabelProvider(new SimplePersonLabelProvider());
		return viewer;
	}


	/**
	 * A single-selection list version of the simple-person combo, with a border and a vertical
	 * scrollbar. It uses the same name-count pairing but has no filter manager.
	 */
	public static ListViewer getSimplePersonListViewer(Composite parent) {
		ListViewer listViewer = new ListViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		// This maps each person's name to how many people with that name exists.
		Map<PersonName, Integer> nameCountMap = new HashMap<>();
		// Content provider filling the nameCountMap with contents to use in the label provider.
		listViewer.setContentProvider(getContentProviderForSimplePerson(nameCountMap));
		listViewer.setLabelProvider(getLabelProviderForSimplePerson(nameCountMap));
		return listViewer;
	}

	/**
	 * Returns an ArrayContentProvider that rebuilds nameCountMap from scratch every time the
	 * viewer's input is replaced. The new input must be a Collection of SimplePersonProvider,
	 * since it is cast to one before counting.
	 */
	private static ArrayContentProvider getContentProviderForSimplePerson(
	        Map<PersonName, Integer> nameCountMap) {
		return new ArrayContentProvider() {
			@Override
			public void inputChanged(Viewer viewer,
			        Object oldInput,
			        Object newInput) {
				super.inputChanged(viewer, oldInput, newInput);
				// The map is cleared before the null check, so setting a null input leaves an
				// empty map rather than the counts from the previous input.
				nameCountMap.clear(); // clear old

				if (newInput == null) {
					return;
				}

				//noinspection unchecked
				Collection<SimplePersonProvider> personProviders = (Collection<SimplePersonProvider>)newInput;

				// Each person's name adds 1 through merge. For example, names Ann Lee, Bo Holm and
				// Ann Lee give {Ann Lee=2, Bo Holm=1}.
				personProviders.stream()
				               .map(SimplePersonProvider::getSimplePersonDTO)
				               .forEach(personKey -> {
					               nameCountMap.merge(personKey.getName(), 1, Integer::sum);
				               });
			}
		};
	}

	/**
	 * Labels a SimplePersonProvider with the person's full name, adding the center name when the
	 * name is shared. The element's name must be a key in the map, because a missing entry returns
	 * null and unboxing it into the int count throws a NullPointerException.
	 */
	private static LabelProvider getLabelProviderForSimplePerson(Map<PersonName, Integer> nameCountMap) {
		return new LabelProvider() {
			@Override
			public String getText(Object element) {
				SimplePersonDTO person = ((SimplePersonProvider)element).getSimplePersonDTO();
				int count = nameCountMap.get(person.getName());
				// If the name is unique or this is the person used as "separator", do not add the center name.
				if (count != 1 && person.equals(DummyValueFactory.getSeparatorPerson()) == false) {
					return person.getName().getFull() + " (" + ScopeProvider.getGlobal()
					                                                        .getCenter(person.getKey())
					                                                        .getName() + ")";
				} else {
					return person.getName().getFull();
				}
			}

		};
	}

	/**
	 * Builds a gender combo whose input is every GenderSelection value. When includeSelect is
	 * true, DummyValueFactory's gender-select value is passed to getCombo as the dummy entry;
	 * otherwise null is passed.
	 */
	public static ComboViewer getGenderCombo(final Composite parent,
	        final boolean includeSelect) {
		ComboViewer viewer = getCombo(parent, includeSelect ? DummyValueFactory.getGenderSelect() : null);
		// Every element this label provider receives is cast to GenderSelection, so any dummy
		// entry must be a GenderSelection as well.
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Gender gender = ((GenderSelection)element).getGender();
				// A selection whose gender is undefined is shown with the generic
				// "_eClub_COMBO_SELECT" prompt. Any other gender is shown with the resource key
				// that PersonSex gives for its sex, and both texts come from the general bundle.
				String key = Gender.isUndefined(gender) ? "_eClub_COMBO_SELECT" : PersonSex.getResourceKey(gender
				        .getPersonSex());

				return CommonBundleHandleFactory.getGeneral().getText(key);
			}
		});

		viewer.getCombo().setVisibleItemCount(10);
		// Unlike the person combos, this combo gets its input here, so callers only need to select
		// a value.
		viewer.setInput(GenderSelection.values());
		return viewer;
	}

	/**
	 * Builds a salutation combo filled from the SALUTATIONS system property of the given center.
	 * When includeSelect is true, a select dummy from DummyValueFactory is passed to getCombo.
	 */
	public static ComboViewer getSalutationCombo(Composite parent,
	        final CenterInfo center,
	        final boolean includeSelect) {
		Object dummyText = includeSelect ? DummyValueFactory.getSalutationSelect() : null;
		@SuppressWarnings("unchecked")
		ComboViewer viewer = getCombo(parent, dummyText);
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Salutation elements are labelled by their salute text, and any other element is
				// cast to String. This lets a String dummy share the combo with the salutations,
				// but an element of any other type would throw a ClassCastException.
				String labelText = element instanceof Salutation ? ((Salutation)element).getSalute() : (String)element;
				return labelText;
			}
		});

		viewer.getCombo().setVisibleItemCount(30);
		//noinspection unchecked
		viewer.setInput(DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, center));
		return viewer;
	}

	/**
	 * Creates a search component instanced with {@link RoleDTO}s.
	 * 
	 * @param parent the parent of the new {@link SearchComponent}
	 * @param scopeProvider the provider to use for scope
	 * @param type used to filter so that only relevant {@link RoleDTO}s can be found. Can be {@code null}.
	 * @return a search component.
	 */
	public static SearchComponent<RoleDTO> getRoleSearchComponent(final Composite parent,
	        final IScopeProvider scopeProvider,
	        final RoleOrActionType type) {
		// The arguments are true, false and null: clearing is enabled, the field is not view-only,
		// and there is no open handler. Only one search handler, by role name, is registered.
		SearchComponent<RoleDTO> searchComponent = new SearchComponent<>(parent, true, false, null,
		        createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Role.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new RoleLabelProvider());
		// The type filter passed here is also passed to the selector dialog below, so typed search
		// and the dialog are limited in the same way.
		searchComponent.addSearchHandler(new RoleNameSearchHandler(scopeProvider, type));
		searchComponent
		        .addCustomSelectHandler(new ICustomSelectHandler<RoleDTO>() {
			        @Override
			        public RoleDTO select(Object currentRole) {
				        RoleSelectionController controller = new RoleSelectionController(parent.getShell(), false);
				        // The scope is read from scopeProvider when the button is clicked, not
				        // when the component is built. The current value is cast to RoleDTO and
				        // passed as a one-element preselection; a null value becomes an empty
				        // list.
				        controller.init(scopeProvider.getScope(), type, currentRole == null ? Collections
				                .emptyList() : Collections.singleton((RoleDTO)currentRole));

				        controller.open();

				        if (controller.wasCancelled()) {
					        return null;
				        }

				        // Only index 0 is returned, so if the dialog allows several roles, any
				        // after the first are dropped.
				        return controller.getSelectedRoles().get(0);
			        }

			        @Override
			        public ImageButtonType getImageDescriptorType() {
				        return ImageButtonType.FIND;
			        }

			        @Override
			        public Collection<ICondition> getEnablementConditions() {
				        // No enablement conditions are returned, so no security check is attached
				        // to this button.
				        return Collections.emptyList();
			        }
		        });

		return searchComponent;
	}

	/**
	 * Creates a search component for product search. This will returns a {@link SearchComponent} instanced with
	 * {@link LocalProductInterface}s.
	 * 
	 * @param doUseClearProperty
	 *        determines whether the product field should be cleared after item selection
	 * @param handleProductBarcodes
	 *        whether and how to add a barcode listener to handle product barcodes.
	 * @return a search component.
	 */
	public static SearchComponent<LocalProductInterface>
	        getLocalProductSearchComponent(final Composite parentComposite,
	                final ICenterProvider centerProvider,
	                final Collection<ProductType> types,
	                final boolean onlyForShop,
	                boolean addFullSelector,
	                boolean doUseClearProperty,
	                BarcodeListenerMode handleProductBarcodes,
	                final Collection<ClipcardTypeType> clipcardTypes) {
		// Builds the product search field. doUseClearProperty is passed as the clear flag, and the
		// field is not view-only and has no open handler.
		SearchComponent<LocalProductInterface> searchComponent = new SearchComponent<>(parentComposite,
		        doUseClearProperty, false, null, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Product.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new ProductLabelProvider());
		// The types are copied into a HashSet for the handler, so they must not be null here,
		// because constructing a HashSet from null throws. Name search is registered before key
		// search.
		searchComponent.addSearchHandler(new ProductSearchHandler(centerProvider, new HashSet<>(types), onlyForShop,
		        clipcardTypes));
		searchComponent.addSearchHandler(new ProductKeySearchHandler(centerProvider));
		searchComponent
		        .addCustomSelectHandler(new ICustomSelectHandler<LocalProductInterface>() {
			        @Override
			        public ImageButtonType getImageDescriptorType() {
				        return ImageButtonType.FIND;
			        }

			        @Override
			        public LocalProductInterface select(Object currentProduct) {
				        // The center is read from centerProvider each time the dialog opens, so a
				        // center changed after construction is respected. The dialog gets the
				        // original types collection, not the copied set.
				        LocalProductSelectorController controller = new LocalProductSelectorController(parentComposite
				                .getShell(), centerProvider.getCenter(), types, onlyForShop, clipcardTypes);
				        controller.init((LocalProductInterface)currentProduct);
				        controller.open();

				        if (controller.wasCancelled()) {
					        return null;
				        }

				        return controller.getSelectedProduct();
			        }

			        @Override
			        public Collection<ICondition> getEnablementConditions() {
				        return Collections.emptyList();
			        }
		        });

		// DISABLED registers no scanner listener. GLOBAL passes true to the listener's global
		// flag, and any other mode passes false.
		if (handleProductBarcodes != BarcodeListenerMode.DISABLED) {
			ProductBarcodeListener barcodeListener = new ProductBarcodeListener(centerProvider, searchComponent,
			        handleProductBarcodes == BarcodeListenerMode.GLOBAL);
			HardwareUtil.addBarcodeScannerListener(barcodeListener);
			// Removing the listener on dispose stops the scanner from reaching a disposed search
			// component and lets the component be garbage-collected.
			searchComponent.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					HardwareUtil.removeBarcodeScannerListener(barcodeListener);
				}
			});
		}

		return searchComponent;
	}

	/**
	 * A convenience overload with no required action, an editable scope and an empty clipcard-type
	 * set.
	 */
	public static SearchComponent<MasterProductInterface>
	        getGlobalProductSearchComponent(final Composite parentComposite,
	                final IScopeProvider scopeProvider,
	                IProductGroupProvider groupProvider,
	                final Collection<ProductType> types) {

		return getGlobalProductSearchComponent(parentComposite, scopeProvider, groupProvider, types, null, true,
		        Collections.emptySet());
	}

	/**
	 * Limits the search to clipcard products of the CAMP clipcard type, with no product group
	 * provider and a scope the user cannot edit.
	 */
	public static SearchComponent<MasterProductInterface>
	        getCampClipcardSearchComponent(final Composite parentComposite, final IScopeProvider scopeProvider) {

		return getGlobalProductSearchComponent(parentComposite, scopeProvider, null, Collections
		        .singleton(ProductType.CLIPCARD), null, false, Collections.singleton(ClipcardTypeType.CAMP));
	}

	/**
	 * Creates a search component instanced with {@link MasterProductInterface}s.
	 * 
	 * @param  types
	 *             the product types that can be selected. Can be {@code null}.
	 */
	public static SearchComponent<MasterProductInterface> getGlobalProductSearchComponent(final Composite parentComposite,
	        final IScopeProvider scopeProvider,
	        IProductGroupProvider groupProvider,
	        final Collection<ProductType> types,
	        final Actions requiredAction,
	        boolean canEditScope,
	        Collection<ClipcardTypeType> clipcardTypeTypes) {

		// A null types argument stays null for the search handler; any other value is copied into
		// a HashSet. The selector dialog below is given the original types argument instead.
		HashSet<ProductType> typesSet = null;

		if (types != null) {
			typesSet = new HashSet<>(types);
		}

		final SearchComponent<MasterProductInterface> searchComponent = new SearchComponent<>(parentComposite, true,
		        false, null, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Product.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new GlobalProductLabelProvider());
		// requiredAction and canEditScope are not given to this handler; only the selector dialog
		// receives them.
		searchComponent.addSearchHandler(new GlobalProductSearchHandler(scopeProvider, groupProvider, typesSet,
		        clipcardTypeTypes));
		searchComponent
		        .addCustomSelectHandler(new ICustomSelectHandler<MasterProductInterface>() {
			        @Override
			        public ImageButtonType getImageDescriptorType() {
				        return ImageButtonType.FIND;
			        }

			        @Override
			        public MasterProductInterface select(Object currentProduct) {
				        // The scope is read when the dialog opens. The dialog gets the same
				        // clipcard types as the typed search, so both offer the same kinds of
				        // product.
				        GlobalProductSelectorController controller = new GlobalProductSelectorController(parentComposite
				                .getShell(), scopeProvider.getScope(), canEditScope, types, requiredAction,
				                clipcardTypeTypes);
				        controller.init((MasterProductInterface)currentProduct);

				        controller.open();

				        if (controller.wasCancelled()) {
					        return null;
				        }

				        return controller.getSelectedProduct();
			        }

			        @Override
			        public Collection<ICondition> getEnablementConditions() {
				        return Collections.emptyList();
			        }
		        });

		// A barcode listener is registered only when there is a scope provider, and it is
		// unregistered when the component is disposed, in the same way as for local products.
		if (scopeProvider != null) {
			GlobalProductBarcodeListener barcodeListener = new GlobalProductBarcodeListener(scopeProvider,
			        searchComponent);
			HardwareUtil.addBarcodeScannerListener(barcodeListener);
			searchComponent.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					HardwareUtil.removeBarcodeScannerListener(barcodeListener);
				}
			});
		}


		return searchComponent;
	}

	/**
	 * Defaults: the find handler, the clear option and the device listeners are all on, and source
	 * is passed on to the default create handler.
	 */
	public static SearchComponent<PersonDTO> getPersonSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        LeadCreationSource source) {
		return getPersonSearchComponent(parentComposite, scopeProvider, true, true, true, source);
	}

	/**
	 * Creates a search component instanced with {@link PersonDTO}s, a default person create handler and <b>no</b>
	 * open handler.
	 * 
	 * @param addFindHandler controls whether to add the find person handler
	 * @param useClear control whether an option to clear the search component is added
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @return a search component.
	 */
	public static SearchComponent<PersonDTO> getPersonSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean addFindHandler,
	        boolean useClear,
	        boolean addDeviceListener,
	        LeadCreationSource source) {

		// Wraps source in a DefaultCreateHandler that owns the parent's shell and gets null as its
		// second argument. No open handler is set.
		return getPersonSearchComponent(parentComposite, scopeProvider, addFindHandler, new DefaultCreateHandler(
		        parentComposite.getShell(), null, source), useClear, addDeviceListener, null);
	}

	/**
	 * Creates a search component instanced with {@link PersonDTO}s, a {@code null} {@link ISearchOpenHandler} and a
	 * {@code null} person create handler.
	 * 
	 * @param useClear control whether an option to clear the search component is added
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @return a search component.
	 */
	public static SearchComponent<PersonDTO> getPersonSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean addFindHandler,
	        boolean useClear,
	        boolean addDeviceListener) {

		// Passes null for both the create handler and the open handler, so the component can only
		// search and, when addFindHandler is set, use the find dialog.
		return getPersonSearchComponent(parentComposite, scopeProvider, addFindHandler, null, useClear,
		        addDeviceListener, null);
	}

	/**
	 * Creates a search component instanced with {@link PersonDTO}s.
	 * 
	 * @param addFindHandler controls whether to add the find person handler
	 * @param createHandler enables passing of the person create handler. If not required, this parameter can be
	 *        {@code null}
	 * @param useClear control whether an option to clear the search component is added
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @return a search component.
	 */
	public static SearchComponent<PersonDTO> getPersonSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean addFindHandler,
	        ICustomSelectHandler<PersonDTO> createHandler,
	        boolean useClear,
	        boolean addDeviceListener,
	        ISearchOpenHandler<PersonDTO> openHandler) {

		// Fills in viewOnly as false and showRecentSearches as false.
		return getPersonSearchComponent(parentComposite, scopeProvider, addFindHandler, createHandler, useClear, false,
		        addDeviceListener, openHandler, false);
	}

	/**
	 * Creates a search component instanced with {@link PersonDTO}s.
	 * 
	 * @param addFindHandler controls whether to add the find person handler
	 * @param createHandler enables passing of the person create handler. If not required, this parameter can be
	 *        {@code null}
	 * @param useClear control whether an option to clear the search component is added
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @param showRecentSearches control whether an option to select a recently found person is added
	 * @return a search component.
	 */
	public static SearchComponent<PersonDTO> getPersonSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean addFindHandler,
	        ICustomSelectHandler<PersonDTO> createHandler,
	        boolean useClear,
	        boolean viewOnly,
	        boolean addDeviceListener,
	        ISearchOpenHandler<PersonDTO> openHandler,
	        boolean showRecentSearches) {

		// The most general person factory, which every other getPersonSearchComponent overload
		// ends up calling. useClear, viewOnly and openHandler are passed straight to the
		// component.
		SearchComponent<PersonDTO> searchComponent = new SearchComponent<>(parentComposite, useClear, viewOnly,
		        openHandler, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Person.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Person.noMatches"));
		searchComponent.setLabelProvider(new PersonLabelProvider());
		// The search handlers are registered in this order: person key, employee key, subscription
		// key, birthday, social security number, phone, name, email, fallback and external id. The
		// email handler appears only in this person factory, not in the person-and-company or
		// employee variants.
		searchComponent.addSearchHandler(new PersonKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new EmployeeKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SubscriptionKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonBirthdaySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SSNSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonPhoneNumberSearchHandler(scopeProvider));
		// The name handler takes its scope from the member configuration's default search scope,
		// not from scopeProvider, so name search does not follow the scope the caller passes.
		searchComponent.addSearchHandler(new PersonNameSearchHandler(
		        DataCache.getMemberConfiguration().getDefaultSearchScope()));
		searchComponent.addSearchHandler(new EmailSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonFallBackSearchHandler());
		searchComponent.addSearchHandler(new PersonExternalIdSearchHandler());

		// The select handlers are added in the order find, create, recent searches. Each one is
		// optional and controlled by its own argument.
		if (addFindHandler) {
			searchComponent.addCustomSelectHandler(new PersonSearchSelectHandler(parentComposite));
		}

		if (createHandler != null) {
			searchComponent.addCustomSelectHandler(createHandler);
		}

		if (showRecentSearches) {
			searchComponent.addCustomSelectHandler(new RecentPersonSelectHandler(parentComposite));
		}

		// The ID listener is registered for UI control IDs and the personal-data listener for
		// personal data, both on the shared DirectVirtualDevice instance. Both are removed
		// together on dispose, so the singleton never keeps a disposed component alive.
		if (addDeviceListener) {
			PersonIDListener personIDListener = new PersonIDListener(searchComponent);
			DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(personIDListener);
			final PersonPersonalDataListener personPersonalDataListener = new PersonPersonalDataListener(
			        searchComponent);

			DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(personPersonalDataListener);
			searchComponent.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(personIDListener);
					DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(personPersonalDataListener);
				}
			});
		}

		return searchComponent;
	}

	/**
	 * Creates a search component instanced with {@link PersonBasedDTO}s and a {@code null} filter.
	 * 
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @param allowCompanies control whether or not to allow the search component to find companies or not (or only
	 *        persons)
	 * @return a search component.
	 */
	public static SearchComponent<PersonBasedDTO>
	        getPersonAndCompanySearchComponent(final Composite parentComposite,
	                IScopeProvider scopeProvider,
	                ICustomSelectHandler<PersonDTO> createHandler,
	                boolean addDeviceListener,
	                boolean allowCompanies) {
		// Delegates with a null element filter.
		return getPersonAndCompanySearchComponent(parentComposite, scopeProvider, createHandler, addDeviceListener,
		        allowCompanies, null);
	}

	/**
	 * Creates a search component instanced with {@link PersonBasedDTO}s.
	 * 
	 * @param addDeviceListener control whether listeners for device input (personal data scanning etc.) is added
	 * @param allowCompanies control whether or not to allow the search component to find companies or not (or only
	 *        persons)
	 * @param searchElementFilter filtered elements will not be visible in the search result. Can be {@code null}.
	 * @return a search component.
	 */
	public static SearchComponent<PersonBasedDTO>
	        getPersonAndCompanySearchComponent(final Composite parentComposite,
	                IScopeProvider scopeProvider,
	                ICustomSelectHandler<PersonDTO> createHandler,
	                boolean addDeviceListener,
	                boolean allowCompanies,
	                ISearchElementFilter<PersonBasedDTO> searchElementFilter) {

		// Always uses a PersonOrCompanyOpenHandler with clearing on and view-only off. The filter
		// is added even when it is null.
		SearchComponent<PersonBasedDTO> searchComponent = new SearchComponent<>(parentComposite, true, false,
		        new PersonOrCompanyOpenHandler(), createProposalAdapterFactory());
		searchComponent.addSearchElementFilter(searchElementFilter);
		searchComponent.setNoContentsText(getCustomText("Person.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Person.noMatches"));
		searchComponent.setLabelProvider(new PersonAndCompanyLabelProvider());
		// The person handlers largely match getPersonSearchComponent, but there is no email
		// handler, a staff external-id handler is added, and the find-person select handler is
		// always added.
		searchComponent.addSearchHandler(new PersonKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new EmployeeKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SubscriptionKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonBirthdaySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SSNSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonPhoneNumberSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonNameSearchHandler(
		        DataCache.getMemberConfiguration().getDefaultSearchScope()));
		searchComponent.addSearchHandler(new PersonFallBackSearchHandler());
		searchComponent.addSearchHandler(new StaffExternalIdSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new PersonExternalIdSearchHandler());
		searchComponent.addCustomSelectHandler(new PersonSearchSelectHandler(parentComposite));

		if (allowCompanies) {
			// The company handlers get null in place of an agreement center provider, unlike
			// getCompanySearchComponent. The company dialog button is added only when companies
			// are allowed.
			searchComponent.addSearchHandler(new CompanyKeySearchHandler(scopeProvider, null));
			searchComponent.addSearchHandler(new CompanyIDSearchHandler(scopeProvider, null));
			searchComponent.addSearchHandler(new CompanyNameSearchHandler(scopeProvider, null));
			searchComponent.addCustomSelectHandler(new CompanySearchSelectHandler(parentComposite));
		}

		// The create handler is registered after the person and company dialogs, so it comes last
		// among the select handlers.
		if (createHandler != null) {
			searchComponent.addCustomSelectHandler(createHandler);
		}

		// Device listeners are registered and removed exactly as in getPersonSearchComponent.
		if (addDeviceListener) {
			PersonIDListener personIDListener = new PersonIDListener(searchComponent);
			DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(personIDListener);
			final PersonPersonalDataListener personPersonalDataListener = new PersonPersonalDataListener(
			        searchComponent);

			DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(personPersonalDataListener);
			searchComponent.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(personIDListener);
					DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(personPersonalDataListener);
				}
			});
		}

		return searchComponent;
	}

	/**
	 * Fills in viewOnly as false and turns the staff finder on.
	 */
	@SuppressWarnings("UnusedReturnValue")
	public static SearchComponent<PersonDTO> getPersonEmployeeSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean useClear,
	        boolean addDeviceListener,
	        ISearchOpenHandler<PersonDTO> openHandler) {

		return getPersonEmployeeSearchComponent(parentComposite, scopeProvider, useClear, false, addDeviceListener,
		        openHandler, true);
	}

	public static SearchComponent<PersonDTO> getPersonEmployeeSearchComponent(final Composite parentComposite,
	        IScopeProvider scopeProvider,
	        boolean useClear,
	        boolean viewOnly,
	        boolean addDeviceListener,
	        ISearchOpenHandler<PersonDTO> openHandler,
	        boolean showPersonFinder) {
		// Builds a person search limited to staff. Every search handler except
		// EmployeeKeySearchHandler is given PersonType.STAFF; the employee-key handler is built
		// without a type. Here name search is registered before phone search, the opposite of the
		// general person factory.
		SearchComponent<PersonDTO> searchComponent = new SearchComponent<>(parentComposite, useClear, viewOnly,
		        openHandler, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Person.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Person.noMatches"));
		searchComponent.setLabelProvider(new PersonLabelProvider());
		searchComponent.addSearchHandler(new PersonKeySearchHandler(scopeProvider, PersonType.STAFF));
		searchComponent.addSearchHandler(new EmployeeKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SubscriptionKeySearchHandler(scopeProvider, PersonType.STAFF));
		searchComponent.addSearchHandler(new PersonBirthdaySearchHandler(scopeProvider, PersonType.STAFF));
		searchComponent.addSearchHandler(new SSNSearchHandler(scopeProvider, PersonType.STAFF));
		searchComponent.addSearchHandler(new PersonNameSearchHandler(DataCache.getMemberConfiguration()
		        .getDefaultSearchScope(), PersonType.STAFF));
		searchComponent.addSearchHandler(new PersonPhoneNumberSearchHandler(scopeProvider, PersonType.STAFF));
		searchComponent.addSearchHandler(new PersonFallBackSearchHandler(PersonType.STAFF));
		searchComponent.addSearchHandler(new PersonExternalIdSearchHandler(PersonType.STAFF));

		// The finder runs a PersonSearchAction that only searches staff and shows a selection
		// button. There is no cancel check here: whatever getSelection returns after runIfValid is
		// passed back.
		if (showPersonFinder) {
			// This allows us to open the person search dialog only allowing the user to search for staff.
			searchComponent
			        .addCustomSelectHandler(new ICustomSelectHandler<PersonDTO>() {
				        @Override
				        public ImageButtonType getImageDescriptorType() {
					        return ImageButtonType.FIND;
				        }

				        @Override
				        public PersonDTO select(Object currentEmployee) {
					        PersonSearchAction action = new PersonSearchAction(parentComposite.getShell(),
					                new PersonSearchAction.ParamDelegate() {
						                @Override
						                public boolean displaySelectionButton() {
							                return true;
						                }

						                @Override
						                public boolean onlySearchForStaff() {
							                return true;
						                }

						                @Override
						                public SearchFilterManager<PersonBasedDTO> getFilterManager() {
							                // A new SearchFilterManager is built from the
							                // component's own filter manager each time the action
							                // asks for one, so the dialog starts from the filters
							                // set on this field.
							                return new SearchFilterManager<PersonBasedDTO>(searchComponent
							                        .getFilterManager());
						                }
					                });
					        action.runIfValid();

					        return action.getSelection();
				        }

				        @Override
				        public Collection<ICondition> getEnablementConditions() {
					        // The cast to ICondition makes Arrays.asList produce a
					        // List<ICondition>. Without it, the type would be inferred as
					        // List<ActionSecurityCondition>, which does not match the
					        // Collection<ICondition> return type. The button is enabled only for
					        // users allowed VIEW_PERSON_INFO.
					        return Arrays
					                .asList((ICondition)new ActionSecurityCondition(
					                        Actions.VIEW_PERSON_INFO));
				        }
			        });
		}

		// The device listeners follow the same register-then-remove-on-dispose pattern as the
		// other person factories.
		if (addDeviceListener) {
			PersonIDListener personIDListener = new PersonIDListener(searchComponent);
			DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(personIDListener);

			final PersonPersonalDataListener personPersonalDataListener = new PersonPersonalDataListener(
			        searchComponent);
			DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(personPersonalDataListener);

			searchComponent.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent event) {
					DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(personIDListener);
					DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(personPersonalDataListener);
				}
			});
		}

		return searchComponent;
	}

	/**
	 * The supplier search has clearing on, is not view-only, and has no open handler or dialog
	 * button. It searches by key, then external id, then name, all within scopeProvider.
	 */
	public static SearchComponent<SupplierDTO> getSupplierSearchComponent(Composite parent,
	        IScopeProvider scopeProvider) {
		SearchComponent<SupplierDTO> searchComponent = new SearchComponent<SupplierDTO>(
		        parent,
		        true,
		        false,
		        null,
		        createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Supplier.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new SupplierLabelProvider());
		searchComponent.addSearchHandler(new SupplierKeySearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SupplierExternalIDSearchHandler(scopeProvider));
		searchComponent.addSearchHandler(new SupplierNameSearchHandler(scopeProvider));

		return searchComponent;
	}

	/**
	 * Defaults: the company dialog button and clearing are on, and view-only is off.
	 */
	public static SearchComponent<CompanyDTO> getCompanySearchComponent(Composite parentComposite,
	        IScopeProvider scopeProvider,
	        ICenterProvider agremeentCenterProvider,
	        ISearchOpenHandler<CompanyDTO> openHandler) {
		return getCompanySearchComponent(parentComposite, scopeProvider, agremeentCenterProvider, openHandler, true,
		        true, false);
	}

	/**
	 * Creates a search component to be used for company search.
	 * 
	 * @param includeCustomHandler
	 *        If {@code true}, adds the company search select handler.
	 */
	public static SearchComponent<CompanyDTO> getCompanySearchComponent(Composite parentComposite,
	        IScopeProvider scopeProvider,
	        ICenterProvider agremeentCenterProvider,
	        ISearchOpenHandler<CompanyDTO> openHandler,
	        boolean includeCustomHandler,
	        boolean useClear,
	        boolean viewOnly) {
		// Every company handler gets both the scope provider and the agreement center provider, so
		// all three searches apply the same center limit.
		SearchComponent<CompanyDTO> searchComponent = new SearchComponent<>(parentComposite, useClear, viewOnly,
		        openHandler, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Company.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new CompanyLabelProvider());
		searchComponent
		        .addSearchHandler(new CompanyKeySearchHandler(scopeProvider, agremeentCenterProvider));
		searchComponent
		        .addSearchHandler(new CompanyIDSearchHandler(scopeProvider, agremeentCenterProvider));
		searchComponent
		        .addSearchHandler(new CompanyNameSearchHandler(scopeProvider, agremeentCenterProvider));

		if (includeCustomHandler) {
			searchComponent.addCustomSelectHandler(new CompanySearchSelectHandler(parentComposite));
		}

		return searchComponent;
	}

	/**
	 * Creates a search component to be used for family search.
	 */
	public static SearchComponent<FamilyDTO> getFamilySearchComponent(Composite parentComposite,
	        IScopeProvider scopeProvider,
	        ISearchOpenHandler<FamilyDTO> openHandler,
	        boolean useClear,
	        boolean viewOnly) {
		// The family search registers five handlers. Only the phone-number handler is given
		// scopeProvider; the key, name, external-id and email handlers are built without a scope.
		SearchComponent<FamilyDTO> searchComponent = new SearchComponent<>(parentComposite, useClear, viewOnly,
		        openHandler, createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Family.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new FamilyLabelProvider());
		searchComponent
		        .addSearchHandler(new SearchFamilyByPersonKeyHandler());
		searchComponent
		        .addSearchHandler(new SearchFamilyByPersonNameHandler());
		searchComponent
		        .addSearchHandler(new SearchFamilyByPersonExternalIdHandler());
		searchComponent
		        .addSearchHandler(new SearchFamilyByPhoneNumberHandler(scopeProvider));
		searchComponent
		        .addSearchHandler(new SearchFamilyByEmailHandler());

		return searchComponent;
	}

	/**
	 * Do not use this for local general ledgers
	 */
	public static SearchComponent<MasterAccountDTO> getMasterAccountSearchComponent(Composite parent,
	        IScopeProvider scopeProvider,
	        Collection<AccountType> accountTypes) {
		// Typed search and the dialog button both receive the same accountTypes, so both offer the
		// same master accounts.
		SearchComponent<MasterAccountDTO> searchComponent = new SearchComponent<>(parent, true, false, null,
		        createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Account.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.addSearchHandler(new MasterAccountSearchHandler(scopeProvider, accountTypes));
		searchComponent.addCustomSelectHandler(new MasterAccountSearchSelectHandler(parent,
		        scopeProvider,
		        accountTypes));
		searchComponent.setLabelProvider(new MasterAccountLabelProvider());

		return searchComponent;
	}

	public static SearchComponent<AccountDTO> getLocalAccountSearchComponent(Composite parent,
	        ICenterProvider centerProvider,
	        Collection<AccountType> accountTypes) {
		// Defaults: no root scope, no action filter, and system accounts are excluded.
		return getLocalAccountSearchComponent(parent, centerProvider, accountTypes, null, null, false);
	}

	/**
	 * Gets a search component for local accounts.
	 * 
	 * @param rootScopeProvider
	 *        the scope that can be use to filter which center accounts can be found from. Can be null.
	 * @param actions
	 *        the actions used to filter which center accounts can be selected. Can be null.
	 */
	public static SearchComponent<AccountDTO> getLocalAccountSearchComponent(Composite parent,
	        ICenterProvider centerProvider,
	        Collection<AccountType> accountTypes,
	        IScopeProvider rootScopeProvider,
	        List<Actions> actions,
	        boolean includeSystem) {
		// A single proposal adapter factory is created here and passed to the component.
		DefaultProposalAdapterFactory<AccountDTO> createProposalAdapterFactory = createProposalAdapterFactory();
		SearchComponent<AccountDTO> searchComponent = new SearchComponent<>(parent, true, false, null,
		        createProposalAdapterFactory);

		searchComponent.setNoContentsText(getCustomText("Account.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		// centerProvider, accountTypes and includeSystem go to both the search handler and the
		// dialog, while rootScopeProvider and actions only narrow what the dialog lets the user
		// choose.
		searchComponent.addSearchHandler(new LocalAccountSearchHandler(centerProvider, accountTypes, includeSystem));
		searchComponent.addCustomSelectHandler(new LocalAccountSearchSelectHandler(parent, centerProvider, accountTypes,
		        rootScopeProvider, actions, includeSystem));
		searchComponent.setLabelProvider(new LocalAccountLabelProvider());

		return searchComponent;
	}

	/**
	 * Looks up a text in the custom bundle that belongs to this class, using keys such as
	 * "Person.noContents" or "Common.noMatches".
	 */
	private static String getCustomText(String key) {
		return ClientBundleHandleFactory.getCustom(ExtendedComponentFactory.class).getText(key);
	}

	/**
	 * The element type M is inferred from the caller's assignment or argument. A new instance is
	 * made for each call, so no two components share an adapter factory.
	 */
	private static <M> DefaultProposalAdapterFactory<M> createProposalAdapterFactory() {
		return new DefaultProposalAdapterFactory<>();
	}

	/**
	 * Creates a search component instanced with {@link GeneralActivityDTO}s.
	 * 
	 * @param types the activity types used by the search and the selector.
	 * @return a search component.
	 */
	public static SearchComponent<GeneralActivityDTO>
	        getActivitySearchComponent(final Composite parentComposite,
	                final IScopeProvider scopeProvider,
	                boolean canEditScope,
	                List<ActivityType> types) {
		// Builds the activity search field with clearing on and no open handler. The same types
		// list is given to the search handler and to the selector dialog.
		SearchComponent<GeneralActivityDTO> searchComponent = new SearchComponent<>(parentComposite, true, false, null,
		        createProposalAdapterFactory());

		searchComponent.setNoContentsText(getCustomText("Product.noContents"));
		searchComponent.setNoMatchesText(getCustomText("Common.noMatches"));
		searchComponent.setLabelProvider(new ActivityLabelProvider());
		searchComponent.addSearchHandler(new ActivitySearchHandler(scopeProvider, types));
		searchComponent
		        .addCustomSelectHandler(new ICustomSelectHandler<GeneralActivityDTO>() {
			        @Override
			        public ImageButtonType getImageDescriptorType() {
				        return ImageButtonType.FIND;
			        }

			        @Override
			        public GeneralActivityDTO select(Object currentActivity) {
				        // The scope is read from scopeProvider each time the dialog opens, and
				        // canEditScope decides whether the user may change it there. The current
				        // value is cast to GeneralActivityDTO to preselect it.
				        ActivitySelectorController controller = new ActivitySelectorController(parentComposite
				                .getShell(), scopeProvider.getScope(), canEditScope, types);
				        controller.init((GeneralActivityDTO)currentActivity);
				        controller.open();

				        // Cancelling the dialog returns null; otherwise the activity selected in
				        // the dialog is returned.
				        if (controller.wasCancelled()) {
					        return null;
				        }

				        return controller.getSelectedActivity();
			        }

			        @Override
			        public Collection<ICondition> getEnablementConditions() {
				        return Collections.emptyList();
			        }
		        });

		return searchComponent;
	}

}
