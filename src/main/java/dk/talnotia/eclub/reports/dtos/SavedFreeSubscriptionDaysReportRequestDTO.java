package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;

/**
 * Request for the saved free subscription days report; besides the scope it carries only the
 * detailed flag.
 */
public class SavedFreeSubscriptionDaysReportRequestDTO extends ReportRequestDTO {

	/**
	 * Determines if it should be a detailed report.
	 */
	private final boolean detailed;

	/**
	 * Constructor of SavedFreeSubscriptionDaysReportRequestDTO.
	 *
	 * @param reportScope The report scope
	 * @param detailed Show detailed report
	 */
	public SavedFreeSubscriptionDaysReportRequestDTO(ReportScope reportScope, boolean detailed) {
		super(reportScope);
		this.detailed = detailed;
	}

	/**
	 * @return the detailed
	 */
	public boolean getDetailed() {
		return detailed;
	}
}
