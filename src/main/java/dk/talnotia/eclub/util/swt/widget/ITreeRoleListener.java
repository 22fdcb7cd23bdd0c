package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.person.RoleDTO;

/**
 * Receives the roles currently selected in a role tree.
 */
public interface ITreeRoleListener {
	
	/**
	 * Callback method for when a RoleDTO is selected in the tree
	 */
	void rolesSelected(RoleDTO[] selectedRoleDTOs);
	
}
