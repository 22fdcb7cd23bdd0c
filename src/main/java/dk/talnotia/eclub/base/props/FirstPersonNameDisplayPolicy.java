/*
 * Shows only the first name of a PersonName and ignores the last name entirely; personName must be
 * non-null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.PersonName;

public class FirstPersonNameDisplayPolicy implements PersonNameDisplayPolicy {
    @Override
    public String toDisplay(PersonName personName) {
        return personName.getFirst();
    }

    @Override
    public String getResourceKeyName() {
        return "PersonNameDisplayPolicy.first";
    }

}
