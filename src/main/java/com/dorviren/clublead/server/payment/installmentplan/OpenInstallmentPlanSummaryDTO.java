/*
 * Holds one installment plan together with its open installments, and exposes both to templates as
 * an installmentPlan node and an openInstallments list. Summaries can be merged with accumulate,
 * which builds a new summary instead of changing either input. Equality and hashing look only at
 * the plan's key, so summaries that share a key count as equal whatever installments they carry.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class OpenInstallmentPlanSummaryDTO implements Serializable, Formattable
{
    private final List<InstallmentDTO> openInstallments;
    private final InstallmentPlanDTO installmentPlan;

    public OpenInstallmentPlanSummaryDTO(List<InstallmentDTO> openInstallments, InstallmentPlanDTO installmentPlan)
    {
        super();

        // The list is kept as passed in; accumulate copies it before adding, so merging leaves the
        // stored list unchanged.
        this.openInstallments = openInstallments;
        this.installmentPlan = installmentPlan;
    }

    public InstallmentPlanDTO getInstallmentPlan()
    {
        return installmentPlan;
    }

    public InstallmentPlanKey getInstallmentPlanKey()
    {
        return getInstallmentPlan().getInstallmentPlanKey();
    }

    public OpenInstallmentPlanSummaryDTO accumulate(OpenInstallmentPlanSummaryDTO from)
    {
        List<InstallmentDTO> newOpenInstallments = Lists.newArrayList(openInstallments);
        newOpenInstallments.addAll(from.openInstallments);

        // The merged plan keeps this plan's key, name, collect agreement key and config key and
        // sums only the initial amounts, e.g. 100 plus 50 gives 150; all other fields of the other
        // plan are ignored.
        InstallmentPlanDTO newInstallmentPlan = new InstallmentPlanDTO(installmentPlan.getInstallmentPlanKey(),
            installmentPlan.getName(), installmentPlan.getInitialAmount().add(from.installmentPlan.getInitialAmount()),
            installmentPlan.getCollectAgreementKey(), installmentPlan.getConfigKey());
        return new OpenInstallmentPlanSummaryDTO(newOpenInstallments, newInstallmentPlan);
    }

    @Override
    public Data toTemplateData()
    {
        Data data = new Data();
        data.addNode("installmentPlan", installmentPlan);

        data.addList(openInstallments, "openInstallments", "openInstallment");

        return data;
    }

    /**
     * Hashes the plan key alone, matching equals below.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(installmentPlan.getInstallmentPlanKey());
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        OpenInstallmentPlanSummaryDTO other = (OpenInstallmentPlanSummaryDTO) obj;
        return Objects.equals(installmentPlan.getInstallmentPlanKey(),
            other.installmentPlan.getInstallmentPlanKey());
    }

    /**
     * Test fixture with a single default installment and the default plan.
     */
    public static OpenInstallmentPlanSummaryDTO getDefaultTestInstance()
    {
        return new OpenInstallmentPlanSummaryDTO(Arrays.asList(InstallmentDTO.getDefaultTestInstance()),
            InstallmentPlanDTO.getDefaultTestInstance());
    }
}
