/*
 * Stateless EJB behind PostalAddressService. saveAddress stores nothing for an empty DTO.
 * Otherwise it takes the strictness from the country's postal configuration, then updates the
 * address the DTO names or creates a new one, and returns its key. getAddress and the update path
 * both go through find, which throws instead of returning null.
 */
package com.dorviren.clublead.server.person.postal;

import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.PostalStrictness;
import com.dorviren.person.postal.SavePostalAddressDTO;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores postal addresses in {@link PostalAddressEntity}. An address gets the strictness its country's postal
 * configuration gives for the format and user interface it is entered with.
 */
@Stateless
public class PostalAddressServiceBean implements PostalAddressService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    EntityManager em;

    @EJB
    PostalConfigService postalConfigService;

    @Override
    public @Nullable PostalAddressKey saveAddress(SavePostalAddressDTO address) {
        if (address.isEmpty()) {
            return null;
        }
        // The strictness is worked out again on every save, from the format and user interface of
        // the current entry, so an update replaces the earlier strictness.
        PostalStrictness strictness = postalConfigService.getCountryConfig(address.getCountry())
                .getDefaultStrictness(address.getFormat(), address.getUserInterfaceType());
        PostalAddressEntity entity;
        if (address.getKey().isPresent()) {
            // An existing entity is already managed, so its changes are written at commit without
            // a call to persist.
            entity = find(address.getKey().get());
            entity.setAddress(address.getCountry(), address.getValues(), strictness);
        } else {
            entity = new PostalAddressEntity();
            entity.setAddress(address.getCountry(), address.getValues(), strictness);
            // Only a new entity is persisted, after its fields are filled in.
            em.persist(entity);
        }
        return PostalAddressKey.of(entity.getId());
    }

    @Override
    public PostalAddressDTO getAddress(PostalAddressKey postalAddressKey) {
        return find(postalAddressKey).getDTO();
    }

    private PostalAddressEntity find(PostalAddressKey key) {
        // The entity is looked up by the id inside the key.
        PostalAddressEntity entity = em.find(PostalAddressEntity.class, key.getKey().getId());
        if (entity == null) {
            // An unknown key fails with an unchecked EJBException, so callers never receive null.
            throw new EJBException("No postal address " + key);
        }
        return entity;
    }
}
