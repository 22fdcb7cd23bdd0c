/*
 * Lists the kinds of connecting program, each giving a resource key such as ClientType.KIOSK for
 * its label.
 */
package com.dorviren.clublead.common.base.security;

/**
 * The kinds of program that connect to the server, each with its own client certificate.
 */
public enum ClientType implements dk.talnotia.eclub.base.Localizable {
    CLIENT,
    KIOSK,
    CONTROLLER,
    API,
    TEST;

    @Override
    public String getResourceKeyName() {
        return "ClientType." + name();
    }
}
