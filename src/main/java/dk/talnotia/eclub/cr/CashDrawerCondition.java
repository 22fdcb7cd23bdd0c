/*
 * Reports an error status when the hardware layer lists no cash drawers, and describes itself with
 * the same localized drawer-not-found text used for that error.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class CashDrawerCondition extends AbstractCondition {

    @Override
    public IStatus validate() {
        // A null list and an empty list are both treated as having no drawer, so a missing drawer
        // list never counts as usable.
        if (HardwareUtil.getDrawers() == null || HardwareUtil.getDrawers().isEmpty()) {
            return ValidationStatus.error(getMessage());
        } else {
            return ValidationStatus.ok();
        }
    }

    private String getMessage() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("condCashDrawerNotFound");
    }

    @Override
    public ConditionDescription getConditionDescription() {
        // "cash drawer not found"
        return new ConditionDescription(4, getMessage());
    }
}
