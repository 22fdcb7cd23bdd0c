/*
 * UI state for the assignment editor. assignmentValues holds the stored assignments that form the
 * component's value. assignments holds the display rows built from them, and selectedAssignment
 * holds the row chosen in the view. The converted scope and the eligible product groups are marked
 * as secondary state.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;

class AssignTerminationPolicyByProductGroupModel extends BaseModel {
  /**
   * Rows are rebuilt by the controller whenever the assignments or the scope change.
   */
  final CollectionField<TerminationPolicyAssignmentRow> assignments = new CollectionField<>();
  final Field<TerminationPolicyAssignmentRow> selectedAssignment = new Field<>(TerminationPolicyAssignmentRow.class);
  final CollectionField<TerminationPolicyAssignment> assignmentValues = new CollectionField<>(true);

  @SecondaryState
  final ScopeField scope = new ScopeField();

  @SecondaryState
  final CollectionField<ProductGroupDTO> eligibleProductGroups = new CollectionField<>();
}
