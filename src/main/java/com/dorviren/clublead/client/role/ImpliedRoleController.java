/*
 * Edits the list of implied roles that belong to a role or a scope, along with an optional scope
 * override for the selected entry. The constructor sets up the model and builds the view. One of
 * the init methods then loads either an empty list for a scope or the implied roles of a given
 * role. Listeners keep the override checkbox and the scope selection in step with the selected
 * entry, and they write changes straight into that entry's DTO. Adding opens a multi-select role
 * dialog that hides roles already present, and removing drops the selected entry.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.ImpliedRoleDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImpliedRoleController extends BaseController<ImpliedRoleModel> {

	private static final Logger log = LoggerFactory.getLogger(ImpliedRoleController.class);
	
	private final ImpliedRoleView view;

	/**
	 * Constructor.
	 */
	public ImpliedRoleController(Composite parent) {
		super(new ImpliedRoleModel());

		// Defaults are set before the view is built, so the view starts with an empty list, an
		// unchecked override and an empty local scope selection.
		getModel().roles.set(new ArrayList<ImpliedRoleDTO>());
		getModel().overrideScope.set(false);
		getModel().overrideScopeSelection.set(new LocalScopeSelection());
		
		view = new ImpliedRoleView(parent, this);
		
		initController();
	}
	
	public void init(Scope scope) {
		getModel().scope.set(scope);
		
		// The role field is left as it was, so a role set by an earlier init(RoleDTO) call is
		// still hidden in the add dialog.
		getModel().roles.set(new ArrayList<ImpliedRoleDTO>());
	}
	
	public void init(RoleDTO role) {
		getModel().role.set(role);
		getModel().scope.set(role.getScope());
		
		// The role's own collection becomes the model list. Add and remove later replace it with
		// new lists instead of changing it in place.
		getModel().roles.set(role.getImpliedRoles());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImpliedRoleView getView() {
		return view;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedRole.addListener(new IFieldListener<ImpliedRoleDTO>() {
			@Override
			public void valueChanged(ImpliedRoleDTO oldValue, ImpliedRoleDTO newValue) {
				// Override is checked exactly when the entry has a scope selection. Setting
				// overrideScopeSelection fires its listener, which writes the same value back into
				// the entry.
				if (newValue != null) {
					getModel().overrideScopeSelection.set(newValue.getScopeSelection());
					getModel().overrideScope.set(newValue.getScopeSelection() != null);
				} else {
					getModel().overrideScopeSelection.set(null);
					getModel().overrideScope.set(false);
				}
			}
		});
		
		getModel().overrideScope.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				if (getModel().selectedRole.get() != null) {
					ImpliedRoleDTO impliedRoleDTO = getModel().selectedRole.get();
					// Unchecking the override clears the entry's scope selection. Checking it
					// changes nothing until a scope selection arrives through the field below.
					if (!getModel().overrideScope.get()) {
						impliedRoleDTO.setScopeSelection(null);
					}
				}
			}
		});
		
		getModel().overrideScopeSelection.addListener(new IFieldListener<ScopeSelection>() {
			@Override
			public void valueChanged(ScopeSelection oldValue, ScopeSelection newValue) {
				ImpliedRoleDTO impliedRoleDTO = getModel().selectedRole.get();
				if (impliedRoleDTO != null) {
					ScopeSelection scopeSelection = getModel().overrideScopeSelection.get();
					// A null selection is ignored, so clearing the scope component keeps the
					// entry's override. Only unchecking overrideScope removes it.
					if (scopeSelection != null) {
						impliedRoleDTO.setScopeSelection(scopeSelection);
					}
				}
			}
		});
	}
	
	/* Action methods */
	
	void actionAddRole() {
		// Builds the set of roles the dialog hides: the edited role plus the role of each current
		// entry. The dialog matches these by key.
		Collection<RoleDTO> existingRoles = new ArrayList<RoleDTO>();
		
		RoleDTO role = getModel().role.get();
		if (role != null) {
			existingRoles.add(role);
		}
		
		Collection<ImpliedRoleDTO> existingImpliedRoles = getModel().roles.get();
		if (existingImpliedRoles != null) {
			for (ImpliedRoleDTO impliedRole : existingImpliedRoles) {
				existingRoles.add(impliedRole.getRole());
			}
		}
		
		RoleSelectionController controller = new RoleSelectionController(getView().getShell(), true);
		controller.init(getModel().scope.get(), RoleOrActionType.ALL, existingRoles);
		controller.open();
		if (!controller.wasCancelled()) {
			// Appends one new entry per chosen role to a copy of the list. For example, 2 entries
			// plus 3 choices gives 5.
			Collection<ImpliedRoleDTO> roles = new ArrayList<ImpliedRoleDTO>(existingImpliedRoles);
			List<RoleDTO> selectedRoles = controller.getSelectedRoles();
			for (RoleDTO selectedRole : selectedRoles) {
				roles.add(new ImpliedRoleDTO(null, selectedRole));
			}
			getModel().roles.set(roles);
		}
	}
	
	void actionRemoveRole() {
		// Works on a copy and sets it back, so the field receives a new collection.
		Collection<ImpliedRoleDTO> roles = new ArrayList<ImpliedRoleDTO>(getModel().roles.get());
		roles.remove(getModel().selectedRole.get());
		getModel().roles.set(roles);
	}
	
	/**
	 * @return the roles
	 */
	public Collection<ImpliedRoleDTO> getRoles() {
		return getModel().roles.get();
	}
}
