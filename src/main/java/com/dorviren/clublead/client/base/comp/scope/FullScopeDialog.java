/*
 * Pops up a borderless, resizable shell beside a button, hosts a FullScopeComponent in it, and
 * blocks in its own event loop until the shell is disposed. The dialog listens to the component: a
 * reported selection disposes the shell and is passed on to the dialog's own listeners, and each
 * size report recomputes the shell bounds. The shell also closes when it loses activation. Bounds
 * are derived from the button's location and size and pushed back onto the screen horizontally.
 */
package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.Orientation;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see FullScopeComponent
 * 
 */
public class FullScopeDialog extends Dialog implements IScopeSelectionListener {

    private final static Logger log = LoggerFactory.getLogger(FullScopeDialog.class);

    private final SelectableScopesProvider scopesProvider;
    private final List<IScopeSelectionListener> selectionListeners = new ArrayList<IScopeSelectionListener>();

    /**
     * Initial shell size, scaled from a 500 by 260 base; size reports from the component replace
     * it later.
     */
    private final int width = ScalingTools.scalePixel(500);
    private final int height = ScalingTools.scalePixel(260);
    private Shell shell;
    /**
     * Kept from open so that resize reports compute bounds against the same button.
     */
    private Point buttonLocation;
    private Point buttonSize;

    public FullScopeDialog(Shell parent, final SelectableScopesProvider scopesProvider) {
        super(parent, SWT.DIALOG_TRIM);

        this.scopesProvider = scopesProvider;
    }

    public void addSelectionListener(IScopeSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeSelectionListener(IScopeSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    /**
     * Blocks until the shell is disposed, by a selection or by deactivation; a startScope that is
     * not selectable or not found makes selectScope throw IllegalArgumentException.
     */
    public void open(Point buttonLocation, Point buttonSize, Scope startScope, TreeType defaultTreeType) {
        this.buttonLocation = buttonLocation;
        this.buttonSize = buttonSize;

        Shell parent = getParent();
        shell = new Shell(parent, SWT.BORDER | SWT.RESIZE);
        // shell must already be assigned here, because the bounds depend on its orientation.
        setDialogBounds(buttonLocation, buttonSize, width, height);

        shell.setLayout(new FillLayout());
        FullScopeComponent fullScopeComponent = new FullScopeComponent(shell, SWT.NONE, scopesProvider);
        fullScopeComponent.addSelectionListener(this);
        fullScopeComponent.addResizeListener(this::resizeDialogBounds);
        shell.layout();
        shell.open();
        shell.layout();

        if (startScope != null) {
            // Opens the columns along the path to startScope.
            fullScopeComponent.selectScope(startScope, defaultTreeType);
        }

        shell.addShellListener(new ShellAdapter() {
            @Override
            public void shellDeactivated(ShellEvent shellEvent) {
                // Clicking outside deactivates the shell, which closes it without notifying any
                // listener.
                shell.dispose();
            }
        });

        Display display = parent.getDisplay();
        // Ends once scopeSelected or the deactivation handler disposes the shell.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    private void resizeDialogBounds(Point newComponentSize) {
        setDialogBounds(buttonLocation, buttonSize, newComponentSize.x, newComponentSize.y);
    }

    private void setDialogBounds(Point buttonLocation, Point buttonSize, int width, int height) {
        Rectangle dialogBounds = new Rectangle(buttonLocation.x, buttonLocation.y, width, height);
        Rectangle offsetDialogBounds = addButtonSizeOffsetToDialogBounds(dialogBounds, buttonSize);
        Rectangle orientedDialogBounds = Orientation.apply(offsetDialogBounds, shell.getOrientation());

        if (Orientation.isRightToLeft(shell.getOrientation())) {
            // Right-to-left: only the left edge is kept from going negative.
            if (orientedDialogBounds.x < 0) {
                orientedDialogBounds.x = 0;
            }
        } else {

            // This has to be calculated from the orientedDialogBounds as they by this time have changed from LTR to RTL
            int dialogMaxX = orientedDialogBounds.width + orientedDialogBounds.x;

            // Move the dialog to the left such that the end of the dialog is at the end of the screen.
            int screenOverflow = dialogMaxX - shell.getDisplay().getBounds().width;
            // For example, a display width of 1920, dialog x of 1700 and width of 500 give maxX
            // 2200 and an overflow of 280, so x becomes 1420.
            if (screenOverflow > 0) {
                orientedDialogBounds.x -= screenOverflow;
            }
        }
        shell.setBounds(orientedDialogBounds);
    }

    private Rectangle addButtonSizeOffsetToDialogBounds(Rectangle dialogBounds, Point buttonSize) {
        Rectangle offsetBounds = new Rectangle(dialogBounds.x, dialogBounds.y, dialogBounds.width, dialogBounds.height);

        if (Orientation.isRightToLeft(shell.getOrientation())) {
            // leave dialog x in upper right corner and offset it down to below the button
            offsetBounds.y += buttonSize.y;
        } else {
            // For example, a button at (100, 50) of size 80 by 25 puts the dialog's corner at
            // (180, 75).
            offsetBounds.x += buttonSize.x;
            offsetBounds.y += buttonSize.y;
        }

        return offsetBounds;
    }

    @Override
    public void scopeSelected(Scope scope) {
        // Disposing first ends the loop in open before the listeners run.
        shell.dispose();
        for (IScopeSelectionListener listener : selectionListeners) {
            listener.scopeSelected(scope);
        }
    }

    @Override
    public void scopeDeselected() {
        // Passed on as is; the shell stays open.
        for (IScopeSelectionListener listener : selectionListeners) {
            listener.scopeDeselected();
        }
    }
}
