/*
 * Reads a level's last skill rank with a named query, so new and reactivated skills can be ranked
 * after it.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.core.entities.BookingProgramSkill;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads stored booking program skills.
 */
@Stateless
public class BookingProgramSkillEntityServiceBean implements BookingProgramSkillEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /** The count of active skills on the level, which is its last rank while active ranks run 1..n. */
    @Override
    public int findLastRankForLevel(int bookingProgramLevelId) {
        // The query yields one aggregate value, read as Number because the provider may return
        // Long or Integer. A null result, meaning a level with no matching rows, becomes 0, so the
        // first skill of a level gets rank 1.
        Number lastRank = (Number) em.createNamedQuery(BookingProgramSkill.QUERY_FIND_LAST_RANK_FOR_LEVEL)
                .setParameter("bookingProgramLevelId", bookingProgramLevelId)
                .getSingleResult();
        return lastRank == null ? 0 : lastRank.intValue();
    }
}
