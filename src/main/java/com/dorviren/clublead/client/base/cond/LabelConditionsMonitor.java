package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.monitor.AbstractConditionsMonitor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.custom.CLabel;

/**
 * A monitor of conditions with a label.<br>
 * The label shows the message and image of the most severe status, and is cleared when the status is OK.
 */
public class LabelConditionsMonitor extends AbstractConditionsMonitor
{
    private final CLabel label;
    
    /**
     * Constructor.
     * @param label The label to act upon.
     * @param conditions The conditions to monitor.
     */
    public LabelConditionsMonitor( final CLabel label, final ICondition...conditions )
    {
        super(label);
        this.label = label;
        // Adding the conditions runs conditionsChanged once here, so the label shows the initial
        // status before any change is reported.
        addConditions(conditions);
    }

    @Override
    protected void conditionsChanged()
    {
        IStatus status = getStatus();
        if ( status.isOK() )
        {
            // An empty text and a null image clear the label while the status is OK.
            label.setText("");
            label.setImage(null);
        }
        else
        {
            label.setText( StatusUtil.getMaxSeverity( status ).getMessage() );
            label.setImage( StatusUtil.getImage( status ) );
            // The text and image change size, so the parent is laid out again with cached sizes
            // flushed.
            label.getParent().layout( true );
        }
    }
}
