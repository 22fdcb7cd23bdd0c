/*
 * Collects debt-collection requests into one NewSLSCase XML document and serializes it. The
 * constructor builds the skeleton: an identification holding the hub and client numbers, and one
 * ledger holding a customer set and an invoice set. Each addCashCollectionRequest looks up person
 * and payment data through the callback, appends one customer and one invoice, and then updates
 * the request count and the running debt total. getBytes adds the schema location and the xsi
 * namespace to the root before saving. init and end do nothing, so requests can be added right
 * after construction.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.xml;

import com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token.AdyenTokenConfiguration;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCallbackIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginPaymentRequestInfo;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginRequestPersonInfo;
import dk.talnotia.eclub.gl.payment.creditcard.payex.PayExConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCursor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntrumXmlNewOutgoingFile implements
        CashCollectionOutFile {
    private static final Logger log = LoggerFactory
            .getLogger(IntrumXmlNewOutgoingFile.class);

    /**
     * The callback is the only source of person and payment-request data for the customer and
     * invoice elements.
     */
    private final DebtCollectionCallbackIntf callback;

    private final NewSLSCaseDocument document;
    /**
     * Both sets live inside the document, so each request appends to the same single ledger.
     */
    private final CustomerSet customerSet;
    private final InvoiceSet invoiceSet;

    /**
     * Only addCashCollectionRequest updates these. The total adds requested amounts unrounded,
     * while the invoice amount is rounded, so a request of 10.005 adds 10.005 to the total but
     * shows 10.00 on its invoice.
     */
    private int numberOfRequest;
    private BigDecimal totalDebt;

    public IntrumXmlNewOutgoingFile(DebtCollectionCallbackIntf callback,
            String hubNo, int clientNo, String productionUnit, int ledgerNo) {
        numberOfRequest = 0;
        totalDebt = BigDecimal.valueOf(0);

        document = NewSLSCaseDocument.Factory.newInstance();
        this.callback = callback;

        NewSLSCase newCases = document.addNewNewSLSCase();

        Identification identification = newCases.addNewIdentification();
        identification.setHubNo(hubNo);
        identification.setClientNo(clientNo);

        LedgerSet ledgerSet = newCases.addNewLedgerSet();
        Ledger ledger = ledgerSet.addNewLedger();
        ledger.setProductionUnit(productionUnit);
        ledger.setLedgerNo(ledgerNo);

        this.customerSet = ledger.addNewCustomerSet();
        this.invoiceSet = ledger.addNewInvoiceSet();
    }

    @Override
    public void init() {

    }

    @Override
    public void end() {

    }

    @Override
    public boolean addCashCollectionRequest(
            PluginCashCollectionRequest request) {
        // A customer is appended for every request, so a person with two requests gets two
        // customer elements with the same number.
        createCustomer(request);
        createInvoice(request);

        // The counters change only after both elements are built. If a callback lookup throws
        // partway through, the count and total stay unchanged even though a customer element may
        // already have been appended.
        numberOfRequest++;
        totalDebt = totalDebt.add(request.getRequestedAmount());
        // No request is rejected here, so the result is always true.
        return true;
    }

    private void createCustomer(PluginCashCollectionRequest request) {
        FederatedIntegerKey personKey = request.getPersonId();
        PluginRequestPersonInfo requestPersonInfo = callback
                .getRequestPersonInfo(personKey);

        AddressRecordDTO invoiceAddress = requestPersonInfo.getAddressForInvoice();

        // A non-null company name from the invoice details replaces the person's full name.
        String fullName = requestPersonInfo.getPersonName().getFull();
        if (requestPersonInfo.getInvoiceDetailsCompanyName() != null) {
            fullName = requestPersonInfo.getInvoiceDetailsCompanyName();
        }

        NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer customer = customerSet
                .addNewCustomer();
        customer.setNo(personKey.toLoginName(LoginNameType.PERSON));
        customer.setName(fullName);
        // The postal fields come from the invoice address. The language code instead follows the
        // country of the person's own address.
        customer.setAddress1(invoiceAddress.getAddress1());
        customer.setAddress2(invoiceAddress.getAddress2());
        customer.setZipCode(invoiceAddress.getZip());
        customer.setCity(invoiceAddress.getZipName());
        customer.setCountryCode(invoiceAddress.getCountry());
        // language is taken from the country of the person's address
        customer.setLanguageCode(ScopeProvider.getGlobal()
                .getCountry(requestPersonInfo.getAddress().getCountry())
                .getLocale().getISO3Language().toUpperCase());

        // Phone numbers are set only when present, while the email is set even when null.
        PhoneNumber homePhone = requestPersonInfo.getHomePhone();
        if (homePhone != null) {
            customer.setPhoneNo(homePhone.getFormatted());
        }

        PhoneNumber mobilePhone = requestPersonInfo.getMobilePhone();
        if (mobilePhone != null) {
            customer.setMobilePhoneNo(mobilePhone.getFormatted());
        }

        customer.setEmailAddress(requestPersonInfo.getEmail());
        // A one-man corporate without an SSN is sent as type "B" with its invoice-details company
        // id as VAT number. Every other person, including a one-man corporate that has an SSN, is
        // "B" if a company and "C" otherwise, with the simple identity as VAT number.
        if (requestPersonInfo.isOneManCorporate()
                && requestPersonInfo.getSsn() == null) {
            customer.setTypeCode("B");
            customer.setVATNo(requestPersonInfo.getInvoiceDetailsCompanyId());
        } else {
            if (requestPersonInfo.isCompany()) {
                customer.setTypeCode("B");
            } else {
                customer.setTypeCode("C");
            }
            customer.setVATNo(requestPersonInfo.getIdentitySimple());
        }
    }

    private void createInvoice(PluginCashCollectionRequest request) {
        FederatedIntegerKey personKey = request.getPersonId();

        InvoiceSet.Invoice invoice = invoiceSet.addNewInvoice();
        // The request reference becomes the invoice number.
        invoice.setInvoiceNo(request.getRef());

        InvoiceSet.Invoice.InvoiceHeader invoiceHeader = invoice
                .addNewInvoiceHeader();
        invoiceHeader.setInvoiceHeaderType("L");
        // This is the same PERSON login name set as the customer number, which is how the invoice
        // refers to its customer element.
        invoiceHeader.setInvoiceCustomerNo(personKey
                .toLoginName(LoginNameType.PERSON));
        // The deduction date serves as the invoice date.
        invoiceHeader.setInvoiceDate(IntrumXmlPlugin.toCalendarDate(request
                .getDeductionDate()));
        invoiceHeader.setInvoiceDueDate(IntrumXmlPlugin.toCalendarDate(request
                .getDueDate()));
        // The amount is rounded to two decimals with HALF_EVEN, so 10.005 becomes 10.00 and 10.015
        // becomes 10.02.
        invoiceHeader.setInvoiceAmount(request.getRequestedAmount().setScale(2,
                RoundingMode.HALF_EVEN));
        // The currency comes from the locale of the person's center, not from the request.
        invoiceHeader.setInvoiceCurrency(Currency.getInstance(
                ScopeProvider.getGlobal().getCenter(personKey).getLocale())
                .getCurrencyCode());

        Optional<PluginPaymentRequestInfo> paymentRequestInfo = callback
                .getRequestPaymentRequestInfo(request.getPrimaryKey());
        // Without payment-request info, neither an invoice type nor an OCR reference is set.
        if (paymentRequestInfo.isPresent()) {
            // EFT and credit-card requests both get type "03". Any other clearing house type gets
            // "00".
            if (paymentRequestInfo.get().getClearingHouseType() == ClearingHouseType.EFT) {
                invoiceHeader.setInvoiceType("03");
            } else if (paymentRequestInfo.get().getClearingHouseType() == ClearingHouseType.CREDIT_CARD) {
                invoiceHeader.setInvoiceType("03");
            } else {
                invoiceHeader.setInvoiceType("00");
            }
            String fullPaymentReference = getOCRReference(
                    paymentRequestInfo.get().getFullPaymentReference(),
                    paymentRequestInfo.get().getClearingHouseConfiguration());
            invoiceHeader.setClientOCRReference(fullPaymentReference);
        }
    }
    
    /**
     * Other configurations, and card references already 23 long, pass through unchanged. For
     * example, a PayEx reference "12345" is padded to 21 digits, becoming "1" followed by 16 zeros
     * and "12345", and the check digit then brings it to 23 characters. leftPad never truncates,
     * so a reference longer than 21 digits ends up longer than 23.
     */
    protected String getOCRReference(final String fullPaymentReference,
            final IClearingHouseConfiguration configuration) {
        String result = fullPaymentReference;
        
        // card references not already 23 long become "1" + 21 zero-padded digits + check digit
        if ((configuration instanceof PayExConfiguration
                || configuration instanceof AdyenTokenConfiguration)
                && fullPaymentReference.length() != 23) {
            result = "1" + StringUtils.leftPad(result, 21, "0");
            result = result + Modulo10Checker.getCheckDigit(result);
        }
        return result;
    }

    @Override
    public byte[] getBytes() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            XmlCursor cursor = document.newCursor();
            // toFirstChild moves the cursor to the root element. The schema-location attribute is
            // set there first, then the cursor moves into the root's content, where the xsi prefix
            // is declared for that attribute.
            if (cursor.toFirstChild()) {
                cursor.setAttributeText(
                        new QName("http://www.w3.org/2001/XMLSchema-instance",
                                "noNamespaceSchemaLocation"),
                        "http://www.intrum.se/xml/NewSLSCaseSchema.xsd");
                cursor.toFirstContentToken();
                cursor.insertNamespace("xsi",
                        "http://www.w3.org/2001/XMLSchema-instance");
            }
            // The cursor is released before saving, because the document stays open for later use.
            cursor.dispose();
            document.save(baos);
            return baos.toByteArray();
        } catch (IOException ex) {
            // IOException is checked, so it is rethrown wrapped in EJBException.
            throw new EJBException(ex);
        }

    }

    @Override
    public int getNumberOfRequests() {
        return numberOfRequest;
    }

    @Override
    public BigDecimal getTotalDebt() {
        return totalDebt;
    }

}
