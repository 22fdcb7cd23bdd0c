package dk.talnotia.eclub.util.swt.composite;

import com.dorviren.clublead.client.base.DialogShadow;
import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.LogoImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class UIDialog implements AttributeStringConstants {

    private static final Logger log = LoggerFactory.getLogger(UIDialog.class);

    public static final int DEFAULT_STYLE = SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE;

    protected final Shell shell;
    /**
     * The bundle is looked up from getClass(), so custom texts come from the concrete subclass's
     * bundle.
     */
    private final BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(getClass());

    private boolean confirmCloseOnCancelEnabled = false;
    private String title;
    private String msg;
    private boolean cancelPress = false;
    private boolean mustReload = true;

    private UIState uiState;
    private UIShellListener closeListener;

    /*
     * Constructor for UIDialog. Creates the shell and adds a shadow for application modal dialogs.
     * @param parent Shell
     * @param style int
     */
    @Deprecated
    protected UIDialog(Shell parent, final int style) {
        shell = new Shell(parent, style);
        shell.setBackground(Colors.dialogBackground());
        shell.setBackgroundMode(SWT.INHERIT_DEFAULT);
        shell.setData(UIComposer.VIEW_NAME_KEY, getClass().getName());
        shell.setImage(ImageContainer.getInstance().getImage(LogoImageDescriptor.DORVIREN_ICON));

        // The shadow is added only for application modal styles; DEFAULT_STYLE includes
        // APPLICATION_MODAL.
        if ((style & SWT.APPLICATION_MODAL) != 0) {
            new DialogShadow(parent, shell);
        }
    }

    /*
     * Constructor for UIDialog using DEFAULT_STYLE.
     * @param parent Shell
     */
    @Deprecated
    protected UIDialog(Shell parent) {
        this(parent, DEFAULT_STYLE);
    }

    /*
     * Constructor for UIDialog. Sets the shell close listener to the UIDialog
     * closeOnCancel method.
     * @param parent Shell
     * @param cancelTitleFromDialogBundle if contentModified is true, this is used as title of confirm dialog
     * @param cancelMsgFromDialogBundle if contentModified is true, this is used as message of confirm dialog
     */
    @Deprecated
    protected UIDialog(Shell parent, final String cancelTitleFromDialogBundle, final String cancelMsgFromDialogBundle) {
        this(parent);
        setConfirmOnDefaultCloseActions(cancelTitleFromDialogBundle, cancelMsgFromDialogBundle);
    }

    /*
     * Makes closing the shell go through closeOnCancel, asking for confirmation
     * with the given title and message when the content has been modified.
     */
    protected final void setConfirmOnDefaultCloseActions(final String title, final String msg) {
        // Title and message must be set before the listener is attached, because any close from
        // then on may show them.
        this.title = title;
        this.msg = msg;
        closeListener = new UIShellListener();
        shell.addShellListener(closeListener);
        confirmCloseOnCancelEnabled = true;
    }

    public boolean contentModified() {
        // The short-circuit keeps hasUIStateChanged from throwing when no state has been saved.
        return hasUIStateBeenCreated() && hasUIStateChanged();
    }

    /*
     * Gets the shell attribute of the UIDialog object
     * @return Shell
     */
    public final Shell getShell() {
        return shell;
    }

    /*
     * Opens the shell, lays it out and runs the event loop until the shell is disposed.
     * @return boolean false if the dialog was closed by cancel
     */
    /**
     * Hook in which a subclass builds its controls in the shell, called from its own constructor; dialogs that
     * build their controls otherwise do not override it, and the shell stays as the constructor left it.
     */
    protected void createUI() {
    }

    public boolean open() {
        DialogHelper.placeDialogInCenter(shell);
        shell.open();
        shell.layout();

        HelpManager.setHelp(shell, getHelpContext());

        Display display = shell.getDisplay();
        // This blocks the caller and runs the event loop until the shell is disposed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        // This stays true if the shell is disposed without passing through close(), because only
        // close() changes it.
        return mustReload;
    }

    public final String getCustomText(final String textId, Object... parameters) {
        return bundleHandle.getText(textId, parameters);
    }

    public final String getGeneralText(final String key, Object... params) {
        return ClientBundleHandleFactory.getGeneral().getText(key, params);
    }

    public final String getGeneralText(final Localizable localizable, Object... params) {
        return ClientBundleHandleFactory.getGeneral().getText(localizable, params);
    }

    /**
     * Closes the shell, unless aborted..
     */
    public void close() {
        if (shouldClose()) {
            // This must be set before dispose so that open() returns false after a cancel and true
            // after an ok.
            mustReload = !cancelPress;
            // Detach the listener before disposing so later close events are no longer vetoed and
            // routed into closeOnCancel.
            if (closeListener != null && !shell.isDisposed()) {
                shell.removeShellListener(closeListener);
                HelpManager.removeHelp(shell);
            }
            if (!shell.isDisposed()) {
                shell.dispose();
            }
        }
    }

    public final void closeOnOk() {
        log.debug("closeOnOk");

        // only a close via closeOnCancel asks for an "un-saved data" type confirmation
        cancelPress = false;
        close();
    }

    protected final void closeOnCancel() {
        log.debug("closeOnCancel");
        cancelPress = true;
        close();
    }

    private boolean shouldClose() {
        boolean shouldClose = true;
        // Confirmation is asked only when it was enabled, the close is a cancel and the content
        // changed. closeOnOk never asks.
        if (confirmCloseOnCancelEnabled && cancelPress && contentModified()) {
            // If the user declines, nothing happens and the shell stays open.
            shouldClose = DialogFactory.openConfirmDialogDeprecated(
                    shell,
                    title,
                    msg
            );
        }
        return shouldClose;
    }

    private class UIShellListener extends ShellAdapter {
        public void shellClosed(ShellEvent event) {
            log.debug("shellClosed");

            // This vetoes SWT's own close. closeOnCancel then decides, possibly after
            // confirmation, and disposes the shell itself.
            event.doit = false;
            closeOnCancel();
        }
    }

    protected final void saveNewUIState(Control...controls) {
        uiState = new UIState(controls);
    }

    protected final void saveNewUIState(Collection<Control> controls) {
        uiState = new UIState(controls);
    }

    /**
     * Precondition: saveNewUIState must have been called first. Later changes are then compared
     * with this snapshot.
     */
    protected final void saveCurrentUIState() {
        if (uiState == null)
            throw new IllegalStateException("UIState has not been saved as new yet!");
        uiState.saveCurrentState();
    }

    protected final boolean hasUIStateChanged() {
        if (uiState == null)
            throw new IllegalStateException("UIState has not been saved as new yet!");
        return uiState.hasStateChanged();
    }

    protected final boolean hasUIStateBeenCreated() {
        return uiState != null;
    }

    protected IHelpContext getHelpContext() {
        return null;
    }

    public Control getControl() {
        return shell;
    }
}
