/*
 * Kinds of date that a format or a setting may be asked for.
 */
package dk.talnotia.eclub.localization;

/**
 * The kinds of dates a format or a setting is for.
 */
public enum DateType {
	DATE, SALES_DATE, START_DATE
}
