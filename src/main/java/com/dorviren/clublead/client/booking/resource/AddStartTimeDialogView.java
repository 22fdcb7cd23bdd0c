/*
 * Builds the add-start-time dialog: a start time text, a repeat checkbox and a repeat interval
 * number field, each bound to the model. Conditions gate the OK button and decorate the fields.
 * The start time must parse as a SimpleTime through the controller, and when repeat is checked the
 * interval must be non-null. OK and Cancel delegate to the controller, and the interval field is
 * enabled only while repeat is checked.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AddStartTimeDialogView
        extends
        BaseDialogView<AddStartTimeDialogModel, AddStartTimeDialogController> {

   private final AddStartTimeDialogController controller;

   /**
    * Ignores the passed value and asks the controller, which rebuilds the SimpleTime from the
    * model and treats a null or unparsable start time as invalid.
    */
   private final ICondition condStartTimeValid = new FieldCondition<String>(
           getModel().startTime,
           getCustomText("condStartTimeNotValid")) {
      @Override
      protected boolean isValid(String value) {
         return controller.isStartTimeValid();
      }
   };

   private final ICondition condRepeatIntervalNotNull = new FieldNotNullCondition(
           getModel().repeatInterval,
           getCustomText("condRepeatIntervalIsNull"));

   /**
    * Holds while the repeat checkbox is checked; it drives the interval field's enablement and the
    * gate below.
    */
   private final ICondition condRepeat = new FieldEqualsCondition<Boolean>(
           getModel().repeat, null, true);

   /**
    * Requires a non-null interval only while repeat is checked, so an empty interval is accepted
    * when repeat is off.
    */
   private final ICondition condRepeatValid = new GateCondition(condRepeat,
           condRepeatIntervalNotNull);

   private ClubLeadText txStartTime;

   private ClubLeadButton chRepeat;

   private ClubLeadNumberText txRepeatInterval;

   private final ClubLeadAction actionCancel = new ClubLeadAction(
           getGeneralText("_eClub_CANCEL")) {
      @Override
      public void run() {
         controller.cancel();
      }
   };

   /**
    * Enabled only while both conditions hold. getStartTimes relies on this, because it uses the
    * start time and the interval without null checks.
    */
   private final ClubLeadAction actionOk = new ClubLeadAction(
           getGeneralText("_eClub_OK")) {
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condStartTimeValid, condRepeatValid);
      }

      @Override
      public void run() {
         controller.actionOk();
      }
   };

   public AddStartTimeDialogView(Shell parent,
           AddStartTimeDialogController controller) {
      super(parent, controller);
      this.controller = controller;
   }

   @Override
   protected void fillMainComposite(Composite mainComposite) {

      FormBuilder formBuilder = new FormBuilder(mainComposite);
      txStartTime = new ClubLeadText(mainComposite, Integer.valueOf(5));
      formBuilder
              .addFixedRow(getCustomText("lbStartTime"), txStartTime.getControl(), 60);

      chRepeat = new ClubLeadButton(mainComposite, SWT.CHECK);
      formBuilder.addDynamicRow(getCustomText("lbRepeat"), chRepeat.getControl());

      // With repeat on, an interval of 0 yields the start time alone. For example, a start of
      // 22:00 with an interval of 60 yields 22:00 and 23:00, because the next step reaches 1440
      // minutes and ends the loop.
      txRepeatInterval = new ClubLeadNumberText(mainComposite,
              Integer.valueOf(0), Integer.valueOf(2400));
      formBuilder.addFixedRow(getCustomText("lbRepeatInterval"),
              txRepeatInterval.getControl(), 60);

   }

   @Override
   protected void initListeners() {

   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRight(actionOk);
      buttonComposite.addRight(actionCancel);
   }

   @Override
   protected Collection<ICondition> getHeaderConditions() {
      // The header reports the same two conditions that enable OK.
      return Arrays.asList(condStartTimeValid, condRepeatValid);
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);
      binder.bindDecoration(txStartTime.getControl(), condStartTimeValid);
      // The interval's decoration uses the gated condition, so it flags an empty interval only
      // while repeat is on.
      binder.bindEnablement(txRepeatInterval.getControl(), condRepeat);
      binder.bindDecoration(txRepeatInterval.getControl(), condRepeatValid);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      // The controller reads only the model, so every value it uses arrives through these
      // bindings.
      binder.bindText(txStartTime, getModel().startTime);
      binder.bindCheck(chRepeat, getModel().repeat);
      binder.bindInteger(txRepeatInterval, getModel().repeatInterval);
   }
}
