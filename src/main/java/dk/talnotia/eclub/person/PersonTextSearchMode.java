/*
 * Deprecated enum of person text-search modes, each localizable.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * Mode for text searches in persons
 */
@Deprecated
public enum PersonTextSearchMode implements Localizable {  
	JARO_WINKLER,
	LEVENSHTEIN,
	SIMPLE;
	
	@Override
	public String getResourceKeyName()
	{
		// The key is the class name plus the constant, for example PersonTextSearchMode.SIMPLE.
		return getClass().getSimpleName() + "." + name();		
	}
}
