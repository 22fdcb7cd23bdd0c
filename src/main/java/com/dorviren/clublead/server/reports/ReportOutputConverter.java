/*
 * Each constant pairs a resource key, a MIME type and a provider that builds the converter writing
 * the report in that format for a given tree type. getConverter just delegates to the provider.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.BaseReportConverter;
import dk.talnotia.eclub.reports.CSVReportConverter;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.reports.ExcelReportConverter.ExcelFormat;
import dk.talnotia.eclub.util.MIMEType;

/**
 * Describes the output type of a report
 */
public enum ReportOutputConverter implements Localizable {
            /**
             * Each call to getConverter gets a new converter instance from these providers.
             */
            CSV("_eClub_CSV", MIMEType.CSV, new ReportOutputConverterProvider() {
                @Override
                public BaseReportConverter getConverter(TreeType treeType) {
                    return new CSVReportConverter(treeType);
                }
            }),
            EXCEL_XLS("_eClub_EXCEL", MIMEType.MSEXCEL, new ReportOutputConverterProvider() {
                @Override
                public BaseReportConverter getConverter(TreeType treeType) {
                    // Both Excel constants use the same converter class. They differ only in the
                    // ExcelFormat passed and in their key and MIME type.
                    return new ExcelReportConverter(treeType, ExcelFormat.XLS);
                }
            }),
            EXCEL_XLSX("_eClub_EXCEL_XLSX", MIMEType.MSEXCELX, new ReportOutputConverterProvider() {
                @Override
                public BaseReportConverter getConverter(TreeType treeType) {
                    return new ExcelReportConverter(treeType, ExcelFormat.XLSX);
                }
            });

    /**
     * Used as given rather than built from the constant name, so changing it changes which bundle
     * text is shown.
     */
    private final String resourceKeyName;
    private final MIMEType mimeType;
    private final ReportOutputConverterProvider converterProvider;

    ReportOutputConverter(String resourceKeyName, MIMEType mimeType, ReportOutputConverterProvider converterProvider) {
        this.resourceKeyName = resourceKeyName;
        this.mimeType = mimeType;
        this.converterProvider = converterProvider;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }

    public BaseReportConverter getConverter(TreeType treeType) {
        return converterProvider.getConverter(treeType);
    }

    public MIMEType getMimeType() {
        return mimeType;
    }
}
