/*
 * Controls the booking wizard's summary page: it owns the page view and keeps the model's
 * activateAfterFinish flag in step with the replace-booking case, the chosen activity and the
 * booking programs. The flag is computed at construction, again whenever a non-null activity is
 * selected, and on each entry from the previous page. Entering the page also rebuilds the view's
 * details and decides, through a call to ParticipationFacade, whether a message can be sent to
 * participants.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SummaryWizardPageController extends BaseWizardPageController<BookingWizardModel, BookingWizardController>
{

  private final SummaryWizardPageView view;
  private BookingWizardController wizardController;

  public SummaryWizardPageController(BookingWizardController wizardController, Composite wizardPageParentComposite)
  {
    super(wizardController);
    // The field is set before setActivateAfterFinish runs below, because that method reads
    // wizardController.
    this.wizardController = wizardController;
    view = new SummaryWizardPageView(wizardPageParentComposite, this);
    setActivateAfterFinish();
    initController();
  }

  @Override
  public SummaryWizardPageView getView()
  {
    return view;
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();

    getModel().selectedSimpleActivity.addListener(new IFieldListener<SimpleActivityDTO>()
    {

      @Override
      public void valueChanged(SimpleActivityDTO oldValue, SimpleActivityDTO newValue)
      {
        if (newValue != null)
        {
          setActivateAfterFinish();
        }
      }
    });
  }

  private void setActivateAfterFinish()
  {
    // Replacing a booking always activates after finish. Otherwise an activity must be selected,
    // and with none the flag is false.
    if (getParentController() instanceof ReplaceBookingWizardController)
    {
      getModel().activateAfterFinish.set(true);
    }
    else if (getModel().selectedSimpleActivity.get() != null)
    {
      boolean singleProgramSelected = wizardController.getSingleBookingProgramKey().isPresent();
      // Reusing one existing booking program whose first selected program is ACTIVE activates at
      // once. In every other case the flag is the opposite of the activity's requiresPlanning, so
      // an activity that needs planning is not activated.
      if (getModel().useExistingBookingProgram.get() && singleProgramSelected &&
          getModel().selectedBookingPrograms.get(0).getState() == BookingProgramState.ACTIVE)
      {
        getModel().activateAfterFinish.set(true);
      }
      else
      {
        boolean requiresPlanning = getModel().selectedSimpleActivity.get().getRequiresPlanning();
        getModel().activateAfterFinish.set(!requiresPlanning);
      }
    }
    else
    {
      getModel().activateAfterFinish.set(false);
    }
  }

  @Override
  protected boolean enteringPageFromPrevious()
  {
    // Details are rebuilt and the whole view is laid out again before the scroll size is updated
    // at the end, so the scroll area matches the new content.
    view.createDetails();
    view.layout(true, true);
    boolean canSendMessage = canSendMessage();
    getModel().canSendMessageToParticipants.set(canSendMessage);
    // When sending is impossible, any earlier choice to send a message is also cleared, so the
    // model never asks to send while canSendMessageToParticipants is false.
    if (!canSendMessage)
    {
      getModel().sendMessageToParticipants.set(canSendMessage);
    }
    setActivateAfterFinish();
    view.updateScrollSize();
    return true;
  }

  private boolean canSendMessage()
  {
    // Gathers participant keys across every participation configuration, skipping entries without
    // a key. With no participants map or no keys, the method returns false without calling the
    // server.
    Collection<FederatedIntegerKey> personKeys = new ArrayList<FederatedIntegerKey>();
    Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> participants =
        getModel().selectedParticipants.get();
    if (participants == null)
    {
      return false;
    }
    for (List<BookingCreateParticipation> personMaps : participants.values())
    {
      for (BookingCreateParticipation participation : personMaps)
      {
        if (participation.getParticipantKey() != null)
        {
          personKeys.add(participation.getParticipantKey());
        }
      }
    }
    if (personKeys.isEmpty())
    {
      return false;
    }
    return FacadeCaller.callFacade(ParticipationFacade.class, "Loading message status",
        new IFacadeCallerProvider<ParticipationFacade, Boolean>()
        {
          @Override
          public Boolean callFacade(ParticipationFacade facade) throws EJBException
          {
            SimpleActivityDTO simpleActivity = getModel().selectedSimpleActivity.get();
            // Without a selected activity the answer is false; otherwise the facade decides for
            // that activity and the collected keys.
            if (simpleActivity != null)
            {
              return facade.canSendConfirmationMessage(simpleActivity.getKey(), personKeys);
            }
            return false;
          }
        });
  }
}
