/*
 * Opens the extract-and-apply wizard and keeps what it produced. The constructors and the two
 * factories fix the valid target types, whether the wizard may continue to apply, an optional
 * apply plugin and an optional preset extract. run picks the wizard constructor by whether a
 * plugin was given and opens it at a scaled 1024 by 650. It then copies out the entity keys, the
 * extract specification and the working-list flag. Those getters return null or false until run
 * has finished. Enabling the action requires the EXTRACT_AND_APPLY_REPORTS security action at the
 * current center.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.subscription.ExtractSpecificationHolder;
import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.reports.exap.WizardExtractAndApply;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractWizardAction extends ClubLeadAction implements ExtractSpecificationHolder {
    private static final Logger log = LoggerFactory.getLogger(ExtractWizardAction.class);
    private final Shell parentShell;
    private final boolean canContinueToApply;
    private final Collection<TargetType<?>> validTargetTypes;
    private List<ApplyKey<?>> entityKeys;
    private PluginDescriptor applyPlugin;
    private final ExtractDTO extract;
    private boolean isWorkingListSet = false;
    private ExtractSpecification extractSpecification;
    /**
     * Set only by the two factory methods; run passes it on to the wizard.
     */
    private boolean isOpenedToRunExtract;

    /**
     * Uses the default six target types with apply allowed.
     */
    public static ExtractWizardAction forRunningExtract(final Shell parentShell) {
        final ExtractWizardAction action = new ExtractWizardAction(parentShell, true);
        action.isOpenedToRunExtract = true;
        return action;
    }

    public static ExtractWizardAction forRunningExtract(final Shell parentShell, final ExtractDTO extract) {
        final ExtractWizardAction action = new ExtractWizardAction(parentShell, extract);
        action.isOpenedToRunExtract = true;
        return action;
    }

    /**
     * The default target types are person, subscription, other, payment agreement, web request
     * payload and invoice.
     */
    public ExtractWizardAction(final Shell parentShell, final boolean canContinueToApply) {
        this(parentShell, canContinueToApply, 
             Arrays.asList(TargetType.TARGET_TYPE_PERSON, TargetType.TARGET_TYPE_SUBSCRIPTION, TargetType.TARGET_TYPE_OTHER,
                           TargetType.TARGET_TYPE_PAYMENT_AGREMENT, TargetType.TARGET_TYPE_WEB_REQUEST_PAYLOAD,
                           TargetType.TARGET_TYPE_INVOICE));
    }

    public ExtractWizardAction(final Shell parentShell, final boolean canContinueToApply, final Collection<TargetType<?>> validTargetTypes) {
        this.parentShell = parentShell;
        this.canContinueToApply = canContinueToApply;
        this.validTargetTypes = validTargetTypes;
        this.extract = null;
    }

    public ExtractWizardAction(final Shell parentShell, final PluginDescriptor applyPlugin, final Collection<TargetType<?>> validTargetTypes) {
        this.applyPlugin = applyPlugin;
        // applyPlugin must be non-null here, since its name is read for the log line.
        log.info("Plugin has been set to " + applyPlugin.getName());
        this.parentShell = parentShell;
        this.canContinueToApply = true;
        this.validTargetTypes = validTargetTypes;
        this.extract = null;
    }

    public ExtractWizardAction(final Shell parentShell, final ExtractDTO extract) {
        this.parentShell = parentShell;
        this.canContinueToApply = true;
        // The valid target types narrow to the preset extract's own type, so extract must be
        // non-null.
        this.validTargetTypes = Arrays.<TargetType<?>> asList(extract.getType());
        this.extract = extract;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.<ICondition> asList(new ActionSecurityCondition(Actions.EXTRACT_AND_APPLY_REPORTS, DataCache.getCenter()));
    }

    @Override
    public void run() {
        WizardExtractAndApply wizard = null;
        // With a plugin, canContinueToApply is not passed to the wizard.
        if (applyPlugin != null) {
            wizard = new WizardExtractAndApply(applyPlugin, validTargetTypes, false);
        } else {
            wizard = new WizardExtractAndApply(canContinueToApply, validTargetTypes);
        }

        if (isOpenedToRunExtract) {
            wizard.setOpenedToRunExtract();
        }
        // extract is null except when the action was built from an ExtractDTO.
        wizard.initWithExtract(extract);
        wizard.create();
        wizard.open(parentShell, ScalingTools.scalePixel(1024), ScalingTools.scalePixel(650));

        // Read back from the wizard once open returns; a later run overwrites these results.
        entityKeys = wizard.getExtractEntityKeys();
        extractSpecification = wizard.getExtractSpec();

        this.isWorkingListSet = wizard.isWorkingListSet();
    }

    /**
     * Package-private; it reports only whether a factory method built the action.
     */
    boolean isOpenedToRunExtract() {
        return isOpenedToRunExtract;
    }

    public List<ApplyKey<?>> getEntityKeys() {
        return entityKeys;
    }

    @Override
    public ExtractSpecification getExtractSpecification() {
        return extractSpecification;
    }

    public boolean isWorkingListSet() {
        return isWorkingListSet;
    }
}
