/*
 * A central participation list for cancellations whose participants have not been notified. It
 * keeps the base list's columns, replaces the description text, and keeps its saved preferences
 * apart from other list types through its own handler.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;

import dk.talnotia.eclub.util.swt.central.CentralParticipationEntry;

import java.util.Collection;

public class ParticipationsNotNotifiedCentralList extends BaseParticipationsCentralList {

	public ParticipationsNotNotifiedCentralList(String customName, BookingContactListDTO contactListDTO) {
		super(customName, contactListDTO);
	}

	protected ParticipationsNotNotifiedCentralList(String customName, BookingTemplateData bookingTemplateData, Collection<CentralParticipationEntry> participationEntries) {
		super(customName, bookingTemplateData, participationEntries);
	}

	@Override
	protected String getDescription() {
		// The description comes from the custom text key for cancellations not notified, rather
		// than the base class's description.
		return getCustomText("lbCancellationNotNotified");
	}

	@Override
	public IPrefsObjectInfo getPrefsObjectInfo() {
		return new BaseParticipationsListInfo<ParticipationsNotNotifiedCentralList>(this);
	}

	@Override
	public IPrefsObjectHandler<BaseParticipationWrapper, BaseParticipationWrapper> getPrefsObjectHandler() {
		// A handler separate from the plain participations list, so each list type stores its
		// preferences independently.
		return new ParticipationNotNotifiedPrefsObjectHandler(this);
	}

}
