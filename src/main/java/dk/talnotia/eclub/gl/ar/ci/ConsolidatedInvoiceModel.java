/*
 * Holds the observable state shared by the consolidated invoice controller and its dialog: the
 * specification and export being shown, the content plugin and its descriptor, the fetched invoice
 * content, the selected tree row, table toggles, and values derived from the specification. The
 * controller writes these fields and listens to some of them, so setting a field can trigger
 * re-fetching or recomputation.
 */
package dk.talnotia.eclub.gl.ar.ci;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;

import dk.talnotia.eclub.gl.ar.ci.wrapper.ConsolidatedInvoiceDetailsTreeWrapper;
import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

final class ConsolidatedInvoiceModel extends BaseModel {

    final Field<SimplePaymentRequestSpecificationDTO> paymentRequestSpecification = new Field<>(SimplePaymentRequestSpecificationDTO.class);
    final Field<IPaymentRequestExport> paymentRequestExport = new Field<>(IPaymentRequestExport.class);
    final Field<ClubLeadPluginDescriptor<InvoiceContentProviderPlugin>> pluginDescriptor = new Field(ClubLeadPluginDescriptor.class);
    final Field<InvoiceContentProviderPlugin> plugin = new Field<>(InvoiceContentProviderPlugin.class);
    final Field<InvoiceDO> invoiceDO = new Field<>(InvoiceDO.class);
    /**
     * Read by openInvoiceDialog, which opens sale details only when the selected row carries an
     * invoice key.
     */
    final Field<ConsolidatedInvoiceDetailsTreeWrapper> selected = new Field<>(ConsolidatedInvoiceDetailsTreeWrapper.class);
    /**
     * Starts false; each change makes the controller rebuild invoiceDO, and the current value is
     * passed to the details export.
     */
    final BooleanField tableShowSpecialLines = new BooleanField(false);
    final BooleanField tableTreeExpandedPosition = new BooleanField(false);
    /**
     * May be null when fetching the agreement failed on the server.
     */
    final Field<PaymentAgreementDTO> paymentAgreement = new Field<>(PaymentAgreementDTO.class);
    /**
     * This flag, invoiceNumber and issuedDate are derived from paymentRequestSpecification and are
     * recomputed whenever it is replaced.
     */
    final BooleanField isConsolidated = new BooleanField();
    final StringField invoiceNumber = new StringField();
    final DateField issuedDate = new DateField();
    final Field<PersonBasedDTO> person = new Field<>(PersonBasedDTO.class);

}
