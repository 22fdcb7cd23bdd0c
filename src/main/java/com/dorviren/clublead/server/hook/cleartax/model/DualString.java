/*
 * Serializable pair of English and optional Arabic text, used for the bilingual fields of the
 * e-invoice JSON. Both texts are fixed after construction.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A text in English and, optionally, Arabic: {"en": "...", "ar": "..."}. The Arabic text is left
 * out of the JSON when there is none.
 */
public class DualString implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("en")
    private String en;

    @JsonProperty("ar")
    private String ar;

    /** For JSON reading only. */
    DualString() {
    }

    public DualString(String en) {
        // The single-argument form leaves the Arabic text null.
        this(en, null);
    }

    public DualString(String en, String ar) {
        this.en = en;
        this.ar = ar;
    }

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DualString)) {
            return false;
        }
        DualString other = (DualString) obj;
        // Both texts must match, so an English-only text differs from the same English with an
        // Arabic translation.
        return Objects.equals(en, other.en) && Objects.equals(ar, other.ar);
    }

    @Override
    public int hashCode() {
        return Objects.hash(en, ar);
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" instead of throwing when the English text is missing. When
        // Arabic is present, the two texts are joined by " / ".
        return ar == null ? String.valueOf(en) : en + " / " + ar;
    }
}
