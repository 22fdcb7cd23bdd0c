/*
 * Applies the generic GroupsController to resource groups. Each hook forwards to the matching
 * resource-group method of GroupFacade, with the booking tree and the EDIT_RESOURCE action as
 * fixed settings. The constructor builds the model and view, sets the model's scope to the global
 * booking tree, loads the groups and then calls initController. getScopeStructureController opens
 * a new ResourceGroupController dialog for create or edit.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.FullResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.ResourceGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ResourceGroupsController extends GroupsController<ResourceGroupsModel, FullResourceGroupDTO, ResourceGroupDTO, ResourceGroupCreateDTO, ResourceGroupUpdateDTO, GroupFacade> {
    private final ResourceGroupsView view;

    public ResourceGroupsController(Composite parent) {
        super(new ResourceGroupsModel());

        view = new ResourceGroupsView(parent, this);
        // The scope is set before the first updateDTOs call that follows.
        getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));

        updateDTOs();
        initController();
    }

    @Override
    protected Class<GroupFacade> getFacadeClass() {
        return GroupFacade.class;
    }

    @Override
    protected Actions getAction() {
        return Actions.EDIT_RESOURCE;
    }

    @Override
    public ResourceGroupsView getView() {
        return view;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.BOOKING;
    }

    @Override
    protected ResourceGroupController getScopeStructureController(ViewMode viewMode, boolean override, Scope outerScope) {
        // A new dialog controller is made on each call, parented to this view's shell and linked
        // back to this controller.
        return new ResourceGroupController(getView().getShell(), this, viewMode, override, outerScope);
    }

    @Override
    protected List<FullResourceGroupDTO> getFullGroupDTOs(GroupFacade facade, Scope scope) throws EJBException {
        // Loads the full group DTOs for the given scope.
        return facade.getFullResourceGroups(scope);
    }

    @Override
    public int createGroup(GroupFacade facade, ResourceGroupCreateDTO resourceGroupCreateDTO) throws EJBException {
        // Returns the key the facade gives the new group.
        return facade.createResourceGroup(resourceGroupCreateDTO);
    }

    /**
     * Like reactivate, delete, updateGroup and deleteOverride below, it returns the group list for
     * the scope as the facade gives it back after the change.
     */
    @Override
    protected List<FullResourceGroupDTO> inactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.inactivateResourceGroup(groupKey, scope);
    }

    @Override
    protected List<FullResourceGroupDTO> reactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.reactivateResourceGroup(groupKey, scope);
    }

    @Override
    protected List<FullResourceGroupDTO> delete(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deleteResourceGroup(groupKey, scope);
    }

    @Override
    public List<FullResourceGroupDTO> updateGroup(GroupFacade facade, ResourceGroupDTO oldDTO, ResourceGroupUpdateDTO updateDTO, Scope scope) throws EJBException {
        return facade.updateResourceGroup(oldDTO, updateDTO, scope);
    }

    @Override
    protected List<FullResourceGroupDTO> deleteOverride(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deleteResourceGroupOverride(groupKey, scope);
    }

    /**
     * The tree argument is not passed on; the facade moves the group using only its key and the
     * scope.
     */
    @Override
    protected List<FullResourceGroupDTO> moveUp(GroupFacade facade, int groupKey, Tree tree, Scope scope) throws EJBException {
        return facade.moveResourceGroupUp(groupKey, scope);
    }
}
