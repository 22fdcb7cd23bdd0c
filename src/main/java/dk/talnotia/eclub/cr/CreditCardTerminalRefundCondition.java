/*
 * Decides whether a card refund can be made by checking in order. An external terminal payment
 * method passes at once. Otherwise a usable terminal must exist, a terminal must support refunds,
 * and the shared usable-register condition must pass. Each failing step returns a warning, and the
 * first failure wins.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class CreditCardTerminalRefundCondition extends AbstractCondition {

    public CreditCardTerminalRefundCondition() {

    }

    @Override
    public IStatus validate() {
        CreditCardPaymentMethod creditCardPaymentMethod = DataCache.getShopConfiguration().getCreditCardPaymentMethod();
        if (creditCardPaymentMethod == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL) {
            return ValidationStatus.ok();
        }

        // A fresh terminal condition is built each time. Its warning is returned unchanged, so the
        // message speaks of a missing terminal rather than of refunds.
        IStatus base = new CreditCardTerminalCondition().validate();
        if (!base.isOK()) {
            return base;
        }

        if (!HardwareUtil.hasCreditCardTerminalThatSupportsRefund()) {
            return ValidationStatus.warning(getMessage());
        }

        ICondition usableCashRegisterCondition = UsableCashRegisterCondition.getInstance();
        IStatus validationResult = usableCashRegisterCondition.validate();
        if (!validationResult.isOK()) {
            // The register condition's message is kept, but its severity is turned into a warning
            // whatever it was.
            return ValidationStatus.warning(validationResult.getMessage());
        }

        return ValidationStatus.ok();
    }

    @Override
    public ConditionDescription getConditionDescription() {
        // The description always uses the refund text, even though validate can fail with other
        // messages.
        return new ConditionDescription(2, getMessage());
    }

    private String getMessage() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("condCreditCardTerminalDoesNotSupportRefund");
    }
}
