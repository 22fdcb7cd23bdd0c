/*
 * Local EJB operations on installment plans. They cover choosing and validating configurations for
 * a sale or a change, and selling on a plan. They also add invoices and credit notes to a plan,
 * read plans and their installments, and change, stop or create plans for debt or for invoice
 * lines. Plans are addressed by InstallmentPlanKey. Operations on an unknown key fail with
 * InstallmentPlanNotFoundException from the entity lookup.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import com.dorviren.clublead.server.product.ProductKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Installment plans: which configurations can be used for a sale, selling on a plan, the plans of
 * persons and their installments, changing and stopping plans.
 */
@Local
public interface InstallmentPlanService {

    /** The configurations the product allows in the center of sale, of the given types. */
    List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey, CenterKey centerOfSaleKey,
            Collection<InstallmentPlanType> installmentPlanTypes);

    /** The configurations usable for a sale of the amount (product or booking programs) to the person. */
    List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(@Nullable FederatedIntegerKey productKey, CenterKey centerOfSaleKey,
            Collection<InstallmentPlanType> installmentPlanTypes, BigDecimal amount, Collection<BookingProgramKey> bookingProgramKeys,
            PersonKey personKey, @Nullable InstallmentPlanSingleBookingDTO singleBooking);

    /** The configurations the plan may be changed to. */
    List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey installmentPlanKey);

    /** @throws WrongInstallmentPlanException when the configuration does not fit the sale */
    void validateInstallmentPlanConfig(InstallmentPlanConfigKey installmentPlanConfigKey, CenterKey centerKey, PersonKey personKey,
            BigDecimal amount, InstallmentPlanType installmentPlanType, @Nullable ProductKey productKey,
            List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException;

    /** Sells the items to the owner on the existing plan. */
    void sellItemsOnInstallmentPlan(CenterKey centerKey, PersonKey ownerKey, InstallmentPlanKey installmentPlanKey,
            Collection<ShoppingBasketItemDTO> items, boolean checkToAddInvoiceToInstallmentPlan) throws ClientException;

    /**
     * The plan's key, name, amount, collect agreement key and configuration key; the last two are
     * null when unset.
     */
    InstallmentPlanDTO findByKey(InstallmentPlanKey installmentPlanKey);

    /**
     * Gives the same result as findByKey, since both map the same entity lookup.
     */
    InstallmentPlanDTO getInstallmentPlan(InstallmentPlanKey installmentPlanKey);

    /**
     * The plans come from a named query on the person's center and id, with the epoch passed as
     * its end date parameter, each mapped as findByKey maps one.
     */
    List<InstallmentPlanDTO> getInstallmentPlansForPerson(PersonKey personKey);

    /**
     * Every installment of the plan, settled or not, ordered by installment number, with original
     * and open amounts as positive values.
     */
    List<InstallmentDTO> getInstallments(InstallmentPlanKey installmentPlanKey);

    /** The installments not yet paid. */
    List<InstallmentDTO> getOpenInstallments(InstallmentPlanKey installmentPlanKey);

    /**
     * True while at least one installment is unsettled. A plan with no installments counts as not
     * open.
     */
    boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey);

    /**
     * One row per key, in the given order, with the suggested plan name and the created timestamp
     * (0 when unset). An unknown key fails the whole call.
     */
    List<InstallmentPlanForTransactionTableDTO> getInstallmentPlanAccountInfo(List<InstallmentPlanKey> installmentPlanKeys);

    /**
     * Carries the configuration's plan type (null without one), the count of open installments,
     * the owner's external id, and the invoice and credit note lines tied to the plan.
     */
    InstallmentPlanExternalInvoiceCreditDTO getInstallmentPlanExternalInvoiceCredit(InstallmentPlanKey installmentPlanKey);

    /** The first installment dates the person's payment agreement allows. */
    List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> paymentAgreementKey);

    /** Moves the plan to another configuration, optionally with a new first installment date. */
    void changeInstallmentPlan(InstallmentPlanKey installmentPlanKey, InstallmentPlanConfigKey installmentPlanConfigKey,
            Optional<SimpleDate> firstInstallmentDate) throws ClientException;

    /**
     * Returns the open installments to the owner's payment account, due today, and sets the plan's
     * end date to today.
     */
    void stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) throws ClientException;

    /** @param adjustInstallments whether the open installments are recalculated */
    void addInvoiceToInstallmentPlan(InstallmentPlanKey installmentPlanKey, InvoiceKey invoiceKey, boolean adjustInstallments);

    void addCreditNoteToInstallmentPlan(InstallmentPlanKey installmentPlanKey, CreditNoteKey creditNoteKey);

    /**
     * A DEBT plan of the configuration for the amount the owner already owes on the account: the amount moves from
     * the account into the plan's installments.
     * @throws WrongInstallmentPlanException when the configuration does not fit the debt
     */
    InstallmentPlanKey createInstallmentPlanForDebt(PersonKey ownerKey, AccountReceivable debtAccount, BigDecimal amount,
            InstallmentPlanConfigKey installmentPlanConfigKey, String name, Optional<PaymentAgreementKey> collectAgreementKey,
            Optional<SimpleDate> firstInstallmentDate) throws ClientException;

    /**
     * A plan of the configuration for lines of a sold invoice (the basket's items sold on an installment plan): the
     * lines are tied to the plan and their total moves from the account the invoice was sold on into the plan's
     * installments.
     */
    InstallmentPlanKey createInstallmentPlanForInvoiceLines(PersonKey ownerKey, InvoiceKey invoiceKey, Collection<InvoiceLineKey> lineKeys,
            InstallmentPlanConfigKey installmentPlanConfigKey, String name, Optional<PaymentAgreementKey> collectAgreementKey,
            Optional<SimpleDate> firstInstallmentDate);
}
