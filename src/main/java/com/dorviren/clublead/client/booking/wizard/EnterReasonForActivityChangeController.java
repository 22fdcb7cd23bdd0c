/*
 * Controls the wizard page for entering a reason for an activity change. The page is created with
 * its view and takes part in the wizard only when its parent controller is a
 * ReplaceBookingWizardController, as its appear condition shows.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class EnterReasonForActivityChangeController extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
{
   private EnterReasonForActivityChangeView view;


   protected EnterReasonForActivityChangeController(BookingWizardController bookingWizardController, Composite wizardPageParentComposite)
   {
      super(bookingWizardController);

      view = new EnterReasonForActivityChangeView(wizardPageParentComposite, this);
      initController();
   }


   @Override
   public EnterReasonForActivityChangeView getView()
   {
      return view;
   }

   protected Collection<ICondition> getAppearConditions()
   {
      // The condition's message is empty, and isValid checks the parent controller's type each
      // time the condition is evaluated.
      ICondition condChangeActivity = new SimpleCondition("")
      {
         protected boolean isValid()
         {
            return getParentController() instanceof ReplaceBookingWizardController;
         }
      };
      return Arrays.asList(condChangeActivity);
   }


}
