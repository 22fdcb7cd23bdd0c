/*
 * Builds an SWT view that lays out one camp week of single-day bookings, with one block of rows
 * per participant, and keeps the model's total price, selected booking keys and list of
 * participants without a main day in step with the user's choices. refillBookings rebuilds the
 * schedule area from a CampDetailsDTO. It creates a SingleDaysSchedulePersonHolder for each
 * participant who may be changed in the current mode, and a message row for everyone else. Each
 * holder's callback recomputes the model through daySelectionChanged. setParticipantSelection
 * loads existing selections and snapshots them as the originals. The order-summary methods turn
 * holders into selection DTOs, fetch prices from CampFacade with a blocking call and pair the
 * results with each holder. personHolders stays null until refillBookings runs with non-null
 * details, so every selection and summary method needs that call first.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingParticipantDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampDetailsDTO;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampParticipantSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.booking.camp.CampPriceSummaryForPersonDTO;
import com.dorviren.clublead.server.booking.camp.CampScheduleDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.CompositeTools;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleDaysBookingView extends BaseView<SingleDaysBookingModel, SingleDaysBookingController> {
	
	/**
	 * Two spaces appended to the formatted total in daySelectionChanged.
	 */
	private static final String INSTALLMENT_PLAN_MARKER_SPACE_BOLD = "  ";

    private static final Logger log = LoggerFactory.getLogger(SingleDaysBookingView.class);
    
    /**
     * True once weekTitle holds a value, which refillBookings sets. Until then it keeps the header
     * separator hidden.
     */
    private final ICondition condWeekTitleExists =
            new FieldNotNullCondition(getModel().weekTitle, "");

    private ClubLeadLabel weekTitleLabel;

    private ClubLeadLabel totalPriceLabel;

    private Composite scheduleComposite;

	/**
	 * Replaced with a new list on every refill that receives non-null details. Holder callbacks
	 * read this field when they fire, so they always see the current list.
	 */
	private Collection<SingleDaysSchedulePersonHolder> personHolders;

    private Separator headerSeparator;

    public SingleDaysBookingView(Composite parent, SingleDaysBookingController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Builds a header row whose title grabs the spare width with the price beside it, and
        // below it an empty schedule area that refillBookings fills.
        setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

        final Composite weekComposite = new Composite(this, SWT.NONE);
        weekComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        weekComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 0).numColumns(2).create());

        weekTitleLabel = new ClubLeadLabel(weekComposite);
        weekTitleLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        totalPriceLabel = new ClubLeadLabel(weekComposite);

        // Only the two labels become bold, because the separator is created after this line.
        Stream.of(weekComposite.getChildren()).forEach(Fonts::addBold);

        headerSeparator = createSeparator(weekComposite);

        scheduleComposite = new Composite(this, SWT.NONE);
        scheduleComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        scheduleComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
    }

    /**
     * Used both under the header and after every participant row. It draws a horizontal line of
     * width 10 that grabs the horizontal space.
     */
    private Separator createSeparator(Composite weekComposite) {
        final Separator separator = new Separator(weekComposite, SWT.HORIZONTAL);
        separator.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(true, false).create());
        separator.setLineWidth(10);
        return separator;
    }

    /**
     * The old rows are removed before the null check, so null details leave the schedule empty. In
     * that case weekTitle and personHolders keep their previous values.
     */
    void refillBookings(@Nullable CampDetailsDTO campDetails) {
        CompositeTools.removeAllChildren(scheduleComposite);
        if (campDetails == null) {
            return;
        }

        final SimpleDate fromDate = getStartDate(campDetails);
        // Shows a full Monday-to-Sunday week. A camp starting on a Wednesday shows from the Monday
        // two days earlier through the Sunday six days after that Monday.
        final SimpleDateInterval interval = new SimpleDateInterval(fromDate, fromDate.add(TimeUnit.DAY, 6));

        getModel().weekTitle.set(String.format("%s (%s)", campDetails.getName(), getDateAndTimeInterval(campDetails, interval)));

        personHolders = new ArrayList<>();

        campDetails.getParticipants().stream().sorted(getPersonSorter()).forEach(participant -> {
            // In editing mode only participants already booked can be changed, and when adding
            // only those not yet booked. The rest fall to the message branch.
            final boolean canAddParticipations = getModel().isEditing.get() ? participant.isAlreadyParticipating() : !participant.isAlreadyParticipating();
			if (canAddParticipations) {
                // The lambda reads the field rather than a local variable, so a later refill's
                // list is the one totalled.
                final SingleDaysSchedulePersonHolder personHolder = new SingleDaysSchedulePersonHolder(scheduleComposite, participant, () -> daySelectionChanged(personHolders), campDetails.getFullCampProduct());
                personHolders.add(personHolder);
                CampScheduleDTO schedule = campDetails.getSchedule();
                // The first row holds the main camp bookings (flag false). Then comes one row per
                // elective entry for the participant's birth date, named after the first booking
                // in the entry, so each entry's list must be non-empty.
                personHolder.createRow(campDetails, fromDate, schedule.getCampBookingDetails(), participant.getName().getFull(), false);
                schedule.getElectiveBookingDetails(participant.getBirthDate().orNull(), campDetails.getDateInterval()).entrySet()
                        .forEach(e -> personHolder.createRow(campDetails, fromDate, e.getValue(), e.getValue().get(0).getName(), true)
                        );

                personHolder.dayToggled();
            } else {
                // A participant who can't be changed in this mode gets a read-only row with their
                // name and a message giving the reason.
                final Composite rowComposite = new Composite(scheduleComposite, SWT.NONE);
                rowComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
                rowComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(13).create());

                final ClubLeadLabel label = new ClubLeadLabel(rowComposite, participant.getName().getFull());
                label.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1).align(SWT.LEFT, SWT.CENTER).grab(true, false).create());

                final ClubLeadLabel messageLabel;
                if (getModel().isEditing.get()) {
                    messageLabel = new ClubLeadLabel(rowComposite, getCustomText("cannotAddParticipantsWhileEditing"));
                } else {
                    messageLabel = new ClubLeadLabel(rowComposite, getCustomText("cannotEditExistingParticipantsWhileAdding"));
                }
                messageLabel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(true, false).create());
            }

            // Added after every participant, whichever branch ran.
            createSeparator(scheduleComposite);
        });

        // Runs once after all rows exist so the model reflects the initial selections. With no
        // changeable participants the total is zero and both key lists are empty.
        daySelectionChanged(personHolders);
    }

	
	private void snapOriginalBookings() {
		// Stored as a copy, so the snapshot doesn't share the list object that selectedBookingKeys
		// holds.
		getModel().originalSelectedBookingKeys.set(new ArrayList<>(getModel().selectedBookingKeys.get()));
	}


    void campaignCodeChanged() {
    	//Recalculate order total
        getCampOrderSummaryItems();
        
        
    }

    /**
     * Gives the short date interval, and only when both cached times exist adds six spaces and
     * "earliest - latest".
     */
    private String getDateAndTimeInterval(CampDetailsDTO campDetails, SimpleDateInterval interval) {
        final StringBuilder sb = new StringBuilder(DateTools.dateToTinyString(interval));
        if (campDetails.getCachedEarliestTime().isPresent() && campDetails.getCachedLatestTime().isPresent()) {
            final String earliestTime = DateTools.timeToString(campDetails.getCachedEarliestTime().get());
            final String latestTime = DateTools.timeToString(campDetails.getCachedLatestTime().get());
            sb.append("      ");
            sb.append(earliestTime);
            sb.append(" - ");
            sb.append(latestTime);
        }
        return sb.toString();
    }

    /**
     * The model's selected person sorts first. People with a birth date come before those without,
     * and birth dates sort ascending, so the oldest come first. selectedPerson must hold a value
     * when sorting runs.
     */
    private Comparator<? super CampBookingParticipantDTO> getPersonSorter() {
        return (o1, o2) -> {
            final PersonKey selected = getModel().selectedPerson.get().getPersonKey();

            if (o1.getKey().equals(selected)) {
                return -1;
            } else if (o2.getKey().equals(selected)) {
                return 1;
            }
            if (!o1.getBirthDate().isPresent()) {
                return 1;
            } else if (!o2.getBirthDate().isPresent()) {
                return -1;
            }
            return o1.getBirthDate().get().compareTo(o2.getBirthDate().get());
        };
    }

    /**
     * Steps back one day at a time to the Monday on or before the camp start. A start that is
     * already a Monday is returned unchanged.
     */
    private SimpleDate getStartDate(CampDetailsDTO campDetails) {
        SimpleDate date = campDetails.getDateInterval().getFromDate();
        while(date.getWeekday() != Weekday.MONDAY) {
            date = date.getPreviousDay();
        }
        return date;
    }

    /**
     * Sums each holder's total. For example, holders at 300 and 450 give 750, formatted and
     * followed by two spaces. Selected keys from all holders are flattened into one list, and a
     * participant with no main booking day is recorded by key. layout(true, true) then re-lays out
     * all descendants.
     */
    private void daySelectionChanged(Collection<SingleDaysSchedulePersonHolder> personHolders) {
        final BigDecimal totalPrice = personHolders.stream().map(SingleDaysSchedulePersonHolder::getPersonTotalPrice).reduce(BigDecimal.ZERO, BigDecimal::add);
    	getModel().totalPrice.set(CurrencyTools.amountToString(totalPrice)+INSTALLMENT_PLAN_MARKER_SPACE_BOLD);
        getModel().selectedBookingKeys.set(personHolders.stream().flatMap(h -> h.getSelectedBookingKeys().stream()).collect(Collectors.toList()));
        getModel().participantWithNoMainBookingSelected.set(personHolders.stream().filter(person -> person.getSelectedMainBookingDays().isEmpty()).map(person -> person.getParticipant().getKey()).collect(Collectors.toList()));
        layout(true,true);

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindLabel(weekTitleLabel, getModel().weekTitle);
        binder.bindLabel(totalPriceLabel, getModel().totalPrice);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindVisibility(headerSeparator, condWeekTitleExists);
    }

    /**
     * Order follows the map's iteration, not the order of personHolders.
     */
    public List<CampParticipantSelectionDTO> getParticipantSelection(){
		return Lists.newArrayList(getMapParticipantSelection().values());
    }


	Map<SingleDaysSchedulePersonHolder, CampParticipantSelectionDTO> getMapParticipantSelection() {
		// Only holders with at least one selected key appear. Each is keyed by its holder and
		// holds the participant key plus the selected booking keys.
		return personHolders.stream().filter(p -> !p.getSelectedBookingKeys().isEmpty()).collect(Collectors.toMap(p -> p, p -> new CampParticipantSelectionDTO(p.getParticipant().getKey(), new CampBookingSelectionDTO(p.getSelectedBookingKeys()))));
	}

	//Applies the given selections to the view and records them as the original bookings
	public void setParticipantSelection(List<CampPersonBookingSelectionsDTO> selections) {
		// Every holder is cleared first, so a participant absent from the selections ends with
		// nothing selected.
		personHolders.forEach(SingleDaysSchedulePersonHolder::clearSelections);
		for (CampPersonBookingSelectionsDTO selection : selections) {
			// Matches holders by participant key. Each match receives the selection and is
			// recorded as its original booking.
			personHolders.stream().filter(p -> p.getParticipant().getKey().equals(selection.getParticipantKey())).forEach(personHolder -> {
					personHolder.setParticipationSelection(selection);
					getModel().originalPersonHolderBookings.put(personHolder, selection);
					// Expands the clip counts into one ProductKey per remaining clip. A clipcard
					// type with 3 clips left adds three copies of its key.
					final List<ProductKey> availablePrivileges = selection.getAvailableClips().stream()
							.flatMap(x -> Stream.generate(() -> ProductKey.fromFederatedIntegerKey(x.getClipcardTypeKey())).limit(x.getClipsLeft()))
							.collect(Collectors.toList());
					personHolder.setAvailablePrivileges(availablePrivileges);
			});
		}
		// Snapshots selectedBookingKeys as the model holds it after all selections are applied.
		snapOriginalBookings();
	}

	public List<CampOrderSummaryItem> getCampOrderSummaryItems() {
		try {
			// The request and the returned items use the same filter, so each item corresponds to
			// a participant that was sent for pricing. If the facade call fails, the error goes to
			// the system handler and the list is empty.
			final List<CampParticipantSelectionDTO> bookingsForPersons = personHolders.stream().filter(p -> !p.getSelectedBookingKeys().isEmpty()).map(p -> new CampParticipantSelectionDTO(p.getParticipant().getKey(), new CampBookingSelectionDTO(p.getSelectedBookingKeys()))).collect(Collectors.toList());
			final Collection<CampPriceSummaryForPersonDTO> summaryForPersons = FacadeClient.blocking(CampFacade.class).getCampPriceSummary(getModel().campBooking.get().getKey(), bookingsForPersons, getModel().campaignCodes.get());
			return personHolders.stream().filter(p -> !p.getSelectedBookingKeys().isEmpty()).map(p -> new CampOrderSummaryItem(getModel().campBooking.get(), p.getParticipant(), getCampActivitiesAndPrices(summaryForPersons, p), p.getPersonTotalPrice(), p.getParticipationSelection(), p.isFullCampSelected(), p.getSelectedMainBookingDays(),p.getExistingInstallmentPlanKey().orElse(null))).collect(Collectors.toList());
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		}
	}
	
	public List<CampOrderSummaryItem> getCampOrderSummaryItemsRequiringPurchaseForEdit() {
		try {
			// Like getCampOrderSummaryItems, but only the keys that need a purchase for the edit
			// are priced and included.
			final List<CampParticipantSelectionDTO> bookingsForPersons = personHolders.stream().filter(p -> !p.getSelectedBookingKeysRequiringPurchaseForEdit().isEmpty()).map(p -> new CampParticipantSelectionDTO(p.getParticipant().getKey(), new CampBookingSelectionDTO(p.getSelectedBookingKeysRequiringPurchaseForEdit()))).collect(Collectors.toList());
			final Collection<CampPriceSummaryForPersonDTO> summaryForPersons = FacadeClient.blocking(CampFacade.class).getCampPriceSummary(getModel().campBooking.get().getKey(), bookingsForPersons, getModel().campaignCodes.get());
			return personHolders.stream().filter(p -> !p.getSelectedBookingKeysRequiringPurchaseForEdit().isEmpty()).map(p -> new CampOrderSummaryItem(getModel().campBooking.get(), p.getParticipant(), getCampActivitiesAndPrices(summaryForPersons, p), p.getPersonTotalPrice(), p.getParticipationSelectionForEditRequiringPurchase(), p.isFullCampSelected(), p.getSelectedMainBookingDays(), p.getExistingInstallmentPlanKey().orElse(null))).collect(Collectors.toList());
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return Collections.emptyList();
		}
	}

	private List<CampActivityPriceSummaryDTO> getCampActivitiesAndPrices(Collection<CampPriceSummaryForPersonDTO> summaryForPersons,SingleDaysSchedulePersonHolder p) {
		// Takes the first summary whose participant key matches. If none matches, the result is an
		// empty list.
		final Optional<CampPriceSummaryForPersonDTO> summaryForPerson = summaryForPersons.stream().filter(s -> s.getParticipantKey().equals(p.getParticipant().getKey())).findFirst();
		return summaryForPerson.map(s -> s.getPriceSummary().getCampActivitiesAndPrices()).orElse(Collections.emptyList());
	}

	public List<CampOrderSummaryItemForRemoval> getEmptyCampOrderSummaryItemsForRemoval() {
		// Participants with no selected keys become removal items.
		return personHolders.stream().filter(p -> p.getSelectedBookingKeys().isEmpty()).map(p -> new CampOrderSummaryItemForRemoval(getModel().campBooking.get(), p.getParticipant())).collect(Collectors.toList());
	}



}
