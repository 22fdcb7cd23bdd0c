/*
 * Builds the dialog for moving a booking in time while replacing one staff member with another. It
 * has a section with the from and to staff names, two checkboxes for messaging staff and
 * participants, and an empty time section that ChangeTimeAndStaffController fills with its
 * TimeController. The labels and checkboxes are bound to ChangeTimeAndStaffModel fields, and each
 * checkbox's enablement is tied to model conditions. OK and Cancel forward to the controller's ok
 * and cancel, and getTimeComposite works only once fillMainComposite has created the time section.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimplePersonDTOToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndStaffDialog
   extends BaseDialogView<ChangeTimeAndStaffModel, ChangeTimeAndStaffController> {
   private final static Logger log = LoggerFactory.getLogger(ChangeTimeAndStaffDialog.class);


   /** PUBLIC CONSTRUCTORS **/

   public ChangeTimeAndStaffDialog(Shell parent, ChangeTimeAndStaffController controller) {
      super(parent, controller);
      // Field initializers below run after super returns and before this line, so the actions read
      // controller when run, not when created.
      this.controller = controller;
   }


   /** PRIVATE DYNAMIC FIELDS **/

   // Conditions
   private final ICondition condCanSendMessageToStaffs = new FieldEqualsCondition(getModel().canSendMessageToStaffs,
         getCustomText("condCannotSendMessageToStaffs"), true);
   private final ICondition condAnyParticipants = new FieldEqualsCondition(getModel().anyParticipants,
         getCustomText("condNoParticipants"), true);
   private final ICondition condCanSendMessageToParticipants = new FieldEqualsCondition(getModel().canSendMessageToParticipants,
         getCustomText("condCannotSendMessageToParticipants"), true);
   // Actions
   private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
      @Override
      public void run() {
         controller.ok();
      }
   };
   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
      @Override
      public void run() {
         controller.cancel();
      }
   };

   private final ChangeTimeAndStaffController controller;
   private SeparatorComponent scTime;
   private ClubLeadButton chSendMessageToParticipants;
   private ClubLeadButton chSendMessageToStaffs;
   private ClubLeadLabel lbFromStaff;
   private ClubLeadLabel lbToStaff;


   /** PROTECTED METHODS **/

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));

      // Create staff information
      final SeparatorComponent scStaffs = new SeparatorComponent(mainComposite,
         GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_STAFF"));
      new ClubLeadLabel(scStaffs.getInnerComposite(), getGeneralText("_eClub_FROM"));
      lbFromStaff = new ClubLeadLabel(scStaffs.getInnerComposite());

      new ClubLeadLabel(scStaffs.getInnerComposite(), getGeneralText("_eClub_TO"));
      lbToStaff = new ClubLeadLabel(scStaffs.getInnerComposite());

      // Create Send messsage to.....
      SeparatorComponent scSendMessage = new SeparatorComponent(mainComposite, new FillLayout(SWT.VERTICAL),
         getCustomText("scSendMessage"));
      // FillLayout(SWT.VERTICAL) stacks the two checkboxes, staff first, then participants.
      chSendMessageToStaffs = 
         new ClubLeadButton(scSendMessage.getInnerComposite(), getCustomText("chSendMessageToStaffs"), SWT.CHECK);
      chSendMessageToParticipants = new ClubLeadButton(scSendMessage.getInnerComposite(),
         getCustomText("chSendMessageToParticipants"), SWT.CHECK);

      // Create time controller
      scTime = new SeparatorComponent(mainComposite, new FillLayout(), getCustomText("scTime"));
   }


   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRightAsDefault(actionOk);
      buttonComposite.addRight(actionCancel);
   }


   /**
    * scTime is assigned only in fillMainComposite, so a call before that throws
    * NullPointerException.
    */
   Composite getTimeComposite() {
      return scTime.getInnerComposite();
   }


   @Override
   protected void bindConditions(ConditionBinder binder) {
      // The base bindings run first. Then the participant checkbox is tied to both the
      // participant-count condition and the permission condition.
      super.bindConditions(binder);
      binder.bindEnablementAndTooltip(chSendMessageToStaffs.getControl(), condCanSendMessageToStaffs);
      binder.bindEnablementAndTooltip(chSendMessageToParticipants.getControl(), condAnyParticipants,
         condCanSendMessageToParticipants);
   }


   @Override
   protected void bindModel(ModelBinder binder) {
      // Staff members are shown through SimplePersonDTOToStringConverter, with a fresh instance
      // for each label.
      binder.bindLabel(lbFromStaff, getModel().fromStaff, new SimplePersonDTOToStringConverter());
      binder.bindLabel(lbToStaff, getModel().toStaff, new SimplePersonDTOToStringConverter());

      // The checkbox states go to the only two model fields without @SecondaryState, which the
      // controller passes to the server on OK.
      binder.bindCheck(chSendMessageToStaffs, getModel().sendMessageToStaff);
      binder.bindCheck(chSendMessageToParticipants, getModel().sendMessageToParticipants);
   }

}
