/*
 * Merges the clipcards that belong to the same recurring subscription and center into one parent
 * record whose clip count sums the clips left on its active children. get() builds the parent from
 * a first clipcard and then calls aggregate() on it; later clipcards are offered to aggregate(),
 * which accepts only matching, unseen ones and links each back through setParent. Identity,
 * equality and hashing all rest on the subscription name plus the center. Fields with no single
 * value across the children, such as state, key and validity dates, return null.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AggregatedSubscriptionClipcardInfoDTO implements AggregatedClipcardInfo, Serializable {

    private final String productName;
    private final ProductKey clipcardProductKey;
    private final SubscriptionKey subscriptionKey;
    /**
     * Running total, changed only by aggregate(); it starts at zero.
     */
    private int clips;
    private final CenterInfo centerInfo;

    /**
     * Accepted clipcards in the order they were added; this list is what getChildren returns.
     */
    private final List<ClipcardInfoDTO> clipcardInfoChildren = Lists.newArrayList();

    /**
     * All four values are required and checked for null, so equals, hashCode and getIdObject can
     * read them without null checks in practice.
     */
    private AggregatedSubscriptionClipcardInfoDTO(ProductKey clipcardProductKey, String subscriptionName, SubscriptionKey subscriptionKey, CenterInfo centerInfo) {
        this.productName = Preconditions.checkNotNull(subscriptionName);
        this.clipcardProductKey = Preconditions.checkNotNull(clipcardProductKey);
        this.subscriptionKey = Preconditions.checkNotNull(subscriptionKey);
        this.centerInfo = Preconditions.checkNotNull(centerInfo);
        this.clips = 0;

    }

    /**
     * Rejects a clipcard without a recurring subscription with IllegalArgumentException, then
     * takes the name and subscription key from that subscription and the product key from the
     * clipcard's key.
     */
    public static AggregatedSubscriptionClipcardInfoDTO get(ClipcardInfoDTO clipcardInfo) {
        if (!clipcardInfo.getRecurringSubscription().isPresent()) {
            throw new IllegalArgumentException("Clipcard does not belong to recurring subscription");
        }
        AggregatedSubscriptionClipcardInfoDTO aggregatedClipcard =
                new AggregatedSubscriptionClipcardInfoDTO(ProductKey.fromFederatedIntegerKey(clipcardInfo.getClipcardKey().toFederatedIntegerSubKey()), clipcardInfo.getRecurringSubscription().get().getName(), clipcardInfo.getRecurringSubscription().get().getSubscriptionKey(), clipcardInfo.getCenter());
        aggregatedClipcard.aggregate(clipcardInfo);
        return aggregatedClipcard;
    }

    /**
     * Returns true only when the clipcard was added. It needs a recurring subscription whose name
     * equals productName and a center equal to this one, and it must not already be a child.
     */
    public boolean aggregate(ClipcardInfoDTO clipcardInfo) {
        if (clipcardInfo.getRecurringSubscription().isPresent()
                && Objects.equals(productName, clipcardInfo.getRecurringSubscription().get().getName())
                && Objects.equals(centerInfo, clipcardInfo.getCenter())) {
            // Duplicates are caught by ClipcardInfoDTO equality, so offering the same clipcard
            // twice does not count its clips twice.
            if (!clipcardInfoChildren.contains(clipcardInfo)) {
                // Only active cards count: an active card with 5 clips left raises the total by 5,
                // and an inactive one adds 0 but is still kept as a child.
                clips += clipcardInfo.getState().isActive() ? clipcardInfo.getClipsLeft() : 0;
                clipcardInfo.setParent(this);
                clipcardInfoChildren.add(clipcardInfo);
                return true;
            }
        }
        return false;
    }

    @Override
    public ProductKey getClipcardProductKey() {
        return this.clipcardProductKey;
    }

    @Override
    public Object getIdObject() {
        // With a subscription named "Gold" at a center named "North", this gives "Gold;North";
        // lookupClipcardObject compares these ids.
        return this.productName + ";" + this.centerInfo.getName();
    }

    /**
     * No single initial count exists across merged cards, so this returns null.
     */
    @Override
    public Integer getClipsInitial() {
        return null;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public CenterInfo getCenter() {
        return centerInfo;
    }

    @Override
    public Integer getClipsLeft() {
        return clips;
    }

    @Override
    public ClipcardState getState() {
        return null;
    }

    @Override
    public ClipcardKey getClipcardKey() {
        return null;
    }

    @Override
    public String getAssignedStaff() {
        return null;
    }

    @Override
    public SimpleDateTime getValidFrom() {
        return null;
    }

    @Override
    public SimpleDateTime getValidUntil() {
        return null;
    }

    @Override
    public List<ClipcardInfoDTO> getChildren() {
        return this.clipcardInfoChildren;
    }

    @Override
    public Optional<SubscriptionKey> getRecurringSubscriptionKey() {
        // Always present for this type, because get() only accepts clipcards that have a recurring
        // subscription.
        return Optional.of(subscriptionKey);
    }

    /**
     * Depth-first search: it matches on this object's id first, then asks each child in turn and
     * stops at the first hit.
     */
    @Override
    public Optional<ClipcardInfo> lookupClipcardObject(ClipcardInfo clipcardInfo) {
        // A null argument throws NullPointerException before any comparison.
        if (Preconditions.checkNotNull(clipcardInfo).getIdObject().equals(getIdObject())) {
            return Optional.of((ClipcardInfo) this);
        }

        Optional<ClipcardInfo> foundClipcard = Optional.absent();

        for (ClipcardInfo child : getChildren()) {
            foundClipcard = child.lookupClipcardObject(clipcardInfo);
            if (foundClipcard.isPresent()) {
                break;
            }
        }

        return foundClipcard;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((centerInfo == null) ? 0 : centerInfo.hashCode());
        result = prime * result + ((productName == null) ? 0 : productName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AggregatedSubscriptionClipcardInfoDTO other = (AggregatedSubscriptionClipcardInfoDTO) obj;
        if (centerInfo == null) {
            if (other.centerInfo != null)
                return false;
        } else if (!centerInfo.equals(other.centerInfo))
            return false;
        if (productName == null) {
            if (other.productName != null)
                return false;
        } else if (!productName.equals(other.productName))
            return false;
        return true;
    }

    @Override
    public Optional<Integer> getAssignedStaffGroup() {
        // Reports the first-added child's staff group, or absent when no child has been added.
        if(this.clipcardInfoChildren.isEmpty()){
            return Optional.<Integer>absent();
        }
        return this.clipcardInfoChildren.get(0).getAssignedStaffGroup();
    }

    @Override
    public Optional<RecurringParticipationKey> getRecurringParticipationKey() {
        return Optional.<RecurringParticipationKey>absent();
    }

}
