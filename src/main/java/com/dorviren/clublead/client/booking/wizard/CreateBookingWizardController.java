/*
 * Turns the booking wizard's shared model into a BookingCreateDTO and submits it to the booking
 * facade when the wizard finishes. On success, privilege usages are shown in dialogs and each
 * result is then passed to the optional listener. If the server rejects a participant for lack of
 * privilege, a center system property decides the next step: either a tentative booking is created
 * first and then a shopping basket is opened, or the basket is opened straight away to sell the
 * chosen access products. Clip card sales get a minimum clip count sized by the recurrence count.
 * The basket's payment listener feeds each completed single-access sale back into the same result
 * handling.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.booking.common.RecurrenceController;
import com.dorviren.clublead.client.gl.cr.AbstractPaymentListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingCreateParticipation;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.ResourceMaintenanceBookingsDTO;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.StaffBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityForProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchKey;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ISingleAccessPostSales;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SingleAccessSalesInfoTO;
import dk.talnotia.eclub.gl.cr.ShoppingBasketAction;
import dk.talnotia.eclub.gl.cr.ShoppingBasketDataFactory;
import dk.talnotia.eclub.gl.ic.AccessProductInfoTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wizard controller for creating bookings.
 */
public class CreateBookingWizardController extends BookingWizardController
{
    private static final Logger log = LoggerFactory.getLogger(CreateBookingWizardController.class);

    private BookingCreatedListener listener;

    public CreateBookingWizardController(final Shell parentShell, final BookingSearchKey searchKey, final Set<ActivityType> activityTypes,
            Set<Integer> staffAvailabilityActivityKeys,
            final PersonDTO calendarPerson, boolean forcelCalendarPerson, final SimplePersonDTO calendarStaff, boolean forcedCalendarStaff,
            final List<ResourceDTO> calendarResources,
            final BookingCalendarMode mode, final SimpleDate date,
            final SimpleTime time, final Scope scope, final SimpleActivityDTO activity, final boolean createCamp)
    {
        // All wizard state lives in the model held by the base controller; this subclass only adds
        // the create-specific finish, shop and DTO-building behaviour on top of it.
        super(parentShell, searchKey, activityTypes, staffAvailabilityActivityKeys, calendarPerson, forcelCalendarPerson,
                calendarStaff, forcedCalendarStaff, true, calendarResources,
                mode, date, time, scope, activity, null, createCamp);
    }

    /** Sets the listener that is notified about created bookings when finish is called */
    public void setListener(final BookingCreatedListener listener)
    {
        // Replaces any earlier listener; passing null turns notification off, because
        // notifyListener skips a null listener.
        this.listener = listener;
    }

