/*
 * Drives the screen that lists booking time configurations for one scope. The controller starts
 * with the scope from DataCache.getCenter(), builds the view and loads the list. It loads again
 * when the scope or the include-deleted flag changes. It also reloads after add or edit unless the
 * dialog was cancelled, and after every activate, inactivate or delete call. The isSelected…
 * predicates and the actions that use the selection read selectedConfig without a null check, so
 * they expect a config to be selected.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;
import com.dorviren.clublead.server.booking.time.TimeConfigState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingTimeConfigListController extends
		BaseController<BookingTimeConfigListModel>
{
	private static final Logger log = LoggerFactory
			.getLogger(BookingTimeConfigListController.class);

	private final BookingTimeConfigListView view;

	public BookingTimeConfigListController(final Composite parent)
	{
		super(new BookingTimeConfigListModel());

		// The scope is set before the view and initController, and the first load is done by the
		// explicit reload() call below.
		getModel().scope.set(DataCache.getCenter());

		view = new BookingTimeConfigListView(parent, this);

		initController();
		reload();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// Each change of scope or of the include-deleted flag starts a fresh server load. Nothing
		// is compared, so any change of value triggers one.
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			public void valueChanged(final Scope oldValue, final Scope newValue)
			{
				reload();
			}
		});
		getModel().includeDeleted.addListener(new IFieldListener<Boolean>()
		{
			public void valueChanged(final Boolean oldValue,
					final Boolean newValue)
			{
				reload();
			}
		});
	}

	@Override
	public BookingTimeConfigListView getView()
	{
		return view;
	}

	/**
	 * With no scope, the list is cleared instead of asking the server. If the call fails, configs
	 * keep their previous value and the error is reported.
	 */
	private void reload()
	{
		final TimeConfigFacade facade =
				FacadeFactory.getFacade(TimeConfigFacade.class);
		try
		{
			if (getModel().scope.get() != null)
			{
				final Collection<TimeConfigDTO> configs =
						facade.getConfigs(getModel().scope.get(), true, getModel().includeDeleted.get(),
								null);

				getModel().configs.set(configs);
			}
			else
			{
				getModel().configs.set(null);
			}
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * The new dialog gets only the current scope. The list is reloaded only when the dialog says
	 * it was not cancelled.
	 */
	public void actionAdd()
	{
		final BookingTimeConfigController subController =
				new BookingTimeConfigController(getView().getShell(),
						ViewMode.CREATE);
		subController.init(getModel().scope.get());
		subController.open();

		if (!subController.wasCancelled())
		{
			reload();
		}
	}

	/**
	 * No reload follows, since ok() sends nothing in VIEW mode.
	 */
	public void actionView()
	{
		final BookingTimeConfigController subController =
				new BookingTimeConfigController(getView().getShell(),
						ViewMode.VIEW);
		subController.init(getModel().selectedConfig.get());
		subController.open();
	}

	/**
	 * Any state except DELETED counts as editable; isSelectedDeletable uses the same rule.
	 */
	public boolean isSelectedEditable()
	{
		return getModel().selectedConfig.get().getState() != TimeConfigState.DELETED;
	}

	public void actionEdit()
	{
		final BookingTimeConfigController subController =
				new BookingTimeConfigController(getView().getShell(),
						ViewMode.EDIT);
		subController.init(getModel().selectedConfig.get());
		subController.open();

		if (!subController.wasCancelled())
		{
			reload();
		}
	}

	/**
	 * Only INACTIVE configs can be activated, and only ACTIVE ones can be inactivated.
	 */
	public boolean isSelectedActivatable()
	{
		return getModel().selectedConfig.get().getState() == TimeConfigState.INACTIVE;
	}

	/**
	 * reload() runs even when the call failed, so the list shows the server's current states
	 * either way.
	 */
	public void actionActivate()
	{
		final TimeConfigFacade facade =
				FacadeFactory.getFacade(TimeConfigFacade.class);
		try
		{
			facade.activateConfig(getModel().selectedConfig.get().getId());
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		reload();
	}

	public boolean isSelectedInactivatable()
	{
		return getModel().selectedConfig.get().getState() == TimeConfigState.ACTIVE;
	}

	public void actionInactivate()
	{
		final TimeConfigFacade facade =
				FacadeFactory.getFacade(TimeConfigFacade.class);
		try
		{
			facade.inactivateConfig(getModel().selectedConfig.get().getId());
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		reload();
	}

	public boolean isSelectedDeletable()
	{
		return getModel().selectedConfig.get().getState() != TimeConfigState.DELETED;
	}

	public void actionDelete()
	{
		final TimeConfigFacade facade =
				FacadeFactory.getFacade(TimeConfigFacade.class);
		try
		{
			facade.deleteConfig(getModel().selectedConfig.get().getId());
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}

		reload();
	}
}
