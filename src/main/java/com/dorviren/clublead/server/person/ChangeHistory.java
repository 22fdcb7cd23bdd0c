package com.dorviren.clublead.server.person;

import com.dorviren.clublead.logging.PersonChangeSource;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * 
 * Encapsulate the change from a current value to a value before the change. The class also includes
 * the info of which field that was changed. All these values are contained in the 'Changes'
 * superclass. The current value is an attribute on the person.
 *
 */
public class ChangeHistory extends Changes {

	private final String currentValue;
	
	private final String valueBeforeChange;

	/**
	 * Stores both the value the person attribute holds now and the value it held before this
	 * change, alongside the new value recorded by the change itself.
	 */
	public ChangeHistory(int changeId, Integer previousEntryId, PersonChangeSource changeSource, SimpleDateTime entryTime, FederatedIntegerKey employeeKey, 
			String newValue, String changeAttribute, String currentValue, String valueBeforeChange, PersonName employeeName, LoginNameType loginType) {
		super(changeId, previousEntryId, changeSource, entryTime, employeeKey, newValue, changeAttribute, employeeName, loginType);
		this.currentValue = currentValue;
		this.valueBeforeChange = valueBeforeChange;
	}

	/**
	 * This constructor takes valueBefore before currentValue, the reverse of the primary
	 * constructor's order, so swapping arguments here goes unnoticed by the compiler. Employee
	 * name and login type come from the arguments, not from the change.
	 */
	public ChangeHistory(Changes change, String valueBefore, String currentValue, PersonName employeeName, LoginNameType loginType) {
		this(change.getChangeId(), change.getPreviousEntryId(), change.getChangeSource(), change.getEntryTime(), change.getEmployeeKey(), change.getNewValue(), 
			 change.getChangeAttribute(), currentValue, valueBefore, employeeName, loginType); 
	}

	public String getCurrentValue() {
		return currentValue;
	}

	public String getValueBeforeChange() {
		return valueBeforeChange;
	}

	@Override
	public String toString() {
		// Lists its own two fields first, then every inherited getter.
		return "ChangeHistory [currentValue=" + currentValue + ", valueBeforeChange=" + valueBeforeChange + ", getLoginType()=" + getLoginType()
				+ ", getEmployeeName()=" + getEmployeeName() + ", getChangeId()=" + getChangeId() + ", getPreviousEntryId()=" + getPreviousEntryId()
				+ ", getChangeSource()=" + getChangeSource() + ", getEntryTime()=" + getEntryTime() + ", getEmployeeKey()=" + getEmployeeKey() + ", getNewValue()="
				+ getNewValue() + ", getChangeAttribute()=" + getChangeAttribute() + "]";
	}
	
}
