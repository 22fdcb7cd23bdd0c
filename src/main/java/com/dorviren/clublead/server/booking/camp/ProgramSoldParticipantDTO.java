/*
 * Gathers what was sold to one person in a program, namely bookings, activity lines and open
 * installment plan summaries, and renders them as template Data. Each add method filters its
 * input: null activities and null installment plans are dropped, installment plans already present
 * by key are skipped, and bookings are deduplicated by key. The participant itself is fixed at
 * construction.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.payment.installmentplan.OpenInstallmentPlanSummaryDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class ProgramSoldParticipantDTO implements Serializable, Formattable {
	private final SimplePersonDTO participant;
	private final List<BookingDTO> bookings = Lists.newArrayList();
	private final List<CampSoldParticipantActivityDTO> activities = Lists.newArrayList();
	private final List<OpenInstallmentPlanSummaryDTO> installmentPlanSummary = Lists.newArrayList();

	public ProgramSoldParticipantDTO(SimplePersonDTO participant) {
		this.participant = participant;
	}

	public void addActivity(CampSoldParticipantActivityDTO activity) {
		if (activity != null) {
			activities.add(activity);
		}
	}

	public void addInstallmentPlan(OpenInstallmentPlanSummaryDTO openInstallmentPlanSummaryDTO) {
		if (openInstallmentPlanSummaryDTO != null &&
				installmentPlanSummary.stream().noneMatch(o -> Objects.equals(o.getInstallmentPlanKey(), openInstallmentPlanSummaryDTO.getInstallmentPlanKey()))) {
			installmentPlanSummary.add(openInstallmentPlanSummaryDTO);
		}
	}

	public void addBooking(BookingDTO booking) {
		if (hasNoDuplicateBooking(booking)) {
			bookings.add(booking);
		}
	}

	private boolean hasNoDuplicateBooking(BookingDTO booking) {
		// Compares each stored booking's getKey() with the new booking's getBookingKey() via
		// Objects.equals; with an empty list the answer is true without reading the new booking.
		return bookings.stream().noneMatch(b -> Objects.equals(b.getKey(), booking.getBookingKey()));
	}

	public SimplePersonDTO getParticipant() {
		return participant;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("participant", participant);
		// Bookings, activities and plans each become a list node with plural list and singular
		// item names, e.g. bookings holding booking entries.
		data.addList(bookings, "bookings", "booking");
		data.addList(activities, "bookingActivities", "bookingActivity");
		data.addList(installmentPlanSummary, "installmentPlanSummaries", "installmentPlanSummary");
		return data;
	}

	/**
	 * The test instance has one booking and one activity but no installment plan summary.
	 */
	public static ProgramSoldParticipantDTO getDefaultTestInstance() {
		ProgramSoldParticipantDTO dto = new ProgramSoldParticipantDTO(SimplePersonDTO.getDefaultTestInstance());
		dto.addBooking(BookingDTO.getDefaultTestInstance());
		dto.addActivity(CampSoldParticipantActivityDTO.getDefaultTestInstance());
		return dto;
	}
}
