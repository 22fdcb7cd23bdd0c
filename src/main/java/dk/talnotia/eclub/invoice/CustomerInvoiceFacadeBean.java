/*
 * Exposes customer-invoice operations to callers holding the STAFF or SYSTEM role and hands most
 * of the work to CustomerInvoiceService. Document generation and the email path resolve the
 * calling employee from the bean's caller key and pass it to the service. Reprint notifications
 * and invoice emails are raised as events: reprints go through the static EventUtil, and emails go
 * through the injected EventTriggerService. Sending by email first obtains a document, either
 * stored or freshly generated, then gathers the invoice, its payer and its center before firing
 * the event.
 */
package dk.talnotia.eclub.invoice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.ReprintEventData;
import com.dorviren.clublead.server.events.SendImprovedSalesReceiptOverEmailEventDataProvider;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.ar.FiscalDocumentType;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class CustomerInvoiceFacadeBean extends FacadeBeanBase implements CustomerInvoiceFacade {
    @SuppressWarnings("null")
    private static final @NonNull Logger log = LoggerFactory.getLogger(CustomerInvoiceFacadeBean.class);

    // The container injects these collaborators; the bean is stateless, so none of these fields
    // holds per-call state.
    @EJB
    private CustomerInvoiceService customerInvoiceService;
    @EJB
    private EventTriggerService eventTriggerService ;
    @EJB
    private PersonService personService;
    @EJB
    private ARTransactionDAO aRTransactionDAO;

    @FlushControl
    @Override
    @RolesAllowed({"STAFF", "SYSTEM"})
    public InvoiceDocument generateInvoiceDocumentFromInvoiceKey(InvoiceKey invoiceKey) {
        Preconditions.checkNotNull(invoiceKey);
        // The caller's key is converted to an EmployeeKey so the service knows on whose behalf the
        // document is generated.
        EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getCallerEmployeeKey());
        return customerInvoiceService.generateCustomerInvoiceDocumentFromInvoiceKey(invoiceKey, employeeKey);
    }

    @FlushControl
    @Override
    @RolesAllowed({"STAFF", "SYSTEM"})
    public InvoiceDocument generateInvoiceDocumentFromInvoiceDTO(InvoiceDTO invoiceDTO) {
        EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getCallerEmployeeKey());
        return customerInvoiceService.generateCustomerInvoiceDocumentFromInvoiceDTO(invoiceDTO, employeeKey);
    }



    @FlushControl
    @Override
    @Nullable
    @RolesAllowed({"STAFF", "SYSTEM"})
    public InvoiceDocument getExistingInvoiceDocument(final InvoiceKey invoiceKey) {
        // A null key fails here with NullPointerException before it reaches the service. The
        // result may be null, as the annotation declares, because this method only looks up a
        // document and never asks for one to be generated.
        Preconditions.checkNotNull(invoiceKey);
        return customerInvoiceService.getExistingInvoiceDocument(invoiceKey);
    }



    @Override
    public Collection<CustomerInvoiceDTO> getCustomerInvoice(int currentScopeId, SimpleDateInterval interval, Optional<String> invoiceIdentification, Optional<PersonKey> personKey) {
        // The service takes the interval as its last argument, after the invoice identification
        // and person filters; an absent Optional leaves that filter unset.
        return customerInvoiceService.getInvoice(currentScopeId,invoiceIdentification,personKey,interval);
    }



    @Override
    public void notifyPrintingInvoice  (FederatedIntegerKey reference, String reprintInfo){
        // The event scope comes from the center that owns the referenced key, so the reprint is
        // raised in that center's scope.
        Scope scope = reference.getCenterKey().getScopeKey().getScope();

        // The event data is passed as a supplier, so the ReprintEventData is not built here; when
        // it is created, it is tagged as an INVOICE fiscal document and carries the caller's
        // reprint text.
        EventUtil.trigger(
                EventType.REPRINT_INVOICE,scope,reference,
                () -> new ReprintEventData(reference, FiscalDocumentType.INVOICE, reprintInfo));
    }

    @Override
    public void sendInvoiceByEmail(@NonNull InvoiceKey invoiceKey) {

        // Either reuses a stored document or has the service generate one for the calling
        // employee.
        MIMEDocument mimeDoc = getInvoiceMIMEDocument(invoiceKey);

        // When there is no document or no MIME content, nothing is sent and no event is raised;
        // the call returns quietly.
        if (mimeDoc == null) {
            return;
        }

        // The invoice's payer, not the caller, is looked up as a full PersonDTO for the event
        // data.
        Invoice invoice = aRTransactionDAO.getInvoice(invoiceKey.toFederatedIntegerKey());
        PersonKey payerKey = invoice.getPayerKey();
        PersonDTO payerDTO = personService.getPerson(payerKey);
        CenterKey centerKey = CenterKey.of(invoiceKey.getCenter());
        // Center details come from the global scope provider and are keyed by the invoice's own
        // center.
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);

        EventDataProvider eds = new SendImprovedSalesReceiptOverEmailEventDataProvider(centerKey, centerInfo, payerDTO, invoice, mimeDoc);
        // The event is keyed by the invoice's federated key and raised for the invoice's center.
        eventTriggerService.trigger(EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL, centerInfo, invoiceKey.toFederatedIntegerKey(), eds);
    }

    // Returns null in two cases: the service yields no InvoiceDocument, or the document it yields
    // carries no MIME document.
    private MIMEDocument getInvoiceMIMEDocument(InvoiceKey invoiceKey) {
        MIMEDocument mimeDoc = null;
        EmployeeKey employeeKey = EmployeeKey.fromFederatedIntegerKey(getCallerEmployeeKey());
        InvoiceDocument invoiceDocument = customerInvoiceService.getExistingOrGenerateInvoice(invoiceKey, employeeKey);

        if (invoiceDocument != null) {
            mimeDoc = invoiceDocument.getMIMEDocument();
        }

        return mimeDoc;
    }
}
