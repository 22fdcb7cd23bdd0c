package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.DevelopmentCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action that is only enabled if the application is run in development.
 */
public abstract class DevelopmentAction
        extends ClubLeadAction
{
    /** {@inheritDoc} */
    @Override
    public final Collection<ICondition> getEnablementConditions()
    {
        // Final, so subclasses cannot add conditions; the development check is the only one.
        return Arrays.asList((ICondition)new DevelopmentCondition());
    }
}
