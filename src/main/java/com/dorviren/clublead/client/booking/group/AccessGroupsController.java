/*
 * Controls the list of access groups in the booking tree by filling each GroupsController hook
 * with the matching access-group method of GroupFacade. The constructor builds the model and view,
 * sets the model scope to the global booking tree, then calls updateDTOs and initController in
 * that order. Opening a single group creates an AccessGroupController on the view's shell, and
 * that controller refers back to this one as its parent.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.AccessGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.FullAccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class AccessGroupsController
        extends
        GroupsController<AccessGroupsModel, FullAccessGroupDTO, AccessGroupDTO, AccessGroupCreateDTO, AccessGroupUpdateDTO, GroupFacade> {
    private final AccessGroupsView view;

    public AccessGroupsController(Composite parent) {
        super(new AccessGroupsModel());
        this.view = new AccessGroupsView(parent, this);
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
        // The action that the base class associates with editing access groups.
        return Actions.EDIT_ACCESS_GROUP;
    }

    @Override
    public AccessGroupsView getView() {
        return view;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.BOOKING;
    }

    @Override
    protected AccessGroupController getScopeStructureController(ViewMode viewMode, boolean override, Scope scope) {
        // Each call creates a new controller and dialog for the given view mode, override flag and
        // scope.
        return new AccessGroupController(getView().getShell(), this, viewMode, override, scope);
    }

    @Override
    protected List<FullAccessGroupDTO> getFullGroupDTOs(GroupFacade facade, Scope scope) throws EJBException {
        return facade.getFullAccessGroups(scope);
    }

    @Override
    public int createGroup(GroupFacade facade, AccessGroupCreateDTO accessGroupCreate) throws EJBException {
        return facade.createAccessGroup(accessGroupCreate);
    }

    @Override
    protected List<FullAccessGroupDTO> inactivate(GroupFacade facade, int bookingGroupKey, Scope scope) throws EJBException {
        // The inactivate, reactivate, delete, update, delete-override and move-up hooks each
        // return the facade's list of full access groups for the scope after the change.
        return facade.inactivateAccessGroup(bookingGroupKey, scope);
    }

    @Override
    protected List<FullAccessGroupDTO> reactivate(GroupFacade facade, int bookingGroupKey, Scope scope) throws EJBException {
        return facade.reactivateAccessGroup(bookingGroupKey, scope);
    }

    @Override
    protected List<FullAccessGroupDTO> delete(GroupFacade facade, int bookingGroupKey, Scope scope) throws EJBException {
        return facade.deleteAccessGroup(bookingGroupKey, scope);
    }

    @Override
    public List<FullAccessGroupDTO> updateGroup(GroupFacade facade, AccessGroupDTO oldAccessGroupDTO,
            AccessGroupUpdateDTO accessGroupUpdate, Scope scope) throws EJBException {
        return facade.updateAccessGroup(oldAccessGroupDTO, accessGroupUpdate, scope);
    }

    @Override
    protected List<FullAccessGroupDTO> deleteOverride(GroupFacade facade, int bookingGroupOverrideKey, Scope scope)
            throws EJBException {
        return facade.deleteAccessGroupOverride(bookingGroupOverrideKey, scope);
    }

    @Override
    protected List<FullAccessGroupDTO> moveUp(GroupFacade facade, int bookingGroupKey, Tree tree, Scope scope) throws EJBException {
        return facade.moveAccessGroupUp(bookingGroupKey, scope);
    }

}
