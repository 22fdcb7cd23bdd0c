package dk.talnotia.eclub.base;

import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;

public interface PropertyDialogController<I> {
	/**
	 * Returns current UI mode
	 */
	UIMode getMode();
	
	/**
	 * Whether the dialog lets the user change the scope the value is stored for.
	 */
	boolean isScopeSelectionEnabled();
	
	/**
	 * Returns system property key
	 */
	SystemPropertyKey<I> getKey();
	
	/**
	 * Returns scope for which system property is persisted
	 */
	Scope getScope();
	
	/**
	 * Sets scope for persistence of a system property
	 */
	void setScope(Scope scope);
	
	/**
	 * Returns the system property value
	 */
	I getValue();
	
	/**
	 * Sets system property for the defined scope
	 */
	void setValue(I propertyHolder);
	
	/**
	 * Sets translations from properties
	 */
	void setTranslations(TranslationsDTO translationsDTO);
	
	/**
	 * Saves system property for the defined scope
	 */
	boolean save();
	
	/**
	 * Shows the documentation
	 */
	void showDocumentation();
}
