/*
 * Builds the extract-and-apply wizard in easy-extract mode, opens it and keeps the extract
 * specification it produced, so callers can read it through ExtractSpecificationHolder. The
 * constructors fix the parent shell, the allowed target types, an optional apply plugin and
 * whether a tabular file is loaded at start. A static factory additionally marks the wizard as
 * opened to run an extract. run() configures the wizard in a fixed order (mode flags, easy-extract
 * setup, create, optional file load, open) and stores the specification once open returns.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.subscription.ExtractSpecificationHolder;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.reports.exap.WizardExtractAndApply;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

/**
 * Opens a {@link WizardExtractAndApply} initialised for easy extract.
 */
@SuppressWarnings("unused")
public class EasyExtractWizardAction extends ClubLeadAction implements ExtractSpecificationHolder {

    /**
     * The target types the wizard may apply to.
     */
    private final Collection<TargetType<?>> validTargetTypes;

    /**
     * Holds the extract specification taken from the wizard after it closes.
     */
    private ExtractSpecification extractSpecification;

    /**
     * Null unless a plugin constructor was used; its presence selects which wizard constructor
     * run() calls.
     */
    private PluginDescriptor applyPlugin;

    private Shell parentShell;

    /**
     * When true, run() loads a tabular file into the wizard after create() and before open().
     */
    private boolean loadFileOnWizardStart;

    /**
     * Set only through forRunningExtract; it makes run() call setOpenedToRunExtract on the wizard.
     */
    private boolean isOpenedToRunExtract;

    /**
     * Uses the default target types and marks the wizard to run an extract.
     */
    public static EasyExtractWizardAction forRunningExtract(Shell parent) {
        EasyExtractWizardAction action = new EasyExtractWizardAction(parent);
        action.isOpenedToRunExtract = true;
        return action;
    }

    /**
     * Constructor.
     *
     * @param parent the parent shell if any.
     */
    public EasyExtractWizardAction(Shell parent) {
        // The default target types are person, subscription and clip card.
        this(parent, Arrays.<TargetType<?>>asList(TargetType.TARGET_TYPE_PERSON, TargetType.TARGET_TYPE_SUBSCRIPTION,
                TargetType.TARGET_TYPE_CLIP_CARD));
    }

    /**
     * Constructor.
     *
     * @param parent           the parent shell if any.
     * @param validTargetTypes the types to apply to
     */
    public EasyExtractWizardAction(Shell parent, Collection<TargetType<?>> validTargetTypes) {
        super();
        this.parentShell = parent;
        this.validTargetTypes = validTargetTypes;
        loadFileOnWizardStart = false;
    }

    /**
     * Stores all settings directly. isOpenedToRunExtract stays false here.
     */
    public EasyExtractWizardAction(Shell parent,
                                   PluginDescriptor applyPlugin,
                                   Collection<TargetType<?>> validTargetTypes,
                                   boolean loadFileOnWizardStart) {
        this.parentShell = parent;
        this.validTargetTypes = validTargetTypes;
        this.applyPlugin = applyPlugin;
        this.loadFileOnWizardStart = loadFileOnWizardStart;
    }

    public EasyExtractWizardAction(Shell parent,
                                   PluginDescriptor applyPlugin,
                                   Collection<TargetType<?>> validTargetTypes)
    {
        // Same as the four-argument form, without loading a file at start.
        this(parent, applyPlugin, validTargetTypes, false);
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Enabled only with the extract-and-apply reports right at the cached center.
        return Arrays.asList((ICondition) new ActionSecurityCondition(Actions.EXTRACT_AND_APPLY_REPORTS, DataCache.getCenter()));
    }

    /**
     * Runs the action
     */
    @Override
    public void run() {
        final WizardExtractAndApply wizard;
        // Without a plugin the wizard is built with the boolean flag true and the target types
        // only, so loadFileOnWizardStart is not passed to it.
        if (applyPlugin != null) {
            wizard = new WizardExtractAndApply(applyPlugin, validTargetTypes, loadFileOnWizardStart);
        } else {
            wizard = new WizardExtractAndApply(true, validTargetTypes );
        }

        if (isOpenedToRunExtract) {
            wizard.setOpenedToRunExtract();
        }

        // Easy-extract setup must happen before create(), and loadTabularFile needs the created
        // wizard.
        wizard.initForEasyExtract();

        wizard.create();
        if(loadFileOnWizardStart) {
            wizard.loadTabularFile(parentShell);
        }
        // Opens at 1024 by 650 pixels, scaled for the display.
        wizard.open(parentShell, ScalingTools.scalePixel(1024), ScalingTools.scalePixel(650));
        // The specification is read after open() returns and replaces any value from an earlier
        // run.
        this.extractSpecification = wizard.getExtractSpec();
    }

    /**
     * Getter for the extract specification taken from the wizard.
     *
     * @return the created extract specification.
     */
    @Override
    public ExtractSpecification getExtractSpecification() {
        // Null until run() has completed at least once.
        return extractSpecification;
    }
}
