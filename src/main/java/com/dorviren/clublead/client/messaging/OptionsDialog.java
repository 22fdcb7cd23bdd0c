/*
 * Dialog view with a subject text field inside a group, plus OK and Cancel buttons; its main
 * composite is also handed to OptionsController as the parent for the option rows. OK is enabled
 * only when the name is non-null and a delegate condition holds. The delegate's real condition is
 * plugged in later through setSubControllerCondition. The dialog header is given the same
 * conditions that gate OK.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OptionsDialog extends BaseDialogView<OptionsModel, OptionsController> {

   //== class variables ==========================================================
   private static final Logger log = LoggerFactory.getLogger(OptionsDialog.class);
   
   //== instance variables =======================================================

   private final DelegateCondition condSubController = new DelegateCondition();
   
   /**
    * Holds only while the name field is non-null; the custom text condNameEmpty is its message.
    */
   private final ICondition condNameNotNull = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEmpty"));

   private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
      @Override
      public void run() {
         getController().ok();
      }
      
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condSubController, condNameNotNull);
      }
   };

   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
      @Override
      public void run() {
         getController().cancel();
      }
   };
   
   private Composite cmMain;
   private ClubLeadText txName;
   
   //== constructors =============================================================

   public OptionsDialog(Shell parent, OptionsController controller) {
      super(parent, controller);
   }

   //== methods ==================================================================

   @Override
   protected Collection<ICondition> getHeaderConditions() {
      // Reuses OK's enablement conditions, so the header and the OK button check the same things.
      return actionOk.getEnablementConditions();
   }
   
   @Override
   protected void fillMainComposite(Composite mainComposite) {
      cmMain = mainComposite;
      cmMain.setLayout(new GridLayout(1, false));
      
      GridData btData = new GridData();
      // This layout data is applied to the name text, giving it a 250-pixel width hint.
      btData.widthHint = 250;
      
      Group group = new Group(cmMain, SWT.NONE);
      group.setLayout(new GridLayout(1, false));
      group.setText(getGeneralText("_eClub_SUBJECT"));
      
      txName = new ClubLeadText(group, Integer.valueOf(100));
      txName.setLayoutData(btData);


   }
   
   /**
    * Returns null until fillMainComposite has run; OptionsController builds its option rows in
    * this composite.
    */
   public Composite getOptionsComposite() {
      return cmMain;
   }

   @Override
   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRight(actionOk);
      buttonComposite.addRight(actionCancel);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindText(txName, getModel().name);
   }
   
   /**
    * May be called after construction; from then on, OK enablement also depends on the given
    * condition.
    */
   public void setSubControllerCondition(ICondition condition) {
      condSubController.setCondition(condition);
   }

}
