package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * Describes usage of a person's middle name.
 */
public enum PersonMiddleNameMode implements Localizable {
    ACTIVE,
    /** Only add the middle name to the first name.*/
    MERGE_WITH_FIRSTNAME, 
    /** Only add the middle name to the last name.*/
    MERGE_WITH_LASTNAME; 
    
    /**
     * Example: ACTIVE gives the key "PersonMiddleNameMode.ACTIVE".
     */
    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name();
    }    
}
