/*
 * Builds one participant's rows in a weekly camp schedule and keeps their selections and prices in
 * step. Each row is a SingleDaysScheduleRowHolder that shares this holder's PrivilegePool, the
 * count of privileges the participant owns and of those the current selection already uses.
 * coverPrivileges resets the pool's covered counts and each row's cover state, then asks every
 * row, in creation order, to cover again and refreshes the person total. Day toggles from rows are
 * passed on to the outer listener, and selections are read back as booking keys or restored from a
 * saved selection that may carry an open installment plan.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.camp.CampActivityPriceSummaryDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingDetailsDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingParticipantDTO;
import com.dorviren.clublead.server.booking.camp.CampBookingSelectionDTO;
import com.dorviren.clublead.server.booking.camp.CampDetailsDTO;
import com.dorviren.clublead.server.booking.camp.CampPersonBookingSelectionsDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.Bag;
import org.apache.commons.collections4.bag.HashBag;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

final class SingleDaysSchedulePersonHolder implements SingleDaysScheduleDayToggleListener {
	private static final String INSTALLMENT_PLAN_MARK = "*";
	private static final String INSTALLMENT_PLAN_EMPTY = "  ";
	/**
	 * Rows in creation order; the first row is the header row, which shows weekday names and holds
	 * the person total label.
	 */
	private final Collection<SingleDaysScheduleRowHolder> rowHolders = new ArrayList<>();
	private final SingleDaysScheduleDayToggleListener changeListener;
	private final CampBookingParticipantDTO participant;
	private final Composite scheduleComposite;
	private ClubLeadLabel personPriceLabel;
	// creates pool for availableClips (like full event privileges and single week privileges) and coveredClips (the
	// products actually needed to cover the current selected bookings).
	private final PrivilegePool privilegePool = new PrivilegePool();
	/**
	 * Null when the saved selection has no open installment plan; only setParticipationSelection
	 * sets it.
	 */
	private InstallmentPlanKey existingInstallmentPlanKey;

	SingleDaysSchedulePersonHolder(Composite scheduleComposite, CampBookingParticipantDTO participant,
			SingleDaysScheduleDayToggleListener changeListener, Optional<SimpleProductDTO> fullCampProduct) {
		this.scheduleComposite = scheduleComposite;
		this.participant = participant;
		this.changeListener = changeListener;
		this.privilegePool.fullCampProduct = fullCampProduct;
	}

	/**
	 * Sums every row's price starting from zero, so a holder with no rows gives zero.
	 */
	BigDecimal getPersonTotalPrice() {
		return rowHolders.stream().map(SingleDaysScheduleRowHolder::getRowPrice).reduce(BigDecimal.ZERO,
				BigDecimal::add);
	}

	void createPersonTotalPrice(Composite composite) {
		this.personPriceLabel = createPriceLabel(composite, true);
		updatePersonPrice();
	}

	List<BookingKey> getSelectedBookingKeys() {
		return rowHolders.stream().flatMap(r -> r.getSelectedBookingKeys().stream()).collect(Collectors.toList());
	}

	List<BookingKey> getSelectedBookingKeysRequiringPurchaseForEdit() {
		return rowHolders.stream().flatMap(r -> r.getSelectedBookingKeysRequiringPurchaseForEdit().stream())
				.collect(Collectors.toList());
	}

	CampBookingParticipantDTO getParticipant() {
		return participant;
	}

	@Override
	public void dayToggled() {
		changeListener.dayToggled();
	}

	/**
	 * The pool must be cleared before rows cover again; otherwise counts from the previous pass
	 * would still be subtracted and fewer privileges would look available.
	 */
	public void coverPrivileges() {
		privilegePool.clearCovered();
		rowHolders.stream().forEach(SingleDaysScheduleRowHolder::clearCovered);
		rowHolders.stream().forEach(SingleDaysScheduleRowHolder::cover);
		updatePersonPrice();
	}

	/**
	 * The label exists only after the first row is built, so calls made before that leave no text
	 * to update; an open plan adds the mark, otherwise two spaces are appended.
	 */
	private void updatePersonPrice() {
		BigDecimal personTotalPrice = getPersonTotalPrice();
		if (personPriceLabel != null && personTotalPrice != null) {
			personPriceLabel
					.setText(CurrencyTools.amountToString(personTotalPrice)
							+ (existingInstallmentPlanKey != null ? INSTALLMENT_PLAN_MARK : INSTALLMENT_PLAN_EMPTY));
		}
	}

	/**
	 * The label sits in its own composite with a fixed width hint of 80 scaled pixels and is
	 * aligned to the end, so prices line up across rows.
	 */
	static ClubLeadLabel createPriceLabel(Composite composite, boolean useBold) {
		Composite priceComposite = createPriceComposite(composite);
		ClubLeadLabel label = new ClubLeadLabel(priceComposite, 1);
		label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.END, SWT.CENTER).create());
		if (useBold) {
			Fonts.addBold(label);
		}
		return label;
	}

	private static Composite createPriceComposite(Composite composite) {
		Composite fixedSized = new Composite(composite, SWT.NONE);
		fixedSized.setLayout(GridLayoutFactory.fillDefaults().create());
		fixedSized.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(80), -1)
				.align(SWT.END, SWT.CENTER).create());
		return fixedSized;
	}

	CampBookingSelectionDTO getParticipationSelection() {
		return new CampBookingSelectionDTO(rowHolders.stream()
				.flatMap(row -> row.getSelectedBookingKeys().stream()).collect(Collectors.toList()));
	}

	/**
	 * Only rows that hold at least one saved key get the selection; other rows keep their current
	 * state, and the flag is true when a camp product was already purchased.
	 */
	void setParticipationSelection(CampPersonBookingSelectionsDTO selections) {
		this.existingInstallmentPlanKey = selections.getOpenInstallmentPlanKey().orElse(null);
		rowHolders.stream().filter(r -> r.getAllBookingKeys().stream()
				.anyMatch(k -> selections.getSelection().getSelectedBookingKeys().contains(k)))
				.forEach(r -> r.setSelectedBookings(selections.getSelection().getSelectedBookingKeys(),
						selections.getPurchasedCampProduct().isPresent()));
	}

	/**
	 * Each row has 13 columns: label, all, none, separator, seven day buttons, row price and a
	 * total cell (1+1+1+1+7+1+1).
	 */
	void createRow(CampDetailsDTO campDetails, SimpleDate fromDate, List<CampBookingDetailsDTO> details,
			String rowLabel, boolean isElective) {
		Composite rowComposite = new Composite(scheduleComposite, SWT.NONE);
		rowComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		rowComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(13).create());
		SingleDaysScheduleRowHolder rowHolder = new SingleDaysScheduleRowHolder(participant,
				campDetails.getSingleDaysOpening(), campDetails.getCenterKey(), !isElective, this, privilegePool,
				campDetails.getFullCampPersonPrices().orElse(null));
		rowHolder.createLabel(rowComposite, rowLabel);
		rowHolder.createAllButton(rowComposite);
		rowHolder.createNoneButton(rowComposite);
		new ClubLeadLabel(rowComposite); // separator
		// Covers seven consecutive dates starting at fromDate, each button getting only the
		// bookings on that date.
		for (int day = 0; day < 7; day++) {
			SimpleDate date = fromDate.add(TimeUnit.DAY, day);
			List<CampBookingDetailsDTO> bookings = details.stream().filter(b -> b.getDate().equals(date))
					.collect(Collectors.toList());
			ClubLeadButton button = rowHolder.createDayButton(rowComposite, getButtonLabel(date, bookings), bookings);
			// Mondays get an extra 20 scaled pixel indent ahead of the button.
			if (Weekday.MONDAY.equals(date.getWeekday())) {
				GridDataFactory.createFrom((GridData)button.getLayoutData()).indent(ScalingTools.scalePixel(20), 0).applyTo(button.getControl());
			}
			// Rows after the first show times instead of weekday names, so their buttons use the
			// smallest font.
			if (!rowHolders.isEmpty()) {
				button.setFont(Fonts.xxsmallText());
			}
		}

		rowHolder.createRowPrice(rowComposite);
		// Only the first row gets the person total; later rows get an empty composite of the same
		// width so the columns stay aligned.
		if (rowHolders.isEmpty()) {
			createPersonTotalPrice(rowComposite);
		} else {
			createPriceComposite(rowComposite);
		}
		rowHolders.add(rowHolder);
	}

	/**
	 * Called before the row is added, so an empty list means the header row, whose buttons show
	 * weekday short names.
	 */
	private String getButtonLabel(SimpleDate date, List<CampBookingDetailsDTO> bookings) {
		if (rowHolders.isEmpty()) {
			return CommonBundleHandleFactory.getGeneral().getText(date.getWeekday().getShortResourceKeyName());
		}
		if (!bookings.isEmpty()) {
			// A later row allows at most one booking per date; two bookings on one date throw
			// IllegalArgumentException.
			Preconditions.checkArgument(bookings.size() == 1, "Electives can only have one booking");
			return DateTools.timeToString(bookings.get(0).getTimeInterval().getFrom());
		} else {
			return "-";
		}
	}

	void clearSelections() {
		rowHolders.forEach(SingleDaysScheduleRowHolder::clearSelections);
	}

	/**
	 * Duplicates count as separate privileges, so [A, A, B] adds two of A and one of B, and
	 * repeated calls add up.
	 */
	public void setAvailablePrivileges(List<ProductKey> availablePrivileges) {
		privilegePool.addSurplusPrivileges(new HashBag<>(availablePrivileges));
	}

	/**
	 * Like getParticipationSelection, but keeps only the keys each row reports as needing a
	 * purchase in an edit.
	 */
	public CampBookingSelectionDTO getParticipationSelectionForEditRequiringPurchase() {
		return new CampBookingSelectionDTO(rowHolders.stream()
				.flatMap(row -> row.getSelectedBookingKeysRequiringPurchaseForEdit().stream())
				.collect(Collectors.toList()));
	}

	/**
	 * availableClips counts privileges owned and coveredClips those claimed by the current
	 * selection; what is still free is the first count minus the second.
	 */
	class PrivilegePool {
		Optional<SimpleProductDTO> fullCampProduct = Optional.empty();
		Bag<ProductKey> availableClips = new HashBag<>();
		Bag<ProductKey> coveredClips = new HashBag<>();

		public void clearCovered() {
			coveredClips = new HashBag<>();
		}

		public void addSurplusPrivileges(Bag<ProductKey> extraPrivileges) {
			availableClips.addAll(extraPrivileges);
		}

		/**
		 * All or nothing: on false, coveredClips is as before the call. Example: free {P:1, F:1},
		 * F being the full camp product, main booking with products [P, P]; the first P takes P,
		 * the second finds only F free and takes F, and {P, F} is stored.
		 */
		boolean coverPrivilege(List<CampBookingDetailsDTO> booking, boolean isMainBooking) {
			// Bookings whose price has no product are skipped and need no privilege.
			List<ProductKey> productsToCover = booking.stream().map(CampBookingDetailsDTO::getPrice)
					.map(CampActivityPriceSummaryDTO::getProduct)
					.filter(Optional::isPresent)
                    .map(Optional::get)
                    .map(SimpleProductDTO::getProductKey)
					.collect(Collectors.toList());
            Optional<ProductKey> fullCampProductKey = fullCampProduct.map(opt -> opt.getProductKey());
			// The full camp product is only a fallback for main bookings, and only if at least one
			// is owned at all; whether one is still free is checked per product below.
			boolean canUseFullCampDiscount = isMainBooking && fullCampProduct.isPresent()
					&& availableClips.contains(fullCampProduct.get().getProductKey());
			List<ProductKey> coveredProducts = new ArrayList<>();
			for (ProductKey product : productsToCover) {
				// Availability is recomputed on each pass and counts the products already accepted in
				// this call, but coveredProducts is only kept in coveredClips after the loop.
				coveredClips.addAll(coveredProducts);
				Set<ProductKey> available = getAvailableClips();
				// Taking the added items back out keeps coveredClips unchanged if the loop returns
				// false.
				coveredProducts.forEach(p -> coveredClips.remove(p, 1));
				if (available.contains(product)) {
					coveredProducts.add(product);
				} else if (canUseFullCampDiscount && available.contains(fullCampProductKey.get())) {
					coveredProducts.add(fullCampProductKey.get());
				} else {
					return false;
				}
			}
			// Stores this call's claims so later calls see them as taken.
			this.coveredClips.addAll(coveredProducts);
			return true;
		}

		/**
		 * Returns each key with at least one copy left after subtracting covered counts; keys with
		 * none left drop out of the set.
		 */
		private Set<ProductKey> getAvailableClips() {
			HashBag<ProductKey> clone = new HashBag<>(availableClips);
			for (ProductKey product : coveredClips.uniqueSet()) {
				clone.remove(product, coveredClips.getCount(product));
			}
			return clone.uniqueSet();
		}

		/**
		 * Removing more copies than are held leaves the key with none rather than a negative
		 * count.
		 */
		public void removeSurplusPrivileges(Bag<ProductKey> surplusPrivileges) {
			for (ProductKey product : surplusPrivileges.uniqueSet()) {
				availableClips.remove(product, surplusPrivileges.getCount(product));
			}
		}
	}

	/**
	 * Rows that are not main bookings are ignored; with no main rows the result is true.
	 */
	boolean isFullCampSelected() {
		return rowHolders.stream().filter(SingleDaysScheduleRowHolder::isMainBooking)
				.allMatch(SingleDaysScheduleRowHolder::isAllSelected);
	}

	/**
	 * Days from different main rows are concatenated, so a weekday can appear more than once.
	 */
	List<Weekday> getSelectedMainBookingDays() {
		return rowHolders.stream().filter(SingleDaysScheduleRowHolder::isMainBooking)
				.flatMap(r -> r.getSelectedDays().stream()).collect(Collectors.toList());
	}

	List<Weekday> getSelectedElectiveDays() {
		return rowHolders.stream().filter(r -> !r.isMainBooking()).flatMap(r -> r.getSelectedDays().stream())
				.collect(Collectors.toList());
	}

	public Optional<InstallmentPlanKey> getExistingInstallmentPlanKey() {
		return Optional.ofNullable(this.existingInstallmentPlanKey);
	}
}
