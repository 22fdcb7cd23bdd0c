/*
 * Drives the dialog for booking participants into one camp, or editing their existing bookings.
 * The constructor fills the model and builds the dialog before `initController()`. A selected
 * owner is added to the PC list at setup and on every later owner change. `bookOrSave` depends on
 * the single-days controller, which is set later through `setSingleDaysBookingController`. It
 * creates bookings, changes edited ones, or hands unpaid edits to `EditCampParticipationAction`,
 * then closes the dialog. Callers read the stored outcome afterwards through
 * `getCampOrderSummaryItems` and `getCancelledParticipationKeys`.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.book.CancelledBySelectorController;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * A MVC controller handling the entire process of booking one or more participants to one camp
 * 
 */
public class BookParticipantToCampController extends BaseDialogController<BookParticipantToCampModel> {

    /**
     * Created in the constructor after the model is filled, because the dialog receives this
     * controller.
     */
    private final BookParticipantToCampDialog dialog;
    /**
     * Null until the setter is called; `bookOrSave`, `setParticipantSelection` and
     * `getEmptyCampOrderSummaryItemsToRemove` all dereference it.
     */
    private SingleDaysBookingController singleDaysBookingController;
    /**
     * Set only by a successful create in `bookOrSave`; stays null after editing or on failure.
     */
    private List<CampOrderSummaryItem> campOrderSummaryItems;
    /**
     * Stays an empty collection unless an edit without purchase succeeds, which replaces it with
     * the keys the server cancelled.
     */
    private Collection<ParticipationKey> cancelledParticipationKeys = Collections.emptyList();

    /**
     * Instantiates a new BookParticipantToCampController
     * 
     * @param parentShell the parent shell
     * @param campBooking the camp to book into
     * @param orderSummaryIsClose whether the order summary is closed
     * @param selectedOwner the selected owner (may be {@code null})
     * @param bookingsForEdit Participants for editing
     * @param initialCampCodes A collection of initial campaign codes
     * @param isEditing whether existing bookings are being edited
     */
    public BookParticipantToCampController(Shell parentShell,
            CampViewDTO campBooking,
            boolean orderSummaryIsClose,
            @Nullable PersonDTO selectedOwner,
            List<CampPersonBookingSelectionsDTO> bookingsForEdit,
            CollectionField<String> initialCampCodes,
            boolean isEditing) {
        // The model must exist before the fields below can be set, so the initial campaign codes
        // go into its constructor.
        super(new BookParticipantToCampModel(initialCampCodes));

        // `bookingsForEdit` must not be null and fails fast here, while `selectedOwner` may be
        // null.
        Objects.requireNonNull(bookingsForEdit);

        getModel().campBooking.set(campBooking);
        getModel().selectedOwner.set(selectedOwner);
        getModel().selectedBookings.set(bookingsForEdit);
        getModel().orderSummaryIsClose.set(orderSummaryIsClose);
        getModel().isEditing.set(isEditing);

        dialog = new BookParticipantToCampDialog(parentShell, this);
        // Runs after the model and dialog are ready, since setup reads both.
        initController();
    }
    
    @Override
    protected void postInitController() {
        super.postInitController();

        // Handles the owner given to the constructor; later owner changes reach `ownerSelected`
        // through the listener added in `initListeners`.
        ownerSelected();
    }

