package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.reports.ReportScope;

/**
 * DTO carrying the parameters for the product export report.
 */
public class ProductExportRequestDTO extends ReportRequestDTO {

    /**
     * Constructor for ProductExportRequestDTO
     * @param reportScope The scope of the report
     */
    public ProductExportRequestDTO(ReportScope reportScope) {
        // Adds no parameters of its own; the report scope is the only input this request carries.
        super(reportScope);
    }
}
