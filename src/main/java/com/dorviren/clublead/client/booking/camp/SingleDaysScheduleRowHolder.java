/*
 * Builds and runs one row of a person's single-day camp booking grid: a name label, seven day
 * toggles each bound to that day's bookings, ALL and NONE toggles, and a price label. The
 * rowHolders map ties each day toggle to its bookings and to the flags paidFor (set when loading
 * an existing booking) and covered (set by the shared privilege pool). Every toggle change and
 * every load re-covers privileges through the parent, recomputes the price from selected days that
 * are neither paid nor covered, and resyncs ALL/NONE. All seven day buttons must exist before
 * createRowPrice, and both ALL and NONE must exist before any day toggle, setSelectedBookings or
 * clearSelections, because the update paths read them.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingDetailsDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingParticipantDTO;
import com.dorviren.clublead.server.booking.camp.CampPersonPricesDTO;
import com.dorviren.clublead.server.booking.camp.CampSingleDaysOpenDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.Bag;
import org.apache.commons.collections4.bag.HashBag;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

final class SingleDaysScheduleRowHolder {
    
    /**
     * Holds only the day toggles, not ALL/NONE; getRowPrice insists on exactly seven entries, one
     * per weekday.
     */
    private final Map<ClubLeadButton, SingleDayBookingDetails> rowHolders = new HashMap<>();

    private final SingleDaysSchedulePersonHolder parent;
    
    private final CampBookingParticipantDTO participant;
    private final CampSingleDaysOpenDTO singleDaysConfiguration;
    private final CenterKey centerKey;
    private final boolean isMainBooking;
    /**
     * Equal to isMainBooking, so only the main row is gated by the center's single-day-open
     * setting; elective rows can always be toggled.
     */
    private final boolean checkSingleDaySelection;
    private final SingleDaysSchedulePersonHolder.PrivilegePool privilegePool;
    
    private ClubLeadLabel rowPriceLabel;
    private ClubLeadButton noneButton;
    private ClubLeadButton allButton;
    /**
     * May be null, in which case getRowPrice never applies the full-camp price.
     */
    private CampPersonPricesDTO fullCampPrices;
    
    
    SingleDaysScheduleRowHolder(CampBookingParticipantDTO participant, CampSingleDaysOpenDTO singleDaysConfiguration, 
            CenterKey centerKey, boolean isMainBooking, SingleDaysSchedulePersonHolder parent, SingleDaysSchedulePersonHolder.PrivilegePool privilegePool, CampPersonPricesDTO fullCampPrices) {
        
        this.singleDaysConfiguration = singleDaysConfiguration;
        this.centerKey = centerKey;
        this.participant = participant;
        this.isMainBooking = isMainBooking;
        this.checkSingleDaySelection = isMainBooking;
        this.parent = parent;
        this.fullCampPrices = fullCampPrices;
        this.privilegePool = privilegePool;
    }
    
    void createLabel(Composite composite, String text) {
        // Elective rows are marked with a "- " prefix and a distinct colour so they read as
        // sub-rows of the main booking.
        ClubLeadLabel label = new ClubLeadLabel(composite, (isMainBooking ? "" : "- ") + text);
        label.setLayoutData(GridDataFactory.fillDefaults()
                .hint(ScalingTools.scalePixel(150), -1)
                .align(SWT.LEFT, SWT.CENTER).grab(true, false).create());
        if (! isMainBooking) {
            label.setForeground(Colors.electiveName());
        }
    }
    
    /**
     * Call only after all seven day buttons are created, since updateRowPrice reaches getRowPrice
     * and its seven-button check.
     */
    void createRowPrice(Composite composite) {
        rowPriceLabel = SingleDaysSchedulePersonHolder.createPriceLabel(composite, false);
        updateRowPrice();
    }
        
	void createNoneButton(Composite rowComposite) {
        noneButton = new ClubLeadButton(rowComposite, getToggleAction(false), SWT.TOGGLE);
        // NONE starts selected unless this is the main row and single-day selection is closed, the
        // exact opposite of ALL's initial state set in createAllButton.
        boolean singleDaysAllowed = !checkSingleDaySelection || singleDaysConfiguration.isSingleDaySelectionOpen(centerKey);
        noneButton.setSelection(singleDaysAllowed);
        layoutButton(noneButton, 40);
    }

    void createAllButton(Composite rowComposite) {
        allButton = new ClubLeadButton(rowComposite, getToggleAction(true), SWT.TOGGLE);
        allButton.setSelection(checkSingleDaySelection && !singleDaysConfiguration.isSingleDaySelectionOpen(centerKey));
        layoutButton(allButton, 40);
    }

    /**
     * Returns the button so the caller can place it; the button's bookings are stored in
     * rowHolders under it.
     */
    ClubLeadButton createDayButton(Composite rowComposite, String label, List<CampBookingDetailsDTO> bookings) {
        ClubLeadButton button = new ClubLeadButton(rowComposite, label, SWT.TOGGLE);
        layoutButton(button, 60);
        long bookingsAvailable = bookings.stream().filter(b -> b.getParticipationStatus().isAvailable()).count();
        boolean isParticipatingInAnyBooking = bookings.stream().anyMatch(b -> b.getParticipationStatus().getParticipationList().contains(participant.getKey()));
        // A day is usable if the participant is already in one of its bookings, or every booking
        // has room; an empty list gives a disabled button. Example: three bookings with two
        // available stays disabled unless the participant is already on one.
        boolean enabled = isParticipatingInAnyBooking || !bookings.isEmpty() && bookingsAvailable == bookings.size();
        button.setEnabled(enabled);
        if (enabled) {
            // On a main row with single-day selection closed, every enabled day starts selected,
            // matching ALL.
            button.setSelection(checkSingleDaySelection && !singleDaysConfiguration.isSingleDaySelectionOpen(centerKey));
        }
        
        if (bookings.isEmpty()) {
            button.setTooltip(ClientBundleHandleFactory.getCustom(getClass()).getText("noBookings"));
        } else {
            // Capacity and booked are each the minimum over the bookings, taken independently.
            // Example: capacities 20 and 15, booked 12 and 9, shows 6 of 15.
            Integer capacity = bookings.stream().filter(b -> b.getParticipationStatus().getCapacity().isPresent()).map(b -> b.getParticipationStatus().getCapacity().get()).min(Integer::compare).orElse(null);
            if (capacity != null) {
                // Cannot throw here because the list is non-empty in this branch.
                int booked = bookings.stream().map(b -> b.getParticipationStatus().getBooked()).min(Integer::compare).orElseThrow(RuntimeException::new);
                button.setTooltip(ClientBundleHandleFactory.getCustom(getClass()).getText("bookingsAvailable", capacity - booked, capacity));
            }
        }

        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent arg0) {
                // Electives are never blocked. On the main row, a toggle made while single-day
                // selection is closed is reverted, and nothing else is updated.
                if (checkSingleDaySelection && !singleDaysConfiguration.isSingleDaySelectionOpen(centerKey)) {
                    SimpleDialogFactory.openWarningDialog("dialogSingleDaysNotAllowed");
                    button.setSelection(!button.getSelection());
                    return;
                }
                
                // If we have just selected or deselected a paid for button then remove/add the surplus privilege to the pool
                if (button.getSelection() && rowHolders.get(button).paidFor) {
                    privilegePool.removeSurplusPrivileges(getPrivilegesFromBookings(rowHolders.get(button)));
                }
                if (! button.getSelection() && rowHolders.get(button).paidFor) {
                    privilegePool.addSurplusPrivileges(getPrivilegesFromBookings(rowHolders.get(button)));
                }
                updateRowPrice();
                updateAllAndNoneButtons();
            }
        });
        // Registered before any user event can fire, so the listener's rowHolders lookups always
        // find an entry.
        rowHolders.put(button, new SingleDayBookingDetails(bookings));
        return button;
    }

    List<BookingKey> getSelectedBookingKeys() {
        return getSelectedBookings()
                .stream()
                .map(CampBookingDetailsDTO::getKey).collect(Collectors.toList());
    }
    
    List<BookingKey> getSelectedBookingKeysRequiringPurchaseForEdit() {
        return getSelectedBookingsWithPurchaseRequired()
                .stream()
                .map(CampBookingDetailsDTO::getKey)
                .collect(Collectors.toList());
    }

    /**
     * Becomes true once setSelectedBookings marks any day as paid for, which disables the
     * full-camp price in getRowPrice.
     */
    boolean isEditing() {
        return rowHolders.values()
                .stream()
                .anyMatch(value -> value != null && value.paidFor);
    }

    private void layoutButton(ClubLeadButton button, int width) {
        // Main rows use taller buttons (28) than elective rows (20) at the given width.
        GridDataFactory gridData = GridDataFactory.swtDefaults().hint(ScalingTools.scalePoint(width, isMainBooking ? 28 : 20));
        button.setLayoutData(gridData.create());
    }


    private void updateRowPrice() {
        // Coverage is recomputed before the price is read, so the covered flags that getRowPrice
        // filters on reflect the current selection.
        parent.coverPrivileges();
        BigDecimal rowPrice = getRowPrice();
        if (rowPrice == null) {
            return;
        }
        rowPriceLabel.setText(CurrencyTools.amountToString(rowPrice));
        // The parent is notified only after the label shows the new price.
        parent.dayToggled();
    }

    
    
    private ClubLeadAction getToggleAction(boolean isAll) {
        return new ClubLeadAction(CommonBundleHandleFactory.getGeneral().getText(isAll ? "_eClub_ALL" : "_eClub_NONE")) {
            @Override
            public void run() {
                // Disabled days keep their state, so ALL never selects an unbookable day and NONE
                // never clears a locked one.
                rowHolders.keySet().forEach(b -> {
                    if (b.getEnabled()) { 
                        b.setSelection(isAll);
                    }
                    // Runs once per day button, but the effect is simply to clear the opposite
                    // toggle.
                    if (isAll) {
                        noneButton.setSelection(false);
                    } else {
                        allButton.setSelection(false);
                    }
                });
                updateRowPrice();
                updateAllAndNoneButtons();
            }
        };
    }

    BigDecimal getRowPrice() {
        // Throws IllegalArgumentException if the row has anything other than seven day buttons.
        Preconditions.checkArgument(rowHolders.keySet().size() == 7, "Not enough days to calculate row price for week");
        
        // Paid-for days cost nothing again and covered days are paid by privileges, so only the
        // remaining bookings are summed; with none left the result is zero.
        List<CampBookingDetailsDTO> bookings = getSelectedBookingDetails()
                .stream()
                .filter(x -> !x.paidFor && !x.covered)
                .flatMap(x -> x.bookings.stream())
                .collect(Collectors.toList());
                
        Function<CampBookingDetailsDTO, BigDecimal> priceMapping = b -> b.getPrice().getPersonPrice(participant.getKey());
        // On the main row with every enabled day selected, a full-camp price available and no
        // paid-for days, each remaining booking is priced at the person's full-camp price instead
        // of its own price.
        if (isMainBooking && isAllSelected() && fullCampPrices != null && !isEditing()) {
            BigDecimal fullPrice = fullCampPrices.getPersonPrice(participant.getKey());
            priceMapping = b -> fullPrice;
        }
        return bookings
                .stream()
                .map(priceMapping)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    

    /**
     * Flattens the bookings of every day chosen by getBookingDaysRowHolderStream, including locked
     * days pulled in by electives.
     */
    Collection<CampBookingDetailsDTO> getSelectedBookings() {
        return getBookingDaysRowHolderStream()
                .flatMap(b -> rowHolders.get(b).bookings.stream())
                .collect(Collectors.toList());
    }
    
    Collection<SingleDayBookingDetails> getSelectedBookingDetails() {
        return getBookingDaysRowHolderStream()
                .map(rowHolders::get)
                .collect(Collectors.toList());
    }

    /**
     * A day counts if it has bookings and is either enabled and selected, or pulled in by the
     * elective rule below.
     */
    private Stream<ClubLeadButton> getBookingDaysRowHolderStream() {
        return rowHolders.keySet()
                .stream()
                .filter(button -> ! rowHolders.get(button).bookings.isEmpty())
                .filter(button -> button.getEnabled() && button.getSelection() || rowHolders.get(button).bookings.stream().anyMatch(includeFullMainBookingIfAnyElectiveIsSelected(button)));
    }
    
    /**
     * Matches a disabled day whose booking already includes the participant and whose weekday is
     * among the parent's selected elective days, so the locked main booking on that weekday counts
     * as selected.
     */
    private Predicate<CampBookingDetailsDTO> includeFullMainBookingIfAnyElectiveIsSelected(ClubLeadButton button) {
        return booking -> booking.getParticipationStatus().getParticipationList().contains(participant.getKey()) 
                && ! button.getEnabled() 
                && parent.getSelectedElectiveDays().contains(booking.getDate().getWeekday());
    }

    /**
     * Narrower than getSelectedBookings: only enabled, selected days that are neither covered by
     * privileges nor already paid for, the ones a purchase must still be made for.
     */
    Collection<CampBookingDetailsDTO> getSelectedBookingsWithPurchaseRequired() {
        return rowHolders.keySet()
                .stream()
                .filter(b -> ! rowHolders.get(b).bookings.isEmpty() && b.getEnabled() && b.getSelection() && !rowHolders.get(b).covered && !rowHolders.get(b).paidFor)
                .flatMap(b -> rowHolders.get(b).bookings.stream())
                .collect(Collectors.toList());
    }
    
    /**
     * Takes the weekday from each selected day's first booking and sorts by Weekday's natural
     * order; selected days always have bookings, because empty days are disabled and never
     * selected by the paths here.
     */
    List<Weekday> getSelectedDays() {
        return rowHolders.keySet()
                .stream()
                .filter(ClubLeadButton::getSelection)
                .map(button -> rowHolders.get(button).bookings.get(0).getDate().getWeekday())
                .sorted()
                .collect(Collectors.toList());
    }

    /**
     * Selects every day whose bookings contain one of the given keys and sets its paidFor flag;
     * keys that match no day are ignored and repeated keys just reselect the same day.
     */
    public void setSelectedBookings(Collection<BookingKey> selections, boolean paidFor) {
        selections.stream()
                  .flatMap(selection -> rowHolders.keySet().stream().filter(button -> rowHolders.get(button).bookings.stream().map(CampBookingDetailsDTO::getKey).collect(Collectors.toList()).contains(selection)))
                  .forEach(button -> {
                      button.setSelection(true);
                      rowHolders.get(button).paidFor = paidFor;
                  });

        // ALL/NONE are resynced before the price so the full-camp check in getRowPrice sees the
        // loaded selection.
        updateAllAndNoneButtons();
        updateRowPrice();
    }

    private void updateAllAndNoneButtons() {
        boolean isAllSelected = isAllSelected();
        allButton.setSelection(isAllSelected);
        // NONE lights only when no day contributes bookings and ALL is off; with no enabled days
        // isAllSelected is true, so ALL lights and NONE stays off.
        noneButton.setSelection(getSelectedBookings().isEmpty() && ! allButton.getSelection());
    }
    
    /**
     * True when no enabled day is unselected, which also holds when no day is enabled at all.
     */
    public boolean isAllSelected() {
        return rowHolders.keySet()
                         .stream()
                         .filter(b -> b.getEnabled() && ! b.getSelection())
                         .count() == 0;        
    }

    /**
     * Includes every day's bookings regardless of selection or enabled state.
     */
    public Collection<BookingKey> getAllBookingKeys() {
        return rowHolders.values()
                .stream()
                .map(b -> b.bookings)
                .flatMap(Collection::stream)
                .map(CampBookingDetailsDTO::getKey)
                .collect(Collectors.toList());
    }

    /**
     * Clears selection only: paidFor and covered flags and the price label are left unchanged.
     */
    void clearSelections() {
        rowHolders.keySet()
                .forEach(b -> b.setSelection(false));
        updateAllAndNoneButtons();
    }

    boolean isMainBooking() {
        return this.isMainBooking;
    }

    /**
     * Get privileges related to the bookings.
     * Used for removing/adding surplus privileges of paid for days in the privilege pool.
     * 
     * @return bag of privileges related to the bookings
     */
    private Bag<ProductKey> getPrivilegesFromBookings(SingleDayBookingDetails details) {
        // Bookings whose price has no product are skipped; the bag keeps duplicates, so two
        // bookings with the same product give that key a count of two.
        return new HashBag<>(
                details.bookings.stream()
                                .map(CampBookingDetailsDTO::getPrice)
                                .map(CampActivityPriceSummaryDTO::getProduct)
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .map(SimpleProductDTO::getProductKey)
                                .collect(Collectors.toList()));
    }
    
    /**
     * For each selected day in the row that is not already paid for,
     * mark whether it is covered by the remaining privileges.
     */
    public void cover() {
        // Selection is read directly, so selected but disabled days are also offered to the pool.
        List<SingleDayBookingDetails> selectedButtons = rowHolders.entrySet()
                .stream()
                .filter(x -> x.getKey().getSelection())
                .map(x -> x.getValue())
                .collect(Collectors.toList());
        
        for (SingleDayBookingDetails day : selectedButtons) {
            // Paid-for days keep their existing privileges and are never re-covered.
            if (day.paidFor) continue;
            // Whether the pool can cover this day depends on whether this is the main row, and the
            // result replaces the day's previous covered flag.
            boolean covered = privilegePool.coverPrivilege(day.bookings, isMainBooking);
            day.covered = covered;
        }
        
    }
    
    /**
     * Clear covered booleans for all bookings in row.
     */
    public void clearCovered() {
        // Resets unselected days too, so no stale covered flag survives a deselection.
        rowHolders.values().stream().forEach(x -> x.covered = false);
    }
    
    /**
     * Per-day state of this row, shared between the toggle listener, the pricing methods and the
     * privilege pool calls.
     */
    private class SingleDayBookingDetails {
        
        /**
         * The list given to createDayButton; it may be empty for a day with no bookings.
         */
        private final List<CampBookingDetailsDTO> bookings;
        /** Set to true when editing booking and the current day has already been paid for */
        private boolean paidFor = false;
        /** Set to true if the current day is covered by the privilege pool, so not require additional purchase */
        private boolean covered = false;
        
        private SingleDayBookingDetails(List<CampBookingDetailsDTO> bookings) {
            this.bookings = bookings;
        }
    }
}
