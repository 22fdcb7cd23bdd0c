package com.dorviren.client.swt.debug;

/**
 * Types of controls which can be identified using {@link ControlFinder}
 */
public enum ControlType {
  /**
   * Classification returned by ControlFinder for a widget.
   */
  VIEW, LEGACY_UI, CONTROL, EDITOR, OTHER
}
