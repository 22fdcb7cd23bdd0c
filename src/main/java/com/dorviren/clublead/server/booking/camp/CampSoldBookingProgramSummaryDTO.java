/*
 * Collects, for one booking program, the participants sold to and the open installment plan
 * summaries, then flattens them into template Data for rendering. Participants and summaries are
 * added one at a time after construction, and summaries with the same plan config key are merged
 * into a single entry via accumulate. Getters return fresh copies of the lists, so edits to them
 * never reach this object; toTemplateData reads the internal lists directly.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.payment.installmentplan.OpenInstallmentPlanSummaryDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class CampSoldBookingProgramSummaryDTO implements Serializable, Formattable {
	private final BookingProgramDTO bookingProgram;
	private final List<OpenInstallmentPlanSummaryDTO> installmentPlanSummary = Lists.newArrayList();
	private final List<ProgramSoldParticipantDTO> participants = Lists.newArrayList();

	public CampSoldBookingProgramSummaryDTO(BookingProgramDTO bookingProgram) {
		this.bookingProgram = bookingProgram;
	}

	public List<ProgramSoldParticipantDTO> getParticipants() {
		return Lists.newArrayList(participants);
	}

	public void addParticipant(ProgramSoldParticipantDTO participant) {
		participants.add(participant);
	}

	public void addInstallmentPlanSummary(OpenInstallmentPlanSummaryDTO newInstallmentPlanSummaryDTO) {
		// Searches a copy of the list for an entry whose plan config key equals the new one's,
		// compared with Objects.equals so null keys match each other.
		Optional<OpenInstallmentPlanSummaryDTO> existingOpenInstallmentPlanSummary = getInstallmentPlanSummary().stream()
				.filter(o1 -> Objects.equals(o1.getInstallmentPlan().getConfigKey(), newInstallmentPlanSummaryDTO.getInstallmentPlan().getConfigKey()))
				.findFirst();

		if (existingOpenInstallmentPlanSummary.isPresent()) {
			// accumulate yields the merged summary, which replaces the old entry at its same
			// position; indexOf finds it because the copy holds the same element references as the
			// internal list.
			OpenInstallmentPlanSummaryDTO newOpenInstallmentPlanSummaryDTO = existingOpenInstallmentPlanSummary.get().accumulate(newInstallmentPlanSummaryDTO);
			int indexToReplace = installmentPlanSummary.indexOf(existingOpenInstallmentPlanSummary.get());
			installmentPlanSummary.set(indexToReplace, newOpenInstallmentPlanSummaryDTO);
		} else {
			// First summary for a config key is stored as given, so later summaries for that key
			// merge into it rather than adding entries.
			installmentPlanSummary.add(newInstallmentPlanSummaryDTO);
		}
	}

	public BookingProgramDTO getBookingProgram() {
		return bookingProgram;
	}

	public List<OpenInstallmentPlanSummaryDTO> getInstallmentPlanSummary() {
		return Lists.newArrayList(installmentPlanSummary);
	}

	public static CampSoldBookingProgramSummaryDTO getDefaultTestInstance() {
		CampSoldBookingProgramSummaryDTO dto = new CampSoldBookingProgramSummaryDTO(BookingProgramDTO.getDefaultTestInstance());
		dto.addParticipant(ProgramSoldParticipantDTO.getDefaultTestInstance());
		dto.addInstallmentPlanSummary(OpenInstallmentPlanSummaryDTO.getDefaultTestInstance());
		return dto;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default", "") };
	}

	private Data bookingProgramCampToData() {
		Data data = new Data();
		data.addNode("name", bookingProgram.getName());
		// getKey() is unwrapped with get(), so rendering assumes the program has a key.
		data.addNode("Key", bookingProgram.getKey().get());
		data.addNode("startDate", bookingProgram.getStartDate());
		data.addNode("stopDate", bookingProgram.getStopDate());
		return data;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("bookingProgram", bookingProgramCampToData());
		// Each list becomes a collection node with a plural list name and a singular item name,
		// e.g. participations holding participation entries.
		data.addList(participants, "participations", "participation");
		data.addList(installmentPlanSummary, "installmentPlanSummaries", "installmentPlanSummary");
		return data;
	}

}
