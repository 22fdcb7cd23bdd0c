/*
 * Drives the sanction list screen. It owns the list model, creates its view, and keeps
 * model.sanctions in step with the server through reload(). A change to scope or includeDeleted
 * calls reload(), as does each add or edit that is not cancelled and each state change; reload()
 * asks PrivilegeSanctionFacade for the sanctions of the current scope. The view's action
 * conditions read the isSelected* checks, and the action methods act on model.selectedSanction, so
 * both need a row to be selected.
 */
package com.dorviren.clublead.client.privilege.sanction;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeSanctionFacade;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSanctionListController extends
		BaseController<PrivilegeSanctionListModel>
{
	private static final Logger log = LoggerFactory
			.getLogger(PrivilegeSanctionListController.class);
	private final PrivilegeSanctionListView view;

	public PrivilegeSanctionListController(final Composite parent)
	{
		super(new PrivilegeSanctionListModel());
		// The screen starts on the scope returned by DataCache.getCenter(). This is set before the
		// view exists and before initController(), and the explicit reload() below performs the
		// first fetch.
		getModel().scope.set(DataCache.getCenter());
		view = new PrivilegeSanctionListView(parent, this);
		initController();
		reload();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Both filters refetch on change: picking a new scope or toggling the deleted checkbox
		// calls reload(), which replaces model.sanctions.
		getModel().scope
				.addListener(new IFieldListener<Scope>()
				{
					@Override
					public void valueChanged(final Scope oldValue,
							final Scope newValue)
					{
						reload();
					}
				});
		getModel().includeDeleted
				.addListener(new IFieldListener<Boolean>()
				{
					@Override
					public void valueChanged(final Boolean oldValue,
							final Boolean newValue)
					{
						reload();
					}
				});
	}

	@Override
	public PrivilegeSanctionListView getView()
	{
		return view;
	}

	/**
	 * Fetches the sanctions for the current scope, passing includeDeleted through to the facade,
	 * and stores the result in model.sanctions. With no scope it does nothing and the old list
	 * stays. An EJBException goes to SystemExceptionHandler and also leaves the list unchanged.
	 * The facade is released in finally, whether or not the call fails.
	 */
	private void reload()
	{
		if (getModel().scope.get() != null)
		{
			final PrivilegeSanctionFacade facade = FacadeFactory
					.getFacade(PrivilegeSanctionFacade.class);
			try
			{
				final List<PrivilegeSanctionDTO> sanctions = facade
						.getSanctions(getModel().scope.get(),
								getModel().includeDeleted.get());
				getModel().sanctions.set(sanctions);
			}
			catch (final EJBException e)
			{
				SystemExceptionHandler.getSingleton()
						.handle(e);
			}
			finally
			{
				FacadeFactory
						.releaseFacade(facade);
			}
		}
	}

	/**
	 * Opens the sanction dialog in CREATE mode, seeded with the list's current scope. It refetches
	 * only when the dialog was not cancelled, so cancelling costs no server call.
	 */
	public void actionAdd()
	{
		final PrivilegeSanctionController subController = new PrivilegeSanctionController(
				getView()
						.getShell(), ViewMode.CREATE);
		subController
				.init(getModel()
						.scope.get());
		subController
				.open();
		if (!subController
				.wasCancelled())
		{
			reload();
		}
	}

	/**
	 * Opens the selected sanction in VIEW mode; no refetch follows.
	 */
	public void actionView()
	{
		final PrivilegeSanctionController subController = new PrivilegeSanctionController(
				getView()
						.getShell(), ViewMode.VIEW);
		subController
				.init(getModel()
						.selectedSanction.get());
		subController
				.open();
	}

	/**
	 * Edit is allowed for any state except DELETED, and isSelectedDeletable applies the same rule.
	 * The state is read straight from the selection, so a sanction must be selected before this is
	 * called.
	 */
	public boolean isSelectedEditable()
	{
		return getModel()
				.selectedSanction.get()
				.getState() != PrivilegeSanctionState.DELETED;
	}

	public void actionEdit()
	{
		final PrivilegeSanctionController subController = new PrivilegeSanctionController(
				getView()
						.getShell(), ViewMode.EDIT);
		subController
				.init(getModel()
						.selectedSanction.get());
		subController
				.open();
		if (!subController
				.wasCancelled())
		{
			reload();
		}
	}

	/**
	 * Only an INACTIVE sanction can be activated, and only an ACTIVE one inactivated (see
	 * isSelectedInactivatable). A DELETED sanction therefore passes neither check.
	 */
	public boolean isSelectedActivatable()
	{
		return getModel()
				.selectedSanction.get()
				.getState() == PrivilegeSanctionState.INACTIVE;
	}

	/**
	 * Asks the server to activate the selected sanction by its id. reload() sits after the try
	 * block, so it also runs when an EJBException was handled, and the list then shows whatever
	 * state the server holds.
	 */
	public void actionActivate()
	{
		final PrivilegeSanctionFacade facade = FacadeFactory
				.getFacade(PrivilegeSanctionFacade.class);
		try
		{
			facade
					.activateSanction(getModel()
							.selectedSanction.get()
							.getId());
		}
		catch (final EJBException e)
		{
			SystemExceptionHandler.getSingleton()
					.handle(e);
		}
		finally
		{
			FacadeFactory
					.releaseFacade(facade);
		}
		reload();
	}

	public boolean isSelectedInactivatable()
	{
		return getModel()
				.selectedSanction.get()
				.getState() == PrivilegeSanctionState.ACTIVE;
	}

	/**
	 * Same pattern as actionActivate, but calls inactivateSanction.
	 */
	public void actionInactivate()
	{
		final PrivilegeSanctionFacade facade = FacadeFactory
				.getFacade(PrivilegeSanctionFacade.class);
		try
		{
			facade
					.inactivateSanction(getModel()
							.selectedSanction.get()
							.getId());
		}
		catch (final EJBException e)
		{
			SystemExceptionHandler.getSingleton()
					.handle(e);
		}
		finally
		{
			FacadeFactory
					.releaseFacade(facade);
		}
		reload();
	}

	public boolean isSelectedDeletable()
	{
		return getModel()
				.selectedSanction.get()
				.getState() != PrivilegeSanctionState.DELETED;
	}

	/**
	 * Same pattern, but calls deleteSanction. Once the sanction is in DELETED state,
	 * isSelectedEditable and isSelectedDeletable both reject it.
	 */
	public void actionDelete()
	{
		final PrivilegeSanctionFacade facade = FacadeFactory
				.getFacade(PrivilegeSanctionFacade.class);
		try
		{
			facade
					.deleteSanction(getModel()
							.selectedSanction.get()
							.getId());
		}
		catch (final EJBException e)
		{
			SystemExceptionHandler.getSingleton()
					.handle(e);
		}
		finally
		{
			FacadeFactory
					.releaseFacade(facade);
		}
		reload();
	}
}
