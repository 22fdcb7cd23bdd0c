/*
 * Drives the dialog that moves a booking to a new time and swaps one staff member for another. The
 * constructor builds the model and the dialog, then a TimeController inside the dialog's time
 * section. initData fills the model from the booking and two server calls, sets the time selection
 * and resets model status. ok sends the move to BookingFacade. initData must run before ok, since
 * ok reads the booking key and both staff members from the model.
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
import com.dorviren.clublead.server.booking.MessageInfoDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndStaffController extends BaseDialogController<ChangeTimeAndStaffModel> {
   private static final Logger log = LoggerFactory.getLogger(ChangeTimeAndStaffController.class);


   /** PRIVATE DYNAMIC FIELDS **/

   private final ChangeTimeAndStaffDialog dialog;
   private final TimeController timeController;


   /** PUBLIC CONSTRUCTORS **/

   public ChangeTimeAndStaffController(Shell parent) {
      super(new ChangeTimeAndStaffModel());
      this.dialog = new ChangeTimeAndStaffDialog(parent, this);
      initController();
      // The dialog must exist first, because the TimeController is placed inside its time section.
      this.timeController = new TimeController(this.dialog.getTimeComposite());
   }


   /** PUBLIC METHODS **/

   public void initData(final BookingDTO booking, TimeInterval totalInterval, SimplePersonDTO fromStaff,
      SimplePersonDTO toStaff) {
      getModel().bookingKey.set(booking.getKey());
      getModel().fromStaff.set(fromStaff);
      getModel().toStaff.set(toStaff);
      // A booking with, say, 3 participants gives true; 0 participants gives false.
      getModel().anyParticipants.set(booking.getParticipationStatus().getTotalCount() > 0);

      MessageInfoDTO messageInfo = FacadeCaller.callFacade(BookingFacade.class, "Loading message info",
         new IFacadeCallerProvider<BookingFacade, MessageInfoDTO>() {
            @Override
            public MessageInfoDTO callFacade(BookingFacade facade) throws EJBException {
               return facade.getChangeTimeAndStaffInfo(booking.getBookingKey());
            }
         });

      getModel().canSendMessageToStaffs.set(messageInfo.isCanSendToStaffs());
      getModel().canSendMessageToParticipants.set(messageInfo.isCanSendToParticipants());
      // Staff are messaged by default whenever allowed, but participants only when there are any
      // and messaging is allowed. So 3 participants with sending disallowed leaves that box
      // unchecked.
      getModel().sendMessageToStaff.set(getModel().canSendMessageToStaffs.get());
      getModel().sendMessageToParticipants.set(getModel().anyParticipants.get()
         && getModel().canSendMessageToParticipants.get());

      CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(booking.getKey());

      BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
      // The facade is released in finally whether or not getChangeTimeInfo succeeds. An
      // EJBException goes to the handler, timeController.init is skipped, and execution continues
      // to initSelection.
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
      timeController.initSelection(totalInterval);
      // Runs last, after every model field and the time selection have been set.
      resetModelStatus();
   }


   @Override
   public ChangeTimeAndStaffDialog getDialog() {
      return dialog;
   }


   public void ok() {
      BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
      try {
         // close is reached only when the move returns normally. On an EJBException or
         // ClientException the handler reports it and close is not called.
         facade.moveAndChangeStaff(getModel().bookingKey.get(), timeController.getTimeInterval(),
            getModel().fromStaff.get().getKey(), getModel().toStaff.get().getKey(), UserInterfaceType.CLIENT,
            getModel().sendMessageToStaff.get(), getModel().sendMessageToParticipants.get());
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
