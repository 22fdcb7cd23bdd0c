/*
 * One block of lines in the outgoing CSV file: a header, a payment or a footer.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

interface AdyenSepaOutgoingFileEntry {
    String toCsv();
}
