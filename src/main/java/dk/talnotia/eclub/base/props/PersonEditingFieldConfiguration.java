/*
 * Two settings for an editable person field, localized under keys such as
 * "PersonEditingFieldConfiguration.OPTIONAL".
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

public enum PersonEditingFieldConfiguration implements Localizable {

    REQUIRED,
    OPTIONAL
    ;

    @Override
    public String getResourceKeyName () {
        return this.getClass().getSimpleName() + "." + this.name();
    }

}
