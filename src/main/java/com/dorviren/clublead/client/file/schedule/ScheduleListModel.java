/*
 * Holds the schedule list's state as observable fields: the scope to list for, whether inactive
 * schedules are included (false at first), the loaded schedules and the selected one.
 * ScheduleListController reloads when scope or includeInactive changes and resets selectedSchedule
 * to null after every load.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.ExchangedFileScheduleDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScheduleListModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger( ScheduleListModel.class );

	/** The (selected) root scope. Initially the current scope. */
	final ScopeField scope = new ScopeField();
	final BooleanField includeInactive = new BooleanField( false );
	/**
	 * Null when no scope is set.
	 */
	final CollectionField<ExchangedFileScheduleDTO> schedules = new CollectionField<>();
	@SuppressWarnings( "unchecked" )
	final Field<ExchangedFileScheduleDTO> selectedSchedule = new Field( ExchangedFileScheduleDTO.class );
} // ScheduleListModel
