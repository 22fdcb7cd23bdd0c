/*
 * Lays out an add button bar and, attached to it, a vertical stack in which MultiOptionController
 * places one wrapper composite per option row. The add button only forwards to the controller,
 * which creates the row and triggers the resize and relayout.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;

public final class MultiOptionView extends BaseView<MultiOptionModel, MultiOptionController> {

   //== instace variables ========================================================

   private final ClubLeadAction actionAddOption = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
      @Override
      public void run() {
         getController().actionAddOption();
      }
   };

   private Composite cmOptions; // Where the single-options are added

   //== constructors =============================================================

   public MultiOptionView(final Composite parent, final MultiOptionController controller) {
      super(parent, controller);
   }

   //== methods ==================================================================

   @Override
   protected void create() {
      ButtonComposite buttonComposite = new ButtonComposite(this);
      buttonComposite.addLeft(actionAddOption);

      cmOptions = new Composite(this, SWT.NONE);
      // A vertical RowLayout stacks rows top to bottom in creation order, so the first row added
      // appears on top.
      cmOptions.setLayout(new RowLayout(SWT.VERTICAL));
      // The bottom edge is attached to the ButtonComposite
      cmOptions.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -5)));
   }

   Composite getSingleOptionComposite() {
      // Each row gets its own wrapper with a zero-margin FillLayout, so the row's view fills it
      // exactly; disposing the wrapper removes the row from the stack.
      Composite cmSingleOption = new Composite(cmOptions, SWT.NONE);
      FillLayout fillLayout = new FillLayout();
      fillLayout.marginHeight = 0;
      fillLayout.marginWidth = 0;
      cmSingleOption.setLayout(fillLayout);
      return cmSingleOption;
   }

}
