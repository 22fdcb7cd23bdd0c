/*
 * Adapts a single SWT Widget to Observable by forwarding add and remove calls to the widget's own
 * listeners, so, unlike DisplayObservable, it only sees events delivered to that widget.
 */
package com.dorviren.common.client.uitest;

import java.util.Objects;

import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;

final class WidgetObservable implements Observable {

    private final Widget widget;

    public WidgetObservable(Widget widget) {
        this.widget = Objects.requireNonNull(widget);
    }

    @Override
    public void addListener(int eventType, Listener listener) {
        widget.addListener(eventType, listener);
    }

    @Override
    public void removeListener(int eventType, Listener listener) {
        widget.removeListener(eventType, listener);
    }

}
