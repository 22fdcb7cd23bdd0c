package com.dorviren.clublead.server.booking.course;

import javax.ejb.Local;

/**
 * Reads stored booking program skills.
 */
@Local
public interface BookingProgramSkillEntityService {

    /** The highest rank of the skills on the level, 0 when it has none. */
    int findLastRankForLevel(int bookingProgramLevelId);
}
