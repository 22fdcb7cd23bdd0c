/*
 * Names a clearing house by integer key and a date interval for an unplaced payments report.
 * Unlike the other requests it does not extend ReportRequestDTO, so it carries no report scope.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

public class UnplacedPaymentsReportRequestDTO implements Serializable {

	private final int clearingHouseKey;
	private final SimpleDateInterval dateInterval;

	public UnplacedPaymentsReportRequestDTO(int clearingHouseKey, SimpleDateInterval dateInterval) {
		this.clearingHouseKey = clearingHouseKey;
		this.dateInterval = dateInterval;
	}

	public int getClearingHouseKey() {
		return clearingHouseKey;
	}

	public SimpleDateInterval getDateInterval() {
		return dateInterval;
	}

}
