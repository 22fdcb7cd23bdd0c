package com.dorviren.clublead.gl.payment.eft.au.bai.in;

/**
 * A no-op parser shared by record types that are recognised but not processed.
 */
public final class BAISkipRecordParser implements BAIIncomingRecordParser {

    private static BAISkipRecordParser instance;

    /**
     * Created on first use. An extra instance from concurrent first calls would behave the same,
     * since it holds no state.
     */
    public static BAISkipRecordParser getInstance() {
        if (instance == null) {
            instance = new BAISkipRecordParser();
        }

        return instance;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        //The BAI file contains some records (for instance "49") which we don't support, but we should not throw errors
    }
}
