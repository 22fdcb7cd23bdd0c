/*
 * Connects SWT widgets and JFace actions to help ids and forwards help requests to a single
 * registered IHelpDisplayControl. The widget setHelp overloads store the id in the widget's data
 * under HELP_KEY and attach one shared, lazily created listener. When help is requested, that
 * listener reads the id back from event.widget, takes the display's active shell as parent and
 * hands both to the display control. All state is static, so registerHelpDisplayControl must be
 * called before any help can appear, and until then requests are ignored.
 */
package com.dorviren.clublead.client.base.help;

import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;

/**
 * The help manager maintains the link between a SWT component and its appropriate help context identification string.
 */
public class HelpManager {

    /**
     * This is the key for the widget data slot that holds the help id the shared listener reads
     * back.
     */
    protected static final String HELP_KEY = "dk.talnotia.eclub2.help";

    /**
     * One listener instance is shared by every widget, so removeHelpListener can find and detach
     * the same object that was added.
     */
    private static HelpListener helpListener;
    private static IHelpDisplayControl helpDisplayControl;

    public static void registerHelpDisplayControl(IHelpDisplayControl ui) {

        helpDisplayControl = ui;
    }

    public static void setHelp(Control control, String helpId) {

        // A null or blank id only detaches the listener. Any id stored earlier stays in the widget
        // data but is no longer read.
        if (helpId == null || helpId.trim().length() == 0) {
            control.removeHelpListener(getHelpListener());
        } else {
            control.setData(HELP_KEY, helpId);
            control.removeHelpListener(getHelpListener()); // avoid multiple helplisteners
            control.addHelpListener(getHelpListener());
        }
    }

    /**
     * A null context becomes a null id, which detaches help from the control.
     */
    public static void setHelp(Control control, IHelpContext helpContext) {
        setHelp(control, helpContext != null ? helpContext.getHelpContext() : null);
    }

    public static void removeHelp(Composite composite) {
        composite.removeHelpListener(getHelpListener());
    }

    public static void removeHelp(Control control) {
        control.removeHelpListener(getHelpListener());
    }

    public static void setHelp(Menu menu, String helpId) {

        if (helpId == null || helpId.trim().length() == 0) {
            menu.removeHelpListener(getHelpListener());
        } else {
            menu.setData(HELP_KEY, helpId);
            menu.removeHelpListener(getHelpListener());
            menu.addHelpListener(getHelpListener());
        }
    }

    public static void setHelp(Menu menu, IHelpContext helpContext) {
        setHelp(menu, helpContext != null ? helpContext.getHelpContext() : null);
    }

    public static void setHelp(Composite composite, String helpId) {

        if (helpId == null || helpId.trim().length() == 0) {
            composite.removeHelpListener(getHelpListener());
        } else {
            composite.setData(HELP_KEY, helpId);
            composite.removeHelpListener(getHelpListener()); // avoid multiple helplisteners
            composite.addHelpListener(getHelpListener());
        }
    }

    public static void setHelp(Composite composite, IHelpContext helpContext) {
        setHelp(composite, helpContext != null ? helpContext.getHelpContext() : null);
    }

    /**
     * Actions get their own listener that captures the id, instead of using widget data. A blank
     * id returns early and leaves any listener already set on the action unchanged.
     */
    private static void setHelp(IAction action, final String helpId) {

        if (helpId == null || helpId.trim().length() == 0) {
            return;
        }
        action.setHelpListener(new HelpListener() {

            public void helpRequested(HelpEvent e) {

                displayHelp(e, helpId);
            }
        });
    }

    public static void setHelp(IAction action, IHelpContext helpContext) {
        setHelp(action, helpContext != null ? helpContext.getHelpContext() : null);
    }

    private static void displayHelp(Shell parent, String helpId) {

        if (isEnabled())
            helpDisplayControl.displayHelp(parent, helpId);
    }

    /**
     * A null context passes a null id on to the display control whenever help is enabled.
     */
    public static void displayHelp(Shell parent, IHelpContext helpContext) {
        displayHelp(parent, helpContext != null ? helpContext.getHelpContext() : null);
    }

    public static IHelpDisplayControl getHelpDisplayControl() {
        return helpDisplayControl;
    }

    /**
     * @return whether a help display control is registered and enabled.
     */
    private static boolean isEnabled() {

        return helpDisplayControl != null && helpDisplayControl.isEnabled();
    }

    private static HelpListener getHelpListener() {
        // The listener is created on first use and kept for the rest of the run.
        if (helpListener == null) {

            helpListener = initializeHelpListener();
        }
        return helpListener;
    }

    private static HelpListener initializeHelpListener() {

        return new HelpListener() {

            public void helpRequested(HelpEvent event) {

                displayHelp(event);
            }
        };
    }

    private static void displayHelp(HelpEvent event) {

        displayHelp(event, getHelpContext(event));
    }

    private static void displayHelp(HelpEvent event, String helpId) {

        Widget widget = event.widget;
        Display display = widget.getDisplay();
        // The parent is whichever shell is active when help is requested, and it may be null if no
        // shell is active.
        Shell parentShell = display.getActiveShell();
        displayHelp(parentShell, helpId);
    }

    private static String getHelpContext(HelpEvent event) {

        Widget widget = event.widget;
        // The cast relies on every setHelp here storing only Strings under HELP_KEY. A widget that
        // was never tagged yields null.
        return (String) widget.getData(HELP_KEY);
    }
}
