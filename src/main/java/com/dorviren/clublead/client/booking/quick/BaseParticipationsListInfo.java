/*
 * Gives a participation list's preference location. The node path is the list's name and the root
 * node is the list's concrete class name. Without a list it falls back to an empty name and this
 * class's name.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;

public class BaseParticipationsListInfo<P extends BaseParticipationsCentralList> implements IPrefsObjectInfo {

    private final P p;

    BaseParticipationsListInfo(P p) {
        this.p = p;
    }

    @Override
    public String[] getNodePath() {
        return new String[] { p != null ? p.getName() : "" };
    }

    @Override
    public String getRootNodeName() {
        return p != null ? p.getClass().getName() : getClass().getName();
    }

    @Override
    public boolean isSingleNode() {
        return false;
    }

}
