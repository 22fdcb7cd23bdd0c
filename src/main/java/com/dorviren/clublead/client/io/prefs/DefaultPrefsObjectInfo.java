/*
 * Holds a root node name, a node path and a single-node flag set at construction, and returns each
 * unchanged through the IPrefsObjectInfo getters.
 */
package com.dorviren.clublead.client.io.prefs;

public class DefaultPrefsObjectInfo implements IPrefsObjectInfo {

  private final String rootNodeName;

  private final String[] nodePath;

  private final boolean isSingleNode;

  public DefaultPrefsObjectInfo(String rootNodeName, boolean isSingleNode, String... nodePath) {
    this.rootNodeName = rootNodeName;
    this.isSingleNode = isSingleNode;
    // With no path arguments, varargs passes an empty array.
    this.nodePath = nodePath;
  }

  @Override
  public String getRootNodeName() {
    return rootNodeName;
  }

  @Override
  public String[] getNodePath() {
    return nodePath;
  }

  @Override
  public boolean isSingleNode() {
    return isSingleNode;
  }

}
