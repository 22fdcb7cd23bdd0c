/*
 * Builds the data for a staff cancellation message: toTemplateData merges the staff template data,
 * which carries the staff and booking fields, into the base event data.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public class StaffCancellationMessageData extends EventData {

	private StaffTemplateData templateData;

	public StaffCancellationMessageData(PersonTO receiver, StaffTemplateData templateData) {
		super(receiver);
		this.templateData = templateData;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.merge(templateData);
		return data;
	}
}
