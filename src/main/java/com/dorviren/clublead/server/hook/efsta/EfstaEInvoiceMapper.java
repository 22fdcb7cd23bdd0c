/*
 * Builds the register body for an invoice or a credit note. document numbers the lines from 1 and
 * signs their amounts; it also derives unit prices and tax groups, sums the total and adds
 * payments. invoice and creditNote then set the number, the time and the buyer. A company payer's
 * enterprise number comes from its billing attribute, while a member payer is loaded to get name
 * and invoice address. A credit note also refers to its original invoice, with that invoice's
 * fiscal reference and time when these can be read.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.person.BelgianEnterpriseNumber;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Turns a booked document into the {@link EfstaEInvoiceBody} which is sent to the
 * register.
 */
final class EfstaEInvoiceMapper {

    /**
     * A local time with no zone or offset, so the zone chosen before formatting decides the
     * digits.
     */
    private static final DateTimeFormatter DOCUMENT_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Scheme prefix of the enterprise number. */
    private static final String ENTERPRISE_NUMBER_SCHEME = "0208:";

    private final EfstaRegisterIdentity register;
    private final String deliveryRoute;

    EfstaEInvoiceMapper(EfstaRegisterIdentity register, String deliveryRoute) {
        this.register = register;
        this.deliveryRoute = deliveryRoute;
    }

    /**
     * @param payer    the payer of the invoice.
     * @param payments the recorded payments.
     */
    EfstaEInvoiceBody invoice(InvoiceDTO invoice, PersonDTO payer, Collection<CashRegisterTransactionTO> payments) {
        // The invoice time is its entry time, in epoch milliseconds, shown in the zone of its
        // transaction time.
        EfstaEInvoiceBody.Builder body = document(invoice, false, payments)
                .documentNumber(invoice.getFormattedKey())
                .documentTime(timeOf(Instant.ofEpochMilli(invoice.getEntryTime())
                        .atZone(invoice.getZonedTransactionTime().getZone())));
        // A company is addressed by its own name and address; a member is loaded to get the name
        // and invoice address.
        if (payer.isCompany()) {
            addressedTo(body, payer.getPersonKey(), payer.getFullName(), payer.getAddress());
        } else {
            addressedToMember(body, payer.getPersonKey());
        }
        return body.build();
    }

    /**
     * A credit note, with a reference to its original invoice when one can be found.
     */
    EfstaEInvoiceBody creditNote(CreditNoteDTO creditNote, Collection<CashRegisterTransactionTO> payouts) {
        EfstaEInvoiceBody.Builder body = document(creditNote, true, payouts)
                .documentNumber(creditNote.getFormattedKey())
                .documentTime(timeOf(creditNote.getZonedTransactionTime()));
        PersonTO payer = creditNote.getPayer();
        if (payer.isCompany()) {
            addressedTo(body, payer.getPersonKey(), payer.getFullName(), payer.getAddress());
        } else {
            addressedToMember(body, payer.getPersonKey());
        }
        FederatedIntegerKey original = originalOf(creditNote);
        if (original != null) {
            // stored may be null, in which case no reference and no time are sent.
            Invoice stored = ServiceLookup.byType(InvoiceTransactionsService.class).getInvoice(original);
            EfstaEInvoiceReference reference = stored == null
                    ? null
                    : EfstaEInvoiceReference.parse(stored.getFiscalReference());
            // The time is set only when the reference was parsed, and it is the original invoice's
            // transaction time shown in the credit note's zone.
            String time = reference == null
                    ? null
                    : timeOf(Instant.ofEpochMilli(stored.getTransTime())
                    .atZone(creditNote.getZonedTransactionTime().getZone()));
            // The original's number is always passed when a key was found, even if the reference
            // and time are null.
            body.original(original.toLoginName(LoginNameType.INVOICE), reference, time);
        }
        return body.build();
    }

    /**
     * The lines, total and payments of the document; amounts and quantities are made negative
     * when {@code negative} is set.
     */
    private EfstaEInvoiceBody.Builder document(InvoiceCreditNoteDTO document, boolean negative,
                                               Collection<CashRegisterTransactionTO> cashRegisterRows) {
        // Each call starts a fresh builder for the configured register and delivery route.
        EfstaEInvoiceBody.Builder body = EfstaEInvoiceBody.builder(register).deliveryRoute(deliveryRoute);
        BigDecimal total = BigDecimal.ZERO;
        int positionNumber = 0;
        for (InvoiceCreditNoteLineDTO line : document.getLines()) {
            positionNumber++;
            // For credit notes the amount is forced to zero or below whatever its stored sign;
            // otherwise it is kept as stored.
            BigDecimal amount = signed(line.getTotalAmount(), negative);
            // For credit notes the quantity is forced negative: 3 and -3 both become -3.
            int quantity = negative ? -Math.abs(line.getQuantity()) : line.getQuantity();
            body.line(new EfstaEInvoiceLine(String.valueOf(positionNumber), line.getText(),
                    String.valueOf(quantity), unitPriceOf(amount, quantity),
                    EfstaEInvoiceTaxGroup.codeFor(percentageOf(line.getVATInfo())),
                    amountOf(amount)));
            // The total adds the unrounded signed amounts and is rounded only once, at the end.
            total = total.add(amount);
        }
        body.total(amountOf(total));
        // Payments are derived from the signed total, the cash register rows and the sign flag.
        EfstaEInvoicePayments.of(total, cashRegisterRows, negative).forEach(body::payment);
        return body;
    }

