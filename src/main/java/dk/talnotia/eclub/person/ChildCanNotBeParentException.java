package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * There can be no relations between child and parent, so when trying to add a relation, which ends with the child
 * beeing the parent, an exception will be thrown.
 * 
 *
 */
@ApplicationException(rollback = true, inherited = false)
public class ChildCanNotBeParentException extends ClientRuntimeException {

    /**
     * Not final and not checked for null. A null parent fails only when the arguments are
     * formatted.
     */
    private PersonTO parent;

    /**
     * Constructor
     * 
     * @param parent The persson, which cant be a child
     */
    public ChildCanNotBeParentException(final PersonTO parent) {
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
