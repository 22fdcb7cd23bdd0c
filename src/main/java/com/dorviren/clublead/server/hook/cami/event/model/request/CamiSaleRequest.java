/*
 * Models a sale invoice registration with the INVOICE document type, adding a CamiInvoiceType, a
 * map from payment method names to amounts and an optional cash register id to the invoice base.
 * The shorter constructor delegates with a null cash register id. Validation runs the invoice
 * checks, then rules chosen by the invoice type. Only front-desk and API sales may carry a cash
 * register id, and front-desk sales must have payment amounts that sum to the total and names in
 * the expected form. toMasked masks personal fields and copies the rest.
 */
package com.dorviren.clublead.server.hook.cami.event.model.request;

import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiInvoiceType;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CamiSaleRequest extends CamiInvoiceRequest
{
    private final CamiInvoiceType invoiceType;
    private final Map<String, BigDecimal> paymentMethods;
    private final String cashRegisterId;

    public CamiSaleRequest(Date date,
            FederatedIntegerKey invoiceKey,
            BigDecimal totalAmountInclVat,
            Map<String, BigDecimal> paymentMethods,
            CamiLegalPerson payer,
            FiscalReferenceExportToken exportToken,
            String invoiceReference,
            Map<String, String> extendedAttributes,
            CamiAddress regularAddress,
            CamiAddress invoiceAddress,
            List<CamiLine> invoiceLines,
            CamiInvoiceType invoiceType)
    {
        // Delegates with a null cashRegisterId, which passes the cash register null check in
        // validate for every invoice type.
        this(date,
                invoiceKey,
                totalAmountInclVat,
                paymentMethods,
                payer,
                exportToken,
                invoiceReference,
                extendedAttributes,
                regularAddress,
                invoiceAddress,
                invoiceLines,
                invoiceType,
                null);
    }

    public CamiSaleRequest(Date date,
            FederatedIntegerKey invoiceKey,
            BigDecimal totalAmountInclVat,
            Map<String, BigDecimal> paymentMethods,
            CamiLegalPerson payer,
            FiscalReferenceExportToken exportToken,
            String invoiceReference,
            Map<String, String> extendedAttributes,
            CamiAddress regularAddress,
            CamiAddress invoiceAddress,
            List<CamiLine> invoiceLines,
            CamiInvoiceType invoiceType,
            String cashRegisterId)
    {
        super(date, FiscalDocumentType.INVOICE, invoiceKey, totalAmountInclVat, payer, exportToken, invoiceReference, extendedAttributes, regularAddress, invoiceAddress, invoiceLines);

        this.invoiceType = invoiceType;

        this.cashRegisterId = cashRegisterId;

        // Unlike most fields, paymentMethods is rejected at construction: a null map throws
        // NullPointerException, so an absent map never reaches validate.
        this.paymentMethods = Preconditions.checkNotNull(paymentMethods);
    }

    @Override
    public void validate(Validation validation)
    {
        super.validate(validation);

        // Any type other than FRONTDESK_SALE or API_SALE, including a null invoiceType, must have
        // no cash register id.
        if(invoiceType != CamiInvoiceType.FRONTDESK_SALE && invoiceType != CamiInvoiceType.API_SALE) {
            validation.validateNull("cashRegisterId", cashRegisterId);
        }

        if (invoiceType == CamiInvoiceType.FRONTDESK_SALE)
        {
            validation.validateNotNull("paymentMethods", paymentMethods);

            // An empty map skips both the sum and the name checks, so a front-desk sale with no
            // payment methods passes here.
            if (paymentMethods.isEmpty() == false)
            {
                // Adds all amounts, for example 30.00 and 20 give 50.00; the ZERO fallback only
                // applies to an empty stream, which this branch excludes.
                BigDecimal paymentMethodsSum = paymentMethods
                        .values()
                        .stream()
                        .reduce((first, second) -> first.add(second))
                        .orElse(BigDecimal.ZERO);

                // compareTo ignores scale, so a sum of 50.00 matches a total of 50 where equals
                // would not.
                validation.validateTrue("sum(paymentMethod)=totalAmountInclVat", paymentMethodsSum.compareTo(getTotalAmountInclVAT()) == 0);

                for (String paymentMethodName : paymentMethods.keySet())
                {
                    // Each name is checked against crt or cpm followed by one or more
                    // underscore-prefixed lowercase runs, such as crt_card or cpm_bank_transfer. A
                    // name like card or crt-card has no such run and fails.
                    validation.validatePattern("paymentMethods", paymentMethodName, Pattern.compile("(crt|cpm)(_[a-z]*)+"));
                }
            }
        }
    }

    @Override
    public CamiSaleRequest toMasked() {
        // Payer and both addresses are masked, and extended attributes and lines use the base
        // masked copies. paymentMethods, invoiceType, cashRegisterId and the remaining values are
        // passed unchanged.
        CamiLegalPerson payerMasked = Maskable.mask(getPayer());
        CamiAddress invoiceAddressMasked = Maskable.mask(getInvoiceAddress());
        CamiAddress regularAddressMasked = Maskable.mask(getRegularAddress());

        return new CamiSaleRequest(
                getDatetime(),
                getDorvirenRef().getFederatedIntegerKey(),
                getTotalAmountInclVAT(),
                paymentMethods,
                payerMasked,
                getExportToken(),
                getInvoiceReference(),
                getExtendedAttributesMasked(),
                regularAddressMasked,
                invoiceAddressMasked,
                getInvoiceLinesMasked(),
                invoiceType,
                cashRegisterId
        );
    }
}
