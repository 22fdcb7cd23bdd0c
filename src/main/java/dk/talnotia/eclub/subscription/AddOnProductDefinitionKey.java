/*
 * Typed key for an add-on product definition, wrapping an Id that supplies equality, hashing,
 * ordering and the text form. Keys are built from an int, a set of Integers, a nullable Integer,
 * or a string parsed with the ADD_ON_PRODUCT_DEFINITION login name type.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.IntegerLoginNameType;

import java.util.Set;

public final class AddOnProductDefinitionKey implements Key<AddOnProductDefinitionKey> {

    private static final long serialVersionUID = -29387423973L;

    private final Id id;

    public AddOnProductDefinitionKey(final int id) {
        this(new Id(id));
    }

    private AddOnProductDefinitionKey(final Id id) {
        this.id = Preconditions.checkNotNull(id);
    }

    /**
     * Returns a new HashSet with one key per element; an empty input yields an empty set, and a
     * null element makes checkNotNull throw NullPointerException.
     */
    public static Set<AddOnProductDefinitionKey> of(final Set<Integer> addonKeys) {
        final Set<AddOnProductDefinitionKey> keys = Sets.newHashSet();

        for (final Integer key : addonKeys) {
            Preconditions.checkNotNull(key);
            keys.add(new AddOnProductDefinitionKey(key.intValue()));
        }

        return keys;
    }

    /**
     * Maps a null Integer to Optional.absent; any other value becomes a present key.
     */
    public static Optional<AddOnProductDefinitionKey> fromNullable(final Integer addonKey) {
        if (addonKey == null) {
            return Optional.absent();
        } else {
            return Optional.of(new AddOnProductDefinitionKey(addonKey.intValue()));
        }
    }
    
    public static AddOnProductDefinitionKey fromString(final String addonIdString) {
        return new AddOnProductDefinitionKey(Id.parse(addonIdString, IntegerLoginNameType.ADD_ON_PRODUCT_DEFINITION));
    }

    public int toInt() {
        return this.id.toInt();
    }

    @Override
    public int compareTo(final AddOnProductDefinitionKey o) {
        return this.id.compareTo(o.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return (obj instanceof AddOnProductDefinitionKey) && this.id.equals(((AddOnProductDefinitionKey) obj).id);
    }

    /**
     * Renders through the same login name type that fromString parses with.
     */
    @Override
    public String toString() {
        return this.id.toString(IntegerLoginNameType.ADD_ON_PRODUCT_DEFINITION);
    }

}
