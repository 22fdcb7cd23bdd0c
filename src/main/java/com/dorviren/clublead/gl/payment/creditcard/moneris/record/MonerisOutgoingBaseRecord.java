/*
 * Shared parent of outgoing Moneris records; it reserves field 0 for the vault transaction type,
 * which subclasses set while building and callers read back.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris.record;

import com.dorviren.clublead.gl.payment.creditcard.moneris.MonerisFieldUtil;
import com.dorviren.clublead.gl.payment.creditcard.moneris.VaultTransactionType;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;

public abstract class MonerisOutgoingBaseRecord extends Row {

	public static final Field<VaultTransactionType> TYPE = MonerisFieldUtil.create(0,MonerisFieldUtil.VAULT_TRANST_TYPE_PARSER);

	
	/**
	 * Package-private, so only record classes in this package can set the type.
	 */
	void setTransactionType(VaultTransactionType type) {
		set(TYPE, type );
	}

	/**
	 * Reads the field back through its parser, so a stored value that does not parse raises
	 * PropertyParseException.
	 */
	public final VaultTransactionType getTransactionType() throws PropertyParseException {
		return read(TYPE);
	}
	
}
