package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Filter definition for a task folder.
 */
public class TaskFilterKey implements Serializable {

  private final TaskCategoryDTO   taskCategory;

  private final TaskAssignmentType         assignmentType;

  private final Integer           activityKey;

  private final Scope             scope;

  private FederatedIntegerKey                 assignedTo;

  private final Integer           taskType;

  private Set<TaskStatus>         taskStatuses;

  private boolean                 hasManagerRole;

  private SimpleDateInterval      dateInterval;

  private FederatedIntegerKey                 personKey;

  private TaskDateFilterType                dateFilterType;

  /**
   * Sets only the task type and the statuses. Every other filter is left null, so this key adds no
   * scope, category, assignee, person, activity or date restriction.
   */
  public TaskFilterKey(Integer taskType, TaskStatus... taskStatuses) {
    this.taskType = taskType;
    this.scope = null;
    this.assignedTo = null;
    this.taskCategory = null;
    this.assignmentType = null;
    this.activityKey = null;
    this.dateInterval = null;
    this.personKey = null;
    this.dateFilterType = null;
    // A null status array becomes an empty set, so taskStatuses is never null after construction.
    // An empty set means "all statuses" in getSelectedStatus.
    setTaskStatuses(taskStatuses);

  }

  /**
   * Construct a filter for the Task Repository.
   *
   * @param taskType
   *          The type of the task to find
   * @param scope
   *          The scope to filter by.
   * @param taskCategory
   *          An optional task category to restrict the search to
   * @param assignedTo
   *          An optional userKey to filter by assigned to this taskUserKey.
   * @param personKey
   *          An optional personKey to restrict tasks for.
   * @param assignmentType
   *          Filter the query by the assignment type.
   * @param dateInterval
   *          A date interval that the filter dateFilterType will be applied to.
   * @param dateFilterType
   *          The type of the date used to create the filter. Use TaskDateFilterType.NO_FILTER
   *          to not filter by date.
   * @param activity
   *          the activity type of task to get. Null to get any type of task.
   * @param taskStatuses
   *          The statuses of the tasks to get
   *
   */
  public TaskFilterKey(TaskTypeDTO taskType, Scope scope, TaskCategoryDTO taskCategory,
                       FederatedIntegerKey assignedTo, FederatedIntegerKey personKey, TaskAssignmentType assignmentType,
                       SimpleDateInterval dateInterval, TaskDateFilterType dateFilterType,
                       TaskActivityDTO activity, TaskStatus... taskStatuses) {
    this.scope = scope;
    this.assignedTo = assignedTo;
    this.personKey = personKey;
    this.dateInterval = dateInterval;
    this.dateFilterType = dateFilterType;
    // Only the type's key is stored. Two filters built from different TaskTypeDTO objects with the
    // same key therefore compare equal.
    this.taskType = taskType == null ? null : taskType.getKey();
    this.taskCategory = taskCategory;
    this.assignmentType = assignmentType;
    // Only the activity id is kept. A null activity means tasks of any activity.
    this.activityKey = activity == null ? null : activity.getId();
    // Null varargs become an empty set here, as in the short constructor.
    setTaskStatuses(taskStatuses);

  }

  public TaskCategoryDTO getTaskCategory() {
    return taskCategory;
  }

  public SimpleDateInterval getDateInterval() {
    return dateInterval;
  }

  public void setDateInterval(SimpleDateInterval dateInterval) {
    this.dateInterval = dateInterval;
  }

  public TaskAssignmentType getAssignedToType() {
    return assignmentType;
  }

  public Integer getActivityKey() {
    return activityKey;
  }

  public FederatedIntegerKey getAssignedTo() {
    return assignedTo;
  }

  public void setAssignedTo(FederatedIntegerKey assignedTo) {
    this.assignedTo = assignedTo;
  }

  /**
   * @deprecated Use getTaskTypeKey() instead.
   */
  @Deprecated
  public Integer getTaskType() {
    return taskType;
  }

  /**
   * Wraps the raw type key held by this filter. Prefer this over the deprecated getTaskType.
   */
  public Optional<TaskTypeKey> getTaskTypeKey() {
    return TaskTypeKey.fromNullable(taskType);
  }

  public Scope getScope() {
    return scope;
  }

  public FederatedIntegerKey getPersonKey() {
    return personKey;
  }

  /**
   * Statuses go into a set, so duplicates collapse and order is not kept.
   */
  public void addTaskStatuses(TaskStatus... taskStatuses) {
    if (this.taskStatuses == null) {
      this.taskStatuses = Sets.newHashSet(Arrays.asList(taskStatuses));
    }
    else {
      this.taskStatuses.addAll(Arrays.asList(taskStatuses));
    }
  }

