/*
 * Holds the state of the wizard that creates a new file schedule as observable fields. There is
 * one field for each value the wizard gathers: manager and agency, name and description, two
 * scopes, the available groupings and the chosen one, storage, schedule service, agency properties
 * and configuration, and two flags. The fields are final and package-private, so classes in this
 * package set and read their values but never replace the fields themselves.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.ScopeGrouping;

public class NewScheduleWizardModel extends BaseWizardModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The raw Field constructor receives the value class so the field knows its type at run time.
	 * Assigning that raw instance to a typed reference is what produces the unchecked warning.
	 */
	@SuppressWarnings( "unchecked" )
	final Field<ExchangedFileManager> service = new Field( ExchangedFileManager.class );

	@SuppressWarnings( "unchecked" )
	final Field<ExchangedFileAgency> agency = new Field( ExchangedFileAgency.class );

	final StringField name = new StringField();

	final StringField description = new StringField();

	final ScopeField rootScope = new ScopeField();

	final ScopeField scope = new ScopeField();

	/**
	 * A collection field holding several groupings, next to the single-valued scopeGrouping field
	 * below.
	 */
	final CollectionField<ScopeGrouping> scopeGroups = new CollectionField<>();

	@SuppressWarnings( "unchecked" )
	final Field<ScopeGrouping> scopeGrouping = new Field( ScopeGrouping.class );

	@SuppressWarnings( "unchecked" )
	final Field<ExchangedFileStorageDTO> storage = new Field( ExchangedFileStorageDTO.class );

	@SuppressWarnings( "unchecked" )
	final Field<FileScheduleService> automationScheduleService = new Field( FileScheduleService.class );

	@SuppressWarnings( "unchecked" )
	final Field<PropertyHolder> agencyPropertyHolder = new Field( PropertyHolder.class );

	final Field<PropertyConfiguration> agencyConfiguration = new Field( PropertyConfiguration.class );

	/**
	 * Both boolean flags start as false until something sets them.
	 */
	final BooleanField requiresFormat = new BooleanField( false );

	final BooleanField isScopeFixed = new BooleanField( false );
}
