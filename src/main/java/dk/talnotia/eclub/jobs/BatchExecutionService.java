/*
 * Local EJB contract for storing and scheduling batch executions. It creates them with a delay,
 * date and start state, links dependencies, and hands the next ready execution to a job node. It
 * also records state changes and completion, reschedules abandoned work on given nodes and prunes
 * old entries.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.base.Optional;

import dk.talnotia.eclub.graph.Graph;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface BatchExecutionService {

    int create(BatchExecution execution, long delay, SimpleDate date, BatchExecutionState batchExecutionState);

    BatchExecution getBatchExecution(int batchId);

    void setStateInNewTransaction(Integer currentExecutionId, BatchExecutionState state);
    void addDependency(int batchId, int dependencyId);
    TakeReadyExecutionResult takeNextReadyExecution(String jobNode);

    Optional<Integer> getEntityId(Class<? extends BatchJob> jobName, BatchExecutionScope scope, long entity);

    Optional<Integer> getExecutionIdInTimeWindow(Class<? extends BatchJob> jobName, BatchExecutionScope scope, long entity, long windows);

    void rescheduleAbandonedExecutions(List<String> nodes);

    /**
     * Takes a java.sql.Date, not the SimpleDate that create uses.
     */
    void deleteBatchExecutionsEntriesOlderThanDate(Date date);

    void markJobAsDone(Integer currentExecutionId, BatchExecutionState state);

    void markAsDone(Integer currentExecutionId, BatchExecutionState state);

    void markAsDoneWithTransactions(Integer currentExecutionId, BatchExecutionState state);

    void updateJobStatus(Integer currentExecutionId, BatchExecutionState state);

    void updateScheduledExecutionsStatus(List<Integer> ids);

    void putBack(int currentExecutionId);

    void unstuckScheduledExecutions(long daylyCheckWithTimeOutInMs);

    /**
     * Returns the next ready execution; intended for tests.
     */
    TakeReadyExecutionResult getNextReadyExecutionForTest();

    /**
     * Returns the persisted executions as a Graph, so dependencies between jobs travel with them.
     */
    Graph<BatchExecution> generateAndPersistBatchExcecutions(List<Class<? extends BatchJob<?>>> allJobs);

}
