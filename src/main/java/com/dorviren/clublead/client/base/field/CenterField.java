/*
 * Field holding a CenterInfo. Its factories fix whether the value is persisted, and its helpers
 * read the value's key as a CenterKey, ScopeKey or Optional. They return null or absent when no
 * value is set.
 */
package com.dorviren.clublead.client.base.field;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeKey;

public class CenterField extends AbstractField<CenterInfo> {

    public CenterField() {
        super(CenterInfo.class);
    }

    /**
     * Reached only through the createDefault factories, which pass the persistence flag.
     */
    private CenterField(boolean persist) {
        super(CenterInfo.class, persist);
    }

    /**
     * Uses the persisting constructor, so the value is kept when the model is serialized.
     */
    public CenterField(CenterInfo centerInfo) {
        this();
        set(centerInfo);
    }

    /**
     * Create a center field without a value. Is persisted when accompanying model is serialized
     *
     * @return
     */
    public static CenterField createDefaultPersisted() {
        return new CenterField(true);
    }

    /**
     * The value is dropped on serialization, because AbstractField writes it only when the field
     * persists.
     */
    public static CenterField createDefaultNotPersisted() {
        return new CenterField(false);
    }

    public static CenterField createDefaultPersisted(CenterInfo centerInfo) {
        CenterField field = new CenterField(true);
        field.set(centerInfo);
        return field;
    }

    public static CenterField createDefaultNotPersisted(CenterInfo centerInfo) {
        CenterField field = new CenterField(false);
        field.set(centerInfo);
        return field;
    }

    public CenterKey getCenterKey() {
        return get() == null ? null : get().getKey();
    }

    public ScopeKey getScopeKey() {
        // Goes through the CenterKey to its ScopeKey. It guards only against an empty field.
        return get() == null ? null : get().getKey().getScopeKey();
    }

    public Optional<CenterKey> getOptionalCenterKey() {
        return Optional.fromNullable(getCenterKey());
    }

}
