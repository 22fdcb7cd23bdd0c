/*
 * Immutable serializable row for the deleted persons list. It holds the key, name, person status,
 * created and handled dates and data cleaning status. DatacleaningFacade.getDeletedPersons returns
 * these rows, and its bulk actions take them back.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class DeletedPersonDTO implements Serializable
{

    private final String personName;
    private final FederatedIntegerKey personKey;
    private final PersonStatus personStatus;
    private final SimpleDate created;
    private final SimpleDate handled;
    private final DCStatus datacleaningStatus;

    /**
     * The key comes before the name here, unlike the field order; every value is stored as given
     * without checks.
     */
    public DeletedPersonDTO(final FederatedIntegerKey personKey, final String personName,
            final PersonStatus personStatus, final SimpleDate created, final SimpleDate handled, final DCStatus datacleaningStatus)
    {
        this.created = created;
        this.handled = handled;
        this.datacleaningStatus = datacleaningStatus;
        this.personKey = personKey;
        this.personName = personName;
        this.personStatus = personStatus;
    }

    public String getPersonName()
    {
        return personName;
    }

    public FederatedIntegerKey getPersonKey()
    {
        return personKey;
    }

    public PersonStatus getPersonStatus()
    {
        return personStatus;
    }

    public SimpleDate getCreated()
    {
        return created;
    }

    public SimpleDate getHandled()
    {
        return handled;
    }

    public DCStatus getDatacleaningStatus()
    {
        return datacleaningStatus;
    }
}
