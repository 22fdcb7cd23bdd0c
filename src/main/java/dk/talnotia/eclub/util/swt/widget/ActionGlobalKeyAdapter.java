/*
 * Binds a ClubLeadAction to a single hot key. The listener is registered for key-down events
 * through GlobalEventListener with the given control. handleEvent calls runIfValid only when the
 * event's key code equals the configured key, and ignores all other keys.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.components.GlobalEventListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

/**
 * Adapts the behavior of the ClubLeadAction to a globally registered hot key.
 */
public final class ActionGlobalKeyAdapter extends GlobalEventListener {
    
    private final ClubLeadAction action;
    private final int key;

    public ActionGlobalKeyAdapter(ClubLeadAction action, Control control, int key) {
        super(control, SWT.KeyDown);
        this.action = action;
        this.key = key;
    }

    @Override
    protected void handleEvent(Event e) {
        // key is compared with SWT's keyCode field, so it must be given in SWT key code terms, for
        // example SWT.F5.
        if (e.keyCode == key) {
            action.runIfValid();
        }
    }
}
