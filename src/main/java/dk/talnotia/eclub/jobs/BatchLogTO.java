/*
 * Immutable, serializable snapshot of one batch log record, including its status, completion time,
 * error and fatal error counts and the log document. Instances sort by job name, then by start
 * time.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public final class BatchLogTO implements Serializable, Comparable<BatchLogTO> {

    private final int pk;
    private final String jobName;
    private final @Nullable Scope scope;
    private final String node;
    private final long startTime;
    private final SimpleDate startDate;
    private final BatchJobStatus status;
    private final Long completionTime;
    private final int errors;
    private final int fatalErrors;
    private final MIMEDocument log;
    private final String entity;

    /**
     * The Long startTime argument is unboxed into a primitive field, so passing null throws
     * NullPointerException here; completionTime stays boxed and is stored as given.
     */
    public BatchLogTO(int pk, String jobName, Scope scope, String entity, String node, Long startTime, SimpleDate startdate, BatchJobStatus status, Long completionTime, int errors, int fatalErrors, MIMEDocument log) {
        this.pk = pk;
        this.jobName = jobName;
        this.scope = scope;
        this.entity = entity;
        this.node = node;
        this.startTime = startTime;
        this.startDate = startdate;
        this.status = status;
        this.completionTime = completionTime;
        this.errors = errors;
        this.fatalErrors = fatalErrors;
        this.log = log;
    }

    @Override
    public int compareTo(BatchLogTO o) {
        // Names are compared with String.compareTo, so ordering is case-sensitive, and a null
        // jobName on either side throws NullPointerException.
        if (!jobName.equals(o.jobName)) {
            return jobName.compareTo(o.jobName);
        } else {
            // Example: two runs of the same job started at 1000 and 2000 millis compare as
            // negative, so the earlier run sorts first.
            return Long.compare(startTime, o.startTime); //jobs with the same name shall be ordered by startTime
        }
    }

    public Long getCompletionTime() {
        return completionTime;
    }

    public int getErrors() {
        return errors;
    }

    public int getFatalErrors() {
        return fatalErrors;
    }

    public String getJobName() {
        return jobName;
    }

    public MIMEDocument getLog() {
        return log;
    }

    /**
     * The primitive key is boxed on return, so callers always get a non-null Integer.
     */
    public Integer getPk() {
        return pk;
    }

    public Scope getScope() {
        return scope;
    }

    public long getStartTime() {
        return startTime;
    }

    public BatchJobStatus getStatus() {
        return status;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public String getNode() {
        return node;
    }

    public String getEntity() {
        return entity;
    }

}
