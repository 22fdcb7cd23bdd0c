/*
 * Acts as the top-level controller of the staff group screen. It creates the model and
 * StaffGroupsView, points the model's scope at the global booking tree and loads the groups. Each
 * generic group operation from the base controller then maps to the matching staff-group call on
 * GroupFacade. Editing a single group goes to a new StaffGroupController opened over the view's
 * shell. All facade operations except createGroup return the full staff group DTO list for the
 * scope, and createGroup returns an int key.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.FullStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.StaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * StaffGroupsController is the outer most controller for handling the StaffGroups of eClub (client).
 *
 */
public class StaffGroupsController extends GroupsController<StaffGroupsModel, FullStaffGroupDTO, StaffGroupDTO, StaffGroupCreateDTO, StaffGroupUpdateDTO, GroupFacade> {

	private final StaffGroupsView view;
	
	/**
	 * Create a StaffGroupsController and StaffGroupsView.
	 * @param parent The composite holding the view
	 */
	public StaffGroupsController(Composite parent) {
		// The model must exist before the view, because the view is built against this controller
		// and its model.
		super(new StaffGroupsModel());
		this.view = new StaffGroupsView(parent, this);
		// The scope is set before updateDTOs, so the load that follows already uses the global
		// booking tree. initController runs last, once the view and model are in place.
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
		// Supplies the staff group edit action to the base controller, where the resource groups
		// use their own action.
		return Actions.EDIT_STAFF_GROUP;
	}
	
	@Override
	public StaffGroupsView getView() {
		return view;
	}

	@Override
	public TreeType getTreeType() {
		// Matches the tree type that the constructor reads from the global scope provider.
		return TreeType.BOOKING;
	}
	
	@Override
	protected StaffGroupController getScopeStructureController(ViewMode viewMode, boolean override, Scope outerScope) {
		// Each call builds a new controller and its dialog parented to the view's shell, so no
		// dialog state carries over between edits.
		return new StaffGroupController(getView().getShell(), this, viewMode, override, outerScope);
	}
	
	@Override
	protected List<FullStaffGroupDTO> getFullGroupDTOs(GroupFacade facade, Scope scope) throws EJBException {
		return facade.getFullStaffGroups(scope);
	}
	
	@Override
	public int createGroup(GroupFacade facade, StaffGroupCreateDTO createDTO) throws EJBException {
		// Returns the new group's int key, unlike the other operations here, which return a list
		// of groups.
		return facade.createStaffGroup(createDTO);
	}

	@Override
	protected List<FullStaffGroupDTO> inactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
		return facade.inactivateStaffGroup(groupKey, scope);
	}

	@Override
	protected List<FullStaffGroupDTO> reactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
		return facade.reactivateStaffGroup(groupKey, scope);
	}

	@Override
	protected List<FullStaffGroupDTO> delete(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
		return facade.deleteStaffGroup(groupKey, scope);
	}
	
	@Override
	public List<FullStaffGroupDTO> updateGroup(GroupFacade facade, StaffGroupDTO oldDTO, StaffGroupUpdateDTO updateDTO, Scope scope) throws EJBException {
		return facade.updateStaffGroup(oldDTO, updateDTO, scope);
	}
	
	@Override
	protected List<FullStaffGroupDTO> deleteOverride(GroupFacade facade, int groupKey, Scope scope) throws EJBException {
		return facade.deleteStaffGroupOverride(groupKey, scope);
	}

	@Override
	protected List<FullStaffGroupDTO> moveUp(GroupFacade facade, int groupKey, Tree tree, Scope scope) throws EJBException {
		return facade.moveStaffGroupUp(groupKey, scope);
	}
}
