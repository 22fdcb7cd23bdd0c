/*
 * Builds the opening lines of the outgoing CSV file: a file header naming the environment, company
 * account, submission platform, file sequence number and username, followed by a block header that
 * opens block 1. Each line ends with CRLF, and a null account, platform or username throws
 * NullPointerException.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

import com.dorviren.clublead.gl.payment.eft.adyen.sepa.AdyenSepaEnvironment;

import java.util.Objects;

class AdyenSepaOutgoingFileHeader implements AdyenSepaOutgoingFileEntry {
    private final String row;

    AdyenSepaOutgoingFileHeader(AdyenSepaEnvironment environment, String companyAccount, String submissionPlatform, long fileSequenceNo, String username) {
        String fileHeaderLine = String.format(
                "FH,1.0,%s,Company,%s,%s,%d,%s,Authorisation,",
                environment.name(),
                Objects.requireNonNull(companyAccount),
                Objects.requireNonNull(submissionPlatform),
                fileSequenceNo,
                Objects.requireNonNull(username)
        );
        String blockHeaderLine = "BH,1,";

        row = String.join(AdyenSepaOutgoingConfig.FILE_NEWLINE, fileHeaderLine, blockHeaderLine, "");
    }

    @Override
    public String toCsv() {
        return row;
    }
}
