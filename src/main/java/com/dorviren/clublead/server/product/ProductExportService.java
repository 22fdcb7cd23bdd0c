/*
 * Local EJB interface that writes a product export report for a request in the chosen file format,
 * and may abort with ReportAbortedException.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.reports.product.ProductExportRequestDTO;

import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.ExportFileFormat;

import javax.ejb.Local;

@Local
public interface ProductExportService {
    void writeReport(ProductExportRequestDTO request, ExportFileFormat targetFormat) throws ReportAbortedException;
}
