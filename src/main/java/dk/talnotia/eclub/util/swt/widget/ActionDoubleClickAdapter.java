/*
 * Lets a JFace viewer double-click trigger a ClubLeadAction. Each double-click goes through
 * runIfValid rather than run, so the action's own validity check decides whether anything happens.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;

/**
 * Adapt the behavior of the ClubLeadAction to double click events
 */

public final class ActionDoubleClickAdapter implements IDoubleClickListener {

    private final ClubLeadAction action;

    public ActionDoubleClickAdapter(ClubLeadAction action) {
        this.action = action;
    }

    @Override
    public void doubleClick(DoubleClickEvent event) {
        action.runIfValid();
    }

}
