package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows an employee's roles in three side-by-side form-layout columns. The left column has a scope
 * selector and a list of selectable roles. The center column has add and remove buttons. The right
 * column has a two-column table of assigned roles. bindModel connects the viewers to the model's
 * assignedRoles and selectableRoles lists and the scope selector to scopeSelection. A listener on
 * scopeSelection asks the controller to rebuild the selectable list, so changing the scope
 * refilters it. OK and Cancel hand off to the controller.
 */
public final class EmployeeRoleDialog extends BaseDialogView<EmployeeRoleModel, EmployeeRoleController> implements AttributeStringConstants{

	private TableViewer vAssignedRoles;

	private static final Logger log = LoggerFactory.getLogger(EmployeeRoleDialog.class);

	// ACTIONS
	private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText("_eClub_OK")) {		
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			//TODO: implement
		}
	};
	
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			//TODO: implement
		}
	};


	private ListViewer selectableRoles;
	private ScopeSelectionComponent scopeSelectionComponent;

	public EmployeeRoleDialog( Shell parent, EmployeeRoleController controller ) {
		super( parent, controller );
	}

	@Override
	protected void fillMainComposite( Composite mainComposite ) {
		Composite leftComposite = new Composite(mainComposite, SWT.NONE);
		leftComposite.setLayout(UITools.getFormLayout());
		// The left column is attached to the parent's starting edges at 0 and to its far bottom at
		// 100. Each following column attaches to the previous composite with a 10-pixel offset,
		// and only the right column also stretches to the far edge at 100.
		leftComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null, new FormAttachment(0), new FormAttachment(100)));
		
		Composite centerComposite = new Composite(mainComposite, SWT.NONE);
		centerComposite.setLayout(UITools.getFormLayout());
		centerComposite.setLayoutData(UITools.getFormData(new FormAttachment(leftComposite, 10), null, new FormAttachment(0), new FormAttachment(100)));
		
		Composite rightComposite = new Composite(mainComposite, SWT.NONE);
		rightComposite.setLayout(UITools.getFormLayout());
		rightComposite.setLayoutData(UITools.getFormData(new FormAttachment(centerComposite, 10), new FormAttachment(100), new FormAttachment(0), new FormAttachment(100)));

		ClubLeadLabel lbScope = new ClubLeadLabel(leftComposite, getGeneralText("_eClub_SCOPE"));
		scopeSelectionComponent = new ScopeSelectionComponent(leftComposite, SWT.BORDER, null);
		// The component starts with a LocalScopeSelection before bindModel links it to the model
		// field.
		scopeSelectionComponent.setScopeSelection(new LocalScopeSelection());
		// Each control is placed below the previous one with a 5-pixel gap: scope under its label,
		// list label under the scope, list under the list label.
		scopeSelectionComponent.setLayoutData(UITools.getFormData(new FormAttachment(lbScope.getControl(), 5), null));

		ClubLeadLabel lbSelectableRoles = new ClubLeadLabel(leftComposite, getCustomText("LB_PossibleRoleList"));
		lbSelectableRoles.setLayoutData(UITools.getFormData(new FormAttachment(scopeSelectionComponent, 5), null));
		selectableRoles = getSelectableRoleList(leftComposite);
		selectableRoles.getControl().setLayoutData(UITools.getFormData(new FormAttachment(lbSelectableRoles.getControl(), 5), new FormAttachment(100)));
		
		ClubLeadButton btAdd = new ClubLeadButton (centerComposite, actionAdd);
		// FormAttachment(0, 330) places the Add button 330 pixels from the start of the center
		// column, and Remove sits 10 pixels after it.
		btAdd.setLayoutData(UITools.getFormData(new FormAttachment(0, 330), null));
		
		ClubLeadButton btDelete = new ClubLeadButton (centerComposite, actionRemove);
		btDelete.setLayoutData(UITools.getFormData(new FormAttachment(btAdd.getControl(), 10), null));
		
		ClubLeadLabel lbAssignedRolesAndActions = new ClubLeadLabel(rightComposite, getCustomText("LB_EmployeesHeld"));
		vAssignedRoles = getAssignedRoleTable(rightComposite);
		vAssignedRoles.getControl().setLayoutData(UITools.getFormData(new FormAttachment(lbAssignedRolesAndActions.getControl(), 5), new FormAttachment(100)));
	}

	/**
	 * Shows roles with RoleDisplayHelper names. The controller has already stored those same names
	 * on the roles.
	 */
	private ListViewer getSelectableRoleList(Composite composite) {
		ListViewer viewer = new ListViewer(composite, SWT.BORDER | SWT.V_SCROLL);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				RoleDTO role = (RoleDTO)element;
				return RoleDisplayHelper.getName(role);
			}
		});
		return viewer;
	}
	
	private TableViewer getAssignedRoleTable( Composite composite ) {
		// FULL_SELECTION highlights the whole row rather than only the first cell.
		final TableViewer viewer = new TableViewer( composite, SWT.BORDER | SWT.FULL_SELECTION );
		StyleUtil.apply(viewer);
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.getTable().setHeaderVisible(true);
		viewer.getTable().setLinesVisible(true);
		// The resize adapter listens to the parent composite's resizes and shares the table width
		// among the columns by weight.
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
				// Table elements are EmployeeRoleDTO; this column shows the nested role's name,
				// and the next column shows the scope's name.
				EmployeeRoleDTO role = (EmployeeRoleDTO) element;
				return role.getRole().getName();
			}});
		// Both columns have weight 1, so they split the width equally; a 400-pixel table gives
		// each column about 200.
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));		
		
		column = new TableViewerColumn(viewer, SWT.NONE);
		column.getColumn().setText(getGeneralText("_eClub_SCOPE"));		
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				EmployeeRoleDTO role = (EmployeeRoleDTO) element;
				return role.getScope().getName();
			}});
		adapterForAssignedRoleTable.addColumnData(new ColumnWeightData(1));
		return adapterForAssignedRoleTable;
	}

	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite ) {
		buttonComposite.addRight( actionOk );
		buttonComposite.addRight( actionCancel );
	}

	@Override
	protected void bindModel( ModelBinder binder ) {
            // The viewers take their input from the model lists that the controller fills, so
            // setting a list refreshes its viewer.
            binder.bindInput( vAssignedRoles, getModel().assignedRoles );
            binder.bindInput( selectableRoles, getModel().selectableRoles );
            binder.bindScopeSelection( scopeSelectionComponent, getModel().scopeSelection );
            // The listener is added after the scope binding, so every new scope value makes the
            // controller recompute selectable roles through getScopeForAssign.
            getModel().scopeSelection.addListener(new IFieldListener<ScopeSelection>() {		
                @Override		
                public void valueChanged(ScopeSelection oldValue, ScopeSelection newValue) {		
                    getController().setupSelectableRoles();		
                }		
            });	
	}
}
