/*
 * Declares the lookup of camp booking programs, either by search specification or by program key.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramKey;

import java.util.List;

public interface CampProgramDAO {

	List<CampData> findCamps(CampSearchSpecification searchSpecification);

	CampData findCamp(BookingProgramKey bookingProgramKey);

}
