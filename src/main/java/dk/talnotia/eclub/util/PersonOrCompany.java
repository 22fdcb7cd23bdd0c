/*
 * An enum of two constants with no fields or methods of its own.
 */
package dk.talnotia.eclub.util;

/**
 * Whether a customer is a person or a company.
 */
public enum PersonOrCompany {
	PERSON, COMPANY
}
