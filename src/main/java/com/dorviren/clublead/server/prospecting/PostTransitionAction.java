/*
 * Actions available after a transition, each localized under the key
 * "PostTransitionAction.<name>", for example "PostTransitionAction.CALENDAR".
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

public enum PostTransitionAction implements Localizable {

    CALENDAR, MEMBERSHIP_SALE, NEXT_TASK;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName()+"."+name();
    }

}
