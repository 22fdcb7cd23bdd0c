/*
 * Holds the values the change-log dialog shows, as observable fields that the dialog binds to its
 * labels and table. init fills every field in one call from the header DTO, the entry list and the
 * employee name.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryDetailsDTO.HistoryEntryDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryShortDTO;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.List;

public class LicenseChangesModel extends BaseModel
{
	final StringField employee = new StringField();
	final Field<SimpleDateTime> logCreation = new Field<SimpleDateTime>( SimpleDateTime.class );
	final StringField description = new StringField();
	/**
	 * Starts at 0 until init copies the real change log id.
	 */
	final IntegerField changeLogId = new IntegerField( 0 );
	final ListField<HistoryEntryDTO> entries = new ListField<HistoryEntryDTO>( HistoryEntryDTO.class );
	
	/**
	 * The employee name comes in as its own argument and not from headerInfo; headerInfo must be
	 * non-null because each of its getters is called.
	 */
	public void init(LicenseChangeLogHistoryShortDTO headerInfo, List<HistoryEntryDTO> entries, String employee)
	{
		this.employee.set(employee);
		this.logCreation.set(headerInfo.getLogCreation());
		this.description.set(headerInfo.getDesciption());
		this.changeLogId.set(headerInfo.getChangeLogId());
		this.entries.set(entries);
	}
}
