/*
 * Table-based editor for a list of roles with Add and Remove buttons. The public fields are the
 * model that the owner reads and sets: roles feeds the table, selectedRoles receives its multiple
 * selection, and scope limits the roles offered when adding. Both actions replace the roles field
 * with a new list instead of changing the current one. The constructor order matters: roles gets
 * an empty list before the widgets are created and bound, so the actions and the binding never see
 * a null collection.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.role.RoleSelectionController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ImpliedRoleDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleListComposite extends Composite {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(RoleListComposite.class);
	public final ScopeField scope = new ScopeField();
	/**
	 * The roles shown in the table; the Add and Remove actions rewrite this field.
	 */
	public final CollectionField<RoleDTO> roles = new CollectionField<RoleDTO>();
	/**
	 * Kept in sync with the table's selection by the binding set up in bindModel.
	 */
	public final ListField<RoleDTO> selectedRoles = new ListField<RoleDTO>(RoleDTO.class);
    /**
     * True only while at least one row is selected; the condition enables the Remove button.
     */
    private final ICondition condRoleSelected = new FieldListNotEmptyCondition(selectedRoles,
            ClientBundleHandleFactory.getCustom(RoleListComposite.class).getText("condRoleSelected"));
	private final ClubLeadAction addRole = new ClubLeadAction(ClientBundleHandleFactory
			.getGeneral().getText("_eClub_ADD"),
			ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			Collection<ImpliedRoleDTO> impliedRoles = new ArrayList<ImpliedRoleDTO>();
			for (RoleDTO role : roles.get()) {
				impliedRoles.add(new ImpliedRoleDTO(null, role));
			}
			RoleSelectionController controller = new RoleSelectionController(getShell(), true);
			// The dialog gets the current scope and the roles already in the list.
			controller.init(scope.get(), RoleOrActionType.ROLES, roles.get());
			controller.open();
			// A cancelled dialog leaves the list untouched.
			if (!controller.wasCancelled()) {
				// The current roles are copied and the chosen ones appended, then the copy is set;
				// duplicates are not filtered at this step.
				Collection<RoleDTO> roleDTOs = new ArrayList<RoleDTO>(roles.get());
				roleDTOs.addAll(controller.getSelectedRoles());
				roles.set(roleDTOs);
			}
		}
	};
	private final ClubLeadAction removeRole = new ClubLeadAction(ClientBundleHandleFactory
			.getGeneral().getText("_eClub_REMOVE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			List<RoleDTO> roleDTOs = new ArrayList<RoleDTO>(roles.get());
			// Removes every element that equals a selected role, using RoleDTO equality.
			roleDTOs.removeAll(selectedRoles.get());
			roles.set(roleDTOs);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRoleSelected);
		}
	};
	private TableComposite<RoleDTO> tcRoles;

	public RoleListComposite(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(UITools.getFormLayout());
		// Copying roles.get() in the actions would fail on null, so the field starts as an empty
		// list.
		roles.set(new ArrayList<RoleDTO>());
		create();
		bindModel();
	}

	private void create() {
		// MULTI matches the multiple-selection binding to selectedRoles.
		tcRoles = new TableComposite<RoleDTO>(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		tcRoles.setHeaderVisible(false);
		tcRoles.setLinesVisible(false);
		TableViewerColumn nameColumn = TableViewerColumnFactory.addRawColumn(tcRoles
				.getTableViewer(), "", RoleDTO.class, new AbstractColumnFormatter<RoleDTO>() {

			@Override
			public String getText(RoleDTO object) {
				return RoleDisplayHelper.getName(object);
			}

			@Override
			public Comparable getSortObject(RoleDTO object) {
				return getText(object);
			}
		});
		tcRoles.sort(nameColumn);
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(addRole);
		buttonComposite.addLeft(removeRole);
		// Lays the table out above the button row, attached to it with a -5 pixel offset.
		tcRoles.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite,
				-5)));
	}

	private void bindModel() {
		// The binder runs in the display's realm; the empty BaseModel exists only because
		// ModelBinder needs a model.
		final ModelBinder modelBinder = new ModelBinder(SWTObservables.getRealm(getDisplay()),
				new BaseModel() {
				});
		// Makes the display realm the default while the bindings are created.
		Realm.runWithDefault(modelBinder.getRealm(), new Runnable() {
			@Override
			public void run() {
				modelBinder.bindInputAndMultipleSelection(tcRoles.getTableViewer(), roles,
						selectedRoles);
			};
		});
	}
}
