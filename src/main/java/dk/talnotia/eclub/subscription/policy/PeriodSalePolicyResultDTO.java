package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.subscription.ClipcardDTO;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO to return additional info for period sales.
 * But for course clipcards a clipcard entry is returned, to Subscription to link to.
 *
 */
public class PeriodSalePolicyResultDTO {

    /**
     * A shared instance with no clip card, for period sales that produce none.
     */
    public static final PeriodSalePolicyResultDTO EMPTY_INSTANCE = new PeriodSalePolicyResultDTO();

    /**
     * Set only by the public constructor, so it is null only in EMPTY_INSTANCE.
     */
    private @Nullable ClipcardDTO clipCard;

    /**
     * Private so that EMPTY_INSTANCE stays the one instance without a clip card.
     */
    private PeriodSalePolicyResultDTO() { }

    public PeriodSalePolicyResultDTO(@NonNull ClipcardDTO clipCard) {
        this.clipCard = clipCard;
    }

    public @Nullable ClipcardDTO getClipCard() {
        return clipCard;
    }
}
