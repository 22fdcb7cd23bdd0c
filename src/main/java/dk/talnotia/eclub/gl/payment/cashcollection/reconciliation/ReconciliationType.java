/*
 * Defines the two reconciliation kinds, whose external names 'P' and 'C' are the only values the
 * TYPE field type accepts and writes.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.PersonSex;

public class ReconciliationType extends Type<ReconciliationType> {

	public static final ReconciliationType PERSON = new ReconciliationType(1, "P");
	public static final ReconciliationType COMPANY = new ReconciliationType(2, "C");
	
	private ReconciliationType(
		final int id,
		final String name) {
		
		super(id, name, name);
	}
	
	public static ReconciliationType get(final String name) {
		return Type.getByExternalName(ReconciliationType.class, name);
	}
	
	/**
	 * A null sex or any non-company sex maps to PERSON.
	 */
	public static ReconciliationType get(PersonSex sex) {
		if (sex != null && PersonSex.isCompany(sex)) {
			return COMPANY;
		}
		else {
			return PERSON;
		}
	}
}
