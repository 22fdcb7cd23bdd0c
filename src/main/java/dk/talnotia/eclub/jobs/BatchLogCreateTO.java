/*
 * Immutable carrier of the values needed to create one batch log record: job name, status, start
 * time, scope, entity and node. The constructor stores each argument as given and checks nothing,
 * so a null scope, entity or node passes straight through to whoever reads the getters.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.scope.Scope;

public final class BatchLogCreateTO {
    private final String jobName;
    private final BatchJobStatus status;
    private final long startTime;
    private final Scope scope;
    private final String entity;
    private final String node;

    public BatchLogCreateTO(String jobName, BatchJobStatus status, long startTime, Scope scope, String entity, String node) {
        this.jobName = jobName;
        this.status = status;
        this.startTime = startTime;
        this.scope = scope;
        this.entity = entity;
        this.node = node;
    }

    public String getJobName() {
        return jobName;
    }

    public BatchJobStatus getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public Scope getScope() {
        return scope;
    }

    public String getNode() {
        return node;
    }

    public String getEntity() {
        return entity;
    }

}
