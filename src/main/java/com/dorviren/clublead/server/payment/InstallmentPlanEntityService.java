package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;

import javax.ejb.Local;

/**
 * Reads stored installment plans.
 */
@Local
public interface InstallmentPlanEntityService {

    /**
     * The installment plan with the key.
     *
     * @throws InstallmentPlanNotFoundException when there is none
     */
    InstallmentPlanEntity findInstallmentPlanByKey(InstallmentPlanKey installmentPlanKey);

    /** A name to show for the plan: the name of its configuration with what was sold on it. */
    String suggestInstallmentPlanName(InstallmentPlanKey installmentPlanKey);
}
