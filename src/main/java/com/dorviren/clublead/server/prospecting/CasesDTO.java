/*
 * Groups task list items by status together with the status cases and user choices that go with
 * them, and compares instances by value across all three parts.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CasesDTO implements Serializable {

	private final List<StatusCaseDTO> statusCases;
	private final List<TaskUserChoiceDTO> userChoices;
	private final Map<TaskStatus, List<TaskListItemDTO>> records;
	

	public CasesDTO(Map<TaskStatus, List<TaskListItemDTO>> records,
			List<StatusCaseDTO> statusCases,
			List<TaskUserChoiceDTO> userChoices) {
		// The two lists are copied, so later changes to the caller's lists don't reach this
		// object, and a null list throws NullPointerException; records is kept as passed and may
		// be null.
		this.statusCases = new ArrayList<>(statusCases);
		this.userChoices = new ArrayList<>(userChoices);
		this.records = records;
	}

	public Map<TaskStatus, List<TaskListItemDTO>> getRecords() {
		return records;
	}
	
	public List<TaskUserChoiceDTO> getUserChoices() {
		return userChoices;
	}

	public List<StatusCaseDTO> getStatusCases() {
		return statusCases;
	}

	@Override
	public int hashCode() {
		// Hash and equals both use all three fields, so instances built from equal data are equal
		// and hash alike.
		return Objects.hash(statusCases, userChoices, records);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CasesDTO))
			return false;

		CasesDTO other = (CasesDTO) obj;

		return Objects.equals(statusCases, other.statusCases)
				&& Objects.equals(userChoices, other.userChoices)
				&& Objects.equals(records, other.records);

	}
}
