/*
 * Every operation takes only strings and primitive or boxed values and returns nothing, so a
 * management client can call it without the application's own classes.
 */
package dk.talnotia.eclub.jobs;

/**
 * The management interface of the batch runner, reached through its MBean: runs a job (by class name) for a
 * scope (by full id), for one entity of a scope, or for an entity given as text. The run mode is a
 * {@link JobRunMode} name.
 */
public interface BatchRunner {

	void runBatchJobForScope(String jobClassName, String scopeFullId, String runMode, boolean waitForCompletion);

	void runBatchJobForExecutionScope(String jobClassName, String scopeFullId, Integer entityKey, String runMode);

	void runBatchJobForEntity(String jobClassName, String entity, String runMode);

	void runBatchJobForEntityWithTimeout(String jobClassName, String entity, String runMode, int transactionTimeout);
}
