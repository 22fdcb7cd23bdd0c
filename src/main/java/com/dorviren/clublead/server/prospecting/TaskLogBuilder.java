package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskLog;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import javax.persistence.EntityManager;

/**
 * Builder for writing to the task log.
 * Provides easy access to simply creating a task log entry with no extra details.
 */
public class TaskLogBuilder
{
  // Singleton
  private static final TaskLogBuilder INSTANCE = new TaskLogBuilder();

  private TaskLogBuilder()
  {
    // singleton
  }

  public static TaskLogBuilder getInstance()
  {
    return INSTANCE;
  }

  /**
   * Create a new detail builder based on a Task with the current employee as the employee
   * field of the log entry.
   */
  public TaskLogDetailsBuilder createBuilder(final EntityManager em, final Task task)
  {
    // Checked here because the three-argument overload dereferences the task without a check.
    if (task == null)
    {
      throw new IllegalArgumentException("Task must not be null");
    }

    // A null action means the entry records no triggering action.
    return createBuilder(em, task, null);
  }

  /**
   * Create a new detail builder based on a Task and with an action.
   * This action may indicate the reason for the log entry.
   * The current employee will become the employee field of the log entry.
   */
  public TaskLogDetailsBuilder createBuilder(final EntityManager em,
                                             final Task task,
                                             final TaskAction taskAction)
  {
    // Without a security checker, the entry has no employee.
    final FederatedIntegerKey employeePersonKey =
                                                SecurityUtil.getSecurityChecker() != null ? SecurityUtil.getSecurityChecker()
                                                  .getCallerPersonKey()
                                                                                          : null;

    final TaskService taskService = ServiceLookup.byType(TaskService.class);

    // A task without a step id is logged with no step.
    final TaskStep taskStep = task.getTaskStepId() != null ? taskService.getUndetachedTaskStep(task.getTaskStepId())
                                                          : null;

    // Read before the new entry is written, so it refers to the task's latest existing entry.
    final Integer previousTaskLogEntryId = getPreviousEntryId(task);

    // The entry time comes from the server time source, not the caller.
    final TaskLog taskLog = new TaskLog(ServerTimeSource.getMillis(),
                                        employeePersonKey,
                                        task,
                                        taskAction,
                                        taskStep,
                                        task.getStatus(),
                                        previousTaskLogEntryId);

    return new DefaultTaskLogDetailsBuilder(em, taskLog);
  }

  /**
   * Highest log id for the task. SQL MAX over no rows is NULL, so a task's first entry gets a null
   * previous id.
   */
  private Integer getPreviousEntryId(Task task)
  {
    final SQLQuery query = new SQLQuery();
    query.select(Projections
      .max(ClubLeadDataModel.TASKS_LOG.ID), "maxId");
    query.where(ClubLeadDataModel.TASKS_LOG.TASK_ID, task.getId());
    return query.executeSingle(new AliasedIntegerExtractor("maxId"));

  }

  /**
   * Create a log entry on a task with an action and the current employee as the employee
   * for the entry. No further details will be logged.
   */
  public void createLog(final EntityManager em,
                        final Task task,
                        final TaskAction taskAction)
  {
    // Writes the entry directly with no extra details.
    final TaskLogDetailsBuilder builder = createBuilder(em, task, taskAction);
    builder.createLog();
  }
}
