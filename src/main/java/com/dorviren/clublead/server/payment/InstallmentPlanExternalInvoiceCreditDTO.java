/*
 * Serializable holder for an installment plan's type, its count of open installments, a person's
 * external id, and lists of invoice lines and credit lines.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.InvoiceLine;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

public class InstallmentPlanExternalInvoiceCreditDTO implements Serializable
{
   private final InstallmentPlanType installmentPlanType;
   private final int openInstallments;
   private final ExternalId personExternalId;
   /**
    * Both lists keep the references passed in, so later changes the caller makes to them show
    * through the getters.
    */
   private final List<InvoiceLine> invoiceLines;
   private final List<CreditLine> creditLines;

   public InstallmentPlanExternalInvoiceCreditDTO(final InstallmentPlanType installmentPlanType, final int openInstallments,
                                                  final ExternalId personExternalId,
                                                  final List<InvoiceLine> invoiceLines, final List<CreditLine> creditLines)
   {
      this.installmentPlanType = installmentPlanType;
      this.openInstallments = openInstallments;
      this.personExternalId = personExternalId;
      this.invoiceLines = invoiceLines;
      this.creditLines = creditLines;
   }

   public InstallmentPlanType getInstallmentPlanType()
   {
      return installmentPlanType;
   }

   public int getOpenInstallments()
   {
      return openInstallments;
   }

   /**
    * The constructor accepts a null external id. This getter wraps it in java.util.Optional, so
    * callers get an empty Optional instead of null.
    */
   public Optional<ExternalId> getPersonExternalId()
   {
      return Optional.ofNullable(personExternalId);
   }

   public List<InvoiceLine> getInvoiceLines()
   {
      return invoiceLines;
   }

   public List<CreditLine> getCreditLines()
   {
      return creditLines;
   }
}
