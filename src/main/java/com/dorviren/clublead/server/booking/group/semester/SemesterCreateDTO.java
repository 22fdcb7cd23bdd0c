/*
 * Carries the fields of a new semester node on top of the scope structure fields: its start and
 * end dates and whether it is available on the web.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Data for creating a semester node.
 */
public class SemesterCreateDTO extends ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;

	/**
	 * All three are nullable. SemesterDTO.override treats null as not set and falls back to the
	 * overridden node's value.
	 */
	private SimpleDate startDate;
	private SimpleDate endDate;
	private Boolean availableOnWeb;

	public SimpleDate getStartDate()
	{
		return startDate;
	}

	public void setStartDate(SimpleDate startDate)
	{
		this.startDate = startDate;
	}

	public SimpleDate getEndDate()
	{
		return endDate;
	}

	public void setEndDate(SimpleDate endDate)
	{
		this.endDate = endDate;
	}

	public Boolean getAvailableOnWeb()
	{
		return availableOnWeb;
	}

	public void setAvailableOnWeb(Boolean availableOnWeb)
	{
		this.availableOnWeb = availableOnWeb;
	}
}
