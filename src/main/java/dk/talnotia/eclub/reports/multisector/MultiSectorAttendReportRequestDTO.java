/*
 * Request for a multi-sector attendance report: scope and grouped date interval go to
 * DatedReportRequestDTO, a MultiSectorGrouppingType picks how results are split, and a list of
 * federated resource keys narrows which resources count.
 */
package dk.talnotia.eclub.reports.multisector;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.dtos.DatedReportRequestDTO;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

import java.io.Serializable;
import java.util.List;

public class MultiSectorAttendReportRequestDTO extends DatedReportRequestDTO implements Serializable {

	private final MultiSectorGrouppingType grouppingType;
	/**
	 * The list is stored by reference, so later changes made through the caller's list show
	 * through getResourceKeys.
	 */
	private final List<FederatedIntegerKey> resourceKeys;

	public MultiSectorAttendReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval, MultiSectorGrouppingType grouppingType, List<FederatedIntegerKey> resourceKeys) {
		super(reportScope, groupedDateInterval);
		this.grouppingType = grouppingType;
		this.resourceKeys = resourceKeys;
	}

	public MultiSectorGrouppingType getGrouppingType() {
		return grouppingType;
	}

	public List<FederatedIntegerKey> getResourceKeys() {
		return resourceKeys;
	}

}
