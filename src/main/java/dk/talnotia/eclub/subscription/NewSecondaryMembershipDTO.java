/*
 * Immutable request value naming the add-on product to sell and the person who gets the secondary
 * membership; equality, hashing and text form all use exactly these two fields.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonDTO;

import java.io.Serializable;
import java.util.Objects;

/**
 * Defines a data structure for requesting a sale of a new secondary membership
 */
public class NewSecondaryMembershipDTO implements Serializable {
    private final AddOnProductDTO addOnProduct;
    private final PersonDTO person;

    public NewSecondaryMembershipDTO(AddOnProductDTO addOnProduct, PersonDTO person) {
        this.addOnProduct = addOnProduct;
        this.person = person;
    }

    public AddOnProductDTO getAddOnProduct() {
        return this.addOnProduct;
    }

    public PersonDTO getPerson() {
        return this.person;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets a subclass instance compare equal and makes null unequal; both fields
        // are compared with Objects.equals, so two null fields match.
        if (!(obj instanceof NewSecondaryMembershipDTO)) {
            return false;
        }

        NewSecondaryMembershipDTO other = (NewSecondaryMembershipDTO) obj;
        return Objects.equals(this.addOnProduct, other.addOnProduct) &&
               Objects.equals(this.person, other.person);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always get equal hash
        // codes.
        return Objects.hash(this.addOnProduct, this.person);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("addOnProduct", this.addOnProduct)
                          .add("person", this.person)
                          .toString();
    }
}
