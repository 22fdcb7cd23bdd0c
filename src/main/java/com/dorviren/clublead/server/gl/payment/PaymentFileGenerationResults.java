/*
 * Serializable list of per-file generation results together with an aborted flag.
 */
package com.dorviren.clublead.server.gl.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PaymentFileGenerationResults implements Serializable {
    /**
     * Shared instance for an aborted run, with no results and aborted set to true. It is the only
     * way to get aborted true, since the public constructor always passes false.
     */
    public static final PaymentFileGenerationResults ABORTED
            = new PaymentFileGenerationResults(Collections.emptyList(), true);

    private static final long serialVersionUID = 1L;

    private final List<PaymentFileGenerationResult> results;
    private final boolean aborted;

    public PaymentFileGenerationResults(final Collection<PaymentFileGenerationResult> results) {
        this(results, false);
    }

    private PaymentFileGenerationResults(final Collection<PaymentFileGenerationResult> results,
                                         final boolean aborted) {
        // The collection is copied into a new ArrayList, so later changes to the caller's
        // collection do not show; a null collection throws NullPointerException with the given
        // message.
        this.results = new ArrayList<>(Objects.requireNonNull(results, "results must not be null"));
        this.aborted = aborted;
    }

    /**
     * Returns the stored list itself, so callers share it, including the one held by ABORTED.
     */
    public List<PaymentFileGenerationResult> getResults() {
        return results;
    }

    public boolean isAborted() {
        return aborted;
    }

    @Override
    public String toString() {
        return "PaymentFileGenerationResults{results=" + results + ", aborted=" + aborted + '}';
    }
}
