/*
 * Fixes the grouped model's types to program types and levels; its checked, scope and map fields
 * are all inherited.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

public final class SelectProgramTypeLevelsModel extends
		SelectGroupedItemsModel<BookingProgramTypeDTO, BookingProgramLevelDTO> {

	private static final long serialVersionUID = 1L;

}
