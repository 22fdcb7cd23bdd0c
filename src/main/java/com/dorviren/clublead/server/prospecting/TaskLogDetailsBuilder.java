package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AttributeName;

/**
 * Collects the details of one task log entry. The add methods return the builder so calls can be
 * chained, and createLog, which returns nothing, ends the chain.
 */
public interface TaskLogDetailsBuilder {

  /**
   * Called after all details have been added.
   */
  public void createLog();

  /**
   * Generic detail to be added in the task log.
   *
   * @param key
   *          a key that describes the detail of a task.
   * @param value
   *          value of the detail.
   */
  public TaskLogDetailsBuilder addDetailChange(String key, String value);

  /**
   * Generic detail to be added in the task log.
   *
   * @param key
   *          a key that describes the detail of a task.
   * @param date
   *          value of the detail.
   */
  public TaskLogDetailsBuilder addDetailChange(String key, SimpleDate date);

  /**
   * Generic detail to be added in the task log.
   *
   * @param key
   *          a key that describes the detail of a task.
   * @param dateTime
   *          value of the detail.
   */
  public TaskLogDetailsBuilder addDetailChange(String key, SimpleDateTime dateTime);

  /**
   * Set a detail in the task log
   *
   * @param value
   *          new value for the AttributeName.
   */
  public TaskLogDetailsBuilder addAttributeChange(String key,
                                                  AttributeName attributeName,
                                                  Object value);

  /**
   * Set a extended attribute detail in the task log
   *
   * @param value
   *          value for the key.
   */
  public TaskLogDetailsBuilder addExtendedAttributeChange(String key,
                                                          AttributeName attributeName,
                                                          Object value);

  /**
   * Add a new value to a requirement type
   *
   * @param type
   *          The requirement type that got a new value added
   * @param value
   *          The value of the new added value
   */
  public TaskLogDetailsBuilder addDetailChange(RequirementType type, String value);

  /**
   * Add a new value to a requirement type
   *
   * @param type
   *          The requirement type that got a new value added
   * @param value
   *          The value of the new added value
   */
  public TaskLogDetailsBuilder addDetailChange(RequirementType type, SimpleDate value);

  /**
   * Add a new value to a requirement type
   *
   * @param type
   *          The requirement type that got a new value added
   * @param value
   *          The value of the new added value
   */
  public TaskLogDetailsBuilder addDetailChange(RequirementType type, SimpleDateTime value);

  /**
   * This should only be invoked if a user sets UserChoice.
   *
   * @param type
   *          The requirement type that got a new value added
   * @param userChoice
   *          The value of the new added value
   */
  public TaskLogDetailsBuilder addUserChoice(RequirementType type,
                                             TaskSelectedUserChoiceDTO userChoice);

  /**
   * Logs a change of the task status.
   */
  public TaskLogDetailsBuilder addTaskStatusChange(TaskStatus taskStatus);

  /**
   * To be used when a task is opened again after deleting.
   */
  public TaskLogDetailsBuilder addReopenTask(String value);

  /**
   * Records a move of the task to another category.
   */
  public TaskLogDetailsBuilder addTaskCategoryChange(TaskCategory taskCategory);

  /**
   * Records a free-text comment on the task.
   */
  public TaskLogDetailsBuilder addComment(String comment);

  /**
   * Records creation of the task, which is the first entry in its history.
   */
  public TaskLogDetailsBuilder addNewTask();

  /**
   * The step is given by name, not by entity.
   */
  public TaskLogDetailsBuilder addTaskStepChange(String taskStep);

  /**
   * Resolves the step of a task. TaskService has the same signature.
   */
  public TaskStep getTaskStep(Task task);

}
