/*
 * Template data for a sold clipcard, built from the clipcard, the sale's invoice line and an
 * optional member web token. The constructor copies the invoice line's total, external id and
 * installment plan key into fields and does not keep the line itself. ClipcardSoldEventPlugin
 * reads getInstallmentPlanKey to decide whether to drop the event, and templates see the same
 * values under the nodes added in toTemplateData.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public class ClipcardSoldEventData extends EventData {
    private final ClipcardDTO clipcard;
    private final BigDecimal price;
    private final String invoiceLineExternalId;

    private final InstallmentPlanKey installmentPlanKey;

    private final @Nullable String memberWebToken;

    public ClipcardSoldEventData(PersonTO receiver, ClipcardDTO clipcard, InvoiceLine invoiceLine, @Nullable String memberWebToken) {
        super(receiver);
        this.clipcard = clipcard;
        // Absent optionals on the line become null fields, so a sale with no installment plan
        // leaves installmentPlanKey null.
        this.price = invoiceLine.getTotalAmount();
        this.invoiceLineExternalId = invoiceLine.getExternalId().orNull();
        this.installmentPlanKey = invoiceLine.getInstallmentPlanKey().orNull();
        this.memberWebToken = memberWebToken;
    }

    public ClipcardSoldEventData(PersonTO receiver, ClipcardDTO clipcard, InvoiceLine invoiceLine) {
        // For callers without a web token; the memberWebToken node is then null.
        this(receiver, clipcard, invoiceLine, null);
    }

    @Override
    public String getSessionId() {
        return clipcard.getKey().toString();
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("clipcard", clipcard);
        data.addNode("invoicePrice", price);
        data.addNode("invoiceLineExternalId", invoiceLineExternalId);
        data.addNode("installmentPlanKey", (Key) installmentPlanKey);
        data.addNode("memberWebToken", memberWebToken);
        return data;
    }

    public static ClipcardSoldEventData getDefaultTestInstance() {
        // Uses the first test invoice line together with a fixed token string.
        return new ClipcardSoldEventData(PersonTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), InvoiceLine.getTestInvoiceLines()[0], "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        // Wraps the nullable field so callers test for presence instead of checking for null.
        return Optional.fromNullable(installmentPlanKey);
    }
}
