/*
 * Fixed condition that holds when the register has a credit card configuration whose payment
 * method needs counting on close; a register without a configuration yields an invalid condition.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.StaticCondition;

import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class CreditCardTerminalCountCondition extends StaticCondition {
    public CreditCardTerminalCountCondition(CashRegisterDTO cashRegisterDTO) {
        super((cashRegisterDTO.getCreditCardConfiguration() == null ? false : cashRegisterDTO.getCreditCardConfiguration().getPaymentMethod().needsCountingWhenClosing()), getText());
    }

    /**
     * Static because the text is needed in the super call, before the instance exists.
     */
    private static String getText() {
        return ClientBundleHandleFactory.getCustom(CreditCardTerminalCountCondition.class).getText("condCreditCardTerminalCountNotNeeded");
    }
}
