package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Installment plan summary shown with camp participations. The key and name are required.
 * installmentOpen is true while the current installment is unpaid.
 */
public final class CampParticipationInstallmentPlanDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private final InstallmentPlanKey key;
    private final String name;
    private final boolean installmentOpen;


    /**
     * Constructor
     *
     * @param key The installment plan key.
     * @param name The display name of the installment plan.
     * @param installmentOpen True if the current installment is open, or in other words,
     *  it has not been paid.
     */
    public CampParticipationInstallmentPlanDTO(final InstallmentPlanKey key,
                                               final String name,
                                               final boolean installmentOpen) {
        // Both checks throw NullPointerException at construction, so getKey() and getName() never
        // return null.
        this.key = Objects.requireNonNull(key);
        this.name = Objects.requireNonNull(name);
        this.installmentOpen = installmentOpen;
    }

    public InstallmentPlanKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isInstallmentOpen() {
        return installmentOpen;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CampParticipationInstallmentPlanDTO{");
        sb.append("key=").append(key);
        // The name is wrapped in single quotes so that an empty or space-padded name stays visible
        // in logs.
        sb.append(", name='").append(name).append('\'');
        sb.append(", installmentOpen=").append(installmentOpen);
        sb.append('}');
        return sb.toString();
    }
}
