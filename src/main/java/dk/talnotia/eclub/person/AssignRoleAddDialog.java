/*
 * Shows the roles or actions an employee can be given, so the user can pick one or more and a
 * scope for them. A free-text filter narrows the model's selectable roles, and the table shows the
 * filtered result. Picking rows fills the model's selectedRoles list, and the description box
 * follows it. The Select action, the header and a double-click all depend on conditions that ask
 * the controller whether the current role and scope pick is usable. The model's roleOrActionType
 * must already be set when the dialog is built, because the field initializers read it.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ICustomValidator;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldCustomCondition;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for selecting a role to assign to an employee
 */
public final class AssignRoleAddDialog extends BaseDialogView<AssignRoleAddModel, AssignRoleAddController> {
	private static final Logger log = LoggerFactory.getLogger(AssignRoleAddDialog.class);
	/**
	 * These field initializers run right after the super constructor returns, so getModel() must
	 * already be valid by then. roleOrActionType.get() is dereferenced directly, so a null type
	 * fails here.
	 */
	private ICondition condIsUsableAfterSelectingRole = new ModelFieldCustomCondition(getModel(),
			getCustomText("condIsAlreadyInUse",
					getCustomText(getModel().roleOrActionType.get().getResourceKeyName())),
			"selectedRoles", getUsableValidation());
	/**
	 * Uses the same usability check as the role condition, but it is attached to the "scope"
	 * field, so a change of scope also re-evaluates usability.
	 */
	private ICondition condIsUsableAfterSelectingScope = new ModelFieldCustomCondition(getModel(),
			getCustomText("condIsAlreadyInUse",
					getCustomText(getModel().roleOrActionType.get().getResourceKeyName())),
			"scope", getUsableValidation());
	private ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope,
			getCustomText("condScopeNotSelected"));
	/**
	 * Holds only when exactly one role is picked: zero or two selected rows both fail.
	 */
	private ICondition condOneRoleSelected = new LambdaFieldCondition<>(getModel().selectedRoles,
			getCustomText("condOneRoleSelected"), (roles) -> roles != null && roles.size() == 1);
	/**
	 * Holds if at least one selected role has a documentation URL. Together with
	 * condOneRoleSelected, this means exactly one selected role has one.
	 */
	private ICondition condRoleHasDocumentation = new LambdaFieldCondition<>(getModel().selectedRoles,
			getCustomText("condRoleHasDocumentation"),
			(roles) -> roles != null && roles.stream().anyMatch(role -> role.getDocumentationUrl() != null));

	private ClubLeadText txRoleDescription;
	private ScopeComponent scopeOverride;
	private TableViewer tvSelectableRoles;
	private FreeTextCollectionFilter<RoleDTO> filter;

	private final ClubLeadAction actionViewDocumentation = new ClubLeadAction(
			getCustomText("viewDocumentation")) {
		@Override
		public void run() {
			controller.showDocumentation();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condOneRoleSelected, condRoleHasDocumentation);
		}
	};
	
	/**
	 * Enabled only when both usability checks pass and a scope is chosen. btSelect reflects this
	 * state, and the double-click handler checks it.
	 */
	private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
		@Override
		public void run() {
			controller.select();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condIsUsableAfterSelectingRole, condIsUsableAfterSelectingScope, condScopeSelected);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	/**
	 * The validated value is ignored. The check always reads the model's current selection and
	 * asks controller.isUsable(). It passes when the model or the selection is null, so an empty
	 * selection never produces the "already in use" message.
	 */
	private ICustomValidator<Object> getUsableValidation() {
		return new ICustomValidator<Object>() {

			@Override
			public boolean validate(Object value) {
				AssignRoleAddModel model = getModel();
				if (model == null || model.selectedRoles.get() == null)
					return true;
				return controller.isUsable();
			}
		};
	}

	private final AssignRoleAddController controller;

	private ClubLeadButton btSelect;

	/**
	 * Creates the dialog
	 *
	 * @param parent the parent shell
	 * @param controller the controller for this dialog
	 */
	public AssignRoleAddDialog(Shell parent, AssignRoleAddController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: the filter row spans both, and the role table sits next to the description.
		mainComposite.setLayout(new GridLayout(2, false));

		// filters
		Composite filters = new Composite(mainComposite, SWT.NONE);
		filters.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());
		filters.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		// Matches when the search text occurs in either the role's raw name or its display name,
		// both lowercased. The text itself is not lowercased here. For example, the name
		// "Treasurer" with the text "treas" matches.
		filter = new FreeTextCollectionFilter<>(
				filters, 
				getModel().selectableRoles, 
				(item, text) -> {
						RoleDTO role = item;
						String search = text;
						return role.getName().toLowerCase().contains(search) ||
								RoleDisplayHelper.getName(role).toLowerCase().contains(search);
		});

        new ClubLeadLabel(filters, getGeneralText("_eClub_SCOPE"));
		scopeOverride = new ScopeComponent(filters, ScopeProvider.getGlobal(), TreeType.MEMBERS);
		
		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		tableComposite.setLayout(new FillLayout());
		// The table keeps a fixed scaled width hint of 400 and grows only vertically. The
		// description column takes the remaining width.
		tableComposite.setLayoutData(
				GridDataFactory.fillDefaults().grab(false, true).hint(ScalingTools.scalePixel(400), -1).create());
		
		//Text for role description for current selected role.
		txRoleDescription = new ClubLeadText(mainComposite, Integer.valueOf(10000),
				SWT.READ_ONLY | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		txRoleDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Built last, inside tableComposite, which has already been placed in the grid.
		tvSelectableRoles = getSelectableRoleTable(tableComposite);
	}

	private TableViewer getSelectableRoleTable(Composite composite) {
		// SWT.MULTI allows several rows to be selected, and that multi-selection is what fills
		// selectedRoles through bindMultipleSelection.
		final TableViewer viewer = new TableViewer(composite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		StyleUtil.apply(viewer);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		// Creating the resize adapter also adds the table's only column, so this call must stay
		// for the table to show any text.
		composite.addControlListener(getAdapterForAssignedRoleTable(viewer));

		return viewer;
	}

	private TableResizeAdapter getAdapterForAssignedRoleTable(TableViewer viewer) {
		final TableResizeAdapter adapterForAssignedRoleTable = new TableResizeAdapter(viewer.getTable());
		final TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_NAME"));
		column.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element){
				RoleDTO role = (RoleDTO)element;
				return RoleDisplayHelper.getName(role);
			}
			@Override
			public Image getImage(Object element){
				RoleDTO role = (RoleDTO)element;
				return RoleDisplayHelper.getImage(role);
			}
		});							

		// A single weight-1 column, so the name column fills the full table width on resize.
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));
		return adapterForAssignedRoleTable;
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condIsUsableAfterSelectingRole, condIsUsableAfterSelectingScope);
	}

	@Override
	protected String getTitle() {
		AssignRoleAddModel model = getModel();
		// The type's resource text is lowercased before it is put into the title text.
		return getCustomText("title", getCustomText(model.roleOrActionType.get().getResourceKeyName()).toLowerCase());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		RoleOrActionType roleOrActionType = getModel().roleOrActionType.get();
		// The documentation button is added only for a non-null type other than ROLES.
		if(roleOrActionType != null && roleOrActionType != RoleOrActionType.ROLES)
			buttonComposite.addRight(actionViewDocumentation);
		// Kept so that the double-click handler can use the same enablement as the Select button.
		btSelect = buttonComposite.addRight(actionSelect);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The table is fed from the filter's output rather than from selectableRoles directly, so
		// typing in the filter narrows the rows shown.
		binder.bindInput(tvSelectableRoles, filter.getFilteredField());
		binder.bindScope(scopeOverride, getModel().scope);
		
		//bind multi-selection
		binder.bindMultipleSelection(tvSelectableRoles, getModel().selectedRoles);
		
		//bind description for selected role.
		getModel().selectedRoles.addListener(
				(oldValue, newValue) -> {
					AssignRoleAddModel model = getModel();
					// A description is shown only for exactly one selected role. No selection, or
					// several, clears the box with null.
					if( model.selectedRoles.get() != null && model.selectedRoles.get().size() == 1){
						RoleDTO selectedRole = model.selectedRoles.get().get(0);
						String description = RoleDisplayHelper.getDescription(selectedRole);
						txRoleDescription.setText(description);
					}
					else{
						txRoleDescription.setText(null);
					}
				}
		);
	}

	@Override
	public void initListeners() {
		//Call select if double clicked on a item in the role list.
		tvSelectableRoles.getTable().addMouseListener(new MouseAdapter() {
			 @Override
			 public void mouseDoubleClick(MouseEvent e) {
				 // Gating on the button's enabled state means a double-click can't select while
				 // the Select conditions fail.
				 if(btSelect.getEnabled())
					 controller.select();
				 }
			});
	}
}
