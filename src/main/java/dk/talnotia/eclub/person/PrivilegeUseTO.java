/*
 * Serializable carrier for one privilege use: its sub key, a source type code, the privilege
 * source key, a room resource key and a creation date. Fields are set once in the constructor and
 * only read afterwards.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.util.Date;

public class PrivilegeUseTO implements Serializable {
    
    private static final long serialVersionUID = -2693861022621134174L;
    private Date creationDate;
    private short privilegeSourceType;
    private FederatedIntegerSubKey key;
    private FederatedIntegerKey privilegeSource;
    private FederatedIntegerKey roomResource;
    
    /**
     * Parameters come in key, type, source, room, date order, which differs from the field
     * declaration order.
     */
    public PrivilegeUseTO(
        FederatedIntegerSubKey key
        ,short type
        ,FederatedIntegerKey privilegeSource
        ,FederatedIntegerKey roomResource
        ,Date creationDate
    ){
        this.key = key;
        this.privilegeSourceType = type;
        this.privilegeSource = privilegeSource;
        this.roomResource = roomResource;
        this.creationDate = creationDate;
    }

    /**
     * Returns the stored Date reference itself, not a copy.
     */
    public Date getCreationDate() {
	return creationDate;
    }

    public short getPrivilegeSourceType() {
    	return privilegeSourceType;
    }

    public FederatedIntegerKey getRoomResource() {
        return roomResource;
    }

    public FederatedIntegerKey getPrivilegeSource() {
        return privilegeSource;
    }

    public FederatedIntegerSubKey getPrivilegeUseKey() {
        return key;
    }
    
}
