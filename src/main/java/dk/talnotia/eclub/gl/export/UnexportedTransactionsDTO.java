/*
 * Pairs a report period and a center with a count, all fixed at construction and exposed only
 * through getters, so one instance describes a single center's figure for a single period.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

import java.io.Serializable;

/**
 * DTO for reporting back the number of unexported transactions.
 */

public class UnexportedTransactionsDTO implements Serializable {

	private final ReportPeriodDTO reportPeriod;
	private final CenterInfo center;
	/**
	 * A plain int; nothing here checks that it is non-negative.
	 */
	private final int unexportedTransactionsCount;
	
	public UnexportedTransactionsDTO(ReportPeriodDTO reportPeriod, CenterInfo center, int unexportedTransactionsCount) {
		this.reportPeriod = reportPeriod;
		this.center = center;
		this.unexportedTransactionsCount = unexportedTransactionsCount;
	}

	public ReportPeriodDTO getReportPeriod() {
		return reportPeriod;
	}

	public CenterInfo getCenter() {
		return center;
	}

	public int getUnexportedTransactionsCount() {
		return unexportedTransactionsCount;
	}
	
    /**
     * Diagnostic text built from each field's own string form, so null period or center prints as
     * "null".
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[UnexportedTransactionsDTO:");
        result.append(" reportPeriod=").append(reportPeriod);
        result.append(" center=").append(center);
        result.append(" unexportedTransactionsCount=").append(unexportedTransactionsCount);
        result.append("]");
        return result.toString();
    }	
}
