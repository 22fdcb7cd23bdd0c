/*
 * Holds the role configuration screen's state as model fields: the scope, search text, role list
 * and current selection. The selection may hold either a RoleDTO or an ImpliedRoleDTO, and
 * getSelectedRoleAsRoleDTO reduces either kind to the underlying RoleDTO. updateForConditions
 * copies that role's config type, composite type, system id presence and blocked state into
 * separate fields. The controller calls it after a delete or a block change.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;

public class RoleConfigurationModel extends BaseModel {

  // Holds either a RoleDTO or an ImpliedRoleDTO
  final Field<Object> selectedRole = new Field<Object>(Object.class);
  final ScopeField scope = new ScopeField();
  final StringField search = new StringField();
  final ListField<RoleDTO> roleCollection = new ListField<RoleDTO>(RoleDTO.class);
  final BooleanField isBlocked = new BooleanField();
  final Field<RoleConfigType> configType = new Field<RoleConfigType>(RoleConfigType.class);
  final BooleanField isComposite = new BooleanField();
  final BooleanField isSystemRole = new BooleanField();

  public RoleDTO getSelectedRoleAsRoleDTO() {
    if (this.selectedRole.get() == null) {
      return null;
    }
    RoleDTO role;
    if (this.selectedRole.get() instanceof RoleDTO) {
      role = (RoleDTO) selectedRole.get();
    }
    else {
      // Any value that is not a RoleDTO is cast to ImpliedRoleDTO, and the RoleDTO it wraps is
      // returned.
      ImpliedRoleDTO impliedRole = (ImpliedRoleDTO) this.selectedRole.get();
      role = impliedRole.getRole();
    }
    return role;
  }

  public void updateForConditions() {
    // With no selection, the four condition fields keep their previous values instead of being
    // reset.
    if (this.selectedRole.get() != null) {
      RoleDTO role = this.getSelectedRoleAsRoleDTO();
      this.configType.set(role.getConfigType());
      this.isComposite.set(role.getType() == RoleType.COMPOSITE);
      // A role counts as a system role whenever its system id is non-null.
      this.isSystemRole.set(role.getSystemId() != null);
      this.isBlocked.set(role.isBlocked());
    }
  }
}
