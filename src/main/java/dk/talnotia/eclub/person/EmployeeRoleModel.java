package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This model holds the state for editing the roles of an employee.
 */
public final class EmployeeRoleModel extends BaseModel {
  private static final Logger log = LoggerFactory.getLogger(EmployeeRoleModel.class);
  /**
   * The roles assigned to the employee
   */
  @SecondaryState
  final ListField<EmployeeRoleDTO> assignedRoles = new ListField<EmployeeRoleDTO>(EmployeeRoleDTO.class);
  /**
   * Define the roles, which can be applied to the selected employee
   */
  @SecondaryState
  final ListField<RoleDTO> selectableRoles = new ListField<RoleDTO>(RoleDTO.class);
  /**
   * The edited {@link dk.talnotia.eclub.person.EmployeeDTO}
   */
  @SecondaryState
  final Field<EmployeeDTO> editedEmployee = new Field<EmployeeDTO>(EmployeeDTO.class);
  /**
   * The related {@link dk.talnotia.eclub.base.scope.ScopeSelection}
   */
  @SecondaryState
  final Field<ScopeSelection> scopeSelection = new Field<ScopeSelection>(ScopeSelection.class);
}
