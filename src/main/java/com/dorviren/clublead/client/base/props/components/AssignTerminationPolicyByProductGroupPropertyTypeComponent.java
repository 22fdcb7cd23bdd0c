/*
 * Editor for a property whose value is a list of termination policy assignments; the controller
 * does the actual work. init must run before create, because create passes the property type cast
 * in init. create builds the controller, and every later method uses it. An empty list is reported
 * as null, and enabling switches the model between edit and view mode.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;

import dk.talnotia.eclub.base.props.AssignTerminationPolicyByProductGroupPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class AssignTerminationPolicyByProductGroupPropertyTypeComponent
    extends BasePropertyTypeComponent<List<TerminationPolicyAssignment>> {

  private final AssignTerminationPolicyByProductGroupModel model = new AssignTerminationPolicyByProductGroupModel();
  private AssignTerminationPolicyByProductGroupController controller;
  private AssignTerminationPolicyByProductGroupPropertyType propertyType;

  @Override
  public void init(PropertyType<List<TerminationPolicyAssignment>> type, ClientRef clientRef, Object input) {
    super.init(type, clientRef, input);
    // The cast assumes this component is only given the matching assignment property type.
    propertyType = (AssignTerminationPolicyByProductGroupPropertyType) type;
  }

  @Override
  public void create(Composite parent) {
    controller = new AssignTerminationPolicyByProductGroupController(
      model,
      propertyType,
      this::fireValueChange,
      parent);
    // The editor starts in edit mode as soon as it is created.
    model.viewModeNew.set(ViewMode.EDIT);
  }

  @Override
  public Composite getControl() {
    return controller.getView();
  }

  @Override
  public List<TerminationPolicyAssignment> getValue() {
    List<TerminationPolicyAssignment> assignments = controller.getAssignments();
    // A property with no assignments reads back as null rather than an empty list.
    return assignments.isEmpty() ? null : assignments;
  }

  @Override
  public void setValue(List<TerminationPolicyAssignment> value) {
    controller.setAssignments(value);
  }

  @Override
  public void setEnabled(boolean enabled) {
    model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
  }

  @Override
  public void scopeChanged(Scope scope) {
    controller.setScope(scope);
  }
}
