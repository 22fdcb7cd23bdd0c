package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ActionSelectionAdapter;
import com.dorviren.clublead.client.base.action.ActionShortcut;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.ClubLeadActionInvisible;
import com.dorviren.clublead.client.base.layout.ButtonLayoutData;
import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An extended button control which uses normal SWT buttons for check and
 * radio styles (unless style bit 0x80000 is set), otherwise dorviren buttons
 */
public class ClubLeadButton extends ClubLeadControl {

    private static final Logger log = LoggerFactory.getLogger(ClubLeadButton.class);

    public static final int DEFAULT_STYLE = 0;

    /**
     * Exactly one of button and dorvirenButton is non-null; every accessor below branches on which
     * one exists.
     */
    protected final Button button;
    protected final DorvirenButton dorvirenButton;

    /**
     * Keeps the style as passed in, before PUSH is added for dorviren buttons.
     */
    private final int style;

    /**
     * Constructor for a button.
     */
    public ClubLeadButton(Composite composite) {
        this(composite, DEFAULT_STYLE);
    }

    /**
     * Constructor for an action button.
     */
    public ClubLeadButton(Composite composite, ClubLeadAction action) {
        this(composite, action, null, DEFAULT_STYLE);
    }

    /**
     * Constructor for an action button with style.
     */
    public ClubLeadButton(Composite composite, ClubLeadAction action, int style) {
        this(composite, action, null, style);
    }

    /**
     * Constructor for an action button with layout data and style.
     */
    public ClubLeadButton(Composite composite, ClubLeadAction action, ButtonLayoutData layoutData, int style) {
        // Delegating first creates the control; the action field is set before setAction because
        // the shortcut listener reads that field.
        this(composite, style);
        this.action = action;
        // Layout data goes to whichever control was created; null is passed through as it is.
        if (this.dorvirenButton != null) {
            dorvirenButton.setLayoutData(layoutData);
        } else {
            button.setLayoutData(layoutData);
        }
        setAction(action);
        // action must not be null, since its shortcut is read here; a null shortcut sets up no key
        // handling.
        setShortcut(action.getActionShortcut());
        initControl(this.getControl());
    }

    /**
     * Constructor for a button with style.
     */
    public ClubLeadButton(Composite composite, int style) {
        this.style = style;

        // A plain SWT Button is used only for CHECK or RADIO without bit 0x80000; every other
        // combination becomes an DorvirenButton.
        if ((style & 0x80000) == 0 && (style & (SWT.CHECK | SWT.RADIO)) != 0) {
            button = new Button(composite, style);
            // On Linux, check and radio buttons get a separate text color.
            if (SystemInfoUtil.isLinux() && (style & (SWT.CHECK | SWT.RADIO)) != 0) {
                button.setForeground(Colors.buttonRadioCheckText());
            }
            dorvirenButton = null;
        } else {
            button = null;
            // With no button type bit set, PUSH is added, so DEFAULT_STYLE 0 gives a push
            // DorvirenButton.
            if ((style & (SWT.CHECK | SWT.RADIO | SWT.PUSH | SWT.TOGGLE)) == 0) {
                style |= SWT.PUSH;
            }
            dorvirenButton = new DorvirenButton(composite, style);
        }

        // Runs in each creating constructor, once both final fields are assigned.
        initMonitors();
    }

    /**
     * Wrapper for an existing SWT button. Keeping the existing style.
     *
     * @param button the existing SWT button to wrap with a ClubLeadButton
     * @param action the action to apply for this button.
     */
    public ClubLeadButton(Button button, ClubLeadAction action) {
        // A wrapped SWT button stays an SWT button whatever its style, so dorvirenButton is null
        // here.
        this(button);
        this.action = action;
        setAction(action);
        setShortcut(action.getActionShortcut());
    }

    /**
     * Wrapper for an existing SWT button. Keeping the existing style.
     */
    public ClubLeadButton(Button button) {
        // The style is read from the existing widget instead of being passed in.
        this.style = button.getStyle();
        this.button = button;
        this.dorvirenButton = null;

        initMonitors();
    }

    /**
     * Constructor for a button with name, image and default style.
     */
    public ClubLeadButton(Composite composite, String text, ImageDescriptor imageDescriptor) {
        this(composite, text, imageDescriptor, DEFAULT_STYLE);
    }

    /**
     * Constructor for a button with text and style.
     */
    public ClubLeadButton(Composite composite, String text, int style) {
        this(composite, text, null, style);
    }

