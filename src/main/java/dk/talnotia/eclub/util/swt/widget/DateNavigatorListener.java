package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Listener for changes of date in the {@link DateNavigator}
 */
public interface DateNavigatorListener {

    /**
     * Called after the date changed and the enablements were updated. It is not called when an
     * equal date is set again.
     */
    public void dateChanged(SimpleDate date);
}
