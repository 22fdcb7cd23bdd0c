/*
 * One batch of task log entries plus a flag saying whether more entries exist beyond this batch;
 * the list is stored and returned as given.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.List;

public class TaskLogResultDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private final List<TaskLogDTO> tasks;

  private final boolean          moreTasksAvailable;

  public TaskLogResultDTO(List<TaskLogDTO> tasks, boolean moreTasksAvailable) {
    this.tasks = tasks;
    this.moreTasksAvailable = moreTasksAvailable;
  }

  public List<TaskLogDTO> getTasks() {
    return tasks;
  }

  public boolean isMoreTasksAvailable() {
    return moreTasksAvailable;
  }

}
