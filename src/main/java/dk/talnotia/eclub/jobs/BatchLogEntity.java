/*
 * Persists one batch job run as a JPA entity and turns it into BatchLogTO values for readers. A
 * row is made from a BatchLogCreateTO when the run starts, and complete later fills status,
 * counts, completion time and log. References are stored as plain values (scope full id, status
 * id, MIME type id plus bytes) and resolved again on every read. BatchLogEntityServiceBean runs
 * the named queries declared here.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.TimeZone;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * One run of a batch job, a row of batch_logs: the job's name, the scope it ran for (by full id),
 * entity and node, start time and day (in the server's time zone), status (by id), completion time,
 * error counts and the error log document.
 */
@NamedQueries(
{
    // Every finder sorts by startTime and binds positional parameters. The day filters match
    // startDate, the derived calendar day, so callers pass java.sql.Date values.
    @NamedQuery( name = BatchLogEntity.FIND_BY_DATE_AND_NAME,
        query = "SELECT b FROM BatchLog b WHERE b.startDate = ?1 AND b.jobName = ?2 ORDER BY b.startTime" ),
    @NamedQuery( name = BatchLogEntity.FIND_BY_START_DATE, query = "SELECT b FROM BatchLog b WHERE b.startDate = ?1 ORDER BY b.startTime" ),
    @NamedQuery( name = BatchLogEntity.FIND_ALL, query = "SELECT b FROM BatchLog b ORDER BY b.startTime" ),
    @NamedQuery( name = BatchLogEntity.DELETE_OLDER_THAN, query = "DELETE FROM BatchLog b WHERE b.startDate < ?1" ),
} )
@Entity( name = "BatchLog" )
@Table( name = "BATCH_LOGS" )
@Access( AccessType.FIELD )
@TableGenerator( name = "BATCH_LOGS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
    pkColumnValue = BatchLogEntity.SEQUENCE_NAME, allocationSize = 20 )
public class BatchLogEntity implements BatchLog
{
    static final String FIND_BY_DATE_AND_NAME = "BatchLog.findByDateAndName";
    static final String FIND_BY_START_DATE = "BatchLog.findByStartDate";
    static final String FIND_ALL = "BatchLog.findAll";
    static final String DELETE_OLDER_THAN = "BatchLog.deleteOlderThan";

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "BatchLogId";

    // Ids come from the BatchLogId row of TABLE_SEQUENCES, reserved 20 at a time, so they rise but
    // may leave gaps.
    @Id
    @GeneratedValue( strategy = GenerationType.TABLE, generator = "BATCH_LOGS_SEQ" )
    @Column( name = "ID" )
    private Integer id;

    @Column( name = "JOB_NAME", nullable = false )
    private String jobName;

    // Holds the scope's full id, not a reference, so the row outlives changes to the scope
    // structure; getScope resolves it again.
    @Column( name = "SCOPE" )
    private String scope;

    @Column( name = "ENTITY" )
    private String entity;

    @Column( name = "NODE" )
    private String node;

    @Column( name = "START_TIME" )
    private long startTime;

    // Derived from startTime in the JVM's default time zone when the row is made. All day queries
    // compare this column, so a run belongs to the local day it started on.
    @Column( name = "START_DATE" )
    private java.sql.Date startDate;

    @Column( name = "STATUS" )
    private int status;

    // Stays null until complete is called.
    @Column( name = "COMPLETION_TIME" )
    private Long completionTime;

    @Column( name = "ERRORS" )
    private int errors;

    @Column( name = "FATAL_ERRORS" )
    private int fatalErrors;

    // Together with logValue this encodes the error log; both are null when the run wrote none.
    @Column( name = "LOG_MIMETYPE" )
    private String logMimeType;

    @Column( name = "LOG_VALUE" )
    private byte[] logValue;

    protected BatchLogEntity()
    {
    }

    BatchLogEntity( BatchLogCreateTO createTO )
    {
        this.jobName = createTO.getJobName();
        this.scope = createTO.getScope() == null ? null : createTO.getScope().getFullId();
        this.entity = createTO.getEntity();
        this.node = createTO.getNode();
        this.startTime = createTO.getStartTime();
        this.startDate = new SimpleDate( createTO.getStartTime(), TimeZone.getDefault() ).getDateForSQL();
        this.status = createTO.getStatus().getId();
    }

    @Override
    public Integer getKey()
    {
        return id;
    }

    /**
     * @return the scope in the current structure, or null when it is gone
     */
    @Override
    public Scope getScope()
    {
        return scope == null ? null : ScopeProvider.getGlobal().getScope( scope );
    }

    @Override
    public BatchLogTO getData()
    {
        return toTO( getErrorLog() );
    }

    @Override
    public BatchLogTO getDataWithOutMimeDocument()
    {
        return toTO( null );
    }

    private BatchLogTO toTO( MIMEDocument log )
    {
        // getScope and getStatus run here, so each TO costs a scope lookup. The log is passed in
        // so that getDataWithOutMimeDocument can skip decoding the stored bytes.
        return new BatchLogTO( id, jobName, getScope(), entity, node, startTime, SimpleDate.fromSQLDate( startDate ), getStatus(), completionTime,
            errors, fatalErrors, log );
    }

    @Override
    public void complete( BatchLogCompletionUpdateTO completionUpdate )
    {
        // Overwrites every completion field, so a second call replaces the first one, and a null
        // log clears any stored log.
        this.status = completionUpdate.getStatus().getId();
        this.errors = completionUpdate.getErrors();
        this.fatalErrors = completionUpdate.getFatals();
        this.completionTime = completionUpdate.getCompletionTime();
        MIMEDocument log = completionUpdate.getLog();
        this.logMimeType = log == null ? null : log.getType().getId();
        this.logValue = log == null ? null : log.getValue();
    }

    @Override
    public BatchJobStatus getStatus()
    {
        return BatchJobStatus.getById( status );
    }

    /**
     * @return the error log, or null when the run wrote none
     */
    @Override
    public MIMEDocument getErrorLog()
    {
        // The MIME type is looked up only when bytes are stored, so a row without a log never
        // resolves its null logMimeType.
        return logValue == null ? null : MIMEDocument.getFromBytes( MIMEType.get( logMimeType ), logValue );
    }
}
