/*
 * States a person's documentation of rights can be in, each localized by a resource key built from
 * the constant's name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

/**
 * Documented status of a person rights
 */
public enum PersonDocumentationStatus implements Localizable {
    NOT_REQUIRED,
    VALID,
    GOING_TO_EXPIRE,
    EXPIRED;
    
    @Override
    public String getResourceKeyName() {
        // For example EXPIRED gives the key PersonDocumentationStatus.EXPIRED, so renaming a
        // constant changes its key.
        return "PersonDocumentationStatus." + name();
    }

}
