/*
 * Drives a class overview screen for one center and date. It loads that day's classes from the
 * booking facade, selects a class, and then loads the selected class's participations from the
 * participation facade. Listeners on the model fields chain these loads: a change of center or
 * date reloads the classes and selects the first class that has not started yet, and a change of
 * the selected class reloads its participations. Booking, cancel, show-up, waiting-list and seat
 * actions run a dialog or facade call and then refresh. Booking-change notifications for each
 * selected class refresh the overview on the UI thread until the controller is disposed.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.cancel.ParticipationCancelAction;
import com.dorviren.clublead.client.booking.quick.ParticipantsWorkingListAction;
import com.dorviren.clublead.client.booking.quick.ParticipationCentralListUtil;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpAction;
import com.dorviren.clublead.client.booking.quick.ParticipationShowUpListener;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingChangeListener;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ClassViewDTO;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.BookingChangeHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ClassOverviewController
        extends BaseController<ClassOverviewModel>
        implements BookingChangeListener {
    private final ClassOverviewView view;

    public ClassOverviewController(final Composite parent, final ClassOverviewModel model) {
        super(model);

        // Center and date are set before the first load, which reads both. The first upcoming
        // class is auto-selected only when no model was passed in; a passed-in model keeps its
        // selected class if that class is found again.
        getModel().center.set(DataCache.getCenter());
        getModel().date.set(DateTools.today());
        updateClassOverview(model == null);
        view = new ClassOverviewView(parent, this);
        initController();
    }

    @Override
    public ClassOverviewModel createNewModel() {
        return new ClassOverviewModel();
    }

    @Override
    public ClassOverviewView getView() {
        return view;
    }

    public void setPerson(final PersonDTO person) {
        getModel().person.set(person);
    }

    @Override
    protected void initListeners() {
        // A change of center or date means a different set of classes, so the first upcoming class
        // is selected afresh.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(final CenterInfo oldValue, final CenterInfo newValue) {
                updateClassOverview(true);
            }
        });
        getModel().date.addListener(new IFieldListener<SimpleDate>() {
            @Override
            public void valueChanged(final SimpleDate oldValue, final SimpleDate newValue) {
                updateClassOverview(true);
            }
        });
        // Toggling cancelled classes keeps the current selection, because the selected class is
        // matched again by key in the new list.
        getModel().includeCancelled.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue) {
                updateClassOverview(false);
            }
        });
        getModel().includeCancelledParticipations.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(final Boolean oldValue, final Boolean newValue) {
                updateParticipations();
            }
        });
        // Each newly selected class is registered with the booking change handler. A null
        // selection skips registration but still clears the participations through
        // updateParticipations.
        getModel().selectedClass.addListener(new IFieldListener<ClassViewDTO>() {
            @Override
            public void valueChanged(final ClassViewDTO oldValue, final ClassViewDTO newValue) {
                if (newValue != null) {
                    BookingChangeHandler.getInstance().startListening(newValue.getKey(), ClassOverviewController.this);
                }
                updateParticipations();
            }
        });
    }

    /**
     * Loads the classes for the model's center, date and includeCancelled flag through
     * FacadeCaller and applies the result in callCompleted. With no center, the class list is
     * cleared and no call is made.
     */
    private void updateClassOverview(final boolean selectFirstClass) {
        if (getModel().center.get() == null) {
            getModel().classes.set(null);
            return;
        }

        FacadeCaller.callFacadeAsync(BookingFacade.class, new IASyncFacadeCallerProvider<BookingFacade, List<ClassViewDTO>>() {
            @Override
            public List<ClassViewDTO> callFacade(final BookingFacade facade)
                    throws EJBException {
                return facade.getClasses(getModel().center.get().getId(), getModel().date.get(),
                        getModel().includeCancelled.get());
            }

            @Override
            public void callCompleted(final List<ClassViewDTO> result) {
                // The old selections are captured before the list is replaced, so the same class
                // and participation can be found again by key in the new result.
                final ClassViewDTO selectedClass = getModel().selectedClass.get();
                final ParticipationDTO selectedParticipation = getModel().selectedParticipation.get();
                getModel().classes.set(null);
                getModel().classes.set(result);

                if (!selectFirstClass) {
                    if (selectedClass == null) {
                        return;
                    }
                    // Re-selects the class object from the new list whose key matches the old one,
                    // which reloads participations through the selectedClass listener. If no key
                    // matches, the old object stays selected.
                    for (final ClassViewDTO classViewDTO : getModel().classes.get()) {
                        if (classViewDTO.getKey().equals(selectedClass.getKey())) {
                            getModel().selectedClass.set(null);
                            getModel().selectedClass.set(classViewDTO);
                            break;
                        }
                    }
                    // Sets selected participation.
                    if (selectedParticipation != null) {
                        // Looks the participation up by id in the participations list as it stands
                        // at this point. An id that is not found yields null, and null clears the
                        // selection.
                        final ParticipationDTO participationDTO = getParticipationDTOWithKey(selectedParticipation.getParticipationId());
                        getModel().selectedParticipation.set(participationDTO);
                    }
                    return;
                }

                // Filters a copy, because CollectionUtils.filter removes elements in place, and
                // keeps only classes whose start lies after now. For example, at 10:00 a class
                // starting at 9:00 is dropped and a 10:30 class is kept, and the first kept class
                // in list order is selected. If none is kept, the selection is left unchanged.
                final List<ClassViewDTO> classes = new ArrayList<ClassViewDTO>(getModel().classes.get());
                CollectionUtils.filter(classes, new Predicate() {
                    @Override
                    public boolean evaluate(final Object object) {
                        final ClassViewDTO classViewDTO = (ClassViewDTO) object;
                        return classViewDTO.getTimeInterval().getStart() > DateTools.currentTimeMillis();
                    }
                });

                if (classes.size() > 0) {
                    getModel().selectedClass.set(classes.get(0));
                }
            }
        });
    }

    /**
     * Loads the participations of the selected class through FacadeCaller. With no class selected,
     * the list is cleared and no call is made.
     */
    private void updateParticipations() {
        if (getModel().selectedClass.get() == null) {
            getModel().participations.set(null);
            return;
        }

        FacadeCaller.callFacadeAsync(ParticipationFacade.class, new IASyncFacadeCallerProvider<ParticipationFacade, List<ParticipationDTO>>() {
            @Override
            public List<ParticipationDTO> callFacade(final ParticipationFacade facade)
                    throws EJBException {
                // With cancelled participations included, every cancellation reason value is
                // passed to the facade. Otherwise only the four reasons listed here are passed.
                final boolean includeCancelled = getModel().includeCancelledParticipations.get();
                return facade.getParticipationsOnBooking(getModel().selectedClass.get().getKey(), includeCancelled ?
                        Arrays.asList(ParticipationCancelationReason.values()) :
                        Arrays.asList(ParticipationCancelationReason.BOOKING,
                                ParticipationCancelationReason.NO_SEAT,
                                ParticipationCancelationReason.NO_SHOW,
                                ParticipationCancelationReason.NO_SHOW_WAITING_LIST));
            }

            @Override
            public void callCompleted(final List<ParticipationDTO> result) {
                getModel().participations.set(result);
            }
        });
    }

    /**
     * Reloads the classes while keeping the current class and participation selected.
     */
    protected void updateClassOnHeadcountAdjustment() {
        updateClassOverview(false);
    }

    protected void actionBookNew() {
        actionBookNew(getModel().person.get());
    }

    /**
     * Opens the booking dialog for the selected class. If the dialog was cancelled, the model's
     * person is cleared; otherwise the overview is refreshed and the booked person's cached quick
     * menu is flushed.
     */
    protected void actionBookNew(final PersonDTO person) {
        final BookParticipantAction bookParticipantAction = new BookParticipantAction(getView().getShell(),
                getModel().selectedClass.get(), person, SellCardListener.GOTO_CLASS_APP);
        bookParticipantAction.run();
        if (bookParticipantAction.wasCancelled()) {
            getModel().person.set(null);
        } else {
            updateNonJMSReliant();
            if (bookParticipantAction.getPerson() != null) {
                flushQuickMenu(bookParticipantAction.getPerson().getPersonKey());
            }
        }
    }

    /**
     * Drops the person's quick menu from the person cache, keyed by the federated form of the
     * person key.
     */
    private void flushQuickMenu(final PersonKey personKey) {
        PersonDataCache.getInstance().flushPersonQuickMenu(personKey.toFederatedIntegerKey());
    }

    /**
     * Resolves the person behind an ID-reader event through the person cache and books them like
     * any other person.
     */
    protected void actionBookNew(final IDReadEvent event) {
        final PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
        actionBookNew(person);
    }

    /**
     * Only a non-null result from the cancel action counts as a finished cancel, and only then do
     * the refresh and quick-menu flush happen.
     */
    protected void actionCancel() {
        final ParticipationDTO participation = getModel().selectedParticipation.get();
        final ParticipationCancelAction participationCancelAction =
                new ParticipationCancelAction(getView().getShell(), participation, Optional.absent());
        participationCancelAction.runIfValid();
        if (participationCancelAction.getResult() != null) {
            updateNonJMSReliant();
            if (participation.getParticipant() != null) {
                flushQuickMenu(participation.getParticipant().getPersonKey());
            }
        }
    }

    /**
     * The listener refreshes and flushes whether success is true or false.
     */
    protected void actionShowup() {
        final ParticipationDTO participation = getModel().selectedParticipation.get();
        final ParticipationShowUpAction participationShowUpAction = new ParticipationShowUpAction(view.getShell(),
                participation, new ParticipationShowUpListener() {
            @Override
            public void completed(final boolean success) {
                updateNonJMSReliant();
                if (participation.getParticipant() != null) {
                    flushQuickMenu(participation.getParticipant().getPersonKey());
                }
            }
        });
        participationShowUpAction.runIfValid();
    }

    /**
     * Runs the waiting-list queue for the selected class, refreshes, and then prints one show-up
     * ticket for each participation returned. Server and client errors go to the system exception
     * handler, and the finally block releases the facade on every path.
     */
    protected void actionRunWaitingList() {
        final ParticipationFacade facade = FacadeFactory.getFacade(ParticipationFacade.class);
        try {
            final Collection<ParticipationTemplateData> waitingListShowups =
                    facade.runWaitingListQueue(getModel().selectedClass.get().getKey());
            updateNonJMSReliant();
            // print tickets if waiting list shows up a customer
            for (final ParticipationTemplateData waitingListShowup : waitingListShowups) {
                printTicket(waitingListShowup);
            }
        } catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } catch (final ClientException cx) {
            SystemExceptionHandler.getSingleton().handle(cx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Refreshes right after a local change instead of waiting for a booking-change notification.
     * The class key is read before the reload starts, and the loop then re-sets the matching class
     * from the model's class list so that the selectedClass listener reloads its participations.
     */
    private void updateNonJMSReliant() {
        final FederatedIntegerKey classKey = getModel().selectedClass.get().getKey();
        updateClassOverview(false);
        for (final ClassViewDTO classView : getModel().classes.get()) {
            // re-selects the class so its participations are refreshed
            if (classView.getKey().equals(classKey)) {
                getModel().selectedClass.set(classView);
            }
        }
    }

    private void printTicket(final ParticipationTemplateData data) {
        // The ticket is printed for the center that is part of the participation's booking id.
        ReceiptUtil.print(data.getParticipation().getBookingId().getCenter(), TemplateType.PARTICIPATION_SHOWUP, data);
    }

    /**
     * Called by the booking change handler. The reload is queued onto the SWT UI thread with
     * asyncExec instead of running in the caller's thread, and it keeps the current selection.
     */
    @Override
    public void bookingChanged() {
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                updateClassOverview(false);
            }
        });
    }

    /**
     * Prints the selected class's contact list with the entries sorted ascending by participation
     * number. For example, numbers 3, 1, 2 print as 1, 2, 3. Server errors go to the system
     * handler, and the facade is always released.
     */
    protected void actionPrintClass() {
        final BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try {
            final FederatedIntegerKey bookingKey = getModel().selectedClass.get().getBookingKey();
            final BookingContactListDTO contactList = facade.getContactList(bookingKey);
            final List<CentralParticipationDTO> centralParticipations =
                    new LinkedList<CentralParticipationDTO>(contactList.getContactList());
            Collections.sort(centralParticipations, new Comparator<CentralParticipationDTO>() {
                @Override
                public int compare(final CentralParticipationDTO o1, final CentralParticipationDTO o2) {
                    return o1.getParticipationNumber() - o2.getParticipationNumber();
                }
            });
            ParticipationCentralListUtil.print(contactList.getBookingTemplateData(), centralParticipations);
        } catch (final EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Linear search by participation id. Returns null when no participations are loaded or no
     * entry matches.
     */
    public ParticipationDTO getParticipationDTOWithKey(final FederatedIntegerKey participationId) {
        final List<ParticipationDTO> participations = getModel().participations.get();
        if (participations != null) {
            for (final ParticipationDTO participationDTO : participations) {
                if (participationDTO.getParticipationId().equals(participationId)) {
                    return participationDTO;
                }
            }
        }
        return null;
    }

    /**
     * Participations with no participant have no detail dialog, so nothing opens for them.
     */
    protected void actionViewParticipation() {
        if (getModel().selectedParticipation.get().getParticipant() == null) {
            return;
        }

        final ParticipationController controller =
                new ParticipationController(view.getShell(), getModel().selectedParticipation.get());
        controller.open();
    }

    public void actionWorkingList() {
        new ParticipantsWorkingListAction(getModel().selectedClass.get()).runIfValid();
    }

    /**
     * Opens the seat selection for the selected participation. The classes are reloaded
     * afterwards, with the selection kept, whatever the dialog did.
     */
    protected void actionChangeSeat() {
        final SelectSeatAction action = new SelectSeatAction(
                view.getShell(),  
                getModel().selectedClass.get(),  
                getModel().selectedParticipation.get());
        action.run();
        updateClassOverview(false);
    }

    /**
     * Shows the seat layout of the selected class and then reloads with the selection kept, since
     * seats or bookings may have changed there.
     */
    void actionViewSeatsLayout() {
        final SeatsLayoutAction action = new SeatsLayoutAction(getView().getShell(), getModel().selectedClass.get());
        action.run();
        updateClassOverview(false);
    }

    /**
     * Stops booking-change callbacks once the controller is disposed, so no reload reaches a
     * controller whose view is gone.
     */
    @Override
    public void disposing() {
        super.disposing();
        BookingChangeHandler.getInstance().stopListening(this);
    }
}
