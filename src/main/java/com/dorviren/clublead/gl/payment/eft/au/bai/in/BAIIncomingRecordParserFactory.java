package com.dorviren.clublead.gl.payment.eft.au.bai.in;

/**
 * Chooses the parser for a BAI record from its two-character id, and gives each new parser the
 * shared parsing state.
 */
public class BAIIncomingRecordParserFactory {

    /**
     * Known record ids. getById scans them in order and throws IllegalArgumentException for any id
     * not listed, such as "17".
     */
    enum RecordType {
        HEADER("01"),
        GROUP_HEADER("02"),
        ACCOUNT_STATUS("03"),
        TRANSACTION("16"),
        CONTINUATION("88"),
        ACCOUNT_TRAILER("49"),
        GROUP_TRAILER("98"),
        TRAILER("99");

        private final String id;

        RecordType(String id) {
            this.id = id;
        }

        public static RecordType getById(String id) {
            for (RecordType recordType : values()) {
                if (recordType.getId().equals(id)) {
                    return recordType;
                }

            }

            throw new IllegalArgumentException("Record type " + id + " not found");
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Header, group header, account status, transaction, continuation and trailer rows get a new
     * parser on each call. The account trailer (49) and group trailer (98) fall to the default and
     * go to the skip parser, which does nothing. A null or unknown id ends in
     * IllegalArgumentException from getById.
     */
    public static BAIIncomingRecordParser getParser(String recordTypeId, InProgressParsingFile inProgressParsingFile) {

        RecordType recordType = RecordType.getById(recordTypeId);

        switch (recordType) {
        case HEADER:
            return new BAIRecord01Parser(inProgressParsingFile);
        case GROUP_HEADER:
            return new BAIRecord02Parser(inProgressParsingFile);
        case ACCOUNT_STATUS:
            return new BAIRecord03Parser(inProgressParsingFile);
        case TRANSACTION:
            return new BAIRecord16Parser(inProgressParsingFile);
        case CONTINUATION:
            return new BAIRecord88Parser(inProgressParsingFile);
        case TRAILER:
            return new BAIRecord99Parser(inProgressParsingFile);
        //Unsupported records, but no errors
        default:
            return BAISkipRecordParser.getInstance();
        }

    }

}
