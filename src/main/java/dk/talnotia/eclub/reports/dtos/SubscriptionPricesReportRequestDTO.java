package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Represents a request for a report containing the prices of the subscription products at a given date.
 */
public class SubscriptionPricesReportRequestDTO extends ReportRequestDTO implements Serializable {

	/** The date for when to determine which products are current. */
	private final SimpleDate date;

	/** Whether to include information on campaigns in the list. */
	private final boolean includeCampaigns;

	/**
	 * Constructs a request specifying the time and parameters.
	 * @param reportScope The report scope
	 * @param date The date for when to determine which products are current
	 * @param includeCampaigns Whether to include information on campaigns in the list
	 */
	public SubscriptionPricesReportRequestDTO(ReportScope reportScope, SimpleDate date, boolean includeCampaigns) {
		// The date and the flag are stored unchecked; a null date is not rejected here.
		super(reportScope);
		this.date = date;
		this.includeCampaigns = includeCampaigns;
	}

	/**
	 * @return The date for when to determine which products are current.
	 */
	public SimpleDate getDate() {
		return this.date;
	}

	/**
	 * @return Whether to include information on campaigns in the list.
	 */
	public boolean getIncludeCampaigns() {
		return this.includeCampaigns;
	}

	@Override
	public String toString() {
		// The text form covers the scope, the date and the campaign flag.
		return "[SubscriptionPricesRequestDTO:" +
                " reportScope=" + getReportScope() +
				" date=" + this.date +
				" includeCampaigns=" + this.includeCampaigns + "]";
	}
}
