/*
 * Carries one selectable value of a custom attribute as a serializable value object. equals and
 * hashCode cover all four fields, and compareTo sorts the values into display order.
 */
package com.dorviren.clublead.common.attributes;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * One value a custom attribute of single selection can be given, with its external id and its
 * rank among the values. The key is null for a value not yet stored.
 */
public class CustomAttributeConfigValueDTO implements Serializable, Comparable<CustomAttributeConfigValueDTO> {

    private static final long serialVersionUID = 1L;

    private final CustomAttributeConfigValueKey key;

    private final String externalId;

    private final String value;

    private final Integer rank;

    public CustomAttributeConfigValueDTO(final CustomAttributeConfigValueKey key, final String externalId, final String value,
            final Integer rank) {
        this.key = key;
        this.externalId = externalId;
        this.value = value;
        this.rank = rank;
    }

    public CustomAttributeConfigValueKey getKey() {
        return key;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getValue() {
        return value;
    }

    public Integer getRank() {
        return rank;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof CustomAttributeConfigValueDTO)) {
            return false;
        }
        final CustomAttributeConfigValueDTO other = (CustomAttributeConfigValueDTO) obj;
        // All four fields count, so a key-less copy of a stored value is not equal to it.
        return Objects.equals(key, other.key) && Objects.equals(externalId, other.externalId)
                && Objects.equals(value, other.value) && Objects.equals(rank, other.rank);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, externalId, value, rank);
    }

    @Override
    public String toString() {
        // The value's text is what a list or a combo shows for it, and may be null.
        return value;
    }

    /**
     * Rank 1 "Z" sorts before rank 2 "A", and unranked values sort last, by text and then with a
     * null text last. Two values with equal rank and text compare as 0 even when their keys
     * differ.
     */
    private static final Comparator<CustomAttributeConfigValueDTO> ORDER = Comparator
            .comparing(CustomAttributeConfigValueDTO::getRank, Comparator.nullsLast(Comparator.<Integer> naturalOrder()))
            .thenComparing(CustomAttributeConfigValueDTO::getValue, Comparator.nullsLast(Comparator.<String> naturalOrder()));

    /**
     * Values are ordered by rank, then by value; those without a rank come last.
     */
    @Override
    public int compareTo(final CustomAttributeConfigValueDTO other) {
        return ORDER.compare(this, other);
    }
}
