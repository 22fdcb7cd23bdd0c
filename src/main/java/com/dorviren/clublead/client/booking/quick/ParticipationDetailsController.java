/*
 * Controller for a dialog that lists and edits the participants of one booking. The constructor
 * fills the model from the booking: its name, class and waiting-list capacities, center and
 * maximum resource capacity. It then loads the participations and only afterwards builds the
 * dialog. Each action method hands the booking or the selected participation to a separate action
 * class. Afterwards it either reloads through initParticipations or closes the dialog, when the
 * action put a product in the basket or cancelled the whole booking. The model's booking,
 * participations and selectedParticipation fields are the only state the controller and the dialog
 * share.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.calendar.BookParticipantAction;
import com.dorviren.clublead.client.booking.calendar.SeatsLayoutAction;
import com.dorviren.clublead.client.booking.calendar.SelectSeatAction;
import com.dorviren.clublead.client.booking.calendar.ViewParticipationAction;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.booking.course.BookingProgramPersonsSkillsAssignController;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.activity.CourseConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationResult;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ParticipationDetailsController
        extends BaseDialogController<ParticipationDetailsModel>
{
    private static final Logger LOG = LoggerFactory.getLogger(ParticipationDetailsController.class);
    private final ParticipationDetailsDialog dialog;

    public ParticipationDetailsController(Shell parent, BookingViewDTO bookingViewDTO)
    {
        // The model is filled before the dialog is created, so the dialog starts from a loaded
        // booking. initController runs last, once the dialog field is assigned, because getDialog
        // returns that field.
        super(new ParticipationDetailsModel());
        initData(bookingViewDTO.getBookingDTO());
        this.dialog = new ParticipationDetailsDialog(parent, this);
        initController();
    }

    protected Point getSizeHint()
    {
        // Requests 700 by 600 pixels, scaled by ScalingTools for the display.
        return new Point(ScalingTools.scalePixel(700), ScalingTools.scalePixel(600));
    }

    /**
     * Expects a non-null booking with a participation status. The two capacity fields receive
     * editable copies of the booking's capacities, and actionSave later sends them back to the
     * server.
     */
    public void initData(BookingDTO dto)
    {
        getModel().booking.set(dto);
        getModel().bookingName.set(dto.getName());
        getModel().classCapacity.set(dto.getParticipationStatus().getNormalCapacity());
        getModel().waitingListCapacity.set(dto.getParticipationStatus().getWaitingListCapacity());

        getModel().center.set(dto.getCenter());

        // This is a blocking server call, so opening the dialog waits for it to finish.
        Integer maxResourceCapacity = FacadeClient.blocking(BookingFacade.class).getMaximumResourceCapacity(
                dto.getBookingKey());
        getModel().maxResourceCapacity.set(maxResourceCapacity);

        // Must come after booking.set, because initParticipations reads the booking key from the
        // model.
        initParticipations();
    }

    /**
     * Searches the loaded list in order, using equals on the participation id. Returns null when
     * no list has been loaded or no entry matches.
     */
    public ParticipationDTO getParticipationDTOWithKey(FederatedIntegerKey participationId)
    {
        final List<ParticipationDTO> participations = getModel().participations.get();
        if (participations != null)
        {
            for (ParticipationDTO participationDTO : participations)
            {
                if (participationDTO.getParticipationId().equals(participationId))
                {
                    return participationDTO;
                }
            }
        }

        return null;
    }

    /**
     * Reloads the participations and then the booking itself, each through its own facade. If a
     * call fails with an EJBException, the handler reports it and the model keeps its previous
     * value. Either way the facade is released in the finally block.
     */
    public void initParticipations()
    {
        ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        try
        {
            // The request sends the booking key together with four cancellation reasons.
            final List<ParticipationDTO> participations =
                    facade.getParticipationsOnBooking(getModel().booking.get().getKey(),
                            Arrays.asList(ParticipationCancelationReason.BOOKING,
                                    ParticipationCancelationReason.NO_SEAT,
                                    ParticipationCancelationReason.NO_SHOW,
                                    ParticipationCancelationReason.NO_SHOW_WAITING_LIST));

            getModel().participations.set(participations);
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }

        BookingFacade bookingFacade = FacadeFactory.getFacade(BookingFacade.class);
        try
        {
            final BookingDTO booking = bookingFacade.getBooking(getModel().booking.get().getKey());
            // Clearing the field first means it always changes from null to the new booking, even
            // when the reloaded booking equals the current one. Listeners on the field are
            // therefore notified of the refresh.
            getModel().booking.set(null);
            getModel().booking.set(booking);
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally
        {
            FacadeFactory.releaseFacade(bookingFacade);
        }
    }

    @Override
    public ParticipationDetailsDialog getDialog()
    {
        return dialog;
    }

    protected void actionAdd()
    {
        // A null person leaves the choice of participant to BookParticipantAction.
        actionAdd((PersonDTO)null);
    }

    protected void actionAdd(PersonDTO person)
    {
        BookParticipantAction action =
                new BookParticipantAction(getView().getShell(), getModel().booking.get(), person,
                        SellCardListener.GOTO_CALENDAR_APP);

        action.run();

        // If the booking sent a product to the basket, the dialog closes. Otherwise the list is
        // reloaded so the new participant appears.
        if (!action.isSentProductToBasket())
        {
            initParticipations();
        }
        else
        {
            close();
        }
    }

    protected void actionAdd(IDReadEvent event)
    {
        // Looks up the person for the scanned ID in PersonDataCache, then follows the same flow as
        // a manual add.
        PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
        actionAdd(person);
    }

    /**
     * Cancels the selected participation. The dialog closes when the whole booking was cancelled
     * and reloads when only the participation was. Any other result leaves the dialog unchanged.
     */
    public void actionRemove(Optional<BookingProgramKey> bookingProgramKey)
    {
        ParticipationCancelAction cancelAction = new ParticipationCancelAction(
                getDialog().getShell(), getModel().selectedParticipation.get(), bookingProgramKey);

        cancelAction.runIfValid();
        ParticipationCancelationResult result = cancelAction.getResult();

        if (result == ParticipationCancelationResult.BOOKING_CANCELLED)
        {
            close();
        }
        else if (result == ParticipationCancelationResult.PARTICPATION_CANCELLED)
        {
            initParticipations();
        }
    }

    public void actionSave()
    {
        BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try
        {
            // BookingsToChange.SINGLE limits the capacity change to this booking. Each returned
            // template data item is printed as a show-up receipt at the center of that
            // participation's booking.
            List<ParticipationTemplateData> templateDatas = facade.updateCapacities(
                    getModel().booking.get().getKey(), BookingsToChange.SINGLE,
                    getModel().classCapacity.get(), getModel().waitingListCapacity.get());

            for (ParticipationTemplateData data : templateDatas)
            {
                ReceiptUtil.print(data.getParticipation().getBookingKey().getCenter(),
                        TemplateType.PARTICIPATION_SHOWUP, data);
            }

            // Runs only after a successful update and print, so the model's status is not reset
            // when the save fails.
            getModel().resetModelStatus();
        }
        catch (EJBException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        catch (ClientException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        finally
        {
            FacadeFactory.releaseFacade(facade);
        }

        // Runs even if the save failed, so the dialog always shows the server's current state.
        initParticipations();

        ParticipationDTO selection = getModel().selectedParticipation.get();

        // Setting null and then the same participation again makes the selection field change
        // twice. Listeners that depend on the selection refresh after the reload. The value kept
        // is the object selected before the reload.
        getModel().selectedParticipation.set(null);
        getModel().selectedParticipation.set(selection);
    }

    public void actionWorkingList()
    {
        new ParticipantsWorkingListAction(getModel().booking.get()).run();
        // Closes the dialog whatever the working-list action did.
        close();
    }

    public void actionViewParticipant()
    {
        ViewParticipationAction action = new ViewParticipationAction(dialog.getShell(),
                getModel().selectedParticipation.get());
        action.run();
    }

    public void actionShowup()
    {
        ParticipationShowUpAction action =
                new ParticipationShowUpAction(dialog.getShell(),
                        getModel().selectedParticipation.get(), new ParticipationShowUpListener()
                        {
                            @Override
                            public void completed(boolean success)
                            {
                                // The callback can arrive after the dialog has closed. The
                                // disposed check prevents a reload into a dead dialog, and a
                                // failed show-up triggers no reload.
                                if (success && !getDialog().isDisposed())
                                {
                                    initParticipations();
                                }
                            }
                        });

        action.runIfValid();

        // When the show-up put a product in the basket, the dialog closes instead of staying open.
        if (action.isProductSentInBasket())
        {
            close();
        }
    }

    public void actionChangeSeat()
    {
        SelectSeatAction action = new SelectSeatAction(dialog.getShell(), getModel().booking.get(),
                getModel().selectedParticipation.get());
        action.run();
        // Reloads whatever the seat selection did, since a seat change alters the participations.
        initParticipations();
    }

    public void actionViewSeatsLayout()
    {
        SeatsLayoutAction action = new SeatsLayoutAction(getView().getShell(), getModel().booking.get());
        action.run();
        // Reloads after the seats layout closes, in case seats were changed there.
        initParticipations();
    }

    public void actionAssignSkills()
    {
        // Collects the person key of every loaded participant, so all of them are passed to the
        // skill assignment.
        final List<ParticipationDTO> participations = getModel().participations.get();
        final Collection<PersonKey> participantKeys = new ArrayList<>();

        for (ParticipationDTO participation : participations)
        {
            participantKeys.add(participation.getCustomer().getPersonKey());
        }

        // Assumes the booking has a booking program. When its activity is present, the activity's
        // course configuration must also be present.
        BookingProgramDTO bookingProgramDTO = getModel().booking.get().getBookingProgram().get();
        if (bookingProgramDTO.getActivity().isPresent())
        {
            CourseConfigurationDTO courseConfiguration = bookingProgramDTO.getActivity().get().getCourseConfiguration().get();
            SimpleBookingProgramTypeDTO courseType = courseConfiguration.getCourseType();
            Optional<SimpleBookingProgramLevelDTO> courseLevel = courseConfiguration.getCourseLevel();
            // Without a course level there is nothing to assign skills against, so the method only
            // logs and returns.
            if (!courseLevel.isPresent())
            {
                LOG.debug("Course level not present for course type {}", courseType.getName());
                return;
            }

            CenterKey centerKey = getModel().booking.get().getCenter().getKey();

            BookingProgramPersonsSkillsAssignController assignController =
                new BookingProgramPersonsSkillsAssignController(dialog.getShell(), centerKey,
                    participantKeys, courseType, courseLevel.get());
            assignController.open();
        }
        else
        {
            LOG.debug("Booking program person skill assign dialog ignored, because the booking "
                    + "program doesn't have an activity");
        }
    }

    /**
     * Needs a selected participation. It moves that participation from the waiting list to the
     * normal list with a blocking call, then reloads.
     */
    void transferFromWaitingListToNormalList()
    {
        try
        {
            final ParticipationKey selected = getModel().selectedParticipation.get().getParticipationKey();
            FacadeClient.blocking(ParticipationFacade.class).transferFromWaitingListToNormalList(selected);
            initParticipations();
            // After the reload, the selection is replaced by the matching fresh object, matched by
            // participation key. It becomes null if the participation is no longer in the list.
            getModel().selectedParticipation.set(getModel().participations.get().stream()
                    .filter(p -> p.getParticipationKey().equals(selected))
                    .findFirst()
                    .orElse(null));
        }
        catch (ClientException e)
        {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

}
