/*
 * Callbacks for pin code input: numbers entered, clearing and deleting.
 */
package dk.talnotia.eclub.util.swt.widget;

public interface IPincodeListener {
	
	void numberEntered(String string);

	void clear();

	void delete();
	
}
