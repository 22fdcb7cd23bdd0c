/*
 * Carries the parameters of a booking restrictions report. These are the scope and grouped date
 * interval inherited from DatedReportRequestDTO, which rejects a null interval, plus the person
 * types to include, whether to split by person type, and how to group rows.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.GroupedSimpleDateInterval;

import java.util.List;

public class BookingRestrictionsReportRequestDTO extends DatedReportRequestDTO {
    /**
     * The list is stored as passed, so later changes by the caller show through.
     */
    private final List<PersonType> personTypes;
    private final boolean groupByPersonType;
    /**
     * Not final, but this class has no setter, so only the constructor assigns it.
     */
    private BookingRestrictionGroupingType bookingRestrictionGroupingType;

    public BookingRestrictionsReportRequestDTO(ReportScope scope, GroupedSimpleDateInterval groupedDateInterval, List<PersonType> personTypes, boolean groupByPersonType, BookingRestrictionGroupingType bookingRestrictionGroupingType) {
        super(scope, groupedDateInterval);
        this.personTypes = personTypes;
        this.groupByPersonType = groupByPersonType;
        this.bookingRestrictionGroupingType = bookingRestrictionGroupingType;
    }

    public List<PersonType> getPersonTypes() {
        return personTypes;
    }

    public boolean getGroupByPersonType() {
        return this.groupByPersonType;
    }

    public BookingRestrictionGroupingType getBookingRestrictionGroupingType() {
        return bookingRestrictionGroupingType;
    }

    @Override
    public String toString() {
        return "[BookingRestrictionsReportRequestDTO: "
                + "reportScope=" + getReportScope()
                + " groupedDateInterval=" + getGroupedDateInterval()
                + " personTypes="+personTypes
                + " groupByPersonType="+groupByPersonType                        
                + " bookingRestrictionGroupingType="+bookingRestrictionGroupingType
                + "]";
    }
}
