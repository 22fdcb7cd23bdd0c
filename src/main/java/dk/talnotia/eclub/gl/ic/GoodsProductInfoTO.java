/*
 * Product info transfer object carrying an installment plan configuration; withInstallmentPlan
 * returns a new instance built from the given plan and leaves this one unchanged.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

public class GoodsProductInfoTO extends ProductInfoTO {

    private static final long serialVersionUID = 6494515037584668109L;
    private InstallmentPlanConfigDTO installmentPlanConfigDTO;

    public GoodsProductInfoTO(InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        this.installmentPlanConfigDTO = installmentPlanConfigDTO;
    }

    @Override
    public InstallmentPlanConfigDTO getInstallmentPlan() {
        return installmentPlanConfigDTO;
    }


    public GoodsProductInfoTO withInstallmentPlan(InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        // The new object is built solely from the passed plan through the constructor.
        return new GoodsProductInfoTO(installmentPlanConfigDTO);
    }
}
