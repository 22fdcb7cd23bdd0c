/*
 * Immutable carrier for a semester's new start date, end date and web flag, extending the shared
 * scope-structure update DTO, which supplies the name read by the entity's update.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;

import dk.talnotia.eclub.time.SimpleDate;

public class SemesterUpdateDTO extends ScopeStructureUpdateDTO {

	private static final long serialVersionUID = -6743953318800870238L;

	private final SimpleDate startDate;
	private final SimpleDate endDate;
	/**
	 * Boxed, so null is allowed and is written as is by the entity's update.
	 */
	private final Boolean availableOnWeb;

	public SemesterUpdateDTO(SimpleDate startDate, SimpleDate endDate, Boolean availableOnWeb) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.availableOnWeb = availableOnWeb;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getEndDate() {
		return endDate;
	}

    public Boolean getAvailableOnWeb() {
        return availableOnWeb;
    }

}
