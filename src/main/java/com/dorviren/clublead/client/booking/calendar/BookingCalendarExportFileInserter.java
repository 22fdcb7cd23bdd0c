/*
 * Builds one export Row from a booking and its staff and resource usages, filling the column keys
 * inherited from BookingCalendarExportFileDefinition. insertRecord copies the booking's own values
 * directly and hands the two name columns to private helpers that join names with ", ". The
 * activity and the participation status are read without null checks, so callers must pass a
 * booking that has both.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.util.fields.Row;

import java.util.List;

public class BookingCalendarExportFileInserter extends BookingCalendarExportFileDefinition {

	public Row insertRecord(BookingDTO dto,
			List<StaffUsageViewDTO> staffUsages,
			List<ResourceUsageViewDTO> resourceUsages) {

		SimpleActivityDTO activityDTO = dto.getActivity();
		Row row = new Row();
		row.set(NAME, dto.getName());
		row.set(DESCRIPTION, dto.getDescription());
		row.set(DATE, dto.getStartDate());
		row.set(TIME_FROM, dto.getStartTime());
		row.set(TIME_TO, dto.getEndTime());
		row.set(STAFF_NAMES, getStaffNames(staffUsages));
		row.set(RESOURCE_NAMES, getResourceNames(resourceUsages));
		row.set(CLASS_CAPACITY, dto.getParticipationStatus().getNormalCapacity());
		row.set(BOOKED_COUNT, dto.getParticipationStatus().getNormalListCount());
		row.set(WAITING_LIST_COUNT, dto.getParticipationStatus().getWaitingListCount());
		row.set(ACTIVITY_GROUP_NAME, activityDTO.getActivityGroupName());
		// A booking without a colour gets an empty string, so this column is never null.
		row.set(HEX_COLOUR, dto.getColour() == null ? "" : dto.getColour().getHexValue());
		return row;
	}

	private String getResourceNames(List<ResourceUsageViewDTO> resourceUsages) {
		StringBuffer resourceNames = new StringBuffer();
		if (resourceUsages != null) {
			for (ResourceUsageViewDTO resourceUsage : resourceUsages) {
				// Null names are skipped before the separator check, so no stray comma appears;
				// for example, names A, null, B give "A, B".
				if (resourceUsage.getResourceName() == null) {
					continue;
				}
				if (resourceNames.length() > 0) {
					resourceNames.append(", ");
				}
				resourceNames.append(resourceUsage.getResourceName());
			}
		}

		return resourceNames.toString();
	}

	private String getStaffNames(List<StaffUsageViewDTO> staff) {
		StringBuffer staffNames = new StringBuffer();
		if (staff != null) {
			for (StaffUsageViewDTO staffElement : staff) {
				// One staff usage may hold several persons, and all of them are added in list
				// order with no null check on names.
				for (StaffUsagePersonViewDTO person : staffElement.getPersons()) {
					if (staffNames.length() > 0) {
						staffNames.append(", ");
					}
					staffNames.append(person.getPersonName().getFull());
				}
			}
		}

		return staffNames.toString();
	}
}
