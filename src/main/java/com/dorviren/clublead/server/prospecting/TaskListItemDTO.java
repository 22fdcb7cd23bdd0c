/*
 * Immutable flat view of one task for lists and templates: the person and their status, the
 * assignee, type key, title, status, workflow step name, follow-up date and time, category,
 * timestamps and center. An instance is built either from explicit values or by copying a full
 * TaskDTO, which cuts its person, current step and center down to a simple person, a step name and
 * a center id. Equality, hashing, toString and template data all cover the same fourteen fields.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;
import java.util.Objects;

public class TaskListItemDTO implements Serializable, Formattable {

  private final int             id;

  private final SimplePersonDTO person;

  private final PersonStatus    personStatus;

  private final SimplePersonDTO assignee;

  private final Integer         typeKey;

  private final String          title;

  private final TaskStatus      status;

  private final String          currentStep;

  /**
   * Follow-up date only; the time of day is held apart in followUpTime, and the constructors
   * accept either one without the other.
   */
  private final SimpleDate      followUp;

  private final SimpleTime      followUpTime;

  private final TaskCategoryDTO category;

  private final SimpleDateTime  creationTime;

  private final SimpleDateTime  lastRecordTime;

  private final Integer         centerId;

  /**
   * Only person is checked here; every other argument, including the Integer keys, may be null and
   * is stored as given.
   */
  public TaskListItemDTO(int id,
                         SimplePersonDTO person,
                         PersonStatus personStatus,
                         SimplePersonDTO assignee,
                         Integer typeKey,
                         String title,
                         TaskStatus status,
                         String currentStep,
                         SimpleDate followUp,
                         SimpleTime followUpTime,
                         TaskCategoryDTO category,
                         SimpleDateTime creationTime,
                         SimpleDateTime lastRecordTime,
                         Integer centerId) {
    this.personStatus = personStatus;
    // Throws NullPointerException before the constructor returns, so no instance ever exists with
    // a null person, even though personStatus was already assigned above.
    Preconditions.checkNotNull(person);
    this.id = id;
    this.person = person;
    this.assignee = assignee;
    this.title = title;
    this.typeKey = typeKey;
    this.status = status;
    this.currentStep = currentStep;
    this.followUp = followUp;
    this.followUpTime = followUpTime;
    this.category = category;
    this.creationTime = creationTime;
    this.lastRecordTime = lastRecordTime;
    this.centerId = centerId;
  }

  /**
   * Copies values once at construction; taskDto and its person, current step and center must all
   * be non-null, or the chained calls throw NullPointerException.
   */
  public TaskListItemDTO(TaskDTO taskDto) {
    id = taskDto.getId();
    // The task's full person is reduced to its simple form, and the status on the next line is
    // read from that same full person.
    person = taskDto.getPerson().toSimplePerson();
    personStatus = taskDto.getPerson().getStatus();
    assignee = taskDto.getAssignee();
    title = taskDto.getTitle();
    typeKey = taskDto.getTaskTypeId();
    status = taskDto.getStatus();
    // Only the step's name is kept, so items on two different steps that share a name are equal on
    // this field.
    currentStep = taskDto.getCurrentStep().getStepName();
    followUp = taskDto.getFollowUp();
    followUpTime = taskDto.getFollowUpTime();
    category = taskDto.getCategory();
    creationTime = taskDto.getCreationTime();
    lastRecordTime = taskDto.getLastRecordTime();
    // Only the center's id is kept, not the center itself.
    centerId = taskDto.getCenter().getId();
  }

  public int getId() {
    return id;
  }

  public SimplePersonDTO getPerson() {
    return person;
  }

  public PersonStatus getPersonStatus() {
    return personStatus;
  }

  public SimplePersonDTO getAssignee() {
    return assignee;
  }

  public String getTitle() {
    return title;
  }

  public Integer getTypeKey() {
    return typeKey;
  }

  public TaskStatus getStatus() {
    return status;
  }

  public SimpleDate getFollowUp() {
    return followUp;
  }

  public SimpleTime getFollowUpTime() {
    return followUpTime;
  }

  public TaskCategoryDTO getCategory() {
    return category;
  }

  public SimpleDateTime getCreationTime() {
    return creationTime;
  }

  public SimpleDateTime getLastRecordTime() {
    return lastRecordTime;
  }

  public Integer getCenterId() {
    return centerId;
  }

  public String getCurrentStep() {
    return currentStep;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Uses instanceof rather than a class comparison, so an instance of a subclass can equal a
    // TaskListItemDTO with the same field values.
    if (!(obj instanceof TaskListItemDTO)) {
      return false;
    }
    TaskListItemDTO other = (TaskListItemDTO) obj;
    // The person is matched through SimplePersonDTO.equalProperties rather than its own equals.
    // Every other field uses Objects.equals, which treats two nulls as equal.
    return Objects.equals(id, other.id)
        && SimplePersonDTO.equalProperties(person, other.person)
        && Objects.equals(personStatus, other.personStatus)
        && Objects.equals(assignee, other.assignee)
        && Objects.equals(typeKey, other.typeKey)
        && Objects.equals(title, other.title)
        && Objects.equals(status, other.status)
        && Objects.equals(currentStep, other.currentStep)
        && Objects.equals(followUp, other.followUp)
        && Objects.equals(followUpTime, other.followUpTime)
        && Objects.equals(category, other.category)
        && Objects.equals(creationTime, other.creationTime)
        && Objects.equals(lastRecordTime, other.lastRecordTime)
        && Objects.equals(centerId, other.centerId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, in the same order; a null field contributes 0.
    return Objects.hash(id,
                        person,
                        personStatus,
                        assignee,
                        typeKey,
                        title,
                        status,
                        currentStep,
                        followUp,
                        followUpTime,
                        category,
                        creationTime,
                        lastRecordTime,
                        centerId);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", id)
        .add("person", person)
        .add("personStatus", personStatus)
        .add("assignee", assignee)
        .add("typeKey", typeKey)
        .add("title", title)
        .add("status", status)
        .add("currentStep", currentStep)
        .add("followUp", followUp)
        .add("followUpTime", followUpTime)
        .add("category", category)
        .add("creationTime", creationTime)
        .add("lastRecordTime", lastRecordTime)
        .add("centerId", centerId)
        .toString();
  }

  /**
   * Feeds templates through Formattable. Each field becomes a node under the key string given
   * here, and templates look values up by these keys, so renaming a key changes what templates see
   * even if the field keeps its name.
   */
  @Override
  public Data toTemplateData() {
    Data data = new Data();
    data.addNode("id", id);
    data.addNode("person", person);
    data.addNode("personStatus", personStatus);
    data.addNode("assignee", assignee);
    data.addNode("typeKey", typeKey);
    data.addNode("title", title);
    data.addNode("status", status);
    data.addNode("currentStep", currentStep);
    data.addNode("followUp", followUp);
    data.addNode("followUpTime", followUpTime);
    data.addNode("category", category);
    data.addNode("creationTime", creationTime);
    data.addNode("lastRecordTime", lastRecordTime);
    data.addNode("centerId", centerId);
    return data;
  }
}
