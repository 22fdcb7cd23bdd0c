/*
 * Holds a payout amount and its per-target breakdown for a split-tender payout.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SplitTenderPayoutInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal payoutAmount;

    private final List<SplitTenderPayoutTargetDTO> payoutTargets;

    public SplitTenderPayoutInfoDTO(BigDecimal payoutAmount, List<SplitTenderPayoutTargetDTO> payoutTargets) {
        // A null argument fails at once with a NullPointerException.
        this.payoutAmount = Objects.requireNonNull(payoutAmount, "payoutAmount must not be null");
        // The list is copied and then wrapped, so later changes to the caller's list don't show
        // here and the getter's list rejects modification.
        this.payoutTargets = Collections.unmodifiableList(new ArrayList<>(Objects.requireNonNull(payoutTargets, "payoutTargets must not be null")));
    }

    public BigDecimal getPayoutAmount() {
        return payoutAmount;
    }

    public List<SplitTenderPayoutTargetDTO> getPayoutTargets() {
        return payoutTargets;
    }

}
