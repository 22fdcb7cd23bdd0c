/*
 * Lays out the date-and-time page: a "when" label over a composite that the controller gives to
 * TimeController, then a maintenance section with a check box, label and combo for setup and
 * another set for dismantle. Conditions over the model's maintenance fields decide which of these
 * controls are visible and which are enabled, and also gate the Next button. Binding links each
 * combo to its duration list and selection, and each check box to its use flag, which the
 * controller resets whenever the activity changes.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EnterDateAndTimeWizardPageView extends
      BaseWizardPageView<BookingWizardModel, EnterDateAndTimeWizardPageController>
{
   private Composite cmTime;
   private ClubLeadLabel lbMaintenance;
   private Composite cmMaintenance;
   // Setup
   private ClubLeadButton btSetupDuration;
   private ClubLeadLabel lbSetupDuration;
   private ComboViewer cvSetupDuration;

   // Dismantle
   private ClubLeadButton btDismantleDuration;
   private ClubLeadLabel lbDismantleDuration;
   private ComboViewer cvDismantleDuration;

   /**
    * The whole maintenance section needs maintenance data and the ENABLE_RESOURCE_MAINTENANCE
    * feature flag; the setup and dismantle rows each also need their own duration list to be
    * present.
    */
   private final ICondition condShowMaintenance =
      Conditions.condition(getModel().resourceMaintenance,
         m -> m != null && FeatureFlags.instance().isSet(FeatureFlag.ENABLE_RESOURCE_MAINTENANCE));
   private final ICondition condShowSetupMaintenance =
      Conditions.condition(getModel().resourceMaintenance,
         m -> m != null && m.getSetupDurations().isPresent());
   private final ICondition condShowDismantleMaintenance =
      Conditions.condition(getModel().resourceMaintenance,
         m -> m != null && m.getDismantleDurations().isPresent());

   /**
    * Drives the enablement of the check boxes: a mandatory step cannot be unchecked, because the
    * controller has already checked it.
    */
   private final ICondition condCanSkipSetupDuration =
      Conditions.condition(getModel().resourceMaintenance,
         m -> m == null || !m.isSetupMandatory())
         .withMessage(getCustomText("condMustSelectDuration"));
   private final ICondition condCanSkipDismantleDuration =
      Conditions.condition(getModel().resourceMaintenance,
         m -> m == null || !m.isDismantleMandatory())
         .withMessage(getCustomText("condMustSelectDuration"));

   /**
    * A combo is enabled only with two or more options; with exactly one, the controller has
    * preselected it, so there is nothing to choose.
    */
   private final ICondition condCanSelectSetupDuration =
      Conditions.condition(getModel().resourceSetupDurations, l -> l.size() > 1)
         .withMessage(getCustomText("condNeedsMoreThanOneDurationToSelect"));
   private final ICondition condCanSelectDismantleDuration =
      Conditions.condition(getModel().resourceDismantleDurations, l -> l.size() > 1)
         .withMessage(getCustomText("condNeedsMoreThanOneDurationToSelect"));

   /**
    * Passes when the step is unused or a duration is selected; a checked box with no selection
    * fails and shows condRequiredDurationNotSelected.
    */
   private final ICondition condRequiredSetupDurationSelected =
      Conditions.condition(getModel().useSetupDuration)
         .negate()
         .or(Conditions.fieldNotNull(getModel().selectedResourceSetupDuration))
         .withMessage(getCustomText("condRequiredDurationNotSelected"));
   private final ICondition condRequiredDismantleDurationSelected =
      Conditions.condition(getModel().useDismantleDuration)
         .negate()
         .or(Conditions.fieldNotNull(getModel().selectedResourceDismantleDuration))
         .withMessage(getCustomText("condRequiredDurationNotSelected"));

   protected EnterDateAndTimeWizardPageView(Composite parent, EnterDateAndTimeWizardPageController controller)
   {
      super(parent, controller);
   }

   protected void create()
   {
      // The page uses a single column; each section below indents its content with a copy of
      // subSection, so the shared factory itself is never changed.
      GridLayoutFactory.fillDefaults()
         .numColumns(1)
         .margins(ScalingTools.scalePoint(50, 30))
         .applyTo(this);

      // Default layout for the section composites
      GridLayoutFactory subSection = GridLayoutFactory.fillDefaults().margins(ScalingTools.scalePixel(50), 0);

      // Time section
      new ClubLeadLabel(this, getCustomText("lbWhen"));
      cmTime = new Composite(this, SWT.NONE);
      subSection.copy().numColumns(1).applyTo(cmTime);

      // Maintenance (setup/dismantle) section
      lbMaintenance = new ClubLeadLabel(this, getCustomText("lbMaintenance"));
      cmMaintenance = new Composite(this, SWT.NONE);
      // Three columns give each maintenance row the order check box, "duration" label, combo.
      subSection.copy().numColumns(3).applyTo(cmMaintenance);
      GridDataFactory.fillDefaults().grab(true, false).indent(0, ScalingTools.scalePixel(10)).applyTo(cmMaintenance);

      // Both setup and dismantle uses the same column layout
      GridDataFactory grab = GridDataFactory.swtDefaults().grab(true, false);
      GridDataFactory durationWidth = GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT);

      btSetupDuration = new ClubLeadButton(cmMaintenance, getCustomText("lbExtraTimeForSetup"), SWT.CHECK);
      grab.applyTo(btSetupDuration.getControl());
      lbSetupDuration = new ClubLeadLabel(cmMaintenance, getGeneralText("_eClub_DURATION"));
      cvSetupDuration = ComponentFactory.getCombo(cmMaintenance);
      durationWidth.applyTo(cvSetupDuration.getControl());

      btDismantleDuration = new ClubLeadButton(cmMaintenance, getCustomText("lbExtraTimeForDismantling"), SWT.CHECK);
      grab.applyTo(btDismantleDuration.getControl());
      lbDismantleDuration = new ClubLeadLabel(cmMaintenance, getGeneralText("_eClub_DURATION"));
      cvDismantleDuration = ComponentFactory.getCombo(cmMaintenance);
      durationWidth.applyTo(cvDismantleDuration.getControl());
   }

   public Composite getTimeComposite()
   {
      return cmTime;
   }

   @Override
   protected Collection<ICondition> getNextConditions()
   {
      // Next requires a valid time selection and, for each maintenance step that is checked, a
      // selected duration.
      return Arrays.asList(getController().getSubCondition(),
         condRequiredSetupDurationSelected,
         condRequiredDismantleDurationSelected);
   }

   @Override
   protected void bindModel(ModelBinder binder)
   {
      super.bindModel(binder);

      binder.bindInputAndSingleSelection(cvSetupDuration,
         getModel().resourceSetupDurations,
         getModel().selectedResourceSetupDuration);

      binder.bindInputAndSingleSelection(cvDismantleDuration,
         getModel().resourceDismantleDurations,
         getModel().selectedResourceDismantleDuration);

      binder.bindCheck(btSetupDuration, getModel().useSetupDuration);
      binder.bindCheck(btDismantleDuration, getModel().useDismantleDuration);
   }

   @Override
   protected void bindConditions(ConditionBinder binder)
   {
      super.bindConditions(binder);

      // Hiding the outer section hides both rows; each row also has its own visibility condition
      // inside it.
      binder.bindVisibility(condShowMaintenance, lbMaintenance.getControl(), cmMaintenance);

      binder.bindVisibility(condShowSetupMaintenance,
         btSetupDuration.getControl(),
         cvSetupDuration.getControl(),
         lbSetupDuration.getControl());

      binder.bindVisibility(condShowDismantleMaintenance,
         btDismantleDuration.getControl(),
         cvDismantleDuration.getControl(),
         lbDismantleDuration.getControl());

      binder.bindEnablementAndTooltip(condCanSelectSetupDuration,
         cvSetupDuration.getControl());

      binder.bindEnablementAndTooltip(condCanSelectDismantleDuration,
         cvDismantleDuration.getControl());

      binder.bindEnablementAndTooltip(condCanSkipSetupDuration,
         btSetupDuration.getControl());

      binder.bindEnablementAndTooltip(condCanSkipDismantleDuration,
         btDismantleDuration.getControl());
   }
}
