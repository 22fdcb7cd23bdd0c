package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

// Note: Used resource bundle.
public enum TaskLogType implements Localizable {

  // Task is created. It's the first task history log
  NEW_TASK,

  // Task is moved to another step
  STEP_CHANGED,

  // Match on attribute name from AttributeName enum
  ATTRIBUTE_CHANGED,

  // Task is marked within done or deleted status
  STATUS_CHANGED,

  // Logging of extended attributes
  EXTENDED_ATTRIBUTE_CHANGED,

  // Reopen task from deleted to active
  REOPEN_TASK;

  @Override
  public String getResourceKeyName() {
    // Gives keys such as "TaskLogType.NEW_TASK". Renaming the enum or a constant changes the key
    // looked up in the resource bundle.
    return getClass().getSimpleName() + "." + name();
  }

  /**
   * Examples: "TaskLogType.STEP_CHANGED" gives true; "STEP_CHANGED" gives false. A null value
   * gives false.
   */
  public static boolean isResourceKeyName(String value) {
    for (TaskLogType code : TaskLogType.values()) {
      if (code.getResourceKeyName().equals(value)) {
        return true;
      }
    }
    return false;
  }
}
