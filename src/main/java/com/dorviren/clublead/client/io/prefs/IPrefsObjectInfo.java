/*
 * Supplies a root node name, a node path and a single-node flag.
 */
package com.dorviren.clublead.client.io.prefs;

public interface IPrefsObjectInfo {

  String getRootNodeName();

  String[] getNodePath();

  boolean isSingleNode();

}
