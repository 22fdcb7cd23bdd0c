/*
 * Builds the privilege set list screen: a wrapping row of filter controls, a multi-selection table
 * of PrivilegeSetDTO rows and a row of action buttons. create builds the widgets. bindModel then
 * ties each filter, plus the table input and selection, to fields of PrivilegeSetListModel.
 * bindConditions shows or hides the group and product controls by privilege type, and
 * initListeners adds double-click, product-search and type-change handling; all three use widgets
 * that create must already have made. The table shows the model's privilege sets through a
 * free-text filter held in the view, while every other filter writes to a model field. Each action
 * only forwards to a PrivilegeSetListController method, and its enablement comes from ICondition
 * fields that read the model's selected sets, scope, privilege type and view mode.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.BaseScopeStructuresView;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.IProductGroupProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetState;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ParentScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View for listing privilege sets.
 */
public final class PrivilegeSetListView extends BaseView<PrivilegeSetListModel, PrivilegeSetListController> {
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListView.class);

	/**
	 * Table of privilege sets with multiple selection.
	 */
	private TableComposite tcPrivilegeSets;

	/**
	 * Scope picker over the global product tree; bound to the model scope, which also sets the
	 * scope of the product search and is the scope checked for create permission.
	 */
	private ScopeComponent scopeComponent;

	/**
	 * Privilege type filter; its selection decides which group and product controls are visible
	 * and what lbGroup says, and disablePrivilegeTypeSelection can lock it.
	 */
	private ComboViewer cvPrivilegeType;

	/**
	 * Product group filter, visible only for the PRODUCT type; the selected group's root key
	 * narrows the product search.
	 */
	private ComboViewer cvProductGroup;

	/**
	 * One label serving both group combos; initListeners switches its text between product group
	 * and access group when the type changes.
	 */
	private ClubLeadLabel lbGroup;

	/**
	 * Product label, visible under the same PRODUCT condition as the search it introduces.
	 */
	private ClubLeadLabel lbProduct;

	/**
	 * Access group filter, visible only for the BOOKING type.
	 */
	private ComboViewer cvBookingGroup;

	/**
	 * Product filter searched within the current scope and product group; picking or clearing a
	 * product refreshes the list at once rather than waiting for a model binding.
	 */
	private SearchComponent<MasterProductInterface> productSearchComponent;

	/**
	 * Privilege set group filter, bound to model.selectedGroup.
	 */
	private ComboViewer cvGroup;

	/**
	 * State filter; unlike the other combos it is created without a dummy 'all' entry.
	 */
	private ComboViewer cvState;

	/**
	 * Check box that both runs actionViewReusable and is bound to model.onlyReusable.
	 */
	private ClubLeadButton chViewReusableCheck;

	/**
	 * Text filter over model.privilegeSets; its filtered field, not privilegeSets itself, is what
	 * bindModel sets as the table input.
	 */
	private FreeTextListFilter<PrivilegeSetDTO> freeTextFilter;

	/**
	 * Creates privilege set list view.
	 *
	 * @param parent parent composite
	 * @param controller controller of the view
	 */
	PrivilegeSetListView(Composite parent, PrivilegeSetListController controller) {
		super(parent, controller);
	}

	/* (non-Javadoc)
	 * @see com.dorviren.clublead.client.base.BaseView#create()
	 */
	protected void create() {
		// Layout
		GridLayout gridLayout = new GridLayout(1, false);
		// One column, so the filter row, the table and the buttons stack from top to bottom.
		this.setLayout(gridLayout);

		// top composite
		Composite cmTop = new Composite(this, SWT.NONE);
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The wrapping row layout lets the filter groups flow onto new lines when the view is
		// narrower than the whole row.
		cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).create());

		// Scope
		Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmScope, ScopeProvider.getGlobal(), TreeType.PRODUCTS);
		GridData gridData = new GridData();
		// Fixed width hint, so the scope picker keeps a usable width inside the row of filter
		// groups.
		gridData.widthHint = 250;
		scopeComponent.setLayoutData(gridData);
		// When the model has a lowest scope, the tree is limited by a ParentScopeFilter on it;
		// with none, the full global product tree is offered.
		if (getModel().lowestScope.get() != null) {
			scopeComponent.addViewFilter(new ParentScopeFilter(getModel().lowestScope.get()));
		}

		// search text
		freeTextFilter = new FreeTextListFilter<>(cmTop, getModel().privilegeSets);

		// Type
		Composite cmType = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmType, getGeneralText("_eClub_TYPE"));
		// The type combo is created with the same dummy 'all' value that bindModel later passes to
		// bindSingleSelection for this combo.
		cvPrivilegeType = ComponentFactory.getTypeCombo(cmType, DummyValueFactory.getAll());

		// Type options
		Composite cmTypeOptions = new Composite(cmTop, SWT.NONE);
		// Four columns hold the group label, the two group combos, the product label and the
		// product search; which of them are visible depends on the selected type.
		cmTypeOptions.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).margins(0, 0).create());
		lbGroup = new ClubLeadLabel(cmTypeOptions, getGeneralText("_eClub_PRODUCT_GROUP"));
		cvProductGroup = ComponentFactory.getCombo(cmTypeOptions, DummyValueFactory.getProductGroupAll());
		cvProductGroup.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Each element is cast to ProductGroupDTO, so this combo's input must hold only
				// such objects.
				return ((ProductGroupDTO)element).getName();
			}
		});

		// Booking group
		cvBookingGroup = ComponentFactory.getCombo(cmTypeOptions, DummyValueFactory.getBookingGroupAll());
		// As with the product group combo, every element is cast, here to AccessGroupDTO.
		cvBookingGroup.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((AccessGroupDTO)element).getName();
			}
		});

		// Product
		lbProduct = new ClubLeadLabel(cmTypeOptions, getGeneralText("_eClub_PRODUCT"));
		productSearchComponent = ExtendedComponentFactory.getGlobalProductSearchComponent(cmTypeOptions,
				new IScopeProvider() {

					@Override
					public Scope getScope() {
						// Converts the model scope to the PRODUCTS tree on each call, so the
						// search uses whatever scope is selected when it runs.
						return ScopeUtil.autoConvert(getModel().scope.get(), TreeType.PRODUCTS);
					}
				}, new IProductGroupProvider() {

					@Override
					public Integer getProductGroupKey() {
						// Returns the root key of the selected product group, or null when no
						// group is selected.
						ProductGroupDTO productGroup = getModel().selectedProductGroup.get();
						if (productGroup != null) {
							return productGroup.getRootKey();
						}
						return null;
					}
				}, null);

		productSearchComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		productSearchComponent.setEnabled(true);

		// SetGroup
		Composite cmSetGroup = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmSetGroup, getCustomText("lbSetGroup"));
		cvGroup = ComponentFactory.getCombo(cmSetGroup, DummyValueFactory.getPrivilegeSetGroupAll());
		cvGroup.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Every element of this combo is cast to PrivilegeSetGroupDTO.
				return ((PrivilegeSetGroupDTO)element).getName();
			}
		});

		// State
		Composite cmState = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmState, getGeneralText("_eClub_STATE"));
		// Created without a dummy value; bindModel accordingly passes null as the third argument
		// when binding the state selection.
		cvState = ComponentFactory.getTypeCombo(cmState);
		cvState.getControl().setLayoutData(GridDataFactory.swtDefaults().create());

		// reusable
		Composite cmReusableView = new Composite(cmTop, SWT.NONE);
		cmReusableView.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		new ClubLeadLabel(cmReusableView, getGeneralText("_eClub_SHOW_ONLY_REUSABLE"));
		// The check box takes actionViewReusable as its action, whose only enablement condition is
		// condViewNotModeSelect.
		chViewReusableCheck = new ClubLeadButton(cmReusableView, actionViewReusable, null, SWT.CHECK);

		// privilege set table
		tcPrivilegeSets = new TableComposite<>(this, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);

		// Name
		TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcPrivilegeSets.getTableViewer(),
				getGeneralText("_eClub_NAME"), "name");
		// Name, comment and group get weight 2 and scope gets weight 1, a 2:1:2:2 split; the state
		// column gets no weight call.
		tcPrivilegeSets.setColumnLayoutWeighted(column, 2);

		// Scope
		column = TableViewerColumnFactory.addFieldColumn(tcPrivilegeSets.getTableViewer(),
				getGeneralText("_eClub_SCOPE"), "scope");
		tcPrivilegeSets.setColumnLayoutWeighted(column, 1);

		// Comment
		column = TableViewerColumnFactory.addFieldColumn(tcPrivilegeSets.getTableViewer(),
				getGeneralText("_eClub_COMMENT"), "comment");
		tcPrivilegeSets.setColumnLayoutWeighted(column, 2);

		// Set group
		column = TableViewerColumnFactory.addFieldColumn(tcPrivilegeSets.getTableViewer(),
				getGeneralText("_eClub_GROUP"), "groupName");
		tcPrivilegeSets.setColumnLayoutWeighted(column, 2);

		// State
		column = TableViewerColumnFactory.addFieldColumn(tcPrivilegeSets.getTableViewer(),
				getGeneralText("_eClub_STATE"), "state");

		// The table takes all spare space in both directions, while the filter row and the buttons
		// grow only horizontally.
		tcPrivilegeSets.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// button composite
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// The buttons are created after the table, so they sit below it in the one-column layout.
		fillButtonComposite(buttonComposite);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dorviren.clublead.client.base.BaseView#initListeners()
	 */
	@Override
	protected void initListeners() {
		// The base listeners are added first, then the ones for this view's widgets.
		super.initListeners();
		// detail on double click
		if (getModel().getViewMode().isSelecting()) {
			// In selecting mode a double-click runs actionSelect, otherwise actionEdit. This test
			// uses isSelecting(), while fillButtonComposite compares the mode with
			// ViewMode.SELECT.
			tcPrivilegeSets.addDoubleClickListener(new ActionDoubleClickAdapter(actionSelect));
		} else {
			tcPrivilegeSets.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
		}
		// Both callbacks store the product (null when cleared) in model.selectedProduct before
		// refreshing, so the refresh sees the new value; the argument to refreshPrivilegeSets is
		// null in both cases.
		productSearchComponent.addSearchComponentListener(new ISearchComponentListener<MasterProductInterface>() {

			public void matchCleared() {
				PrivilegeSetListModel model = getModel();
				model.selectedProduct.set(null);
				getController().refreshPrivilegeSets(null);
			}

			@Override
			public void matchSelected(MasterProductInterface match) {
				PrivilegeSetListModel model = getModel();
				model.selectedProduct.set(match);
				getController().refreshPrivilegeSets(null);
			}
		});

		getModel().selectedPrivilegeType.addListener(new IFieldListener<PrivilegeType>() {

			@Override
			public void valueChanged(PrivilegeType oldValue, PrivilegeType newValue) {
				// update label based on type
				PrivilegeType selectedPrivilegeType = getModel().selectedPrivilegeType.get();
				// BOOKING shows the access group text; any other type, or no type at all, shows
				// the product group text. The handler reads the model field again instead of using
				// newValue.
				if (selectedPrivilegeType == PrivilegeType.BOOKING) {
					lbGroup.setText(getGeneralText("_eClub_ACCESS_GROUP"));
				} else {
					lbGroup.setText(getGeneralText("_eClub_PRODUCT_GROUP"));
				}
			}
		});
	}

	/**
	 * Scrolls the first selected privilege set into view and focuses the table.
	 */
	void revealSelected() {
		// reveal first selected
		List<PrivilegeSetDTO> sets = getModel().selectedPrivilegeSets.get();
		// Guards against a null or empty selection; only the first selected set is scrolled into
		// view.
		if (sets != null && !sets.isEmpty()) {
			tcPrivilegeSets.getTableViewer().reveal(sets.iterator().next());
		}

		// Focus moves to the table even when nothing is selected.
		tcPrivilegeSets.getTableViewer().getTable().forceFocus();
	}

	void disablePrivilegeTypeSelection() {
		// Only the combo control is disabled; model.selectedPrivilegeType keeps its current value.
		cvPrivilegeType.getControl().setEnabled(false);
	}

	/**
	 * Fill button composite.
	 *
	 * @param buttonComposite composite to be filled
	 */
	private void fillButtonComposite(ButtonComposite buttonComposite) {

		// view
		buttonComposite.addLeft(actionView);

		// other actions if not in select mode
		if (getModel().getViewMode() != ViewMode.SELECT) {
			// add
			buttonComposite.addLeft(actionAdd);
			// edit
			buttonComposite.addLeft(actionEdit);
			// move up
			buttonComposite.addLeft(actionMoveUp);
			// activate
			buttonComposite.addLeft(actionActivate);
			// inactivate
			buttonComposite.addLeft(actionInactivate);
			// block
			buttonComposite.addLeft(actionBlock);
			// Change group is added last. Outside SELECT mode the composite holds eight actions;
			// in SELECT mode it holds only View.
			buttonComposite.addLeft(actionChangeGroup);
		}

	}

	/* (non-Javadoc)
	 * @see com.dorviren.clublead.client.base.BaseView#bindConditions(com.dorviren.clublead.client.base.cond.ConditionBinder)
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base bindings are made first; the lines below add the type-dependent visibility
		// bindings.
		super.bindConditions(binder);
		// The group label is bound to any selected type, each group combo only to its own type,
		// and the product label and search to PRODUCT; with no type selected, none of these
		// conditions holds.
		binder.bindVisibility(lbGroup.getControl(), this, condPrivilegeTypeSelected);
		binder.bindVisibility(cvProductGroup.getControl(), this, condPrivilegeTypeProduct);
		binder.bindVisibility(lbProduct.getControl(), this, condPrivilegeTypeProduct);
		binder.bindVisibility(productSearchComponent, this, condPrivilegeTypeProduct);
		binder.bindVisibility(cvBookingGroup.getControl(), this, condPrivilegeTypeBooking);
	}

	/* (non-Javadoc)
	 * @see com.dorviren.clublead.client.base.BaseView#bindModel(com.dorviren.clublead.client.base.bind.ModelBinder)
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Binding the scope component to model.scope feeds condScopeSelected,
		// condHasActionForCreate and the product search's scope provider.
		binder.bindScope(scopeComponent, getModel().scope);

		// Search parameters
		binder.bindInput(tcPrivilegeSets.getTableViewer(), freeTextFilter.getFilteredField());
		// The table writes its selection to model.selectedPrivilegeSets, the field that every
		// selection-based condition reads.
		binder.bindMultipleSelection(tcPrivilegeSets.getTableViewer(), getModel().selectedPrivilegeSets);

		binder.bindInput(cvPrivilegeType, getModel().privilegeTypes);
		// Each combo's selection binding is given the same dummy 'all' value the combo was created
		// with.
		binder.bindSingleSelection(cvPrivilegeType, getModel().selectedPrivilegeType, DummyValueFactory.getAll());

		// Product group
		binder.bindInput(cvProductGroup, getModel().productGroups);
		binder.bindSingleSelection(cvProductGroup, getModel().selectedProductGroup, DummyValueFactory.getProductGroupAll());

		// Booking group
		binder.bindInput(cvBookingGroup, getModel().bookingGroups);
		binder.bindSingleSelection(cvBookingGroup, getModel().selectedBookingGroup, DummyValueFactory.getBookingGroupAll());

		// Set group
		binder.bindInput(cvGroup, getModel().groups);
		binder.bindSingleSelection(cvGroup, getModel().selectedGroup, DummyValueFactory.getPrivilegeSetGroupAll());

		// State
		binder.bindInput(cvState, getModel().states);
		// The state binding passes null because the state combo was created without a dummy value.
		binder.bindSingleSelection(cvState, getModel().selectedState, null);

		// Reusable
		binder.bindCheck(chViewReusableCheck, getModel().onlyReusable);
	}

	/**
	 * Condition: scope is selected.
	 */
	private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condNoScopeSelected"));

	/**
	 * Condition: a single privilege set selected.
	 */
	private final ICondition condSinglePrivilegeSetSelected = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condNoSinglePrivilegeSetSelected")) {

		// Holds only for exactly one selected set; null, an empty list or two or more sets fail.
		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			return value != null && value.size() == 1;
		}

	};

	/**
	 * Condition: Privilege sets are selected.
	 */
	private final ICondition condPrivilegeSetSelected = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condNoPrivilegeSetSelected")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Holds for one or more sets; null or an empty list fails.
			return value != null && value.size() >= 1;
		}

	};

	/**
	 * Conditions that selected privilege sets can be activated.
	 */
	private final ICondition condActivatable = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condPrivilegeSetNotInactive")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Null fails, but an empty list passes because the loop never runs; the activate
			// action pairs this with condPrivilegeSetSelected, which rejects an empty list.
			// Example: [INACTIVE, INACTIVE] passes, while [INACTIVE, ACTIVE] fails on the second
			// set.
			if (value == null) {
				return false;
			}
			for (PrivilegeSetDTO dto : value) {
				if (dto.getState() != PrivilegeSetState.INACTIVE) {
					return false;
				}
			}
			return true;
		}

	};

	/**
	 * Conditions that selected privilege sets can be inactivated.
	 */
	private final ICondition condInactivatable = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condPrivilegeSetNotActive")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Same rule as condActivatable, except every set must be ACTIVE; one set in any other
			// state fails the whole selection.
			if (value == null) {
				return false;
			}
			for (PrivilegeSetDTO dto : value) {
				if (dto.getState() != PrivilegeSetState.ACTIVE) {
					return false;
				}
			}
			return true;
		}

	};

	/**
	 * Conditions that selected privilege sets can be blocked.
	 */
	private final ICondition condBlockable = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condPrivilegeSetAlreadyBlocked")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Fails if any set is BLOCKED; all other states pass, and so does an empty list. Both
			// the block and change-group actions use this condition.
			if (value == null) {
				return false;
			}
			for (PrivilegeSetDTO dto : value) {
				if (dto.getState() == PrivilegeSetState.BLOCKED) {
					return false;
				}
			}
			return true;
		}

	};

	/**
	 * Conditions that selected privilege sets can be edited.
	 */
	private final ICondition condEditable = new FieldCondition<List<PrivilegeSetDTO>>(getModel().selectedPrivilegeSets,
			getCustomText("condPrivilegeSetNotEditable")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Same test as condBlockable with its own message; used by the edit action.
			if (value == null) {
				return false;
			}
			for (PrivilegeSetDTO dto : value) {
				if (dto.getState() == PrivilegeSetState.BLOCKED) {
					return false;
				}
			}
			return true;
		}

	};

	/**
	 * Condition: one of the privilege types is selected.
	 */
	private final ICondition condPrivilegeTypeSelected = new FieldNotNullCondition(getModel().selectedPrivilegeType, "");

	/**
	 * Condition: the product privilege type is selected.
	 */
	private final ICondition condPrivilegeTypeProduct = new FieldEqualsCondition(getModel().selectedPrivilegeType, "",
			PrivilegeType.PRODUCT);

	/**
	 * Condition: the booking privilege type is selected.
	 */
	private final ICondition condPrivilegeTypeBooking = new FieldEqualsCondition(getModel().selectedPrivilegeType, "",
			PrivilegeType.BOOKING);

	/**
	 * Condition: Has privilege to edit in the selected scope(s).
	 */
	private final ICondition condHasActionForSelected = new FieldSecurityCondition(getModel().selectedPrivilegeSets,
			Actions.EDIT_PRIVILEGE_SET, new IScopeExtractor<List<PrivilegeSetDTO>>() {

				@Override
				public Set<Scope> getScopes(List<PrivilegeSetDTO> value) {
					// Collects each selected set's own scope. The HashSet merges sets that share a
					// scope, so three sets spread over two scopes yield two scopes to check
					// against EDIT_PRIVILEGE_SET.
					Set<Scope> scopes = new HashSet<Scope>();
					for (PrivilegeSetDTO dto : value) {
						scopes.add(dto.getScope());
					}
					return scopes;
				}
			});

	/**
	 * Condition: Has privilege to move privilege set to upper scope in the selected scope(s).
	 */
	private final ICondition condHasActionForUpperScope = new FieldSecurityCondition(getModel().selectedPrivilegeSets,
			Actions.EDIT_PRIVILEGE_SET, new IScopeExtractor<List<PrivilegeSetDTO>>() {

				@Override
				public Set<Scope> getScopes(List<PrivilegeSetDTO> value) {
					Set<Scope> scopes = new HashSet<Scope>();
					for (PrivilegeSetDTO dto : value) {
						// Checks permission in each set's parent scope in the PRODUCTS tree rather
						// than in the set's own scope.
						scopes.add(dto.getScope().getParent(TreeType.PRODUCTS));
					}
					return scopes;
				}
			});

	/**
	 * Condition: Has privilege to create within the selected scope.
	 */
	private final ICondition condHasActionForCreate = new FieldSecurityCondition((AbstractField) getModel().scope, Actions.EDIT_PRIVILEGE_SET);

	/**
	 * Condition that the selected set can be moved up.
	 */
	protected final ICondition condCanBeMovedUp = new GateCondition(condSinglePrivilegeSetSelected, new FieldCondition<List<PrivilegeSetDTO>>(
			getModel().selectedPrivilegeSets, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class).getText("condCannotBeMovedUp")) {

		@Override
		public boolean isValid(List<PrivilegeSetDTO> value) {
			// Reads the first element with no null or empty check; GateCondition combines it with
			// condSinglePrivilegeSetSelected. A set in a GLOBAL scope fails, and every other scope
			// type passes.
			PrivilegeSetDTO set = value.iterator().next();
			ScopeType scopeType = set.getScope().getScopeType();
			// cannot move up from global scope
			return scopeType != ScopeType.GLOBAL;
		}
	});

	/**
	 * Holds while model.viewModeNew is not SELECT; it is the only enablement condition of
	 * actionViewReusable.
	 */
	private final ICondition condViewNotModeSelect = new FieldNotEqualsCondition(getModel().viewModeNew,
			getCustomText("condCannotSelectNotReusable"), ViewMode.SELECT);

	/**
	 * Action toggling display of only reusable privilege sets.
	 */
	private final ClubLeadAction actionViewReusable = new ClubLeadAction() {

		@Override
		public void run() {
			getController().actionViewReusable();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condViewNotModeSelect);
		}

	};

	/**
	 * "Add" action for privilege sets.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_CREATE"),
			ShockIconsImageDescriptor.ADD_16) {

		@Override
		public void run() {
			getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Create needs a selected scope and EDIT_PRIVILEGE_SET in that scope; no table
			// selection is required.
			return Arrays.asList(condHasActionForCreate, condScopeSelected);
		}

	};

	/**
	 * "Edit" action for privilege sets.
	 */
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit needs exactly one set, edit permission in its scope and a state other than
			// BLOCKED.
			return Arrays.asList(condSinglePrivilegeSetSelected, condHasActionForSelected, condEditable);
		}

	};

	/**
	 * View needs only a single selection, with no permission or state check, and it is the one
	 * button also added in SELECT mode.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"),
			ShockIconsImageDescriptor.INFO_16) {

		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSinglePrivilegeSetSelected);
		}
	};

	/**
	 * "Activate" action for privilege sets.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("actionActivate"),
			ShockIconsImageDescriptor.LOCK_OPEN_16) {

		@Override
		public void run() {
			getController().actionActivate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Every selected set must be INACTIVE, and edit permission is needed in all of their
			// scopes.
			return Arrays.asList(condPrivilegeSetSelected, condActivatable, condHasActionForSelected);
		}

	};

	/**
	 * "Inactivate" action for privilege sets.
	 */
	private final ClubLeadAction actionInactivate = new ClubLeadAction(getCustomText("actionInactivate"),
			ShockIconsImageDescriptor.LOCK_CLOSED_16) {

		@Override
		public void run() {
			getController().actionInactivate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Every selected set must be ACTIVE, with the same permission check as activate.
			return Arrays.asList(condPrivilegeSetSelected, condInactivatable, condHasActionForSelected);
		}

	};

	/**
	 * "Block" action for privilege sets.
	 */
	private final ClubLeadAction actionBlock = new ClubLeadAction(getGeneralText("_eClub_BLOCK"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionBlock();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Block accepts a selection in any states except BLOCKED, so a set that is already
			// blocked disables the action.
			return Arrays.asList(condPrivilegeSetSelected, condBlockable, condHasActionForSelected);
		}

	};

	/**
	 * "Change group" action for privilege sets.
	 */
	private final ClubLeadAction actionChangeGroup = new ClubLeadAction(getCustomText("actionChangeGroup")) {

		@Override
		public void run() {
			getController().actionChangeGroup();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Change group uses the same three conditions as block, so a selection containing a
			// blocked set cannot have its group changed.
			return Arrays.asList(condPrivilegeSetSelected, condBlockable, condHasActionForSelected);
		}

	};

	/**
	 * Action to select set in select mode.
	 */
	private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {

		@Override
		public void run() {
			getController().actionSelect();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Select requires exactly one set; it is run by a double-click in selecting mode and
			// is not added to the button composite.
			return Arrays.asList(condSinglePrivilegeSetSelected);
		}
	};

	/**
	 * Action to move a privilege set to above scope.
	 */
	protected final ClubLeadAction actionMoveUp = new ClubLeadAction(
			ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class).getText("actionMoveUp"),
			ShockIconsImageDescriptor.ARROW_UP_16) {

		@Override
		public void run() {
			getController().actionMoveUp();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Move up needs exactly one set, a scope that is not GLOBAL and edit permission in the
			// parent scope.
			return Arrays.asList(condSinglePrivilegeSetSelected, condCanBeMovedUp, condHasActionForUpperScope);
		}
	};

}
