package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.EasyExtractWizardAction;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.ToDoDTO;
import dk.talnotia.eclub.person.ToDoFacade;
import dk.talnotia.eclub.person.ToDoFindDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.ExtractApplyFacade;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the ToDo manager.
 *
 */
public final class ToDoListController extends BaseController<ToDoListModel>
{

	/** Logger instance. */
	private static final Logger log = LoggerFactory.getLogger(ToDoListController.class);

	/** The view associated with this controller. */
	private final ToDoListView view;

	/**
	 * Create a new to do list controller.
	 *
	 * @param parent the parent composite
	 * @param model the model
	 */
	public ToDoListController(final Composite parent, final ToDoListModel model)
	{
		// The branch below treats a null argument as a fresh model and writes its defaults through
		// getModel(); a non-null model keeps its own filter state.
		super(model);

		//Set default selections for a fresh model
		if (model == null)
		{
			// The scope is preset to the current center only for users holding VIEW_CENTER_TODOS
			// there; otherwise it stays empty, and the IN_CENTER view then loads nothing because
			// loadToDos returns early on a null scope.
			if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_CENTER_TODOS,
					      DataCache.getCenter()))
			{
				getModel().scope.set(DataCache.getCenter());
			}

			// Assigned-to-me with the "all" group dummy is the default view; loadToDos treats that
			// dummy as no group filter, so the first load can also be cached in the session.
			getModel().selectedViewType.set(ToDoViewType.ASSIGNED_TO_ME);
			getModel().selectedToDoGroup.set(DummyValueFactory.getTodoGroupAll());
		}

		//Load initial data
		this.loadToDoGroups();
		// Groups and to-dos are put into the model before the view is created, so the view starts
		// out with data.
		this.loadToDos();

		//Create view
		this.view = new ToDoListView(parent, this);

		//Then initialize
		this.initController();

	}

	@Override
	protected void postInitController()
	{
		// loadedToDo is cleared first so the call below leaves it empty unless exactly one row is
		// selected.
		getModel().loadedToDo.set(null);
		this.loadSelectedTodo();
	}

	@Override
	public ToDoListModel createNewModel()
	{
		return new ToDoListModel();
	}

	@Override
	public ToDoListView getView()
	{
		return this.view;
	}

	@Override
	protected void initListeners()
	{
		// The base listeners are kept, and a reload listener is added on top of them.
		super.initListeners();

		//Reload to dos when a filter has been changed.
		IFieldListener<Object> reloadListener = new IFieldListener<Object>()
		{
			@Override
			public void valueChanged(final Object oldValue, final Object newValue)
			{
				ToDoListController.this.loadToDos();
			}
		};

		getModel().assignedTo.addListener(reloadListener);
		getModel().regarding.addListener(reloadListener);
		getModel().showCompleted.addListener(reloadListener);
		getModel().selectedViewType.addListener(reloadListener);
		getModel().selectedToDoGroup.addListener(reloadListener);
		getModel().scope.addListener(reloadListener);
	}

	/**
	 * Load the to dos.
	 */
	void loadToDos()
	{
		ToDoViewType viewType = getModel().selectedViewType.get();
		// Stays true only for the plain assigned-to-me search; any group, key or completed filter
		// clears it so a partial list never replaces the session cache.
		boolean myTodoList = false;
		//Get the logged in person.
		final PersonKey loggedInPersonKey = SecurityHandlerManager.getInstance().
				  getCurrent().getPerson().getPersonKey();

		//Prepare find dto.
		final ToDoFindDTO findDTO = new ToDoFindDTO();
		// Only one branch applies; a view type matching none of them adds no person or scope
		// criterion.
		if (viewType == ToDoViewType.ASSIGNED_TO_ME)
		{
			findDTO.setAssignedTo(loggedInPersonKey);
			myTodoList = true;
		}
		else if (viewType == ToDoViewType.CREATED_BY_ME)
		{
			findDTO.setCreatedBy(loggedInPersonKey);
		}
		else if (viewType == ToDoViewType.ASSIGNED_TO)
		{
			PersonDTO assignedTo = getModel().assignedTo.get();
			// Returning here skips the server call and leaves the previous list and selection
			// untouched until a person is chosen.
			if (assignedTo == null)
			{
				return;
			}
			findDTO.setAssignedTo(assignedTo.getPersonKey());
		}
		else if (viewType == ToDoViewType.REGARDING)
		{
			PersonDTO regarding = getModel().regarding.get();
			if (regarding == null)
			{
				return;
			}
			findDTO.setRegarding(regarding.getPersonKey());
		}
		else if (viewType == ToDoViewType.IN_CENTER)
		{
			Scope scope = getModel().scope.get();

			if (scope == null)
			{
				return;
			}
			findDTO.setSelectedScope(scope);
		}

		// A null group or the "all" dummy adds no group criterion.
		if (getModel().selectedToDoGroup.get() != null
				  && !getModel().selectedToDoGroup.get().equals(DummyValueFactory.getTodoGroupAll()))
		{
			log.debug("look for group: " + getModel().selectedToDoGroup.get().getKey());
			findDTO.setTodoGroupId(getModel().selectedToDoGroup.get().getKey());
			myTodoList = false;
		}

		if (getModel().toDoKey.get() != null && !getModel().toDoKey.get().isEmpty())
		{
			log.debug("look for key: " + getModel().toDoKey.get());
			findDTO.setKey(new FederatedIntegerKey(getModel().toDoKey.get(), LoginNameType.TODO));
			myTodoList = false;
		}

		// Completed to-dos are excluded from the search unless showCompleted is set.
		if (getModel().showCompleted.get())
		{
			myTodoList = false;
			findDTO.setIncludeCompleted(true);
		}

		List<ToDoListDTO> todos = FacadeCaller.callFacade(ToDoFacade.class, "Loading todos",
				  new IFacadeCallerProvider<ToDoFacade, List<ToDoListDTO>>()
		{
			@Override
			public List<ToDoListDTO> callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				return facade.findToDos(findDTO);
			}
		}
);
		//Cache todos
		if (myTodoList)
		{
			// Only the unfiltered assigned-to-me result is stored in the active session.
			SessionHandler.getInstance().getActiveSession().setTodos(todos);
		}

		//Find new selected todos, which are the same as the old one
		List<ToDoListDTO> oldSelected = getModel().selectedToDos.get();
		getModel().toDos.set(todos);

		//If old selected todos, try to set them again if they are still in the list.
		if (oldSelected != null)
		{
			// Selected rows are matched by key, and the new row objects are used in new-list
			// order, e.g. old selection keys {7, 3} against new keys 1, 3, 5, 7 gives [row 3, row
			// 7]; keys no longer listed drop out.
			List<ToDoListDTO> newSelected = new ArrayList<>();
			for (ToDoListDTO nTodo : todos)
			{
				for (ToDoListDTO oTodo : oldSelected)
				{
					if (oTodo.getKey().equals(nTodo.getKey()))
					{
						newSelected.add(nTodo);
						break; //goto next nTodo
					}
				}
			}
			getModel().selectedToDos.set(newSelected);
		}
	}

	/**
	 * Close the to doList.
	 */
	public void close()
	{
		// Guards both the view and its shell against disposal before closing the shell.
		if (!this.getView().isDisposed())
		{
			if ( getView().getShell().isDisposed())
			{
			    return;
			}
			this.getView().getShell().close();
		}
	}

	/**
	 * Do action create.
	 */
	public void actionCreate()
	{
		// After a create that was not cancelled, the list is reloaded and the new row is selected
		// by its key.
		ToDoController subController = new ToDoController(this, this.view.getShell(), ViewMode.CREATE);
		subController.open();
		if (!subController.wasCancelled())
		{
			loadToDos();
			// If the view was disposed while the dialog was open, the reselection is skipped.
			if (subController.getView().isDisposed())
			{
				return;
			}

			for (ToDoListDTO todo : getModel().toDos.get())
			{
				if (subController.getKey().equals(todo.getKey()))
				{
					getModel().selectedToDos.set(Collections.singletonList(todo));
					break;
				}
			}
		}
	}

	/**
	 * Load the to do groups.
	 */
	private void loadToDoGroups()
	{

		Collection<ToDoGroupDTO> groups = FacadeCaller.callFacade(GroupFacade.class, "Loading groups",
				  new IFacadeCallerProvider<GroupFacade, Collection<ToDoGroupDTO>>()
		{
			@Override
			public Collection<ToDoGroupDTO> callFacade(final GroupFacade facade) throws javax.ejb.EJBException
			{
				// Only the groups available in the current center are offered.
				return facade.getAvailableToDoGroups(DataCache.getCenter().getId());
			}
		}
);

		getModel().toDoGroups.set(groups);

	}

	/**
	 * Do action edit.
	 */
	public void actionEdit()
	{
		// The dialog edits loadedToDo, which loadSelectedTodo fills only when exactly one row is
		// selected.
		ToDoController toDoController = new ToDoController(this.view.getShell(), ViewMode.EDIT);
		toDoController.init(getModel().loadedToDo.get());
		toDoController.open();
		//Load new to dos.
		if (!toDoController.wasCancelled())
		{
			this.loadToDos();
		}
	}

	/**
	 * Get todo keys for selected todos.
	 *
	 * @return todo keys, or empty if none selected
	 */
	private List<FederatedIntegerKey> getTodoKeys()
	{
		// Keys are collected in selection order; an empty selection gives an empty list.
		List<FederatedIntegerKey> keys = new ArrayList<>();
		for (ToDoListDTO todo : getModel().selectedToDos.get())
		{
			keys.add(todo.getKey());
		}
		return keys;
	}
       
	/**
	 * Do action halt.
	 */
	public void actionHalt()
	{
		// Halt, add comment, reject, complete and reassign all follow one pattern: the facade call
		// gets the selected keys and the current comment, then the list is reloaded and the
		// comment is cleared so it is not reused by the next action.
		FacadeCaller.callFacade(ToDoFacade.class, "Halting todos",
				  new IFacadeCaller<ToDoFacade>()
		{
			@Override
			public void callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				facade.haltAll(getTodoKeys(), getModel().comment.get());
			}
		}
);
		this.loadToDos();
		getModel().comment.set(null);
	}

        
        	/**
	 * Do action add comment.
	 */
	public void actionAddComment()
	{
		FacadeCaller.callFacade(ToDoFacade.class, "Add comment",
				  new IFacadeCaller<ToDoFacade>()
		{
			@Override
			public void callFacade(final ToDoFacade facade) throws EJBException
			{
				// Adds the same comment to every selected to-do without changing their state.
				facade.addCommentToAll(getTodoKeys(), getModel().comment.get());
			}
		}
);
		this.loadToDos();
		getModel().comment.set(null);
	}
        
	/**
	 * Do action reject.
	 */
	public void actionReject()
	{
		FacadeCaller.callFacade(ToDoFacade.class, "Rejecting todos",
				  new IFacadeCaller<ToDoFacade>()
		{
			@Override
			public void callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				facade.rejectAll(getTodoKeys(), getModel().comment.get());
			}
		}
);
		this.loadToDos();
		getModel().comment.set(null);
	}

	/**
	 * Do action complete.
	 */
	public void actionComplete()
	{
		FacadeCaller.callFacade(ToDoFacade.class, "Completing todos",
				  new IFacadeCaller<ToDoFacade>()
		{
			@Override
			public void callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				facade.markAllAsComplete(getTodoKeys(), getModel().comment.get());
			}
		}
);

		this.loadToDos();
		getModel().comment.set(null);
	}

	/**
	 * Do action reassign.
	 */
	public void actionReassign()
	{
		FacadeCaller.callFacade(ToDoFacade.class, "Reassigning todos",
				  new IFacadeCaller<ToDoFacade>()
		{
			@Override
			public void callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				// The new assignee comes from reassignedTo and is sent as its federated key.
				facade.reassignAll(getTodoKeys(), getModel().reassignedTo.get().getFederatedIntegerKey(), getModel().
						  comment.get());
			}
		}
);

		this.loadToDos();
		getModel().comment.set(null);
	}

	/**
	 * Do action view externally.
	 */
	public void actionViewExternally()
	{
		List<ToDoListDTO> list = getModel().selectedToDos.get();

		// Works only when exactly one row is selected; otherwise it does nothing.
		if (list.size() != 1)
		{
			return;
		}
		SimplePersonDTO regarding = list.get(0).getRegarding();
		if (regarding == null)
		{
			return;
		}

		// The regarding party is looked up in the person cache to decide between the company view
		// and the person summary.
		PersonBasedDTO payer = PersonDataCache.getInstance().getPersonBasedDTO(regarding.getKey());
		if ( payer.isCompany())
		{
			new OpenCompanyAction((CompanyDTO) payer).runIfValid();
		}
		else
		{
			// The person branch uses loadedToDo's regarding, which matches the single selected row
			// once loadSelectedTodo has run for it.
			new OpenPersonSummaryAction(getModel().loadedToDo.get().getRegarding()).runIfValid();
		}
	}

	/**
	 * Action handler for the 'extract by easyExtract' action.
	 */
	protected void actionExtractByEasyExtract()
	{
		// Both extract wizards use the customer to-do apply plugin and target persons; a
		// successful run may have changed to-dos, so the list is reloaded.
		EasyExtractWizardAction action = new EasyExtractWizardAction(this.view.getShell(), getApplyPlugin(),
				  Collections.
				  singletonList(TargetType.
						  TARGET_TYPE_PERSON));
		boolean success = action.runIfValid();

		//If the action was successful, we need to reload the to dos.
		if (success)
		{
			loadToDos();
		}
	}

	/**
	 * Action handler for the 'extract by extract' action.
	 */
	protected void actionExtractByExtract()
	{
		ExtractWizardAction action = new ExtractWizardAction(this.view.getShell(), getApplyPlugin(), Collections.
				  singletonList(TargetType.TARGET_TYPE_PERSON));
		boolean success = action.runIfValid();

		//If the action was successful, we need to reload the to dos.
		if (success)
		{
			loadToDos();
		}
	}
        
	/**
	 * Gets the apply plugin.
	 *
	 * @return the apply plugin
	 */
	private PluginDescriptor getApplyPlugin()
	{
		//Load the apply plugins.
		PluginDescriptor applyPlugin = FacadeCaller.callFacade(ExtractApplyFacade.class, "Loading todos",
				  new IFacadeCallerProvider<ExtractApplyFacade, PluginDescriptor>()
		{
			@Override
			public PluginDescriptor callFacade(final ExtractApplyFacade facade) throws javax.ejb.EJBException
			{
				// Fetched fresh from the server each time an extract wizard opens.
				return facade.getCustomerTodoPlugin();
			}
		}
);

		return applyPlugin;
	}

	/**
	 * Load a single to do
	 *
	 * @param key the to do key
	 */
	private ToDoDTO load(final FederatedIntegerKey key)
	{
		return FacadeCaller.callFacade(ToDoFacade.class, "Loading todos",
				  new IFacadeCallerProvider<ToDoFacade, ToDoDTO>()
		{
			@Override
			public ToDoDTO callFacade(final ToDoFacade facade) throws javax.ejb.EJBException
			{
				return facade.getToDoDTO(key);
			}
		}
		);
	}

	/**
	 * Load selected to do.
	 */
	public void loadSelectedTodo()
	{
		// With exactly one selected row the full to-do is loaded; with none or several, loadedToDo
		// is set to null so no single-to-do detail is held.
		if (getModel().selectedToDos.get() != null  && getModel().selectedToDos.get().size() == 1)
		{
			ToDoDTO load = load(getModel().selectedToDos.get().get(0).getKey());
			getModel().loadedToDo.set(load);
		}
		else
		{
			getModel().loadedToDo.set(null);

		}

	}
}
