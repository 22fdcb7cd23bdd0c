/*
 * Adapts the generic GroupsController to activity groups, binding it to ActivityGroupsModel,
 * ActivityGroupsView and GroupFacade. The constructor creates the model through super, builds the
 * view with itself as controller, sets the model scope to the global booking tree, and then calls
 * updateDTOs and initController. Each facade hook forwards one call to the matching GroupFacade
 * method and returns its result unchanged.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.ActivityGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.FullActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ActivityGroupsController extends GroupsController<ActivityGroupsModel,FullActivityGroupDTO,ActivityGroupDTO,ActivityGroupCreateDTO,ActivityGroupUpdateDTO,GroupFacade> {
    private final ActivityGroupsView view;

    /**
     * The scope is set before updateDTOs runs, so anything that call reads from the model already
     * sees the booking tree. getTreeType below reports the same tree type.
     */
    public ActivityGroupsController(final Composite parent) {
        super(new ActivityGroupsModel());
        view = new ActivityGroupsView(parent,this);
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
        return Actions.EDIT_BOOKING_GROUP;
    }

    @Override
    public ActivityGroupsView getView() {
        return view;
    }

    @Override
    public TreeType getTreeType() {
        return TreeType.BOOKING;
    }

    /**
     * Each call creates a new ActivityGroupController whose parent is the shell of this
     * controller's view, passing on the mode, the override flag and the outer scope.
     */
    @Override
    protected ActivityGroupController getScopeStructureController(final ViewMode viewMode, boolean override, final Scope outerScope) {
        return new ActivityGroupController(getView().getShell(),this,viewMode,override,outerScope);
    }

    @Override
    protected List<FullActivityGroupDTO> getFullGroupDTOs(GroupFacade facade, Scope scope) throws EJBException {
        return facade.getFullActivityGroups(scope);
    }

    @Override
    public int createGroup(GroupFacade facade, ActivityGroupCreateDTO activityGroupCreateDTO) throws EJBException {
        return facade.createActivityGroup(activityGroupCreateDTO);
    }

    /**
     * Inactivate, reactivate, delete, update, deleteOverride and moveUp each return the facade's
     * list of FullActivityGroupDTO for the given scope.
     */
    @Override
    protected List<FullActivityGroupDTO> inactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.inactivateActivityGroup(groupKey, scope);
    }

    @Override
    protected List<FullActivityGroupDTO> reactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.reactivateActivityGroup(groupKey, scope);
    }

    @Override
    protected List<FullActivityGroupDTO> delete(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deleteActivityGroup(groupKey, scope);
    }

    @Override
    public List<FullActivityGroupDTO> updateGroup(GroupFacade facade, ActivityGroupDTO oldActivityGroupDTO, ActivityGroupUpdateDTO activityGroupUpdateDTO, Scope scope) throws EJBException {
        return facade.updateActivityGroup(oldActivityGroupDTO, activityGroupUpdateDTO, scope);

    }

    @Override
    protected List<FullActivityGroupDTO> deleteOverride(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
        return facade.deleteActivityGroupOverride(groupKey, scope);
    }

    @Override
    protected List<FullActivityGroupDTO> moveUp(GroupFacade facade, int groupKey, Tree tree, Scope scopes) throws EJBException {
        return facade.moveActivityGroupUp(groupKey, scopes);
    }
}
