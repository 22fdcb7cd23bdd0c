/*
 * Builds a selector string for one client instance from four conditions joined with OR, so a
 * message matches if any one holds; they test the message properties clientInstance, center,
 * notClientInstance, all and clientType.
 */
package com.dorviren.clublead.messaging.common;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.ArrayList;
import java.util.Collection;

public class ClientTopicMessageSelector {

    public static String create(ClientInstanceRef clientInstanceRef, ClientType clientType) {
        Collection<String> content = new ArrayList<String>();

        content.add("clientInstance = " + clientInstanceRef.getId());
        content.add("center = "
                + clientInstanceRef.getClient().getCenterKey().toInt() + " AND "
                + "notClientInstance" + " <> " + clientInstanceRef.getId());
        content.add("all = 1");
        content.add("center = "
                + clientInstanceRef.getClient().getCenterKey().toInt() + " AND "
                + "clientType" + " = '" + clientType.name() + "'");
        // Each clause is wrapped in parentheses so its AND binds before the ORs; for example id 7,
        // center 3 and type T give (clientInstance = 7) OR (center = 3 AND notClientInstance <> 7)
        // OR (all = 1) OR (center = 3 AND clientType = 'T').
        StringBuffer filter = new StringBuffer();
        for (String filterContent : content) {
            if (filter.length() > 0) {
                filter.append(" OR ");
            }
            filter.append("(" + filterContent + ")");
        }
        return filter.toString();
    }

}
