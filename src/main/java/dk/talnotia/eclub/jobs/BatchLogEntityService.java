/*
 * Local EJB contract for storing and querying batch log records: create one from a
 * BatchLogCreateTO, find records by start date, by date and job name, by key or all at once, and
 * delete those older than a cutoff date.
 */
package dk.talnotia.eclub.jobs;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local interface for Home "BatchLogEntityService".
 */

@Local
public interface BatchLogEntityService {

    BatchLog create(BatchLogCreateTO createTO);

    Collection<? extends BatchLog> findByDateAndName(Date startDate, String batchJobName);

    Collection<? extends BatchLog> findByStartDate(Date startDate);

    /**
     * Declares ObjectNotFoundException for a key that has no record.
     */
    BatchLog findByPrimaryKey(Integer pk) throws ObjectNotFoundException;

    Collection<? extends BatchLog> findAll();

    void deleteBatchLogsEntriesOlderThanDate(Date cutoff);

}
