/*
 * One task history entry: when it happened, the action and step names, the employee, the resulting
 * status, a value and a list of detail rows. Entries sort by date through compareTo. Details can
 * be appended after construction, into the list that was passed in.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.List;

/**
 * A log of an action on a task.
 */
public class TaskLogDTO implements Serializable, Comparable<TaskLogDTO> {

  /**
   * Orders by date using SimpleDateTime's own compareTo; both entries need a non-null date, which
   * the no-argument constructor does not set.
   */
  @Override
  public int compareTo(TaskLogDTO o) {
    return getDateTime().compareTo(o.getDateTime());
  }

  private final SimpleDateTime         date;

  private final String                 actionName;

  private final String                 stepName;

  private final SimplePersonDTO        employee;

  private final TaskStatus             taskStatus;

  private final String                 value;

  private final List<TaskLogDetailDTO> details;

  /**
   * Sets empty strings for the three text fields and null for date, employee, status and details.
   */
  public TaskLogDTO() {
    this(null, "", "", null, null, "", null);
  }

  /**
   * Task log, use the TaskLogDetailsBuilder to create logs for tasks.
   */
  public TaskLogDTO(SimpleDateTime date,
                    String actionName,
                    String stepName,
                    SimplePersonDTO employee,
                    TaskStatus taskStatus,
                    String value,
                    List<TaskLogDetailDTO> details) {
    this.date = date;
    this.actionName = actionName;
    this.stepName = stepName;
    this.employee = employee;
    this.taskStatus = taskStatus;
    this.value = value;
    this.details = details;
  }

  public SimpleDateTime getDateTime() {
    return date;
  }

  public String getActionName() {
    return actionName;
  }

  public SimplePersonDTO getEmployee() {
    return employee;
  }

  public String getStepName() {
    return stepName;
  }

  public TaskStatus getTaskStatus() {
    return taskStatus;
  }

  public String getValue() {
    return value;
  }

  public List<TaskLogDetailDTO> getDetails() {
    return details;
  }

  /**
   * Appends to the same list object the constructor received, so any caller holding that list sees
   * the new detail; the list must be non-null and modifiable.
   */
  public void addTaskLogDetail(TaskLogDetailDTO taskLogDetail) {
    details.add(taskLogDetail);
  }

  @Override
  public String toString() {
    return "TaskLogDTO [date=" + date + ", actionName=" + actionName + ", stepName=" + stepName
        + ", employee=" + employee + ", taskStatus=" + taskStatus + ", value=" + value
        + ", details=" + details + "]";
  }
}
