package com.dorviren.clublead.client.base.table.providers;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.graphics.Color;

/**
 * Helper class that colors the column grey if the element is deleted.
 */
public abstract class DeletedColumnColorProvider<I> extends BaseColumnColorProvider<I> {

  protected abstract boolean isDeleted(I o);

  /**
   * Final, so subclasses decide only through isDeleted. Rows that are not deleted return null for
   * the foreground.
   */
  public final Color getForeground(final I o) {
    if (isDeleted(o)) {
      return ColorMap.getInstance().getGreyedOutColor();
    }
    return null;
  }
}
