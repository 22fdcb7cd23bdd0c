/*
 * Asks the user to confirm a server-side credit card payment and then submits it. run reads both
 * tracks of the card and builds a summary from localized texts: card type, owner (only when track
 * 1 is present), card number and expiry. It shows that summary in a confirmation dialog on the
 * main window's shell, and declining ends the action with nothing sent. After confirmation a wait
 * dialog opens, the payment is registered through the session client, and the dialog closes again.
 * The action is enabled only when the shop configuration selects the SERVER_3C credit card payment
 * method.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.cards.creditcard.CreditCard;
import dk.talnotia.eclub.cards.creditcard.CreditCardTrack1;
import dk.talnotia.eclub.cards.creditcard.CreditCardTrack2;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerCreditCardPaymentAction extends ClubLeadAction {

    private static final Logger log = LoggerFactory.getLogger(ServerCreditCardPaymentAction.class);

    private final PaymentSessionClient client;
    private final BigDecimal amount;
    private final CreditCard card;

    public ServerCreditCardPaymentAction(PaymentSessionClient client, BigDecimal amount, CreditCard card) {
        this.client = client;
        this.amount = amount;
        this.card = card;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // StaticCondition receives a plain boolean evaluated during this call, so the enablement
        // reflects the cached shop configuration as it was when the conditions were requested.
        return Arrays.asList(
            (ICondition)new StaticCondition(DataCache.getShopConfiguration().getCreditCardPaymentMethod() == CreditCardPaymentMethod.SERVER_3C));
    }

    @Override
    public void run() {
        // The casts require the tracks to be these concrete types. Track 2 must be present because
        // its PAN is read without a check. Track 1 may be null, and the owner line is then left
        // out of the summary.
        CreditCardTrack1 track1 = (CreditCardTrack1) card.getTrack1();
        CreditCardTrack2 track2 = (CreditCardTrack2) card.getTrack2();

        String textMessage = getCustomText("textCreditCardInformation") + "\n";
        textMessage += getCustomText("textCreditCardType") + ": " + track2.getPan().getCreditCardType() + "\n";

        if (track1 != null) {
            textMessage += getCustomText("textCreditCardOwner") + ": " + track1.getFirstName() + " " + track1.getLastName() + "\n";
        }

        textMessage += getCustomText("textCreditCardNumber") + ": " + track2.getPan().getData() + "\n";
        textMessage += getCustomText("textExpirationDate") + ": " + track2.getExpirationDate() + "\n";

        if (!DialogFactory.getCreditcardConfirmDialog(Main.getInstance().getMainWindow().getShell(), getCustomText("titleConfirmCreditCardPayment"), textMessage)) {
            return;
        }

        MessageDialog waitDialog = SimpleDialogFactory.openWaitDialog(Main.getInstance().getMainWindow().getShell(), "PerformingCreditCardTransaction");

        log.debug("creditCardSwiped: 1");

        // This call runs while the wait dialog is shown. The dialog is closed once the call
        // finishes, whether it returns or throws.
        try {
            client.registerServerCreditCardPayment(card, amount, null);
        } finally {
            waitDialog.close();
        }
    }
}
