/*
 * Wraps one non-null id text and compares by exact text, so " 12" and "12" are different keys;
 * parseKey avoids that by trimming each part.
 */
package com.dorviren.common.translation;

import java.io.Serializable;

import com.google.common.base.Preconditions;

/**
 * Names one translated text source, e.g. the web name of one product: the id of the thing the
 * text belongs to, in the form its source type gives it.
 */
public final class TranslationSourceKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    public TranslationSourceKey(final String key) {
        // Null is rejected here, which lets hashCode and equals use the text without checks.
        this.key = Preconditions.checkNotNull(key);
    }

    /**
     * @return the id as text
     */
    public String get() {
        return key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof TranslationSourceKey && key.equals(((TranslationSourceKey) obj).key);
    }

    @Override
    public String toString() {
        return key;
    }
}
