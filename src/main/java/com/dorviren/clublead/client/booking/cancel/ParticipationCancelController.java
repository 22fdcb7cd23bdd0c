/*
 * Drives the participation cancel dialog. The constructor fills the model from the server's cancel
 * info and sets defaults, and only then creates the dialog, which builds and binds its sections
 * from those model values. ok() sends either a whole-course cancel or a single/recurring
 * participation cancel through blocking facade calls. It stores the outcome in the model, where
 * getResult() reads it, and then closes the dialog.
 */
package com.dorviren.clublead.client.booking.cancel;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationBookingCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipationCancelController extends BaseDialogController<ParticipationCancelModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ParticipationCancelController.class);
    private final ParticipationCancelDialog dialog;

    public ParticipationCancelController(Shell parent,
            ParticipationKey participationKey,
            final Optional<BookingProgramKey> cancelParticipantFullyInCourseKey) {

        super(new ParticipationCancelModel());

        getModel().participationKey.set(participationKey);
        // Absent becomes null in the model. Later branches check isPresent on the model field, not
        // on the Optional.
        getModel().cancelParticipantFullyInCourseKey.set(cancelParticipantFullyInCourseKey.orNull());

        initModel();

        dialog = new ParticipationCancelDialog(parent, this);

        initController();
    }

    private void initModel() {

        // This facade is fetched directly rather than through FacadeClient, so the finally block
        // must release it even when getCancelInfo fails.
        ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        try {
            ParticipationCancelInfoDTO cancelInfo = facade.getCancelInfo(getModel().participationKey.get().toFederatedIntegerKey());

            if (cancelInfo.getParticipant() != null) {
                getModel().participantKey.set(cancelInfo.getParticipant().getKey());
                getModel().participantName.set(cancelInfo.getParticipant().getName());
            }

            getModel().bookingKey.set(cancelInfo.getBookingKey());
            getModel().bookingName.set(cancelInfo.getBookingName());

            // During a whole-course cancel, the booking-cancel and recurring-effect sections are
            // hidden. For example, isBookingCancel true with a course key present gives false.
            getModel().showBookingCancel.set(cancelInfo.isBookingCancel() && !getModel().cancelParticipantFullyInCourseKey.isPresent());
            getModel().showRecurringEffect.set(cancelInfo.isRecurring() && !getModel().cancelParticipantFullyInCourseKey.isPresent());

            getModel().startTime.set(cancelInfo.getBookingTime().getStart());
            getModel().activityType.set(cancelInfo.getActivityType());

            getModel().otherParticipants.set(cancelInfo.getOtherParticipants());
            // Message checkboxes start ticked only when there is someone to notify. For example, 0
            // other participants gives false.
            getModel().sendMessageToOtherParticipants.set(cancelInfo.getOtherParticipants() > 0);

            getModel().staffs.set(cancelInfo.getStaffs());
            getModel().sendMessageToStaffs.set(cancelInfo.getStaffs() > 0);

            getModel().isMainBooking.set(cancelInfo.isMainBooking());

        } catch (EJBException e) {
            // After an EJBException the model keeps whatever was set before the failure. The
            // default reason and change type below are still applied.
            SystemExceptionHandler.getSingleton().handle(e);

        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        // CENTER comes first in the combo and is the preselected reason.
        getModel().reasons.set(Arrays.asList(ParticipationCancelationReason.CENTER, ParticipationCancelationReason.USER));
        getModel().reason.set(ParticipationCancelationReason.CENTER);

        // SINGLE is the change type whenever the dialog shows no effect radio group.
        getModel().changeType.set(BookingsToChange.SINGLE);

        resetModelStatus();
    }

    @Override
    protected Point getSizeHint() {
        // Only the width is fixed, leaving the height free.
        return new Point(400, SWT.DEFAULT);
    }

    @Override
    public ParticipationCancelDialog getDialog() {
        return dialog;
    }

    /**
     * On a ClientException the handler reports it and close() is never reached, so the dialog
     * stays open and the model result is not set.
     */
    public void ok() {

        try {

            ParticipationCancelationResult result;

            if (getModel().cancelParticipantFullyInCourseKey.isPresent()) {
                result = cancelCourseParticipation();
            } else {

                // Runs only on the single-participation path, when the chosen change type reports
                // isFollowingChange. The clip card subscription is stopped before the
                // participation cancel is sent.
                if (getModel().changeType.get().isFollowingChange()) {
                    stopCourseClipCardSubscriptionIfPresent();
                }

                result = cancelParticipation();
            }

            getModel().result.set(result);

            // Adds the participant key to PCList after a successful cancel. For a casual
            // participation this key was never set by initModel.
            PCList.getInstance().addPerson(getModel().participantKey.get());

            close();

        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    private ParticipationCancelationResult cancelParticipation() throws ClientException {

        ParticipationCancelDTO cancelDTO = new ParticipationCancelDTO();
        cancelDTO.setParticipationKey(getModel().participationKey.get());
        cancelDTO.setChangeType(getModel().changeType.get());
        cancelDTO.setReason(getModel().reason.get());
        cancelDTO.setSendMessage(getModel().sendMessageToParticipant.get());
        cancelDTO.setInterfaceType(UserInterfaceType.CLIENT);

        // The booking-cancel part is always attached, even when the dialog never showed that
        // section. Its values then come from the model as set in initModel.
        ParticipationBookingCancelDTO bookingCancel = new ParticipationBookingCancelDTO(getModel().bookingReason.get(),
                getModel().sendMessageToStaffs.get(),
                getModel().sendMessageToOtherParticipants.get());
        cancelDTO.setBookingCancel(bookingCancel);

        return FacadeClient.blocking(ParticipationFacade.class).cancelParticipation(cancelDTO);
    }

    private void stopCourseClipCardSubscriptionIfPresent() throws ClientException {
        BookingProgramParticipationFacade bookingProgramParticipationFacade = FacadeClient.blocking(BookingProgramParticipationFacade.class);
        bookingProgramParticipationFacade.stopCourseClipCardSubscription(getModel().participationKey.get(), UserInterfaceType.CLIENT);
    }

    private ParticipationCancelationResult cancelCourseParticipation() throws ClientException {

        BookingProgramParticipationFacade facade = FacadeClient.blocking(BookingProgramParticipationFacade.class);
        // Identifies the course by participant and booking rather than by participation key. The
        // reason comes from the combo.
        facade.cancelCourseParticipation(
                PersonKey.orNull(getModel().participantKey.get()),
                BookingKey.of(getModel().bookingKey.get()),
                UserInterfaceType.CLIENT,
                getModel().reason.get());

        // The server call returns nothing used here, so this path always reports
        // PARTICPATION_CANCELLED.
        return ParticipationCancelationResult.PARTICPATION_CANCELLED;
    }

    /**
     * Stays unset when the dialog is cancelled or every ok() attempt fails.
     */
    public ParticipationCancelationResult getResult() {
        return getModel().result.get();
    }
}
