/*
 * Passes only when the selected center equals the center held in DataCache; an empty field fails,
 * with the "condLocalCenter" text as its message.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.CenterField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class LocalCenterCondition extends BaseFieldCondition<CenterInfo> {
    public LocalCenterCondition(final CenterField field) {
        super(field, ClientBundleHandleFactory.getCustom(LocalCenterCondition.class).getText("condLocalCenter"));
    }

    @Override
    protected boolean isValid(final CenterInfo value) {
        if (value == null) {
            return false;
        }
        return value.equals(DataCache.getCenter());
    }
}
