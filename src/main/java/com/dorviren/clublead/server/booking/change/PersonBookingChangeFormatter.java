/*
 * Stores a person as the login name built from their federated key, and resolves such a name back
 * to a person through SimplePersonDTOFactory. For display it shows the person's full name.
 */
package com.dorviren.clublead.server.booking.change;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class PersonBookingChangeFormatter implements BookingChangeFormatter<SimplePersonDTO>
{
    /**
     * The formatter holds no state, so this one instance is returned by getInstance.
     */
    private static final BookingChangeFormatter<SimplePersonDTO> INSTANCE = new PersonBookingChangeFormatter();
    
    private PersonBookingChangeFormatter()
    {
    
    }
    
    @Override
    public String format(SimplePersonDTO person)
    {
        if(person == null) return null;
                
        return person.getKey().toLoginName(LoginNameType.PERSON);
    }

    @Override
    public SimplePersonDTO parse(String s, CenterInfo center)
    {
        // The string must be a person-type login name, as format writes it; the center argument is
        // unused.
        final FederatedIntegerKey personKey = FederatedIntegerKey.parse(s, LoginNameType.PERSON);
        return SimplePersonDTOFactory.get(personKey);
    }
    
    @Override
    public String toDisplayString(SimplePersonDTO person, LocalizableArgumentsFormatter formatter)
    {
        // Shows the full name instead of the stored key.
        return person.getName().getFull();
    }
    
    public static BookingChangeFormatter<SimplePersonDTO> getInstance()
    {
        return INSTANCE;
    }
}
