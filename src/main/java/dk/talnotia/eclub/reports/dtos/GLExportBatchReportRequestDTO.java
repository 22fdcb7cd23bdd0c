/*
 * Holds one immutable exchanged-file key for a GL export batch report request and prints it in
 * toString.
 */
package dk.talnotia.eclub.reports.dtos;

import java.io.Serializable;

/**
 * Unlike the other request DTOs, it does not extend ReportRequestDTO, so it carries no report
 * scope or period.
 */
public class GLExportBatchReportRequestDTO implements Serializable {
    private final int exchangedFileKey;

    public GLExportBatchReportRequestDTO(int exchangedFileKey) {
        this.exchangedFileKey = exchangedFileKey;
    }

    public int getExchangedFileKey() {
        return exchangedFileKey;
    }

    @Override
    public String toString() {
        return "[GLExportBatchReportRequestDTO:"
                + " exchangedFileKey=" + exchangedFileKey
                + "]";
    }
}
