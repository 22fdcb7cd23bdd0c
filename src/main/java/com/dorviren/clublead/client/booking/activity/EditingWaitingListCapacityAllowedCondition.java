/*
 * Condition that decides whether the waiting-list capacity may be edited. It is built once in the
 * constructor as a GateCondition over two parts: the selected activity group must be non-null with
 * a non-null waiting-list capacity percentage, and the scope field is checked for the
 * EDIT_WAITING_LIST_CAPACITY action. Every ICondition method delegates to that composite, so
 * listeners, validation and the description all come from it.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldAndActionCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;

import org.eclipse.core.runtime.IStatus;

/**
 * Holds no logic of its own beyond building the composite; the two constructor arguments feed its
 * two parts.
 */
final class EditingWaitingListCapacityAllowedCondition implements ICondition {

  private final Field<ActivityGroupDTO> activityGroupField;
  private final ScopeField scopeField;

  // composite condition
  private final ICondition condEditingWaitingListCapacityAllowed;

  public EditingWaitingListCapacityAllowedCondition(Field<ActivityGroupDTO> activityGroupField,
      ScopeField scopeField) {
    // checkNotNull throws NullPointerException on a null argument, so construction fails before
    // the composite is built.
    this.activityGroupField = Preconditions.checkNotNull(activityGroupField);
    this.scopeField = Preconditions.checkNotNull(scopeField);

    // Built after both fields are assigned, since the factory methods read them.
    condEditingWaitingListCapacityAllowed = createCondEditingWaitingListCapacityAllowed();
  }

  private ICondition createCondEditingWaitingListCapacityAllowed() {
    ICondition c = new GateCondition(
        createCondAutomaticallySetWaitingListCapacityEnabled(),
        createCondEmployeeHasRoleInScope());

    return c;
  }

  private ICondition createCondAutomaticallySetWaitingListCapacityEnabled() {
    // Passes an empty description; the check is met for any non-null percentage, so a percentage
    // of 0 still counts as set.
    return new FieldCondition<ActivityGroupDTO>(activityGroupField, "") {

      @Override
      protected boolean isValid(ActivityGroupDTO value) {
        return value != null
            && value.getWaitingListCapacityPercentage() != null;
      }
    };
  }

  private ICondition createCondEmployeeHasRoleInScope() {
    // The scope field is passed through a raw cast to AbstractField along with the edit action.
    return new ScopeFieldAndActionCondition((AbstractField) scopeField, Actions.EDIT_WAITING_LIST_CAPACITY);
  }

  /**
   * @see com.dorviren.clublead.client.base.cond.ICondition#addListener(com.dorviren.clublead
   *      .client.base.cond.IConditionChangeListener)
   */
  @Override
  public void addListener(IConditionChangeListener listener) {
    // Listeners are attached to the composite, so they react to changes in either part.
    condEditingWaitingListCapacityAllowed.addListener(listener);
  }

  /**
   * @see com.dorviren.clublead.client.base.cond.ICondition#removeListener(com.dorviren.clublead
   *      .client.base.cond.IConditionChangeListener)
   */
  @Override
  public void removeListener(IConditionChangeListener listener) {
    condEditingWaitingListCapacityAllowed.removeListener(listener);
  }

  /**
   * @see com.dorviren.clublead.client.base.cond.ICondition#validate()
   */
  @Override
  public IStatus validate() {
    // The status comes entirely from the composite.
    return condEditingWaitingListCapacityAllowed.validate();
  }

  @Override
  public ConditionDescription getConditionDescription() {
    return condEditingWaitingListCapacityAllowed.getConditionDescription();
  }

}
