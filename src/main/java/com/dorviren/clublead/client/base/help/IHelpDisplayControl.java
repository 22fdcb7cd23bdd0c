package com.dorviren.clublead.client.base.help;

import org.eclipse.swt.widgets.Shell;

/**
 * Displays help for a given help context identification string.
 */
public interface IHelpDisplayControl {

    /**
     * @return whether help can be displayed.
     */
    boolean isEnabled();

    /**
     * Called only while isEnabled returns true. helpId may be null.
     */
    void displayHelp(Shell parentShell, String helpId);
}
