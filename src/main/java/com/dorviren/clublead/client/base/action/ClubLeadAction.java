package com.dorviren.clublead.client.base.action;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.help.HelpManager;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extends the Action class from SWT with interface for validating if it is possible to run.
 */
@SuppressWarnings("null")
public abstract class ClubLeadAction extends Action
{
    private static final Logger log = LoggerFactory.getLogger(ClubLeadAction.class);

    private String secondaryText;
    private ClubLeadControl control;

    /**
     * Initialize action with text and tooltip from properties file in the same package as the action.
     */
    protected ClubLeadAction()
    {
        // Constructors call the overridable getBundle. This runs before subclass fields are
        // initialized, so overrides must not depend on them.
        setText(getDefaultText());
        setToolTipText(getDefaultTooltip());
    }

    /**
     * Initialize action with the given text and the tooltip from properties file in the same package as the action.
     *
     * @param text
     */
    protected ClubLeadAction(final String text)
    {
        super(text);
        setToolTipText(getDefaultTooltip());
    }

    /**
     * Initialize action with the given text and accelerator. The help context of the action is registered as well.
     *
     * @param text
     * @param accelerator
     */
    protected ClubLeadAction(final String text, final int accelerator)
    {
        // Delegates to the three-argument constructor, so a help context is registered and no
        // image is set.
        this(text, (ImageDescriptor) null, accelerator);
    }

    /**
     * Initialize action with image and tooltip of the given image button type.
     *
     * @param imageDescriptorType enum that decides which image
     * @see ImageButtonType
     */
    protected ClubLeadAction(final ImageButtonType imageDescriptorType)
    {
        // No text is set here. The tooltip comes from the button type, not from the bundle.
        setImageDescriptor(imageDescriptorType.getImageDescriptor());
        setToolTipText(imageDescriptorType.getToolTip());
    }

    /**
     * Initialize action with the given image.
     *
     * @param imageDescriptor image of the action
     */
    protected ClubLeadAction(final ImageDescriptor imageDescriptor)
    {
        // Sets neither text nor tooltip.
        setImageDescriptor(imageDescriptor);
    }

    /**
     * Initialize action with the given text and image.
     *
     * @param text
     * @param imageType image of the action
     */
    protected ClubLeadAction(final String text, final ImageDescriptor imageType)
    {
        this(text);
        setImageDescriptor(imageType);
    }

    /**
     * Initialize action with the given text, image and accelerator. The help context of the action is registered as well.
     *
     * @param text
     * @param imageType image of the action
     * @param accelerator
     */
    protected ClubLeadAction(final String text, final ImageDescriptor imageType, final int accelerator)
    {
        this(text, imageType);
        // getHelpContext is called during construction, before subclass fields are set, so an
        // override must not read them.
        HelpManager.setHelp(this, getHelpContext());
        setAccelerator(accelerator);
    }

    @Nullable
    private String getDefaultText()
    {
        String result = null;
        // Anonymous subclasses, such as those from simple and conditional, skip the bundle and get
        // no default text. Unlike the tooltip, "text" is read without a containsKey check.
        if (!getClass().isAnonymousClass())
        {
            result = getBundle().getText("text");
        }
        return result;
    }

    protected BundleHandle getBundle()
    {
        // Looked up by the runtime class, so each subclass reads its own bundle rather than this
        // class's.
        return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
    }

    @Nullable
    private String getDefaultTooltip()
    {
        String result = null;
        // The tooltip is optional: a missing key leaves it null.
        if (!getClass().isAnonymousClass() && getBundle().containsKey("tooltip"))
        {
            result = getBundle().getText("tooltip");
        }
        return result;
    }

    /**
     * Returns the collection of conditions that should be tested before run method is called to ensure action can run.
     *
     * @return collection of conditions
     */
    public Collection<ICondition> getEnablementConditions()
    {
        return Collections.emptyList();
    }

    /**
     * Returns the status of this action, by evaluating the list of conditions which must be met for the action to be enabled.
     *
     * @return A status object telling whether the conditions are met or not.
     */
    public final IStatus getEnablementStatus()
    {
        return ConditionUtil.getStatus(getEnablementConditions());
    }

    /**
     * Returns the collection of conditions that should be tested before action can be made visible.
     *
     * @return collection of conditions
     */
    public Collection<ICondition> getVisibilityConditions()
    {
        return Collections.emptyList();
    }

    /**
     * Returns the status of this action, by evaluating the list of conditions which must be met for the action to be visible.
     *
     * @return A status object telling whether the conditions are met or not.
     */
    public final IStatus getVisibilityStatus()
    {
        return ConditionUtil.getStatus(getVisibilityConditions());
    }

    /**
     * Executes this action if enablement status is valid and if user is logged in if login is required. Returns true if this action was run. Subclasses should normally only override
     * {{@link #run()}.
     *
     * @return if the action was run
     */
    public final boolean runIfValid()
    {
        // Conditions are tested first, and login only if they pass, because && short-circuits.
        // This keeps sessionUsed from being called for a disabled action.
        if (getEnablementStatus().isOK() && checkLogin())
        {
            run();
            return true;
        }

        // Building this message evaluates the conditions and checkLogin again, so sessionUsed may
        // be called a second time.
        log.warn("Action '{}' not run. Enablement status: {}, checkLogin: {}", getClass().getSimpleName(), getEnablementStatus(), checkLogin());
        return false;
    }

