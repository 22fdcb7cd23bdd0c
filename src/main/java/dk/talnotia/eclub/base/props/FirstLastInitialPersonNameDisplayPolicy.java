/*
 * Shows a person as the first name followed by the initial of the last name.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.PersonName;

public class FirstLastInitialPersonNameDisplayPolicy implements PersonNameDisplayPolicy {
    @Override
    public String toDisplay(PersonName personName) {
        // Example: first Ada, last Lind gives "Ada L"; a null or empty last name gives the first
        // name alone, with no trailing space.
        if (personName.getLast() != null && !personName.getLast().isEmpty()) {
            return personName.getFirst() + " " + personName.getLast().charAt(0);
        } else {
            return personName.getFirst();
        }
    }

    @Override
    public String getResourceKeyName() {
        return "PersonNameDisplayPolicy.firstLastInitial";
    }
}
