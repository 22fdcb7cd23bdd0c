package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.SavePostalAddressDTO;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Stored postal addresses (for example billing addresses of payment agreements).
 */
@Local
public interface PostalAddressService {

    /**
     * Stores the address (a new one, or a change of the one the DTO names) and returns its key;
     * null when the DTO holds no address (all fields empty), in which case nothing is stored.
     */
    @Nullable
    PostalAddressKey saveAddress(SavePostalAddressDTO address);

    /** The address with the key. */
    PostalAddressDTO getAddress(PostalAddressKey postalAddressKey);
}
