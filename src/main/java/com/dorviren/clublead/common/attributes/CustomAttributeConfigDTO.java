/*
 * Carries one custom attribute's configuration between layers as a serializable value object. copy
 * builds key-less copies of a list of configurations, for storing them again as new records.
 * equals and hashCode cover all fields apart from the values' hash, and compareTo sorts the
 * configurations into display order.
 */
package com.dorviren.clublead.common.attributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The configuration of one custom attribute: how its value is entered, its external id, its name,
 * its rank among the attributes, and the values it can be chosen from. The key is null for a
 * configuration not yet stored.
 */
public class CustomAttributeConfigDTO implements Serializable, Comparable<CustomAttributeConfigDTO> {

    private static final long serialVersionUID = 1L;

    private final CustomAttributeConfigKey key;

    private final CustomAttributeConfigType type;

    private final String externalId;

    private final String name;

    private final Integer rank;

    private final List<CustomAttributeConfigValueDTO> configValues;

    public CustomAttributeConfigDTO(final CustomAttributeConfigKey key, final CustomAttributeConfigType type,
            final String externalId, final String name, final Integer rank,
            final Collection<CustomAttributeConfigValueDTO> configValues) {
        this.key = key;
        this.type = type;
        this.externalId = externalId;
        this.name = name;
        this.rank = rank;
        // The collection is copied, so later changes to the caller's collection do not reach this
        // object, and a null becomes an empty list, so configValues is never null.
        this.configValues = configValues == null ? new ArrayList<>() : new ArrayList<>(configValues);
    }

    /**
     * @return copies of the configurations and their values without keys, to be stored anew
     */
    public static List<CustomAttributeConfigDTO> copy(final Collection<CustomAttributeConfigDTO> configs) {
        // Both levels lose their keys (null), so a copy never equals its source, while type, ids,
        // names, ranks and value order stay the same. A null collection throws.
        final List<CustomAttributeConfigDTO> copies = new ArrayList<>();
        for (final CustomAttributeConfigDTO config : configs) {
            final List<CustomAttributeConfigValueDTO> values = new ArrayList<>();
            for (final CustomAttributeConfigValueDTO value : config.configValues) {
                values.add(new CustomAttributeConfigValueDTO(null, value.getExternalId(), value.getValue(), value.getRank()));
            }
            copies.add(new CustomAttributeConfigDTO(null, config.type, config.externalId, config.name, config.rank, values));
        }
        return copies;
    }

    public CustomAttributeConfigKey getKey() {
        return key;
    }

    public CustomAttributeConfigType getType() {
        return type;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public List<CustomAttributeConfigValueDTO> getConfigValues() {
        // Returns the list held by this object, not a copy.
        return configValues;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CustomAttributeConfigDTO)) {
            return false;
        }
        final CustomAttributeConfigDTO other = (CustomAttributeConfigDTO) obj;
        // The values are compared as lists, so the same values in another order make the
        // configurations unequal.
        return Objects.equals(key, other.key) && type == other.type && Objects.equals(externalId, other.externalId)
                && Objects.equals(name, other.name) && Objects.equals(rank, other.rank)
                && configValues.equals(other.configValues);
    }

    @Override
    public int hashCode() {
        // The values are left out of the hash; equal objects still hash alike, because every field
        // hashed here also takes part in equals.
        return Objects.hash(key, type, externalId, name, rank);
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Rank 1 "B" sorts before rank 2 "A", and any ranked entry sorts before an unranked one. Two
     * configurations with the same rank and name compare as 0 even when their keys or values
     * differ.
     */
    private static final Comparator<CustomAttributeConfigDTO> ORDER = Comparator
            .comparing(CustomAttributeConfigDTO::getRank, Comparator.nullsLast(Comparator.<Integer> naturalOrder()))
            .thenComparing(CustomAttributeConfigDTO::getName, Comparator.nullsLast(Comparator.<String> naturalOrder()));

    /**
     * Configurations are ordered by rank, then by name; those without a rank come last.
     */
    @Override
    public int compareTo(final CustomAttributeConfigDTO other) {
        return ORDER.compare(this, other);
    }
}
