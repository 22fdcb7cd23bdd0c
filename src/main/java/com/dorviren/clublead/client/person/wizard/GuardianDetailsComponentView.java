/*
 * Lays out a small guardian editor in the parent composite: a label with a check button that opens
 * a guardian picker, and a label with a read-only text showing the model's guardian names. The
 * check button acts as a one-shot trigger. Its action seeds an AssignGuardianLinkController dialog
 * with a copy of the model's guardianLink list, writes the confirmed selection back to that field
 * and refreshes the text. A condition exposed to callers reports whether guardianLink holds any
 * entries.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.membership.sale.AssignGuardianLinkController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View for showing and editing guardian details.
 */
public final class GuardianDetailsComponentView extends BaseView<GuardianDetailsComponentModel, GuardianDetailsComponentController> {
   private Composite topComposite;

   private ClubLeadText txGuardians;

   private ClubLeadButton chAssignGuardianLink;

   private ClubLeadLabel lbEditLinkedGuardians;

   private ClubLeadLabel lbLinkedGuardian;

   public final ClubLeadText getGuardianTextComponent() {
      return this.txGuardians;
   }

   /**
    * Built from the model's guardianLink list and the "guardianLinkRequired" text, for callers
    * that check that at least one guardian is linked.
    */
   public final ICondition condGuardianLinkNotEmpty = new FieldListNotEmptyCondition(this.getModel().guardianLink, getCustomText("guardianLinkRequired"));

   private final ClubLeadAction actionAssignGuardianLinks = new ClubLeadAction() {

      @Override
      public void run() {
         // Only a checked button opens the dialog. The selection is cleared at the end in every
         // case, so the next click checks it again.
         if (chAssignGuardianLink.getSelection()) {
            // The dialog gets a Guava copy of the current links, or an empty list when the field
            // is null, so the model changes only when the dialog is confirmed.
            List<SimplePersonDTO> guardians = getModel().guardianLink.isNull() ? Lists.<SimplePersonDTO>newArrayList() :
                                                 Lists.newArrayList(getModel().guardianLink.get());
            AssignGuardianLinkController controller =
                  new AssignGuardianLinkController(topComposite.getShell(), guardians, getModel().center);
            controller.open();
            // Cancelling leaves both the model and the displayed names unchanged.
            if (!controller.wasCancelled()) {
               getModel().guardianLink.set(controller.getSelectedGuardians());
               txGuardians.setText(getModel().getGuardianNames());
            }
         }
         chAssignGuardianLink.setSelection(false);
         getParent().forceFocus();
      }
   };

   public GuardianDetailsComponentView(final Composite parent, final GuardianDetailsComponentController controller) {
      super(parent, controller, SWT.NONE);
      this.topComposite = parent;
   }

   @Override
   protected void create() {
      // Two columns, so each row pairs a label with its control: the edit label with the check
      // button, and the linked label with the names text.
      UITools.getGridLayoutComposite(topComposite, 2, 5, 5);

      lbEditLinkedGuardians = new ClubLeadLabel(topComposite, getCustomText("editLinkedGuardians"));
      chAssignGuardianLink = new ClubLeadButton(topComposite, actionAssignGuardianLinks, SWT.CHECK);
      lbLinkedGuardian = new ClubLeadLabel(topComposite, getCustomText("linkedGuardians"));
      txGuardians = new ClubLeadText(topComposite, (Integer) null, SWT.WRAP | ClubLeadText.Styles.READ_ONLY.getValue() | SWT.BORDER);
      txGuardians.setText(getModel().getGuardianNames());
      // Fills and grabs horizontal space, with a size hint of 100 by 15 pixels scaled for the
      // display.
      txGuardians.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).hint(ScalingTools.scalePixel(100), ScalingTools.scalePixel(15)).align(SWT.FILL, SWT.FILL).create());
   }

   @Override
   public void setVisible(boolean state) {
      lbEditLinkedGuardians.setVisible(state);
      chAssignGuardianLink.setVisible(state);
      lbLinkedGuardian.setVisible(state);
      txGuardians.setVisible(state);
   }

   /**
    * Builds a new list on each call, with the text and check button first and then the two labels.
    */
   public Collection<ClubLeadControl> getControls() {
      Collection<ClubLeadControl> controlList = new ArrayList<>();
      controlList.add(txGuardians);
      controlList.add(chAssignGuardianLink);
      controlList.add(lbEditLinkedGuardians);
      controlList.add(lbLinkedGuardian);

      return controlList;
   }

}
