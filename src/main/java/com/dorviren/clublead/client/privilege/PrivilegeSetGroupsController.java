/*
 * Drives the privilege set groups view. The constructor builds the model and view, sets the scope
 * to the cached center, loads the groups and then initializes the controller. Each group operation
 * forwards its key, DTOs and scope to the PrivilegeSetGroupFacade it is given and returns what the
 * facade returns. For every method except createGroup this is the updated list of full group DTOs.
 * EJBException from the facade passes up to the caller. Single-group dialogs come from
 * getScopeStructureController, and getRole looks up one role through a separately obtained
 * RoleFacade.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.booking.group.GroupsController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.FullPrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupFacade;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the privilege set groups view.
 */
public class PrivilegeSetGroupsController extends
        GroupsController<PrivilegeSetGroupsModel, FullPrivilegeSetGroupDTO, PrivilegeSetGroupDTO, PrivilegeSetGroupCreateDTO, PrivilegeSetGroupUpdateDTO, PrivilegeSetGroupFacade> {

    private final PrivilegeSetGroupsView view;

    public PrivilegeSetGroupsController(Composite parent) {
        super(new PrivilegeSetGroupsModel());
        // view is final and assigned only here, so getView() returns null for anything run by the
        // superclass constructor before this line.
        this.view = new PrivilegeSetGroupsView(parent, this);

        // The scope is set before updateDTOs and initController are called.
        this.getModel().scope.set(DataCache.getCenter());
        this.updateDTOs();

        this.initController();
    }

    @Override
    protected Class<PrivilegeSetGroupFacade> getFacadeClass() {
        return PrivilegeSetGroupFacade.class;
    }

    @Override
    protected Actions getAction() {
        return Actions.EDIT_PRIVILEGE_SET;
    }

    @Override
    public PrivilegeSetGroupsView getView() {
        return this.view;
    }

    @Override
    public TreeType getTreeType() {
        // This view declares no tree type.
        return null;
    }

    @Override
    protected PrivilegeSetGroupController getScopeStructureController(ViewMode viewMode, boolean override, Scope outerScope) {
        // The dialog controller is parented on this view's shell and gets the view mode, override
        // flag and outer scope unchanged.
        return new PrivilegeSetGroupController(this.getView().getShell(), this, viewMode, override, outerScope);
    }

    @Override
    protected List<FullPrivilegeSetGroupDTO> getFullGroupDTOs(PrivilegeSetGroupFacade facade, Scope scope) throws EJBException {
        return facade.getFullPrivilegeSetGroups(scope);
    }

    /**
     * Returns the int from createPrivilegeSetGroup rather than a refreshed list, unlike the other
     * facade calls here.
     */
    @Override
    public int createGroup(PrivilegeSetGroupFacade facade, PrivilegeSetGroupCreateDTO privilegeSetGroupCreateDTO) throws EJBException {
        return facade.createPrivilegeSetGroup(privilegeSetGroupCreateDTO);
    }

    /**
     * Inactivate, reactivate, delete and deleteOverride all pass the group key and scope straight
     * to the matching facade method.
     */
    @Override
    protected List<FullPrivilegeSetGroupDTO> inactivate(PrivilegeSetGroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.inactivatePrivilegeSetGroup(groupKey, scope);
    }

    @Override
    protected List<FullPrivilegeSetGroupDTO> reactivate(PrivilegeSetGroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.reactivatePrivilegeSetGroup(groupKey, scope);
    }

    @Override
    protected List<FullPrivilegeSetGroupDTO> delete(PrivilegeSetGroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deletePrivilegeSetGroup(groupKey, scope);
    }

    @Override
    public List<FullPrivilegeSetGroupDTO> updateGroup(PrivilegeSetGroupFacade facade, PrivilegeSetGroupDTO privilegeSetGroupDTO,
            PrivilegeSetGroupUpdateDTO privilegeSetGroupUpdateDTO, Scope scope) throws EJBException {
        return facade.updatePrivilegeSetGroup(privilegeSetGroupDTO, privilegeSetGroupUpdateDTO, scope);
    }

    @Override
    protected List<FullPrivilegeSetGroupDTO> deleteOverride(PrivilegeSetGroupFacade facade, int privilegeSetGroupKey, Scope scope) throws EJBException {
        return facade.deletePrivilegeSetGroupOverride(privilegeSetGroupKey, scope);
    }

    /**
     * The tree argument is forwarded to the facade together with the key and scope.
     */
    @Override
    protected List<FullPrivilegeSetGroupDTO> moveUp(PrivilegeSetGroupFacade facade, int groupKey, Tree tree, Scope scope) throws EJBException {
        return facade.movePrivilegeSetGroupUp(groupKey, tree, scope);
    }

    /**
     * Returns the role for roleId, or null after an EJBException has been passed to
     * SystemExceptionHandler, so callers must handle null.
     */
    public RoleDTO getRole(Integer roleId) {
        RoleFacade facade = FacadeFactory.getFacade(RoleFacade.class);
        try {
            return facade.getRole(roleId, false);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            // Releasing the facade in finally returns it to FacadeFactory whether the lookup
            // succeeds or throws.
            FacadeFactory.releaseFacade(facade);
        }

    }
}
