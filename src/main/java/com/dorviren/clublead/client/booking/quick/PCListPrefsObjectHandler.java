/*
 * Saves and restores the entries of one PCList through Prefs. getObject hands out a new ArrayList
 * of the current entries. setObject drops null entries and entries without content, then replaces
 * the list's contents with what is left.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;

import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.PCListEntry;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * A generic implementation of the {@link IPrefsObjectHandler} for any {@link PCList} to serialize/deserialize from
 * Prefs.
 *
 */
public class PCListPrefsObjectHandler implements IPrefsObjectHandler<List<PCListEntry>, List<PCListEntry>> {

  private final PCList pcListInstance;

  public PCListPrefsObjectHandler(PCList pcListInstance) {
    this.pcListInstance = pcListInstance;
  }

  @Override
  public List<PCListEntry> getObject() {
    return new ArrayList<>(pcListInstance.getAll());
  }

  private static final Logger log = LoggerFactory.getLogger(PCListPrefsObjectHandler.class);

  @Override
  public void setObject(List<PCListEntry> list) {
    // Filtering keeps broken stored data out of the list. For example, [a, null, b with null
    // content] restores as [a].
    List<PCListEntry> entries = new ArrayList<>();
    for (PCListEntry entry : list) {
      if (entry != null && entry.getContent() != null) {
        entries.add(entry);
      }
    }

    if (pcListInstance != null) {
      // Clearing first makes a restore replace the current entries rather than add to them.
      pcListInstance.clear();
      pcListInstance.addAll(entries, false);
    }
  }

}
