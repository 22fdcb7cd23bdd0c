/*
 * One named change inside a task log entry, with its id, its value and the TaskLogType that
 * classifies it; details sort by name.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;

public class TaskLogDetailDTO implements Serializable, Comparable<TaskLogDetailDTO> {

  private final int         id;

  private final String      name;

  private final String      value;

  private final TaskLogType taskLogType;

  /**
   * Uses case-sensitive String order, so "Status" sorts before "comment" because uppercase letters
   * come first; a null name on either side throws NullPointerException.
   */
  @Override
  public int compareTo(TaskLogDetailDTO o) {
    return getName().compareTo(o.getName());
  }

  public TaskLogDetailDTO(int id, String name, String value, TaskLogType taskLogType) {
    this.id = id;
    this.name = name;
    this.value = value;
    this.taskLogType = taskLogType;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public TaskLogType getTaskLogType() {
    return taskLogType;
  }

  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return String.format("TaskLogDetailDTO [id=%d, name=%s, value=%s, type=%s]",
                         id,
                         name,
                         value,
                         taskLogType);
  }
}
