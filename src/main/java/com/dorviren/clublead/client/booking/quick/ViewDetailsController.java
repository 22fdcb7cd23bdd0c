/*
 * Drives the booking details dialog. The constructor builds a ViewDetailsModel from the booking
 * view, activity group and calendar mode, then creates the ViewDetailsDialog and copies the
 * activity's age-restriction flag into the model. Unless nothing is booked, it loads
 * participations from the server before initController. Each action method closes this dialog and
 * then opens a follow-up action or controller for the same booking. Actions that need a parent
 * shell read it before close, taking the parent of the dialog's shell. createCustomAttributeAction
 * builds an attribute editor for the booking that closes the dialog when it reports a change.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.client.attributes.CustomAttributeAction;
import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.booking.agerestriction.AgeRestrictionDialogController;
import com.dorviren.clublead.client.booking.change.BookingChangesController;
import com.dorviren.clublead.client.booking.course.BookingProgramController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.attributes.CustomAttributeRefType;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingProgramStandbyFacade;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.exceptions.CantGetStandbyListException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatus;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationDTO;

import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewDetailsController extends BaseDialogController<ViewDetailsModel> {

  private static final Logger log = LoggerFactory.getLogger(ViewDetailsController.class);

  private final ViewDetailsDialog dialog;

  public ViewDetailsController(Shell parent, BookingCalendarMode calendarMode, BookingViewDTO bookingView,
      ActivityGroupDTO activityGroup) {
    super(new ViewDetailsModel(calendarMode, bookingView, activityGroup));
    BookingDTO booking = bookingView.getBookingDTO();

    this.dialog = new ViewDetailsDialog(parent, this);
    getModel().ageRestrictionSetOnBookings.set(booking.getActivity().isAgeRestrictionOnBookings());

    // Get the participations if there are any
    if(booking.getParticipationStatus().getStatus() != BookingParticipationStatus.NONE_BOOKED) {
      updateParticipations();
    }

    // initController runs last, after the model already holds the age-restriction flag and any
    // loaded participations.
    initController();
  }

  @Override
  protected Point getSizeHint() {
    // The width is 600 pixels scaled by ScalingTools, and SWT.DEFAULT leaves the height to the
    // dialog's computed size.
    return new Point(ScalingTools.scalePixel(600), SWT.DEFAULT);
  }

  @Override
  public ViewDetailsDialog getDialog() {
    return dialog;
  }

  /**
   * Fetches participations by the model's booking key through a ParticipationFacade. On
   * EJBException it logs the error, passes it to the shared exception handler and leaves the
   * model's list unchanged. The finally block releases the facade on both paths.
   */
  private void updateParticipations() {
    ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
    try {
      List<ParticipationDTO> participations = facade.getParticipationsOnBooking(getModel().booking.get().getBookingDTO().getKey());
      getModel().participations.set(participations);
    } catch (EJBException e) {
      log.error(e.toString(), e);
      SystemExceptionHandler.getSingleton().handle(e);
      return;
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

  public void ok() {
    close();
  }

  /**
   * The dialog closes before runIfValid, so the follow-up action never starts while this dialog is
   * still open.
   */
  public void actionEditBasics() {
    close();
    new ChangeBasicsAction(getModel().booking.get(), getModel().activityGroup.get()).runIfValid();
  }

  public void actionChangeTime() {
    close();
    new ChangeTimeAction(getModel().booking.get(), getModel().activityGroup.get()).runIfValid();
  }

  public void actionChangeResources() {
    // The parent shell is read before close, while the dialog's shell can still be reached, so the
    // sub-controller is parented on the window that owned this dialog.
    Shell shell = dialog.getShell().getParent().getShell();
    close();
    ChangeResourceController subController = new ChangeResourceController(shell);
    subController.initData(getModel().booking.get().getBookingDTO());
    subController.open();
  }

  public void actionChangeStaffs() {
    Shell shell = dialog.getShell().getParent().getShell();
    close();
    ChangeStaffController subController = new ChangeStaffController(shell, getModel().booking.get());
    subController.initData();
    subController.open();
  }

  public void actionChangeParticipants() {
    close();
    ParticipationDetailsAction subController = new ParticipationDetailsAction(getModel().booking.get());
    subController.runIfValid();
  }

  public void actionChangeRecurrence() {
    close();
    new ChangeRecurrenceAction(getModel().booking.get(), getModel().activityGroup.get(), getModel().calendarMode.get()).runIfValid();
  }

  public void actionViewChanges() {
    Shell shell = dialog.getShell().getParent().getShell();
    close();
    BookingChangesController controller = new BookingChangesController(shell);
    controller.init(getModel().booking.get().getBookingDTO().getBookingKey());
    controller.open();
  }

  public void actionEditAgeRestriction() {
    Shell shell = dialog.getShell().getParent().getShell();
    close();
    AgeRestrictionDialogController controller = new AgeRestrictionDialogController(shell, getModel().booking.get().getBookingDTO());
    controller.open();
  }

  /**
   * Does nothing unless the model holds a booking that has a booking program. It loads recurring
   * participations and the standby list through blocking facade calls before closing, so this
   * dialog stays open while they run. A CantGetStandbyListException is logged and leaves the
   * standby list empty. Any other failure propagates before close is reached.
   */
  public void actionProgramDetails() {
    Shell shell = dialog.getShell().getParent().getShell();
    if (getModel().booking.isPresent() && getModel().booking.get().getBookingDTO().getBookingProgram().isPresent()) {
      BookingProgramDTO bookingProgram = getModel().booking.get().getBookingDTO().getBookingProgram().get();
      List<RecurringParticipationDTO> recurringParticipations =
          FacadeClient.blocking(BookingProgramParticipationFacade.class).getRecurringParticipations(bookingProgram.getKey());
      // A booking without an age restriction passes null to BookingProgramController.
      AgeRestrictionDTO ageRestriction = getModel().booking.get().getBookingDTO().getAgeRestriction().orNull();
      List<StandByPersonEntryDTO> standbyList = new ArrayList<>();
      try {
        standbyList = FacadeClient.blocking(BookingProgramStandbyFacade.class).getStandbyPersonList(bookingProgram.getKey());
      } catch (CantGetStandbyListException e) {
        log.error("getStandbyPersonList(): Failed to get the standby list", e);
      }
      BookingProgramController controller = new BookingProgramController(shell, ViewMode.VIEW, bookingProgram, recurringParticipations,
          standbyList, ageRestriction);
      controller.setAnyBooking(getModel().booking.get().getBookingDTO());
      close();
      controller.open();
    }
  }

  /**
   * Builds an attribute editor keyed to the booking's center and id. The attribute configuration
   * is looked up by activity key. If getTopNodeID returns a value, ActivityKey.from converts it;
   * if it returns null, the activity's own key is used. Because orElse evaluates its argument
   * eagerly, getActivityKey is called in both cases. A change reported by the editor closes this
   * dialog through the change listener.
   */
  CustomAttributeAction createCustomAttributeAction(final BookingDTO booking) {
    CenterKey centerKey = booking.getBookingKeyUseMe().getCenterKey();
    CustomAttributeRef attributeRef = new CustomAttributeRef(CustomAttributeRefType.BOOKING, centerKey, booking.getBookingKeyUseMe().getId());

    ActivityKey activityKey = Optional.ofNullable(booking.getActivity().getTopNodeID())
        .map(ActivityKey::from)
        .orElse(booking.getActivity().getActivityKey());
    CustomAttributeConfigRef configRef = new CustomAttributeConfigRef(CustomAttributeConfigRefType.ACTIVITY, activityKey.get());

    return new CustomAttributeAction(dialog.getShell(), centerKey, configRef, booking.getCustomAttributes(), attributeRef)
        .withChangeListener(this::close);
  }

}
