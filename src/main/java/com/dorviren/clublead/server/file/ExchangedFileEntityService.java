package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.scope.ScopeKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Reads stored exchanged files (files imported into or exported from the system).
 */
@Local
public interface ExchangedFileEntityService {

    /** The file with the id; ObjectNotFoundException when there is none. */
    ExchangedFile findByPrimaryKey(Integer fileId) throws ObjectNotFoundException;

    /**
     * The file the schedule made for the scope at the time (the start of the day the schedule
     * ran for).
     *
     * @throws javax.ejb.EJBException when there is none
     */
    ExchangedFile findByScheduleScopeAndTime(Integer scheduleId, ScopeKey scopeKey, long time);
}
