package dk.talnotia.eclub.gl.ic.shop;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Result of updating the prices in a shopping basket.
 * <p />
 * It allows business logic to indicate if the prices were actually updated, as well as provide a reason for very simple
 * use cases, where a bundle key suffices.
 *
 */
public final class UpdatePricesResult {

    private final boolean updated;
    private final Optional<String> messageBundleKey;

    public UpdatePricesResult(boolean updated, Optional<String> messageBundleKey) {
        this.updated = updated;
        // Null is rejected at construction; pass Optional.absent() when there is no bundle key.
        this.messageBundleKey = Preconditions.checkNotNull(messageBundleKey);
    }

    /**
     * Convenience form with no message bundle key.
     */
    public UpdatePricesResult(boolean updated) {
        this(updated, Optional.<String>absent());
    }

    public boolean isUpdated() {
        return updated;
    }

    public Optional<String> getMessageBundleKey() {
        return messageBundleKey;
    }

}
