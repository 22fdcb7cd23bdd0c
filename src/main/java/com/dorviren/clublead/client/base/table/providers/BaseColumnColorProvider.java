/*
 * Adapter whose background, foreground and font all return null for any element, so subclasses
 * such as the deleted-row coloring override only the attribute they change.
 */
package com.dorviren.clublead.client.base.table.providers;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * IColumnColorProvider implementation with blank implementations for the methods.
 */
public abstract class BaseColumnColorProvider<O> implements IColumnColorProvider<O> {

  @Override
  public Color getBackground(final O element) {
    return null;
  }

  @Override
  public Color getForeground(final O element) {
    return null;
  }

  @Override
  public Font getFont(final O element) {
    return null;
  }
}
