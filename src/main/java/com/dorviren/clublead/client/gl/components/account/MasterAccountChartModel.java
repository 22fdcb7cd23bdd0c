/*
 * Holds the state shared by the account chart dialog and its controller. The dialog binds types
 * and selectedType to the type combo, filters accounts into the table and writes the chosen row to
 * selectedAccount. The fields are package-private so code in this package can read them directly.
 */
package com.dorviren.clublead.client.gl.components.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MasterAccountChartModel extends BaseModel	{

	private static final Logger log = LoggerFactory.getLogger(MasterAccountChartModel.class);
	
	final ScopeField scope = new ScopeField();
	final ListField<MasterAccountDTO> accounts = new ListField<MasterAccountDTO>(MasterAccountDTO.class);
	final Field<MasterAccountDTO> selectedAccount = new Field<MasterAccountDTO>(MasterAccountDTO.class);
	final ListField<AccountType> types = new ListField<AccountType>(AccountType.class);
	final Field<AccountType> selectedType = new Field<AccountType>(AccountType.class);
	
}
