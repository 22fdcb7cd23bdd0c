/*
 * Holds message keys for report states, a barcode test label with its tooltip, and a subscription
 * type restriction. Each key is PREFIX followed by the constant's name, so STATE_FINISHED is
 * "_eClub_STATE_FINISHED".
 */
package dk.talnotia.eclub.reports;

public interface ReportStringConstants {

    String PREFIX = "_eClub_";

    String STATE_NOT_STARTED = PREFIX + "STATE_NOT_STARTED";
    String STATE_REPORT_PARAM_VALID = PREFIX + "STATE_REPORT_PARAM_VALID";
    String STATE_GETTING_REPORT_DATA = PREFIX + "STATE_GETTING_REPORT_DATA";
    String STATE_COMPILING_REPORT = PREFIX + "STATE_COMPILING_REPORT";
    String STATE_FINISHED = PREFIX + "STATE_FINISHED";
    String STATE_FAILED = PREFIX + "STATE_FAILED";
    String STATE_NO_PAGES = PREFIX + "STATE_NO_PAGES";
    String STATE_DATA_OK = PREFIX + "STATE_DATA_OK";
    String STATE_ABORTED = PREFIX + "STATE_ABORTED";
    String STATE_FILL_DATA_IN_REPORT = PREFIX + "STATE_FILL_DATA_IN_REPORT";

    String BARCODE_TEST = PREFIX + "BARCODE_TEST";
    String BARCODE_TEST_TOOLTIP = PREFIX + "BARCODE_TEST_TOOLTIP";

    String SUBSCRIPTION_TYPE_TYPE_RESTRICTION = PREFIX + "SUBSCRIPTION_TYPE_TYPE_RESTRICTION";
}
