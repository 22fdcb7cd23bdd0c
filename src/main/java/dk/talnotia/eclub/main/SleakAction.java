package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.trace.Sleak;

import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action to open up the sleak dialog, to view what is in need of disposing
 *
 */
public class SleakAction extends ClubLeadAction
{

    public SleakAction()
    {
        // Passes null text, so this action carries no label of its own.
        super((String)null);
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        // Enabled only when DorvirenSecurityCondition holds.
        return Arrays.asList( (ICondition)new DorvirenSecurityCondition() );
    }

    @Override
    public void run()
    {
        (new Sleak()).open();
    }

}
