/*
 * Turns each validated payment request into a UBL 2.0 invoice XML document priced in NOK and hands
 * it to writeDocument under a generated file name. startFile validates the clearing house and
 * startPaymentSection validates the creditor account. addPaymentRequest then validates person,
 * agreement and request, builds the document through createInvoiceDocument and wraps it as a MIME
 * document. createInvoiceDocument fills the header, parties, delivery, payment means, tax totals,
 * monetary totals and invoice lines in turn, reading the IBAN and contact details from the
 * creditor's configuration. A line-ID counter on the instance is shared by every invoice the
 * handler writes, amounts are printed through formatCurrency, and reversal sections are not
 * supported.
 */
package dk.talnotia.eclub.gl.payment.invoice.no.ehf;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CenterDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.fi.DirectDebitPaymentRefHelper;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CurrencyCodeContentType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.MonetaryTotalType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UnitCodeContentType;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceDocument;
import dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.invoice.BaseZippedOutFile;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlOptions;

/**
 * Produces one invoice document per addPaymentRequest call; fileSerial is passed straight to the
 * base constructor.
 */
public class EInvoiceOutgoingFileHandler extends BaseZippedOutFile {
    
    private int invoiceLineId = 1;

    public EInvoiceOutgoingFileHandler(int fileSerial) {
        super(fileSerial);
    }
    
