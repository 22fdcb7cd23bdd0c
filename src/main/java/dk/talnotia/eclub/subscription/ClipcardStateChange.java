package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

/**
 * Enum which represents the type of ClipcardStateChange used to mark clipcard activities
 */
public enum ClipcardStateChange implements Localizable {
    CANCELLED,
    CHANGED_ASSIGNED_STAFF, //e.g. PT staff changed
    ASSIGNED_STAFF,
    ;

    @Override
    public String getResourceKeyName() {
        // Key is the enum class name plus the constant, e.g. "ClipcardStateChange.CANCELLED", so
        // renaming a constant changes its key.
        return getClass().getSimpleName() + "." + this.name();
    }
}
