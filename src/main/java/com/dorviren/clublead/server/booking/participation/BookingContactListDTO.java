package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.booking.BookingTemplateData;

import java.io.Serializable;
import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Contains the list of participations sought respectively for the sms and email contact protocol in the template processing
 *
 */
public final class BookingContactListDTO implements Serializable {

	private final BookingTemplateData bookingTemplateData;
	/**
	 * Stored as given, not copied, so changes the caller makes to the collection show through
	 * getContactList. Serialization needs the collection and its elements to be serializable.
	 */
	private final Collection<CentralParticipationDTO> contactList;
	
	public BookingContactListDTO(final BookingTemplateData bookingTemplateData, final Collection<CentralParticipationDTO> contactList) {
		this.bookingTemplateData = bookingTemplateData;
		this.contactList = contactList;
	}

	/**
	 * @return the bookingTemplateData
	 */
	public BookingTemplateData getBookingTemplateData() {
		return bookingTemplateData;
	}

	/**
	 * @return the contactList
	 */
	public Collection<CentralParticipationDTO> getContactList() {
		return contactList;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("bookingTemplateData", bookingTemplateData)
			.append("contactList", contactList)
			.toString();
	}
}
