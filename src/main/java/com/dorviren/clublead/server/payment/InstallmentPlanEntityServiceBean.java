/*
 * Looks up installment plans by key through JPA and builds a display name for one. The name lookup
 * goes through the key lookup, so an unknown key fails with InstallmentPlanNotFoundException in
 * both methods. The name uses the plan's configuration name, or its own name, followed by the
 * distinct texts of the invoice lines tied to the plan, in line id order.
 */
package com.dorviren.clublead.server.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;

import com.dorviren.clublead.server.core.entities.InstallmentPlanEntity;

import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads stored installment plans.
 */
@Stateless
public class InstallmentPlanEntityServiceBean implements InstallmentPlanEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public InstallmentPlanEntity findInstallmentPlanByKey(InstallmentPlanKey installmentPlanKey) {
        // em.find returns null when no row has the id; turning that into an exception means
        // callers never receive a null plan.
        InstallmentPlanEntity plan = em.find(InstallmentPlanEntity.class, installmentPlanKey.get());
        if (plan == null) {
            throw new InstallmentPlanNotFoundException();
        }
        return plan;
    }

    /**
     * The name of the plan's configuration (the plan's own name when it has no configuration),
     * followed by the texts of the invoice lines sold on the plan, e.g. "12 months (Membership,
     * Joining fee)".
     */
    @Override
    public String suggestInstallmentPlanName(InstallmentPlanKey installmentPlanKey) {
        InstallmentPlanEntity plan = findInstallmentPlanByKey(installmentPlanKey);
        String name = plan.getInstallmentPlanConfig() != null ? plan.getInstallmentPlanConfig().getName() : plan.getName();
        // The LinkedHashSet drops repeated texts but keeps the first of each in line id order,
        // e.g. "Membership", "Membership", "Joining fee" becomes "Membership", "Joining fee".
        Set<String> sold = new LinkedHashSet<>(soldTexts(installmentPlanKey));
        // Lines without a text would otherwise print as "null" in the joined list.
        sold.remove(null);
        return suggestName(name, sold);
    }

    static String suggestName(String name, Set<String> sold) {
        // No sold texts gives the bare name, e.g. "12 months"; otherwise "12 months (Membership,
        // Joining fee)".
        return sold.isEmpty() ? name : name + " (" + String.join(", ", sold) + ")";
    }

    private static List<String> soldTexts(InstallmentPlanKey installmentPlanKey) {
        SQLQuery query = new SQLQuery();
        query.select(INVOICELINES.TEXT);
        // Lines count as sold on the plan when their installment plan id column holds the key's
        // id.
        query.where(INVOICELINES.INSTALLMENT_PLAN_ID, installmentPlanKey.get());
        query.orderBy(INVOICELINES.ID);
        return query.executeList(row -> row.get(INVOICELINES.TEXT));
    }
}
