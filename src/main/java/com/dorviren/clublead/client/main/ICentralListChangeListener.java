/*
 * Callback that receives both the previous list and the new list when the selected central list
 * changes.
 */
package com.dorviren.clublead.client.main;

import dk.talnotia.eclub.util.swt.central.CentralList;

public interface ICentralListChangeListener<L extends CentralList> {
  void onSelectionListChanged(L oldList, L newSelectionList);
}
