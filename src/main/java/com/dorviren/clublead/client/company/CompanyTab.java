package com.dorviren.clublead.client.company;

/**
 * Enum containing the tabs for the companies.
 * 
 */
public enum CompanyTab
{
    /** Company details. */
    DETAILS,
    /** Company agreements. */
    AGREEMENTS,
    /** Company clip cards. */
    CLIPCARDS
}
