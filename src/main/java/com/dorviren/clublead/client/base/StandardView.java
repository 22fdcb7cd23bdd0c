package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StatusReceiverConditionsMonitor;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

/**
 * Base class for all standard views. A standard view will by default show a message header
 * and handle scroller settings automatically.
 * <p>
 * See also {@link AppStyle} for how the style of the app should be provided.
 */
public abstract class StandardView<M extends BaseModel, C extends BaseController<M>>
        extends BaseView<M, C> {

    /**
     * Null means the default style; the two constructors without a style argument always leave it
     * null.
     */
    private final AppStyle appStyle;
    private ViewBuilder viewBuilder;

    /**
     * Assign a different style to this view.
     * 
     * @param appStyle The style to render the layout.
     */
    public StandardView(Composite parent, C controller, AppStyle appStyle) {
        super(parent, controller);
        this.appStyle = appStyle;
    }

    /**
     * Use default style.
     * 
     * @see BaseView#BaseView(Composite, BaseController)
     */
    public StandardView(Composite parent, C controller) {
        super(parent, controller);
        appStyle = null;
    }

    /**
     * Create new.
     * 
     * @see BaseView#BaseView(Composite, BaseController, int)
     */
    public StandardView(Composite parent, C controller, int style) {
        super(parent, controller, style);
        appStyle = null;
    }

    /**
     * <ul>
     * <li>AppStyle.WITH_BUTTON: Use ViewBuilder without a header.</li>
     * <li>AppStyle.FULL: Do not use ViewBuilder, but instead only fill main composite</li>
     * <li>Otherwise: Use ViewBuilder with a header.</li>
     * </ul>
     */
    @Override
    protected void create() {
        Composite content = this;
        // useScrollbar() is called again below, so an override must return the same value each
        // time or the content and the chosen parent will not match.
        if (useScrollbar()) {
            content = createScroller();
        }
        // FULL skips ViewBuilder, so viewBuilder stays null, getViewBuilder() returns null and
        // fillButtonComposite is never called.
        if (appStyle == AppStyle.FULL) {
            fillMainComposite(useScrollbar() ? content : this);
        } else {
            // WITH_BUTTON passes a null header, so no top composite, title or message area is
            // built.
            viewBuilder = new ViewBuilder(
                    useScrollbar() ? content : this,
                    appStyle == AppStyle.WITH_BUTTON ? null : getSimpleHeader(),
                    appStyle);
            updateTitleAndDescription();
            fillMainComposite(viewBuilder.getMainComposite());
            fillButtonComposite(viewBuilder.getButtonComposite());
        }

        // Runs after the fill methods so the scroller area is sized from the final children.
        setScrollerContentAreaSize();
    }

    /**
     * By default, we do not use scrollbars. If we need them, we can override this method.
     */
    protected boolean useScrollbar() {
        return false;
    }

    /**
     * If the view should show a simple header. Return true for that.
     */
    protected boolean getSimpleHeader() {
        return false;
    }

    /**
     * Get the description of this view. If this returns null, no description is added. This is a
     * helper method to easily come to a description.
     */
    protected String getDescription() {
        BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
        if (bundleHandle.containsKey(getDescriptionKey())) {
            return bundleHandle.getText(getDescriptionKey(), new Object[0]);
        } else {
            return null;
        }
    }

    protected final void updateTitleAndDescription() {
        // The title is pushed only for the default style; with FULL there is no builder, and
        // ViewBuilder ignores titles when no header exists.
        if (appStyle == null && viewBuilder != null) {
            viewBuilder.setTitle(getTitle());
        }
    }

    @Override
    protected String getTitleKey() {
        return "title";
    }

    /**
     * Get the key for description.
     */
    protected String getDescriptionKey() {
        return "description";
    }

    public ViewBuilder getViewBuilder() {
        return viewBuilder;
    }

    /**
     * Use conditions in headher.
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        Collection<ICondition> headerConditions = getHeaderConditions();
        // Header conditions are bound only for the default style, where the builder's status is
        // shown in the header message.
        if (!headerConditions.isEmpty() && appStyle == null) {
            StatusReceiverConditionsMonitor monitor = new StatusReceiverConditionsMonitor(viewBuilder);
            monitor.addConditions(headerConditions.toArray(new ICondition[0]));
        }
    }

    @Override
    protected void processLayoutChange() {
        // A layout change can arrive after disposal; returning early keeps disposed widgets from
        // being touched.
        if (isDisposed()) {
            return;
        }

        super.processLayoutChange();
        super.setScrollerContentAreaSize();
    }

    @Override
    protected void refreshLayout() {
        super.refreshLayout();

        // Every descendant is laid out first so the scroller content size reflects the new layout.
        layout(true, true);

        super.setScrollerContentAreaSize();
    }

    /**
     * Default is empty list.
     */
    protected Collection<ICondition> getHeaderConditions() {
        // An empty list means bindConditions creates no monitor.
        return Collections.emptyList();
    }

    /**
     * See {@link ViewBuilder}
     */
    protected abstract void fillMainComposite(Composite cmMain);

    protected abstract void fillButtonComposite(ButtonComposite buttonComposite);

}
