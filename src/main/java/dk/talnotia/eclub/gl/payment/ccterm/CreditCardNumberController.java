/*
 * Collects a credit card for payment in one of two ways: by typed card number, expiry date and
 * control code in a CreditCardNumberDialog, or by a swipe reported through the DirectVirtualDevice
 * singleton. Both are stored in a CreditCardNumberModel. The constructor registers this controller
 * as a card listener and postClose unregisters it, so a swipe only reaches it while its dialog is
 * open. After close, callers read the outcome through getCreditCard for a swiped card or
 * getCreditCardData for typed details.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReadEvent;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardData;

import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UICreditCardDeviceListener;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreditCardNumberController extends BaseDialogController<CreditCardNumberModel> implements
        UICreditCardDeviceListener {

    private static final Logger log = LoggerFactory.getLogger(CreditCardNumberController.class);

    private final CreditCardNumberDialog dialog;
    /**
     * When true, a swipe closes the dialog by itself instead of waiting for OK.
     */
    private final boolean closeOnCreditCardSwipe;

    public CreditCardNumberController(Shell parent, boolean closeOnCreditCardSwipe) {
        super(new CreditCardNumberModel());
        this.closeOnCreditCardSwipe = closeOnCreditCardSwipe;
        // The dialog is built before initController() so getDialog() already has a value at that
        // point.
        this.dialog = new CreditCardNumberDialog(parent, this);

        initController();
        DirectVirtualDevice.getInstance().addCreditCardDeviceListener(this);
    }

    @Override
    protected void postClose() {
        DirectVirtualDevice.getInstance().removeCreditCardDeviceListener(this);
    }

    public boolean eventOccurred(CreditCardReadEvent event) {
        getModel().card.set(event.getCard());
        if (this.closeOnCreditCardSwipe == true) {
            // asyncExec runs the close later on the SWT UI thread, whichever thread delivered the
            // read event.
            Display.getDefault().asyncExec(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            });
        }
        return true;
    }

    @Override
    public CreditCardNumberDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    public CreditCard getCreditCard() {
        return getModel().card.get();
    }

    public CreditCardData getCreditCardData() {
        // Returns details only when all three typed fields are set, and null otherwise, for
        // example after a swipe with nothing typed.
        if (getModel().pan.get() != null && getModel().expirationDate.get() != null
                && getModel().cv2.get() != null) {
            return new CreditCardData(getModel().pan.get(), getModel().expirationDate.get(),
                    getModel().cv2.get());
        }
        return null;
    }

    public Control getControl() {
        return dialog;
    }

}
