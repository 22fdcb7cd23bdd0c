/*
 * Show or hide choice whose resource key is the simple class name plus the constant, for example
 * MapiStaffMemberInfoVisibilityType.SHOW.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

public enum MapiStaffMemberInfoVisibilityType implements Localizable {
    SHOW, HIDE;

    @Override
    public String getResourceKeyName() {
        return this.getClass().getSimpleName() + "." + name();
    }
}
