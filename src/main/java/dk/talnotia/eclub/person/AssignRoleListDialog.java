/*
 * Builds a dialog that lists the roles and actions assigned to an employee, with a free-text
 * filter, a Type combo, an API checkbox, and buttons to add or remove rows. fillMainComposite
 * creates the widgets, and initListeners, bindModel and bindConditions dereference them, so those
 * three depend on it having run first. The table selection flows into the model's
 * selectedAssignedRoles. That field both enables Remove and, through a post-selection listener,
 * rebuilds the security roles Remove requires. Every button action hands its work to
 * AssignRoleListController.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterExecutor;
import dk.talnotia.eclub.util.swt.widget.RoleSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AssignRoleListDialog extends BaseDialogView<AssignRoleListModel, AssignRoleListController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AssignRoleListDialog.class);

	private TableViewer tvAssignedRoles;
	private ComboViewer cbView;
	private ClubLeadButton btRemove;
	private ClubLeadButton btUseAPI;

	/**
	 * These security conditions are built once per dialog object, from the center cached in
	 * DataCache at creation time. The selection listener casts the two action-permission
	 * conditions back to ActionSecurityCondition, so they must stay that type.
	 */
	private final ICondition condCanAssignRoles = new ActionSecurityCondition(Actions.ASSIGN_ROLE, DataCache.getCenter().getId());
	private final ICondition condAPILicense = new LicenseCondition(LicenseType.API);
	private final ICondition condCanAssignActions = new ActionSecurityCondition(Actions.ASSIGN_ACTION, DataCache.getCenter().getId());
	/**
	 * This condition is met only while the model field named selectedAssignedRoles is non-null.
	 * The string must match that field's name in AssignRoleListModel, and the localized
	 * no-selection text is passed along with it.
	 */
	private final ICondition condRoleOrActionSelected = new ModelFieldNotNullCondition(getModel(), getCustomText("condNoRoleOrActionSelected"), "selectedAssignedRoles");

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.ok();
		}
	};

	/**
	 * Close and Cancel both call controller.cancel(). fillButtonComposite shows Cancel in edit
	 * mode and Close otherwise.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	private final ClubLeadAction actionAddAction = new ClubLeadAction(getCustomText("btAddAction"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			// The free-text filter is reset only when the controller returns true from the add
			// dialog, so after such an add the table shows every assigned row again.
			if (controller.openAddRoleDialog(RoleOrActionType.ACTIONS)) {
				freeTextFilter.clear();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanAssignActions);
		}
	};

	private final ClubLeadAction actionAddRole = new ClubLeadAction(getCustomText("btAddRole"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			controller.openAddRoleDialog(RoleOrActionType.ROLES);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCanAssignRoles);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			controller.removeAssignedRole();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRoleOrActionSelected);
		}
	};

	private final AssignRoleListController controller;
	private FreeTextCollectionFilter<EmployeeRoleDTO> freeTextFilter;

	/**
	 * The controller is kept here as well as passed to the base class because the anonymous
	 * actions above call it. They only read it when run, after this constructor has assigned it.
	 */
	public AssignRoleListDialog(final Shell parent, AssignRoleListController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	protected void fillMainComposite(Composite mainComposite) {

		// The checkbox, the table and the button bar each span all three columns. The filter wraps
		// the model's assignedRoles and keeps a row when either the lowercased raw role name or
		// the lowercased RoleDisplayHelper name contains the search text.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());

		// Free text filter
		freeTextFilter = new FreeTextCollectionFilter<EmployeeRoleDTO>(mainComposite, getModel().assignedRoles,
				(FreeTextFilterExecutor<EmployeeRoleDTO>) (role, search) -> role.getRole().getName().toLowerCase().contains(search)
						|| RoleDisplayHelper.getName(role.getRole()).toLowerCase().contains(search));

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
		cbView = ComponentFactory.getCombo(mainComposite);
		cbView.setLabelProvider(new LocalizableLabelProvider());

		btUseAPI = new ClubLeadButton(mainComposite, getCustomText("useAPI"), SWT.CHECK);
		btUseAPI.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).create());

		Composite tableComposite = new Composite(mainComposite, SWT.NONE);
		tableComposite.setLayout(new FillLayout());
		tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(3, 1).create());

		// The table sits alone in a FillLayout composite that grabs all spare space, so it grows
		// with the dialog.
		tvAssignedRoles = getAssignedRoleTable(tableComposite);

		ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		buttonComposite.addLeft(actionAddAction);
		buttonComposite.addLeft(actionAddRole);
		// Only the Remove button is kept in a field, because the selection listener changes its
		// roles and conditions.
		btRemove = buttonComposite.addLeft(actionRemove);
	}

	private TableViewer getAssignedRoleTable(Composite composite) {
		// SWT.MULTI allows several rows to be selected, which is why the model holds the selection
		// in a ListField.
		TableViewer viewer = new TableViewer(composite, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		StyleUtil.apply(viewer);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		// Resize events on the parent composite reach the adapter. The call that builds the
		// adapter also creates the table's two columns.
		composite.addControlListener(getAdapterForAssignedRoleTable(viewer));
		return viewer;
	}

	private TableResizeAdapter getAdapterForAssignedRoleTable(TableViewer viewer) {

		TableResizeAdapter adapterForAssignedRoleTable = new TableResizeAdapter(viewer.getTable());
		TableViewerColumn column = new TableViewerColumn(viewer, SWT.NONE);

		column.getColumn().setText(getGeneralText("_eClub_NAME"));
		column.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				EmployeeRoleDTO role = (EmployeeRoleDTO) element;
				return RoleDisplayHelper.getName(role.getRole());
			}

			public Image getImage(Object element) {
				EmployeeRoleDTO role = (EmployeeRoleDTO) element;
				return RoleDisplayHelper.getImage(role.getRole());
			}
		});
		// Both columns get weight 1, so the adapter splits the table width evenly between Name and
		// Scope.
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_SCOPE"));
		column.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				EmployeeRoleDTO role = (EmployeeRoleDTO) element;
				return role.getScope().getName();
			}
		});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));

		return adapterForAssignedRoleTable;
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Edit mode gets OK and Cancel; any other view mode gets only Close.
		if (getModel().getViewMode() == ViewMode.EDIT) {
			buttonComposite.addRight(actionOk);
			buttonComposite.addRight(actionCancel);
		} else {
			buttonComposite.addRight(actionClose);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		tvAssignedRoles.addPostSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				AssignRoleListModel model = getModel();

				// A null selection returns early and leaves whatever roles Remove already had in
				// place.
				if (model.selectedAssignedRoles.get() == null) {
					return;
				}

				boolean actionRoleAdded = false;
				boolean roleRoleAdded = false;
				// btRemove is assigned only in fillMainComposite. When it is set, its roles and
				// conditions are cleared and then rebuilt from the whole current selection each
				// time.
				if (btRemove != null) {
					btRemove.clearRoles();
					btRemove.clearConditions();
					// Each permission condition is added at most once, tracked by the two flags.
					// Every role row with a master role name also adds its own
					// RoleSecurityCondition in that row's scope. For example, two action rows plus
					// one role row with a master role add ASSIGN_ACTION once, ASSIGN_ROLE once and
					// one RoleSecurityCondition.
					for (EmployeeRoleDTO roleOrAction : model.selectedAssignedRoles.get()) {
						if (roleOrAction.getRole().getType() == RoleType.ACTION) {
							if (!actionRoleAdded) {
								actionRoleAdded = true;
								btRemove.addRole((ActionSecurityCondition) condCanAssignActions);
							}
						} else {
							if (!roleRoleAdded) {
								roleRoleAdded = true;
								btRemove.addRole((ActionSecurityCondition) condCanAssignRoles);
							}
							if (roleOrAction.getRole().getMasterRoleName() != null) {
								btRemove.addRole(new RoleSecurityCondition(roleOrAction.getRole().getMasterRoleName(), roleOrAction.getScope()));
							}
						}
					}
				}
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The table input is the filter's filtered field rather than assignedRoles, so only rows
		// matching the search are shown. The selection binding feeds selectedAssignedRoles, which
		// both the Remove condition and the selection listener read.
		binder.bindInput(tvAssignedRoles, freeTextFilter.getFilteredField());
		binder.bindMultipleSelection(tvAssignedRoles, getModel().selectedAssignedRoles);

		binder.bindInput(cbView, getModel().viewRolesOrActions);
		binder.bindSingleSelection(cbView, getModel().selectedViewRolesOrAction);

		binder.bindCheck(btUseAPI, getModel().useAPI);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The API checkbox's enablement is bound to both the ASSIGN_ACTION permission condition
		// and the API license condition.
		binder.bindEnablement(btUseAPI.getControl(), condCanAssignActions, condAPILicense);
	}
}
