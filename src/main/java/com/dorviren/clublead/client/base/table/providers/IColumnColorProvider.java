package com.dorviren.clublead.client.base.table.providers;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Interface for setting the color and/or font of a cell in a TableItem.
 */
public interface IColumnColorProvider<O> {

  /**
   * Each method is asked once per row element, so the results may differ per row.
   */
  public Color getForeground(O o);

  public Color getBackground(O o);

  public Font getFont(O o);
}
