/*
 * Builds the KPI field list screen: a filter strip (scope, group, type, state and two check boxes)
 * above a table of KpiFieldDTO rows and a row of action buttons. bindModel ties every widget to a
 * field of KpiFieldListModel, so the filter choices and the table selection live in the model, and
 * the controller reads them from there. Each button is a ClubLeadAction whose run() forwards to
 * KpiFieldListController. Its enablement or visibility comes from conditions that all test the
 * model's selectedField.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.DeletedColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see KpiFieldListController
 * @see KpiFieldListModel
 */
public final class KpiFieldListView extends
		BaseView<KpiFieldListModel, KpiFieldListController> {
	@SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(KpiFieldListView.class);

	/**
	 * Scope picker over the KPI tree; bindModel ties it to the model's scope field.
	 */
	private ScopeComponent scopeComponent;

	/**
	 * Group filter; its items are KPIGroupDTO values, plus the KPI-group "all" entry from
	 * DummyValueFactory.
	 */
	private ComboViewer cvGroup;

	private ComboViewer cvType;

	private TableComposite<KpiFieldDTO> tcFieldList;

	/**
	 * State filter, built with the same type-combo factory and generic "all" entry as cvType.
	 */
	private ComboViewer cvState;
	/**
	 * Check box bound to the model's onlyKpi flag.
	 */
	private ClubLeadButton btOnlyKpi;
	/**
	 * Check box bound to the model's includeDeleted flag.
	 */
	private ClubLeadButton chIncludeDeleted;

	public KpiFieldListView(final Composite parent, final KpiFieldListController controller) {
		super(parent, controller);
	}

	/**
	 * Lays out the filter strip, the table area and the button row. The buttons read the action
	 * fields, which are field initializers set only once BaseView's constructor has returned, so
	 * this must run after construction is complete.
	 */
	protected void create() {
		this.setLayout(UITools.getFormLayout(5));

		// top
		Composite cmTop = new Composite(this, SWT.NONE);
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		cmTop.setLayout(UITools.getRowLayout());

		Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE")); //$NON-NLS-1$
		scopeComponent = new ScopeComponent(cmScope, TreeType.KPI);

		// Registers Actions.EDIT_KPI_FIELD as a view filter on the scope tree, the same action
		// that condHasScopedRole checks for each selected field.
		scopeComponent.addViewFilter(Actions.EDIT_KPI_FIELD);

		Composite cmGroup = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmGroup, getGeneralText("_eClub_GROUPS")); //$NON-NLS-1$
		cvGroup = ComponentFactory.getCombo(cmGroup, DummyValueFactory.getKPIGroupAll());
		// The label provider casts every element, so the combo may hold only KPIGroupDTO values,
		// including its "all" entry.
		cvGroup.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				return ((KPIGroupDTO) element).getName();
			}
		});

		Composite cmType = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmType, getGeneralText("_eClub_TYPE")); //$NON-NLS-1$
		cvType = ComponentFactory.getTypeCombo(cmType, DummyValueFactory.getAll());

		Composite cmStatus = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
		new ClubLeadLabel(cmStatus, getGeneralText("_eClub_STATUS")); //$NON-NLS-1$
		this.cvState = ComponentFactory.getTypeCombo(cmStatus, DummyValueFactory.getAll());
		
	    this.chIncludeDeleted = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
		this.btOnlyKpi = new ClubLeadButton(cmTop, getCustomText("btOnlyKPI"), SWT.CHECK); //$NON-NLS-1$

		// middle
		Composite fieldListComposite = new Composite(this, SWT.NONE);
		fieldListComposite.setLayout(UITools.getFormLayout());
		// The table area hangs 10 pixels below the filter strip and stretches to the bottom of the
		// view.
		fieldListComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10),
				UITools.HUNDRED));

		// bottom
		ButtonComposite cmButtons = new ButtonComposite(fieldListComposite);
		// Buttons are added in this order. Whether each is enabled or shown comes from that
		// action's condition lists further down.
		cmButtons.addLeft(this.actionAdd);
		cmButtons.addLeft(this.actionEdit);
		cmButtons.addLeft(this.actionMoveUp);
		cmButtons.addLeft(this.actionActivate);
		cmButtons.addLeft(this.actionDelete);
		cmButtons.addLeft(this.actionViewData);
		cmButtons.addLeft(this.actionRecalculateDraftData);

		// The table is filled after the button row exists because the table's layout attaches to
		// cmButtons.
		this.fillFieldListComposite(fieldListComposite, cmButtons);
	}

	/**
	 * Create field list composite.
     *
	 * @param fieldListComposite
	 *            field list composite.
	 * @param cmBottom
	 *            buttons composite.
	 */
	private void fillFieldListComposite(final Composite fieldListComposite,
			final Composite cmBottom) {
		this.tcFieldList = new TableComposite<KpiFieldDTO>(fieldListComposite);
		// The table runs from the top of its composite to 5 pixels above the button row.
		this.tcFieldList.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(
				cmBottom, -5)));

		// One colour provider is shared by every column, so a row whose state is DELETED is marked
		// in all of its cells.
		IColumnColorProvider<KpiFieldDTO> colorProvider = new DeletedColumnColorProvider<KpiFieldDTO>() {
			@Override
			protected boolean isDeleted(final KpiFieldDTO element) {
				return element.getState() == FieldState.DELETED;
			}
		};

		// The string after each column title names the KpiFieldDTO value the column shows. It must
		// stay in step with that class.
		TableViewerColumnFactory.addFieldColumn(this.tcFieldList.getTableViewer(),
                getGeneralText("_eClub_ID"), "key", colorProvider ); //$NON-NLS-1$
		TableViewerColumn nameColumnViewer = TableViewerColumnFactory.addFieldColumn(this.tcFieldList
				.getTableViewer(), getGeneralText("_eClub_NAME"), "name", colorProvider); //$NON-NLS-1$
		TableViewerColumnFactory.addFieldColumn(this.tcFieldList.getTableViewer(),
				getGeneralText("_eClub_SCOPE"), "scope", colorProvider); //$NON-NLS-1$
        // Check-box column for the kpi flag; the name "kpi" is passed twice, as the factory's last
        // two arguments.
        TableViewerColumnFactory.addCheckFieldColumn(this.tcFieldList.getTableViewer(),
                getCustomText("KPI"), colorProvider, "kpi", //$NON-NLS-1$
				"kpi");
		TableViewerColumnFactory.addFieldColumn(this.tcFieldList.getTableViewer(),
				getGeneralText("_eClub_TYPE"), "type", colorProvider); //$NON-NLS-1$
		TableViewerColumnFactory.addFieldColumn(this.tcFieldList.getTableViewer(),
				getGeneralText("_eClub_STATE"), "state", colorProvider); //$NON-NLS-1$
		TableViewerColumnFactory.addFieldColumn(this.tcFieldList.getTableViewer(),
				getCustomText("tcLastCalculated"), "lastCalculated", colorProvider); //$NON-NLS-1$

		// Rows start out sorted by the name column.
		this.tcFieldList.sort(nameColumnViewer);

		// Double-clicking a row runs actionEdit, the same action as the Edit button.
		this.tcFieldList.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionEdit));
	}

	/**
	 * Connects widgets to model fields. The three filter combos each get an "all" entry; the table
	 * gets none, so selectedField stays null when no row is selected.
	 */
	@Override
	protected void bindModel(final ModelBinder binder) {
		// The model's scope is cast to AbstractField<Scope> to fit bindScope.
		binder.bindScope(this.scopeComponent, (AbstractField<Scope>) this.getModel().scope);
		binder.bindInputAndSingleSelection(this.cvGroup, this.getModel().groups,
				this.getModel().selectedGroup, DummyValueFactory.getKPIGroupAll());
		binder.bindInputAndSingleSelection(this.cvType, this.getModel().types,
				this.getModel().selectedType, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(this.cvState, this.getModel().states,
				this.getModel().selectedState, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(this.tcFieldList.getTableViewer(), this.getModel().fields,
				this.getModel().selectedField);
		binder.bindCheck(this.btOnlyKpi, this.getModel().onlyKpi);
		binder.bindCheck(this.chIncludeDeleted, this.getModel().includeDeleted);
	}

	/**
	 * Condition: field is selected.
	 */
	private final ICondition condFieldSelected = new FieldNotNullCondition<KpiFieldDTO>(
			this.getModel().selectedField, this.getCustomText("condNoFieldSelected")); //$NON-NLS-1$

	/**
	 * Condition: parent scope available.
	 */
	private final ICondition condFieldParentScopeAvailable =
		new BaseFieldCondition<KpiFieldDTO>( this.getModel().selectedField, this
                .getCustomText("condCannotMoveUp") ) //$NON-NLS-1$
		{
			@Override
			protected boolean isValid( KpiFieldDTO value ) {
                // Ignores the value argument and reads the current selection from the model again.
                KpiFieldDTO fieldDTO = KpiFieldListView.this.getModel().selectedField.get();
				// True when nothing is selected. Otherwise false only when the field's parent in
				// the KPI tree is the global scope. For example, a field whose scope hangs
				// directly under global cannot be moved up.
				return fieldDTO == null ||
						!fieldDTO.getScope().getParent(TreeType.KPI).equals(ScopeProvider.getGlobal());
			}
		};

    /**
     * Condition: user has a role connected to the scope of item
     */
    private final ICondition condHasScopedRole = new FieldSecurityCondition<KpiFieldDTO>(this.getModel().selectedField,
                                                                                         Actions.EDIT_KPI_FIELD,
                                                                                         new IScopeExtractor<KpiFieldDTO>() {
                                                                                             @Override
                                                                                             public Set<Scope> getScopes(KpiFieldDTO value) {
                                                                                                 // A field's only relevant scope is its own, so the
                                                                                                 // permission check covers exactly that one scope.
                                                                                                 return Collections.singleton(value.getScope());
                                                                                             }
                                                                                         });

	/**
	 * Condition: Field can be activated.
	 */
	private final ICondition condFieldActivatable = new BaseFieldCondition<KpiFieldDTO>( this
        .getModel().selectedField, this.getCustomText("condCannotBeActivated") ) //$NON-NLS-1$
	{
		@Override
		protected boolean isValid(final KpiFieldDTO value) {
			// Same test as condFieldDraft, only DRAFT passes, but it reports its own message. A
			// null selection counts as valid here, and condFieldSelected covers that case in every
			// list.
			return value == null || value.getState() == FieldState.DRAFT;
		}
	};

	/**
	 * Condition: Field is not deleted.
	 */
	private final ICondition condFieldNotDeleted = new BaseFieldCondition<KpiFieldDTO>( this
        .getModel().selectedField, this.getCustomText("condCannotBeDeleted") ) //$NON-NLS-1$
	{
		@Override
		protected boolean isValid(final KpiFieldDTO value) {
			// Null passes. Any state except DELETED passes.
			return value == null || value.getState() != FieldState.DELETED;
		}
	};

	/**
	 * Condition: Field is draft.
	 */
	private final ICondition condFieldDraft = new BaseFieldCondition<KpiFieldDTO>( this
        .getModel().selectedField, this.getCustomText("condNotDraft") ) //$NON-NLS-1$
	{
		@Override
		protected boolean isValid(final KpiFieldDTO value) {
			// Null passes. Only DRAFT passes otherwise.
			return value == null || value.getState() == FieldState.DRAFT;
		}
	};

	/**
	 * Action: add.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(
			this.getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) //$NON-NLS-1$
			{
				@Override
				public void run() {
					// No condition list is overridden, so adding does not depend on a selection.
					KpiFieldListView.this.getController().actionAdd();
				}
			};

	/**
	 * Action: edit.
	 */
	private final ClubLeadAction actionEdit = new ClubLeadAction( this
        .getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16 ) //$NON-NLS-1$
	{
		@Override
		public void run() {
			KpiFieldListView.this.getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit needs a selected, non-deleted field in a scope where the user holds
			// EDIT_KPI_FIELD.
			return Arrays.asList(
					KpiFieldListView.this.condFieldSelected,
					KpiFieldListView.this.condFieldNotDeleted,
					KpiFieldListView.this.condHasScopedRole);
		}
	};

    /**
     * Action: move up.
     */
    private final ClubLeadAction actionMoveUp = new ClubLeadAction(
            this.getCustomText("btMoveUp"), ShockIconsImageDescriptor.ARROW_UP_16) //$NON-NLS-1$
    {
        @Override
        public void run() {
            // The controller is called only after the user confirms. Cancelling leaves everything
            // unchanged.
            boolean confirmed = DialogFactory.openConfirmDialog("dialogMoveUpConfirm"); //$NON-NLS-1$
            if (confirmed) {
                KpiFieldListView.this.getController().actionMoveUp();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Moving up needs a selected draft field whose parent scope is not global, plus the
            // scoped role.
            return Arrays.asList(
                    KpiFieldListView.this.condFieldSelected,
                    KpiFieldListView.this.condFieldParentScopeAvailable,
                    // user can move up only field or "calculation" in draft state
                    KpiFieldListView.this.condFieldDraft,
                    KpiFieldListView.this.condHasScopedRole);
        }
    };

        /**
	 * Action: activate.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction( this
        .getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.CHECKMARK_16 ) //$NON-NLS-1$
	{
		@Override
		public void run() {
			KpiFieldListView.this.getController().actionActivate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Activation is offered only for a selected DRAFT field in a permitted scope.
			return Arrays.asList(
					KpiFieldListView.this.condFieldSelected,
					KpiFieldListView.this.condFieldActivatable,
					KpiFieldListView.this.condHasScopedRole);
		}
	};

	/**
	 * Action: delete.
	 */
	private final ClubLeadAction actionDelete = new ClubLeadAction( this
        .getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16 ) //$NON-NLS-1$
	{
		@Override
		public void run() {
			KpiFieldListView.this.getController().actionDelete();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Same three conditions as edit, so an already deleted field cannot be deleted again.
			return Arrays.asList(
					KpiFieldListView.this.condFieldSelected,
					KpiFieldListView.this.condFieldNotDeleted,
					KpiFieldListView.this.condHasScopedRole);
		}
	};

	/**
	 * Action: view data.
	 */
	private final ClubLeadAction actionViewData = new ClubLeadAction( this
        .getCustomText( "btViewData" ), ShockIconsImageDescriptor.INFO_16) //$NON-NLS-1$
	{
		@Override
		public void run() {
			KpiFieldListView.this.getController().actionViewData();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Viewing data allows any state, deleted included, as long as the field is selected
			// and the role matches.
			return Arrays.asList(
					KpiFieldListView.this.condFieldSelected,
					KpiFieldListView.this.condHasScopedRole);
		}
	};

	/**
	 * Action: recalculate draft Data.
	 */
	private final ClubLeadAction actionRecalculateDraftData = new ClubLeadAction( this
        .getCustomText( "btRecalculateDraftData" ), ShockIconsImageDescriptor.ABACUS_16) //$NON-NLS-1$
	{
		@Override
		public void run() {
			KpiFieldListView.this.getController().actionRecalculateDraftValues();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Enablement checks only the scoped role. Selection and draft state are handled
			// through visibility below.
			return Arrays.asList(
					KpiFieldListView.this.condHasScopedRole);
		}

		@Override
		public List getVisibilityConditions() {
		    // The button is shown only while the selected field is a draft. With no selection or a
		    // non-draft field it is hidden rather than greyed out.
		    return Arrays.asList(KpiFieldListView.this.condFieldSelected,
                    KpiFieldListView.this.condFieldDraft);
		}
	};

}
