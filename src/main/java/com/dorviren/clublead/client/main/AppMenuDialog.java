/*
 * Shows the full, multi-column app menu in a borderless tool shell that is a child of the main
 * window. It hosts an AppMenu with showAllColumns set and registers itself as that menu's
 * listener. open() animates the shell from the compact column's bounds to the full width. A
 * selection made in the popup is passed to the outer listener, and the popup closes. Any move,
 * resize, iconify, focus or activation of the parent shell also closes it.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.main.app.App;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppMenuDialog extends Composite implements AppSelectionListener
{
    private static final Logger log = LoggerFactory.getLogger(AppMenuDialog.class);
    private AppMenu appMenu;
    private AppSelectionListener appSelectionListener;
    private Rectangle openBounds;
    private Shell parentShell;

    public AppMenuDialog(final Shell parent, final List<App<?>> visibleApps, final App<?> selectedApp,
            final AppSelectionListener appSelectionListener, final Rectangle openBounds, final Rectangle closedBounds)
    {
        // The shell has to exist before the super call, so a static helper creates it.
        super(getNewShell(parent, SWT.NO_TRIM | SWT.TOOL), SWT.NONE);

        this.parentShell = parent;
        this.appSelectionListener = appSelectionListener;
        this.openBounds = openBounds;

        this.setLayoutData(UITools.getFormData());
        this.setLayout(UITools.getFormLayout(0));

        appMenu = new AppMenu(this, selectedApp, this, true);
        appMenu.setLayoutData(UITools.getFormData());

        // The shell starts at the closed bounds, so the inner menu's height is known when the
        // buttons are laid out below.
        getShell().setBounds(closedBounds);
        getShell().layout();

        // The apps are filtered again here against their visibility conditions.
        appMenu.recreateAppButtons(visibleApps);
    }

    private static Shell getNewShell(final Shell parent, final int shellStyle)
    {
        final Shell shell = new Shell(parent, shellStyle);
        shell.setLayout(UITools.getFormLayout(0));
        shell.setBackground(Colors.appMenuDialogBackground());
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);

        return shell;
    }

    public void open()
    {
        getShell().layout();
        getShell().open();

        final ControlAnimation animation = new ControlAnimation(getShell());
        final Rectangle closedBounds = getShell().getBounds();

        // The shell's bounds move from the compact size to the full width over 250 ms.
        animation.animate(closedBounds, openBounds, 250L);

        final Listener closeListener = event ->
        {
            if (!AppMenuDialog.this.isDisposed())
            {
                close();
            }
        };

        // Any of these events on the main window closes the popup; the disposal check skips it
        // once it is gone.
        parentShell.addListener(SWT.Move, closeListener);
        parentShell.addListener(SWT.Resize, closeListener);
        parentShell.addListener(SWT.Iconify, closeListener);
        parentShell.addListener(SWT.FocusIn, closeListener);
        parentShell.addListener(SWT.Activate, closeListener);
        parentShell.addListener(SWT.FocusOut, closeListener);
    }

    public void close()
    {
        if (!isDisposed())
        {
            getShell().close();
        }
    }

    @Override
    public <M extends BaseModel> boolean appSelected(final App<M> app)
    {
        boolean result = false;
        // A null selection, or the app already selected, is not passed on and returns false; the
        // popup closes in every case.
        if ((app != null) && (app != appMenu.getSelectedApp()))
        {
            result = appSelectionListener.appSelected(app);
        }

        close();
        return result;
    }
}
