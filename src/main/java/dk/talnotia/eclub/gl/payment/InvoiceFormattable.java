/*
 * Gathers everything an invoice template needs and exposes it as a Data tree through
 * toTemplateData. The constructor requires every input except the example reference, which may be
 * null. Rendering also derives values: the clearing house configuration builds the full payment
 * reference from the agreement and request references. Company customers get agreement details
 * added when those are present. Modulo-10 check digits are computed from the invoice and requested
 * amounts. Static helpers build a default test instance for template tests.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;
import dk.talnotia.eclub.person.CompanyAgreementDetailsDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoiceFormattable implements Serializable, Formattable {

    private static final Logger log = LoggerFactory.getLogger(InvoiceFormattable.class);

    private final FederatedIntegerSubKey specificationKey;
    private final FederatedIntegerSubKey requestKey;
    private final ClearingHouseCreditorDTO clearingHouseCreditorDTO;
    private final IClearingHouseConfiguration clearingHouseConfiguration;
    private final InvoiceDO invoice;
    private final PersonBasedDTO personBased;
    private final String clubleadPaymentRequestRef;
    private final String clubleadPaymentAgreementRef;
    private final String clubleadExampleReference; // nullable
    private final AddressRecord address;
    /**
     * Guava Optional: the reference itself must be non-null, and absence is signalled by
     * Optional.absent().
     */
    private final Optional<Collection<CompanyAgreementDetailsDTO>> companyAgreementDetails;

    public InvoiceFormattable(FederatedIntegerSubKey specificationKey,
            FederatedIntegerSubKey requestKey,
            ClearingHouseCreditorDTO clearingHouseCreditorDTO,
            IClearingHouseConfiguration clearingHouseConfiguration,
            InvoiceDO invoice,
            PersonBasedDTO personBased,
            AddressRecord address,
            String clubleadPaymentAgreementRef,
            String clubleadPaymentRequestRef,
            Optional<Collection<CompanyAgreementDetailsDTO>> companyAgreementDetails,
            String clubleadExampleReference) {
        this.specificationKey = Preconditions.checkNotNull(specificationKey);
        this.requestKey = Preconditions.checkNotNull(requestKey);
        this.clearingHouseCreditorDTO = Preconditions.checkNotNull(clearingHouseCreditorDTO);
        this.clearingHouseConfiguration = Preconditions.checkNotNull(clearingHouseConfiguration);
        this.invoice = Preconditions.checkNotNull(invoice);
        this.personBased = Preconditions.checkNotNull(personBased);
        this.address = Preconditions.checkNotNull(address);
        this.clubleadPaymentAgreementRef = Preconditions.checkNotNull(clubleadPaymentAgreementRef);
        // The agreement reference parameter comes before the request reference. Swapping the two
        // string arguments still compiles but mixes them up in the template and in the full
        // reference.
        this.clubleadPaymentRequestRef = Preconditions.checkNotNull(clubleadPaymentRequestRef);
        this.companyAgreementDetails = Preconditions.checkNotNull(companyAgreementDetails);
        // The only field without a null check; it is passed unchanged to the
        // clubleadExampleReference node.
        this.clubleadExampleReference = clubleadExampleReference;
    }

    @Override
    public Data toTemplateData() {
        Data res = new Data();
        if (this.clearingHouseCreditorDTO != null) {
            res.addNode("clearingHouseCreditor", clearingHouseCreditorDTO);
        }
        // Each key becomes a login name of its own SubLoginNameType. The specification key is
        // published under the name invoiceCollectionId.
        res.addNode("invoiceCollectionId", this.specificationKey.toLoginName(SubLoginNameType.ACCOUNT_RECEIVABLE_INVOICE_COLLECTION));
        res.addNode("paymentRequestKey", this.requestKey.toLoginName(SubLoginNameType.PAYMENT_REQUEST));
        res.addNode("clubleadPaymentAgreementRef", this.clubleadPaymentAgreementRef);
        res.addNode("clubleadPaymentRequestRef", this.clubleadPaymentRequestRef);
        res.addNode("paymentRequestReference", this.getPaymentRequestReference());
        res.addNode("customer", getCustomerData());
        res.addNode("isCompany", this.personBased.isCompany());
        res.addNode("invoiceAddress", this.address);
        // Two separate check digits: one for the total including VAT and one for the amount
        // actually requested. They differ whenever the amount to pay differs from the invoice
        // total.
        res.addNode("invoiceAmountModulo10Digit", getAmountCheckDigit(this.invoice.getAmountIncludingVAT()));
        res.addNode("requestedAmountModulo10Digit", getAmountCheckDigit(this.invoice.getAmountToPay()));
        res.addNode("clubleadExampleReference", this.clubleadExampleReference);
        res.addNode("invoice", this.invoice);
        return res;
    }

    /**
     * Delegates to the injected clearing house configuration, so the reference format depends on
     * that implementation. The agreement reference is passed first and the request reference
     * second.
     */
    private String getPaymentRequestReference() {
        return this.clearingHouseConfiguration.getFullPaymentReference(this.clubleadPaymentAgreementRef,
                this.clubleadPaymentRequestRef);
    }

    private Data getCustomerData() {
        Data data = this.personBased.toTemplateData();
        // Agreement details are attached only for a company whose details are present. A person,
        // or a company with absent details, gets only its own template data.
        if (this.personBased.isCompany() && this.companyAgreementDetails.isPresent()) {
            data.addNodes("agreement", (Collection) this.companyAgreementDetails.get());
        }
        return data;
    }

    private static int getAmountCheckDigit(BigDecimal amount) {
        // Converts to whole cents: 123.45 becomes 12345. Rounding is half down, so 1.005 becomes
        // 100 and 1.006 becomes 101. Scale 0 makes toString yield plain digits with no decimal
        // point.
        BigDecimal amountCent = amount.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        // Any IllegalArgumentException from the checker is logged as a negative amount and turned
        // into check digit 0, so rendering continues.
        try {
            return Modulo10Checker.getCheckDigit(amountCent.toString());
        } catch (IllegalArgumentException e) {
            log.warn("Amount is negative and not valid for OCR printing. Error: " + e.getMessage());
            return 0;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("log", log)
                .add("specificationKey", specificationKey)
                .add("requestKey", requestKey)
                .add("clearingHouseCreditorDTO", clearingHouseCreditorDTO)
                .add("clearingHouseConfiguration", clearingHouseConfiguration)
                .add("invoice", invoice)
                .add("personBased", personBased)
                .add("clubleadPaymentRequestRef", clubleadPaymentRequestRef)
                .add("clubleadPaymentAgreementRef", clubleadPaymentAgreementRef)
                .add("address", address)
                .add("companyAgreementDetails", companyAgreementDetails)
                .toString();
    }

    /**
     * Uses a CompanyDTO customer with one agreement detail and the company's own address, plus a
     * PBSTotalConfiguration for the full reference. Both keys are built from the same test sub
     * key.
     */
    public static InvoiceFormattable getDefaultTestInstance() {
        FederatedIntegerSubKey specificationKey = new FederatedIntegerSubKey(TestDataConstants.SUB_KEY);
        FederatedIntegerSubKey requestKey = new FederatedIntegerSubKey(TestDataConstants.SUB_KEY);
        Collection<CompanyAgreementDetailsDTO> agreementDetails = Collections.singleton(CompanyAgreementDetailsDTO.getDefaultTestInstance());
        return new InvoiceFormattable(specificationKey,
                requestKey,
                ClearingHouseCreditorDTO.getDefaultTestInstance(),
                new PBSTotalConfiguration(),
                InvoiceDO.getDefaultTestInstance(),
                CompanyDTO.getDefaultTestInstance(),
                CompanyDTO.getDefaultTestInstance().getAddress(),
                "12345678901",
                "234567890123",
                Optional.of(agreementDetails),
                "111111111100000");
    }

    /**
     * Exposes the default instance as the single TestData entry.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }

}
