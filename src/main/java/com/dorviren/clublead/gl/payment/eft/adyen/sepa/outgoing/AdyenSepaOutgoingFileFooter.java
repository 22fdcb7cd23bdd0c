/*
 * Builds the closing lines of the outgoing CSV file: a block trailer with the number of payment
 * records, then a file trailer. Example: 3 records give BT,3 and FT,1, each ending with CRLF.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

class AdyenSepaOutgoingFileFooter implements AdyenSepaOutgoingFileEntry {
    private final String row;

    AdyenSepaOutgoingFileFooter(long totalRecordCount) {
        String blockTrailerLine = String.format("BT,%d", totalRecordCount);
        String fileTrailerLine = String.format("FT,1");

        row = String.join(AdyenSepaOutgoingConfig.FILE_NEWLINE, blockTrailerLine, fileTrailerLine, "");
    }

    @Override
    public String toCsv() {
        return row;
    }
}
