/*
 * Immutable, serializable view of one installment plan that also supplies data to document
 * templates. It carries the plan key, name, initial amount, config key and an optional collect
 * agreement key. toTemplateData passes only the name and the initial amount to templates, while
 * toString shows all five fields.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * There is no equals or hashCode override, so two instances with the same fields still compare
 * unequal.
 */
public class InstallmentPlanDTO implements Serializable, Formattable
{
   private static final long serialVersionUID = 1493518121418426408L;
   private final String name;
   private final InstallmentPlanKey installmentPlanKey;
   private final BigDecimal initialAmount;
   /**
    * May be null when the plan has no collect agreement; the getter returns the null unchanged.
    */
   private final PaymentAgreementKey collectAgreementKey;
   private final InstallmentPlanConfigKey configKey;

   public InstallmentPlanDTO(final InstallmentPlanKey installmentPlanKey, final String name,
         final BigDecimal initialAmount, @Nullable final PaymentAgreementKey collectAgreementKey, final InstallmentPlanConfigKey configKey)
   {
      this.installmentPlanKey = installmentPlanKey;
      this.name = name;
      this.initialAmount = initialAmount;
      this.collectAgreementKey = collectAgreementKey;
      this.configKey = configKey;
   }

   public String getName()
   {
      return name;
   }

   public InstallmentPlanKey getInstallmentPlanKey()
   {
      return installmentPlanKey;
   }

   public BigDecimal getInitialAmount()
   {
      return initialAmount;
   }

   public PaymentAgreementKey getCollectAgreementKey()
   {
      return collectAgreementKey;
   }

   public InstallmentPlanConfigKey getConfigKey()
   {
      return configKey;
   }

   @Override
   public String toString()
   {
      return MoreObjects
            .toStringHelper(this)
            .add("installmentPlanKey", installmentPlanKey)
            .add("name", name)
            .add("initialAmount", initialAmount)
            .add("collectAgreementKey", collectAgreementKey)
            .add("configKey", configKey)
            .toString();
   }

   @Override
   public Data toTemplateData()
   {
      Data data = new Data();

      data.addNode("name", name);
      data.addNode("initialAmount", initialAmount);

      return data;
   }

   /**
    * Sample instance with plan and config keys of 1, the shared test amount and no collect
    * agreement.
    */
   public static InstallmentPlanDTO getDefaultTestInstance()
   {
      return new InstallmentPlanDTO(InstallmentPlanKey.from(1), "InstallmentPlanName", TestDataConstants.AMOUNT, null,
            InstallmentPlanConfigKey.from(1));
   }
}
