/*
 * Maps one outgoing person plus a status onto a fresh Row, filling each column constant inherited
 * from InformBaseRW from the matching person field.
 */
package com.dorviren.clublead.person.dc.no.inform.out;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.no.inform.common.InformBaseRW;
import com.dorviren.clublead.person.dc.no.inform.common.SATSStatus;
import com.dorviren.clublead.person.dc.no.inform.common.Sex;

import dk.talnotia.eclub.util.fields.Row;

public class InformWriter extends InformBaseRW {
	
	public InformWriter() {
	}

	/**
	 * Each call builds its own Row. Center and id both come from the identifier's key, sex is
	 * translated through Sex.getByPersonSex rather than stored as is, and the caller's status sets
	 * SATS_STATUS.
	 */
	public Row writeRecord(DCOutgoingPerson person, SATSStatus status) {
		Row r = new Row();
		r.set(CENTERNR, person.getIdentifier().getKey().getCenter());
		r.set(MEDLEMSID, person.getIdentifier().getKey().getId());
		r.set(FORNAVN, person.getName().getFirst());
		r.set(MELLEMNAVN, person.getName().getMiddle());
		r.set(EFTERNAVN, person.getName().getLast());
		r.set(ADDRESS1, person.getAddress().getAddress1());
		r.set(ADDRESS2, person.getAddress().getAddress2());
		r.set(POSTNR, person.getAddress().getZip());
		r.set(POSTSTED, person.getAddress().getZipName());
		r.set(TELEFON_1, person.getHomePhone());
		r.set(MOBILTELEFON, person.getMobilePhone());
		r.set(EMAIL_ADRESSE, person.getEmailAddress());
		r.set(FODT, person.getBirthDate());
		r.set(KØN, Sex.getByPersonSex(person.getSex()));
		r.set(SATS_STATUS, status);
		r.set(BIZKIT_ID, person.getAgencyId());
		return r;
	}
	

}