    /**
     * Returns true when the booking was created or a shop was opened instead, and false when an
     * EJB or client exception was reported to the system handler.
     */
    protected boolean finish()
    {
        // The DTO is built before the try so that both fallback branches get the same instance.
        final BookingCreateDTO bookingCreateDTO = getCreateDTO();
        final BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
        try
        {
            // When a single program key exists, it already travels inside the DTO (getCreateDTO
            // passes it), so an empty list is sent; otherwise the keys of every selected booking
            // program are sent.
            final List<BookingProgramKey> programKeys = getSingleBookingProgramKey().isPresent() ?
                    Collections.emptyList() : model.selectedBookingPrograms.stream()
                    .map(BookingProgramDTO::getKey).collect(Collectors.toList());

            final Collection<BookingCreateResultDTO> results = new ArrayList<>(
                    facade.createBookingWithCampSupport(bookingCreateDTO, programKeys, model.activateAfterFinish.get()));

            processResult(results);
            return true;
        }
        catch (final NoPrivilegeForParticipationException e)
        {
            final Boolean applyTentativeWhenPurchasing = DataCache.getSystemPropertyValue(
                    SystemPropertyKey.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS, model.center.get().getKey());

            // When the property is set, participants who already hold a privilege are booked
            // tentatively, and the shop sells products only to the rest.
            if (applyTentativeWhenPurchasing)
            {
                return createTentativeBooking(facade, bookingCreateDTO);
            }
            // No tentative participations exist on this path, so the shop works from the whole
            // DTO.
            goToShop(bookingCreateDTO, Collections.emptyList());
            return true;
        }
        catch (EJBException rx)
        {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        }
        catch (final ClientException cx)
        {
            SystemExceptionHandler.getSingleton().handle(cx);
            return false;
        }
        finally
        {
            // Runs on every path, including the tentative one, which reuses this same facade.
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Creates a tentative booking, then collects the keys of its participations that are still
     * TENTATIVE so the shop can settle them. Returns false only when a ClientException was
     * handled.
     */
    private boolean createTentativeBooking(final BookingFacade facade, final BookingCreateDTO bookingCreateDTO)
    {
        try
        {
            final BookingDTO booking = facade.createTentativeBooking(bookingCreateDTO);
            final List<ParticipationDTO> participations = FacadeClient.blocking(ParticipationFacade.class).getParticipationsOnBooking(booking.getBookingKey());

            final Predicate<ParticipationDTO> isTentative = p -> p.getState() == ParticipationState.TENTATIVE;
            // Despite its name, this matches participants without an access product key; removing
            // them leaves only those who need a product sold.
            final Predicate<BookingCreateParticipation> hasPrivilege = p -> p.getAccessProductKey() == null;

            final List<ParticipationKey> participationKeys = participations.stream()
                    .filter(isTentative)
                    .map(p -> ParticipationKey.of(p.getParticipationId()))
                    .collect(Collectors.toList());

            // Changes the DTO's participant list in place, and that changed DTO is what goToShop
            // wraps in the single-access info.
            bookingCreateDTO.getParticipants().removeIf(hasPrivilege);
            goToShop(bookingCreateDTO, participationKeys);
            return true;
        }
        catch (final ClientException cx)
        {
            SystemExceptionHandler.getSingleton().handle(cx);
            return false;
        }
    }

    /**
     * An empty collection does nothing. Otherwise every privilege-usage dialog for every result
     * opens first, and only then is the listener told about each result in turn.
     */
    private void processResult(final Collection<BookingCreateResultDTO> results)
    {
        if (results.isEmpty()) { return; }

        results.forEach(this::notifyPrivilegeUsage);
        results.forEach(this::notifyListener);
    }

    private void notifyPrivilegeUsage(final BookingCreateResultDTO result)
    {
        for(final PrivilegeUsageDTO privilegeUsage : result.getPrivilegeUsages())
        {
            // Opens one dialog for each usage, always with the PLANNING deduction time.
            DialogFactory.openPrivilegeUsageDialog(privilegeUsage, PrivilegeUsageDeductionTime.PLANNING);
        }
    }

    /**
     * Opens a shop with the booking, so that the access products of the participants can be sold.
     * The bookings are created when the sale is completed.
     */
    private void goToShop(final BookingCreateDTO bookingCreateDTO, final List<ParticipationKey> tentativeParticipations)
    {
        // This single-access info is shared: the clip card info is derived from it, and the plain
        // access product info wraps it.
        final SingleAccessInfoTO singleAccessInfo = new SingleAccessInfoTO(bookingCreateDTO, tentativeParticipations);

        // need to create a clipcard
        final Collection<AccessProductDTO> sellingAccessClipcards = getSellingAccessClipcards();
        // Stays null when no clip card is being sold; the basket loop below relies on that through
        // checkNotNull.
        ClipCardInfoTO clipcardInfo;
        if (!sellingAccessClipcards.isEmpty())
        {
            clipcardInfo = ClipCardInfoTO.fromSingleAccessInfo(singleAccessInfo);

            // staff
            if (bookingCreateDTO.getStaffBookings() != null && bookingCreateDTO.getStaffBookings().getConfigurationKeys().size() == 1)
            {
                final SimpleActivityStaffConfiguration key = bookingCreateDTO.getStaffBookings().getConfigurationKeys().iterator().next();
                final List<SimplePersonDTO> staffs = bookingCreateDTO.getStaffBookings().getStaffKeys(key);
                if (staffs.size() == 1)
                {
                    clipcardInfo = clipcardInfo.withAssignedStaff(staffs.get(0).getPersonKey());
                }
            }

            // count
            if (!model.recurrence.isNull())
            {
                final SimpleDate startDate = new SimpleDate(bookingCreateDTO.getTimeInterval().getStart(), model.center.getCenterKey());

                // Counts only the occurrences, from the booking's start date, that pass the
                // schedule-availability filter.
                final int recurrences = model.recurrence.get().getRecurrences(startDate, getFilterDateByScheduleAvailabilityPredicate());

                for (final AccessProductDTO accessProduct : sellingAccessClipcards)
                {
                    // Clip cards without a pack size get no minimum.
                    if (!accessProduct.getClipcardPackSize().isPresent()) { continue; }

                    // Minimum clips equal the per-use deduction quantity times the recurrence
                    // count, with a quantity of 1 when no deduction exists. For example, a
                    // deduction of 2 and 10 recurrences gives 20, while no deduction and 10
                    // recurrences gives 10.
                    final int minIncrement = accessProduct.getUsageDeduction()
                            .transform(value -> value.getQuantity()).or(1)
                            * recurrences;
                    clipcardInfo = clipcardInfo.withMinimumClips(accessProduct.getProductKey(), minIncrement);
                }

            }

        }
        else
        {
            clipcardInfo = null;
        }

        final ShoppingBasketDataFactory factory = ShoppingBasketDataFactory.get();
        final ProductInfoTO bookingCreateInfo = new AccessProductInfoTO(singleAccessInfo);
        // Reads participants from the model rather than from the DTO, and adds a basket line only
        // for those that carry an access product key.
        for(final List<BookingCreateParticipation> participantList : model.selectedParticipants.get().values())
        {
            for (final BookingCreateParticipation participant : participantList)
            {
                if (participant.getAccessProductKey() != null)
                {
                    // When this is true, the person's selected product is a CLIPCARD, so
                    // getSellingAccessClipcards was non-empty and clipcardInfo was set. The
                    // checkNotNull therefore holds.
                    if (isSellingAccessClipcard(participant.getParticipant().getPersonKey()))
                    {
                        factory.productKey(participant.getAccessProductKey(), participant.getParticipantKey(), Preconditions.checkNotNull(clipcardInfo), 0);
                    }
                    else
                    {
                        factory.productKey(participant.getAccessProductKey(), participant.getParticipantKey(), bookingCreateInfo);
                    }
                }
            }
        }

        factory.paymentListener(new AbstractPaymentListener()
        {
            @Override
            public boolean handleSoldItem(final SalesInfoTO salesInfo)
            {
                // Only single-access post-sales carry a booking create result, and each such
                // result goes through the same dialog and listener handling as a direct create.
                if (salesInfo instanceof ISingleAccessPostSales)
                {
                    final SingleAccessSalesInfoTO aps = ((ISingleAccessPostSales) salesInfo).getSingleAccessSalesInfoTO();
                    processResult(Collections.singletonList(aps.getBookingCreateResult()));
                }
                return false;
            }
        });
        new ShoppingBasketAction(factory.create()).runIfValid();

    }

    /**
     * Builds the date filter used for counting recurrences. It uses the booking's start and stop
     * times in the center's time zone, the activity's planning flag, and the availability schedule
     * of the activity group, which is null when the group has no availability period.
     */
    private Predicate<SimpleDate> getFilterDateByScheduleAvailabilityPredicate()
    {
        model.center.get().getCountryInfo().getId();
        final TimeZone timeZone = model.center.get().getTimeZone();
        final SimpleTime startBookingTime = new SimpleTime(model.timeInterval.get()
                .getStart(), timeZone);
        final SimpleTime stopBookingTime = new SimpleTime(model.timeInterval.get()
                .getStop(), timeZone);
        final ActivityGroupDTO activityGroup = DataCache.getActivityGroup(model.selectedGeneralActivity.get()
                .getActivityGroupKey(), model.center.get());
        final Schedule schedule = Optional.ofNullable(activityGroup.getAvailabilityPeriodKey())
                .map(DataCache::getAvailablePeriodSchedule)
                .orElse(null);

        return RecurrenceController.getBookingStateResolverByScheduleAvailabilityPredicate(
                model.selectedGeneralActivity.get().getRequiresPlanning(), schedule, startBookingTime, stopBookingTime, timeZone);
    }

    /**
     * True only when a product map exists, contains this person key, and maps it to a CLIPCARD
     * product.
     */
    private boolean isSellingAccessClipcard(final PersonKey participationKey)
    {
        return !model.selectedAccessProducts.isNull()
            && model.selectedAccessProducts.get().containsKey(participationKey)
            && model.selectedAccessProducts.get().get(participationKey).getType() == ProductType.CLIPCARD;
    }

    /**
     * Returns an empty list when no product map is set or the map is empty; null product entries
     * are dropped before the CLIPCARD type check.
     */
    private Collection<AccessProductDTO> getSellingAccessClipcards()
    {
        if (model.selectedAccessProducts.isNull() || model.selectedAccessProducts.get().isEmpty())
        {
            return Collections.emptyList();
        }

        return model.selectedAccessProducts.get().values().stream()
                .filter(Objects::nonNull)
                .filter(product -> product.getType() == ProductType.CLIPCARD)
                .collect(Collectors.toList());
    }

    private void notifyListener(final BookingCreateResultDTO result)
    {
        // Without a listener, results are dropped silently after the privilege dialogs.
        if (listener != null)
        {
            listener.bookingCreated(result);
        }
    }

    /**
     * Flattens the participants of all participation configurations into one list, which stays
     * empty when none are selected, and gathers the remaining values straight from the model and
     * helper getters.
     */
    @Override
    protected BookingCreateDTO getCreateDTO()
    {
        final ResourceBookingsDTO resourceBookings = getResourceBookings();
        final List<BookingCreateParticipation> participants = new ArrayList<BookingCreateParticipation>();
        if (model.selectedParticipants.isPresent())
        {
            final Map<ParticipationConfigurationDTO, List<BookingCreateParticipation>> selectedParticipants =
                    model.selectedParticipants.get();
            for (final List<BookingCreateParticipation> list : selectedParticipants.values())
            {
                participants.addAll(list);
            }
        }
        FederatedIntegerKey ownerKey = null;
        // An owner key is set only for CHILD_CARE activities, taken from the selected parent; all
        // other activity types send null.
        if (model.selectedSimpleActivity.get().getType() == ActivityType.CHILD_CARE)
        {
            ownerKey = model.parent.get().getFederatedIntegerKey();
        }

        // Camp type key and name are both null when no camp type is selected.
        final BookingProgramTypeKey programTypeKey = model.selectedCampType.getOptional()
                .transform(value -> value.getKey())
                .orNull();

        final String programName = model.selectedCampType.getOptional()
                .transform(value -> value.getName())
                .orNull();

        // Only the semester's top node key is sent, or null without a semester.
        final SemesterKey semesterTopNodeKey = model.selectedSemester.getOptional()
                .transform(value -> value.getSemesterTopNodeKey())
                .orNull();
        final StaffBookingsDTO staffBookings = getStaffBookings();

        final ResourceMaintenanceBookingsDTO setUpResourceMaintenanceBooking = getSetUpResourceMaintenanceBooking();
        final ResourceMaintenanceBookingsDTO dismantlingResourceMaintenanceBooking = getDismantlingResourceMaintenanceBooking();

        return new BookingCreateDTO(this.model.center.get().getScopeId(),
                this.model.selectedSimpleActivity.get() == null ? null
                        : this.model.selectedSimpleActivity.get().getKey(),
                this.model.name.get(), this.model.description.get(), this.model.streamingId.get(), this.model.comment.get(),
                resourceBookings, staffBookings, participants, ownerKey, this.model.timeInterval.get(),
                this.model.recurrence.get(), UserInterfaceType.CLIENT, this.model.sendMessageToParticipants.get(),
                this.getSingleBookingProgramKey().orNull(), this.getAgeRestriction().orNull(),
                programTypeKey, programName,
                semesterTopNodeKey, this.model.additionalInfo.get(),
                setUpResourceMaintenanceBooking, dismantlingResourceMaintenanceBooking, this.getCustomAttributes());
    }

    /**
     * Returns a setup maintenance booking only when useSetupDuration is exactly TRUE; false or
     * null gives null.
     */
    private ResourceMaintenanceBookingsDTO getSetUpResourceMaintenanceBooking()
    {
        if (Boolean.TRUE.equals(model.useSetupDuration.get()))
        {
            final StaffBookingsDTO staffBookingsDTOSetup = model.staffBookingsForSetup.get();
            final Integer setupDuration = model.selectedResourceSetupDuration.get();
            return new ResourceMaintenanceBookingsDTO(setupDuration, staffBookingsDTOSetup);
        }
        return null;
    }

    /**
     * Mirrors the setup case for dismantling: returns null unless useDismantleDuration is exactly
     * TRUE.
     */
    private ResourceMaintenanceBookingsDTO getDismantlingResourceMaintenanceBooking()
    {
        if (Boolean.TRUE.equals(model.useDismantleDuration.get()))
        {
            final StaffBookingsDTO staffBookingsDTODismantle = model.staffBookingsForDismantle.get();
            final Integer dismantleDuration = model.selectedResourceDismantleDuration.get();
            return new ResourceMaintenanceBookingsDTO(dismantleDuration, staffBookingsDTODismantle);
        }
        return null;
    }
}
