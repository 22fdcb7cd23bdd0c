/*
 * Base for SWT view classes that wrap a Composite supplied by the caller. The constructor tags
 * that composite with the runtime class name and with the instance itself, then registers help
 * from getHelpContext. Text comes from a shared general bundle or from a bundle chosen per
 * subclass. Change tracking begins only once a subclass calls saveNewUIState with its controls.
 * Until then contentModified reports false, and afterwards it asks the stored UIState.
 * isListeningForShortcuts combines the active session check with isAlive.
 */
package dk.talnotia.eclub.util.swt.composite;

import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Basic UI composite class. Attaches the given composite to the bundle class of the implementing class.
 */
public abstract class UIComposer {
    /**
     * UIDialog stores the same key on its shell, so both kinds of view are named the same way.
     */
    public static final String VIEW_NAME_KEY = "VIEW_NAME";

    protected final Composite composite;
    /**
     * getClass() gives the runtime subclass, so each subclass reads its own custom bundle; field
     * initializers run before the constructor body.
     */
    private final BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(getClass());

    /**
     * Stays null until saveNewUIState is called; hasUIStateBeenCreated and contentModified rely on
     * that null.
     */
    private UIState uiState;

    @Deprecated
    public UIComposer(Composite composite) {
        this.composite = composite;
        composite.setData(VIEW_NAME_KEY, getClass().getName());
        composite.setData("dorviren.legecyui.instance", this);
        // getHelpContext is called during construction, before subclass fields are assigned, so an
        // override must not depend on them.
        HelpManager.setHelp(composite, getHelpContext());
    }

    protected static String getGeneralText(final String textId, Object... parameters) {
        return ClientBundleHandleFactory.getGeneral().getText(textId, parameters);
    }

    protected static String getGeneralText(final Localizable localizable, Object... parameters) {
        return ClientBundleHandleFactory.getGeneral().getText(localizable, parameters);
    }

    public final String getCustomText(final String textId, Object... parameters) {
        return bundleHandle.getText(textId, parameters);
    }

    public Composite getComposite() {
        return composite;
    }

    protected abstract void createUI();

    /**
     * @return true if some content has been changed
     */
    public boolean contentModified() {
        // This guard stops hasUIStateChanged from throwing IllegalStateException when no snapshot
        // exists yet.
        if (hasUIStateBeenCreated())
            return hasUIStateChanged();
        else
            return false;
    }

    /**
     * Each call replaces any earlier snapshot, so later comparisons are made against this set of
     * controls.
     */
    protected final void saveNewUIState(Control[] controls) {
        uiState = new UIState(controls);
    }

    protected boolean hasUIStateChanged() {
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

    public boolean isAlive() {
        // The null check keeps this from throwing; a disposed composite counts as not alive.
        return composite != null && !composite.isDisposed();
    }

    /**
     * @return true if something must be done when the context changes.
     */
    public final boolean isContextDependent() {
        return true;
    }

    /**
     * @return true if this instance is listening for shortcuts; never while the default session is active.
     */
    public final boolean isListeningForShortcuts() {
        // In the default session shortcuts are off regardless of the widget state.
        if (SessionHandler.getInstance().getActiveSession().isDefaultSession()) {
            return false;
        } else {
            return isAlive();
        }
    }
}
