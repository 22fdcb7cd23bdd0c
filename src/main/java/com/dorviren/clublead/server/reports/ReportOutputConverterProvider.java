/*
 * Factory callback that builds a report converter for a given tree type, as each
 * ReportOutputConverter constant does.
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.BaseReportConverter;

public interface ReportOutputConverterProvider {
    BaseReportConverter getConverter(TreeType treeType);
}