    /**
     * The absolute amount of the line divided by its absolute quantity, with at least two decimals,
     * and nothing when the quantity is zero.
     */
    private static @Nullable String unitPriceOf(BigDecimal amount, int quantity) {
        if (quantity == 0) {
            return null;
        }
        // Five decimals HALF_UP, then trailing zeros are stripped: -10.00 over -3 gives 3.33333,
        // and 12.00 over 4 gives 3, which the next line widens to "3.00".
        BigDecimal price = amount.abs().divide(BigDecimal.valueOf(Math.abs(quantity)),
                5, RoundingMode.HALF_UP).stripTrailingZeros();
        // A value such as 100 strips to scale -2 and is also widened, to "100.00".
        return (price.scale() < 2 ? price.setScale(2) : price).toPlainString();
    }

    private static BigDecimal signed(BigDecimal value, boolean negative) {
        return negative ? value.abs().negate() : value;
    }

    /** The sum of all VAT rates of the line, as a percentage. */
    private static BigDecimal percentageOf(@Nullable List<VATInfo> vatInfos) {
        // A null list of VAT infos gives a rate of zero.
        BigDecimal rate = BigDecimal.ZERO;
        if (vatInfos != null) {
            for (VATInfo vatInfo : vatInfos) {
                rate = rate.add(vatInfo.getVATRate().getUsedRate());
            }
        }
        return rate.multiply(BigDecimals.HUNDRED);
    }

    private void addressedTo(EfstaEInvoiceBody.Builder body, PersonKey payerKey,
                             String name, @Nullable AddressRecordDTO address) {
        // A company's enterprise number may be null when its billing attribute cannot be
        // normalised.
        addressedTo(body, payerKey, companyEnterpriseNumberOf(payerKey), name, address);
    }

    private void addressedToMember(EfstaEInvoiceBody.Builder body, PersonKey payerKey) {
        Person member;
        try {
            // A missing member stops the mapping with an IllegalStateException instead of
            // producing a body without a buyer.
            member = ServiceLookup.byType(PersonEntityService.class).findByPrimaryKey(payerKey);
        } catch (ObjectNotFoundException e) {
            throw new IllegalStateException("The payer " + payerKey.toLoginName() + " was not found", e);
        }
        addressedTo(body, payerKey, EfstaEInvoicePayers.memberEnterpriseNumberOf(payerKey),
                EfstaEInvoiceBuyer.nameOf(member), member.getAddressForInvoices());
    }

    private static void addressedTo(EfstaEInvoiceBody.Builder body, PersonKey payerKey,
                                    @Nullable String enterpriseNumber,
                                    String name, @Nullable AddressRecordDTO address) {
        // A number N gives recipient "0208:N" and VAT number "BEN"; without a number, both are
        // null.
        body.recipient(enterpriseNumber == null ? null : ENTERPRISE_NUMBER_SCHEME + enterpriseNumber);
        String vatNumber = enterpriseNumber == null ? null : "BE" + enterpriseNumber;
        // Blank address parts become null, and the payer's login name is passed as the last value.
        body.buyer(new EfstaEInvoiceBuyer(vatNumber, name,
                address == null ? null : StringUtils.trimToNull(address.getAddress1()),
                address == null ? null : StringUtils.trimToNull(address.getAddress2()),
                address == null ? null : StringUtils.trimToNull(address.getZip()),
                address == null ? null : StringUtils.trimToNull(address.getZipName()),
                address == null ? null : StringUtils.trimToNull(address.getCountry()),
                payerKey.toLoginName()));
    }

    /**
     * The company's billing number attribute, normalised as a Belgian enterprise number.
     */
    private static @Nullable String companyEnterpriseNumberOf(PersonKey payerKey) {
        return BelgianEnterpriseNumber.normalise(
                ServiceLookup.byType(PersonEntityService.class).getCompany(payerKey)
                        .resolveAttribute(ExtendedAttributeName.BILLING_NUMBER));
    }

    /**
     * The invoice a credit note refers to: its own invoice key, otherwise the invoice of its
     * first credit line, otherwise none.
     */
    static @Nullable FederatedIntegerKey originalOf(CreditNoteDTO creditNote) {
        // The credit note's own invoice key takes precedence over its lines.
        if (creditNote.getInvoiceKey() != null) {
            return creditNote.getInvoiceKey();
        }
        CreditLineDTO[] lines = creditNote.getCreditLines();
        // Only the first credit line is looked at; a null or empty array gives no original.
        FederatedIntegerSubKey invoiceLine = lines == null || lines.length == 0
                ? null : lines[0].getInvoiceLineKey();
        return invoiceLine == null ? null : invoiceLine.toFederatedIntegerKey();
    }

    private static String timeOf(ZonedDateTime time) {
        return DOCUMENT_TIME.format(time);
    }

    /** Two decimals with a point, no grouping. */
    private static String amountOf(BigDecimal value) {
        // HALF_UP rounds ties away from zero: 2.345 gives "2.35" and -2.345 gives "-2.35".
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
