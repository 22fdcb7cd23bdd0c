/*
 * Runs a ClubLeadAction through runIfValid on every mouse press. Because it reacts in mouseDown
 * and never checks which button was used, any button triggers it, and it fires before the button
 * is released.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
* Adapts the behavior of the ClubLeadAction to mouse click events
*/
public final class ActionMouseListenerClickAdapter extends MouseAdapter {

    private final ClubLeadAction action;

    public ActionMouseListenerClickAdapter(ClubLeadAction action) {
        this.action = action;
    }

    @Override
    public void mouseDown(MouseEvent e) {
        action.runIfValid();
    }

}
