package com.dorviren.client.swt.debug;

/**
 * Known types of widgets
 */
public enum WidgetType {
    /**
     * Same constants as ControlType.
     */
    VIEW, LEGACY_UI, CONTROL, EDITOR, OTHER
}
