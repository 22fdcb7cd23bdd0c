package dk.talnotia.eclub.person;

/**
 * Interface that should be implemented to handle dynamic attributes: reading, saving and editing, enabled/visible.
 */
public interface DynamicAttributeSettings {
	/**
	 * Load the values from some backend data store.
	 * 
	 * @return attribute value map just loaded
	 */
	AttributeValueMap loadValues();

	/**
	 * Save the values to some backend data store.
	 * 
	 * @return <code>true</code> if anything was saved, <code>false</code> error occurred when saving
	 */
	boolean saveValues();

	/**
	 * Should edit mode be used, that is, use edit button to enable controls used for editing.
	 * 
	 * @return <code>true</code> if edit mode is used, otherwise <code>false</code>
	 */
	boolean isUsingEditMode();

	/**
	 * If edit mode should be used, then use this condition to see if the edit button should be enabled by default.
	 * 
	 * @return edit button condition
	 */
	String getEditButtonCondition();
}
