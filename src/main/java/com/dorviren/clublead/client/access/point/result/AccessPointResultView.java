/*
 * Lays out a usage point result panel in three form-attached areas stacked top to bottom: a header
 * with the point's name in a bold 14 point font and an open button, a middle area for the primary
 * result, and a list area whose sub-composites are created on demand for the small results. The
 * open action calls back to the controller and is both enabled and visible only when the model
 * says the point has gates.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPointResultView extends BaseView<AccessPointResultModel, AccessPointResultController> {

   private static final Logger log = LoggerFactory.getLogger(AccessPointResultView.class);

   /**
    * Holds only while anyGates equals true.
    */
   private final ICondition condAnyGates = new FieldEqualsCondition(getModel().anyGates, getCustomText("condNoGatesConfigured"), true);

   private final ClubLeadAction actionOpen = new ClubLeadAction(getCustomText("actionOpen"), SupervistaImageDescriptor.DOOR_16) {

      @Override
      public void run() {
         controller.actionOpen();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condAnyGates);
      }
   };

   private final AccessPointResultController controller;

   private ClubLeadLabel lbName;
   private Composite cmTop;
   private ClubLeadButton btOpenTop;
   private Composite cmMiddle;
   private Composite cmList;

   private Composite previousListComposite;

   public AccessPointResultView(Composite parent, AccessPointResultController controller) {
      super(parent, controller);
      this.controller = controller;
   }

   /**
    * Order matters: the middle area attaches 5 pixels from cmTop and the list area 5 pixels from
    * cmMiddle, so each must exist before the next is created.
    */
   protected void create() {

      fillTopComposite();
      fillMiddleComposite();
      fillListComposite();
   }

   private void fillTopComposite() {
      cmTop = new Composite(this, SWT.NONE);
      // Attached at 0 percent of the parent, with no second attachment.
      cmTop.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
      cmTop.setLayout(new GridLayout(2, false));

      lbName = new ClubLeadLabel(cmTop, "");
      lbName.setFont(FontFactory.changeFont(lbName.getFont(), 14, SWT.BOLD));
      lbName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

      btOpenTop = new ClubLeadButton(cmTop, actionOpen);
   }

   private void fillMiddleComposite() {
      cmMiddle = new Composite(this, SWT.NONE);
      cmMiddle.setLayout(new FillLayout());
      cmMiddle.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 5), null));
   }

   private void fillListComposite() {
      cmList = new Composite(this, SWT.NONE);
      cmList.setLayout(UITools.getFormLayout());
      // Attached 5 pixels from cmMiddle and to 100 percent of the parent.
      cmList.setLayoutData(UITools.getFormData(new FormAttachment(cmMiddle, 5), new FormAttachment(100)));
   }

   public Composite getPrimaryResultComposite() {
      return cmMiddle;
   }

   /**
    * Each call adds a new composite to the list area: the first sits at 0 percent, each later one
    * 5 pixels from the one before, tracked in previousListComposite. The controller calls this
    * once for each small result controller it builds.
    */
   public Composite getNextListResultComposite() {
      Composite cmNext = new Composite(cmList, SWT.NONE);
      cmNext.setLayout(new FillLayout());
      if(previousListComposite == null) {
         cmNext.setLayoutData(UITools.getFormData(new FormAttachment(0), null));
      } else {
         cmNext.setLayoutData(UITools.getFormData(new FormAttachment(previousListComposite, 5), null));
      }
      previousListComposite = cmNext;
      return cmNext;
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);
      // Without gates the button is hidden as well as disabled.
      binder.bindVisibility(btOpenTop, condAnyGates);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindLabel(lbName, getModel().name);
   }
}
