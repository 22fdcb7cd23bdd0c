/*
 * Builds one Finvoice XML invoice per payment request and writes it through the zipped-output base
 * class. startFile validates the clearing house and reads its switches, and it must run before any
 * request is added. addPaymentRequest then fills the seller, buyer, invoice details, seller
 * account, rows and EPI payment sections into an XmlBeans document, collecting problems in one
 * Validation object before verifyValidation judges them. getDocument turns the XML into text,
 * optionally prefixed with a SOAP header, patches the root element and converts line breaks, and
 * getFilename names the result. Each request is routed either to printing or to e-invoicing by
 * sendToPrint, and reversal sections are rejected.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CenterDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.fi.DirectDebitPaymentRefHelper;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAmount;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiIdentifierType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiChargeType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiRemittanceInfoIdentifierType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountIDType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerBicType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.DateImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.EpiAccountIDTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.EpiBfiIdentifierTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.EpiChargeTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.EpiRemittanceInfoIdentifierTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.OriginCodeTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.PartyIdentifierTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl.PaymentStatusCodeTypeImpl;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.invoice.BaseZippedOutFile;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Carries per-instance state across requests: the configuration switches read in startFile and the
 * per-person filename counters in personIds. Seller data comes from the creditor, clearing house
 * and log fields held by the base class.
 */
public class FinvoiceOutgoingFileHandler extends BaseZippedOutFile {
    /**
     * Carriage return then line feed, written between documents that copyFile joins into one zip
     * entry.
     */
    private static final byte[] WINDOWS_EOL = {13, 10};

    /**
     * Person id mapped to the last filename suffix used for that person, where 0 means the first
     * file had no suffix. Only getFilename touches it, and only when concatenateFiles is false. It
     * is never cleared, so the counting spans every request given to this instance.
     */
    private final Map<String, Integer> personIds = Maps.newHashMap();
    /**
     * Set in startFile. When true, getDocument puts a SOAP header in front of each XML document.
     */
    private boolean useSoapHeader;
    /**
     * Set in startFile. When true, getFilename drops the per-person prefix, so every document on
     * one route gets the same name.
     */
    private boolean concatenateFiles;
    /**
     * Kept boxed, but unboxed in setConsolidatedInvoiceLine and addOriginalBuyerAsSubInvoiceRow,
     * so a null value fails there. When true, rows carry the original purchaser's login name and a
     * full-name heading.
     */
    private Boolean includePersonData;

    public FinvoiceOutgoingFileHandler(int fileSerial) {
        super(fileSerial);
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        Validation validation = new Validation();
        validation.validate(clearingHouse);
        // An invalid clearing house stops the file at once with every validation message in the
        // exception text, before the base class is started.
        if (!validation.isValid()) {
            throw new IllegalFormatException("The Clearing House is invalid. " + validation.toString());
        }
        super.startFile(clearingHouse);
        // These casts unbox into primitive fields, so the clearing house must hold non-null
        // Boolean values for both properties or a NullPointerException is thrown here.
        this.useSoapHeader = (Boolean) clearingHouse.getClearingHouseProperties().getValue(FinvoiceConfiguration.USE_SOAP_HEADER);
        this.concatenateFiles = (Boolean) clearingHouse.getClearingHouseProperties().getValue(FinvoiceConfiguration.CONCATENATE_FILES);
        this.includePersonData = (Boolean) clearingHouse.getClearingHouseProperties().getValue(FinvoiceConfiguration.INCLUDE_PERSON_DATA);

        log.debug("##############################################");
        log.debug("# Finvoice Outgoing FileHandler Initialization");
        log.debug("# Initialized property 'Use Soap Header' to: {}", useSoapHeader);
        log.debug("# Initialized property 'Concatenate Files' to: {}", concatenateFiles);
        log.debug("# Initialized property 'Include Person Data' to: {}", includePersonData);
        log.debug("##############################################");
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        Validation validation = new Validation();
        validation.validate(creditor);
        // Unlike startFile, an invalid account is only registered and not thrown, and the base
        // class still opens the section.
        if (!validation.isValid()) {
            registerError(new IllegalFormatException("The Clearing House Account is invalid. " + validation.toString()));
        }
        super.startPaymentSection(creditor, requestDate);
    }

