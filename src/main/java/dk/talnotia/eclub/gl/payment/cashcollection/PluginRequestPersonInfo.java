/*
 * Read-only facts about a debtor, returned by the callback's getRequestPersonInfo: name,
 * addresses, identity, company details and contact data.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

/**
 * What a cash collection plugin may send about a debtor.
 */
public interface PluginRequestPersonInfo {

	PersonName getPersonName();

	AddressRecordDTO getAddress();

	/**
	 * The address invoices go to (a company's invoice address, else the address).
	 */
	AddressRecordDTO getAddressForInvoice();

	SimpleDate getBirthday();

	/**
	 * The national id number as text, or null when unknown.
	 */
	String getSsn();

	/**
	 * The person's identification (national id or company number) as plain text.
	 */
	String getIdentitySimple();

	boolean isCompany();

	boolean isOneManCorporate();

	/**
	 * The invoice details company name and id are read through their own getters, apart from the
	 * identity getters above.
	 */
	String getInvoiceDetailsCompanyName();

	String getInvoiceDetailsCompanyId();

	String getEmail();

	PhoneNumber getMobilePhone();

	PhoneNumber getHomePhone();

	PhoneNumber getWorkPhone();
}
