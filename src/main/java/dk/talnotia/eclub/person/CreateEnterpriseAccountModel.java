package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

/**
 * Model of the enterprise account invite dialog.
 *
 */
public class CreateEnterpriseAccountModel extends BaseModel {

    /**
     * Invite URL shown read-only and copied on request.
     */
    public final StringField inviteUrl = new StringField();
}
