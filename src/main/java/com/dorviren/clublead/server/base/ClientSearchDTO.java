/*
 * Serializable search criteria for clients: scope, client type, driver, IP, MAC address, name, and
 * whether deleted clients are included.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

public class ClientSearchDTO implements Serializable{

    
    /**
     * The fields are package-private and not final, so classes in this package can change them
     * after construction; the getters return them unchanged.
     */
    Scope scope;
    
    ClientType clientType;
    
    String ip;
    
    String macAddress;
    
    String name;

    /**
     * This field is a primitive, so unlike the other criteria it always has a value.
     */
    boolean includeDeleted;
    
    String driver;
    
 
    
    /**
     * The constructor takes driver before ip, which differs from the order in which the fields are
     * declared.
     */
    public ClientSearchDTO(Scope scope, ClientType clientType, String driver, String ip, String macAddress,
            String name, boolean includeDeleted) {
        super();
        this.scope = scope;
        this.clientType = clientType;
        this.driver = driver;
        this.ip = ip;
        this.macAddress = macAddress;
        this.name = name;
        this.includeDeleted = includeDeleted;

    }

    public Scope getScope() {
        return scope;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public String getIp() {
        return ip;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getName() {
        return name;
    }

    public boolean isIncludeDeleted() {
        return includeDeleted;
    }

    public String getDriver() {
        return driver;
    }
    
}
