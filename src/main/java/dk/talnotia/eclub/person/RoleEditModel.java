/*
 * Holds the field state shared by RoleEditController and RoleEditDialog for one composite role.
 * The controller fills the fields from a RoleDTO and reads them back in buildDTO. The dialog binds
 * its widgets and enablement conditions to them.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

public class RoleEditModel extends BaseModel {

    /**
     * The role loaded by initData, replaced by the server's result after save. It is null when
     * creating until a save succeeds.
     */
    final Field<RoleDTO> originalRole;
    final BooleanField blocked;
    final ScopeField scope;
    final StringField name;
    /**
     * Must be set before saving, because its key and name are copied into the saved role.
     */
    final Field<RoleDTO> masterRole;
    final StringField description;
    final Field<ImpliedRoleDTO> selectedImpliedRole;

    RoleEditModel(ViewMode viewMode) {
        super(viewMode);
        this.originalRole = new Field<RoleDTO>(RoleDTO.class);
        this.blocked = new BooleanField();
        this.scope = new ScopeField();
        this.name = new StringField();
        this.masterRole = new Field<RoleDTO>(RoleDTO.class);
        this.description = new StringField();
        this.selectedImpliedRole = new Field<ImpliedRoleDTO>(ImpliedRoleDTO.class);
    }

}
