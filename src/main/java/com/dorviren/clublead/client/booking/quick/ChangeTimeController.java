/*
 * Drives the dialog that moves a booking to a new time. The constructor creates the model, the
 * dialog, a TimeController in the dialog's time section and an EffectController in its effect
 * section, and it wires the time view's next condition into the dialog's validTimeCondition.
 * initData loads the participant flags and message permission, the time options and the effect
 * choice, then selects the interval. ok sends the chosen interval, change type and message flag to
 * BookingFacade.moveBooking.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.common.TimeController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ChangeTimeInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeController extends BaseDialogController<ChangeTimeModel> {
   private static final Logger log = LoggerFactory.getLogger(ChangeTimeController.class);


   /** PRIVATE DYNAMIC FIELDS **/

   private final ChangeTimeDialog dialog;
   private final TimeController timeController;
   private final EffectController effectController;


   /** PUBLIC CONSTRUCTORS **/

   public ChangeTimeController(Shell parent) {
      super(new ChangeTimeModel());
      this.dialog = new ChangeTimeDialog(parent, this);
      initController();
      this.timeController = new TimeController(this.dialog.getTimeComposite());
      // This must follow the TimeController creation, because getValidCondition reads the time
      // controller's view.
      this.dialog.validTimeCondition.setCondition(getValidCondition());
      this.effectController = new EffectController(this.dialog.getEffectComposite());

   }


   /** PUBLIC METHODS **/

   public void initData(final BookingDTO booking) {
      // Uses the booking's current interval as the initial selection.
      initData(booking, booking.getTimeInterval());
   }


   public void initData(final BookingDTO booking, TimeInterval totalInterval) {
      getModel().bookingKey.set(booking.getKey());
      getModel().anyParticipants.set(booking.getParticipationStatus().getTotalCount() > 0);
      getModel().isResourceMaintenance.set(booking.getActivity().isResourceMaintenance());

      // The Boolean from the facade is unboxed into a primitive, so a null result would throw
      // NullPointerException.
      boolean canSendMessageToParticipants = FacadeCaller.callFacade(ParticipationFacade.class,
         "Checking message status", new IFacadeCallerProvider<ParticipationFacade, Boolean>() {
            @Override
            public Boolean callFacade(ParticipationFacade facade) throws EJBException {
               return facade.canSendMoveMessage(booking.getBookingKey());
            }
         });

      getModel().canSendMessageToParticipants.set(canSendMessageToParticipants);
      // Sending is on by default only when there are participants and sending is allowed. With 0
      // participants it stays off even when allowed.
      getModel().sendMessageToParticipants.set(getModel().anyParticipants.get()
         && getModel().canSendMessageToParticipants.get());

      CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(booking.getKey());

      BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
      // The facade is released in finally. On an EJBException the handler reports it,
      // timeController.init is skipped, and the effect and selection setup below still run.
      try {
         ChangeTimeInfoDTO changeTimeInfo = facade.getChangeTimeInfo(booking.getKey());
         timeController.init(centerInfo, changeTimeInfo.getDurations(), changeTimeInfo.getStartTimesFactory());
      }
      catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      }
      finally {
         FacadeFactory.releaseFacade(facade);
      }
      // The effect section is initialised before the time selection; its change type is what ok
      // sends.
      effectController.init(booking);
      timeController.initSelection(totalInterval);
      resetModelStatus();
   }


   @Override
   public ChangeTimeDialog getDialog() {
      return dialog;
   }


   /** PRIVATE METHODS **/

   private ICondition getValidCondition() {
      // Supplies the time view's next condition, which the constructor hands to the dialog's
      // validTimeCondition.
      return timeController.getView().getNextCondition();
   }


   public void ok() {
      BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
      try {
         // close runs only after moveBooking returns. Either exception is reported by the handler
         // without closing, and the facade is released in finally.
         facade.moveBooking(getModel().bookingKey.get(), timeController.getTimeInterval(),
            effectController.getChangeType(), getModel().sendMessageToParticipants.get(), UserInterfaceType.CLIENT);
         close();
      }
      catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      }
      catch (ClientException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      }
      finally {
         FacadeFactory.releaseFacade(facade);
      }

   }
}