    /**
     * Returns true when login is not required or when no security handler can be obtained. Returns
     * false when no person is logged in or when the handler throws.
     */
    protected boolean checkLogin()
    {
        if (!requiresLogin())
        {
            return true;
        }

        final ISecurityHandler securityHandler;
        try
        {
            securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
        } catch (final Exception e)
        {
            // no security handler is available. This means that security module is not included
            // and that we have no security.
            log.error(e.toString(), e);
            return true;
        }

        if (securityHandler == null)
        {
            // no security handler is available. This means that security module is not included
            // and that we have no security.
            log.error("No security handler available for " + this.getClass().getName());
            return true;
        }

        // sessionUsed is called before the person check, even if it then turns out that nobody is
        // logged in.
        try
        {
            // If a security handler is available use it
            securityHandler.sessionUsed();
            if (securityHandler.getPerson() != null)
            {
                return true;
            } else
            {
                log.error("Not logged in " + this.getClass().getName(), new IllegalStateException("Not logged in " + this.getClass().getName()));
            }
            return false;
        } catch (final Exception e)
        {
            log.error(e.toString(), e);
            return false;
        }
    }

    /**
     * Reads from this action's own bundle. getGeneralText reads the shared general bundle instead.
     */
    protected final String getCustomText(final String key, final Object... params)
    {
        return getBundle().getText(key, params);
    }

    protected static String getGeneralText(final Localizable localizable, final Object... parameters)
    {
        return CommonBundleHandleFactory.getGeneral().getText(localizable, parameters);
    }

    protected static String getGeneralText(final String bundleKey, final Object... parameters)
    {
        return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
    }

    /**
     * Default implementation returns null, meaning no help context. Override to associate e.g. an ID or file URI, which can be used to create a context-sensitive help action.
     *
     * @return a help context or null if not associated buttons or controls
     */
    @Nullable
    protected IHelpContext getHelpContext()
    {
        return null;
    }

    /**
     * DelegateAction overrides this method, not getToolTipText, to forward the tooltip of its
     * target.
     */
    public String getToolTip()
    {
        return super.getToolTipText();
    }

    /**
     * Tells whether the action requires a logged in user. Actions that require login are not run if the user is not logged in.
     *
     * @return true if login is required
     */
    protected boolean requiresLogin()
    {
        return true;
    }

    /**
     * Method for Action to pass Shortcut keyboard character
     *
     * @return the shortcut or null if no shortcut
     */
    public ActionShortcut getActionShortcut()
    {
        return null;
    }

    /**
     * Method for setting the secondary text of the action, which can be displayed next to the action text.
     * @param secondaryText
     */
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Method is meant for displaying text next to the "Primary" action text.
     *
     * @return the secondary text
     */
    public String getSecondaryText() {
        return this.secondaryText;
    }

    public void setClubleadControl(ClubLeadControl control) {
        this.control = control;
    }

    public ClubLeadControl getClubleadControl() {
        return control;
    }

    /**
     * Returns a simple action with text and {@link Runnable} run method implementation. Useful for creating dynamic actions quickly.
     *
     * @param text of the returned action
     * @param runnable to run when action is run
     *
     * @return a simple action with run method implementation
     */
    public static ClubLeadAction simple(final String text, final Runnable runnable)
    {
        // Anonymous, so no bundle tooltip is looked up and the given text is used as it is.
        return new ClubLeadAction(text)
        {
            @Override
            public void run()
            {
                runnable.run();
            }
        };
    }

    /**
     * Returns a simple action with text, image and {@link Runnable} run method implementation. Useful for creating dynamic actions quickly.
     *
     * @param label of the returned action
     * @param imageDescriptor of the returned action
     * @param runnable to run when the action is run
     * @return a simple action with run method implementation
     */
    public static ClubLeadAction simple(final String label, final ImageDescriptor imageDescriptor, final Runnable runnable)
    {
        return new ClubLeadAction(label, imageDescriptor)
        {
            @Override
            public void run()
            {
                runnable.run();
            }
        };
    }

    /**
     * Returns a conditional action with text, and {@link Runnable} run method implementation. The returned action will be enabled if all the conditions given as argument are fulfilled.
     *
     * @throws NullPointerException if conditions are null
     * @throws IllegalArgumentException if conditions are empty
     * @param label
     * @param runnable
     * @param conditions
     * @return a simple action with run method implementation
     */
    public static ClubLeadAction conditional(final String label, final Runnable runnable, final ICondition...conditions)
    {
        Preconditions.checkNotNull(conditions);
        Preconditions.checkArgument(conditions.length > 0);

        return new ClubLeadAction(label)
        {
            @Override
            public void run()
            {
                runnable.run();
            }

            @Override
            public Collection<ICondition> getEnablementConditions()
            {
                // Arrays.asList is a view of the varargs array, so a caller passing its own array
                // sees later changes to it here.
                return Arrays.asList(conditions);
            }
        };
    }

    public static ClubLeadAction cancel(final BaseDialogController<?> controller) {
        // The label is resolved when this action is created, and the method reference is bound to
        // this controller.
        return ClubLeadAction.simple(ClubLeadAction.getGeneralText("_eClub_CANCEL"), controller::cancel);
    }
}