    /**
     * Serializes the built XmlBeans document, adds a SOAP header if configured, stamps the root
     * element with version and schema attributes, and returns CRLF-terminated bytes as an XML MIME
     * document. It throws PaymentRequestNotAddedException when the reference number cannot be
     * built or the line-break conversion fails.
     */
    protected MIMEDocument getDocument(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request,
                                       PersonDO person, XmlObject document) throws PaymentRequestNotAddedException {
        String referenceNumber;
        try {
            // Uses the same inputs as addEpiDetails, so the SOAP header and the EPI block carry
            // the same check-summed reference.
            referenceNumber = DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(agreement.getClubleadIdentifier(), request.getPaymentRequestReference());
        } catch (IllegalFormatException e) {
            throw new PaymentRequestNotAddedException("Could not generate reference number.", e);
        }

        String buyerBic;
        // Without a bank account the buyer BIC stays null, and sendToPrint then always chooses the
        // print route.
        if (agreement.getBankAccount() != null) {
            buyerBic = agreement.getBankAccount().getBic();
        } else {
            buyerBic = null;
        }
        MIMEDocument mimeDocument = getMIMEDocument(request, document);
        int centerId = person.getHomeCenter().getCenterId();
        String clearingHouseRef = agreement.getClearingHouseIdentifier();
        PaymentAgreementState paymentAgreementState = agreement.getState();

        // Spaces are stripped so a grouped IBAN such as "FI00 1111 2222" becomes "FI0011112222".
        // The BIC is used as stored.
        String sellerIban = StringUtils.remove(creditor.getCreditorFields().getValue(FinvoiceConfiguration.IBAN), ' ');
        String sellerBic = creditor.getCreditorFields().getValue(FinvoiceConfiguration.BIC);

        StringBuilder sb = new StringBuilder();

        if (useSoapHeader) {
            // On the print route "PRINT" and the seller's own BIC take the places that, on the
            // e-invoice route, hold the clearing house identifier and the buyer's BIC.
            if(sendToPrint(buyerBic, clearingHouseRef, paymentAgreementState)) {
                sb.append(FinvoiceSOAPHeaderUtil.getFinvoiceSOAPHeaderWithReplacement(sellerIban, sellerBic, "PRINT", sellerBic, referenceNumber, centerId));
            } else {
                sb.append(FinvoiceSOAPHeaderUtil.getFinvoiceSOAPHeaderWithReplacement(sellerIban, sellerBic, clearingHouseRef, buyerBic, referenceNumber, centerId));
            }
            // CRLF separates the header from the XML text that follows.
            sb.append('\r').append('\n');
        }

        sb.append(new String(mimeDocument.getValue(), FinvoicePlugin.ENCODING));

        // Trimming drops whitespace left around the header and the document, so the converted
        // bytes start and end with markup.
        String stringDocument = sb.toString().trim();
        // Only an exact, attribute-free "<Finvoice>" start tag matches. If the serialized root
        // carries any attribute or other spacing, the text is left as it is.
        stringDocument = StringUtils.replace(stringDocument, "<Finvoice>", "<Finvoice Version=\"2.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"Finvoice.xsd\">");

        byte[] byteDocument;
        try {
            // The text is re-encoded in the same charset it was decoded with before the line
            // breaks are converted. An IOException there becomes a
            // PaymentRequestNotAddedException.
            byteDocument = changeLineBreaksToCRLF(stringDocument.getBytes(FinvoicePlugin.ENCODING));
        } catch (IOException e) {
            throw new PaymentRequestNotAddedException("Unable to change linebreaks to CRLF", e);
        }

        return MIMEDocument.getFromBytes(getDocumentMIMEType(request), byteDocument);
    }

    /**
     * Print is chosen when any one of three conditions holds: no clearing house identifier, no
     * buyer BIC, or an agreement state other than CS_AGREEMENT. For example, a CS_AGREEMENT
     * agreement with an identifier but no bank account still goes to print. getDocument and
     * getFilename both call it, so the header and the filename always name the same route.
     */
    private boolean sendToPrint(String buyerBic, String clearingHouseRef, PaymentAgreementState paymentAgreementState) {
        return clearingHouseRef == null || buyerBic == null || PaymentAgreementState.CS_AGREEMENT != paymentAgreementState;
    }

    /**
     * Validates the inputs, builds each Finvoice section in order, lets verifyValidation judge
     * every problem collected, then serializes the document and writes it under a fresh filename.
     * Any failure surfaces as PaymentRequestNotAddedException, and later steps do not run.
     */
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotAddedException {

        Validation validation = new Validation();
        validation.validate(person);
        validation.validate(agreement);
        validation.validate(request);

        // A missing SSN is only a warning. addBuyer then writes the company id, or no buyer code
        // at all.
        validation.validateNotNull(Validation.ErrorLevel.WARNING, "SSN", person.getSsn());

        FinvoiceDocument document = FinvoiceDocument.Factory.newInstance();
        FinvoiceDocument.Finvoice finvoice = document.addNewFinvoice();

        // Sections that take the validation object either add their whole element tree or skip it
        // when their own checks fail. addInvoiceDetails and addInvoiceRows always add theirs.
        addSeller(validation, finvoice, person);
        addBuyer(validation, finvoice, person);
        addInvoiceDetails(finvoice, agreement, person, request);
        addMinorSections(validation, finvoice, person);
        addInvoiceRows(finvoice, person, request);
        addEpiDetails(validation, finvoice, agreement, person, request);

        // Runs only after every section has been built, so all problems for this request are
        // gathered before the decision.
        verifyValidation(request, person, validation);

        MIMEDocument mimeDocument = getDocument(agreement, request, person, document);

        // Called only once getDocument has succeeded, so a request that fails earlier never
        // advances the person's counter in personIds.
        String filename = getFilename(agreement, request, person);

        try {
            // An IOException is reported with the person id, and the request counts as not added.
            writeDocument(filename, mimeDocument);
        } catch (IOException e) {
            throw new PaymentRequestNotAddedException("Could not add finvoice document for person " + person.getPersonId(), e);
        }
    }

    @Override
    protected String getFilename(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) {
        String buyerBic;
        if (agreement.getBankAccount() != null) {
            buyerBic = agreement.getBankAccount().getBic();
        } else {
            buyerBic = null;
        }
        String clearingHouseRef = agreement.getClearingHouseIdentifier();
        PaymentAgreementState paymentAgreementState = agreement.getState();

        StringBuilder filename = new StringBuilder();

        // With concatenation on, the name depends only on the route, so all print documents share
        // "PRINT.xml" and all e-invoice documents share "FINVOICE.xml".
        if (!concatenateFiles) {
            if (personIds.keySet().contains(person.getPersonId())) {
                int next = personIds.get(person.getPersonId()) + 1;
                // String, char and int concatenate as text. For person "123" the first call yields
                // "123-PRINT.xml", the second "123-1-PRINT.xml" and the third "123-2-PRINT.xml".
                String personId = person.getPersonId() + '-' + next;
                personIds.put(person.getPersonId(), next);
                filename.append(personId).append("-");
            } else {
                personIds.put(person.getPersonId(), 0);
                filename.append(person.getPersonId()).append("-");
            }
        }

        if(sendToPrint(buyerBic, clearingHouseRef, paymentAgreementState)) {
            filename.append("PRINT");
        } else {
            filename.append("FINVOICE");
        }
        return filename.append(".xml").toString();
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO clearingHouseAccount) throws IllegalFormatException {
        // Both reversal hooks throw at once, so a clearing house that uses this handler cannot
        // export reversals.
        throw new UnsupportedOperationException("Reversals are not supported by finvoice print plugin");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Reversals are not supported by finvoice print plugin");
    }

