/*
 * Describes where an extract list lives in Prefs. The root node is named after the list's class,
 * and the path has one element, the list name. isSingleNode is false. Without a list, the root is
 * named after this info class and the path is a single empty string.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;

import dk.talnotia.eclub.util.swt.central.ExtractCentralList;

/**
 * Handle parameters for the extract list IO
 */
public class ExtractListInfo implements IPrefsObjectInfo {

  private ExtractCentralList extractCentralList;

  public ExtractListInfo(ExtractCentralList extractCentralList) {
    this.extractCentralList = extractCentralList;
  }

  @Override
  public boolean isSingleNode() {
    return false;
  }

  @Override
  public String getRootNodeName() {
    return extractCentralList != null ? extractCentralList.getClass().getName() : getClass().getName();
  }

  @Override
  public String[] getNodePath() {
    return new String[] {extractCentralList != null ? extractCentralList.getName() : ""};
  }

}
