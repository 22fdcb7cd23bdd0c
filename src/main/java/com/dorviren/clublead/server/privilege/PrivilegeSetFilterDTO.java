/*
 * Mutable criteria bean passed to PrivilegeFacade.getPrivilegeSets. Every reference field starts
 * as null and both boolean flags start as false until a setter is called. toString prints all ten
 * fields for logging.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.List;

public class PrivilegeSetFilterDTO implements Serializable {

    private Scope scope;
    /**
     * A second scope, kept apart from scope, as the lowest scope of the search.
     */
    private Scope lowestScope;
    /**
     * A list of states, so several may be requested together. It stays null if never set.
     */
    private List<PrivilegeSetState> states;
    private Integer groupId;
    /**
     * Primitive flag, so it cannot be left unset and is false by default.
     */
    private boolean checkRole;
    private PrivilegeType privilegeType;
    /**
     * Product filters are held in three separate forms: a boxed group key, a string reference and
     * a boxed booking group reference.
     */
    private Integer productGroupKey;
    private String productRef;
    private Integer bookingGroupRef;
    /**
     * Primitive flag, false unless set, so reusability filtering is off by default.
     */
    private boolean onlyReusable;

    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public PrivilegeType getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(PrivilegeType privilegeType) {
        this.privilegeType = privilegeType;
    }

    public List<PrivilegeSetState> getStates() {
        return states;
    }

    public void setStates(List<PrivilegeSetState> states) {
        this.states = states;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public boolean isCheckRole() {
        return checkRole;
    }

    public void setCheckRole(boolean checkRole) {
        this.checkRole = checkRole;
    }

    public Scope getLowestScope() {
        return lowestScope;
    }

    public void setLowestScope(Scope lowestScope) {
        this.lowestScope = lowestScope;
    }

    public Integer getProductGroupKey() {
        return productGroupKey;
    }

    public void setProductGroupKey(Integer productGroupKey) {
        this.productGroupKey = productGroupKey;
    }

    public String getProductRef() {
        return productRef;
    }

    public void setProductRef(String productRef) {
        this.productRef = productRef;
    }

    public Integer getBookingGroupRef() {
        return bookingGroupRef;
    }

    public void setBookingGroupRef(Integer bookingGroupRef) {
        this.bookingGroupRef = bookingGroupRef;
    }

    public boolean isOnlyReusable() {
        return onlyReusable;
    }

    public void setOnlyReusable(boolean onlyReusable) {
        this.onlyReusable = onlyReusable;
    }

    @Override
    public String toString() {
        // Each value is formatted with %s, so unset fields print as null and the states list
        // prints through its own toString.
        return String.format("PrivilegeSetFilterDTO [scope=%s, lowestScope=%s, states=%s, groupId=%s, checkRole=%s, privilegeType=%s, productGroupKey=%s, productRef=%s, bookingGroupRef=%s, onlyReusable=%s]", scope, lowestScope, states, groupId, checkRole, privilegeType, productGroupKey, productRef, bookingGroupRef, onlyReusable);
    }
}
