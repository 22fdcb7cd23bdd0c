/*
 * Drives a role-picking dialog. The constructor records single or multi selection and creates the
 * dialog. init then sets the scope, the roles to exclude and the allowed types, and marks these
 * values as unchanged. A change of selected type reloads roles from the role facade, drops any
 * role whose key matches an excluded role, sorts the rest and stores them for the dialog. Callers
 * read the chosen roles afterwards through getSelectedRoles.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDTOComparator;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleOrActionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleSelectionController extends BaseDialogController<RoleSelectionModel> {

	private static final Logger log = LoggerFactory.getLogger(RoleSelectionController.class);
	
	private final RoleSelectionDialog dialog;

	/**
	 * Constructor.
	 */
	public RoleSelectionController(Shell parent, boolean multiSelection) {
		super(new RoleSelectionModel());
		
		getModel().multiSelection.set(multiSelection);
		
		dialog = new RoleSelectionDialog(parent, this);
		
		initController();
	}
	
	/**
	 * Initializes the model for showing roles for a given role type. If role type is ALL, the user is allowed to filter the
	 * results.
	 */
	public void init(Scope scope, RoleOrActionType type, Collection<RoleDTO> existingRoles) {
		getModel().scope.set(scope);
		
		getModel().existingRoles.set(existingRoles);
		
		// ALL offers every enum value as a choice, including ALL itself. Any other type, such as
		// ACTIONS, restricts the choices to that single type.
		if (type == RoleOrActionType.ALL) {
			getModel().types.set(Arrays.asList(RoleOrActionType.values()));
		} else {
			getModel().types.set(Collections.singleton(type));
		}
		// This is set last, after scope and existingRoles, so a load started by the type listener
		// uses both.
		getModel().selectedType.set(type);
		
		// Resets the status in the model since the changed values are only to be seen as the initial 
		// startup import and not something made by the user.
		resetModelStatus();
	}

	@Override
	public RoleSelectionDialog getDialog() {
		return dialog;
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedType.addListener(new IFieldListener<RoleOrActionType>() {
			@Override
			public void valueChanged(RoleOrActionType oldValue, RoleOrActionType newValue) {
				// The keyword is cleared for every type except ACTIONS, so a keyword survives only
				// while actions are shown.
				if (newValue != RoleOrActionType.ACTIONS) {
					getModel().selectedKeyword.set(null);
				}
				loadRoles();
			}
		});
	}
	
	/**
	 * Loads the roles corresponding to chosen role type.
	 */
	private void loadRoles(){
		// The facade's sorted set is copied into a list so matching roles can be removed and the
		// rest sorted.
		List<RoleDTO> roles = new ArrayList<RoleDTO>(FacadeCaller.callFacade(RoleFacade.class, "Loading roles", new IFacadeCallerProvider<RoleFacade, SortedSet<RoleDTO>>() {
			
			@Override
			public SortedSet<RoleDTO> callFacade(RoleFacade facade) throws EJBException {
				return facade.getSelectable(getModel().scope.get(), getModel().selectedType.get());
			}
		}));
		
		Collection<RoleDTO> existingRoles = getModel().existingRoles.get();
		
		Iterator<RoleDTO> ite = roles.iterator();
		while (ite.hasNext()) {
			RoleDTO role = ite.next();
	
			boolean found = false;
			// Each loaded role is compared by key against every excluded role. For example,
			// excluded keys A and C with loaded A, B and C leave only B. Every excluded role needs
			// a non-null key.
			for (RoleDTO existingRole : existingRoles) {
				if (existingRole.getKey().equals(role.getKey())) {
					found = true;
				}
			}
			
			if (found) {
				ite.remove();
			}
		}
		
		// The final order comes from RoleDTOComparator, whatever order the facade's set had.
		Collections.sort(roles, RoleDTOComparator.getInstance());
		
		getModel().roles.set(roles);
	}
	
	/**
	 * @return the result
	 */
	public List<RoleDTO> getSelectedRoles() {
		// Returns whatever the model holds, so callers check wasCancelled first, as
		// ImpliedRoleController does.
		return getModel().selectedRoles.get();
	}
}
