/*
 * Builds a fixed condition saying whether credit card payment is set up for the shop. The method
 * from the shop configuration is valid when it is the server-side method or the external terminal,
 * or when it is the POS terminal and a usable terminal is attached.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CreditCardCondition extends StaticCondition {

    private CreditCardCondition(boolean valid, String text) {
        super(valid, text);
    }


    public static CreditCardCondition getDefaulCreditCardCondition() {
        return getDefaulCreditCardCondition(null);
    }

    /**
     * Creates a new condition to check if the credit card is set-up correctly.
     * 
     * @param text
     *            the text for the condition.
     * @return the new condition.
     */
    public static CreditCardCondition getDefaulCreditCardCondition(String text) {
        CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();

        // Any other method, including null, gives an invalid condition.
        boolean creditCardMethod = (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL && HardwareUtil.hasUseableCreditCardTerminal())
                || method == CreditCardPaymentMethod.SERVER_3C
                || method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL;

        // A null text falls back to the localized no-credit-card text; the no-argument factory
        // always takes this path.
        if (text == null) {
            text = ClientBundleHandleFactory.getCustom(CreditCardCondition.class).getText("condNoCreditCard");
        }

        // Example: a POS terminal configured with no usable terminal found gives an invalid
        // condition whose text is the base text, a dot, and the no-hardware text.
        if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL && !HardwareUtil.hasUseableCreditCardTerminal()) {
            text = text + "." + ClientBundleHandleFactory.getCustom(CreditCardCondition.class).getText("condNoHardwareFoundPOS");
        }

        return new CreditCardCondition(creditCardMethod, text);
    }

}
