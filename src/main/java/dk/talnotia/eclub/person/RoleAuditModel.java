/*
 * Holds the role audit screen's state as observable fields that RoleAuditController and
 * RoleAuditView read and write directly within the package; the view binds most of them to
 * widgets, and the controller listens to selectedScope, selectedRoleOrAction and selectedPlugin to
 * re-run the audit query.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.DisplayType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleAuditModel extends BaseModel
{
   private static final Logger log = LoggerFactory.getLogger(RoleAuditModel.class);
   final ScopeField selectedScope = new ScopeField();
   final CollectionField<RoleDTO> rolesAndActions = new CollectionField<>();
   final Field<RoleDTO> selectedRoleOrAction = new Field<>(RoleDTO.class);
   final CollectionField<RoleAuditPluginType> plugins = new CollectionField<>();
   final Field<RoleAuditPluginType> selectedPlugin = new Field<>(RoleAuditPluginType.class);
   final Field<DisplayType> selectedTranslation = new Field<>(DisplayType.class);
   /**
    * auditResult is the table's input, and selectedAuditResults holds the rows selected in it,
    * possibly several.
    */
   final CollectionField<RoleAuditResultDTO> auditResult = new CollectionField<>();
   final ListField<RoleAuditResultDTO> selectedAuditResults = new ListField<>(RoleAuditResultDTO.class);

}
