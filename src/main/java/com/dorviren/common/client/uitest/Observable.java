/*
 * Add and remove listener contract keyed by SWT event type, implemented over a Display or a
 * Widget.
 */
package com.dorviren.common.client.uitest;

import org.eclipse.swt.widgets.Listener;

public interface Observable {

    void addListener(int eventType, Listener listener);

    void removeListener(int eventType, Listener listener);

}
