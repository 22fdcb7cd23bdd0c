/*
 * Lists the file schedules for a scope and runs actions on the selected one. The constructor loads
 * the schedules before creating the view. initListeners reloads whenever the scope or the
 * include-inactive flag changes. Every action that changes data on the server ends with
 * loadSchedules, which replaces the list and always clears the selection. View and edit open a
 * ScheduleController dialog for the selected DTO.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileScheduleDTO;
import com.dorviren.clublead.server.file.ScheduleFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for Schedules in EClub.
 */
public final class ScheduleListController extends BaseController<ScheduleListModel>
{
	@SuppressWarnings( "unused" )
	private static final Logger log = LoggerFactory.getLogger( ScheduleListController.class );

	private final ScheduleListView view;

	/**
	 * Constructor.
	 * 
	 * @param parent The composite to place the view in.
	 * @param model The model.
	 */
	public ScheduleListController( final Composite parent, final ScheduleListModel model )
	{
		super( model );

		// When the caller supplies no model, the scope is set to DataCache.getCenter() before the
		// first load. A supplied model keeps whatever scope it already has.
		if (model == null)
		{
			getModel().scope.set( DataCache.getCenter() );
		}
		// Loading runs before the view is created, so the list and the cleared selection are
		// already in the model when the view is built.
		loadSchedules();
		this.view = new ScheduleListView( parent, this );
		initController();
	} // ScheduleListController()

	@Override
	public ScheduleListModel createNewModel()
	{
		return new ScheduleListModel();
	}

	@Override
	public ScheduleListView getView()
	{
		return view;
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// One listener serves both fields and ignores the old and new values, because
		// loadSchedules rereads the scope and the flag from the model.
		IFieldListener<Object> loadListener = (oldValue, newValue) -> loadSchedules();
		getModel().scope.addListener( loadListener );
		getModel().includeInactive.addListener( loadListener );
	} // initListeners()

	/**
	 * Load the schedules based on the scope.
	 */
	private void loadSchedules()
	{
		Scope scope = getModel().scope.get();
		// With no scope nothing is fetched: the list becomes null rather than empty, and the
		// selection is cleared.
		if (scope == null)
		{
			this.getModel().schedules.set( null );
			this.getModel().selectedSchedule.set( null );
		}
		else
		{
			boolean includeInactive = this.getModel().includeInactive.get();
			// A blocking facade call shows the given progress text. The selection is then cleared
			// because the previously selected DTO is not part of the newly set collection.
			Collection<ExchangedFileScheduleDTO> schedules = FacadeClient.blocking( ScheduleFacade.class, "Loading schedules" ).getSchedules( scope, includeInactive );
			this.getModel().schedules.set( schedules );
			this.getModel().selectedSchedule.set( null );
		}
	} // loadSchedules()

	/** Add a new export schedule (wizard). */
	void actionAddExport()
	{
		NewScheduleWizardController wizard = new NewScheduleWizardController( getView().getShell() );
		wizard.open();
		// Reload only when the wizard was not cancelled.
		if (!wizard.wasCancelled())
		{
			loadSchedules();
		}
	}

	/** Activate a schedule. */
	void actionActivate()
	{
		// Requires a selected schedule, because its id is read without a null check. The same
		// holds for inactivate, delete, view and edit.
		FacadeClient.blocking( ScheduleFacade.class, "Activating schedule" ).activateSchedule( getModel().selectedSchedule.get().getId() );
		loadSchedules();
	}

	/** Inactivate a schedule. */
	void actionInactivate()
	{
		FacadeClient.blocking( ScheduleFacade.class, "Inactivating schedule" ).inactivateSchedule( getModel().selectedSchedule.get().getId() );
		loadSchedules();
	}

	/** Delete a schedule. */
	void actionDelete()
	{
		FacadeClient.blocking( ScheduleFacade.class, "Deleting schedule" ).deleteSchedule( getModel().selectedSchedule.get().getId() );
		loadSchedules();
	}

	/** View a schedule. */
	void actionView()
	{
		ScheduleController subController = new ScheduleController( getView().getShell(), ViewMode.VIEW );
		subController.init( getModel().selectedSchedule.get() );
		subController.open();
	}

	/** Edit a schedule. */
	void actionEdit()
	{
		ScheduleController subController = new ScheduleController( getView().getShell(), ViewMode.EDIT );
		subController.init( getModel().selectedSchedule.get() );
		subController.open();

		// The update is sent only when the dialog was closed without cancelling, for example
		// through Save. It is built from the dialog's model by getUpdateDTO, and the list is then
		// reloaded.
		if (!subController.wasCancelled())
		{
			FacadeClient.blocking( ScheduleFacade.class, "Updating schedule" ).update( subController.getUpdateDTO() );
			loadSchedules();
		}
	} // actionEdit()

} // ScheduleListController
