/*
 * Reads exchanged files through the shared persistence unit, either by key or by the named query
 * over schedule, scope and time. Both lookups throw when nothing matches rather than returning
 * null.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads stored exchanged files.
 */
@Stateless
public class ExchangedFileEntityServiceBean implements ExchangedFileEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public ExchangedFile findByPrimaryKey(Integer fileId) throws ObjectNotFoundException {
        // em.find returns null for a missing row, and that is turned into the checked
        // ObjectNotFoundException, which callers must handle.
        ExchangedFileEntity file = em.find(ExchangedFileEntity.class, fileId);
        if (file == null) {
            throw new ObjectNotFoundException("No exchanged file " + fileId);
        }
        return file;
    }

    /** The newest when the schedule made more than one. */
    @Override
    public ExchangedFile findByScheduleScopeAndTime(Integer scheduleId, ScopeKey scopeKey, long time) {
        // The parameters are positional and must match the order in the named query: schedule,
        // scope type id, scope id, time. Only the first row in the query's order is fetched, and
        // an empty list throws an unchecked EJBException.
        List<ExchangedFileEntity> files = em
                .createNamedQuery(ExchangedFileEntity.FIND_BY_SCHEDULE_SCOPE_AND_TIME, ExchangedFileEntity.class)
                .setParameter(1, scheduleId)
                .setParameter(2, scopeKey.getScopeType().getId())
                .setParameter(3, scopeKey.getScopeId())
                .setParameter(4, time)
                .setMaxResults(1)
                .getResultList();
        if (files.isEmpty()) {
            throw new EJBException("No exchanged file of schedule " + scheduleId + " for " + scopeKey + " at " + time);
        }
        return files.get(0);
    }
}
