/*
 * Holds a serializable snapshot of one extract working list, its name and its rows, for storing
 * and rebuilding later.
 */
package com.dorviren.clublead.client.booking.quick;

import dk.talnotia.eclub.base.TableRowDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The name and rows of an extract working list as stored in the user's Prefs, from which the list
 * is rebuilt on the next start.
 */
public final class ExtractListWrapper implements Serializable {

  /**
   * A fixed serial version lets stored instances be read back as long as the fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  private final String name;

  /**
   * Declared as ArrayList rather than List, so the field's type is itself serializable.
   */
  private final ArrayList<TableRowDTO> rows;

  public ExtractListWrapper(String name, List<TableRowDTO> rows) {
    this.name = name;
    // Copied, so later changes to the working list do not alter what is stored.
    this.rows = new ArrayList<>(rows);
  }

  public String getName() {
    return name;
  }

  public List<TableRowDTO> getRows() {
    // Returns the held copy itself, so changes made through it alter what is stored.
    return rows;
  }
}
