package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.hardware.device.creditcardterm.InstallmentPlanPayoutSalesLine;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.server.payment.InstallmentPlanExternalInvoiceCreditDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.product.ProductFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Takes a {@link InstallmentPlanExternalInvoiceCreditDTO} (Invoice Lines + Credit Lines) and
 * converts it to a list of {@link SalesLine}.
 *
 */
public class InstallmentPlanInvoiceToSalesConvertor {
    /**
     * Reset on every convert call and read by from(InvoiceLine). Because of this, from(...) only
     * works inside convert, and two concurrent converts on one instance would replace each other's
     * map.
     */
    private Map<InvoiceLineKey, String> productExternalIdMapByInvoiceLineKey; // Initialize each time convert is called

    InstallmentPlanInvoiceToSalesConvertor() {}

    /**
     * Converts the invoice lines and credit lines of given dto to a list of
     * {@link SalesLine}.
     *
     * @param externalInvoiceCreditDTO An {@link InstallmentPlanExternalInvoiceCreditDTO}.
     *            If null, the method returns an empty list of sales lines.
     *
     * @return A {@link List} of {@link SalesLine}s generated using the invoice
     *         and credit lines. The head sales line of the list will always be a
     *         {@link InstallmentPlanPayoutSalesLine}.
     */
    public List<SalesLine> convert(InstallmentPlanExternalInvoiceCreditDTO externalInvoiceCreditDTO) {
        // An ArrayList keeps insertion order: the payout line first, then invoice lines, then
        // credit lines.
        List<SalesLine> salesLines = Lists.newArrayList(); // Ensures ordering between different types of lines
        // A null dto returns the empty list without any server call.
        if (externalInvoiceCreditDTO == null) {
            return salesLines;
        }
        
        // A null plan type compares unequal and counts as not a booking program.
        boolean isBookingProgram = InstallmentPlanType.BOOKING_PROGRAM == externalInvoiceCreditDTO.getInstallmentPlanType();

        String recruitingMemberId = null;
        if (externalInvoiceCreditDTO.getPersonExternalId().isPresent()) {
            recruitingMemberId = externalInvoiceCreditDTO.getPersonExternalId().get().getExternalId();
        }

        // Blocking server call. It must come before the invoice-line mapping below, which reads
        // this map.
        productExternalIdMapByInvoiceLineKey = FacadeClient.blocking(ProductFacade.class).
                getProductExternalIdMapByInvoiceLineKey(externalInvoiceCreditDTO.getInvoiceLines());

        SalesLine payoutSalesLine = new InstallmentPlanPayoutSalesLine(
                externalInvoiceCreditDTO.getOpenInstallments(), isBookingProgram, recruitingMemberId);

        salesLines.add(payoutSalesLine);

        // Collecting into the existing list appends after the payout line instead of creating a
        // new list.
        externalInvoiceCreditDTO.getInvoiceLines().stream().
                map(this::from).
                collect(Collectors.toCollection(() -> salesLines));

        externalInvoiceCreditDTO.getCreditLines().stream().
                map(this::from).
                collect(Collectors.toCollection(() -> salesLines));

        return salesLines;
    }

    /** {@link InvoiceLine} -> {@link SalesLine} */
    private SalesLine from(InvoiceLine invoiceLine) {
        String memberExternalId = null;
        PersonKey personKey = invoiceLine.getPersonKey();
        // With no person key, the member external id stays null.
        if (personKey != null) {
            PersonBasedDTO personBasedDTO = PersonDataCache.getInstance().getPersonBasedDTO(personKey);
            memberExternalId = personBasedDTO.getExternalId();
        }
        BigDecimal quantity = invoiceLine.getProductNormalPrice();
        int quantityPurchased = invoiceLine.getQuantity();
        String productName = invoiceLine.getText();
        // A key missing from the map gives a null product external id.
        String productExternalId = productExternalIdMapByInvoiceLineKey.get(invoiceLine.getKey());
        // An absent external id becomes null.
        String salesLineExternalId = invoiceLine.getExternalId().orNull();
        BigDecimal totalAmountPurchased = invoiceLine.getTotalAmount();

        return new InstallmentPlanPayoutSalesLine(productName, productExternalId,
                memberExternalId, quantityPurchased, quantity, totalAmountPurchased,
                salesLineExternalId);
    }

    /** {@link CreditLine} -> {@link SalesLine} */
    private SalesLine from(CreditLine creditLine) {
        String memberExternalId = null;
        PersonKey personKey = creditLine.getPersonKey();
        if (personKey != null) {
            PersonBasedDTO personBasedDTO = PersonDataCache.getInstance().getPersonBasedDTO(personKey);
            memberExternalId = personBasedDTO.getExternalId();
        }
        int quantityPurchased = creditLine.getQuantity();
        String productName = creditLine.getText();
        String salesLineExternalId = creditLine.getInvoiceLineExternalId().orNull();
        // Credits are negated so they reduce the total. For example, a credit of 25.00 becomes
        // -25.00. Credit lines carry no product external id and a zero price.
        BigDecimal totalAmountPurchased = creditLine.getTotalAmount().negate();

        return new InstallmentPlanPayoutSalesLine(productName, null, memberExternalId, quantityPurchased,
                BigDecimal.ZERO, totalAmountPurchased, salesLineExternalId);
    }
}
