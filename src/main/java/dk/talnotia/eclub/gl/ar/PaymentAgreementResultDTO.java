/*
 * Returns a created payment agreement together with its signable document and receipt.
 * getSupportsElectronicSignature combines the agreement's clearing house configuration with the
 * document's state.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.io.Serializable;

public final class PaymentAgreementResultDTO implements Serializable {

    private final PaymentAgreementDTO paymentAgreement;
    private final SignableDocumentDTO signableDocument;
    private final SignableReceiptDTO signableReceipt;

    public PaymentAgreementResultDTO(PaymentAgreementDTO paymentAgreement, SignableDocumentDTO signableDocument, SignableReceiptDTO signableReceipt) {
        this.paymentAgreement = paymentAgreement;
        this.signableDocument = signableDocument;
        this.signableReceipt = signableReceipt;
    }

    public PaymentAgreementDTO getPaymentAgreement() {
        return paymentAgreement;
    }

    public boolean getSupportsElectronicSignature() {
        // Returns true only when the clearing house configuration supports electronic signature
        // and the center document exists and is signable. The && chain stops at the first false,
        // so a null document or null center document gives false instead of failing. The agreement
        // itself must be non-null.
        return paymentAgreement.getClearingHouseConfiguration().supportsElectronicSignature() &&
                signableDocument != null &&
                signableDocument.getCenterDocument() != null &&
                signableDocument.getCenterDocument().isSignable();
    }

    public SignableDocumentDTO getSignableDocument() {
        return signableDocument;
    }

    public SignableReceiptDTO getSignableReceipt() {
        return signableReceipt;
    }
}
