/*
 * Groups the clipcards of one camp booking into a single clipcard entry: a factory starts a group
 * from a first camp clipcard, and aggregate adds children sharing its recurring participation and
 * center. The group's clips are the summed clips left of active children, and its identity is
 * product name plus center name. Per-card values such as state, key, staff and validity dates have
 * no single value here and return null.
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

public class AggregatedCampClipcardInfoDTO implements AggregatedClipcardInfo, Serializable {
    
	private final String productName;
    private final ProductKey clipcardProductKey;
    private final CenterInfo centerInfo;
    /**
     * Children in the order they were added; getChildren returns this list directly, and its first
     * entry supplies the staff group.
     */
    private final List<ClipcardInfoDTO> clipcardInfoChildren = Lists.newArrayList();
    private final RecurringParticipationKey recurringParticipationKey;
    private final Optional<String> participantName;
    /**
     * Running total of clips left on active children, updated by aggregate rather than recomputed.
     */
    private int clips;

    private AggregatedCampClipcardInfoDTO(final ProductKey clipcardProductKey, final String name, final CenterInfo centerInfo, final RecurringParticipationKey recurringParticipationKey, final Optional<String> participantName) {
        super();
        this.productName = Preconditions.checkNotNull(name);
        this.clipcardProductKey = Preconditions.checkNotNull(clipcardProductKey);
        this.centerInfo = Preconditions.checkNotNull(centerInfo);
        this.recurringParticipationKey = recurringParticipationKey;
        this.participantName = participantName;
        this.clips = 0;
    }
    
    /**
     * A clipcard without a recurring participation key is rejected, since the group is keyed by
     * it; the booking program name becomes the product name and the first card is aggregated at
     * once.
     */
    public static AggregatedCampClipcardInfoDTO get(final ClipcardInfoDTO clipcardInfo, final String bookingProgramName, final Optional<String> participantName) {
    	if (!clipcardInfo.getRecurringParticipationKey().isPresent()) {
    		throw new IllegalArgumentException("Clipcard does not belong to camp");
    	}

    	final AggregatedCampClipcardInfoDTO aggregatedClipcard = new AggregatedCampClipcardInfoDTO(ProductKey.fromFederatedIntegerKey(clipcardInfo.getClipcardKey().toFederatedIntegerSubKey()), bookingProgramName, clipcardInfo.getCenter(), clipcardInfo.getRecurringParticipationKey().get(), participantName);
    	aggregatedClipcard.aggregate(clipcardInfo);

    	return aggregatedClipcard;
    }

    public boolean aggregate(final ClipcardInfoDTO clipcardInfo) {
        // A card joins only if it has a recurring participation key whose get() value equals this
        // group's, its center equals this group's, and the children list does not already contain
        // it; otherwise false is returned and nothing changes.
        if (clipcardInfo.getRecurringParticipationKey().isPresent() &&
    			Objects.equals(this.recurringParticipationKey.get(), clipcardInfo.getRecurringParticipationKey().get().get()) && 
    			Objects.equals(this.centerInfo, clipcardInfo.getCenter()) &&
    			!this.clipcardInfoChildren.contains(clipcardInfo)) {
    		// Inactive cards join but add 0; e.g. active cards with 5 and 3 clips left plus an
    		// inactive one with 4 give a total of 8.
    		this.clips += clipcardInfo.getState().isActive() ? clipcardInfo.getClipsLeft() : 0;
    		
    		clipcardInfo.setParent(this);
    		this.clipcardInfoChildren.add(clipcardInfo);
    		return true;
    	}
    	
    	return false;
    }

    @Override
    public ProductKey getClipcardProductKey() {
        return this.clipcardProductKey;
    }

    @Override
    public Object getIdObject() {
        return this.productName + ";" + this.centerInfo.getName();
    }

    @Override
    public Integer getClipsInitial() {
        return null;
    }

    @Override
    public String getProductName() {
        // Appends the participant when present, e.g. product name P and participant N give "P -
        // N".
        return this.productName + (this.participantName.isPresent() ? (" - " + this.participantName.get()) : "");
    }

    @Override
    public CenterInfo getCenter() {
        return this.centerInfo;
    }

    @Override
    public Integer getClipsLeft() {
        return this.clips;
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
        return Optional.absent();
    }

    @Override
    public Optional<ClipcardInfo> lookupClipcardObject(ClipcardInfo clipcardInfo) {
        // Matches on the id object, product name and center name joined by ";"; otherwise children
        // are searched in list order, stopping at the first hit, and absent is returned when none
        // match.
        if (Preconditions.checkNotNull(clipcardInfo).getIdObject().equals(getIdObject())) {
            return Optional.<ClipcardInfo>of(this);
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
    public Optional<Integer> getAssignedStaffGroup() {
        if (this.clipcardInfoChildren.isEmpty()) {
            return Optional.absent();
        } else {
            return this.clipcardInfoChildren.get(0).getAssignedStaffGroup();
        }
    }

    @Override
    public Optional<RecurringParticipationKey> getRecurringParticipationKey() {
        return Optional.of(this.recurringParticipationKey);
    }

}