    /**
     * Adds SellerPartyDetails from the seller center, skipping the whole element when the name or
     * address lines fail their length checks.
     */
    private void addSeller(Validation validation, FinvoiceDocument.Finvoice finvoice, PersonDO person) {

        // The creditor's seller center takes precedence over the person's home center.
        // addMinorSections and addEpiDetails resolve the same center.
        CenterDO center = loadSellerCenterDO(creditor, person);

        String postalCode = center.getPostalCode();
        String city = center.getCity();
        String addressLine1 = center.getAddressLine1();
        String addressLine2 = center.getAddressLine2();
        String organizationId = center.getOrganizationId();
        String centerName = center.getCenterName();

        // Problems are counted before the checks, so only problems added by this method cause the
        // skip. Problems from earlier sections do not. The recorded problems stay for
        // verifyValidation.
        int added = validation.getProblems().size();
        validation.validateStringLength(Validation.ErrorLevel.ERROR, "Center Name", centerName, 2, 70);
        validation.validateStringLength(Validation.ErrorLevel.ERROR, "AddressLine 1", addressLine1, 2, 35);
        if (StringUtils.isNotBlank(addressLine2)) {
            // The second address line is checked only when present, matching the guard that adds
            // the second street name further down.
            validation.validateStringLength(Validation.ErrorLevel.ERROR, "AddressLine 2", addressLine2, 2, 35);
        }

        if (validation.getProblems().size() > added) {
            return;
        }

        SellerPartyDetailsType sellerPartyDetails = finvoice.addNewSellerPartyDetails();
        GenericStringType270 organisationName = sellerPartyDetails.addNewSellerOrganisationName();
        SellerPostalAddressDetailsType addressDetails = sellerPartyDetails.addNewSellerPostalAddressDetails();
        GenericStringType235 streetName = addressDetails.addNewSellerStreetName();

        addressDetails.setSellerPostCodeIdentifier(postalCode);

        organisationName.setStringValue(centerName);

        sellerPartyDetails.setSellerPartyIdentifier(organizationId);
        // The tax code is "FI" plus the organization id without hyphens, so "1234567-8" becomes
        // "FI12345678".
        sellerPartyDetails.setSellerOrganisationTaxCode("FI" + StringUtils.remove(organizationId, '-'));
        addressDetails.setSellerPostCodeIdentifier(postalCode);
        addressDetails.setSellerTownName(city);
        streetName.setStringValue(addressLine1);

        if (StringUtils.isNotBlank(addressLine2)) {
            GenericStringType235 streetName2 = addressDetails.addNewSellerStreetName();
            streetName2.setStringValue(addressLine2);
        }

    }

    /**
     * Adds BuyerPartyDetails for the person, skipping the element when the postal code is not
     * exactly five characters long.
     */
    private void addBuyer(Validation validation, FinvoiceDocument.Finvoice finvoice, PersonDO person) {

        String name = person.getName().getFull();
        String streetName1 = person.getAddressLine1();
        String streetName2 = person.getAddressLine2();
        String postalCode = person.getPostalCode();
        String city = person.getCity();

        int added = validation.getProblems().size();
        // A minimum and maximum of 5 means any other length, including empty, records an error.
        validation.validateStringLength(Validation.ErrorLevel.ERROR, "Postal Code", postalCode, 5, 5);

        if (validation.getProblems().size() > added) {
            return;
        }

        BuyerPartyDetailsType buyerPartyDetails = finvoice.addNewBuyerPartyDetails();
        GenericStringType270 buyerOrganisationName = buyerPartyDetails.addNewBuyerOrganisationName();
        BuyerPostalAddressDetailsType buyerPostalAddressDetails = buyerPartyDetails.addNewBuyerPostalAddressDetails();

        buyerPartyDetails.setBuyerPartyIdentifier(person.getPersonId());

        // A company id takes precedence and becomes the tax code. Otherwise the SSN goes into a
        // BuyerCode tagged as HETU. With neither, only the party identifier identifies the buyer.
        if (person.getCompanyId() != null) {
            buyerPartyDetails.setBuyerOrganisationTaxCode(person.getCompanyId().getValue());
        } else if (person.getSsn() != null) {
            PartyIdentifierType buyerCode = buyerPartyDetails.addNewBuyerCode();
            buyerCode.setStringValue(person.getSsn().getSSN());
            buyerCode.setIdentifierType(PartyIdentifierTypeImpl.IdentifierTypeImpl.HETU);
        }

        // The person's full name fills the organisation name field for companies and private
        // persons alike.
        buyerOrganisationName.setStringValue(name);
        buyerPostalAddressDetails.addBuyerStreetName(streetName1);
        buyerPostalAddressDetails.setBuyerPostCodeIdentifier(postalCode);
        buyerPostalAddressDetails.setBuyerTownName(city);

        if (StringUtils.isNotBlank(streetName2)) {
            buyerPostalAddressDetails.addBuyerStreetName(streetName2);
        }
    }

