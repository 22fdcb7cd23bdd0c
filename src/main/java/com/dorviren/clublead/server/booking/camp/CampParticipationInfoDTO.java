package com.dorviren.clublead.server.booking.camp;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Holds the camp participations, plus an installment plan that may be absent. Only the plan is
 * nullable; the participation collection is always present.
 */
public final class CampParticipationInfoDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final CampParticipationInstallmentPlanDTO installmentPlan;
    private final Collection<CampParticipationDTO> participations;

    /**
     * Constructor
     * @param installmentPlan The installment plan. Optional.
     * @param participations The camp participations, cannot be null.
     * Empty collection is allowed.
     */
    public CampParticipationInfoDTO(@Nullable CampParticipationInstallmentPlanDTO installmentPlan,
            Collection<CampParticipationDTO> participations) {
        // Null is allowed here and means no installment plan. Callers see it only through the
        // Optional returned by getInstallmentPlan().
        this.installmentPlan = installmentPlan;
        this.participations = Objects.requireNonNull(participations);
    }

    /** @return The installment plan, empty if there is none. */
    public Optional<CampParticipationInstallmentPlanDTO> getInstallmentPlan() {
        return Optional.ofNullable(installmentPlan);
    }

    /** @return The camp participations. Never null, may be empty. */
    public Collection<CampParticipationDTO> getParticipations() {
        // Returns the collection passed to the constructor. For an instance made by empty(), this
        // is Collections.emptyList(), which rejects add and remove.
        return participations;
    }

    /**
     * @return Create an empty CampParticipationInfo, i.e. neither installment
     *  nor any participations are present.
     */
    public static CampParticipationInfoDTO empty() {
        return new CampParticipationInfoDTO(null, Collections.emptyList());
    }
}
