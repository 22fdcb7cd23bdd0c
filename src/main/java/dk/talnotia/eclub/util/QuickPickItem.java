package dk.talnotia.eclub.util;

/**
 * An item offered as a button of a quick pick dialog.
 */
public interface QuickPickItem {

	/**
	 * @return the text of the item's button
	 */
	String getText();
}
