package com.dorviren.clublead.gl.payment.creditcard.bcalc.incoming;

import java.math.BigDecimal;

/**
 * Data holder for a row of BCA LC incoming file
 */
class BcaLcIncomingFileRow {
    /**
     * Rows of any other length are rejected before any field is cut.
     */
    private static final int ROW_LENGTH = 171;
    private final String row;
    private final String merchantId;
    private final String referenceNumber;
    private final String cardNumber;
    private final String expirationDate;
    private final long amountInSen;
    private final String cardHolderName;
    private final String cardHolderAddress;
    private final String description;
    private final String resultCode;

    /**
     * Parse data from a row and store it.
     * String.substring(begin, end) end is exclusive, i.e. not inclusive
     *
     * @param row a row from the incoming file
     *
     * @throws IllegalArgumentException if row is null, empty or not of 171 characters
     */
    BcaLcIncomingFileRow(String row) {
        if (row == null || row.length() != ROW_LENGTH) {
            throw new IllegalArgumentException("Expected row of " + ROW_LENGTH + " chars but got: " + row);
        }

        this.row = row;
        // Offsets are 0-based with an exclusive end. Every field is trimmed, so padding never
        // reaches callers.
        merchantId = cut(0, 9);
        referenceNumber = cut(9, 34);
        cardNumber = cut(34, 50);
        expirationDate = cut(50,54);
        // Non-numeric text throws NumberFormatException, which the file handler records as a row
        // error.
        amountInSen = Long.parseLong(cut(54, 65));
        cardHolderName = cut(65, 91);
        description = cut(91, 116);
        // Positions 122-151 (1-based) are where the outgoing row writes the full payment
        // reference, which is read back from here.
        cardHolderAddress = cut(121, 151);
        resultCode = cut(169, 171);
    }

    String getMerchantId() {
        return merchantId;
    }

    String getReferenceNumber() {
        return referenceNumber;
    }

    String getCardNumber() {
        return cardNumber;
    }

    String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Two implied decimals, e.g. 15000050 sen gives 150000.50 rupiah.
     */
    BigDecimal getAmountInRupiah() {
        return new BigDecimal(amountInSen).movePointLeft(2);
    }

    String getCardHolderName() {
        return cardHolderName;
    }

    String getDescription() {
        return description;
    }

    String getCardHolderAddress() {
        return cardHolderAddress;
    }

    String getResultCode() {
        return resultCode;
    }

    /**
     * Only result code "00" counts as success.
     */
    boolean isSuccess() {
        return "00".equals(resultCode);
    }

    private String cut(int startPos, int endPos) {
        return row.substring(startPos, endPos).trim();
    }

    @Override
    public String toString() {
        return row;
    }
}
