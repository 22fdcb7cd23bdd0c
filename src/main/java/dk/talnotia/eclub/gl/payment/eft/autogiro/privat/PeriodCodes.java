/*
 * Gives the Autogiro period codes as the byte of a single ASCII digit, from a one-off payment on a
 * date up to annual payment on the last bank day.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

/**
 * Period codes of Autogiro client payments
 */
public interface PeriodCodes {

    byte PC0_ONCE_ON_DATE = (byte) '0';
    byte PC1_MONTHLY_ON_DATE = (byte) '1';
    byte PC2_QUARTERLY_ON_DATE = (byte) '2';
    byte PC3_BIANNUAL_ON_DATE = (byte) '3';
    byte PC4_ANNUAL_ON_DATE = (byte) '4';
    byte PC5_MONTHLY_LAST_BANKDATE = (byte) '5';
    byte PC6_QUARTERLY_LAST_BANKDATE = (byte) '6';
    byte PC7_BIANNUAL_LAST_BANKDATE = (byte) '7';
    byte PC8_ANNUAL_LAST_BANKDATE = (byte) '8';
    /**
     * The codes are the consecutive characters '0' to '8', so a value is valid exactly when it
     * lies between PC_FIRST and PC_LAST.
     */
    byte PC_FIRST = PC0_ONCE_ON_DATE;
    byte PC_LAST = PC8_ANNUAL_LAST_BANKDATE;

}
