/*
 * Product info for a service that carries an installment plan configuration, returned through the
 * overridden getInstallmentPlan.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

public class ServiceProductInfoTO extends ProductInfoTO {

    private static final long serialVersionUID = 3831405705345325134L;
    private InstallmentPlanConfigDTO installmentPlanConfigDTO;

    /**
     * Leaves the plan null, so getInstallmentPlan returns null for objects built this way.
     */
    protected ServiceProductInfoTO() {
    }

    public ServiceProductInfoTO(InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        this.installmentPlanConfigDTO = installmentPlanConfigDTO;
    }

    @Override
    public InstallmentPlanConfigDTO getInstallmentPlan() {
        return installmentPlanConfigDTO;
    }

    /**
     * Builds a new object through the public constructor rather than changing this one, so the
     * receiver keeps its plan.
     */
    public ServiceProductInfoTO withInstallmentPlan(InstallmentPlanConfigDTO installmentPlanConfig) {
        return new ServiceProductInfoTO(installmentPlanConfig);
    }
}
