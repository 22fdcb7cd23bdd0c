/*
 * Adapts an SWT Display to the Observable interface that the shortcut triggers listen on.
 */
package com.dorviren.common.client.uitest;

import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Listener;

final class DisplayObservable implements Observable {

    private final Display display;

    public DisplayObservable(Display widget) {
        display = Objects.requireNonNull(widget);
    }

    @Override
    public void addListener(int eventType, Listener listener) {
        Objects.requireNonNull(listener);
        // Dispose listeners go on the display itself. Every other event type is added as a display
        // filter, which SWT calls for matching events on any widget of the display, so key events
        // are seen whichever widget has focus.
        if (eventType == SWT.Dispose) {
            display.addListener(eventType, listener);
        } else {
            display.addFilter(eventType, listener);
        }
    }

    @Override
    public void removeListener(int eventType, Listener listener) {
        Objects.requireNonNull(listener);
        // Removal mirrors addListener, so a listener is taken off the same list it was added to.
        if (eventType == SWT.Dispose) {
            display.removeListener(eventType, listener);
        } else {
            display.removeFilter(eventType, listener);
        }
    }

}
