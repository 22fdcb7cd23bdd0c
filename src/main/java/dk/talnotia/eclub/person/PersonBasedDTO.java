package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.QuickPickItem;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface for DTOs bound to a Person. Such DTOs can be federated.
 */
public interface PersonBasedDTO extends Formattable, Scoped, QuickPickItem, Serializable
{

    String getFullName();
    
    AddressRecordDTO getAddress();

    String getEmail();

    boolean isCompany();
    
    boolean isOneManCorporate();
    
    PersonType getPersonType();
    
    // Utility method as the implementation for PersonEntity/Person and PersonDTO is different  
    String getExternalId();
    
    PersonKey getPersonKey();
    
    /**
     * May be null, as the annotation states. Implementations only need to supply getPersonKey.
     */
    default @Nullable FederatedIntegerKey getFederatedIntegerKey() {
        return PersonKey.orNull(getPersonKey());
    }

}
