/*
 * Single-method lookup from a company key to its name as a String.
 */
package dk.talnotia.eclub.person;

public interface CompanyNameProvider {
	String getCompanyName(CompanyKey companyKey);
}
