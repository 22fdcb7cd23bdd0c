/*
 * Holds the settings chosen on an agency and turns them into a report generator. getGenerator
 * picks a subscription or a clipcard generator from the product type. Each generator builds a
 * request DTO for a scope and asks ReportFacade for the matching table data. The fields are final
 * and are read by the anonymous generators whenever they run.
 */
package dk.talnotia.eclub.reports.deferredrevenue;

import com.dorviren.clublead.server.reports.exchangfiles.BaseStatusReportGenerateOperation;
import com.dorviren.clublead.server.reports.exchangfiles.StandardReportGenerator;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueGroupOption;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.DeferredRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.PeriodReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

public class DeferredRevenueReportGenerateOperation extends BaseStatusReportGenerateOperation<PeriodReportRequestDTO> {

    private final String name;
    private final ReportPeriodDTO reportPeriod;
    private final ScopeGrouping scopeGrouping;
    private final ProductType productType;
    private final SubscriptionTypeType deductionType;
    private final char decimalSeparator;

    public DeferredRevenueReportGenerateOperation(final String name, final ReportPeriodDTO reportPeriod, final ScopeGrouping scopeGrouping,
                                                  final ProductType productType, final SubscriptionTypeType deductionType, final char decimalSeparator ) {
        this.name = name;
        this.reportPeriod = reportPeriod;
        this.scopeGrouping = scopeGrouping;
        this.productType = productType;
        this.deductionType = deductionType;
        this.decimalSeparator = decimalSeparator;
    }

    @Override
    public StandardReportGenerator<PeriodReportRequestDTO> getGenerator() {
        // A null or any other product type falls through to the exception, as == matches neither
        // constant.
        if (productType == ProductType.SUBSCRIPTION_PERIOD) {
            return generateForSubscriptions();
        } else if (productType == ProductType.CLIPCARD) {
            return generateForClipcards();
        } else {
            throw new IllegalArgumentException("Unsupported product type: " + productType);
        }
    }


    private StandardReportGenerator<PeriodReportRequestDTO> generateForSubscriptions() {
        return new StandardReportGenerator<PeriodReportRequestDTO>(name, decimalSeparator) {

            @Override
            public TableDataRTO getData( ReportFacade facade, PeriodReportRequestDTO requestDTO ) throws ReportAbortedException {
                // The cast holds because getRequestDTO of this same generator builds a
                // DeferredRevenueReportRequestDTO.
                return facade.getDeferredRevenueReportForExchangeFile((DeferredRevenueReportRequestDTO) requestDTO);
            }

            @Override
            public DeferredRevenueReportRequestDTO getRequestDTO( Scope scope ) {
                ReportScope reportScope = new ReportScope(scope, scopeGrouping);

                // The period end date serves as the report date, and deductionType may be null
                // when none was chosen.
                return new DeferredRevenueReportRequestDTO(reportScope, reportPeriod, reportPeriod.getPeriodEndDate(), deductionType);
            }
        };
    }

    private StandardReportGenerator<PeriodReportRequestDTO> generateForClipcards() {
        return new StandardReportGenerator<PeriodReportRequestDTO>(name, decimalSeparator) {

            @Override
            public TableDataRTO getData( ReportFacade facade, PeriodReportRequestDTO requestDTO ) throws ReportAbortedException {
                // As with subscriptions, the cast matches the DTO type built just below in the
                // same generator.
                return facade.getDeferredClipcardRevenueReportForExchangeFile((DeferredClipcardRevenueReportRequestDTO) requestDTO);
            }

            @Override
            public DeferredClipcardRevenueReportRequestDTO getRequestDTO( Scope scope ) {

                ReportScope reportScope = new ReportScope(scope, scopeGrouping);

                // The three extra filters are left null and no extra grouping is applied, so only
                // scope, period and end date narrow the clipcard report.
                return new DeferredClipcardRevenueReportRequestDTO(
                        reportScope,
                        reportPeriod,
                        reportPeriod.getPeriodEndDate(),
                        null,
                        null ,
                        null,
                        DeferredClipcardRevenueGroupOption.NONE);
            }
        } ;
    }

    @Override
    protected TreeType getTreeType() {
        return TreeType.ACCOUNTING;
    }

}
