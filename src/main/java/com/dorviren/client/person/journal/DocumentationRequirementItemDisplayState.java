/*
 * Client-side status for documentation requirement items: the three item states plus ALL, with
 * conversions in both directions. ALL has no item-state counterpart, so converting it throws.
 */
package com.dorviren.client.person.journal;

import com.dorviren.server.documentation.DocumentationRequirementItemState;

import dk.talnotia.eclub.base.Localizable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * FIXME Unify with {@link DocumentationRequirementItemState} if possible
 */
public enum DocumentationRequirementItemDisplayState implements Localizable {
    ALL, INCOMPLETE, COMPLETED, EXPIRED;

    @Override
    public String getResourceKeyName() {
        // Built from the enum's simple name, so renaming the enum changes every key, including the
        // tooltip and headline keys built from it.
        return getClass().getSimpleName() + "." + name();
    }

    public static @NonNull DocumentationRequirementItemDisplayState fromDocumentationRequirementItemState(DocumentationRequirementItemState docuReqItemState) {
        // A null argument fails with NullPointerException from the enum switch; any value other
        // than the three listed throws IllegalArgumentException.
        switch(docuReqItemState) {
            case COMPLETED:
                return COMPLETED;
            case INCOMPLETE:
                return INCOMPLETE;
            case EXPIRED:
                return EXPIRED;
            default:
                throw new IllegalArgumentException("DocumentationRequirementItemState '" + docuReqItemState + "' not supported");
        }
    }

    public @NonNull DocumentationRequirementItemState toDocumentationRequirementItemState() {
        switch(this) {
            case COMPLETED:
                return DocumentationRequirementItemState.COMPLETED;
            case INCOMPLETE:
                return DocumentationRequirementItemState.INCOMPLETE;
            case EXPIRED:
                return DocumentationRequirementItemState.EXPIRED;
            // ALL is rejected with IllegalStateException; with the current constants the default
            // branch cannot be reached.
            case ALL:
                throw new IllegalStateException("DocumentationRequirementItemDisplayState.ALL cannot map to DisplayState ");
            default:
                throw new IllegalArgumentException("DisplayState '" + this + "' not supported");
        }
    }
}
