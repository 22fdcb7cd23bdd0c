/*
 * Answers client reads of batch logs as transfer objects. Most reads go through
 * BatchLogEntityService; the distinct-day and count queries run straight JPQL on the BatchLog
 * entity. Listings use getDataWithOutMimeDocument, so a stored error log is decoded only when one
 * log is asked for by key. SimpleDate arguments become java.sql.Date values to match the startDate
 * column, and a missing log surfaces as an EJBException.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads the logs of the batch job runs.
 */
@Stateless
public class BatchLogServiceBean implements BatchLogService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @EJB
    private BatchLogEntityService batchLogEntityService;

    @Override
    public Collection<BatchLogTO> getBatchJobByNameAndDate( SimpleDate startDate, String name )
    {
        return toTOs( batchLogEntityService.findByDateAndName( startDate.getDateForSQL(), name ) );
    }

    @Override
    public Collection<BatchLogTO> getBatchJobByStartDate( SimpleDate startDate )
    {
        return toTOs( batchLogEntityService.findByStartDate( startDate.getDateForSQL() ) );
    }

    private static List<BatchLogTO> toTOs( Collection<? extends BatchLog> logs )
    {
        List<BatchLogTO> result = new ArrayList<>();
        for ( BatchLog log : logs )
        {
            result.add( log.getDataWithOutMimeDocument() );
        }
        return result;
    }

    /**
     * @return the days from the given one on that a job started, one row each, the day as key
     */
    @Override
    public TableDataDTO getAllStartDates( SimpleDate startDate )
    {
        TableDataDTO table = new TableDataDTO( new ColumnType[] { ColumnType.SIMPLEDATE }, new String[] { "startDate" } );
        // Returns distinct days from the given day on, including it, in ascending order. Each day
        // comes back as a java.sql.Date, the type of the startDate field.
        List<?> days = em.createQuery( "SELECT DISTINCT b.startDate FROM BatchLog b WHERE b.startDate >= ?1 ORDER BY b.startDate" )
            .setParameter( 1, startDate.getDateForSQL() ).getResultList();
        for ( Object day : days )
        {
            SimpleDate date = SimpleDate.fromSQLDate( (java.sql.Date) day );
            // The day is both the row key and the row's only cell.
            table.addTableRow( date, date );
        }
        return table;
    }

    @Override
    public BatchLogTO getByPrimaryKey( Integer pk )
    {
        return find( pk ).getData();
    }

    /**
     * The runs started on the day in the scope or below it; an empty set of names takes every job.
     */
    @Override
    public List<BatchExecutionLogDTO> getBatchjobLogsByDateAndName( Scope scope, SimpleDate date, Set<String> jobNames )
    {
        List<BatchExecutionLogDTO> result = new ArrayList<>();
        for ( BatchLog log : batchLogEntityService.findByStartDate( date.getDateForSQL() ) )
        {
            BatchLogTO data = log.getDataWithOutMimeDocument();
            // An empty name set keeps every job, and a null scope keeps every scope. When a scope
            // is given, logs whose scope is unset or no longer found are dropped, and the rest are
            // kept when scope.contains accepts their scope.
            if ( ( jobNames.isEmpty() || jobNames.contains( data.getJobName() ) )
                && ( scope == null || ( data.getScope() != null && scope.contains( data.getScope() ) ) ) )
            {
                result.add( new BatchExecutionLogDTO( null, data.getPk(), data.getJobName(), data.getScope(), data.getStartTime(),
                    data.getStartDate(), toState( data ), data.getCompletionTime(), data.getErrors(), data.getFatalErrors(),
                    data.getEntity(), data.getNode() ) );
            }
        }
        return result;
    }

    /**
     * A run that has not ended has started; an ended run failed with fatal errors, succeeded partly
     * with errors, else completed.
     */
    static BatchExecutionState toState( BatchLogTO data )
    {
        // Any status other than ENDED counts as started. For an ended run, fatal errors win: 1
        // fatal and 5 errors gives FAILED, 0 fatals and 3 errors gives PARTIAL_SUCCESS, and none
        // of either gives COMPLETED.
        if ( data.getStatus() != BatchJobStatus.ENDED )
        {
            return BatchExecutionState.STARTED;
        }
        if ( data.getFatalErrors() > 0 )
        {
            return BatchExecutionState.FAILED;
        }
        return data.getErrors() > 0 ? BatchExecutionState.PARTIAL_SUCCESS : BatchExecutionState.COMPLETED;
    }

    /**
     * @return how often the job ran for exactly this scope
     */
    @Override
    public int numberOfExecutionsOfBatchJobInScope( String name, Scope scope )
    {
        // Matches the stored full id exactly, so runs for scopes below this one are not counted.
        // COUNT comes back as a Number, a Long in JPA, and is narrowed to int.
        return ( (Number) em.createQuery( "SELECT COUNT(b) FROM BatchLog b WHERE b.jobName = ?1 AND b.scope = ?2" ).setParameter( 1, name )
            .setParameter( 2, scope.getFullId() ).getSingleResult() ).intValue();
    }

    /**
     * @throws EJBException when there is no such log, or the run wrote no error log
     */
    @Override
    public ParsedBatchErrorLog getDetailedLog( final int pk )
    {
        // find has already turned a missing log into an EJBException; here a log without an error
        // document fails too, before BatchLogReader parses it.
        MIMEDocument log = find( pk ).getErrorLog();
        if ( log == null )
        {
            throw new EJBException( "Batch log " + pk + " has no error log" );
        }
        return BatchLogReader.readLog( log );
    }

    private BatchLog find( Integer pk )
    {
        try
        {
            return batchLogEntityService.findByPrimaryKey( pk );
        }
        catch ( ObjectNotFoundException e )
        {
            // The checked ObjectNotFoundException becomes an EJBException, a system exception, so
            // callers need not declare it and the container rolls back the current transaction.
            throw new EJBException( e );
        }
    }
}
