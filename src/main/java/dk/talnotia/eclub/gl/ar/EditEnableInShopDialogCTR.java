/*
 * Holds a payment agreement and opens EditEnableInShopDialogUI with itself as controller, then
 * keeps the value returned by open so callers can read the result afterwards.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import org.eclipse.swt.widgets.Composite;

public final class EditEnableInShopDialogCTR extends UIControl {

    private PaymentAgreementDTO paymentAgreementDTO;
    private int lastReturnCode;

    public EditEnableInShopDialogCTR(PaymentAgreementDTO paymentAgreementDTO) {
        this.paymentAgreementDTO = paymentAgreementDTO;
    }

    @Override
    public void create(Composite composite) {
        EditEnableInShopDialogUI dialog = new EditEnableInShopDialogUI(composite.getShell(), this);
        lastReturnCode = dialog.open();
    }

    /**
     * Returns 0 until create has opened the dialog.
     */
    public int getDialogReturnCode() {
        return lastReturnCode;
    }

    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return paymentAgreementDTO;
    }
}
