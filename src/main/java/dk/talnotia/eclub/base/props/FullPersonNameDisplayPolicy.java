/*
 * Shows the whole name exactly as PersonName.getFull() returns it, with no reformatting;
 * personName must be non-null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.PersonName;

public class FullPersonNameDisplayPolicy implements PersonNameDisplayPolicy {
    @Override
    public String toDisplay(PersonName personName) {
        return personName.getFull();
    }

    @Override
    public String getResourceKeyName() {
        return "PersonNameDisplayPolicy.full";
    }
}
