/*
 * Drives the dialog that views or edits one existing file schedule. The constructor creates a
 * fresh ScheduleModel, then the ScheduleDialog for the given view mode, then calls initController.
 * Callers then call init to copy a schedule DTO into the model and open the dialog. If the dialog
 * was not cancelled, they call getUpdateDTO to read the edited values back.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileScheduleDTO;
import com.dorviren.clublead.server.file.ExchangedFileScheduleUpdateDTO;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller functions for the scheduled object.
 */
public final class ScheduleController extends BaseDialogController<ScheduleModel>
{
	private static final Logger log = LoggerFactory.getLogger( ScheduleController.class );

	/**
	 * The dialog.
	 */
	private final ScheduleDialog dialog;

	/**
	 * Constructor.
	 * 
	 * @param parent The shell to place the dialog on top of.
	 * @param viewMode The dialog/view mode.
	 */
	public ScheduleController( final Shell parent, final ViewMode viewMode )
	{
		// The model has to exist before the dialog is built, because the dialog reads a model
		// field in a field initialiser while it is being constructed.
		super( new ScheduleModel() );
		this.dialog = new ScheduleDialog( parent, this, viewMode );
		initController();
	}

	@Override
	public ScheduleDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Initialise from a schedule object.
	 * 
	 * @param dto The schedule.
	 */
	public void init( final ExchangedFileScheduleDTO dto )
	{
		getModel().id.set( dto.getId() );
		getModel().name.set( dto.getName() );
		getModel().description.set( dto.getDescription() );
		getModel().scope.set( dto.getScope() );
		getModel().grouping.set( dto.getScopeGrouping() );
		getModel().schedule.set( dto.getSchedule() );
		getModel().status.set( dto.getStatus() );
		getModel().agency.set( dto.getAgency() );
		// The DTO has no getter for the agency property holder, so a TemporaryPropertyHolder is
		// built from the whole DTO. The dialog binds this holder to its property configuration
		// controller and uses it to decide whether the configuration section is shown.
		getModel().agencyPropertyHolder.set( new TemporaryPropertyHolder( dto ) );
		getModel().agencyConfiguration.set( dto.getAgencyConfiguration() );
		getModel().storage.set( dto.getStorage() );
	} // init()

	/**
	 * Create a DTO representing the updated schedule.
	 * 
	 * @return The updated DTO.
	 */
	public ExchangedFileScheduleUpdateDTO getUpdateDTO()
	{
		// Status is copied in by init but not sent back. All other model values go into the update
		// in this order: id, scope, grouping, name, description, schedule, agency, configuration,
		// storage.
		return new ExchangedFileScheduleUpdateDTO( getModel().id.get(), getModel().scope.get(), getModel().grouping.get(), getModel().name.get(), getModel().description.get(), getModel().schedule.get(), getModel().agency.get(), getModel().agencyConfiguration.get(), getModel().storage.get() );
	} // getUpdateDTO()

} // ScheduleController
