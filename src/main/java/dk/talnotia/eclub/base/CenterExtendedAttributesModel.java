/*
 * Holds the center shown by the center window and its selected tab as observable fields, which
 * drive rebuilding and tab choice in the controller.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseListModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class CenterExtendedAttributesModel extends BaseListModel<FederatedIntegerKey> {
    
    public final Field<CenterInfo> center = new Field<CenterInfo>(CenterInfo.class);
    public final Field<CenterTab> selectedTab = new Field<CenterTab>(CenterTab.class);

    public CenterExtendedAttributesModel() {
        super(FederatedIntegerKey.class);
    }
}
