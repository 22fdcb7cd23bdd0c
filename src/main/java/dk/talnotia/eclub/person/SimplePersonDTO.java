/*
 * Value object for a person in lists and templates, identified by its PersonKey alone, with an
 * optional name and external id. Equality, hashing and the tie-break of the ordering all rest on
 * the key, while equalProperties compares every field. The federated-key constructor converts to a
 * PersonKey and delegates, and getKey converts back. As a SimplePersonProvider it returns itself,
 * and toTemplateData exposes the key, full name and external id to templates.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.Preconditions;

/**
 * The key, name and external id of a person: what lists of persons show.
 */
public class SimplePersonDTO implements Serializable, Comparable<SimplePersonDTO>, Formattable, SimplePersonProvider {

    private static final long serialVersionUID = 1L;

    private final PersonKey personKey;

    private final PersonName name;

    private final String externalId;

    /**
     * Only the key is required; equals and hashCode rest on it alone.
     */
    public SimplePersonDTO(final PersonKey personKey, final PersonName name, final String externalId) {
        // checkNotNull throws NullPointerException on a null key, which lets equals, hashCode and
        // compareTo use the key with no null checks.
        this.personKey = Preconditions.checkNotNull(personKey);
        this.name = name;
        this.externalId = externalId;
    }

    /**
     * The same person, given by the federated key of the person.
     */
    public SimplePersonDTO(final FederatedIntegerKey personKey, final PersonName name, final String externalId) {
        // The null check runs before the conversion, so a null federated key fails here with
        // NullPointerException.
        this(PersonKey.fromFederatedIntegerKey(Preconditions.checkNotNull(personKey)), name, externalId);
    }

    public static SimplePersonDTO getDefaultTestInstance() {
        // Fixed sample instance with key 100/1, a full name and an external id, built through the
        // main constructor.
        return new SimplePersonDTO(PersonKey.of(100, 1), new PersonName("Anna", null, "Jensen"), "EXT-1");
    }

    /**
     * True when both are null, or when key, name and external id are all equal.
     */
    public static boolean equalProperties(final SimplePersonDTO a, final SimplePersonDTO b) {
        if (a == null || b == null) {
            // Reference equality here is true only when both are null, so null against a DTO gives
            // false.
            return a == b;
        }
        return a.personKey.equals(b.personKey) && Objects.equals(a.name, b.name)
                && Objects.equals(a.externalId, b.externalId);
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public FederatedIntegerKey getKey() {
        return personKey.toFederatedIntegerKey();
    }

    public PersonName getName() {
        return name;
    }

    /**
     * Same value as getName.
     */
    public PersonName getPersonName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * @return this
     */
    @Override
    public SimplePersonDTO getSimplePersonDTO() {
        return this;
    }

    public String getLoginName() {
        return personKey.toLoginName(LoginNameType.PERSON);
    }

    /**
     * The full name followed by the key, e.g. "Anna Jensen (100p1)". Throws when the name is null.
     */
    public String getNameAndKey() {
        return name.getFull() + " (" + personKey.toString() + ")";
    }

    @Override
    public Data toTemplateData() {
        final Data data = new Data();
        // The key is added with the PERSON login name type; a null name is written as a null full
        // name rather than failing as getNameAndKey would.
        data.addNode("key", getKey(), LoginNameType.PERSON);
        data.addNode("fullName", name == null ? null : name.getFull());
        data.addNode("externalId", externalId);
        return data;
    }

    /**
     * Orders by name, then by key, so that persons of the same name keep a fixed order.
     */
    @Override
    public int compareTo(final SimplePersonDTO o) {
        // A null name sorts as the empty string, so nameless persons come first; case is ignored,
        // e.g. "anna" and "Anna" tie and fall back to the key.
        final String own = name == null ? "" : name.getFull();
        final String other = o.name == null ? "" : o.name.getFull();
        final int result = own.compareToIgnoreCase(other);
        return result != 0 ? result : personKey.compareTo(o.personKey);
    }

    @Override
    public int hashCode() {
        return personKey.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Name and external id are ignored, so two DTOs with the same key and different names are
        // equal; equalProperties compares all fields.
        return obj instanceof SimplePersonDTO && personKey.equals(((SimplePersonDTO) obj).personKey);
    }

    @Override
    public String toString() {
        // The name is printed through its own toString and shows as "null" when absent.
        return personKey + " (" + name + ")";
    }
}
