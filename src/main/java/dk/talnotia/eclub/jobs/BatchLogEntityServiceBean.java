/*
 * Stateless bean over the clublead persistence context. It runs the named queries of
 * BatchLogEntity and hands the entities out as BatchLog. create persists a new row built from the
 * start data. The finders return the entities themselves, in startTime order.
 */
package dk.talnotia.eclub.jobs;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the logs of the batch job runs ({@link BatchLogEntity} rows); days are compared
 * by the run's start day.
 */
@Stateless
public class BatchLogEntityServiceBean implements BatchLogEntityService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public BatchLog create( BatchLogCreateTO createTO )
    {
        BatchLogEntity log = new BatchLogEntity( createTO );
        em.persist( log );
        return log;
    }

    @Override
    public Collection<? extends BatchLog> findByDateAndName( Date startDate, String batchJobName )
    {
        return em.createNamedQuery( BatchLogEntity.FIND_BY_DATE_AND_NAME, BatchLogEntity.class ).setParameter( 1, startDate )
            .setParameter( 2, batchJobName ).getResultList();
    }

    @Override
    public Collection<? extends BatchLog> findByStartDate( Date startDate )
    {
        return em.createNamedQuery( BatchLogEntity.FIND_BY_START_DATE, BatchLogEntity.class ).setParameter( 1, startDate )
            .getResultList();
    }

    @Override
    public BatchLog findByPrimaryKey( Integer pk ) throws ObjectNotFoundException
    {
        // A null key skips em.find, which would reject it with IllegalArgumentException, and gets
        // the same ObjectNotFoundException as an unknown key.
        BatchLogEntity log = pk == null ? null : em.find( BatchLogEntity.class, pk );
        if ( log == null )
        {
            throw new ObjectNotFoundException( "No batch log with id " + pk );
        }
        return log;
    }

    @Override
    public Collection<? extends BatchLog> findAll()
    {
        return em.createNamedQuery( BatchLogEntity.FIND_ALL, BatchLogEntity.class ).getResultList();
    }

    @Override
    public void deleteBatchLogsEntriesOlderThanDate( Date cutoff )
    {
        // Runs as a bulk delete in the database with a strict less-than, so logs of the cutoff day
        // itself stay. Entities already loaded in the persistence context are not updated by it.
        em.createNamedQuery( BatchLogEntity.DELETE_OLDER_THAN ).setParameter( 1, cutoff ).executeUpdate();
    }
}
