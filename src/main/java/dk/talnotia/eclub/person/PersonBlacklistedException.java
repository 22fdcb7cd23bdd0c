/*
 * Signals that an operation met a person with a blacklist status. The parent keeps the person, and
 * this class adds the status so the localized message can show the person's login name, full name
 * and the translated status text.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

/**
 * Exception indicating that a person is blacklisted
 */
public class PersonBlacklistedException extends PersonException
{
    private final PersonBlacklistedStatus blacklisted;

    public PersonBlacklistedException(final SimplePersonDTO person, final PersonBlacklistedStatus blacklisted)
    {
        super(person);
        // The field is assigned before the checks, but a null person or status still aborts
        // construction with IllegalArgumentException, so any built instance has both.
        this.blacklisted = blacklisted;

        if (person == null)
            throw new IllegalArgumentException("Blaclisted person cannot be null");
        if (blacklisted == null)
            throw new IllegalArgumentException("Blaclisted status should not be null");
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // The bundle is picked by the person's center, so the status name is translated with that
        // center's custom texts.
        final BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), getPersonKey().getCenter());
        // Arguments come in the order login name, full name, translated status, which is the order
        // the message placeholders receive them.
        return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(),
                bundle.getText(blacklisted.getExternalName()) };
    }

    /**
     * Get blacklisted status for the person
     * 
     * @return the status
     */
    public PersonBlacklistedStatus getBlacklisted()
    {
        return blacklisted;
    }

}
