package com.dorviren.clublead.server.prospecting;

import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * Will be used together with the TaskRequirementsType.SELECT_SINGLE_USER_CHOICE requirement
 * type. The {@link TaskUserChoiceDTO} selected will be displayed within the Task Detail
 * folder as the value of the requirement.
 */
public class TaskSelectedUserChoiceDTO implements Serializable {

  /**
   * May be null. equals and hashCode handle a null choice through Objects.
   */
  private final TaskUserChoiceDTO userChoice;

  public TaskSelectedUserChoiceDTO(TaskUserChoiceDTO userChoice) {
    this.userChoice = userChoice;
  }

  public TaskUserChoiceDTO getTaskUserChoice() {
    return userChoice;
  }

  @Override
  public int hashCode() {
    // Hashes the chosen user choice only, matching equals.
    return Objects.hash(userChoice);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TaskSelectedUserChoiceDTO)) {
      return false;
    }
    TaskSelectedUserChoiceDTO other = (TaskSelectedUserChoiceDTO) obj;
    // Two selections are equal when they wrap equal user choices. Subclasses pass the instanceof
    // check.
    return Objects.equals(userChoice, other.userChoice);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("taskUserChoice", getTaskUserChoice())
        .toString();
  }
}
