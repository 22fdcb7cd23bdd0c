/*
 * Builds the dialog that moves a booking to another time and resource: a section showing the from
 * and to resource names, a checkbox for messaging participants, and an empty time section that the
 * controller fills through getTimeComposite. The labels and the checkbox are bound to
 * ChangeTimeAndResourceModel fields, and the checkbox's enablement and tooltip follow two model
 * conditions. The OK and Cancel buttons hand control back to the controller's ok and cancel. The
 * widget fields are assigned only in fillMainComposite, so the binding hooks and getTimeComposite
 * depend on it having run first.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndResourceDialog
   extends BaseDialogView<ChangeTimeAndResourceModel, ChangeTimeAndResourceController> {
   private final static Logger log = LoggerFactory.getLogger(ChangeTimeAndResourceDialog.class);


   /** PUBLIC CONSTRUCTORS **/

   public ChangeTimeAndResourceDialog(Shell parent, ChangeTimeAndResourceController controller) {
      super(parent, controller);
      // Field initializers below run after super returns and before this assignment; the actions
      // read controller only when run, by which time it is set.
      this.controller = controller;
   }


   /** PRIVATE DYNAMIC FIELDS **/

   // Conditions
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

   private final ChangeTimeAndResourceController controller;
   private SeparatorComponent scTime;
   private ClubLeadButton chSendMessageToParticipants;
   private ClubLeadLabel lbFromResource;
   private ClubLeadLabel lbToResource;


   /** PROTECTED METHODS **/

   @Override
   protected void fillMainComposite(Composite mainComposite) {
      mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));

      // Create room information
      final SeparatorComponent scStaffs = new SeparatorComponent(mainComposite,
         GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_ROOM"));
      new ClubLeadLabel(scStaffs.getInnerComposite(), getGeneralText("_eClub_FROM"));
      lbFromResource = new ClubLeadLabel(scStaffs.getInnerComposite());

      new ClubLeadLabel(scStaffs.getInnerComposite(), getGeneralText("_eClub_TO"));
      lbToResource = new ClubLeadLabel(scStaffs.getInnerComposite());

      // Create Send messsage to.....
      SeparatorComponent scSendMessage = new SeparatorComponent(mainComposite, new FillLayout(SWT.VERTICAL),
         getCustomText("scSendMessage"));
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
      super.bindConditions(binder);
      // The checkbox is tied to both conditions, so its enablement tracks whether the booking has
      // participants and whether messaging them is allowed.
      binder.bindEnablementAndTooltip(chSendMessageToParticipants.getControl(), condAnyParticipants,
         condCanSendMessageToParticipants);
   }


   @Override
   protected void bindModel(ModelBinder binder) {
      // Shows a resource by its name, and a null resource yields null instead of failing on the
      // cast; one converter instance serves both labels. For example, a resource named Court 2
      // appears as Court 2.
      Converter resource2StringConverter = new Converter(ResourceDTO.class, String.class) {
         @Override
         public Object convert(Object object) {
            if (object == null) {
               return null;
            }
            return ((ResourceDTO) object).getName();
         }
      };
      binder.bindLabel(lbFromResource, getModel().fromResource, resource2StringConverter);
      binder.bindLabel(lbToResource, getModel().toResource, resource2StringConverter);

      // The checkbox value lands in sendMessageToParticipants, the only model field without
      // @SecondaryState.
      binder.bindCheck(chSendMessageToParticipants, getModel().sendMessageToParticipants);
   }

}
