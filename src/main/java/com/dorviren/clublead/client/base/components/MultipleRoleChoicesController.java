/*
 * Keeps the list of roles in a MultipleRoleChoicesModel in step with what the user picks in
 * MultipleRoleChoicesView. The view's actions call addRole and removeRole. Each of these copies
 * the current list, changes the copy, stores the copy back and then clears the pending or selected
 * role. The constructor puts the model in edit mode, then builds the view, and only then calls
 * initController.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.RoleDTO;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultipleRoleChoicesController extends BaseController<MultipleRoleChoicesModel> {
    private static final Logger log = LoggerFactory.getLogger(MultipleRoleChoicesController.class);

    private MultipleRoleChoicesView view;

    public MultipleRoleChoicesController(Composite parent, ScopeField scopeField) {
        super(new MultipleRoleChoicesModel(scopeField));
        // Set before the view is built, so the view's edit-mode condition holds from the start and
        // the Add and Remove buttons can be enabled.
        getModel().viewModeNew.set(ViewMode.EDIT);
        this.view = new MultipleRoleChoicesView(parent, this);
        initController();
    }

    @Override
    public MultipleRoleChoicesView getView() {
        return view;
    }

    /**
     * Compares by name only, so a different RoleDTO object with an equal name counts as present. A
     * null or empty list gives false.
     */
    protected boolean hasRoleInList(String roleName) {
        if (getModel().allRoles.isNull() || getModel().allRoles.get().isEmpty()) {
            return false;
        }
        for (RoleDTO role : getModel().allRoles.get()) {
            if (role.getName().equals(roleName)) {
                return true;
            }
        }
        return false;
    }

    void addRole() {
        RoleDTO newRoleDTO = getModel().newRole.get();
        if (newRoleDTO != null) {
            // The changed list goes into a fresh copy and is set as a new value instead of being
            // changed in place.
            List<RoleDTO> listRoles = new ArrayList<RoleDTO>(getModel().allRoles.get());
            listRoles.add(newRoleDTO);
            getModel().allRoles.set(listRoles);
            getModel().newRole.set(null);
            getModel().onRoleAddition.set(false);
        }
    }

    void removeRole() {
        RoleDTO roleToRemove = getModel().selectedRole.get();
        if (roleToRemove != null) {
            List<RoleDTO> listRoles = new ArrayList<RoleDTO>(getModel().allRoles.get());
            // Removal uses RoleDTO equality; if no element matches, the list is stored back
            // unchanged.
            listRoles.remove(roleToRemove);
            getModel().allRoles.set(listRoles);
            getModel().selectedRole.set(null);
        }
    }
}