    /**
     * Validates the clearing house before the base class starts the file. An invalid one throws
     * IllegalFormatException carrying the validation text, so super.startFile is never reached.
     */
    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        Validation validation = new Validation();
        validation.validate(clearingHouse);
        if (!validation.isValid()) {
            throw new IllegalFormatException("The Clearing House is invalid. " + validation.toString());
        }
        super.startFile(clearingHouse);
    }
    
    /**
     * Unlike startFile, an invalid creditor account does not throw here: the error goes to
     * registerError and the base section is still started.
     */
    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        Validation validation = new Validation();
        validation.validate(creditor);
        if (!validation.isValid()) {
            registerError(new IllegalFormatException("The Clearing House Account is invalid. " + validation.toString()));
        }
        super.startPaymentSection(creditor, requestDate);
    }

    /**
     * Collects the checks for person, agreement and request in one Validation and hands it to
     * verifyValidation before any XML is built. The person's home center supplies the center ID
     * used for the issue date. An IOException from writeDocument is rethrown as
     * PaymentRequestNotAddedException naming the person ID, with the original as cause.
     */
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        Validation validation = new Validation();
        validation.validate(person);
        validation.validate(agreement);
        validation.validate(request);
        verifyValidation(request, person, validation);
        
        InvoiceDO invoiceDO = request.getInvoice();
        Integer centerId = person.getHomeCenter().getCenterId();
        // Each request gets its own fresh InvoiceDocument with a single Invoice root, which
        // createInvoiceDocument fills.
        InvoiceDocument document = InvoiceDocument.Factory.newInstance();
        final InvoiceType invoice = document.addNewInvoice();
        createInvoiceDocument(agreement, request, person, invoiceDO, centerId, invoice);
        
        // The document is wrapped by getMIMEDocument before writing; this class reports XML as its
        // MIME type through getDocumentMIMEType.
        MIMEDocument mimeDocument = getMIMEDocument(request, document);
        
        String filename = getFilename(agreement, request, person);
        try {
            writeDocument(filename, mimeDocument);
        } catch (IOException e) {
            throw new PaymentRequestNotAddedException("Could not add EInvoice document for person " + person.getPersonId(), e);
        }
    }

    /**
     * Fills the invoice root in a fixed sequence: header identifiers, supplier and customer
     * parties, delivery, payment means, tax totals, legal monetary totals, then one line per
     * consolidated sub-line followed by summary lines. Amounts carried over from earlier invoices
     * (overdue, withdrawn, installment plans) appear three times: in a zero-rated tax subtotal, in
     * the monetary totals and as summary lines. A change to one of these places must be matched in
     * the other two.
     */
    private void createInvoiceDocument(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person, 
            final InvoiceDO invoiceDO, final Integer centerId, InvoiceType invoice) throws IllegalFormatException 
    {
        // The UBL version, customization and profile identifiers are fixed strings, identical for
        // every invoice.
        invoice.addNewUBLVersionID().setStringValue("2.0");
        
        invoice.addNewCustomizationID().setStringValue("urn:www.cenbii.eu:transaction:biitrns010:ver2.0:extended:urn:www.peppol.eu:bis:peppol5a:ver2.0:extended:urn:www.difi.no:ehf:faktura:ver2.0");
        
        final ProfileIDType profileID = invoice.addNewProfileID();
        profileID.setStringValue("urn:www.cenbii.eu:profile:bii05:ver2.0");
        
        // The invoice ID is built by DirectDebitPaymentRefHelper from the agreement identifier and
        // the request's reference.
        final String referenceNumber = DirectDebitPaymentRefHelper.getPaymentRequestRefNoCheckSum(agreement.getClubleadIdentifier(), request.getPaymentRequestReference());
        
        invoice.addNewID().setStringValue(referenceNumber);
        
        // The issue date is today's date as seen by the home center. The delivery date below uses
        // the invoice date, formatted with the request's center.
        invoice.addNewIssueDate().setStringValue(SimpleDate.getToday(centerId).toString());
        
        invoice.addNewInvoiceTypeCode().setStringValue("380");

        invoice.addNewCopyIndicator().setBooleanValue(false);
        
        invoice.addNewUUID().setStringValue(invoiceDO.getUUID());
        
        // Document currency is fixed to NOK with list ID ISO 4217, and every amount element below
        // also uses NOK whatever the invoice holds.
        final DocumentCurrencyCodeType documentCurrencyCode = invoice.addNewDocumentCurrencyCode();
        documentCurrencyCode.setStringValue(CurrencyCodeContentType.NOK.toString());
        documentCurrencyCode.setListID("ISO 4217");
       
        final CenterDO homeCenter = person.getHomeCenter();
        
        // The supplier party is built before the customer party; both read the same home center.
        final PartyType supplierParty = invoice.addNewAccountingSupplierParty().addNewParty();
        createSupplierPartyInfo(person, homeCenter, supplierParty);

        final CustomerPartyType customerParty = invoice.addNewAccountingCustomerParty();
        createCustomerPartyInfo(person, customerParty);
        
        final DeliveryType delivery = invoice.addNewDelivery();
        final ActualDeliveryDateType actualDeliveryDate = delivery.addNewActualDeliveryDate();
        // ActualDeliveryDate is the invoice date in yyyy-MM-dd form.
        final String dateString = request.getInvoice().getInvoiceDate().format("yyyy-MM-dd", request.getCenter());
        actualDeliveryDate.setStringValue(dateString);
        
        // The delivery location is the home center: its ID is the center ID and its address is the
        // center's address, with country fixed to NO.
        final LocationType deliveryLocation = delivery.addNewDeliveryLocation();
        final IDType locationIdentifier = deliveryLocation.addNewID();
        locationIdentifier.setStringValue(homeCenter.getCenterId().toString());  // Reference to club
        final AddressType deliveryAddressType = deliveryLocation.addNewAddress();
        deliveryAddressType.addNewStreetName().setStringValue(homeCenter.getAddressLine1());
        // AdditionalStreetName is added only when the second address line has non-whitespace text.
        // StreetName, PostalZone and CityName are set unconditionally.
        if(StringUtils.isNotBlank(homeCenter.getAddressLine2())) {
            deliveryAddressType.addNewAdditionalStreetName().setStringValue(homeCenter.getAddressLine2());
        }
        deliveryAddressType.addNewPostalZone().setStringValue(homeCenter.getPostalCode());
        deliveryAddressType.addNewCityName().setStringValue(homeCenter.getCity());
        final IdentificationCodeType deliveryCountry = deliveryAddressType.addNewCountry().addNewIdentificationCode();
        deliveryCountry.setListID("ISO3166-1");
        deliveryCountry.setStringValue("NO");
       
        final PaymentMeansType paymentMeans = invoice.addNewPaymentMeans();
        // The code comes from getPaymentMeanCode, so refunds and reversals get a different code
        // from every other request type.
        paymentMeans.addNewPaymentMeansCode().setStringValue(getPaymentMeanCode(request.getPaymentRequestType()));
        paymentMeans.addNewPaymentDueDate().setStringValue(request.getInvoice().getDueDate().format("yyyy-MM-dd", request.getCenter()));
        
        final FinancialAccountType payeeFinancialAccount = paymentMeans.addNewPayeeFinancialAccount();
        // The payee account ID is the IBAN taken from the creditor's property configuration, not
        // from the person or the center.
        payeeFinancialAccount.addNewID().setStringValue(creditor.getPropertyConfiguration().getValue(EInvoiceConfiguration.IBAN));
       
        // Add Tax Total + Tax Subtotal Elements
        final TaxTotalType taxTotalType = invoice.addNewTaxTotal();
        // The total tax amount is the invoice's own VAT figure. The summary subtotal added below
        // carries zero VAT, so it leaves this total unchanged.
        final TaxAmountType taxAmount = taxTotalType.addNewTaxAmount();
        taxAmount.setStringValue(formatCurrency(invoiceDO.getAmountVAT()));
        taxAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        // Loop through VATs
        for (final InvoiceVATDO invoiceVat : invoiceDO.getVats()) {
            // One subtotal is written per VAT entry on the invoice, in the order getVats returns
            // them.
            final TaxSubtotalType taxSubtotal = taxTotalType.addNewTaxSubtotal();
            createTaxSubtotal(taxSubtotal, invoiceVat);
        }
        // Add total summation tax subtotal line
        final BigDecimal totalSummaryInvoiceAmount = request.getInvoice().getOverdueAmountFromPreviousInvoices().add(request.getInvoice().getWithdrawnFromAccount()).add(request.getInvoice().getInstallmentPlans());
        // Extra zero-rated subtotal for amounts carried over from earlier invoices. For example,
        // overdue 50 plus withdrawn 20 gives a base of 70 at 0%, which is category E. Installment
        // plans are part of this base too, and the subtotal is added even when the base is zero.
        final InvoiceVATDO summaryInvoiceVatDO = new InvoiceVATDO.Builder()
            .setBaseAmountForVAT(totalSummaryInvoiceAmount)
            .setVatRate(Optional.of(BigDecimal.ZERO))
            .setVatAmount(BigDecimal.ZERO)
            .setVatRateDescription(ZERO_RATED)
        .build();
        // Added after the per-rate subtotals, so it is always the last TaxSubtotal. Its zero rate
        // gives a percent of "0", and its scheme ID is VAT like the others, because
        // createTaxSubtotal ignores the rate description.
        createTaxSubtotal(taxTotalType.addNewTaxSubtotal(), summaryInvoiceVatDO);
        
        // Add Legal Monetary Total
        createLegalMonetaryInfo(invoiceDO, invoice);
        
        //Invoice Line information
        for (final ConsolidatedInvoiceLineGroupDO consolidatedInvoiceLineGroupDO : invoiceDO.getConsolidatedInvoiceLineGroups()) {
            // Each group expands into one invoice line per sub-line, numbered from the shared
            // counter.
            createInvoiceLine(invoice, consolidatedInvoiceLineGroupDO);
        }
        
        // The overdue and withdrawn lines rely on addSummaryInvoiceLine to skip zero or null
        // values. The installment-plan line is also guarded by signum, which needs a non-null
        // value. Each line name comes from getText with the home center ID and one of the class's
        // key constants.
        addSummaryInvoiceLine(invoice, request.getInvoice().getOverdueAmountFromPreviousInvoices(), getText(person.getHomeCenter().getCenterId(), OVERDUE));
        addSummaryInvoiceLine(invoice, request.getInvoice().getWithdrawnFromAccount(), getText(person.getHomeCenter().getCenterId(), WITHDRAWN));
        if (request.getInvoice().getInstallmentPlans().signum() != 0) {
            BigDecimal value = request.getInvoice().getInstallmentPlans();
            String translation = getText(person.getHomeCenter().getCenterId(), INSTALLMENT_PLANS);
            addSummaryInvoiceLine(invoice, value, translation);
        }
        
    }
    
    /**
     * Writes the taxable base and the tax amount, both formatted and in NOK. A TaxCategory is
     * added only when the VAT entry carries a rate; without one the subtotal holds amounts only.
     * Example: base 800 at rate 0.25 with VAT 200 gives ID S, percent "25" and scheme VAT.
     */
    private void createTaxSubtotal(final TaxSubtotalType taxSubtotal, InvoiceVATDO invoiceVat) {
        final TaxableAmountType taxableAmount = taxSubtotal.addNewTaxableAmount();
        taxableAmount.setStringValue(formatCurrency(invoiceVat.getBaseAmountForVAT()));
        taxableAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        final TaxAmountType taxSubTotalAmount = taxSubtotal.addNewTaxAmount();
        taxSubTotalAmount.setStringValue(formatCurrency(invoiceVat.getVatAmount()));
        taxSubTotalAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        if(invoiceVat.getVatRate().isPresent()) {
            final TaxCategoryType taxCategory = taxSubtotal.addNewTaxCategory();
            final IDType taxCategoryID = taxCategory.addNewID();
            taxCategoryID.setStringValue(VatRateId.getVatRateId(invoiceVat.getVatRate().get()).name());
            taxCategory.addNewPercent().setStringValue(getVatRateConverted(invoiceVat.getVatRate().get()).toPlainString());
            final IDType taxSchemeID = taxCategory.addNewTaxScheme().addNewID();
            taxSchemeID.setStringValue(VAT);
        }
    }

    /**
     * The line-extension and tax-exclusive totals are both the amount excluding VAT plus the
     * overdue, withdrawn and installment amounts: 800 + 50 + 20 + 0 gives 870 for each. The
     * tax-inclusive total adds the same carried-over amounts to the VAT-inclusive amount, so 1000
     * + 70 gives 1070.
     */
    private void createLegalMonetaryInfo(final InvoiceDO invoiceDO, InvoiceType invoice) {
        final BigDecimal excludedVatTotalAmount = Prices.sum(invoiceDO.getAmountExcludingVAT(), invoiceDO.getOverdueAmountFromPreviousInvoices(), invoiceDO.getWithdrawnFromAccount(), invoiceDO.getInstallmentPlans());
        final MonetaryTotalType monetaryTotal = invoice.addNewLegalMonetaryTotal();
        final LineExtensionAmountType lineExtensionAmount = monetaryTotal.addNewLineExtensionAmount();  // total amount WITHOUT VAT of all invoice lines 
        lineExtensionAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        lineExtensionAmount.setStringValue(formatCurrency(excludedVatTotalAmount));
        final TaxExclusiveAmountType taxExclusiveAmount = monetaryTotal.addNewTaxExclusiveAmount();  // total amount WITHOUT VAT
        taxExclusiveAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        taxExclusiveAmount.setStringValue(formatCurrency(excludedVatTotalAmount));  // The same value as lineExtensionAmount
        
        final BigDecimal includedVatTotalAmount = Prices.sum(invoiceDO.getAmountIncludingVAT(), invoiceDO.getOverdueAmountFromPreviousInvoices(), invoiceDO.getWithdrawnFromAccount(), invoiceDO.getInstallmentPlans());
        final TaxInclusiveAmountType taxInclusiveAmount = monetaryTotal.addNewTaxInclusiveAmount();  // total amount WITH VAT
        taxInclusiveAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        taxInclusiveAmount.setStringValue(formatCurrency(includedVatTotalAmount));
        // Prepaid is written as an absolute value, so a credit of -30 with nothing paid on account
        // is shown as 30.
        final BigDecimal invoicesPrepaidAmount = Prices.sum(invoiceDO.getCreditFromPreviousInvoices(), invoiceDO.getPaidOnAccount());
        final PrepaidAmountType prepaidAmount = monetaryTotal.addNewPrepaidAmount();  // Credit from previous invoices plus amount paid on account
        prepaidAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        prepaidAmount.setStringValue(formatCurrency(invoicesPrepaidAmount.abs()));
        final PayableAmountType payableAmount = monetaryTotal.addNewPayableAmount();  // Amount due to be paid
        payableAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        // The payable amount is taken as-is from the invoice rather than derived from the totals
        // above, and the rounding amount below is fixed at zero.
        payableAmount.setStringValue(formatCurrency(invoiceDO.getAmountToPay()));
        final PayableRoundingAmountType payableRoundingAmount = monetaryTotal.addNewPayableRoundingAmount();
        payableRoundingAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        payableRoundingAmount.setBigDecimalValue(BigDecimal.ZERO);
        
    }

    /**
     * The customer party takes its name and postal address from the person. Its endpoint, company
     * ID and registration name come from the person's home center, and its country codes are fixed
     * to NO. Contact ID, telephone and e-mail come from the creditor's configured defaults, with
     * the same default e-mail filling both the contact ID and ElectronicMail.
     */
    private void createCustomerPartyInfo(PersonDO person, CustomerPartyType customerParty) 
    {
        final PartyType customerPartyType = customerParty.addNewParty();

        final EndpointIDType customerEndpointID = customerPartyType.addNewEndpointID();
        customerEndpointID.setSchemeID("GLN");
        customerEndpointID.setStringValue(person.getHomeCenter().getOrganizationId());
        
        final PartyNameType partyName = customerPartyType.addNewPartyName();
        partyName.addNewName().setStringValue(person.getName().getFull());

        final AddressType customerPostalAddress = customerPartyType.addNewPostalAddress();
        customerPostalAddress.addNewStreetName().setStringValue(person.getAddressLine1());
        if (StringUtils.isNotBlank(person.getAddressLine2())) {
            customerPostalAddress.addNewAdditionalStreetName().setStringValue(person.getAddressLine2());
        }
        customerPostalAddress.addNewPostalZone().setStringValue(person.getPostalCode());
        customerPostalAddress.addNewCityName().setStringValue(person.getCity());
        IdentificationCodeType identificationCodeType = customerPostalAddress.addNewCountry().addNewIdentificationCode();
        identificationCodeType.setListID("ISO3166-1");
        identificationCodeType.setStringValue("NO");

        // The legal entity holds the home center's name and organization ID; its registration
        // address carries only a country code.
        final PartyLegalEntityType customerPartyLegalEntity = customerPartyType.addNewPartyLegalEntity();
        final RegistrationNameType customerRegistrationName = customerPartyLegalEntity.addNewRegistrationName();
        customerRegistrationName.setStringValue(person.getHomeCenter().getCenterName());
        final CompanyIDType companyIdType = customerPartyLegalEntity.addNewCompanyID();
        companyIdType.setSchemeAgencyID("NO:ORGNR");
        companyIdType.setStringValue(person.getHomeCenter().getOrganizationId());
        
        final AddressType customerPartyRegistrationAddress = customerPartyLegalEntity.addNewRegistrationAddress();
        identificationCodeType = customerPartyRegistrationAddress.addNewCountry().addNewIdentificationCode();
        identificationCodeType.setListID("ISO3166-1");
        identificationCodeType.setStringValue("NO");
        
        final ContactType contact = customerPartyType.addNewContact();
        final IDType id = contact.addNewID();
        id.setStringValue(creditor.getPropertyConfiguration().getValue(EInvoiceConfiguration.DEFAULT_EMAIL));
        // The configured default phone is written through getSimpleFormatted.
        contact.addNewTelephone().setStringValue(creditor.getPropertyConfiguration().getValue(EInvoiceConfiguration.DEFAULT_PHONE).getSimpleFormatted());
        contact.addNewElectronicMail().setStringValue(creditor.getPropertyConfiguration().getValue(EInvoiceConfiguration.DEFAULT_EMAIL));
    }

    /**
     * The supplier party is built entirely from the home center: name, postal address, and its
     * organization ID used as endpoint, legal company ID and tax-scheme company ID. The caller
     * passes person.getHomeCenter() as homeCenter.
     */
    private void createSupplierPartyInfo(PersonDO person, final CenterDO homeCenter, PartyType supplierParty) {
        final EndpointIDType supplierEndpointID = supplierParty.addNewEndpointID();
        supplierEndpointID.setSchemeID("GLN");
        supplierEndpointID.setStringValue(person.getHomeCenter().getOrganizationId());
        
        final PartyNameType partyNameType = supplierParty.addNewPartyName();
        partyNameType.addNewName().setStringValue(homeCenter.getCenterName());
        
        final AddressType supplierPostalAddress = supplierParty.addNewPostalAddress();
        supplierPostalAddress.addNewStreetName().setStringValue(homeCenter.getAddressLine1());
        if(StringUtils.isNotBlank(homeCenter.getAddressLine2())) {
            supplierPostalAddress.addNewAdditionalStreetName().setStringValue(homeCenter.getAddressLine2());
        }
        supplierPostalAddress.addNewPostalZone().setStringValue(homeCenter.getPostalCode());
        supplierPostalAddress.addNewCityName().setStringValue(homeCenter.getCity());
        final IdentificationCodeType identificationCodeType = supplierPostalAddress.addNewCountry().addNewIdentificationCode();
        identificationCodeType.setListID("ISO3166-1");
        identificationCodeType.setStringValue("NO");
        
        final PartyLegalEntityType partyLegalEntity = supplierParty.addNewPartyLegalEntity();
        final CompanyIDType companyID = partyLegalEntity.addNewCompanyID();
        companyID.setSchemeID("NO:ORGNR");
        companyID.setStringValue(person.getHomeCenter().getOrganizationId());
        final RegistrationNameType registrationName = partyLegalEntity.addNewRegistrationName();
        registrationName.setStringValue(person.getHomeCenter().getCenterName());
        
        // The tax scheme ID is the VAT constant, as in the tax subtotals.
        final PartyTaxSchemeType supplierPartyTaxScheme = supplierParty.addNewPartyTaxScheme();
        supplierPartyTaxScheme.addNewCompanyID().setStringValue(person.getHomeCenter().getOrganizationId());
        supplierPartyTaxScheme.addNewTaxScheme().addNewID().setStringValue(VAT);
    }
    
    /**
     * Adds one line for an amount carried over from earlier invoices; a zero or null value adds
     * nothing and uses up no line ID. Quantity and base quantity are 1 EA. The line extension
     * keeps the rounded signed value while the price amount is the rounded absolute value, so
     * withdrawn -20 gives extension -20 and price 20. The item's tax category has rate 0, which
     * maps to ID E with percent "0" and the ZERO_RATED text as scheme ID.
     */
    private void addSummaryInvoiceLine(InvoiceType invoice, BigDecimal value, String translation) {
        if (BigDecimals.isZeroOrNull(value)) {
            return;
        }
        final InvoiceLineType invoiceLine = invoice.addNewInvoiceLine();
        final ItemType item = invoiceLine.addNewItem();
        item.addNewName().setStringValue(translation);
        createZeroTaxCategoryItemProperty(item, BigDecimal.ZERO);
        final PriceType price = invoiceLine.addNewPrice();
        final IDType id = invoiceLine.addNewID();
        id.setStringValue(getNextInvoiceLineId());
        final InvoicedQuantityType invoicedQuantity = invoiceLine.addNewInvoicedQuantity();
        invoicedQuantity.setBigDecimalValue(BigDecimal.ONE);
        invoicedQuantity.setUnitCode(UnitCodeContentType.EA);
        final LineExtensionAmountType extensionAmount = invoiceLine.addNewLineExtensionAmount();
        extensionAmount.setBigDecimalValue(Prices.round(value));
        extensionAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        final PriceAmountType amount = price.addNewPriceAmount();
        final BaseQuantityType baseQuantity = price.addNewBaseQuantity();
        baseQuantity.setBigDecimalValue(BigDecimal.ONE);
        baseQuantity.setUnitCode(UnitCodeContentType.EA);
        amount.setCurrencyID(CurrencyCodeContentType.NOK);
        amount.setBigDecimalValue(Prices.round(value.abs()));
    }
    
    // Invoice Line Information
    private void createInvoiceLine(InvoiceType invoice, ConsolidatedInvoiceLineGroupDO group) {
        // Lines are written in the group's order, each tagged with the group's type; the group
        // itself adds no line of its own.
        for (final ConsolidatedInvoiceLineDO subLine : group.getLines()) {
            createInvoiceLine(invoice, group.getGroupType(), subLine);
        }
    }

    /**
     * Writes the common fields, then a classified tax category only for INVOICE or CREDIT_NOTE
     * groups whose sub-line has a present, non-empty VAT list. Only the first VAT entry's rate is
     * used, and it must be present, since Optional.get throws on an absent value. Lines from other
     * group types carry no tax category.
     */
    private void createInvoiceLine(InvoiceType invoice, ConsolidatedInvoiceLineGroupType groupType,
            ConsolidatedInvoiceLineDO subLine) 
    {
        final InvoiceLineType invoiceLine = invoice.addNewInvoiceLine();
        final ItemType itemType = createCommonProperties(invoiceLine, subLine);
        // Add VAT specific information in addition to the common properties:
        if ((groupType == ConsolidatedInvoiceLineGroupType.INVOICE || groupType == ConsolidatedInvoiceLineGroupType.CREDIT_NOTE) && 
                subLine.getVATs().isPresent() && !subLine.getVATs().get().isEmpty()) 
        {
            createTaxCategoryItemProperty(itemType, subLine.getVATs().get().get(0).getVatRate().get());
        }
    }

    // Common properties: id, amount excluding VAT, name, quantity and unit price
    private ItemType createCommonProperties(InvoiceLineType invoiceLine, ConsolidatedInvoiceLineDO baseInvoiceLine) 
    {
        // Takes the next ID from the shared counter; the line extension is the sub-line's amount
        // excluding VAT.
        final IDType idType = invoiceLine.addNewID();
        idType.setStringValue(getNextInvoiceLineId());
        final LineExtensionAmountType lineExtensionAmount = invoiceLine.addNewLineExtensionAmount();
        lineExtensionAmount.setCurrencyID(CurrencyCodeContentType.NOK);
        lineExtensionAmount.setStringValue(formatCurrency(baseInvoiceLine.getAmountExcludingVAT()));
        
        final ItemType item = invoiceLine.addNewItem();
        item.addNewName().setStringValue(baseInvoiceLine.getDescription());
        
        final InvoicedQuantityType invoicedQuantity = invoiceLine.addNewInvoicedQuantity();
        // The quantity must be present. It is turned into a BigDecimal and printed through
        // formatCurrency, so 3 becomes "3" and at most two decimals are kept.
        invoicedQuantity.setStringValue(formatCurrency(new BigDecimal(baseInvoiceLine.getQuantity().get())));
        invoicedQuantity.setUnitCode(UnitCodeContentType.EA);
        
        // The Price element is added only when a unit or monthly price is present; otherwise the
        // line has no Price at all.
        if(baseInvoiceLine.getUnitOrMonthlyPriceExVAT().isPresent()) {
            final PriceType price = invoiceLine.addNewPrice();
            final PriceAmountType priceAmountType = price.addNewPriceAmount();
            priceAmountType.setStringValue(formatCurrency(baseInvoiceLine.getUnitOrMonthlyPriceExVAT().get()));
            priceAmountType.setCurrencyID(CurrencyCodeContentType.NOK);
        }
       
        return item;
    }

    /**
     * Tax category for an ordinary line: the ID comes from VatRateId, the percent from
     * getVatRateConverted, and the scheme ID is VAT.
     */
    private void createTaxCategoryItemProperty(ItemType item, BigDecimal vatRate) {
        createTaxCategoryItemProperty(item, vatRate, VAT);
    }
    
    /**
     * vatName becomes the tax scheme ID. Example: rate 0.10 gives 100 × 0.10 = 10.00, which
     * stripTrailingZeros turns into 1E+1; toPlainString prints it as "10", and VatRateId maps 10
     * to Z.
     */
    private void createTaxCategoryItemProperty(ItemType item, BigDecimal vatRate, String vatName) {
        final TaxCategoryType classifiedTaxCategory = item.addNewClassifiedTaxCategory();
        final IDType taxCategoryId = classifiedTaxCategory.addNewID();
        taxCategoryId.setStringValue(VatRateId.getVatRateId(vatRate).name());
        classifiedTaxCategory.addNewPercent().setStringValue(getVatRateConverted(vatRate).toPlainString());
        
        final IDType taxSchemeId = classifiedTaxCategory.addNewTaxScheme().addNewID();
        taxSchemeId.setStringValue(vatName);
    }
    
    /**
     * Uses the ZERO_RATED text as scheme ID instead of VAT; with the zero rate passed by
     * addSummaryInvoiceLine the category ID is E.
     */
    private void createZeroTaxCategoryItemProperty(ItemType item, BigDecimal vatRate) {
        createTaxCategoryItemProperty(item, vatRate, ZERO_RATED.get());
    }

    /**
     * Only REFUND and REVERSAL map to "30"; every other request type maps to "31".
     */
    private String getPaymentMeanCode(PaymentRequestType paymentRequestType) {
        // Refunds and reversals get their own payment means code
        if (paymentRequestType == PaymentRequestType.REFUND || paymentRequestType == PaymentRequestType.REVERSAL) {
            return "30";
        }
        return "31"; // all other types are handled as "normal" payments.
    }
    
    /**
     * Both reversal-section hooks throw UnsupportedOperationException, so any caller that opens or
     * closes a reversal section on this handler fails at once.
     */
    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
        throw new UnsupportedOperationException("Reversals are not supported by finvoice print plugin");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Reversals are not supported by finvoice print plugin");
    }
    
    /**
     * Suggests the cbc, cac and ors prefixes for the UBL namespaces, sets aggressive namespace
     * saving, and pretty-prints with a four-space indent.
     */
    @Override
    protected XmlOptions getXmlOptions() {
        final Map<String, String> map = new HashMap<>();
        map.put("urn:oasis:names:specification:ubl:schema:xsd:OrderResponseSimple-2", "ors");
        map.put("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "cbc");
        map.put("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "cac");
        XmlOptions opts = new XmlOptions();
        opts.setSaveSuggestedPrefixes(map);
        opts.setSaveAggressiveNamespaces();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(4);
        return opts;
    }
    
    /**
     * Turns a fractional rate into a whole-number percentage, with null giving zero. Example: 0.25
     * gives 25.00, which strips to 25; 0.15 gives 15.
     */
    private static BigDecimal getVatRateConverted(BigDecimal lowFormatVat) {
        if (lowFormatVat == null) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(100).multiply(lowFormatVat).stripTrailingZeros();
    }
    
    /**
     * The post-increment returns the current value and then advances it, so the first call yields
     * "1".
     */
    private String getNextInvoiceLineId() {
        return String.valueOf(invoiceLineId++);
    }

    private static final String VAT = "VAT";
    /**
     * ZERO_RATED serves as the rate description of the summary subtotal and, unwrapped, as the tax
     * scheme ID of summary lines.
     */
    private static final Optional<String> ZERO_RATED  = Optional.of("ZeroRated");

    /**
     * Maps a fractional VAT rate to a category ID after converting it to a percentage with
     * intValue, which drops any fraction. So 0.25 gives S, 0.15 gives H, 0.08 gives AA, 0 or null
     * gives E, and any other value gives Z. Because of the truncation, 0.255 (25.5) still maps to
     * S.
     */
    private enum VatRateId {
        S, H, AA, E, Z;
        
        public static VatRateId getVatRateId(BigDecimal value) {
            int vatRate = getVatRateConverted(value).intValue();
            if (vatRate == 25) {
                return S;
            }
            if ( vatRate == 15) {
                return H;
            }
            if (vatRate == 8) {
                return AA;
            }
            if (vatRate == 0) {
                return E;
            }
            return Z;
        }
    }
    
    /**
     * OVERDUE, WITHDRAWN and INSTALLMENT_PLANS share this prefix and are passed with the home
     * center ID to getText to name the summary lines.
     */
    private static final String EINVOICE_BASE_OUT_NAME = "EInvoiceOutgoingFileHandler.";
    public static final String OVERDUE = EINVOICE_BASE_OUT_NAME + "OVERDUE";
    public static final String WITHDRAWN = EINVOICE_BASE_OUT_NAME + "WITHDRAWN";
    public static final String INSTALLMENT_PLANS = EINVOICE_BASE_OUT_NAME + "INSTALLMENT_PLANS";

    /**
     * Every document is reported as XML, whatever the request.
     */
    @Override
    protected MIMEType getDocumentMIMEType(PaymentRequestDO request) {
        return MIMEType.XML;
    }
    
    /**
     * Formats with no grouping, at least one integer digit, at most two decimals and '.' as
     * separator. No minimum fraction digits are set, so 1234.5 prints "1234.5" and 870 prints
     * "870". DecimalFormat rounds half-even by default, so 0.125 prints "0.12". Every symbol
     * except the decimal separator comes from the JVM's default locale.
     */
    public static String formatCurrency(BigDecimal amount) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("no_NO"));
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setDecimalSeparator('.');
        formatter.setGroupingUsed(false);
        formatter.setMinimumIntegerDigits(1);
        formatter.setMaximumFractionDigits(2);
        formatter.setDecimalFormatSymbols(sym);
        return formatter.format(amount);
    }
    
}