    /**
     * Fills InvoiceDetails with the invoice type, number, dates and VAT-inclusive, VAT-exclusive
     * and VAT totals, all in the invoice currency, then appends the per-rate VAT breakdown.
     */
    private void addInvoiceDetails(FinvoiceDocument.Finvoice finvoice, PaymentExportPaymentAgreementData agreement, PersonDO person, PaymentRequestDO request) {
        InvoiceDO invoice = request.getInvoice();
        String currency = invoice.getCurrency();
        BigDecimal requestedAmountVatIncluded = invoice.getAmountIncludingVAT();
        BigDecimal requestedAmountVatExcluded = invoice.getAmountExcludingVAT();
        BigDecimal requestedAmountVat = invoice.getAmountVAT();
        Integer centerId = person.getHomeCenter().getCenterId();
        String paymentRequestReference = request.getPaymentRequestSpecificationReference();
        // Companies are dated by the invoice's creation date, everyone else by its invoice date.
        // addEpiDetails applies the same choice.
        SimpleDate invoiceDate = person.isCompany() ? invoice.getCreationDate() : invoice.getInvoiceDate();
        SimpleDate dueDate = invoice.getDueDate();

        InvoiceDetailsType invoiceDetails = finvoice.addNewInvoiceDetails();
        InvoiceTypeCodeType invoiceTypeCode = invoiceDetails.addNewInvoiceTypeCode();
        Date newInvoiceDate = invoiceDetails.addNewInvoiceDate();
        Amount invoiceTotalVatIncludedAmount = invoiceDetails.addNewInvoiceTotalVatIncludedAmount();
        Amount invoiceTotalVatExcludedAmount = invoiceDetails.addNewInvoiceTotalVatExcludedAmount();
        Amount invoiceTotalVatAmount = invoiceDetails.addNewInvoiceTotalVatAmount();
        PaymentTermsDetailsType paymentTermsDetails = invoiceDetails.addNewPaymentTermsDetails();
        Date invoiceDueDate = paymentTermsDetails.addNewInvoiceDueDate();

        FinvoiceConstants.BuyerServiceCode buyerServiceCode;
        // The buyer service code is read from the bank account's extra info. A missing account or
        // blank extra info gives null.
        if (agreement.getBankAccount() != null) {
            buyerServiceCode = StringUtils.isBlank(agreement.getBankAccount().getExtraInfo()) ? null : FinvoiceConstants.BuyerServiceCode.fromInternal(agreement.getBankAccount().getExtraInfo());
        } else {
            buyerServiceCode = null;
        }
        // Null and E_INVOICE both give a plain invoice, and DIRECT_PAYMENT gives the
        // direct-payment type. Any other code leaves the type code element without a value and
        // sets no type text.
        if (buyerServiceCode == null || buyerServiceCode == FinvoiceConstants.BuyerServiceCode.E_INVOICE) {
            invoiceTypeCode.setStringValue(InvoiceType.INVOICE.getCode());
            invoiceDetails.setInvoiceTypeText(InvoiceType.INVOICE.getText());
        } else if (buyerServiceCode == FinvoiceConstants.BuyerServiceCode.DIRECT_PAYMENT) {
            invoiceTypeCode.setStringValue(InvoiceType.DIRECT_PAYMENT.getCode());
            invoiceDetails.setInvoiceTypeText(InvoiceType.DIRECT_PAYMENT.getText());
        }

        invoiceDetails.setOriginCode(OriginCodeTypeImpl.ORIGINAL);
        // The invoice number comes from the specification reference, which is not the reference
        // the EPI check-summed number is built from.
        invoiceDetails.setInvoiceNumber(FinvoiceFormatUtil.formatInvoiceNumberOutgoing(paymentRequestReference));
        invoiceDetails.setBuyerReferenceIdentifier(person.getBillingNo());
        // Dates are formatted with the person's home center id and declared as CCYYMMDD.
        newInvoiceDate.setStringValue(FinvoiceFormatUtil.formatDate(invoiceDate, centerId));
        newInvoiceDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
        invoiceTotalVatIncludedAmount.setAmountCurrencyIdentifier(currency);
        invoiceTotalVatIncludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(requestedAmountVatIncluded));
        invoiceTotalVatExcludedAmount.setAmountCurrencyIdentifier(currency);
        invoiceTotalVatExcludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(requestedAmountVatExcluded));
        invoiceTotalVatAmount.setAmountCurrencyIdentifier(currency);
        invoiceTotalVatAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(requestedAmountVat));
        invoiceDueDate.setStringValue(FinvoiceFormatUtil.formatDate(dueDate, centerId));
        invoiceDueDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);

        addVATSpecificationDetails(invoice, invoiceDetails);
    }

    /**
     * Writes one VatSpecificationDetails per VAT entry on the invoice, holding the base amount,
     * the VAT amount and the rate. An empty list writes none.
     */
    private void addVATSpecificationDetails(InvoiceDO invoice, InvoiceDetailsType invoiceDetails) {
        List<InvoiceVATDO> vats = invoice.getVats();
        for (InvoiceVATDO vatDO : vats) {
            VatSpecificationDetailsType vatSpecificationDetails = invoiceDetails.addNewVatSpecificationDetails();

            Amount vatBaseAmount = vatSpecificationDetails.addNewVatBaseAmount();
            Amount vatRateAmount = vatSpecificationDetails.addNewVatRateAmount();

            vatBaseAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
            vatBaseAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(vatDO.getBaseAmountForVAT()));
            vatRateAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
            vatRateAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(vatDO.getVatAmount()));
            // Guava's Optional.get throws when the rate is absent, so every invoice VAT entry must
            // carry a rate.
            vatSpecificationDetails.setVatRatePercent(FinvoiceFormatUtil.formatPercent(vatDO.getVatRate().get()));
        }
    }

    /**
     * Appends summary rows for non-zero balances in a fixed order: overdue, credit, withdrawn,
     * paid, one row per installment summary line, and other. Each summary amount must be non-null,
     * since signum is called on all of them.
     */
    private void addInvoiceSummaryDetails(FinvoiceDocument.Finvoice finvoice, InvoiceDO invoice, PersonDO person) {
        BigDecimal overdueAmountFromPreviousInvoices = invoice.getOverdueAmountFromPreviousInvoices();
        BigDecimal creditFromPreviousInvoices = invoice.getCreditFromPreviousInvoices();
        BigDecimal paidOnAccount = invoice.getPaidOnAccount();
        BigDecimal withdrawnFromAccount = invoice.getWithdrawnFromAccount();
        BigDecimal installmentPlans = invoice.getInstallmentPlans();
        BigDecimal other = invoice.getOther();
        Integer centerId = person.getHomeCenter().getCenterId();

        // signum skips only exact zeros, so negative amounts still produce a row.
        if (overdueAmountFromPreviousInvoices.signum() != 0) {
            InvoiceRowType amountOverdueRow = finvoice.addNewInvoiceRow();
            amountOverdueRow.setArticleName(getText(centerId, "FinvoiceOutgoingFileHandler.OVERDUE"));

            // Boolean.TRUE.equals treats a missing or null property as false, so the extra
            // quantity, price, date and VAT fields appear only when the switch is set.
            if(Boolean.TRUE.equals(clearingHouse.getClearingHouseProperties().getValue(FinvoiceConfiguration.INCLUDE_ZERO_VAT_FOR_INSTALLMENTS_AND_OVERDUE))) {
                QuantityType014 deliveredQuantity = amountOverdueRow.addNewDeliveredQuantity();
                // The row shows quantity -1 at a zero unit price, dated with the invoice date,
                // while the row amount below still carries the overdue sum.
                deliveredQuantity.setStringValue("-1");

                UnitAmount addNewUnitPriceAmount = amountOverdueRow.addNewUnitPriceAmount();
                addNewUnitPriceAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(BigDecimal.ZERO));
                addNewUnitPriceAmount.setAmountCurrencyIdentifier(invoice.getCurrency());

                SimpleDate invoiceDate = invoice.getInvoiceDate();
                Date identifierDate = amountOverdueRow.addNewRowIdentifierDate();
                identifierDate.setStringValue(FinvoiceFormatUtil.formatDate(invoiceDate, centerId));
                identifierDate.setFormat(Date.Format.CCYYMMDD);

                addZeroVat(invoice, amountOverdueRow);
            }

            // The row amount is written whether or not the zero-VAT extras were added.
            Amount amountOverdueRowAmount = amountOverdueRow.addNewRowAmount();
            amountOverdueRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(overdueAmountFromPreviousInvoices));
            amountOverdueRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
        }

        if (creditFromPreviousInvoices.signum() != 0) {
            InvoiceRowType amountCreditRow = finvoice.addNewInvoiceRow();
            amountCreditRow.setArticleName(getText(person.getHomeCenter().getCenterId(), "FinvoiceOutgoingFileHandler.CREDIT"));
            Amount amountCreditRowAmount = amountCreditRow.addNewRowAmount();
            amountCreditRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(creditFromPreviousInvoices));
            amountCreditRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
        }

        if (withdrawnFromAccount.signum() != 0) {
            InvoiceRowType amountWithdrawnRow = finvoice.addNewInvoiceRow();
            amountWithdrawnRow.setArticleName(getText(person.getHomeCenter().getCenterId(), "FinvoiceOutgoingFileHandler.WITHDRAWN"));
            Amount amountWithdrawnRowAmount = amountWithdrawnRow.addNewRowAmount();
            amountWithdrawnRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(withdrawnFromAccount));
            amountWithdrawnRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
        }

        if (paidOnAccount.signum() != 0) {
            InvoiceRowType amountPaidRow = finvoice.addNewInvoiceRow();
            amountPaidRow.setArticleName(getText(person.getHomeCenter().getCenterId(), "FinvoiceOutgoingFileHandler.PAID"));
            Amount amountPaidRowAmount = amountPaidRow.addNewRowAmount();
            amountPaidRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(paidOnAccount));
            amountPaidRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
        }

        if (installmentPlans.signum() != 0) {
            // The total only gates the loop. Rows come from the summary lines, each with its own
            // text and amount, so a zero total suppresses all of them.
            for (SummaryLineDO line : invoice.getInstallmentPlansSummaryLines()) {
                InvoiceRowType amountInstallmentPlanRow = finvoice.addNewInvoiceRow();
                amountInstallmentPlanRow.setArticleName(line.getText());

                if (Boolean.TRUE.equals(clearingHouse.getClearingHouseProperties().getValue(FinvoiceConfiguration.INCLUDE_ZERO_VAT_FOR_INSTALLMENTS_AND_OVERDUE))) {
                    QuantityType014 deliveredQuantity = amountInstallmentPlanRow.addNewDeliveredQuantity();
                    // Installment rows use quantity 1 with the line amount as unit price, dated by
                    // the line's book date.
                    deliveredQuantity.setStringValue("1");

                    UnitAmount addNewUnitPriceAmount = amountInstallmentPlanRow.addNewUnitPriceAmount();
                    addNewUnitPriceAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(line.getAmount()));
                    addNewUnitPriceAmount.setAmountCurrencyIdentifier(invoice.getCurrency());

                    Date identifierDate = amountInstallmentPlanRow.addNewRowIdentifierDate();
                    identifierDate.setStringValue(FinvoiceFormatUtil.formatDate(line.getBookDate(), centerId));
                    identifierDate.setFormat(Date.Format.CCYYMMDD);

                    addZeroVat(invoice, amountInstallmentPlanRow);
                }

                Amount amountInstallmentPlanRowAmount = amountInstallmentPlanRow.addNewRowAmount();
                amountInstallmentPlanRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(line.getAmount()));
                amountInstallmentPlanRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
            }
        }

        if (other.signum() != 0) {
            InvoiceRowType amountOtherRow = finvoice.addNewInvoiceRow();
            amountOtherRow.setArticleName(getText(person.getHomeCenter().getCenterId(), "FinvoiceOutgoingFileHandler.OTHER"));
            Amount amountOtherRowAmount = amountOtherRow.addNewRowAmount();
            amountOtherRowAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(other));
            amountOtherRowAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
        }
    }

    /**
     * Marks a row as carrying no VAT: rate 0, VAT amount 0 and VAT-excluded amount 0, all in the
     * invoice currency. The row amount itself is set by the caller.
     */
    private void addZeroVat(InvoiceDO invoice, InvoiceRowType row) {
        row.setRowVatRatePercent(FinvoiceFormatUtil.formatPercent(BigDecimal.ZERO));

        Amount rowVatAmount = row.addNewRowVatAmount();
        rowVatAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(BigDecimal.ZERO));
        rowVatAmount.setAmountCurrencyIdentifier(invoice.getCurrency());

        Amount rowVatExcludedAmount = row.addNewRowVatExcludedAmount();
        rowVatExcludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(BigDecimal.ZERO));
        rowVatExcludedAmount.setAmountCurrencyIdentifier(invoice.getCurrency());
    }

    /**
     * Adds the seller unit number, the NOTPAID payment status and SellerInformationDetails with
     * phone, IBAN, BIC and home town. Nothing is added when the seller IBAN or BIC fails
     * validation.
     */
    private void addMinorSections(Validation validation, FinvoiceDocument.Finvoice finvoice, PersonDO person) {

        CenterDO center = loadSellerCenterDO(creditor, person);
        String organizationId = center.getOrganizationId();
        String sellerIban = StringUtils.remove(creditor.getCreditorFields().getValue(FinvoiceConfiguration.IBAN), ' ');
        String sellerBic = creditor.getCreditorFields().getValue(FinvoiceConfiguration.BIC);

        int added = validation.getProblems().size();
        FinvoiceValidationUtil.validateIBAN(validation, sellerIban);
        FinvoiceValidationUtil.validateBIC(validation, sellerBic);

        if (validation.getProblems().size() > added) {
            return;
        }

        // The unit number is "0037" plus the organization id without hyphens, so "1234567-8"
        // becomes "003712345678".
        finvoice.setSellerOrganisationUnitNumber("0037" + StringUtils.remove(organizationId, '-'));

        PaymentStatusDetailsType paymentStatusDetails = finvoice.addNewPaymentStatusDetails();
        paymentStatusDetails.setPaymentStatusCode(PaymentStatusCodeTypeImpl.NOTPAID);

        SellerInformationDetailsType sellerInformationDetails = finvoice.addNewSellerInformationDetails();
        String phoneNumber = center.getPhoneNumber();
        sellerInformationDetails.setSellerPhoneNumber(phoneNumber);

        SellerAccountDetailsType sellerAccountDetails = sellerInformationDetails.addNewSellerAccountDetails();
        SellerAccountIDType accountID = sellerAccountDetails.addNewSellerAccountID();
        SellerBicType sellerBicType = sellerAccountDetails.addNewSellerBic();

        accountID.setIdentificationSchemeName(SellerAccountIDType.IdentificationSchemeName.IBAN);
        accountID.setStringValue(sellerIban);
        sellerBicType.setIdentificationSchemeName(SellerBicType.IdentificationSchemeName.BIC);
        sellerBicType.setStringValue(sellerBic);

        String city = center.getCity();
        sellerInformationDetails.setSellerHomeTownName(city);
    }

    /**
     * Writes the consolidated invoice lines as rows grouped by group type and original purchaser,
     * then the summary rows.
     */
    private void addInvoiceRows(FinvoiceDocument.Finvoice finvoice, PersonDO person, PaymentRequestDO request) {
        InvoiceDO invoice = request.getInvoice();

        List<PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper> lines = new ArrayList<>();

        // We want to group each line by purchaser and type in wrappers
        for (ConsolidatedInvoiceLineGroupDO group : invoice.getConsolidatedInvoiceLineGroups()) {
            for (ConsolidatedInvoiceLineDO line : group.getLines()) {
                Optional<PurchaserDO> originalPurchaser = line.getOriginalPurchaser();

                // Grouping relies on the wrapper's equals. contains and indexOf find an existing
                // group, and the list keeps groups in first-seen order.
                PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper wrapper = new PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper(group.getGroupType(), originalPurchaser);

                if(lines.contains(wrapper)) {
                    lines.get(lines.indexOf(wrapper)).add(line);
                } else {
                    wrapper.add(line);
                    lines.add(wrapper);
                }
            }
        }

        // We now add each wrapper to the Finvoice
        // First we add all lines which do not have an original purchaser
        PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper invoiceWrapper = PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper.fromInvoiceGroupTypeAndNoPurchaser();
        // Invoice-group lines without an original purchaser go first and are removed from the
        // list, so the final loop does not write them again.
        if(lines.contains(invoiceWrapper)) {

            PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper invoiceLinesWithNoOriginalPurchaser = lines.remove(lines.indexOf(invoiceWrapper));
            for(ConsolidatedInvoiceLineDO line : invoiceLinesWithNoOriginalPurchaser) {
                setConsolidatedInvoiceLine(finvoice, invoice, line, person);
            }
        }

        PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper creditWrapper = PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper.fromCreditGroupTypeAndNoPurchaser();
        // Credit-group lines without an original purchaser come second, also removed so they are
        // not repeated.
        if(lines.contains(creditWrapper)) {

            PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper creditLinesWithNoOriginalPurchaser = lines.remove(lines.indexOf(creditWrapper));
            for(ConsolidatedInvoiceLineDO line : creditLinesWithNoOriginalPurchaser) {
                setConsolidatedInvoiceLine(finvoice, invoice, line, person);
            }
        }

        // Then we add line wrapper with an original purchaser
        for(PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper wrapper : lines) {
            if(wrapper.hasLines()) {
                addOriginalBuyerAsSubInvoiceRow(finvoice, wrapper.getPurchaser());

                for (ConsolidatedInvoiceLineDO line : wrapper) {
                    setConsolidatedInvoiceLine(finvoice, invoice, line, person);
                }
            }
        }

        // Summary rows always come after every line row.
        addInvoiceSummaryDetails(finvoice, invoice, person);
    }

    /**
     * Appends one InvoiceRow for a consolidated line with quantity, VAT-inclusive unit price, row
     * amounts, VAT rate, a name cut to 50 characters, and optional book date and subscription
     * period.
     */
    private void setConsolidatedInvoiceLine(FinvoiceDocument.Finvoice finvoice, InvoiceDO invoice, ConsolidatedInvoiceLineDO line, PersonDO person) {
        // The quantity Optional must be present, or Guava's get throws.
        int quantity = line.getQuantity().get();
        String productName = line.getDescription();
        BigDecimal amountExcludingVAT = line.getAmountExcludingVAT();
        BigDecimal amountIncludingVAT = line.getAmountIncludingVAT();
        // VAT is derived rather than read. A line of 12.40 including and 10.00 excluding VAT gets
        // 2.40.
        BigDecimal amountVAT = amountIncludingVAT.subtract(amountExcludingVAT);
        String currency = invoice.getCurrency();
        Integer centerId = person.getHomeCenter().getCenterId();

        InvoiceRowType invoiceRow = finvoice.addNewInvoiceRow();
        // The login name of the original purchaser is written only when person data is enabled.
        // The unboxing here requires includePersonData to be non-null.
        if(includePersonData && line.getOriginalPurchaser().isPresent()) {
            SimplePersonDO originalPurchaser = line.getOriginalPurchaser().get().getSimplePerson();
            invoiceRow.setBuyerArticleIdentifier(originalPurchaser.getPersonLoginName());
        }
        QuantityType014 deliveredQuantity = invoiceRow.addNewDeliveredQuantity();
        UnitAmount unitPriceVatIncludedAmount = invoiceRow.addNewUnitPriceAmount();
        Amount vatAmount = invoiceRow.addNewRowVatAmount();
        Amount vatIncludedAmount = invoiceRow.addNewRowAmount();
        Amount vatExcludedAmount = invoiceRow.addNewRowVatExcludedAmount();

        deliveredQuantity.setStringValue("" + quantity);
        unitPriceVatIncludedAmount.setAmountCurrencyIdentifier(currency);
        vatIncludedAmount.setAmountCurrencyIdentifier(currency);
        vatExcludedAmount.setAmountCurrencyIdentifier(currency);
        vatAmount.setAmountCurrencyIdentifier(currency);

        BigDecimal vatRate = extractVatRate(line);
        invoiceRow.setRowVatRatePercent(FinvoiceFormatUtil.formatPercent(vatRate));
        // The unit price is derived from the VAT-inclusive total and the quantity, not taken from
        // the line.
        unitPriceVatIncludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(FinvoiceFormatUtil.getUnitPrice(amountIncludingVAT, quantity)));
        vatIncludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(amountIncludingVAT));
        vatExcludedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(amountExcludingVAT));
        vatAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(amountVAT));
        invoiceRow.setArticleName(FinvoiceFormatUtil.formatMaxCharactersDotted(productName, 50));

        if (line.getBookDate().isPresent()) {
            SimpleDate date = line.getBookDate().get();
            Date identifierDate = invoiceRow.addNewRowIdentifierDate();
            identifierDate.setStringValue(FinvoiceFormatUtil.formatDate(date, centerId));
            identifierDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
        }

        // A subscription period adds both a start and an end date, formatted like every other date
        // with the home center id.
        if (line.getSubscriptionPeriod().isPresent()) {
            SimpleDateInterval period = line.getSubscriptionPeriod().get();
            Date endDate = invoiceRow.addNewEndDate();
            Date startDate = invoiceRow.addNewStartDate();
            endDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
            startDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
            startDate.setStringValue(FinvoiceFormatUtil.formatDate(period.getFromDate(), centerId));
            endDate.setStringValue(FinvoiceFormatUtil.formatDate(period.getToDate(), centerId));
        }
    }

    /**
     * When person data is enabled and a purchaser is known, adds an otherwise empty InvoiceRow
     * whose SubInvoiceRow holds the purchaser's full name as a heading for the rows that follow.
     * Otherwise it adds nothing.
     */
    private void addOriginalBuyerAsSubInvoiceRow(FinvoiceDocument.Finvoice finvoice,
                                                 Optional<PurchaserDO> originalPurchaser) {
        log.debug("Original purchaser is present: {}", originalPurchaser.isPresent());
        if(includePersonData && originalPurchaser.isPresent()) {
            InvoiceRowType invoiceRow = finvoice.addNewInvoiceRow();

            SimplePersonDO simplePersonDO = originalPurchaser.get().getSimplePerson();
            SubInvoiceRowType subInvoiceRow = invoiceRow.addNewSubInvoiceRow();

            subInvoiceRow.setSubIdentifier(simplePersonDO.getPersonFullName());
        }
    }

    /**
     * Returns the rate of the first VAT entry only, or zero when the list is missing, empty or has
     * no rate. Lines with entries at 24 and 10 report 24.
     */
    private BigDecimal extractVatRate(final ConsolidatedInvoiceLineDO line) {
        if (!line.getVATs().isPresent() || line.getVATs().get().isEmpty())
            return BigDecimal.ZERO;
        else {
            Optional<BigDecimal> optionalAmount = line.getVATs().get().get(0).getVatRate();
            return optionalAmount.or(BigDecimal.ZERO);
        }
    }

    /**
     * Adds the EPI payment block with the reference, beneficiary IBAN and BIC, due date, amount to
     * pay and charge option. Nothing is added when the IBAN, BIC, person name or reference fails
     * validation.
     */
    private void addEpiDetails(Validation validation, FinvoiceDocument.Finvoice finvoice, PaymentExportPaymentAgreementData agreement, PersonDO person, PaymentRequestDO request) throws PaymentRequestNotAddedException {
        String referenceNumber;
        try {
            referenceNumber = DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(agreement.getClubleadIdentifier(), request.getPaymentRequestReference());
        } catch (IllegalFormatException e) {
            throw new PaymentRequestNotAddedException("Could not generate reference number.", e);
        }

        String iban = StringUtils.remove(creditor.getCreditorFields().getValue(FinvoiceConfiguration.IBAN), ' ');
        // Here the BIC has spaces stripped too, unlike in getDocument and addMinorSections.
        String bic = StringUtils.remove(creditor.getCreditorFields().getValue(FinvoiceConfiguration.BIC), ' ');
        InvoiceDO invoice = request.getInvoice();
        CenterDO center = loadSellerCenterDO(creditor, person);
        Integer centerId = person.getHomeCenter().getCenterId();
        String currency = invoice.getCurrency();
        // Truncating to 35 characters first means the length check below can fail only on a name
        // shorter than 2 characters or a missing one.
        String personName = StringUtils.left(person.getName().getFull(), 35);
        SimpleDate invoiceDate = person.isCompany() ? invoice.getCreationDate() : invoice.getInvoiceDate();
        SimpleDate dueDate = invoice.getDueDate();
        // The instructed amount is the amount to pay, taken separately from the VAT totals written
        // by addInvoiceDetails.
        BigDecimal requestedAmount = invoice.getAmountToPay();

        int added = validation.getProblems().size();
        FinvoiceValidationUtil.validateBIC(validation, bic);
        FinvoiceValidationUtil.validateIBAN(validation, iban);
        validation.validateStringLength(Validation.ErrorLevel.ERROR, "Person Name", personName, 2, 35);
        validation.validateNotNull(Validation.ErrorLevel.ERROR, "Reference Number", referenceNumber);

        if (validation.getProblems().size() > added) {
            return;
        }

        EpiDetailsType epiDetails = finvoice.addNewEpiDetails();
        EpiIdentificationDetailsType epiIdentificationDetails = epiDetails.addNewEpiIdentificationDetails();
        Date epiDate = epiIdentificationDetails.addNewEpiDate();

        EpiPartyDetailsType epiPartyDetails = epiDetails.addNewEpiPartyDetails();
        EpiBeneficiaryPartyDetailsType epiBeneficiaryPartyDetails = epiPartyDetails.addNewEpiBeneficiaryPartyDetails();
        EpiAccountIDType epiAccountID = epiBeneficiaryPartyDetails.addNewEpiAccountID();
        // The beneficiary id reuses the seller tax code form: "FI" plus the organization id
        // without hyphens.
        epiBeneficiaryPartyDetails.setEpiBei("FI" + StringUtils.remove(center.getOrganizationId(), '-'));
        EpiBfiPartyDetailsType epiBfiPartyDetails = epiPartyDetails.addNewEpiBfiPartyDetails();
        EpiBfiIdentifierType epiBfiIdentifier = epiBfiPartyDetails.addNewEpiBfiIdentifier();

        EpiPaymentInstructionDetailsType epiPaymentInstructionDetails = epiDetails.addNewEpiPaymentInstructionDetails();
        Date epiDateOptionDate = epiPaymentInstructionDetails.addNewEpiDateOptionDate();
        epiDateOptionDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
        EpiChargeType epiCharge = epiPaymentInstructionDetails.addNewEpiCharge();
        EpiAmount epiInstructedAmount = epiPaymentInstructionDetails.addNewEpiInstructedAmount();
        EpiRemittanceInfoIdentifierType epiRemittanceInfoIdentifier = epiPaymentInstructionDetails.addNewEpiRemittanceInfoIdentifier();
        epiPaymentInstructionDetails.setEpiPaymentInstructionId(iban);

        epiIdentificationDetails.setEpiReference(referenceNumber);
        epiDate.setFormat(DateImpl.FormatImpl.CCYYMMDD);
        epiDate.setStringValue(FinvoiceFormatUtil.formatDate(invoiceDate, centerId));
        epiAccountID.setStringValue(iban);
        epiAccountID.setIdentificationSchemeName(EpiAccountIDTypeImpl.IdentificationSchemeNameImpl.IBAN);
        epiBfiIdentifier.setStringValue(bic);
        epiBfiIdentifier.setIdentificationSchemeName(EpiBfiIdentifierTypeImpl.IdentificationSchemeNameImpl.BIC);
        epiDateOptionDate.setStringValue(FinvoiceFormatUtil.formatDate(dueDate, centerId));
        // SHA is set both as the charge option attribute and as the element text.
        epiCharge.setChargeOption(EpiChargeTypeImpl.ChargeOptionImpl.SHA);
        epiCharge.setStringValue(EpiChargeTypeImpl.ChargeOptionImpl.SHA.toString());
        epiInstructedAmount.setAmountCurrencyIdentifier(currency);
        epiInstructedAmount.setStringValue(FinvoiceFormatUtil.formatCurrency(requestedAmount));
        epiBeneficiaryPartyDetails.setEpiNameAddressDetails(center.getCenterName());
        // The SPY scheme tags the remittance identifier as the check-summed reference number also
        // set in EpiReference.
        epiRemittanceInfoIdentifier.setIdentificationSchemeName(EpiRemittanceInfoIdentifierTypeImpl.IdentificationSchemeNameImpl.SPY);
        epiRemittanceInfoIdentifier.setStringValue(referenceNumber);
    }

    /**
     * Resolves the seller center: the creditor's own when set, otherwise the person's home center.
     */
    private CenterDO loadSellerCenterDO(ClearingHouseAccountDO creditor, PersonDO person) {
        return creditor.getSellerCenter() == null ? person.getHomeCenter() : creditor.getSellerCenter();
    }

    /**
     * Copies each referenced byte range from the document store into the zip stream, writing CRLF
     * between documents but not before the first or after the last. Three references give doc1,
     * CRLF, doc2, CRLF, doc3.
     */
    @Override
    protected void copyFile(FileInputStream fromDocumentStoreInputStream, ZipOutputStream toZipStream,
                            List<DocumentReference> documentReferences) throws IOException {
        FileChannel documentStoreChannel = fromDocumentStoreInputStream.getChannel();

        boolean firstDocument = true;

        for (DocumentReference reference : documentReferences) {
            if (!firstDocument) {
                separateWithEOL(toZipStream);
            }

            // A FileChannel obtained from a FileInputStream shares its position, so setting the
            // channel position makes the next stream read start at the reference's offset.
            documentStoreChannel.position(reference.getOffset());
            byte[] documentValue = new byte[reference.getLength()];
            fromDocumentStoreInputStream.read(documentValue);

            toZipStream.write(documentValue);

            firstDocument = false;
        }
    }

    /**
     * Writes the two WINDOWS_EOL bytes that separate joined documents.
     */
    private void separateWithEOL(ZipOutputStream toZipStream) throws IOException {
        toZipStream.write(WINDOWS_EOL);
    }

    @Override
    protected XmlOptions getXmlOptions() {
        XmlOptions opts = new XmlOptions();
        opts.setSavePrettyPrint();
        opts.setSavePrettyPrintIndent(0);
        opts.setCharacterEncoding(FinvoicePlugin.ENCODING.name());
        return opts;
    }

    @Override
    protected MIMEType getDocumentMIMEType(PaymentRequestDO request) {
        return MIMEType.XML;
    }

}
