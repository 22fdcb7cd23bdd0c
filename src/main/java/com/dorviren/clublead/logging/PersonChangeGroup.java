/*
 * Groups logged person attributes, each group carrying a resource key for its label. A reverse
 * lookup maps an attribute's constant name to its group and defaults to OTHER.
 */
package com.dorviren.clublead.logging;

import dk.talnotia.eclub.base.Localizable;

public enum PersonChangeGroup implements Localizable {
    CONTACT_INFO("PersonChangeGroup.ContactInfo"),
    NAME("_eClub_NAME"),
    SSN("_eClub_SSN"),
    CONTACT_SETTINGS("PersonChangeGroup.ContactSettings"),
    OTHER("PersonChangeGroup.Other");
    
    private String resourceKeyName;
    
    private PersonChangeGroup(String resourceKeyName) {
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
    
    /**
     * Matches on PersonChangeAttribute constant names, so "CITY" gives CONTACT_INFO and any
     * unknown name gives OTHER. A null argument throws NullPointerException on the first
     * comparison.
     */
    public static PersonChangeGroup getGroupForAttribute(final String changeAttribute) {
        for (PersonChangeAttribute attr : PersonChangeAttribute.values()) {
            if (changeAttribute.equals(attr.getExternalName())) {
                return attr.getChangeGroup();
            }
        }
        return OTHER;
    }
}
