/*
 * Application sections shown as buttons. Each constant's key is its name, and its resource key
 * adds the prefix "AppName." to that name.
 */
package com.dorviren.clublead.server.base;

public enum AppName implements ButtonName {
    FRONT_DESK, CLASSES, CALENDAR, PERSON, MEMBERSHIP_SALE, COURSES, CRM, TO_DOS, CASH_REGISTER,CASH_REGISTER_OLD, 
    COMPANY, PLANNING, FAMILY, CHILD_CARE, ACCESS_POINTS, INVENTORY, MEMBER_SERVICE,REPORTS,PERFORMANCE,
    FINANCE_CONFIGURATION, CLIENT_CONFIGURATION, SYSTEM_CONFIGURATION, HELP, EXAMPLE;

    public String getKey() {
        return name();
    }

    @Override
    public String getResourceKeyName() {
        // For example, CRM gives the resource key "AppName.CRM".
        return "AppName." + name();
    }
}
