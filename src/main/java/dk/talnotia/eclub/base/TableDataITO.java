/*
 * Shared column definitions for two client tables: a three-column list of company agreement names
 * and a ten-column employee list. Each types array pairs by index with its header array, whose
 * strings are resource keys.
 */
package dk.talnotia.eclub.base;

/**
 * Column types and column names (resource keys) of the tables of table data sent to the client.
 * Facade interfaces extend it to share the definitions with their callers.
 */
public interface TableDataITO
{
    ColumnType[] COMPANY_AGREEMENT_NAMES_TYPES = { ColumnType.STRING, ColumnType.LOCALIZABLE, ColumnType.BOOLEAN };

    String[] COMPANY_AGREEMENT_NAMES_HEADER = { "_eClub_NAME", "_eClub_STATE", "_eClub_BLOCKED" };

    /**
     * This array and its header must keep the same length, because the table constructor throws
     * otherwise.
     */
    ColumnType[] COMPANY_AGREEMENT_EMPLOYEES_TYPES = { ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.LOCALIZABLE,
        ColumnType.SIMPLEDATE, ColumnType.LOCALIZABLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };

    String[] COMPANY_AGREEMENT_EMPLOYEES_HEADER = { "_eClub_ID", "_eClub_NAME", "_eClub_EMPLOYEE_TYPE", "_eClub_DOCUMENTATION",
        "_eClub_EXPIRATION_DATE", "_eClub_PERSON_STATUS", "_eClub_SUBSCRIPTIONS", "_eClub_SUBSCRIPTION_STATES",
        "_eClub_START_DATES", "_eClub_END_DATES" };
}
