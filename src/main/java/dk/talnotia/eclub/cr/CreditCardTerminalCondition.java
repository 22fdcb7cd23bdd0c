/*
 * Gives a warning, not an error, when the hardware layer has no usable credit card terminal, and
 * OK otherwise. It is evaluated afresh on each validate call and describes itself with the
 * localized no-terminal text.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class CreditCardTerminalCondition extends AbstractCondition {

    public CreditCardTerminalCondition() {

    }

    @Override
    public IStatus validate() {
        if (HardwareUtil.hasUseableCreditCardTerminal()) {
            return ValidationStatus.ok();
        }

        return ValidationStatus.warning(getMessage());
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(2, getMessage());
    }

    private String getMessage() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("condNoCreditCardTerminalConnected");
    }
}
