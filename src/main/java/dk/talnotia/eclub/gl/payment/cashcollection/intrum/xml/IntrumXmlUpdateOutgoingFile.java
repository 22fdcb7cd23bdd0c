/*
 * Builds one update-case XML document in memory; each collection request adds an invoice with a
 * negative payment, and the count of requests and the sum of their amounts are kept alongside. The
 * constructor creates the single identification, ledger and invoice set that every invoice is
 * appended to. init and end do nothing, and getBytes serializes whatever has been added so far.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.intrum.xml;

import com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutFile;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.xmlbeans.XmlCursor;

public class IntrumXmlUpdateOutgoingFile implements CashCollectionOutFile {
    private final UpdateSLSCaseDocument document = UpdateSLSCaseDocument.Factory.newInstance();
    /**
     * Invoice container of the only ledger, where every request's invoice is appended.
     */
    private final UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet invoiceSet;
    private int numberOfRequest = 0;
    /**
     * Sum of the requested amounts as given, so it stays positive while the amounts written to the
     * file are negated.
     */
    private BigDecimal totalDebt = BigDecimal.valueOf(0);
    private final String productionUnit;

    public IntrumXmlUpdateOutgoingFile(String hubNo, int clientNo, String productionUnit, int ledgerNo) {
	// A null production unit fails here with NullPointerException, since it is written into every
	// payment account.
	this.productionUnit = Preconditions.checkNotNull(productionUnit);
	UpdateSLSCaseDocument.UpdateSLSCase updateCases = document.addNewUpdateSLSCase();
	UpdateSLSCaseDocument.UpdateSLSCase.Identification identification = updateCases.addNewIdentification();

	identification.setHubNo(hubNo);
	identification.setClientNo(clientNo);

	UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet ledgerSet = updateCases.addNewLedgerSet();

	UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger ledger = ledgerSet.addNewLedger();
	ledger.setProductionUnit(productionUnit);
	ledger.setLedgerNo(ledgerNo);

	invoiceSet = ledger.addNewInvoiceSet();
    }

    @Override
    public void init() {
    }

    @Override
    public void end() {
    }

    @Override
    public boolean addCashCollectionRequest(PluginCashCollectionRequest request) {
	createInvoice(request);
	numberOfRequest++;
	totalDebt = totalDebt.add(request.getRequestedAmount());
	// Every request is accepted, and none is ever rejected.
	return true;
    }

    private void createInvoice(PluginCashCollectionRequest request) {
	FederatedIntegerKey personKey = request.getPersonId();

	UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice = invoiceSet.addNewInvoice();
	invoice.setInvoiceNo(request.getRef());

	UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader = invoice.addNewInvoiceHeader();
	// The customer number is the person key in login-name form, which the report plugin parses
	// back with the same login name type.
	invoiceHeader.setInvoiceCustomerNo(personKey.toLoginName(LoginNameType.PERSON));

	UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment = invoice.addNewPayment();
	// Plain string concatenation: a production unit of 12 gives account 1251.
	payment.setPaymentAccount(productionUnit + "51");
	// A requested 150.5 is written as -150.50. HALF_EVEN matters only beyond two decimals; e.g.
	// 10.125 becomes -10.12.
	payment.setPaymentAmount(request.getRequestedAmount().negate().setScale(2, RoundingMode.HALF_EVEN)); // Always do negative update
	payment.setPaymentDate(IntrumXmlPlugin.toCalendarDate(request.getRequestDate()));
    }

    @Override
    public byte[] getBytes() {
	try {
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    XmlCursor cursor = document.newCursor();
	    // The constructor always adds the root element, so this branch runs and puts the schema
	    // location attribute and the xsi namespace declaration on the root before saving.
	    if (cursor.toFirstChild()) {
		cursor.setAttributeText(new QName("http://www.w3.org/2001/XMLSchema-instance", "noNamespaceSchemaLocation"), "http://www.intrum.se/xml/UpdateSLSCaseSchema.xsd");
		cursor.toFirstContentToken();
		cursor.insertNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
	    }
	    // Each call serializes the current state, so calling it before all requests are added
	    // gives a partial file.
	    document.save(baos);

	    return baos.toByteArray();
	} catch (IOException e) {
	    throw new EJBException(e);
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
