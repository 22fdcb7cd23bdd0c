package dk.talnotia.eclub.person;

/**
 * Interface for a simple listener, that notifies that a value has changed.
 * Like after pressing a button to alter the check state, when it's a boolean type
 */
public interface AttributeComponentListener {

	/**
	 * Carries no value; the listener has to read the component itself.
	 */
	void valueChanged();

}
