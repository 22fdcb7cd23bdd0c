/*
 * Requests a class-to-individual report for a scope and grouped date interval, limited to the
 * given resource groups. A flag says whether results are detailed per resource group.
 */
package dk.talnotia.eclub.reports.dtos;

import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

import java.io.Serializable;
import java.util.Collection;

public class ClassToIndividualReportRequestDTO extends DatedReportRequestDTO implements Serializable {

    /**
     * The collection is stored as passed, not copied or checked for null.
     */
    private final Collection<ResourceGroupDTO> resourceGroups;
    private final boolean resourceGroupDetailed;

    public ClassToIndividualReportRequestDTO(ReportScope reportScope, GroupedSimpleDateInterval groupedDateInterval, Collection<ResourceGroupDTO> resourceGroups, boolean resourceGroupDetailed) {
        super(reportScope, groupedDateInterval);
        this.resourceGroups = resourceGroups;
        this.resourceGroupDetailed = resourceGroupDetailed;
    }

    public Collection<ResourceGroupDTO> getResourceGroups() {
        return resourceGroups;
    }
    
    public boolean getResourceGroupDetailed() {
        return resourceGroupDetailed;
    }
    
    @Override
    public String toString() {
        return "ClassesReportRequestDTO: "
                + "reportScope=" + getReportScope()
                + " groupedDateInterval=" + getGroupedDateInterval()
                + " resourceGroups=" + resourceGroups
                + " resourceGroupDetailed=" + resourceGroupDetailed;
    }
}
