/*
 * Serializable holder of a person key with an address, picture bytes, company text and agreement
 * text.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.AddressRecord;

import java.io.Serializable;

public class PersonSearchPreviewDTO implements Serializable {

    private final FederatedIntegerKey key;
    private final AddressRecord address;
    private final String company;
    private final String agreement;
    private final byte[] picture;

    /**
     * The picture is the third parameter, before company and agreement. The array is stored and
     * returned as the same reference, so changes made to it are shared.
     */
    public PersonSearchPreviewDTO(FederatedIntegerKey key, AddressRecord address, byte[] picture, String company, String agreement) {
        this.picture = picture;
        this.key = key;
        this.address = address;
        this.company = company;
        this.agreement = agreement;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public AddressRecord getAddress() {
        return address;
    }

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
