/*
 * Carries the inputs of a deferred revenue report request. The scope and period are held by the
 * parent classes, and this class adds a cut date and a deduction type, all fixed at construction.
 * toString prints all four values.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

public class DeferredRevenueReportRequestDTO extends PeriodReportRequestDTO {

    private static final long serialVersionUID = 1L;

    private final SimpleDate cutDate;
    private final SubscriptionTypeType deductionType;

    /**
     * No argument is checked, so any of them may be null and is stored exactly as given.
     */
    public DeferredRevenueReportRequestDTO(ReportScope reportScope, ReportPeriodDTO reportPeriodDTO, SimpleDate cutDate,
            SubscriptionTypeType deductionType) {
        super(reportScope, reportPeriodDTO);
        this.cutDate = cutDate;
        this.deductionType = deductionType;
    }

    public SimpleDate getCutDate() {
        return cutDate;
    }

    public SubscriptionTypeType getDeductionType() {
        return deductionType;
    }

    @Override
    public String toString() {
        return "[DeferredRevenueReportRequestDTO:"
                + " reportScope=" + getReportScope()
                + " reportPeriodDTO=" + getReportPeriodDTO()
                + " cutDate=" + cutDate
                + " deductionType=" + deductionType
                + "]";
    }
}