    /**
     * Constructor for a button with text, image ang style.
     */
    public ClubLeadButton(Composite composite, String text, ImageDescriptor imageDescriptor, int style) {
        // Text is set before the image, because setImageDescriptor checks the current text.
        this(composite, style);
        setText(text);
        if (imageDescriptor != null) {
            setImageDescriptor(imageDescriptor);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Control getControl() {
        // Returns whichever control was created.
        return dorvirenButton != null ? dorvirenButton : button;
    }

    /**
     * Gets the DorvirenButton associated with this ClubLeadButton (or null if not
     * available).
     */
    public DorvirenButton getDorvirenButton() {
        return dorvirenButton;
    }

    /**
     * Gets the button text.
     */
    public final String getText() {
        return dorvirenButton != null ? dorvirenButton.getText() : button.getText();
    }

    /**
     * Sets the button text.
     */
    public final void setText(String text) {
        if (dorvirenButton != null) {
            dorvirenButton.setText(text);
        } else {
            button.setText(text);
        }
    }

    /**
     * Gets the button secondary text
     */
    public final String getSecondaryText() {
        // Plain SWT buttons have no secondary text, so an empty string is returned for them.
        return this.dorvirenButton != null ? this.dorvirenButton.getSecondaryText() : "";
    }

    /**
     * Sets the button secondary text
     */
    public final void setSecondaryText(String text) {
        // Has no effect on plain SWT buttons.
        if (this.dorvirenButton != null) {
            this.dorvirenButton.setSecondaryText(text);
        }
    }

    /**
     * Sets the button image.
     */
    public final void setImageDescriptor(ImageDescriptor imageDescriptor) {
        // isImageAndTextSupported returns true, so the image is applied whatever the text is.
        if (StringUtils.isBlank(getText()) || isImageAndTextSupported()) {
            if (dorvirenButton != null) {
                // Both paths take the shared image from ImageContainer, so no image is left undisposed.
                dorvirenButton.setImage(imageDescriptor != null ? ImageContainer.getInstance().getImage(imageDescriptor) : null);
            } else {
                button.setImage((imageDescriptor != null ? ImageContainer.getInstance().getImage(imageDescriptor) : null));
            }
        }
    }

    /**
     * Sets the background color of the dorviren button.
     */
    public final void setColor(Color color) {
        // Only an DorvirenButton takes a color, so this needs a button created without the plain SWT
        // path.
        dorvirenButton.setBackground(color);
    }

    /**
     * Sets the button image.
     */
    @Deprecated
    public final void setImage(Image image) {
        if (StringUtils.isBlank(getText()) || isImageAndTextSupported()) {
            if (dorvirenButton != null) {
                dorvirenButton.setImage(image);
            } else {
                button.setImage(image);
            }
        }
    }

    /**
     * Always true, so the blank-text check in the image setters never blocks an image.
     */
    private boolean isImageAndTextSupported() {
        return true;
    }

    /**
     * Gets the button selection.
     */
    public boolean getSelection() {
        return dorvirenButton != null ? dorvirenButton.getSelection() : button.getSelection();
    }

    /**
     * Sets the button selection.
     */
    public void setSelection(boolean selection) {
        if (dorvirenButton != null) {
            dorvirenButton.setSelection(selection);
        } else {
            button.setSelection(selection);
        }
    }

    //------------------------------------------------------------------------------------
    // ACTION
    //------------------------------------------------------------------------------------

    //
    // Action handling fields
    //

    private ClubLeadAction action;

    /**
     * The action is linked to this control first; text and image follow, then the listener and the
     * conditions.
     */
    private void setAction(ClubLeadAction action) {
        action.setClubleadControl(this);

        if (action.getText() != null) {
            setText(action.getText());
        }
        if (action.getImageDescriptor() != null) {
            setImageDescriptor(action.getImageDescriptor());
        }

        addSelectionListener(new ActionSelectionAdapter(action));
        // Visibility conditions always apply; enablement conditions apply only when the action is
        // not a ClubLeadActionInvisible.
        super.addVisibilityConditions(action.getVisibilityConditions());

        // invisible actions do not take the enablement conditions
        if (!(action instanceof ClubLeadActionInvisible)) {
            super.addConditions(action.getEnablementConditions());
        }

        if (action.getToolTip() != null) {
            setDefaultTooltip(action.getToolTip());
        }

        if (action.getSecondaryText() != null) {
            setSecondaryText(action.getSecondaryText());
        }
    }

    //
    // Shortcut handling fields
    //

    private Listener shortcutListener;

    /**
     * A null shortcut registers nothing.
     */
    private void setShortcut(ActionShortcut actionShortcut) {
        if (actionShortcut != null) {
            // Shortcut handling:

            // extracts the variable that is to be used from inside the listener
            final Character shortcutChar = actionShortcut.getShortcutCharacter();
            // Shell and display are captured once, so the listener compares against the shell the
            // button had when it was set up.
            final Shell shell = getShell();
            final Display display = shell.getDisplay();

            shortcutListener = new Listener() {
                public void handleEvent(Event event) {
                    if (isVisible() && getControl().isEnabled()) {
                        // Fires only when the typed character matches and this button's shell is
                        // the active one, so the same key in another window does nothing.
                        if (shortcutChar.equals(event.character) && (shell == display.getActiveShell())) {
                            action.runIfValid();
                        }
                    }
                }
            };

            // A display-wide filter sees key presses before the focused control does, so the
            // shortcut works wherever focus is in the shell.
            getShell().getDisplay().addFilter(SWT.KeyDown, shortcutListener);

            // The filter is removed on dispose; without this the display would keep calling the
            // listener of a disposed button.
            getControl().addDisposeListener(new DisposeListener() {
                public void widgetDisposed(DisposeEvent event) {
                    getShell().getDisplay().removeFilter(SWT.KeyDown, shortcutListener);
                }
            });

            if (dorvirenButton != null) {
                dorvirenButton.setShortcutCharacter(shortcutChar);
            }
        }
    }


    /**
     * Adds the listener to the selection events of the button.
     */
    public final void addSelectionListener(SelectionListener selectionListener) {
        if (dorvirenButton != null) {
            dorvirenButton.addSelectionListener(selectionListener);
        } else {
            button.addSelectionListener(selectionListener);
        }
    }

    /**
     * Removes the listener from the collection of listeners who will be
     * notified when the selection events are generated by the control.
     */
    public final void removeSelectionListener(SelectionListener selectionListener) {
        if (dorvirenButton != null) {
            dorvirenButton.removeSelectionListener(selectionListener);
        } else {
            button.removeSelectionListener(selectionListener);
        }
    }

    /**
     * Returns the button.
     *
     * @return the button
     */
    public Control getButton() {
        // Returns the same control as getControl.
        return getControl();
    }

    /**
     * Returns the button (undecorated!).
     *
     * @return the button
     */
    @Deprecated
    public Button getButtonDEPRECATED() {
        // Null when an DorvirenButton was created.
        return button;
    }

}
