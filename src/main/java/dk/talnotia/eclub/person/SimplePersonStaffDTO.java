/*
 * Serializable, mutable holder pairing a SimplePersonDTO with an int staff usage key; both are set
 * in the constructor and can be replaced later through the setters.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public final class SimplePersonStaffDTO implements Serializable{
	
	private SimplePersonDTO person;
    /**
     * A plain int, so it can never be null and is whatever the constructor or setter last
     * supplied.
     */
    private int staffUsageKey;
    
    public SimplePersonStaffDTO(SimplePersonDTO person, int staffUsageKey) {
        this.person = person;
        this.staffUsageKey = staffUsageKey;
    }

    public SimplePersonDTO getPerson() {
        return person;
    }
    public void setPerson(SimplePersonDTO person) {
        this.person = person;
    }
    public int getStaffUsageKey() {
        return staffUsageKey;
    }
    public void setStaffUsageKey(int staffUsageKey) {
        this.staffUsageKey = staffUsageKey;
    }
    

}
