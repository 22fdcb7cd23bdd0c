/*
 * Controls the dialog that moves a booking to a new time while switching it from one resource to
 * another. initData records the booking, both resources and the participant-message defaults in
 * the model. It then loads the allowed durations and start times from the booking facade into the
 * time controller and preselects the given interval. ok() sends the chosen interval, both resource
 * keys and the message flag in a single moveAndChangeResource call, and closes the dialog only if
 * that call succeeds.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.booking.common.TimeController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ChangeTimeInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndResourceController extends BaseDialogController<ChangeTimeAndResourceModel> {
  private static final Logger log = LoggerFactory.getLogger(ChangeTimeAndResourceController.class);

  private final ChangeTimeAndResourceDialog dialog;
  private final TimeController timeController;

  public ChangeTimeAndResourceController(Shell parent) {
    super(new ChangeTimeAndResourceModel());
    dialog= new ChangeTimeAndResourceDialog(parent, this);
    initController();
    // Created after initController because it needs the dialog's time composite.
    timeController= new TimeController(dialog.getTimeComposite());
  }

  public void initData(final BookingDTO booking, TimeInterval timeInterval, ResourceDTO fromResource, ResourceDTO toResource) {
    getModel().bookingKey.set(booking.getKey());
    getModel().fromResource.set(fromResource);
    getModel().toResource.set(toResource);
    // Any participant at all, e.g. a total count of 1, marks the booking as having participants.
    getModel().anyParticipants.set(booking.getParticipationStatus().getTotalCount() > 0);
    boolean canSendMessageToParticipants = FacadeCaller.callFacade(ParticipationFacade.class, "Checking message status", new IFacadeCallerProvider<ParticipationFacade, Boolean>() {
      @Override
      public Boolean callFacade(ParticipationFacade facade) throws EJBException {
        return facade.canSendMoveMessage(booking.getBookingKey());
      }
    });
    getModel().canSendMessageToParticipants.set(canSendMessageToParticipants);
    // Messaging is preset on only when there are participants and the facade allows a move
    // message; e.g. 3 participants with messaging not allowed gives false.
    getModel().sendMessageToParticipants.set(getModel().anyParticipants.get() && getModel().canSendMessageToParticipants.get());

    CenterInfo center= ScopeProvider.getGlobal().getCenter(booking.getKey());
    BookingFacade facade= FacadeFactory.getFacade(BookingFacade.class);
    try {
      // If this lookup throws, the exception is passed to the handler and the time controller is
      // left without durations or start times, but initSelection below still runs.
      ChangeTimeInfoDTO changeTimeInfo = facade.getChangeTimeAndResourceInfo(booking.getKey(), fromResource.getKey(), toResource.getKey());
      timeController.init(center, changeTimeInfo.getDurations(), changeTimeInfo.getStartTimesFactory());
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally {
      FacadeFactory.releaseFacade(facade);
    }
    timeController.initSelection(timeInterval);
    // Runs last so that it follows every model value set above.
    resetModelStatus();
  }

  @Override
  public ChangeTimeAndResourceDialog getDialog() {
    return dialog;
  }

  public void ok() {
    BookingFacade facade= FacadeFactory.getFacade(BookingFacade.class);
    try {
      facade.moveAndChangeResource(getModel().bookingKey.get(), timeController.getTimeInterval(), getModel().fromResource.get().getKey(), getModel().toResource.get().getKey(), UserInterfaceType.CLIENT, getModel().sendMessageToParticipants.get());
      // Reached only when the move succeeds; on a handled exception the dialog stays open so the
      // user can retry or cancel.
      close();
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } catch (ClientException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }
}
