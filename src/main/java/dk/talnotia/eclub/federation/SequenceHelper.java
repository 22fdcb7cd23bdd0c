/*
 * Hands out federated integer keys through two caches: keys from a per-center sequence, and
 * sub-keys scoped to one primary key. The first getNext draws a primary key for a center, then
 * creates each auto-create sub-sequence under it so later sub-key calls can find it. The counted
 * overload calls the single sub-key overload repeatedly. create registers one sub-sequence on its
 * own.
 */
package dk.talnotia.eclub.federation;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SequenceHelper {

    private static final Logger log = LoggerFactory.getLogger(SequenceHelper.class);

    private SequenceHelper() {
        // THIS CLASS CAN NOT BE INSTANTIATED!
    }

    public static FederatedIntegerKey getNext(final FederatedIntegerSequenceType sequenceType, final int centerId) {
        final FederatedIntegerKey key = FederatedIntegerSequenceCache.getInstance().getKey(centerId, sequenceType);

        final List<FederatedIntegerSubSequenceType> subSequences = sequenceType.getSubSequences();
        // Only sub-sequences flagged auto-create are created here; the rest are left for an
        // explicit call to create.
        for (int i = 0; i < subSequences.size(); i++) {
            FederatedIntegerSubSequenceType subSequenceType = subSequences.get(i);
            if (subSequenceType.isAutoCreate()) {

                log.debug("Creating sub sequence for {}", subSequenceType.getName());

                // The sub-sequence key joins the primary sequence's name, the freshly drawn key
                // and the sub-sequence name, so each new primary key gets its own sub-sequences.
                final FederatedIntegerSubSequencePK subKey = new FederatedIntegerSubSequencePK(
                        subSequenceType.getPrimary().getName(),
                        key,
                        subSequenceType.getName()
                );

                FederatedIntegerSubSequenceCache.getInstance().create(subKey);
            }
        }

        return key;
    }

    public static FederatedIntegerSubKey[] getNext(final FederatedIntegerSubSequenceType subSequenceType,
                                                   final FederatedIntegerKey primateEntityKey, final int count) {
        Objects.requireNonNull(subSequenceType);
        Objects.requireNonNull(primateEntityKey);
        // A zero or negative count is rejected before the array is allocated; a count of 3 returns
        // three keys drawn one after another from the sub-sequence of that primary key.
        if (count <= 0) {
            throw new IllegalArgumentException("Please provide a positive number of ids to be created.");
        }
        final FederatedIntegerSubKey[] ids = new FederatedIntegerSubKey[count];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = getNext(subSequenceType, primateEntityKey);
        }
        return ids;
    }

    public static FederatedIntegerSubKey getNext(final FederatedIntegerSubSequenceType subSequenceType,
                                                 final FederatedIntegerKey primaryKey) {
        return FederatedIntegerSubSequenceCache.getInstance().getKey(primaryKey, subSequenceType);
    }

    public static void create(final FederatedIntegerSubSequenceType subSequenceType,
                              final FederatedIntegerKey sequenceInstancePk) {
        log.debug("Creating sub sequence for {}", subSequenceType.getName());

        // Builds the same key shape as the auto-create path in the first getNext, so both paths
        // produce identical keys for the same inputs.
        final FederatedIntegerSubSequencePK subKey = new FederatedIntegerSubSequencePK(
                subSequenceType.getPrimary().getName(),
                sequenceInstancePk,
                subSequenceType.getName()
        );

        FederatedIntegerSubSequenceCache.getInstance().create(subKey);
    }
}
