/*
 * Security condition that passes only when the current user from SecurityHandlerManager is flagged
 * isDorviren. Otherwise it yields a warning status with the localized "condNotDorviren" text, and
 * its description reports the same severity and text.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition that checks that the logged user is an dorviren
 */
public final class DorvirenSecurityCondition
        extends BaseSecurityCondition
{
    /** {@inheritDoc} */
    @Override
    public IStatus validate()
    {
        if (SecurityHandlerManager.getInstance().getCurrent().isDorviren())
        {
            return ValidationStatus.ok();
        }
        else
        {
            // A failing check is reported as a warning, not an error.
            return ValidationStatus.warning(getMessage());
        }
    }

    private String getMessage()
    {
        return ClientBundleHandleFactory.getGeneral().getText("condNotDorviren");
    }

    /** {@inheritDoc} */
    @Override
    public ConditionDescription getConditionDescription()
    {
        return new ConditionDescription(IStatus.WARNING, getMessage());
    }
}
