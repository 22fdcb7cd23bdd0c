/*
 * Two kinds of payer that can be chosen: a person or a company.
 */
package dk.talnotia.eclub.gl.ic;

public enum SelectedPayerType {
	PERSON, COMPANY;
}
