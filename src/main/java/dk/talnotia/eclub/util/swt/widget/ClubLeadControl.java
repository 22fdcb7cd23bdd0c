/*
 * An abstract wrapper around one SWT Control, which subclasses supply through getControl; most
 * widget calls are forwarded to it, while enablement, tooltips and visibility go through condition
 * monitors. Subclasses must call initMonitors once their control exists, because setEnabled,
 * setTooltip and the condition methods use the monitors it creates without null checks. Two groups
 * of conditions share the enablement and tooltip monitors: security conditions added as roles, and
 * plain conditions, where boolean ones are also tracked in conditionsMap by tooltip key and
 * parameters. Enablement changes come back through controlEnablementChanged to the
 * enablementUpdated hook. Once a validation listener is set, it takes over registration of later
 * focus listeners.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IControlEnablementChangeListener;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.monitor.EnablementMonitor;
import com.dorviren.clublead.client.base.cond.monitor.SimpleVisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.cond.monitor.TooltipMonitor;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityMonitor;
import com.dorviren.clublead.common.client.swt.LayoutParticipant;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.validators.controls.ValidationListener;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ClubLeadControl implements IControlEnablementChangeListener,
                                                 LayoutParticipant {

    private static final Logger log = LoggerFactory.getLogger(ClubLeadControl.class);

    public abstract Control getControl();

    protected final void initControl(Control control) {
        // Stores this wrapper on the widget under a fixed key, so code that holds only the Control
        // can reach its wrapper through getData with that key.
        control.setData("dorviren.clubleadcontrol.instance", this);
    }

    /**
     * Shared by every instance and subclass, and loaded lazily by getBundleHandle for the
     * ClubLeadControl class itself, not the subclass.
     */
    private static BundleHandle bundleHandle;

    /**
     * Set by addValidationListener and cleared by removeValidationListener; while it is set,
     * addFocusListener hands new focus listeners to it instead of to the control.
     */
    private ValidationListener validationListener;

    /**
     * Maps a key built from a tooltip bundle key and its parameters to the StaticCondition added
     * for it, so a repeated boolean addCondition with the same key replaces the earlier condition
     * instead of stacking a second one.
     */
    private final Map<String, ICondition> conditionsMap = new HashMap<>();

    private TooltipMonitor tooltipMonitor;

    protected EnablementMonitor enablementMonitor;

    protected VisibilityMonitor visibilityMonitor;

    /**
     * Must run after getControl returns a live widget and before any enablement, tooltip or
     * condition call. Registering this instance as listener is what routes enablement changes to
     * controlEnablementChanged.
     */
    protected final void initMonitors() {
        tooltipMonitor = new TooltipMonitor(getControl());
        enablementMonitor = new EnablementMonitor(getControl());
        enablementMonitor.addChangeListener(this);
    }

    /**
     * A new VisibilityMonitor will be created if there is not already one.
     */
    protected final void addVisibilityCondition(ICondition condition) {
        // Created lazily, so a control with no visibility conditions keeps visibilityMonitor null.
        if (visibilityMonitor == null) {
            visibilityMonitor = new VisibilityMonitor(getControl(), new SimpleVisibilityLayoutChangeHandler());
        }
        visibilityMonitor.addCondition(condition);
    }

    protected final void addVisibilityConditions(Collection<ICondition> conditions) {
        for (ICondition condition : conditions) {
            addVisibilityCondition(condition);
        }
    }

    @Override
    public Object getLayoutData() {
        return getControl().getLayoutData();
    }

    @Override
    public void setLayoutData(Object layoutData) {
        getControl().setLayoutData(layoutData);
    }

    public final boolean isVisible() {
        return getControl().isVisible();
    }

    public final void setVisible(boolean visible) {
        getControl().setVisible(visible);
    }

    public final boolean getEnabled() {
        return getControl().getEnabled();
    }

    /**
     * Goes through the monitor rather than the widget, so the external flag is combined with the
     * registered conditions instead of overriding them; getEnabled reads the widget state that
     * results.
     */
    public void setEnabled(boolean enabled) {
        enablementMonitor.setExternalEnabled(enabled);
    }

    public final boolean isFocusControl() {
        return getControl().isFocusControl();
    }

    public final void setFocus() {
        // Focus calls on a disposed SWT widget throw, so they are skipped quietly here and in
        // forceFocus.
        if (!getControl().isDisposed()) {
            getControl().setFocus();
        }
    }

    public final void forceFocus() {
        if (!getControl().isDisposed()) {
            getControl().forceFocus();
        }
    }

    public void setTooltip(String tooltip) {
        tooltipMonitor.setTooltip(tooltip);
    }

    public void setDefaultTooltip(String tooltip) {
        tooltipMonitor.setDefaultTooltip(tooltip);
    }

    public boolean isDisposed() {
        return getControl().isDisposed();
    }

    public void dispose() {
        getControl().dispose();
    }

    public final Object getData() {
        return getControl().getData();
    }

    public final void setData(Object data) {
        getControl().setData(data);
    }

    public final Object getData(String string) {
        return getControl().getData(string);
    }

    public final void setData(String string, Object object) {
        getControl().setData(string, object);
    }

    // ----------------------------- Adding/removing listeners ---------------

    public final void addListener(int eventType, Listener listener) {
        getControl().addListener(eventType, listener);
    }

    public final void removeListener(int eventType, Listener listener) {
        getControl().removeListener(eventType, listener);
    }

     // ----------------------------- Adding/removing focus listeners ---------------

    public final void addFocusListener(FocusListener focusListener) {
        // With a validation listener present, new focus listeners are registered through it;
        // removeFocusListener below always goes straight to the control.
        if (validationListener != null) {
            validationListener.addFocusListener(focusListener);
        } else {
            getControl().addFocusListener(focusListener);
        }
    }

    public final void removeFocusListener(FocusListener focusListener) {
      getControl().removeFocusListener(focusListener);
    }

    // ----------------------------- Adding/removing key listeners ---------------

    public final void addKeyListener(KeyListener keyListener) {
        getControl().addKeyListener(keyListener);
    }

    public final void removeKeyListener(KeyListener keyListener) {
        getControl().removeKeyListener(keyListener);
    }

    // ----------------------------- Adding/removing mouse listeners ---------------

    public final void addMouseListener(MouseListener mouseListener) {
        getControl().addMouseListener(mouseListener);
    }

    public final void removeMouseListener(MouseListener mouseListener) {
        getControl().removeMouseListener(mouseListener);
    }

    // ------------------------------- Methods Bundles -------------------------

    /**
     * Utility method to get Bundle text.
     *
     * @return A bundle text that uses the {@link BundleHandle} of this class.
     */
    protected static String getBundleText(String resourceBundleKey) {
        return getBundleHandle().getText(resourceBundleKey);
    }

    /**
     * Utility method to get Bundle text with parameters.
     *
     * @return A bundle text that uses the {@link BundleHandle} of this class.
     */
    protected static String getBundleText(String resourceBundleKey, String[] parameters) {
        return getBundleHandle().getText(resourceBundleKey, parameters);
    }

    /**
     * @return The {@link BundleHandle} of this class, created on first use.
     */
    private static BundleHandle getBundleHandle() {
        if (bundleHandle == null) {
            // Looked up once on first bundle-text use, so FrontControl's application resources
            // must be available by then.
            bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(ClubLeadControl.class);
        }
        return bundleHandle;
    }

    // ------------------------------- Methods Conditions --------------------------------

    public void clearConditions() {
        // Security conditions, which are the roles, are kept here; clearRoles is the way to remove
        // those.
        for (ICondition condition : enablementMonitor.getConditions()) {
            if (!(condition instanceof BaseSecurityCondition)) {
                removeCondition(condition);
            }
        }

        // After this, a boolean addCondition with a key used before adds a fresh condition,
        // because no earlier one is found.
        conditionsMap.clear();
    }

    public void setCondition(ICondition condition) {
        clearConditions();
        addCondition(condition);
    }

    public void setCondition(boolean condition, String tooltipResourceBundleKey) {
        // The null parameter array makes the map key just the bundle key.
        setCondition(condition, tooltipResourceBundleKey, null);
    }

    public void setCondition(boolean condition, String tooltipResourceBundleKey, String... tooltipParameters) {
        clearConditions();
        addCondition(condition, tooltipResourceBundleKey, tooltipParameters);
    }

    public void addCondition(boolean condition, String tooltipResourceBundleKey) {
        addCondition(condition, tooltipResourceBundleKey, null);
    }

    public void addCondition(boolean condition, String tooltipResourceBundleKey, String... tooltipParameters) {
        // Example: bundle key "tip.locked" with parameters {"A", "B"} gives key "tip.locked#A#B";
        // with null parameters the key is "tip.locked".
        String key = getConditionMapKey(tooltipResourceBundleKey, tooltipParameters);
        ICondition existingCondition = conditionsMap.get(key);

        if (existingCondition != null) {
            // The earlier condition for the same key leaves both monitors before its replacement
            // is added, so only the newest boolean value counts.
            enablementMonitor.removeCondition(existingCondition, true);

            tooltipMonitor.removeCondition(existingCondition, true);
        }

        // A null or empty bundle key gives the condition no tooltip text; otherwise the text is
        // looked up with the parameters filled in.
        StaticCondition newCondition = new StaticCondition(condition,
                Strings.isNullOrEmpty(tooltipResourceBundleKey) ? null : getBundleText(tooltipResourceBundleKey, tooltipParameters));

        addCondition(newCondition);
        conditionsMap.put(key, newCondition);
    }

    public void removeCondition(ICondition condition) {
        enablementMonitor.removeCondition(condition, true);
        tooltipMonitor.removeCondition(condition, true);
    }

    public void addCondition(ICondition condition) {
        // Every condition goes to both monitors, so the tooltip monitor can show its text for the
        // condition that governs enablement.
        enablementMonitor.addCondition(condition);
        tooltipMonitor.addCondition(condition);
    }

    public void addConditions(Collection<ICondition> conditions) {
        for (ICondition condition : conditions) {
            addCondition(condition);
        }
    }

    private static String getConditionMapKey(String tooltipResourceBundleKey,
                                             String[] tooltipParameters) {

        if (tooltipParameters == null) {
            return tooltipResourceBundleKey;
        } else {
            return Stream.concat(Stream.of(tooltipResourceBundleKey), Arrays.stream(tooltipParameters))
                    .collect(Collectors.joining("#"));
        }
    }

    // -------------------------------- Methods Roles ---------------------------------------

    public void clearRoles() {
        // conditionsMap is left alone, since it only tracks the StaticConditions made by the
        // boolean addCondition.
        for (ICondition condition : enablementMonitor.getConditions()) {
            if (condition instanceof BaseSecurityCondition) {
                removeCondition(condition);
            }
        }
    }

    public void setRole(Actions atomicRole, Scope scope) {
        // Replaces all roles but leaves every non-security condition in place.
        clearRoles();
        addRole(atomicRole, scope);
    }

    public void setRole(Actions atomicRole, int centerID) {
        // The center id is resolved to a Scope through the global ScopeProvider.
        setRole(atomicRole, ScopeProvider.getGlobal().getCenter(centerID));
    }

    public void setRole(Actions atomicRole, FederatedIntegerKey entityKey) {
        // The key's cmpCenter field is used as the center id.
        setRole(atomicRole, entityKey.cmpCenter);
    }

    public void addRole(BaseSecurityCondition condition) {
        // A role is just a condition in both monitors; clearRoles and clearConditions tell it
        // apart only by its BaseSecurityCondition type.
        addCondition(condition);
    }

    public void addRole(Actions atomicRole, Scope scope) {
        addRole(new ActionSecurityCondition(atomicRole, scope));
    }

    public void addRole(Actions atomicRole, int centerId) {
        addRole(atomicRole, ScopeProvider.getGlobal().getCenter(centerId));
    }

    public void addRole(Actions atomicRole, FederatedIntegerKey entityKey) {
        addRole(atomicRole, entityKey.cmpCenter);
    }

    @Override
    public final void controlEnablementChanged(boolean enabled) {
        // Final, so subclasses react through enablementUpdated; the flag is not passed on, and an
        // override can read getEnabled.
        enablementUpdated();
    }

    /**
     * Called after each enablement change the monitor reports; the default does nothing.
     */
    protected void enablementUpdated() {
        // Override me
    }


    // ------------------------------- Methods General shell methods controls -------------------------------------------------

    public void addValidationListener(ValidationListener l) {
        // SWT calls listeners in the order they were added, so requiring the validation listener
        // before any other focus listener lets it see focus events first.
        if (getControl().isListening(SWT.FocusOut) || getControl().isListening(SWT.FocusIn)) {
            throw new IllegalStateException("If you are using both a validation listener and a focus listener - you must add the validation listener before "
                    + " any other focus listeners. ");
        }
        validationListener = l;
        getControl().addListener(SWT.FocusIn, l);
        getControl().addListener(SWT.FocusOut, l);
    }

    public void removeValidationListener(ValidationListener l) {
        // Clears the field whether or not l is the listener that was set.
        validationListener = null;
        getControl().removeListener(SWT.FocusIn, l);
        getControl().removeListener(SWT.FocusOut, l);
    }

    public Shell getShell() {
        return getControl().getShell();
    }

    public Font getFont() {
        return getControl().getFont();
    }

    public void setFont(Font font) {
        getControl().setFont(font);
    }

    public Color getForeground() {
        return getControl().getForeground();
    }

    public void setForeground(Color colour) {
        getControl().setForeground(colour);
    }

    public Color getBackground() {
        return getControl().getBackground();
    }

    public void setBackground(Color colour) {
        getControl().setBackground(colour);
    }

    public void redraw() {
        getControl().redraw();
    }

    public void addPaintListener(PaintListener paintListener) {
        getControl().addPaintListener(paintListener);
    }

    public void removePaintListener(PaintListener paintListener) {
        getControl().removePaintListener(paintListener);
    }

    public Rectangle getBounds() {
        return getControl().getBounds();
    }

}
