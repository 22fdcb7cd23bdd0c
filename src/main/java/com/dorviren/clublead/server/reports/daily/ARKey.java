/*
 * Serves as a sorting and grouping key for daily report rows of an account receivable kind. Rows
 * sort by the type's object id and then by info text, and the info text is their label whatever
 * the bundle.
 */
package com.dorviren.clublead.server.reports.daily;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Objects;

/**
 * Groups daily report rows of an account receivable kind by the (already localized) text of the
 * transaction's info, e.g. the reason of an AR line.
 */
public final class ARKey implements DailyKey<ARKey> {

    private final AccountReceivableType type;
    private final String info;

    public ARKey(AccountReceivableType type, String info) {
        this.type = type;
        this.info = info;
    }

    /** The info text. */
    @Override
    public String getName(BundleHandle bundle) {
        return info;
    }

    @Override
    public int compareTo(ARKey other) {
        int byType = Integer.compare(type.getObjectId(), other.type.getObjectId());
        // Info is compared as plain case-sensitive strings, and a null info sorts as the text
        // "null".
        return byType != 0 ? byType : String.valueOf(info).compareTo(String.valueOf(other.info));
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both type and info match, in step with hashCode below.
        return obj instanceof ARKey && Objects.equals(type, ((ARKey) obj).type) && Objects.equals(info, ((ARKey) obj).info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, info);
    }

    @Override
    public String toString() {
        return "ARKey [type=" + type + ", info=" + info + "]";
    }
}
