/*
 * Lets an existing receipt be signed on a signature device, or prints it when signing is not
 * possible. `run` handles the center receipt first. It opens a `SignExistingDocumentController` on
 * a document built by `toSignableDocument` when signing is possible, and otherwise prints the
 * receipt. It then prints the customer receipt, if there is one, and records that print in the
 * cash-register log. Both fields are set once in the constructor and only read afterwards.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.gl.cr.CashRegisterLog;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DataClientReceipt;
import dk.talnotia.eclub.util.general.DefaultPrintManager;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collections;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignExistingReceiptAction extends ClubLeadAction implements SignAction {

    //<editor-fold defaultstate="collapsed" desc="Fields">
    private static final Logger log = LoggerFactory.getLogger(SignExistingReceiptAction.class);

    /**
     * Shell that owns the signing dialog opened by `run`.
     */
    private final Shell parentShell;
    /**
     * Receipt to sign or print; `run` reads its name, receipt texts, template data and journal
     * key.
     */
    private final SignableReceiptDTO dto;

    //</editor-fold>

    public SignExistingReceiptAction(Shell parentShell, SignableReceiptDTO dto) {
        // The action is created with an empty label string.
        super("");
        this.parentShell = parentShell;
        this.dto = dto;
    }

    @Override
    public void run() {
        // Nothing is done for the center receipt when it is absent; the customer receipt is still
        // handled below.
        if (dto.getCenterReceipt() != null) {
            // Signing needs all three: a journal entry key, a default signature device, and an
            // available SIGNED_RECEIPT printout template for the receipt's template center. If any
            // one is missing, the receipt is printed unsigned instead.
            if (dto.getJournalEntryKey() != null
                    && HardwareUtil.getDefaultSignatureDevice() != null
                    && TemplateClientUtil.isAvailable(dto.getTemplateCenterKey()
                            .toInt(), TemplateType.SIGNED_RECEIPT, TemplateLayout.PRINTOUT)) {
                // The receipt is converted so the generic document-signing controller can show it.
                SignableDocumentDTO signableDocument = toSignableDocument(dto);
                SignExistingDocumentController controller =
                        new SignExistingDocumentController(parentShell, signableDocument);
                controller.open();
            } else {
                // Fallback path: the center receipt goes to the printer once, wrapped with its
                // template center, type and data; the force-print flag is derived from the
                // template type.
                boolean forcePrint = ReceiptUtil.isForcePrint(dto.getTemplateType());
                ReceiptUtil.print(new DataClientReceipt(new Receipt(dto.getName(),
                        dto.getCenterReceipt(), null, true, Collections.emptyList()), dto
                                .getTemplateCenterKey().toInt(), dto.getTemplateType(), dto
                                        .getTemplateData(), new DefaultPrintManager<>()), 1, null, forcePrint);
            }
        }
        // The customer receipt is printed whether or not the center receipt was sent for signing.
        if (dto.getCustomerReceipt() != null) {
            // The print call matches the center-receipt fallback, with the customer text in place
            // of the center text.
            boolean forcePrint = ReceiptUtil.isForcePrint(dto.getTemplateType());
            ReceiptUtil.print(new DataClientReceipt(new Receipt(dto.getName(),
                    dto.getCustomerReceipt(), null, true, Collections.emptyList()), dto
                            .getTemplateCenterKey().toInt(), dto.getTemplateType(), dto
                                    .getTemplateData(), new DefaultPrintManager<>()), 1, null, forcePrint);
            // The print is logged only when a shop configuration with a cash register id exists;
            // otherwise it goes unlogged.
            if (DataCache.getShopConfiguration() != null && DataCache.getShopConfiguration()
                    .getCashRegisterId() != null) {
                // The journal entry id is passed as null when the receipt has no journal entry
                // key.
                CashRegisterLog.logPrintCreditCardPaymentReceipt(DataCache.getShopConfiguration()
                        .getCashRegisterId(), dto.getJournalEntryKey() == null ? null : dto
                                .getJournalEntryKey().getKey().getId(), dto.getCustomerReceipt());
            }
        }
    }

    /**
     * @param signableReceipt
     * @return the {@code SignableDocumentDTO} corresponding to the specified {@code signableReceipt}
     */
    private SignableDocumentDTO toSignableDocument(SignableReceiptDTO signableReceipt) {
        // The name and person key are copied unchanged into the resulting document.
        String receiptName = signableReceipt.getName();
        PersonKey personKey = signableReceipt.getPersonKey();
        // Stays null when there is no center receipt, so the document then carries only the
        // customer part.
        FormattedDocument centerDocument = null;
        String centerReceipt = signableReceipt.getCenterReceipt();
        if (centerReceipt != null) {
            // The currently logged-in person is recorded as the creator of the signed receipt.
            ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
            PersonDTO person = securityHandler.getPerson();
            FederatedIntegerKey creatorKey = person.getFederatedIntegerKey();
            PersonName creatorName = person.getPersonName();
            // The creation time comes from the server clock rather than the local one.
            long creationTime = ServerTimeSource.getMillis();
            // Layout tags are stripped so that only the plain receipt text goes into the
            // SIGNED_RECEIPT template.
            String receiptText = ReceiptPrinterUtil.getInstance().removeLayoutTags(centerReceipt);
            SignedReceiptTemplateData data = new SignedReceiptTemplateData(PersonKey
                    .orNull(personKey), creatorKey, creatorName, creationTime, receiptName, receiptText);
            // The receipt's template center key is resolved to a center, and that center's id
            // selects the template.
            CenterInfo center =
                    ScopeProvider.getGlobal().getCenter(signableReceipt.getTemplateCenterKey());
            centerDocument = TemplateClientUtil
                    .getNormal(center.getId(), TemplateType.SIGNED_RECEIPT, data);
            // Only the signatures allowed by the receipt's signature configuration are kept on the
            // rendered document.
            centerDocument = centerDocument
                    .withFilteredSignatures(signableReceipt.getSignatureConfiguration());
        }
        MIMEDocument customerDocument = null;
        String customerReceipt = signableReceipt.getCustomerReceipt();
        if (customerReceipt != null) {
            // The customer receipt is wrapped as a plain-text MIME document, unchanged.
            customerDocument = MIMEDocument.getFromString(MIMEType.PLAINTEXT, customerReceipt);
        }
        JournalEntryKey journalEntryKey = signableReceipt.getJournalEntryKey();
        // As in `run`, a missing journal entry key gives a null id.
        return new SignableDocumentDTO(journalEntryKey == null ? null : journalEntryKey.getKey()
                .getId(), personKey, receiptName, centerDocument, customerDocument);
    }

}
