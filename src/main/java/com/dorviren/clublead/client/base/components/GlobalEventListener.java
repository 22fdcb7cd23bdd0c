package com.dorviren.clublead.client.base.components;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GlobalEventListener {
    private static final Logger log = LoggerFactory.getLogger(GlobalEventListener.class);

    /**
     * Bind an event handler as a display-wide filter that only reacts while the control's window is active.
     */
    public GlobalEventListener(final Control control, final int eventType) {

        // create the listener and ensure that the event is handled only if the currently active shell is the same as the one control belongs to.
        final Listener listener = new Listener() {
            @Override
            public void handleEvent(Event e) {
                // A display filter sees events from every window, so only events arriving while
                // this control's shell is the active one are passed on. When no shell is active,
                // the check fails and the event is skipped.
                if (e.display.getActiveShell() == control.getShell()) {
                    GlobalEventListener.this.handleEvent(e);
                } else {
                    log.debug("Skipping event for inactive window, " + e);
                }
            }
        };

        // register the listener, and remember to remove the listener when our composite is
        // disposed. We are responsible to clean up after ourselves
        control.getDisplay().addFilter(eventType, listener);

        control.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(final DisposeEvent event) {
                // The filter is registered on the display, which outlives the control. Removing it
                // here stops handleEvent from running for a disposed control.
                event.display.removeFilter(eventType, listener);
            }
        });
    }

    /**
     * Called only while the control's shell is the active shell.
     */
    protected abstract void handleEvent(Event e);
}
