/*
 * Single callback raised when return is pressed in a listener's source.
 */
package dk.talnotia.eclub.util.swt.widget;

public interface IReturnListener {
	void returnPressed();
}
