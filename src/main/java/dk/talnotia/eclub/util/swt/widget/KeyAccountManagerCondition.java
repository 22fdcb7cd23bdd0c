/*
 * Security condition that validates as OK when the current security context reports a key account
 * manager and otherwise as a warning. The warning text is looked up from the bundle of the runtime
 * class on every call, and getConditionDescription reports that same text at WARNING severity.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.security.ISecurityListener;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class KeyAccountManagerCondition extends BaseSecurityCondition implements ISecurityListener {

    @Override
    public IStatus validate() {
        if (SecurityHandlerManager.getInstance().getCurrent().isKeyAccountManager()) {
            return ValidationStatus.ok();
        }
        return ValidationStatus.warning(getMessage());
    }

    private String getMessage() {
        return ClientBundleHandleFactory.getCustom(this.getClass()).getText("condNoKeyAccountManager");
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(IStatus.WARNING, getMessage());

    }

}
