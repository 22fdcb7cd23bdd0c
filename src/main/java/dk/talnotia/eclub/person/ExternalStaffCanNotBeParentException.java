package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * External staff must not have children attached.
 * 
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class ExternalStaffCanNotBeParentException extends ClientRuntimeException {

    private PersonTO parent;

    /**
     * Constructor
     *
     * @param parent The parent, which cant be external staff
     */
    public ExternalStaffCanNotBeParentException(final PersonTO parent) {
        this.parent = parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
        return new Object[] {parent.getFullName()};
    }
}
