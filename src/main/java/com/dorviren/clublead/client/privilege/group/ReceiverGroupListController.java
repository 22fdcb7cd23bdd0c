/*
 * Drives a list screen of receiver groups of one type. The constructor seeds the model with the
 * type and the current center as scope, builds the view and loads the list. Loading goes through
 * ReceiverGroupFacade and writes the result into the model, which the view shows, and any change
 * to scope or includeBlocked triggers a reload. Add, edit, view and copy open a modal
 * ReceiverGroupController and, except view, reload after a dialog that was not cancelled. Block
 * and unblock call the facade directly and then reload, keeping the selection matched by key.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.ReceiverGroupFacade;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * The Controller used in Target Group/List
 * 
 */
public final class ReceiverGroupListController extends BaseController<ReceiverGroupListModel> {

	private final ReceiverGroupListView view;

	/**
	 * Constructor
	 * 
	 * @param type
	 *            the selected ReceiverGroupType. The interface for
	 *            ReceiverGroupList is determined by the type.
	 */
	public ReceiverGroupListController(Composite parent, ReceiverGroupType type) {
		super(new ReceiverGroupListModel());
		// Type and scope are set before the view is built, because the view's widget-building code
		// reads type and calls methods on it.
		getModel().type.set(type);
		getModel().scope.set(DataCache.getCenter());
		this.view = new ReceiverGroupListView(parent, this);
		// initController runs first so that the scope and includeBlocked listeners are registered.
		// The explicit load then does the first fetch, because scope was set above before any
		// listener existed.
		initController();
		loadReceiverGroups();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().scope.addListener((oldValue, newValue) -> loadReceiverGroups());
		getModel().includeBlocked.addListener((oldValue, newValue) -> loadReceiverGroups());
	}

	private void loadReceiverGroups() {
		// With no scope there is nothing to query, so the list in the model is left as it is.
		if (getModel().scope.get() == null) {
			return;
		}

		// The selection is captured before the refresh so it can be matched by key against the
		// newly fetched DTO instances.
		ReceiverGroupDTO selected = getModel().selectedReceiverGroup.get();

		ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		// If the facade throws EJBException, the error goes to the shared handler and the previous
		// list stays in the model. The facade is released in either case.
		try {
			List<ReceiverGroupDTO> receiverGroups = facade.getReceiverGroups(getModel().type.get(), getModel().scope.get(), getModel().includeBlocked.get());

			// Clearing first means the list field goes through a change even when the fetched list
			// equals the current one.
			getModel().receiverGroups.set(null);
			getModel().receiverGroups.set(receiverGroups);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

		// Re-selects the fresh DTO whose key matches the old selection. For example, a selected
		// key 7 picks the newly fetched group with key 7, so the conditions see its current
		// blocked state. If no group matches, the old selection object stays.
		if (selected != null) {
			Collection<ReceiverGroupDTO> groups = getModel().receiverGroups.get();
			for (ReceiverGroupDTO group : groups) {
				if (group.getKey().equals(selected.getKey())) {
					getModel().selectedReceiverGroup.set(group);
				}
			}
		}
	}

	@Override
	public ReceiverGroupListView getView() {
		return view;
	}

	public void actionAdd() {
		// Create subcontroller, init, open dialog and wait for close.
		final ReceiverGroupController subController = new ReceiverGroupController(getView().getShell(), ViewMode.CREATE, getModel().scope.get(), getModel().type.get());
		subController.init();
		subController.open();

		// After a saved dialog, the list and selection are cleared, so the reload starts with no
		// selection and skips the reselection loop.
		if (!subController.wasCancelled()) {
			getModel().receiverGroups.set(null);
			getModel().selectedReceiverGroup.set(null);
			loadReceiverGroups();
		}
	}

	public void actionEdit() {
		// Create subcontroller, init, open dialog and wait for close.
		final ReceiverGroupController subController = new ReceiverGroupController(getView().getShell(), ViewMode.EDIT, getModel().selectedReceiverGroup.get().getScope(), getModel().selectedReceiverGroup.get().getType());
		// Edit uses the selected group's own scope and type rather than the list filter. This and
		// the other selection-based actions assume a selection, which the view's enablement
		// conditions require.
		subController.init(getModel().selectedReceiverGroup.get());
		subController.open();

		if (!subController.wasCancelled()) {
			getModel().receiverGroups.set(null);
			getModel().selectedReceiverGroup.set(null);
			loadReceiverGroups();
		}
	}

	/**
	 * Opens a read-only dialog, and nothing is reloaded afterwards.
	 */
	public void actionView() {
		// Create subcontroller, init, open dialog and wait for close.
		final ReceiverGroupController subController = new ReceiverGroupController(getView().getShell(), ViewMode.VIEW, getModel().selectedReceiverGroup.get().getScope(), getModel().selectedReceiverGroup.get().getType());
		subController.init(getModel().selectedReceiverGroup.get());
		subController.open();
	}

	/**
	 * Invokes the block operation on the facade.
	 */
	public void actionBlock() {
		final ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		try {
			// The reload runs while this facade is still held; loadReceiverGroups acquires and
			// releases its own.
			facade.blockReceiverGroup(getModel().selectedReceiverGroup.get().getKey());
			loadReceiverGroups();
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Invokes the unblock operation on the facade.
	 */
	public void actionUnblock() {
		final ReceiverGroupFacade facade = FacadeFactory.getFacade(ReceiverGroupFacade.class);
		try {
			facade.unblockReceiverGroup(getModel().selectedReceiverGroup.get().getKey());
			loadReceiverGroups();
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Creates a ReceiverGroupController in copy mode, initialised with the selected ReceiverGroupDTO.
	 */
	public void actionCopy() {
		// Copy opens in the list's current scope and type and is seeded with the selected group's
		// data.
		final ReceiverGroupController subController = new ReceiverGroupController(getView().getShell(), ViewMode.COPY, getModel().scope.get(), getModel().type.get());
		subController.init(getModel().selectedReceiverGroup.get());
		subController.open();

		if (!subController.wasCancelled()) {
			getModel().receiverGroups.set(null);
			getModel().selectedReceiverGroup.set(null);
			loadReceiverGroups();
		}
	}

}
