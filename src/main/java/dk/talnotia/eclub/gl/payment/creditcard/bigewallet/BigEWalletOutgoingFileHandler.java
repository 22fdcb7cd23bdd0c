/*
 * Builds one OIOUBL 2.0 invoice XML document per payment request for BigEWallet and writes each
 * one into the zipped output file handled by BaseZippedOutFile. startFile and startPaymentSection
 * check the clearing house and the creditor before handing off to the base class. Each
 * addPaymentRequest call then validates its inputs and fills in the header, the parties, the
 * totals and the payment means. It appends the product lines and up to two summary lines, then
 * writes the document under a filename built for that request. getXmlOptions and
 * getDocumentMIMEType set how the document is serialised, and payment reversal sections are always
 * rejected.
 */
package dk.talnotia.eclub.gl.payment.creditcard.bigewallet;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceDocument;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType;
import dk.talnotia.eclub.gl.payment.invoice.BaseZippedOutFile;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class BigEWalletOutgoingFileHandler extends BaseZippedOutFile {

    private final static String BIGEWALLET_BASE_OUT_NAME = "BigEWalletOutgoingFileHandler.";
    /**
     * Text keys for the overdue and withdrawn-from-account summary line descriptions; getText
     * resolves them for the person's home center.
     */
    private static final String OVERDUE = BIGEWALLET_BASE_OUT_NAME + "OVERDUE";
    private static final String WITHDRAWN = BIGEWALLET_BASE_OUT_NAME + "WITHDRAWN";

    public BigEWalletOutgoingFileHandler(int fileSerial) {
        super(fileSerial);
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        Validation v = new Validation();
        v.validate(clearingHouse);
        if (!v.isValid()) {
            throw new IllegalFormatException("The Clearing House is invalid. " + v.toString());
        }
        super.startFile(clearingHouse);
    }

    @Override
    public void startPaymentSection(final ClearingHouseAccountDO creditor, SimpleDate requestDate)
            throws IllegalFormatException {
        Validation v = new Validation();
        v.validate(creditor);
        if (!v.isValid()) {
            registerError(new IllegalFormatException("The Clearing House Account is invalid. " + v.toString()));
        }
        super.startPaymentSection(creditor, requestDate);
    }

    /**
     * Builds and writes the invoice document for one payment request. The person's home center
     * supplies the supplier organization ID, the issue date and the summary line texts. The
     * agreement's clearing-house identifier becomes the customer endpoint, and the creditor's
     * configured fields supply the contact details.
     */
    public void addPaymentRequest(final PaymentExportPaymentAgreementData paymentAgreement,
                                  final PaymentRequestDO paymentRequest, final PersonDO person)
            throws IllegalFormatException, PaymentRequestNotAddedException {

        Validation v = new Validation();
        v.validate(person);
        v.validate(paymentAgreement);
        v.validate(paymentRequest);
        // All three objects are validated into one Validation, so verifyValidation sees every
        // collected failure before any XML is built.
        this.verifyValidation(paymentRequest, person, v);

        // Create invoice
        InvoiceDocument invoiceDocument = InvoiceDocument.Factory.newInstance();
        InvoiceType invoice = invoiceDocument.addNewInvoice();
        // Every amount and line used below is read from this generated invoice, so a request
        // without one fails at the first call on it.
        InvoiceDO generatedInvoice = paymentRequest.getInvoice();

        invoice.addNewUBLVersionID().setStringValue("2.0");
        invoice.addNewCustomizationID().setStringValue("OIOUBL-2.02");
        final ProfileIDType profileID = invoice.addNewProfileID();
        profileID.setStringValue("NONE");
        profileID.setSchemeID("urn:oioubl:id:profileid-1.1");
        invoice.addNewID().setStringValue(generatedInvoice.getInvoiceId());
        invoice.addNewCopyIndicator().setBooleanValue(false);
        invoice.addNewUUID().setStringValue(generatedInvoice.getUUID());
        // The issue date is today for the person's home center. The requested payment date is used
        // separately, as the due date further down.
        invoice.addNewIssueDate().setStringValue(
                SimpleDate.getToday(person.getHomeCenter().getCenterId()).toString());

        invoice.addNewInvoiceTypeCode().setStringValue("380");
        // DKK is fixed for the document and for every amount below; no currency is read from the
        // request.
        final DocumentCurrencyCodeType currencyCodeType = invoice.addNewDocumentCurrencyCode();
        currencyCodeType.setStringValue(CurrencyCodeContentType.DKK.toString());
        currencyCodeType.setListID("urn:un:unece:uncefact:codelist:specification:54217:2001");

        // Accounting supplier
        final PartyType accountingSupplier = invoice.addNewAccountingSupplierParty().addNewParty();
        // The supplier is identified twice with the same home-center organization ID: once as the
        // CVR endpoint and once as the legal-entity company ID.
        EndpointIDType endpointIDType = accountingSupplier.addNewEndpointID();
        endpointIDType.setSchemeID("DK:CVR");
        endpointIDType.setStringValue(person.getHomeCenter().getOrganizationId());
        PartyLegalEntityType accountingSupplierLegal = accountingSupplier.addNewPartyLegalEntity();
        CompanyIDType companyIDType = accountingSupplierLegal.addNewCompanyID();
        companyIDType.setSchemeID("urn:oioubl:scheme:partylegalentitycompanyid-1.1");
        companyIDType.setStringValue(person.getHomeCenter().getOrganizationId());

        // Accounting customer
        final CustomerPartyType accountingCustomerParty = invoice.addNewAccountingCustomerParty();
        PartyType accountingCustomer = accountingCustomerParty.addNewParty();
        final EndpointIDType customerEndpointIDType = accountingCustomer.addNewEndpointID();
        // The customer is addressed by the agreement's clearing-house identifier, and the person's
        // CPR number is added as the party identification.
        customerEndpointIDType.setSchemeID("EW:AccountNumber");
        customerEndpointIDType.setStringValue(paymentAgreement.getClearingHouseIdentifier());

        IDType spIDType = accountingCustomer.addNewPartyIdentification().addNewID();
        spIDType.setSchemeID("DK:CPR");
        spIDType.setStringValue(person.getSsn().getSSN());

        ContactType contactType = accountingCustomer.addNewContact();
        // The contact ID and the electronic mail both take the creditor's DEFAULT_EMAIL field, and
        // the telephone takes DEFAULT_PHONE.
        IDType nameType = contactType.addNewID();
        nameType.setStringValue(
                creditor.getCreditorFields().getValue(BigEWalletConfiguration.DEFAULT_EMAIL));
        contactType.addNewTelephone()
                .setStringValue(creditor.getCreditorFields().getValue(BigEWalletConfiguration.DEFAULT_PHONE));
        contactType.addNewElectronicMail().setStringValue(
                creditor.getCreditorFields().getValue(BigEWalletConfiguration.DEFAULT_EMAIL));

        // Invoice amounts
        MonetaryTotalType invoiceAmount = invoice.addNewLegalMonetaryTotal();
        LineExtensionAmountType lineExtensionAmount = invoiceAmount.addNewLineExtensionAmount();
        lineExtensionAmount.setCurrencyID(CurrencyCodeContentType.DKK);
        // The line extension total adds the withdrawn and overdue amounts to the ex-VAT amount,
        // which matches the summary lines appended later. For example, 400 ex VAT plus 100 overdue
        // plus 50 withdrawn gives 550.
        lineExtensionAmount
                .setBigDecimalValue(Prices.sum(generatedInvoice.getAmountExcludingVAT(),
                        generatedInvoice.getWithdrawnFromAccount(),
                        generatedInvoice.getOverdueAmountFromPreviousInvoices()));

        TaxExclusiveAmountType exclusiveAmount = invoiceAmount.addNewTaxExclusiveAmount();
        exclusiveAmount.setCurrencyID(CurrencyCodeContentType.DKK);
        exclusiveAmount.setBigDecimalValue(generatedInvoice.getAmountVAT());

        TaxInclusiveAmountType inclusiveAmount = invoiceAmount.addNewTaxInclusiveAmount();
        inclusiveAmount.setCurrencyID(CurrencyCodeContentType.DKK);
        // The tax-inclusive total adds overdue, withdrawn and installment plan amounts to the
        // VAT-inclusive amount. Installment plans appear only in this total, not in the line
        // extension total.
        inclusiveAmount.setBigDecimalValue(Prices.sum(generatedInvoice.getAmountIncludingVAT(),
                generatedInvoice.getOverdueAmountFromPreviousInvoices(), generatedInvoice.getWithdrawnFromAccount(),
                generatedInvoice.getInstallmentPlans()));

        PrepaidAmountType prepaidAmountType = invoiceAmount.addNewPrepaidAmount();
        prepaidAmountType.setCurrencyID(CurrencyCodeContentType.DKK);
        // Paid-on-account and credit from previous invoices are summed and then made positive with
        // abs, so a sum of -150 is written as 150.
        prepaidAmountType
                .setBigDecimalValue(Prices.sum(generatedInvoice.getPaidOnAccount(),
                        generatedInvoice.getCreditFromPreviousInvoices()).abs());

        PayableAmountType payableAmountType = invoiceAmount.addNewPayableAmount();
        payableAmountType.setCurrencyID(CurrencyCodeContentType.DKK);
        // The payable amount is copied from the invoice as it is; it is not recomputed from the
        // totals above.
        payableAmountType.setBigDecimalValue(generatedInvoice.getAmountToPay());

        PaymentMeansType paymentMeansType = invoice.addNewPaymentMeans();
        PaymentMeansCodeType paymentMeansCodeType = paymentMeansType.addNewPaymentMeansCode();
        paymentMeansCodeType.setListID("urn:oioubl:codelist:paymentmeanscode-1.1");
        paymentMeansCodeType.setStringValue("97");
        paymentMeansType.addNewPaymentDueDate().setStringValue(paymentRequest.getRequestedPaymentDate().toString());

        // All invoice lines are added, followed by summary lines for the overdue amount
        // and the amount withdrawn from account (each only when non-zero).

        // Invoice lines
        addProductLineGroups(invoice, generatedInvoice.getConsolidatedInvoiceLineGroups());

        // Overdue amount and withdrawn from account
        addSummaryInvoiceLine(paymentRequest, invoice, generatedInvoice.getOverdueAmountFromPreviousInvoices(),
                getText(person.getHomeCenter().getCenterId(), OVERDUE));
        addSummaryInvoiceLine(paymentRequest, invoice, generatedInvoice.getWithdrawnFromAccount(),
                getText(person.getHomeCenter().getCenterId(), WITHDRAWN));

        MIMEDocument mimeDocument = getMIMEDocument(paymentRequest, invoiceDocument);
        String filename = getFilename(paymentAgreement, paymentRequest, person);
        // Only the write step can throw IOException. It is rethrown as
        // PaymentRequestNotAddedException carrying the person ID and the original cause.
        try {
            writeDocument(filename, mimeDocument);
        } catch (IOException e) {
            throw new PaymentRequestNotAddedException("Could not add BigEWallet document for person "
                    + person.getPersonId(), e);
        }
    }

    /**
     * Appends one quantity-one line for an amount that sits outside the product lines, and adds
     * nothing for a null or zero amount. The line is ZeroRated and uses the invoice ID as its line
     * ID. The rounded amount is written both as the line amount and as the unit price. For
     * example, an overdue 250 gives quantity 1, price 250 and line amount 250.
     */
    private void addSummaryInvoiceLine(final PaymentRequestDO paymentRequest, InvoiceType invoice, final BigDecimal amount, final String description) {
        if (BigDecimals.isZeroOrNull(amount)) {
            return; // Do nothing
        }
        InvoiceLineType invoiceLine = invoice.addNewInvoiceLine();
        ItemType item = invoiceLine.addNewItem();
        item.addNewName().setStringValue(description);
        IDType classifiedTaxCategory = item.addNewClassifiedTaxCategory().addNewID();
        classifiedTaxCategory.setSchemeID("urn:oioubl:id:taxcategoryid-1.1");
        classifiedTaxCategory.setStringValue("ZeroRated");
        PriceType priceType = invoiceLine.addNewPrice();

        invoiceLine.addNewID().setStringValue(paymentRequest.getInvoice().getInvoiceId());
        InvoicedQuantityType invoicedQuantityType = invoiceLine.addNewInvoicedQuantity();
        invoicedQuantityType.setBigDecimalValue(BigDecimal.ONE);
        invoicedQuantityType.setUnitCode(UnitCodeContentType.EA);

        LineExtensionAmountType lineExtensionAmountType = invoiceLine.addNewLineExtensionAmount();
        lineExtensionAmountType.setBigDecimalValue(Prices.round(amount));
        lineExtensionAmountType.setCurrencyID(CurrencyCodeContentType.DKK);

        PriceAmountType priceAmountType = priceType.addNewPriceAmount();
        BaseQuantityType baseQuantityType = priceType.addNewBaseQuantity();
        baseQuantityType.setBigDecimalValue(BigDecimal.ONE);
        baseQuantityType.setUnitCode(UnitCodeContentType.EA);
        priceAmountType.setCurrencyID(CurrencyCodeContentType.DKK);
        priceAmountType.setBigDecimalValue(Prices.round(amount));
    }

    /**
     * Walks the groups, and the lines within each group, in list order; addProductLine decides for
     * each line whether anything is written. An empty list adds no lines.
     */
    private void addProductLineGroups(InvoiceType invoice, final List<ConsolidatedInvoiceLineGroupDO> invoiceLineGroups) {
        for (ConsolidatedInvoiceLineGroupDO lineGroup : invoiceLineGroups) {
            for (ConsolidatedInvoiceLineDO baseLineDO : lineGroup.getLines()) {
                addProductLine(invoice, lineGroup.getGroupType(), baseLineDO);
            }
        }
    }

    /**
     * Only lines in INVOICE and CREDIT_NOTE groups are written; lines of any other group type are
     * skipped without output. Each written line is StandardRated and is identified by its login
     * name key. It carries its quantity, its ex-VAT amount as the line amount, and a price per
     * base quantity of one.
     */
    private void addProductLine(InvoiceType invoice, ConsolidatedInvoiceLineGroupType invoiceLineGroupType, ConsolidatedInvoiceLineDO baseLineDO) {
        if ((invoiceLineGroupType == ConsolidatedInvoiceLineGroupType.INVOICE) ||
                (invoiceLineGroupType == ConsolidatedInvoiceLineGroupType.CREDIT_NOTE)) {
            InvoiceLineType invoiceLine = invoice.addNewInvoiceLine();
            ItemType item = invoiceLine.addNewItem();
            item.addNewName().setStringValue(baseLineDO.getDescription());
            IDType classifiedTaxCategory = item.addNewClassifiedTaxCategory().addNewID();
            classifiedTaxCategory.setSchemeID("urn:oioubl:id:taxcategoryid-1.1");
            classifiedTaxCategory.setStringValue("StandardRated");
            PriceType priceType = invoiceLine.addNewPrice();

            invoiceLine.addNewID().setStringValue(baseLineDO.getLoginNameKey().get());
            InvoicedQuantityType invoicedQuantityType = invoiceLine.addNewInvoicedQuantity();
            invoicedQuantityType.setBigDecimalValue(
                    new BigDecimal(baseLineDO.getQuantity().get()));
            invoicedQuantityType.setUnitCode(UnitCodeContentType.EA);

            LineExtensionAmountType lineExtensionAmountType = invoiceLine.addNewLineExtensionAmount();
            lineExtensionAmountType.setBigDecimalValue(baseLineDO.getAmountExcludingVAT());
            lineExtensionAmountType.setCurrencyID(CurrencyCodeContentType.DKK);

            PriceAmountType priceAmountType = priceType.addNewPriceAmount();
            BaseQuantityType baseQuantityType = priceType.addNewBaseQuantity();
            baseQuantityType.setBigDecimalValue(BigDecimal.ONE);
            baseQuantityType.setUnitCode(UnitCodeContentType.EA);
            priceAmountType.setCurrencyID(CurrencyCodeContentType.DKK);
            // When there is no unit or monthly price, the PriceAmount element still appears in the
            // document, with a currency but no value.
            if (baseLineDO.getUnitOrMonthlyPriceExVAT().isPresent()) {
                priceAmountType.setBigDecimalValue(baseLineDO.getUnitOrMonthlyPriceExVAT().get());
            }
            // A validity period, using the subscription's from and to dates, is written only for
            // INVOICE lines that have a subscription period; credit-note lines never get one.
            if (invoiceLineGroupType == ConsolidatedInvoiceLineGroupType.INVOICE) {
                if (baseLineDO.getSubscriptionPeriod().isPresent()) {
                    PeriodType periodType = priceType.addNewValidityPeriod();
                    periodType.addNewStartDate().setStringValue(baseLineDO.getSubscriptionPeriod().get().getFromDate().toString());
                    periodType.addNewEndDate().setStringValue(baseLineDO.getSubscriptionPeriod().get().getToDate().toString());
                }
            }
        }
    }

    /**
     * Reversals are not handled by this file type, so both reversal hooks throw
     * UnsupportedOperationException as soon as a section is started or ended.
     */
    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException(
                "Reversals are not supported by BigEWallet print plugin");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException(
                "Reversals are not supported by BigEWallet print plugin");
    }

    @Override
    protected XmlOptions getXmlOptions() {
        Map<String, String> suggestedPrefixes = new HashMap<>();
        suggestedPrefixes.put("urn:oasis:names:specification:ubl:schema:xsd:Invoice-2", "inv");
        suggestedPrefixes.put("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "cbc");
        suggestedPrefixes.put("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "cac");
        XmlOptions opts = new XmlOptions();
        opts.setSaveSuggestedPrefixes(suggestedPrefixes);
        opts.setSaveAggressiveNamespaces();
        return opts;
    }

    @Override
    protected MIMEType getDocumentMIMEType(final PaymentRequestDO paymentRequest) {
        return MIMEType.XML;
    }
}
