/*
 * Describes where a PCList is stored in Prefs. The root node is named after the list's class, with
 * a one-element path holding the list name. isSingleNode is true. A null list falls back to this
 * info class's name and an empty path element.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;

import dk.talnotia.eclub.util.swt.central.PCList;

/**
 * Handle parameters for the PCList IO
 */
public class PCListPrefsInfo implements IPrefsObjectInfo {

  private PCList pcListInstance;

  public PCListPrefsInfo(PCList pcList) {
    pcListInstance = pcList;
  }

  @Override
  public String getRootNodeName() {
    return pcListInstance != null ? pcListInstance.getClass().getName() : this.getClass().getName();
  }

  @Override
  public String[] getNodePath() {
    return new String[] { pcListInstance != null ? pcListInstance.getName() : "" };
  }

  @Override
  public boolean isSingleNode() {
    return true;
  }
}
