/*
 * Wraps a list of per-clearing-out results together with an aborted flag. The public constructor
 * always sets aborted to false. The ABORTED constant, built through the private constructor, is
 * the only instance here with aborted set to true, and it holds an empty list.
 */
package com.dorviren.clublead.gl.payment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ClearingOutGenerationResults {

    /**
     * Shared by every caller, so its empty result list is one common object.
     */
    public static final ClearingOutGenerationResults ABORTED = new ClearingOutGenerationResults(Collections.<ClearingOutGenerationResult>emptyList(), true);
    
    private final List<ClearingOutGenerationResult> results;
    private final boolean aborted;
    
    public ClearingOutGenerationResults(Collection<ClearingOutGenerationResult> results) {
        this(results, false);
    }
    
    private ClearingOutGenerationResults(Collection<ClearingOutGenerationResult> results, boolean aborted) {
        // The input is copied into a new ArrayList, so later changes to the caller's collection do
        // not show here; a null collection fails at once with a NullPointerException carrying this
        // message.
        this.results = new ArrayList<ClearingOutGenerationResult>(Objects.requireNonNull(results, "results must not be null"));
        this.aborted = aborted;
    }

    /**
     * Returns the internal copy itself, not a further copy.
     */
    public List<ClearingOutGenerationResult> getResults() {
        return results;
    }

    public boolean isAborted() {
        return aborted;
    }

    @Override
    public String toString() {
        return "ClearingOutGenerationResults{" + "results=" + results + ", aborted=" + aborted + '}';
    }
    
    
    
}
