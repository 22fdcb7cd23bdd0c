/*
 * Wraps a FamilyDTO as a list item whose equality and hash use only the family key, so two items
 * holding different snapshots of the same family count as the same entry.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.family.FamilyDTO;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class FamilyPCItem {

    /**
     * The family this item represents.
     */
    private final FamilyDTO family;

    /**
     * family must be non-null, because equals, hashCode and toString all read it.
     */
    public FamilyPCItem(@NonNull FamilyDTO family) {
        this.family = family;
    }

    public FamilyDTO getFamily() {
        return family;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FamilyPCItem that = (FamilyPCItem) o;
        return Objects.equals(family.getFamilyKey(), that.family.getFamilyKey());
    }

    @Override
    public int hashCode() {
        return Objects.hash(family.getFamilyKey());
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("family", family).toString();
    }
}
