/*
 * Lets an operator pick a role-group purpose and edit which roles belong to it. The constructor
 * fills the model with every purpose from getAll. The view reports selection changes to
 * updateGroupPurpose, which loads that purpose's roles into both the model and the role composite.
 * It reports composite edits to updateGroupRoles, which sends link and unlink calls for the
 * difference and then records the new list in the model.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;

public class SelectableRoleGroupsController extends BaseController<SelectableRoleGroupsModel> {
	private final SelectableRoleGroupsView view;

	public SelectableRoleGroupsController(Composite parent) {
		super(new SelectableRoleGroupsModel());
		view = new SelectableRoleGroupsView(parent, this);

		List<SelectableRoleGroupPurpose> groupPurposeList = Arrays.asList(SelectableRoleGroupPurpose.getAll());
		getModel().groupPurposeList.set(groupPurposeList);

		initController();
	}

	@Override
	public SelectableRoleGroupsView getView() {
		return view;
	}

	/**
	 * Returns the purpose's roles copied into a new list and sorted by RoleDTO's natural order, so
	 * the model and the composite get the same ordering; a null purpose gives null.
	 */
	private List<RoleDTO> getRoles(SelectableRoleGroupPurpose groupPurpose) {
		if (groupPurpose != null) {
			List<RoleDTO> roles = new ArrayList<>(FacadeClient.blocking(RoleFacade.class).getRolesFromSelectableRoleGroup(groupPurpose.getId()));
			Collections.sort(roles);
			return roles;
		} else {
			return null;
		}
	}

	public void updateGroupPurpose(SelectableRoleGroupPurpose groupPurpose) {
		List<RoleDTO> roles = getRoles(groupPurpose);
		getModel().roles.set(roles);
		view.getRoleListComposite().roles.set(roles);
		view.getRoleListComposite().scope.set(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
	}

	public void updateGroupRoles(final Collection<RoleDTO> oldRoleList, final Collection<RoleDTO> newRoleList) {
		final List<RoleDTO> roles = getModel().roles.get();

		// Calls are made only when the composite's roles differ from the list last loaded or sent
		// for the purpose. updateGroupPurpose sets both to the same list, so loading a purpose
		// sends nothing.
		if (!Objects.equals(roles, view.getRoleListComposite().roles.get())) {

			final Set<RoleDTO> addRoles = new HashSet<RoleDTO>(newRoleList);
			// The set differences run in both directions: old {A, B} and new {B, C} give addRoles
			// {C} and removeRoles {A}, so roles in both lists cause no call.
			addRoles.removeAll(oldRoleList);

			final Set<RoleDTO> removeRoles = new HashSet<RoleDTO>(oldRoleList);
			removeRoles.removeAll(newRoleList);

			if (!addRoles.isEmpty() || !removeRoles.isEmpty()) {

				// Without a selected purpose nothing is sent and the model keeps its old list.
				if (getModel().selectedGroupPurpose.get() != null) {

					for (RoleDTO role : addRoles) {
						FacadeClient.blocking(RoleFacade.class).linkRoleToSelectableRoleGroup(getModel().selectedGroupPurpose.get().getId(), role);
					}

					for (RoleDTO role: removeRoles) {
						FacadeClient.blocking(RoleFacade.class).unlinkRoleFromSelectableRoleGroup(getModel().selectedGroupPurpose.get().getId(), role);
					}

					// Recording the new list lets the equality check above compare later composite
					// changes against what was just saved.
					getModel().roles.set(new ArrayList<RoleDTO>(newRoleList));

				}

			}
		}
	}

}
