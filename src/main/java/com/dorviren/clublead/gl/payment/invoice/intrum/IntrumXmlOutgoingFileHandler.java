/*
 * Builds one XML collection-case document (NewSLSCase, an XmlBeans model) from exported payment
 * requests and refunds, then serializes it to bytes. Calls must come in order: startFile reads the
 * clearing-house settings and creates the case, identification and ledger set; startAccountSection
 * picks or creates the ledger for a creditor account; addPaymentRequest or addRefund adds the
 * person's customer entry and one invoice with rows and extra pages; endFile strips namespaces and
 * nil attributes and stores the bytes that getBytes returns. The add methods share mutable state:
 * the current ledger, the running extra-page row number, and the center, text bundle and person
 * taken from the latest request. One instance therefore builds exactly one file and is not meant
 * for concurrent use.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader;
import com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow;
import com.dorviren.clublead.util.Maps;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.GenerationPluginType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ByteOrderMark;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class IntrumXmlOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler, IRefundOutFileHandler {

    /**
     * Charset for the writer of the second serialization pass, so the written bytes match the
     * UTF-8 encoding declared by the transformer.
     */
    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
    /**
     * Prepended to the serialized bytes only when includeBom is set in startFile.
     */
    private static final ByteOrderMark UTF8_BOM = ByteOrderMark.UTF_8;

    private static final Logger log = LoggerFactory.getLogger(IntrumXmlOutgoingFileHandler.class);

    // Document
    private final NewSLSCaseDocument document = NewSLSCaseDocument.Factory.newInstance();
    /**
     * Created in startFile; holds hub number, client number and optional client e-mail addresses.
     */
    private NewSLSCase.Identification identification;

    // Sections
    private final Map<ClearingHouseAccountDO, Ledger> mapClearingHouseAccountLedger = Maps.newHashMap();
    /**
     * Ledger that new customers and invoices go into; null until the first startAccountSection, so
     * that call must precede any addPaymentRequest or addRefund.
     */
    private NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger currentLedger;

    // Keeping track of the customers being added in separate sections
    private final Map<PersonDO, Customer> mapPersonCustomer = Maps.newHashMap();

    /**
     * Invoice numbers already written to the file; a request whose number is already here is
     * skipped. The list is scanned linearly on each request.
     */
    private final List<String> readInvoiceRef = Lists.newArrayList();

    /**
     * Written as the client number of the identification element.
     */
    private final int clientNo;
    /**
     * Used as the file reference and as the last part of the file name.
     */
    private final int serialId;
    /**
     * Built in startFile from the VAT_CODES property; used only when replaceVatCodeWithVatAmount
     * is false.
     */
    private VATCodes vatCodes;
    /**
     * Home center of the person in the latest request; stays 0 until a request arrives, and
     * getFileName then falls back to the default time zone.
     */
    private int centerId;
    /**
     * Localized texts for the current center, replaced on each request by insertCustomerInfo, so
     * every text lookup happens after that call.
     */
    private BundleHandle bundle;
    /**
     * Read by ConsolidatedLineExtraPageBuilder to choose between amounts with or without VAT.
     */
    private PersonDO currentPersonHandled;

    /**
     * Next RowNo for an extra page. Set to 1 per request and raised by one after each extra page,
     * so the pages of one invoice are numbered 1, 2, 3 and so on.
     */
    private int rowCounter = 0;

    /**
     * Output switches, all read from the clearing-house properties in startFile and fixed for the
     * rest of the file.
     */
    private boolean includeBom;
    private boolean includeCorporateContactPerson;
    private boolean includePhoneNumbers;
    private boolean useBillingNo;
    private boolean includeBirthdateAsSsnWhenNoSsnFound;
    private boolean replaceVatCodeWithVatAmount;
    private boolean excludeExtraPages;
    private boolean includeGroupRowDescription;
    /**
     * Final file content, filled by endFile; null before that.
     */
    private byte[] serializeXmlDocument;

    /** Debit Invoice */
    private static final String INVOICE_TYPE_EDI_DEBIT = "380";

    /** Credit invoice/Credit note */
    private static final String INVOICE_TYPE_EDI_CREDIT = "381";

    public IntrumXmlOutgoingFileHandler(final int clientNo, final int serialId) {
        this.clientNo = clientNo;
        this.serialId = serialId;
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Both the clearing house and its properties are required; a null fails here with a
        // NullPointerException before anything is built.
        Preconditions.checkNotNull(clearingHouse);
        Preconditions.checkNotNull(clearingHouse.getClearingHouseProperties());

        // VAT codes map VAT rates (in percent) to the codes used in the file
        vatCodes = VATCodes.getVatCodes((Map) clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.VAT_CODES));

        // These five switches are read with true as the extra argument, unlike the three switches
        // read below without one.
        includeBirthdateAsSsnWhenNoSsnFound = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.INCLUDE_BIRTHDATE_AS_SSN_WHEN_NO_SSN_FOUND, true);
        includeBom = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.INCLUDE_BYTE_ORDER_MARK_IN_XML_OUTPUT_FILE, true);
        includePhoneNumbers = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.INCLUDE_PHONE_NUMBERS, true);
        useBillingNo = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.USE_BILLLING_NO, true);
        includeCorporateContactPerson = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.INCLUDE_COMPANY_CONTACT_INFO, true);

        replaceVatCodeWithVatAmount = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.REPLACE_VAT_CODE_WITH_VAT_AMOUNT);

        excludeExtraPages = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.EXCLUDE_EXTRA_PAGES);
        // Stored inverted: group description rows are written unless the exclude property is set.
        includeGroupRowDescription = !clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.EXCLUDE_GROUP_ROW_DESCRIPTIONS);

        // Root case element; everything else in the document hangs below it.
        final NewSLSCase slsCase = document.addNewNewSLSCase();

        identification = slsCase.addNewIdentification();
        identification.setHubNo(clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.HUB_NO));
        identification.setClientNo(clientNo);

        final String email1 = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.CLIENT_EMAIL_1);
        final String email2 = clearingHouse.getClearingHouseProperties().getValue(IntrumXmlConfiguration.CLIENT_EMAIL_2);
        // Blank e-mail values are left out rather than written as empty elements.
        if (StringUtils.isNotBlank(email1)) {
            identification.setClientEmailAddress1(email1);
        }
        if (StringUtils.isNotBlank(email2)) {
            identification.setClientEmailAddress2(email2);
        }

        // The ledger set must exist before startAccountSection, which adds ledgers to it.
        document.getNewSLSCase().addNewLedgerSet();
    }

    @Override
    public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {

        // Hack into the XML object model to remove the "nil" attributes
        try {
            // Walks every token of the XmlBeans document once, rewriting it in place before
            // serialization.
            final XmlCursor cursor = document.newCursor();

            String localName = null;
            // Steps past the start-document token so the loop begins on the root content.
            cursor.toNextToken();
            // Only the else branch advances the cursor; removing a namespace token already leaves
            // the cursor on the token after it.
            while (cursor.hasNextToken()) {

                // Remove all namespaces
                if (cursor.isNamespace()) {
                    cursor.removeXml();
                } else {// Strip the namespace from element and attribute names

                    if (cursor.isStart() || cursor.isAttr()) {
                        localName = cursor.getName().getLocalPart();
                        // Replaces the qualified name with its bare local name, so elements and
                        // attributes come out without a namespace.
                        cursor.setName(new QName(localName));
                    }

                    // Drops the xsi:nil attribute from the current token where one is present, so
                    // nil markers do not reach the file.
                    cursor.removeAttribute(new QName("nil", "http://www.w3.org/2001/XMLSchema-instance"));
                    cursor.toNextToken();
                }
            }
            cursor.dispose();

            // Serialization happens here, once, and the result is kept for getBytes.
            serializeXmlDocument = serializeXmlDocument();

            log.debug("Closing file");
        } catch (final Exception e) {
            // Every failure, XML or I/O, is rethrown as an EJBException rather than as
            // IllegalFormatException.
            throw new EJBException(e);
        }

    }

    /**
     * Two passes: XmlBeans saves the stripped document, a DOM parser reads it back so the schema
     * attributes can be set on the root, and a JAXP transformer writes the final bytes.
     */
    private byte[] serializeXmlDocument() throws SAXException, IOException, ParserConfigurationException, TransformerException {
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        final XmlOptions xmlOpts = new XmlOptions();
        xmlOpts.setUseDefaultNamespace();
        // Write namespace declarations before other attributes when saving.
        xmlOpts.setSaveNamespacesFirst();

        xmlOpts.setSavePrettyPrint();
        xmlOpts.setSavePrettyPrintIndent(4);

        // First pass; its bytes exist only to be parsed back into a DOM tree.
        document.save(byteStream, xmlOpts);

        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // No DTD or schema validation while reading the document back.
        dbf.setValidating(false);

        // parse the document with the DOM document builder
        final InputStream is = new ByteArrayInputStream(byteStream.toByteArray());
        final Document domDocument = dbf.newDocumentBuilder().parse(is);

        // Takes the first NewSLSCase element; the document holds only one, created in startFile.
        final Element newSlsCaseElement = (Element)domDocument.getElementsByTagName("NewSLSCase").item(0);

        // The xsi prefix is declared as a plain attribute because the namespaces were stripped in
        // endFile.
        newSlsCaseElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        newSlsCaseElement.setAttribute("xsi:noNamespaceSchemaLocation", "http://intrum.se/xml/NewSLSCaseSchema.xsd");

        IOUtils.closeQuietly(is);
        // The same stream is reused for the second pass; without the reset the first-pass bytes
        // would precede the final output.
        byteStream.reset();

        final DOMSource domSource = new DOMSource(domDocument);
        final StreamResult result = new StreamResult(new OutputStreamWriter(byteStream, UTF8_CHARSET));
        final TransformerFactory tf = TransformerFactory.newInstance();
        final Transformer transformer = tf.newTransformer();

        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, "yes");

        // Second pass; the writer wraps byteStream, so the result lands in the same buffer.
        transformer.transform(domSource, result);

        // With includeBom the UTF-8 byte order mark goes in front of the XML; otherwise the bytes
        // are returned as written.
        if (includeBom) {
            return UTF8_BOM.encodeBytes(byteStream.toByteArray());
        }
        return byteStream.toByteArray();
    }

    @Override
    public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

        // Start new ledger for this creditor
        if (!mapClearingHouseAccountLedger.containsKey(creditor)) {

            final NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger ledger = document.getNewSLSCase().getLedgerSet().addNewLedger();
            // Customer and invoice sets are created up front so the add methods can append to them
            // without null checks.
            ledger.addNewCustomerSet();
            ledger.addNewInvoiceSet();

            // Get the attrs (ledgerNo and productionUnit) from the account
            ledger.setLedgerNo(Integer.parseInt(creditor.getCreditorFields().getValue(IntrumXmlConfiguration.LEDGER_NO)));
            ledger.setProductionUnit(creditor.getCreditorFields().getValue(IntrumXmlConfiguration.PRODUCTION_UNIT));
            mapClearingHouseAccountLedger.put(creditor, ledger);
        }

        // Makes this ledger the target of the following requests until the next
        // startAccountSection.
        currentLedger = mapClearingHouseAccountLedger.get(creditor);
    }

    /**
     * Section ends need no markup; the ledger stays current until another account section starts.
     */
    @Override
    public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    /**
     * Payment sections add nothing to the file; grouping is by creditor ledger alone.
     */
    @Override
    public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {

    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {

    }

    @Override
    public void addPaymentRequest(
            final PaymentExportPaymentAgreementData agreement,
            final PaymentRequestDO request,
            final PersonDO person
            ) throws IllegalFormatException, PaymentRequestNotAddedException {

        // Row numbering restarts at 1 for each request, even one later skipped as a duplicate.
        resetRowCounter();
        // Runs before the duplicate check, so even a skipped request updates the center, bundle
        // and current person.
        insertCustomerInfo(person, agreement.useElectronicInvoicing());

        // Invoice information
        final String invoiceNo = request.getPaymentRequestSpecificationReference();

        // A second request with the same specification reference adds no invoice.
        if (readInvoiceRef.contains(invoiceNo)) {
            return;
        }

        readInvoiceRef.add(invoiceNo);

        // Goes into the ledger chosen by the last startAccountSection.
        final Invoice invoice = currentLedger.getInvoiceSet().addNewInvoice();

        invoice.setInvoiceNo(invoiceNo);
        final InvoiceHeader invoiceHeader = invoice.addNewInvoiceHeader();
        // Every invoice gets the header type "I".
        invoiceHeader.setInvoiceHeaderType("I");
        invoiceHeader.setInvoiceCustomerNo(person.getPersonId());
        invoiceHeader.setInvoiceDueDate(request.getInvoice().getDueDate().getCalendar());
        invoiceHeader.setInvoiceDate(request.getInvoice().getCreationDate().getCalendar());
        invoiceHeader.setInvoiceCurrency(request.getInvoice().getCurrency());

        // Companies with a billing number, when useBillingNo is set, are referenced by that
        // number; everyone else by the invoice number.
        invoiceHeader.setInvoiceReferenceText4(useBillingNumber(person) ? person.getBillingNo() : invoiceNo);
        // The full payment reference is written as the client OCR reference.
        invoiceHeader.setClientOCRReference(request.getPaymentRequestFullReference());

        // Label of the invoice generation plugin, or an empty string for an unmapped plugin.
        invoiceHeader.setInvoiceReferenceText10(getInvoiceType(request.getInvoice()));

        // Amount to pay, rounded through Prices.round.
        invoiceHeader.setInvoiceAmount( Prices.round(request.getInvoice().getAmountToPay()));

        // Add invoice type EDI debit invoice/credit note
        if (agreement.useElectronicInvoicing()) {

            // Refunds arrive as RefundDO through addRefund and are marked as credit notes; other
            // requests as debit invoices.
            final String invoiceTypeEDI = request instanceof RefundDO //
                    ? INVOICE_TYPE_EDI_CREDIT : INVOICE_TYPE_EDI_DEBIT;

            invoiceHeader.setInvoiceTypeEDI(invoiceTypeEDI);
        }

        // Lines first, then summary rows; this order fixes the row order in the file and the
        // extra-page numbering.
        addInvoiceLines(invoice, request.getInvoice());
        addInvoiceSummaryDetails(invoice, request.getInvoice(), person);

    }

    private boolean useBillingNumber(final PersonDO person) {
        // True only for a company, with useBillingNo set and a non-empty billing number.
        return person.isCompany() && useBillingNo && !StringUtils.isEmpty(person.getBillingNo());
    }

    private void resetRowCounter() {
        rowCounter = 1;
    }

    private void increaseRow() {
        rowCounter++;
    }

    /**
     * Writes one invoice row per consolidated line and, unless excludeExtraPages, a numbered
     * sequence of extra pages. For a group with two lines starting at row 1: header page 1, data
     * pages 2 and 3, subtotal page 4; the next group's header is page 5.
     */
    private void addInvoiceLines(final Invoice invoice, final InvoiceDO invoiceDO) {

        // One builder for all groups; it numbers pages from the shared rowCounter.
        final ConsolidatedLineExtraPageBuilder builder = new ConsolidatedLineExtraPageBuilder();
        for (final ConsolidatedInvoiceLineGroupDO group : invoiceDO.getConsolidatedInvoiceLineGroups()) {

            if (includeGroupRowDescription) {
                // Group description row without amount, cut to 60 characters.
                final InvoiceRow row = invoice.getInvoiceHeader().addNewInvoiceRow();
                row.setRowDescription(StringUtils.left(group.getDescription(), 60));// limit of 60 chars
            }

            // The header page takes the current row number and advances the counter.
            addExtraPage(invoice, new Header(rowCounter, group));

            for (final ConsolidatedInvoiceLineDO line : group.getLines()) {
                addInvoiceLine(invoice, invoiceDO, group.getGroupType(), line);
                // Invoice row and extra page are built from the same line; only the extra page
                // uses a row number.
                builder.build(invoice, new Data<ConsolidatedInvoiceLineDO>(rowCounter, line));
            }

            // Subtotal page for the group, after all its data pages.
            addExtraPage(invoice, new Subtotal(rowCounter, group));

        }

        // The summary header page is written whenever extra pages are included, even when no
        // category below follows.
        addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.SUMMARY")));
        // Each category gets a header page and its detail pages only when it has detail lines.
        if (!invoiceDO.getInstallmentPlansSummaryLines().isEmpty()) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.INSTALLMENT_PLANS")));
            addExtraPages(invoice, invoiceDO.getInstallmentPlansSummaryLines());
        }

        if (!invoiceDO.getPaidOnAccountSummaryLines().isEmpty()) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.PAID_ON_ACCOUNT")));
            addExtraPages(invoice, invoiceDO.getPaidOnAccountSummaryLines());
        }

        if (!invoiceDO.getWithdrawnFromAccountSummaryLines().isEmpty()) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.WITHDRAWN_FROM_ACCOUNT")));
            addExtraPages(invoice, invoiceDO.getWithdrawnFromAccountSummaryLines());
        }

        if (!invoiceDO.getOverdueAmountFromPreviousInvoicesSummaryLines().isEmpty()) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.OVERDUE_AMOUNT_FROM_PREVIOUS")));
            addExtraPages(invoice, invoiceDO.getOverdueAmountFromPreviousInvoicesSummaryLines());
        }

        if (!invoiceDO.getCreditFromPreviousInvoicesSummaryLines().isEmpty()) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.CREDIT_AMOUNT_FROM_PREVIOUS")));
            addExtraPages(invoice, invoiceDO.getCreditFromPreviousInvoicesSummaryLines());
        }

        // "Other" has no details (uncategorized), but is still added to the list of extra pages as a single data row
        if (invoiceDO.getOther().signum() != 0 && !excludeExtraPages) {
            addExtraPage(invoice, new Header(rowCounter, bundle.getText("IntrumInvoiceOutgoingFileHandler.OTHER")));
            final ExtraPage extraPage = invoice.addNewExtraPage();
            extraPage.setRowNo(rowCounter);
            extraPage.setTextAmount3(invoiceDO.getOther().toPlainString());
            extraPage.setTextAmount4(invoiceDO.getOther().toPlainString());
            extraPage.setText12("data");

            increaseRow();
        }
    }

    /**
     * Adds one invoice row for a consolidated line; it does not touch rowCounter.
     */
    private void addInvoiceLine(final Invoice invoice, final InvoiceDO invoiceDO, final ConsolidatedInvoiceLineGroupType groupType, final ConsolidatedInvoiceLineDO line) {

        final InvoiceRow row = invoice.getInvoiceHeader().addNewInvoiceRow();

        row.setRowDescription(StringUtils.left(line.getDescription(), 60));

        // Optional subscription period and book date go into description fields 2 and 3 as text.
        if (line.getSubscriptionPeriod().isPresent()) {
            row.setRowDescription2(line.getSubscriptionPeriod().get().toString());
        }

        if (line.getBookDate().isPresent()) {
            row.setRowDescription3(line.getBookDate().get().toString());
        }

        // Amount without VAT, not rounded here.
        row.setRowAmount(line.getAmountExcludingVAT());

        BigDecimal quantity = BigDecimal.ONE;
        // Absent quantity or 0 falls back to 1; for example an absent quantity writes a quantity
        // of 1 and 4 stays 4.
        if (line.getQuantity().isPresent() && line.getQuantity().get() != 0) {
            quantity = BigDecimal.valueOf(line.getQuantity().get());
        }

        row.setRowQuantity( Prices.round(quantity));
        // The unit or monthly price must be present; Guava's Optional.get throws
        // IllegalStateException on an absent value.
        row.setRowUnitPrice(line.getUnitOrMonthlyPriceExVAT().get());

        // Only the first VAT entry of the line is used; a line without VATs gets neither VAT
        // amount nor VAT code.
        if (line.getVATs().isPresent() && !line.getVATs().get().isEmpty()) {
            String errorMsg = "";
            try {
                if (replaceVatCodeWithVatAmount) {

                    errorMsg = " VAT Amount failed ";

                    final BigDecimal vatAmount = line.getVATs().get().get(0).getVatAmount();
                    row.setRowVATAmount(vatAmount);
                } else {

                    // The message is set before the lookup so the log names the branch that
                    // failed.
                    errorMsg = " VAT Codes failed ";

                    // Rates are fractions, so movePointRight(2) turns them into percent for the
                    // lookup: 0.25 becomes 25.
                    final int code = vatCodes.getCode(line.getVATs().get().get(0).getVatRate().get().movePointRight(2)); // * 100
                    row.setRowVATCode(code);
                }

            } catch (final IllegalArgumentException e) {
                // An IllegalArgumentException is only logged, leaving the row without VAT details;
                // other exceptions propagate.
                log.error(errorMsg, e);
            }
        }
    }

    /**
     * Header page with the description in Text1 and "header" in Text12; advances the row counter.
     */
    private final void addExtraPage(final Invoice invoice, final Header header) {
        if (excludeExtraPages) {
            return;
        }

        final ExtraPage extraPage = invoice.addNewExtraPage();
        extraPage.setRowNo(header.getRowCounter());
        extraPage.setText1(header.getDescription());
        extraPage.setText12("header");
        increaseRow();
    }

    /**
     * Subtotal page: localized label with a colon in Text6, amount without VAT in TextAmount3 and
     * with VAT in TextAmount4.
     */
    private void addExtraPage(final Invoice invoice, final Subtotal subtotal) {
        if (excludeExtraPages) {
            return;
        }

        final ExtraPage extraPage = invoice.addNewExtraPage();
        extraPage.setRowNo(subtotal.getRowCounter());
        extraPage.setText6(bundle.getText("_eClub_SUBTOTAL") + ":");
        extraPage.setTextAmount3(subtotal.getSubtotalExclVat().toPlainString());
        extraPage.setTextAmount4(subtotal.getSubtotalInclVat().toPlainString());
        extraPage.setText12("sub-total");
        increaseRow();
    }

    /**
     * Each Data captures rowCounter when created, and the builder raises it after each page, so
     * the lines get consecutive numbers.
     */
    private void addExtraPages(final Invoice invoice, final List<SummaryLineDO> summaryLines) {
        if (excludeExtraPages) {
            return;
        }

        final SummaryLineExtraPageBuilder builder = new SummaryLineExtraPageBuilder();
        for (final SummaryLineDO lineDO : summaryLines) {
            builder.build(invoice, new Data<SummaryLineDO>(rowCounter, lineDO));
        }
    }

    /**
     * Adds plain invoice rows for the summary categories. Each of the first five categories needs
     * a non-zero amount and at least one detail line; Other needs only a non-zero amount.
     */
    private void addInvoiceSummaryDetails(final Invoice invoiceElement, final InvoiceDO invoice, final PersonDO person) {

        final InvoiceHeader invoiceHeader = invoiceElement.getInvoiceHeader();
        if (includeGroupRowDescription) {
            // Summary label row, written only together with the group description rows.
            final InvoiceRow summaryRow = invoiceHeader.addNewInvoiceRow();
            summaryRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.SUMMARY"));
        }

        final BigDecimal overdueAmountFromPreviousInvoices = invoice.getOverdueAmountFromPreviousInvoices();
        final BigDecimal creditFromPreviousInvoices = invoice.getCreditFromPreviousInvoices();
        final BigDecimal paidOnAccount = invoice.getPaidOnAccount();
        final BigDecimal withdrawnFromAccount = invoice.getWithdrawnFromAccount();
        final BigDecimal installmentPlans = invoice.getInstallmentPlans();
        final BigDecimal other = invoice.getOther();

        if (installmentPlans.signum() != 0 && !invoice.getInstallmentPlansSummaryLines().isEmpty()) {
            final InvoiceRow amountInstallmentPlanRow = invoiceHeader.addNewInvoiceRow();
            amountInstallmentPlanRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.INSTALLMENT_PLANS"));
            // Amounts are rounded through Prices.round.
            amountInstallmentPlanRow.setRowAmount( Prices.round(installmentPlans));
            setVATDetails(amountInstallmentPlanRow, invoice);
        }

        if (paidOnAccount.signum() != 0 && !invoice.getPaidOnAccountSummaryLines().isEmpty()) {
            final InvoiceRow amountPaidRow = invoiceHeader.addNewInvoiceRow();
            amountPaidRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.PAID"));
            amountPaidRow.setRowAmount( Prices.round( paidOnAccount));
            setVATDetails(amountPaidRow, invoice);
        }

        if (withdrawnFromAccount.signum() != 0 && !invoice.getWithdrawnFromAccountSummaryLines().isEmpty()) {
            final InvoiceRow amountWithdrawnRow = invoiceHeader.addNewInvoiceRow();
            amountWithdrawnRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.WITHDRAWN"));
            amountWithdrawnRow.setRowAmount( Prices.round( withdrawnFromAccount));
            setVATDetails(amountWithdrawnRow, invoice);
        }

        if (overdueAmountFromPreviousInvoices.signum() != 0 && !invoice.getOverdueAmountFromPreviousInvoicesSummaryLines().isEmpty()) {
            final InvoiceRow amountOverdueRow = invoiceHeader.addNewInvoiceRow();
            amountOverdueRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.OVERDUE"));
            amountOverdueRow.setRowAmount( Prices.round( overdueAmountFromPreviousInvoices));
            setVATDetails(amountOverdueRow, invoice);
        }

        if (creditFromPreviousInvoices.signum() != 0 && !invoice.getCreditFromPreviousInvoicesSummaryLines().isEmpty()) {
            final InvoiceRow amountCreditRow = invoiceHeader.addNewInvoiceRow();
            amountCreditRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.CREDIT"));
            amountCreditRow.setRowAmount( Prices.round( creditFromPreviousInvoices));
            setVATDetails(amountCreditRow, invoice);
        }

        if (other.signum() != 0) {
            final InvoiceRow amountOtherRow = invoiceHeader.addNewInvoiceRow();
            amountOtherRow.setRowDescription(bundle.getText("IntrumInvoiceOutgoingFileHandler.OTHER"));
            amountOtherRow.setRowAmount( Prices.round( other));
            setVATDetails(amountOtherRow, invoice);
        }

    }

    /**
     * In amount mode every summary row carries the VAT amount of the whole invoice; in code mode
     * it carries the code for a rate of 0.
     */
    private void setVATDetails(final InvoiceRow row, final InvoiceDO invoice) {
        if (replaceVatCodeWithVatAmount) {
            row.setRowVATAmount(Prices.round(invoice.getAmountVAT()));
        } else {
            row.setRowVATCode(vatCodes.getCode(BigDecimal.ZERO));
        }
    }

    private void insertCustomerInfo(final PersonDO person, final boolean useElectronicInvoice) {

        // Center and bundle are taken from the person's home center on every call; the file name
        // date and all later texts follow the latest person.
        centerId = person.getHomeCenter().getCenterId();
        bundle = CommonBundleHandleFactory.getGeneral(new CenterKey(centerId).getScopeKey().getScope());

        currentPersonHandled = person;

        // A customer is written once per person for the whole file, into the ledger current when
        // that person is first seen.
        if (!mapPersonCustomer.containsKey(person)) {
            final Customer newCustomer = currentLedger.getCustomerSet().addNewCustomer();

            mapPersonCustomer.put(person, newCustomer);

            newCustomer.setNo(person.getPersonId());
            // A null or empty full name is written as an empty string.
            newCustomer.setName(StringUtils.defaultIfEmpty(person.getName().getFull(), ""));
            newCustomer.setAddress1(person.getAddressLine1());
            newCustomer.setAddress2(person.getAddressLine2());
            newCustomer.setAddress3(person.getAddressLine3());
            newCustomer.setAddress5(person.getAddress().getCoName());
            newCustomer.setZipCode(person.getPostalCode());
            newCustomer.setCity(person.getCity());

            if (StringUtils.isNotBlank(person.getCountry())) {
                // Country and language codes are upper-cased and left out when blank.
                newCustomer.setCountryCode(person.getCountry().toUpperCase());
            }
            if (StringUtils.isNotBlank(person.getLanguageCode())) {
                newCustomer.setLanguageCode(person.getLanguageCode().toUpperCase());
            }
            newCustomer.setEmailAddress(person.getInvoiceEmail());
            // Flags are written as "Y" or "N".
            newCustomer.setEmailInvoice(person.getPrefersToReceiveInvoiceByEmail() ? "Y" : "N");
            newCustomer.setEdiInvoice(useElectronicInvoice ? "Y" : "N");

            if (person.getMobilePhoneNumber() != null) {
                newCustomer.setMobilePhoneNo(person.getMobilePhoneNumber().getFormatted());
            }

            // Customers are classified as private "C" by default
            String typeCode = "C";
            // Companies and one-man corporates without SSN are classified as business "B"
            if ((person.isOneManCorporate() && person.getSsn() == null) || person.isCompany()) {
                typeCode = "B";
            }
            newCustomer.setTypeCode(typeCode);

            // A company that is also a one-man corporate is still handled as a private person
            // here.
            final boolean isPrivatePerson = !person.isCompany() || (person.isCompany() && person.isOneManCorporate());

            // Identity number goes into the VAT number field, or an empty string when it is null.
            newCustomer.setVATNo(StringUtils.defaultString(person.getIdentitySimple(), ""));

            // If there's no SSN, fall back to the birth date in format ddMMyy
            if (isPrivatePerson) {
                // Only when the identity is blank, the switch is on and a birth date exists; the
                // date is formatted as ddMMyy for the person's center.
                if (StringUtils.isBlank(newCustomer.getVATNo()) && includeBirthdateAsSsnWhenNoSsnFound) {
                    if (person.getBirthDate() != null) {
                        newCustomer.setVATNo(person.getBirthDate().format("ddMMyy", centerId).toString());
                    }
                }

                if (includePhoneNumbers) {
                    // Private persons are their own reference; the phone is the mobile number,
                    // else the home number, else an empty string.
                    newCustomer.setReferenceName(StringUtils.defaultIfEmpty(person.getName().getFull(), ""));
                    newCustomer.setPhoneNo("");

                    if (person.getMobilePhoneNumber() != null) {
                        final String mobilePhoneNo = person.getMobilePhoneNumber().getFormatted();
                        newCustomer.setPhoneNo(mobilePhoneNo);
                    } else if(person.getHomePhoneNumber() != null) {
                        final String homePhoneNumber = person.getHomePhoneNumber().getFormatted();
                        newCustomer.setPhoneNo(homePhoneNumber);
                    }
                }
            } else {
                // Businesses get only the mobile number, or an empty string when there is none.
                if (includePhoneNumbers) {
                    if (person.getMobilePhoneNumber() != null) {
                        final String mobilePhoneNumber = person.getMobilePhoneNumber().getFormatted();
                        newCustomer.setPhoneNo(StringUtils.defaultString(mobilePhoneNumber, ""));
                    } else {
                        newCustomer.setPhoneNo("");
                    }
                }

                final Optional<PersonDO> contactPerson = person.getContactPerson();
                // The contact person's name becomes the reference only when the switch is on and a
                // contact person exists.
                if (includeCorporateContactPerson && contactPerson.isPresent()) {
                    final String contactPersonFullName = contactPerson.get().getName().getFull();
                    newCustomer.setReferenceName(StringUtils.defaultString(contactPersonFullName, ""));

                    if (includePhoneNumbers) {
                        // fallback to the company phone number and if that is missing, use the contact person's number
                        if (StringUtils.isBlank(newCustomer.getPhoneNo()) && contactPerson.get().getWorkPhoneNumber() != null) {

                            final String workPhoneNumber = contactPerson.get().getWorkPhoneNumber().getFormatted();
                            newCustomer.setPhoneNo(StringUtils.defaultString(workPhoneNumber, ""));
                        }
                    }
                }
            }
        }
    }

    /**
     * Reversals add nothing to the file.
     */
    @Override
    public void addPaymentRequestReversal(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException,
    PaymentRequestNotAddedException {

    }

    @Override
    public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {

    }

    /**
     * Null until endFile has run.
     */
    @Override
    public byte[] getBytes() {// Serialized in endFile()
        return serializeXmlDocument;
    }

    @Override
    public String getFileReference() {
        // The serial number as decimal text, for example 42 gives "42".
        return String.valueOf(serialId);
    }

    @Override
    public OutgoingFileName getFileName() {
        // Today's date in the time zone of the current center, or the default time zone when no
        // request has set a center.
        SimpleDate today = null;

        if (centerId > 0) {
            today = SimpleDate.getToday(centerId);
        } else {
            today = SimpleDate.getToday(TimeZone.getDefault());
        }

        // Name pattern: "xinvoices.", the date, a dot and the serial number.
        final StringBuffer filename = new StringBuffer("xinvoices.").append(today).append(".").append(serialId);
        return new OutgoingFileName(filename.toString());
    }

    /**
     * Labels written to InvoiceReferenceText10 for each generation plugin type.
     */
    private final static Map<GenerationPluginType, String> mapPluginInvoiceType = Maps.newHashMap();

    static {
        mapPluginInvoiceType.put(GenerationPluginType.SIMPLE_MEMBER, "invoice-type-1");
        mapPluginInvoiceType.put(GenerationPluginType.MEMBER_AGGREGATION, "invoice-type-2");
        mapPluginInvoiceType.put(GenerationPluginType.PRODUCT_AGGREGATION, "invoice-type-3");
        mapPluginInvoiceType.put(GenerationPluginType.LEGACY, "invoice-type-4");
        mapPluginInvoiceType.put(GenerationPluginType.NO_AGGREGATION, "invoice-type-5");
    }

    private String getInvoiceType(final InvoiceDO invoice) {
        final String name = mapPluginInvoiceType.get(invoice.getGenerationPluginType());
        // Plugin types without a label give an empty string instead of null.
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * Writes one data page per summary line: the book date in Text3 and the same amount in both
     * TextAmount3 and TextAmount4.
     */
    final class SummaryLineExtraPageBuilder implements ExtraPageBuilder<SummaryLineDO> {

        @Override
        public void build(final Invoice invoice, final Data<SummaryLineDO> data) {

            if (excludeExtraPages) {
                return;
            }

            final SummaryLineDO line = data.getLine();

            final ExtraPage extraPage = invoice.addNewExtraPage();
            extraPage.setRowNo(data.getRowCounter());
            extraPage.setText3(line.getBookDate().toString());
            extraPage.setTextAmount3(line.getAmount().toPlainString());
            extraPage.setTextAmount4(line.getAmount().toPlainString());
            extraPage.setText12("data");

            // Each page advances the shared row counter of the outer handler.
            increaseRow();
        }

    }

    /**
     * Writes one data page per consolidated line, with description, purchaser, period, unit price,
     * quantity, unit, rebate and VAT rate.
     */
    final class ConsolidatedLineExtraPageBuilder implements ExtraPageBuilder<ConsolidatedInvoiceLineDO> {

        @Override
        public void build(final Invoice invoice, final Data<ConsolidatedInvoiceLineDO> data) {

            if (excludeExtraPages) {
                return;
            }

            final ConsolidatedInvoiceLineDO line = data.getLine();

            final ExtraPage extraPage = invoice.addNewExtraPage();
            extraPage.setRowNo(data.getRowCounter());
            // Description cut to 60 characters, as on the invoice row.
            extraPage.setText1(StringUtils.left(line.getDescription(), 60));

            if (line.getOriginalPurchaser().isPresent()) {
                extraPage.setText2(line.getOriginalPurchaser().get().getSimplePerson().getPresentableStringRepresentation());
            }

            // A subscription period wins over an initial month; the month is looked up as a text
            // key in the bundle.
            if (line.getSubscriptionPeriod().isPresent()) {
                extraPage.setText3(line.getSubscriptionPeriod().get().getFromDate() + " - " + line.getSubscriptionPeriod().get().getToDate());
            } else if (line.getInitialMonth().isPresent()) {
                extraPage.setText3(bundle.getText(line.getInitialMonth().get()));
            }

            BigDecimal amount = line.getAmountIncludingVAT();
            // Companies see unit prices without VAT, everyone else with VAT.
            if (currentPersonHandled.isCompany()) {
                amount = line.getAmountExcludingVAT();
            }

            BigDecimal quantity = BigDecimal.ONE;
            if (line.getQuantity().isPresent() && line.getQuantity().get() != 0) {
                quantity = BigDecimal.valueOf(line.getQuantity().get());
            }
            // Unit price is the line amount divided by the quantity through Prices.divide: amount
            // 30 and quantity 3 give 10.
            extraPage.setTextAmount1(  Prices.divide(amount, quantity).toPlainString());
            extraPage.setTextAmount2(  Prices.round( quantity ).toPlainString());

            if (line.getSubscriptionProductPeriod().isPresent()) {
                extraPage.setText4(bundle.getText(line.getSubscriptionProductPeriod().get().getUnit()));
            }

            if (line.getEffectiveRebateInPercentage().isPresent()) {
                // Rebate percentage followed by a percent sign.
                extraPage.setText5(line.getEffectiveRebateInPercentage().get().toPlainString() + "%");

            }

            if (line.getVATs().isPresent() && !line.getVATs().get().isEmpty()) {
                // Uses the first VAT entry only; the fraction is multiplied by 100, so 0.25 is
                // written as "25.00%".
                extraPage.setText6(line.getVATs().get().get(0).getVatRate().get().multiply(BigDecimal.valueOf(100)) + "%");
            }

            // Total with VAT is written regardless of whether the customer is a company.
            extraPage.setTextAmount4(line.getAmountIncludingVAT().toPlainString());
            extraPage.setText12("data");

            increaseRow();
        }

    }

    /**
     * Builds one extra page from a line wrapped with its row number.
     */
    interface ExtraPageBuilder<L> {
        public void build(final Invoice invoice, final Data<L> data);
    }

    /**
     * Row number and description captured when the object is created, so later changes to
     * rowCounter do not affect it.
     */
    abstract class InputInfo {

        private final int rowCounter;
        private final String description;

        InputInfo(final int rowCounter, final String description) {
            this.rowCounter = rowCounter;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getRowCounter() {
            return rowCounter;
        }

    }

    final class Header extends InputInfo {

        /**
         * Header from a group uses the group's description.
         */
        private Header(final int rowCounter, final ConsolidatedInvoiceLineGroupDO group) {
            super(rowCounter, group.getDescription());
        }

        private Header(final int rowCounter, final String rawDescription) {
            super(rowCounter, rawDescription);
        }
    }

    final class Subtotal extends InputInfo {
        private final BigDecimal subtotalInclVat;
        private final BigDecimal subtotalExclVat;

        /**
         * Captures the group totals without and with VAT for the subtotal page.
         */
        private Subtotal(final int rowCounter, final ConsolidatedInvoiceLineGroupDO group) {
            super(rowCounter, group.getDescription());
            subtotalExclVat =  group.getAmountExcludingVAT() ;
            subtotalInclVat = group.getAmountIncludingVAT() ;
        }

        public BigDecimal getSubtotalInclVat() {
            return subtotalInclVat;
        }

        public BigDecimal getSubtotalExclVat() {
            return subtotalExclVat;
        }

    }

    final class Data<L> extends InputInfo {
        private final L line;

        private Data(final int rowCounter, final L line) {
            // Data pages take their text from the line, so no description is stored.
            super(rowCounter, null);
            this.line = line;
        }

        public L getLine() {
            return line;
        }

    }

    @Override
    public void startRefundSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {
    	// Refund sections add nothing, like payment sections.
    	this.startPaymentSection(creditor, requestDate);
    }

    @Override
    public void endRefundSection() throws IllegalFormatException {
    	this.endPaymentSection();
    }

    @Override
    public void addRefund(final PaymentAgreementDO agreement, final RefundDO refund, final PersonDO person) throws IllegalFormatException, RefundNotAddedException {
    	try {
	    	// The refund is written as a request; addPaymentRequest sees a RefundDO and marks it
	    	// as a credit note when electronic invoicing is used.
	    	this.addPaymentRequest(agreement, refund, person);
    	} catch (final PaymentRequestNotAddedException e) {
    		// Wraps the failure so callers of the refund interface get RefundNotAddedException.
    		throw new RefundNotAddedException("Failed to add refund", e);
    	}
	}

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
    	// Returns absent, so no maximum record count is given for this file.
    	return Optional.absent();
    }
}
