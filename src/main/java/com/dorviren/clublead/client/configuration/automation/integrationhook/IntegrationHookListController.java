/*
 * Drives a screen that lists integration hooks for a chosen scope. The constructor builds the
 * view, runs initController and then loads the list once. After that, changes to the model's scope
 * or include-inactive flag reload the list through field listeners. Add and edit open an edit
 * dialog, while activate, inactivate and delete call the integration facade directly; each of
 * these reloads when it goes through. A reload remembers the selected hook's ID, replaces the hook
 * collection and reselects the hook with the same ID if it is still listed.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookListItemDTO;
import com.dorviren.server.integration.IntegrationFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for managing the list of integration hooks.
 */
public final class IntegrationHookListController extends BaseController<IntegrationHookListModel>
{
	private static final Logger LOG = Logger.getLogger(IntegrationHookListController.class);

	private final IntegrationHookListView	view;

	/**
	 * Create a new controller.
	 * 
	 * @param parent
	 *            Parent composite
	 * @param model
	 *            Model to use
	 */
	public IntegrationHookListController(Composite parent, IntegrationHookListModel model)
	{
		super(model);
		this.view = new IntegrationHookListView(parent, this);
		initController();
		// Runs after initController, so the scope and include-inactive listeners are already
		// attached when this first load fills the model.
		loadHooks();
	}

	/**
	 * Create and initialize the model.
	 */
	@Override
	protected IntegrationHookListModel createNewModel()
	{
		final IntegrationHookListModel model;
		final Scope defaultScope;

		model = new IntegrationHookListModel();

		// Default scope is center
		defaultScope = DataCache.getCenter();
		// The center from DataCache is the starting scope; if it were null, loadHooks would do
		// nothing until a scope is picked.
		model.scope.set(defaultScope);

		return model;
	}

	/**
	 * Initialize Model Listeners.
	 */
	@Override
	protected void initListeners()
	{
		super.initListeners();

		// Every scope change triggers a reload; setting the scope to null also fires this, but
		// loadHooks then returns at once.
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			@Override
			public void valueChanged(Scope oldValue, Scope newValue)
			{
				loadHooks();
			}
		});

		getModel().includeInactive.addListener(new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue)
			{
				loadHooks();
			}
		});
	}

	/**
	 * Get view
	 */
	@Override
	public IntegrationHookListView getView()
	{
		return view;
	}

	/**
	 * Load the available integration hooks.
	 */
	private void loadHooks()
	{
		// With no scope there is nothing to query, so the current hook list and selection are left
		// as they are.
		if (getModel().scope.isNull())
		{
			return;
		}

		try
		{
			final Collection<IntegrationHookListItemDTO> hooks;
			final IntegrationHookId selectedId;

			// The ID is taken before the collection is replaced, so the same hook can be found
			// again among the new DTO objects by ID equality rather than by object identity.
			selectedId = getModel().selectedHook.isNull() ? null : getModel().selectedHook.get().getId();
			// A blocking facade call with the scope key and the include-inactive flag; on
			// EJBException the system handler is invoked and the model's hooks stay unchanged.
			hooks = FacadeClient.blocking(IntegrationFacade.class).getIntegrationHookListItems(
					getModel().scope.getScopeKey(), getModel().includeInactive.get());
			getModel().hooks.set(hooks);
			// Example: hook 7 is selected and is still returned, so selectedHook becomes the new
			// DTO for 7. If 7 is gone, for instance after inactivation while inactive hooks are
			// hidden, selectedHook is not touched here.
			setSelected(selectedId);
		}
		catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Select the hook in the list with the given ID.
	 * 
	 * @param selectedId
	 *            ID of hook to select
	 */
	private void setSelected(IntegrationHookId selectedId)
	{
		if (selectedId == null)
		{
			return;
		}

		// The first hook whose ID equals selectedId is selected; with no match, the selection is
		// left unchanged.
		for (IntegrationHookListItemDTO hook : getModel().hooks.get())
		{
			if (selectedId.equals(hook.getId()))
			{
				getModel().selectedHook.set(hook);
				break;
			}
		}
	}

	/**
	 * Add an integration hook.
	 */
	public void addHook()
	{
		final IntegrationHookEditController controller;

		// A new hook is created in the currently chosen scope; the view enables add only when a
		// scope is set.
		controller = new IntegrationHookEditController(view.getShell(), getModel().scope.getScopeKey());
		controller.open();
		if (!controller.wasCancelled())
		{
			loadHooks();
			// The reload comes first so the new hook is already in the list when it is selected by
			// the ID the dialog's model holds.
			setSelected(controller.getModel().id.get());
		}
	}

	/**
	 * Edit an integration hook.
	 */
	public void editHook()
	{
		final IntegrationHookEditController controller;

		// Needs a selected hook; the view's edit action and button are enabled only when
		// selectedHook is not null.
		controller = new IntegrationHookEditController(view.getShell(), getModel().selectedHook.get().getId());
		controller.open();
		if (!controller.wasCancelled())
		{
			loadHooks();
		}
	}

	/**
	 * Inactivate an integration hook.
	 */
	public void inactivate()
	{
		// This call sits outside any try block, so an EJBException escapes and the reload below is
		// skipped.
		FacadeClient.blocking(IntegrationFacade.class).inactivateIntegrationHook(getModel().selectedHook.get().getId());

		loadHooks();
	}

	/**
	 * Re-activate an integration hook.
	 */
	public void activate()
	{
		FacadeClient.blocking(IntegrationFacade.class).activateIntegrationHook(getModel().selectedHook.get().getId());

		loadHooks();
	}

	/**
	 * Delete an integration hook.
	 */
	public void delete()
	{
		// If the user declines the confirmation, nothing is deleted and the list is not reloaded.
		if (!DialogFactory.openConfirmDialog("dialogDeleteIntegrationHook"))
		{
			return;
		}

		FacadeClient.blocking(IntegrationFacade.class).deleteIntegrationHook(getModel().selectedHook.get().getId());

		loadHooks();
	}
}
