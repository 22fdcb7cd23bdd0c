package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.FullToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupUpdateDTO;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ToDoGroupsController extends GroupsController<ToDoGroupsModel, FullToDoGroupDTO, ToDoGroupDTO, ToDoGroupCreateDTO, ToDoGroupUpdateDTO, GroupFacade>
{
	private final ToDoGroupsView view;

	public ToDoGroupsController(Composite parent)
	{
		// The model goes to the super constructor first, and the view is then built around this
		// controller. The global members tree is stored as the scope before the first updateDTOs
		// call, and initController finishes setup.
		super(new ToDoGroupsModel());
		this.view = new ToDoGroupsView(parent, this);
		getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.MEMBERS));
		updateDTOs();
		initController();
	}
	// Interface overrides/implementations

	@Override
	protected Class<GroupFacade> getFacadeClass()
	{
		return GroupFacade.class;
	}

	@Override
	protected Actions getAction()
	{
		return Actions.EDIT_TODO_GROUP;
	}
	
	@Override
	public ToDoGroupsView getView()
	{
		return view;
	}
	@Override
	public TreeType getTreeType()
	{
		return TreeType.MEMBERS;
	}

	@Override
	protected ToDoGroupController getScopeStructureController(ViewMode viewMode, boolean override, Scope outerScope)
	{
		// A new dialog controller is created on every call, with this controller as parent and the
		// view's shell as parent shell.
		ToDoGroupController toDoGroupController = new ToDoGroupController(getView().getShell(), this, viewMode, override, outerScope);
		return toDoGroupController;
	}

	
	@Override
	protected List<FullToDoGroupDTO> getFullGroupDTOs(GroupFacade facade, Scope scope) throws EJBException
	{
		return facade.getFullToDoGroups(scope);
	}

	@Override
	public int createGroup(GroupFacade facade, ToDoGroupCreateDTO toDoGroupCreateDTO) throws EJBException
	{
		// Unlike the other operations, creation returns the facade's int result rather than a
		// refreshed list.
		return facade.createToDoGroup(toDoGroupCreateDTO);
	}

	@Override
	protected List<FullToDoGroupDTO> inactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException
	{
		return facade.inactivateToDoGroup(groupKey, scope);
	}

	@Override
	protected List<FullToDoGroupDTO> reactivate(GroupFacade facade, int groupKey, Scope scope) throws EJBException
	{
		return facade.reactivateToDoGroup(groupKey, scope);
	}

	@Override
	protected List<FullToDoGroupDTO> delete(GroupFacade facade, int groupKey, Scope scope) throws EJBException
	{
		return facade.deleteToDoGroup(groupKey, scope);
	}

	@Override
	public List<FullToDoGroupDTO> updateGroup(GroupFacade facade, ToDoGroupDTO oldToDoGroupDTO, ToDoGroupUpdateDTO toDoGroupUpdateDTO,Scope scope) throws EJBException
	{
		return facade.updateToDoGroup(oldToDoGroupDTO, toDoGroupUpdateDTO, scope);
	}

	@Override
	protected List<FullToDoGroupDTO> deleteOverride(GroupFacade facade, int toDoGroupKey, Scope scope) throws EJBException
	{
		return facade.deleteToDoGroupOverride(toDoGroupKey, scope);
	}

	@Override
	protected List<FullToDoGroupDTO> moveUp(GroupFacade facade, int toDoGroupKey, Tree tree,Scope scope) throws EJBException
	{
		return facade.moveToDoGroupUp(toDoGroupKey,scope);
	}
	
}
