/*
 * Builds the header row. The base builder with record type HEADER writes the shared fields, then
 * the file creation date, a fixed data centre number and a trailing space filler are added. Input
 * comes from the nested HeaderInformationProvider, which is created through its builder.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;

public final class TDOutgoing1464HeaderRowBuilder implements RowBuilder<TDOutgoing1464HeaderRowBuilder.HeaderInformationProvider> {
    /**
     * Keeps no per-row state, so build can be called repeatedly on one header builder.
     */
    private final TDOutgoing1464BaseRowBuilder baseRowBuilder = new TDOutgoing1464BaseRowBuilder(TDOutgoing1464BaseRowBuilder.RecordType.HEADER);
    /**
     * Kept as text, so the leading zeros stay.
     */
    private static final String TD_DATA_CENTRE_NUMBER = "00420";

    /**
     * Never throws BankAccountDetailsNotFoundException, so the throws clause is left off.
     */
    @Override
    public Row build(HeaderInformationProvider headerInformationProvider) {
        Row row = baseRowBuilder.build(headerInformationProvider);
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.FILE_CREATION, headerInformationProvider.getFileCreationDate());
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.DATA_CENTRE_NUMBER, TD_DATA_CENTRE_NUMBER);
        // Space filler whose two numbers are fixed literals, not derived from the other fields.
        TDOutgoing1464BaseRowBuilder.set(row, TDOutgoingField.createSpaceField(36, 1429), "");
        return row;
    }

    public static class HeaderInformationProvider extends TDOutgoing1464BaseRowBuilder.BaseInformationProvider {

        private final SimpleDate fileCreationDate;

        /**
         * Private; created only by HeaderInformationProviderBuilder.
         */
        private HeaderInformationProvider(int recordCount, String originatorIdNumber, int fileCreationNumber, SimpleDate fileCreationDate) {
            super(recordCount, originatorIdNumber, fileCreationNumber);
            this.fileCreationDate = fileCreationDate;
        }

        public SimpleDate getFileCreationDate() {
            return fileCreationDate;
        }

        /**
         * Setters return the builder for chaining, and build can be called again to make more
         * providers.
         */
        public static class HeaderInformationProviderBuilder {
            private SimpleDate fileCreationDate;
            private int recordCount;
            private String originatorIdNumber;
            private int fileCreationNumber;

            public HeaderInformationProviderBuilder setRecordCount(int recordCount) {
                this.recordCount = recordCount;
                return this;
            }

            public HeaderInformationProviderBuilder setOriginatorIdNumber(String originatorIdNumber) {
                this.originatorIdNumber = originatorIdNumber;
                return this;
            }

            public HeaderInformationProviderBuilder setFileCreationNumber(int fileCreationNumber) {
                this.fileCreationNumber = fileCreationNumber;
                return this;
            }

            public HeaderInformationProviderBuilder setFileCreationDate(SimpleDate fileCreationDate) {
                this.fileCreationDate = fileCreationDate;
                return this;
            }

            /**
             * Unset fields pass as 0 or null; a null creation date is not rejected here.
             */
            public HeaderInformationProvider build() {
                return new HeaderInformationProvider(recordCount, originatorIdNumber, fileCreationNumber, fileCreationDate);
            }
        }

    }
}
