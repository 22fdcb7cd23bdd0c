package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
* Adapt the behavior of the ClubLeadAction to mouse double click events
*/
public final class ActionMouseListenerDoubleClickAdapter extends MouseAdapter {

    private final ClubLeadAction action;

    public ActionMouseListenerDoubleClickAdapter(ClubLeadAction action) {
        this.action = action;
    }

    /**
     * This fires once per double click, for any mouse button. Single presses are not handled.
     */
    @Override
    public void mouseDoubleClick(MouseEvent e) {
        action.runIfValid();
    }

}
