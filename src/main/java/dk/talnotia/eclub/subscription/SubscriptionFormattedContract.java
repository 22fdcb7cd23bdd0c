/*
 * Immutable, serializable holder of a formatted contract document and a flag telling whether the
 * contract is aggregated.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.templates.FormattedDocument;

import java.io.Serializable;

public final class SubscriptionFormattedContract implements Serializable {

    private final FormattedDocument document;
    /**
     * Set once in the constructor and only read back through isAggregated.
     */
    private final boolean isAggregated;

    public SubscriptionFormattedContract(FormattedDocument document, boolean isAggregated) {
        this.document = document;
        this.isAggregated = isAggregated;
    }

    public FormattedDocument getDocument() {
        return document;
    }

    public boolean isAggregated() {
        return isAggregated;
    }
}
