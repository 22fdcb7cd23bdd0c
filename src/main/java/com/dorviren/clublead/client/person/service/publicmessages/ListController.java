/*
 * Drives the public-messages screen. It creates ListView first, then a DetailController placed
 * inside the view's main composite, and only then loads the messages. The detail controller must
 * exist before any load, because the selection listener calls it. loadMessages picks a scope from
 * the user's role, fetches the list with a blocking facade call, replaces the model list and
 * restores the previous selection by id. Selection changes are routed to the detail side as clear,
 * edit or read-only view. reload, from Reloadable, reruns the load on the reload path.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.ViewUpdatingFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeSelectionController;
import com.dorviren.clublead.server.publicmessages.PublicMessageDTO;
import com.dorviren.clublead.server.publicmessages.PublicMessagesFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ListController extends BaseController<ListModel> implements Reloadable
{
	private final static Logger log = LoggerFactory.getLogger(ListController.class);

	private final ListView view;
	private DetailController detailController;

	public ListController(final Composite parent, final Composite titleComposite)
	{
		super(new ListModel());

		view = new ListView(parent, this, titleComposite);
		initController();

		detailController = new DetailController(view.getMainView(), this);
		loadMessages(false);
	}

	void loadMessages(final boolean isReload)
	{
		final Scope scope;

		// A user holding the manage role anywhere sees messages from the highest scope they can
		// reach in the SYSTEM tree. Any other user sees only the current center.
		final boolean hasAnyScope = SecurityHandlerManager.getInstance().getCurrent().hasRoleInAnyScope(Actions.MANAGE_PUBLIC_MESSAGES);
		if (hasAnyScope)
		{
			scope = SecurityHandlerManager.getInstance().getSecurityResolver().getHighestAccessibleScopeForRole(Actions.MANAGE_PUBLIC_MESSAGES, TreeType.SYSTEM);
		}
		else
		{
			scope = DataCache.getCenter();
		}

		final List<PublicMessageDTO> list;
		// A null scope gives an empty list and no server call.
		if (scope == null)
		{
			list = Collections.emptyList();
		}
		else
		{
			final PublicMessagesFacade facade = FacadeClient.blocking(PublicMessagesFacade.class, "Getting messages from server");
			list = facade.list(scope, false);
		}

		// The old selection is read before the list is replaced, so it can be matched by id
		// afterwards.
		final PublicMessageDTO old = getModel().selectedMessage.get();
		getModel().messages.set(list);

		if (old != null)
		{
			for (PublicMessageDTO publicMessageDTO : getModel().messages.get())
			{
				// Matches by id so the freshly loaded instance replaces the stale one. The first
				// match ends the method; if the old message is gone, selectedMessage keeps its old
				// value.
				if (publicMessageDTO.getId() == old.getId())
				{
					if (isReload)
					{
						// The reload path uses forceSet; the first load uses plain set.
						getModel().selectedMessage.forceSet(publicMessageDTO);
					}
					else
					{
						getModel().selectedMessage.set(publicMessageDTO);
					}
					return;
				}
			}
		}
	}

	@Override
	protected void initListeners()
	{
		getModel().selectedMessage.addListener(new ViewUpdatingFieldListener<PublicMessageDTO>()
		{
			@Override
			protected void updateViewOnValueChange(final PublicMessageDTO oldValue, final PublicMessageDTO newValue)
			{
				// A cleared selection resets the detail side to VIEW mode.
				if (newValue == null)
				{
					detailController.clear(ViewMode.VIEW);
				}
				else
				{
					// The role is checked in the message's own scope. Managers get edit; others
					// get a read-only view.
					boolean hasRole = SecurityHandlerManager.getInstance().getSecurityResolver().hasRoleInScope(Actions.MANAGE_PUBLIC_MESSAGES, newValue.getScope());
					if (hasRole)
					{
						detailController.edit(newValue);
					}
					else
					{
						detailController.view(newValue);
					}
				}
			}
		});
	}

	@Override
	public void reload()
	{
		loadMessages(true);
	}

	@Override
	public ListView getView()
	{
		return view;
	}

	void actionDeleteMessage()
	{
		log.warn("Delete confirmed");
	}

	void actionCreateMessage()
	{
		final Scope highestAccessibleScopeForRole = SecurityHandlerManager.getInstance().getSecurityResolver().getHighestAccessibleScopeForRole(Actions.MANAGE_PUBLIC_MESSAGES, TreeType.SYSTEM);
		// Opens scope selection on the SYSTEM tree, given the highest scope the user can reach for
		// the role and the current center.
		final ScopeSelectionController controller = new ScopeSelectionController(getView().getShell(), //
				TreeType.SYSTEM, //
				highestAccessibleScopeForRole, //
				DataCache.getCenter(), //
				null, //
				null);
		controller.open();

		if (!controller.wasCancelled())
		{
			// The selection is cleared first: its listener calls detailController.clear, so doing
			// this after createNew would wipe the new form.
			getModel().selectedMessage.set(null);

			final Scope selectedScope = controller.getSelectedScope();
			detailController.createNew(selectedScope);
		}
	}
}
