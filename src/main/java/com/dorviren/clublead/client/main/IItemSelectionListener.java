/*
 * Callback that receives the newly selected item whenever the selection changes.
 */
package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.util.swt.central.PageCentralInfo;

public interface IItemSelectionListener<E extends PageCentralInfo> {
  void selectionChanged(E item);
}
