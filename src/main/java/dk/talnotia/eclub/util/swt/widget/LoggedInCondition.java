/*
 * Security condition that is OK when the current security context holds a person and otherwise a
 * warning, whose text getConditionDescription also reports at WARNING severity.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class LoggedInCondition extends BaseSecurityCondition {


    /**
     * Resolved once during class initialization, so every later call reuses the text looked up
     * then.
     */
    private static final String MESSAGE = ClientBundleHandleFactory.getCustom(LoggedInCondition.class).getText("condNotLoggedIn");

    @Override
    public IStatus validate() {


        if (isLoggedIn()) {
            return ValidationStatus.ok();
        }

        return ValidationStatus.warning(MESSAGE);
    }

    private boolean isLoggedIn() {
        return SecurityHandlerManager.getInstance().getCurrent().getPerson() != null;
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(IStatus.WARNING, MESSAGE);

    }

}