  public void setTaskStatuses(TaskStatus... taskStatuses) {
    if (taskStatuses == null) {
      this.taskStatuses = Sets.newHashSet();
    }
    else {
      this.taskStatuses = Sets.newHashSet(Arrays.asList(taskStatuses));
    }
  }

  /**
   * Returns a fresh list, so editing it does not change the filter. The order follows the set and
   * is unspecified.
   */
  public List<TaskStatus> getTaskStatuses() {
    return Lists.newArrayList(taskStatuses);
  }

  /**
   * Returns a list of task statuses based on the user selection.
   * If none is selected, a list with all the values will be returned.
   * DELETED is only kept when it is the sole selected status.
   * @return a list of the selected task statuses
   */
  public List<TaskStatus> getSelectedStatus() {
    // Examples: {DELETED} gives [DELETED]; {DONE, DELETED} gives [DONE]; an empty selection gives
    // every TaskStatus value except DELETED.
    List<TaskStatus> statuses = Lists.newArrayList();
    if (getTaskStatuses() != null && !getTaskStatuses().isEmpty()) {
      statuses.addAll(getTaskStatuses());
    }
    else {
      statuses.addAll(Lists.newArrayList(TaskStatus.values()));
    }

    // Remove unused deleted status, used only when passed alone
    if (!statuses.equals(Lists.newArrayList(TaskStatus.DELETED))) {
      statuses.remove(TaskStatus.DELETED);
    }

    return statuses;
  }

  public void setHasManagerRole(boolean hasManagerRole) {
    this.hasManagerRole = hasManagerRole;
  }

  public boolean isHasMangerRole() {
    return hasManagerRole;
  }

  public TaskDateFilterType getDateFilterType() {
    return dateFilterType;
  }

  /**
   * Date filtering applies only when both an interval and a filter type are set and the type is
   * not NO_FILTER. Otherwise the interval is ignored.
   */
  public boolean isApplyDateFilter() {
    return getDateInterval() != null && getDateFilterType() != null
        && !TaskDateFilterType.NO_FILTER.equals(getDateFilterType());
  }

  /**
   * scope and hasManagerRole are left out of hashCode and equals, so filters differing only in
   * those are equal. assignedTo, dateInterval and the statuses are mutable and included, so
   * changing them while the key sits in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((activityKey == null) ? 0 : activityKey.hashCode());
    result = prime * result + ((assignedTo == null) ? 0 : assignedTo.hashCode());
    result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
    result = prime * result + ((assignmentType == null) ? 0 : assignmentType.hashCode());
    result = prime * result + ((dateInterval == null) ? 0 : dateInterval.hashCode());
    result = prime * result + ((taskCategory == null) ? 0 : taskCategory.hashCode());
    result = prime * result + ((taskStatuses == null) ? 0 : taskStatuses.hashCode());
    result = prime * result + ((taskType == null) ? 0 : taskType.hashCode());
    result = prime * result + ((dateFilterType == null) ? 0 : dateFilterType.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    TaskFilterKey other = (TaskFilterKey) obj;
    if (activityKey == null) {
      if (other.activityKey != null)
        return false;
    }
    else if (!activityKey.equals(other.activityKey))
      return false;
    if (assignedTo == null) {
      if (other.assignedTo != null)
        return false;
    }
    else if (!assignedTo.equals(other.assignedTo))
      return false;
    if (personKey == null) {
      if (other.personKey != null)
        return false;
    }
    else if (!personKey.equals(other.personKey))
      return false;
    if (assignmentType != other.assignmentType)
      return false;
    if (dateInterval == null) {
      if (other.dateInterval != null)
        return false;
    }
    else if (!dateInterval.equals(other.dateInterval))
      return false;
    if (taskCategory == null) {
      if (other.taskCategory != null)
        return false;
    }
    else if (!taskCategory.equals(other.taskCategory))
      return false;
    if (taskStatuses == null) {
      if (other.taskStatuses != null)
        return false;
    }
    else if (!taskStatuses.equals(other.taskStatuses))
      return false;
    if (taskType == null) {
      if (other.taskType != null)
        return false;
    }
    else if (!taskType.equals(other.taskType))
      return false;
    if (dateFilterType == null) {
      if (other.dateFilterType != null)
        return false;
    }
    else if (!dateFilterType.equals(other.dateFilterType))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return "TaskFilterKey [taskCategory=" + taskCategory + ", assignmentType=" + assignmentType
        + ", activityKey=" + activityKey + ", scope=" + scope + ", assignedTo=" + assignedTo
        + ", taskType=" + taskType + ", taskStatuses=" + taskStatuses + ", hasManagerRole="
        + hasManagerRole + ", dateInterval=" + dateInterval + ", personKey=" + personKey
        + ", dateFilterType=" + dateFilterType + "]";
  }

}
