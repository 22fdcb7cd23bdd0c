package dk.talnotia.eclub.cards;

import dk.talnotia.eclub.localization.SSN;

import java.util.Date;

/**
 * Common interface for cards having personal information attached.
 */
public interface PersonalDataCard {
	
	/**
	 * Gets first name from personal data card
	 * @return String with first name
	 */
	String getFirstname();
	
	/**
	 * Gets last name from personal data card
	 * @return String with last name
	 */
	String getLastname();
	
	/**
	 * Gets SSN from personal data card
	 * @return {@link SSN}
	 */
	SSN getSsn();
	
	/**
	 * Gets address from personal data card
	 * @return String containing address 1 of card holder
	 */
	String getAddress();
	
	/**
	 * Gets address line 2 from personal data card
	 * @return String containing address 2 of card holder
	 */
	String getAddress1();

	/**
	 * Gets postal code from personal data card
	 * @return String containing postal code
	 */
	String getZipCode();

	/**
	 * Gets country from personal data card
	 * @return String containing the country of the card holder
	 */
	String getCountry();
	
	/**
	 * Gets date whence this card is valid from personal data card
	 * @return {@link Date} representing date whence card is valid
	 */
	Date getValidFrom();
	
	/**
	 * Gets birthday of cardholder from personal data card
	 * @return {@link Date} representing the birthday of the card holder
	 */
	Date getBirthday();
}