    @Override
    public BookParticipantToCampDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedOwner.addListener((oldValue, newValue) -> ownerSelected());
    }

    /**
     * Edited bookings can only be applied once the single-days controller exists, so they are
     * replayed here rather than in the constructor.
     */
    void setSingleDaysBookingController(final SingleDaysBookingController singleDaysBookingController) {
        this.singleDaysBookingController = singleDaysBookingController;
        if (!getModel().selectedBookings.isNullOrEmpty()) {
            // Set bookings edited (from enriched data).
            setParticipantSelection(getModel().selectedBookings.get());
        }
    }

    /**
     * An absent owner is ignored; a present one is added to the shared PC list singleton.
     */
    private void ownerSelected() {
        // Add the selected owner to the PCList.
        if (getModel().selectedOwner.isPresent()) {
            PCList.getInstance().addPerson(getModel().selectedOwner.get());
        }
    }

    /**
     * The mode comes from the argument, not the model's `isEditing` field.
     */
    void bookOrSave(boolean isEditing) {
        try {
            final PersonKey ownerKey = getModel().selectedOwner.get().getPersonKey();
            final CampViewDTO camp = getModel().campBooking.get();

            if (isEditing) {
                // Check if payment is needed (i.e. some camp activity prices have not been paid for).
                List<CampOrderSummaryItem> itemsRequiringSale =
                        singleDaysBookingController.getCampOrderSummaryItemsRequiringPurchaseForEdit();
                // If any line needs payment, the action handles the whole edit and no
                // `changeCampParticipations` call is made here.
                if (!itemsRequiringSale.isEmpty()) {
                    EditCampParticipationAction editAction = new EditCampParticipationAction(
                            getDialog().getShell(),
                            camp.getKey(),
                            camp.getCenterKey(),
                            ownerKey,
                            itemsRequiringSale,
                            singleDaysBookingController.getCampOrderSummaryItems(),
                            singleDaysBookingController.getParticipantSelection());
                    editAction.runIfValid();
                }
                else {
                    ParticipationCancelationReason cancelationReason = null;
                    // A cancellation reason is asked for only when some booking was cancelled;
                    // cancelling that dialog returns with nothing saved and the booking dialog
                    // still open.
                    if (singleDaysBookingController.hasAnyCancelledBooking()) {
                        CancelledBySelectorController cancelledBySelectorController =
                                new CancelledBySelectorController(getView().getShell(),
                                        CancelledBySelectorController.Label.EDITING_CAMP);
                        cancelledBySelectorController.open();
                        if (cancelledBySelectorController.wasCancelled()) {
                            return;
                        }
                        cancelationReason =
                                cancelledBySelectorController.getCancellationReason();

                    }
                    // The server returns the participations it cancelled, and callers read them
                    // later.
                    cancelledParticipationKeys = FacadeClient
                            .<CampFacade> blocking(CampFacade.class)
                            .changeCampParticipations(
                                    camp.getKey(),
                                    ownerKey,
                                    UserInterfaceType.CLIENT,
                                    singleDaysBookingController.getParticipantSelection(),
                                    cancelationReason);
                }
            }
            else {
                // create
                FacadeClient.<CampFacade> blocking(CampFacade.class)
                        .bookParticipantsToCamp(
                                camp.getKey(),
                                ownerKey,
                                UserInterfaceType.CLIENT,
                                singleDaysBookingController.getParticipantSelection());

                // Captured only after the server booking succeeds, so a failed booking leaves the
                // previous value.
                campOrderSummaryItems = singleDaysBookingController.getCampOrderSummaryItems();
            }

            // Close is skipped if the dialog has already been disposed.
            if (!getDialog().isDisposed()) {
                close();
            }
        }
        catch (ClientException | ClientRuntimeException e) {
            // Any client error skips `close()`, so the dialog stays open for another try.
            SystemExceptionHandler.getSingleton().handle((ExtendedLocalizable) e);
        }
    }

    /**
     * Lets the user pick a person from the PC list and sets that person as the owner; nothing
     * changes if no person is picked.
     */
    public void actionCheckInPCList() {
        SelectFromCentralPageController controller =
                new SelectFromCentralPageController(getView().getShell(), 5);
        controller.open();
        FederatedIntegerKey personKey = controller.getSelectedPerson();
        if (personKey != null) {
            setParticipant(PersonDataCache.getInstance().getPersonDTO(personKey), true);
        }
    }

    public Optional<PersonDTO> getSelectedOwner() {
        return getModel().selectedOwner.getOptional();
    }

    public List<CampOrderSummaryItem> getCampOrderSummaryItems() {
        return campOrderSummaryItems;
    }

    /**
     * Null or access-restricted persons are rejected with false; restricted ones raise a
     * blacklisted error when `showErrorDialog` is true. On success the owner change fires the
     * listener, which adds the person to the PC list.
     */
    private boolean setParticipant(PersonDTO personDTO, boolean showErrorDialog) {
        if (personDTO == null) {
            return false;
        }
        if (personDTO.hasAccessRestricted()) {
            if (showErrorDialog) {
                final ParticipantBlacklistedException e =
                        new ParticipantBlacklistedException(new SimplePersonDTO(
                                personDTO.getPersonKey(), personDTO.getPersonName(),
                                personDTO.getExternalId()));
                SystemExceptionHandler.getSingleton().handle(e);
            }
            return false;
        }
        getModel().selectedOwner.set(personDTO);
        return true;
    }

    private void setParticipantSelection(List<CampPersonBookingSelectionsDTO> campPersonBookingSelections) {
        singleDaysBookingController.setParticipantSelection(campPersonBookingSelections);
    }

    /**
     * Delegates to the single-days controller, so it must be set first.
     */
    public List<CampOrderSummaryItemForRemoval> getEmptyCampOrderSummaryItemsToRemove() {
        return singleDaysBookingController.getEmptyCampOrderSummaryItemsForRemoval();
    }

    public Collection<ParticipationKey> getCancelledParticipationKeys() {
        return cancelledParticipationKeys;
    }
}
