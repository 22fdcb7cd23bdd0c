/*
 * Adds the on or off state that isToggled reports to an item.
 */
package dk.talnotia.eclub.util;

/**
 * A quick pick item shown as a toggle button, pressed while the item is toggled on.
 */
public interface QuickPickToggleItem extends QuickPickItem {

	boolean isToggled();
}
