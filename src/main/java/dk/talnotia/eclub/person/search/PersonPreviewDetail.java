/*
 * Combines one search result row with the extra preview data fetched for the same person into a
 * single serializable value. The constructor takes key, name, birth date, type and status from the
 * FoundPerson. It takes address, picture, company and agreement from the PersonSearchPreviewDTO.
 * The getters return the stored values unchanged.
 */
package dk.talnotia.eclub.person.search;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonSearchPreviewDTO;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;

import java.io.Serializable;
import java.util.Objects;

public final class PersonPreviewDetail implements Serializable {

    private final FederatedIntegerKey key;
    private final PersonName name;
    private final SimpleDate birthDate;
    private final PersonType type;
    private final PersonStatus status;
    private final AddressRecord address;
    private final String company;
    private final String agreement;
    private final byte[] picture;

    /**
     * Throws NullPointerException if either argument is null and IllegalArgumentException if the
     * two keys differ, so one preview never mixes two people. Objects.equals also lets two null
     * keys pass.
     */
    public PersonPreviewDetail(final PersonSearchResultsDTO.FoundPerson person, final PersonSearchPreviewDTO additionalPreviewDetails) {
        Preconditions.checkNotNull(person);
        Preconditions.checkNotNull(additionalPreviewDetails);
        // person and the extra details must share the same key
        Preconditions.checkArgument(Objects.equals(person.getKey(), additionalPreviewDetails.getKey()));
        this.key = person.getKey();
        this.name = person.getName();
        this.birthDate = person.getBirthDate();
        this.type = person.getType();
        this.status = person.getStatus();
        this.address = additionalPreviewDetails.getAddress();
        this.picture = additionalPreviewDetails.getPicture();
        this.company = additionalPreviewDetails.getCompany();
        this.agreement = additionalPreviewDetails.getAgreement();
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public PersonName getName() {
        return name;
    }

    public SimpleDate getBirthDate() {
        return birthDate;
    }

    public PersonType getType() {
        return type;
    }

    public PersonStatus getStatus() {
        return status;
    }

    public AddressRecord getAddress() {
        return address;
    }

    /**
     * Returns the same array object that is held in the field, not a copy.
     */
    public byte[] getPicture() {
        return picture;
    }

    public String getCompany() {
        return company;
    }

    public String getAgreement() {
        return agreement;
    }

}
