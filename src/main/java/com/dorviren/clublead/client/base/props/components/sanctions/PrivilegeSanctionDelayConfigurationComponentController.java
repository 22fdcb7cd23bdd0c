/*
 * Drives the editor for a sanction-delay configuration: one default delay plus zero or more
 * overrides for each access group. Each override row is a sub-controller. Adding a row merges the
 * row's save conditions into condCanSavePlugins and registers its selected-group field for
 * duplicate detection. Removing a row undoes all three steps. The access groups offered come from
 * the group facade for the current scope, and a change of scope pushes the new list to every
 * existing row. getConfiguration builds the result from the default delay and the rows, and it
 * refuses to build while any merged condition fails.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PrivilegeSanctionDelayConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

final class PrivilegeSanctionDelayConfigurationComponentController extends
    BaseController<PrivilegeSanctionDelayConfigurationComponentModel> {

  private final PrivilegeSanctionDelayConfigurationComponentView view;

  /**
   * Rows in the order they were added; getConfiguration writes their overrides in this order.
   */
  private final List<PrivilegeSanctionDelayConfigurationController> subControllers =
      new ArrayList<>();

  /**
   * Merged validity for the whole editor: the duplicate-group check plus every row's save
   * conditions. The view receives it, and getValidityCondition returns it.
   */
  private final MergeCondition condCanSavePlugins = new MergeCondition();

  /**
   * Called back by a row that asks to be removed, and routed to removeOverride.
   */
  private final PrivilegeSanctionDelayConfigurationController.PrivilegeSanctionDelayConfigurationListener listener =
      new PrivilegeSanctionDelayConfigurationController.PrivilegeSanctionDelayConfigurationListener() {

        @Override
        public void remove(final PrivilegeSanctionDelayConfigurationController c) {
          removeOverride(c);
        }
      };

  public PrivilegeSanctionDelayConfigurationComponentController(final Composite parent,
      final ViewMode viewMode) {
    super(new PrivilegeSanctionDelayConfigurationComponentModel(Preconditions.checkNotNull(viewMode)));
    Preconditions.checkNotNull(parent);

    this.view =
        new PrivilegeSanctionDelayConfigurationComponentView(parent, this, this.condCanSavePlugins);
    // The view already exists here, so any row added later can get a sub-composite from it.
    initController();
    initCanSaveConditions();
  }

  private void initCanSaveConditions() {

    //
    // Condition for containing duplicated access groups
    //
    final FieldCondition<Boolean> condContainsDuplicatedSelectedAccessGroups =
        new FieldCondition<Boolean>(
            getModel().accessGroupDuplicationField,
            getCustomText("containsDuplicatedSelectedAccessGroups")) {

          @Override
          protected boolean isValid(final Boolean value) {

            // Containing duplicates is invalid
            final boolean containsDuplicates = Boolean.TRUE.equals(value);
            final boolean canSave = !containsDuplicates;

            return canSave;
          }
        };
    this.condCanSavePlugins.add(condContainsDuplicatedSelectedAccessGroups);
  }

  protected void removeOverride(final PrivilegeSanctionDelayConfigurationController c) {

    // A row this controller does not hold is ignored, so a second remove request for the same row
    // does nothing.
    if (this.subControllers.contains(c)) {

      // Remove condition from global conditional
      c.disposeView();
      // Removes the row's conditions, so a removed row can no longer block saving.
      this.condCanSavePlugins.removeAll(c.getSaveConditions());
      this.subControllers.remove(c);
      getModel().accessGroupDuplicationField.remove(c.getSelectedAccessGroupModelField());
      relayout();
    }
  }

  private void relayout() {
    this.view.relayout();
  }

  @Override
  public PrivilegeSanctionDelayConfigurationComponentView getView() {
    return this.view;
  }

  public PrivilegeSanctionDelayConfiguration getConfiguration() {
    // Throws IllegalStateException if any merged condition fails, such as a duplicate group or an
    // invalid row.
    Preconditions.checkState(isConfigurationValid());
    // Example: a default delay value of 3 with unit U gives TimeSpan(3, U) as the default
    // override.
    final TimeSpan defaultDelay =
        new TimeSpan(getModel().defaultDelayValue.get(), getModel().defaultDelayUnit.get());
    final PrivilegeSanctionDelayConfiguration configuration =
        PrivilegeSanctionDelayConfiguration.createWithDefaultOverride(defaultDelay);
    // Each row adds one override; with two rows, the result holds the default plus two
    // access-group overrides.
    for (final PrivilegeSanctionDelayConfigurationController c : this.subControllers) {
      configuration.addAccessGroupOverride(c.getValidAccessGroupKey(), c.getValidSelectedDelay());
    }
    return configuration;
  }

  public void init(final PrivilegeSanctionDelayConfiguration value) {
    getModel().configuration.set(value);

    // Convert and set the default delay value
    getModel().defaultDelayValue.set(value.defaultOverride().getValue());
    getModel().defaultDelayUnit.set(value.defaultOverride().getUnit());

    // Add selected access groups
    for (final Map.Entry<AccessGroupKey, TimeSpan> entry : value.accessGroupOverrides().entrySet()) {
      actionAddOverride(entry.getKey(), entry.getValue());
    }
  }

  public boolean isEditOrCreateViewMode() {
    return getModel().getViewMode() == ViewMode.EDIT || getModel().getViewMode() == ViewMode.CREATE;
  }

  public void addOverride() {
    // Adds a row with no group chosen and the standard default delay.
    actionAddOverride(null, PrivilegeSanctionDelayConfiguration.DEFAULT_DELAY);
  }

  public void actionAddOverride(final AccessGroupKey key, final TimeSpan delay) {

    // Create new sub controller for adding tuple
    final PrivilegeSanctionDelayConfigurationController c =
        new PrivilegeSanctionDelayConfigurationController(
            this.view.getSubCompositeForNewAccessGroupOverride(),
            getModel().viewModeNew.get(),
            getModel().accessGroups.get(),
            this.listener);
    // The row is tracked before its conditions and duplicate field are registered, which matches
    // the reverse steps in removeOverride.
    this.subControllers.add(c);

    // Map conditions to the global list
    this.condCanSavePlugins.addAll(c.getSaveConditions());

    // Initialise sub controller values
    c.init(key, delay);

    // Add selected access group in access group duplication field
    getModel().accessGroupDuplicationField.add(c.getSelectedAccessGroupModelField());

    // Relayout
    relayout();
  }

  public void setScope(final Scope scope) {
    getModel().scope.set(scope);
    initAccessGroups();
  }

  private void initAccessGroups() {
    // A blocking facade call, so the calling thread waits until the groups for the scope have
    // loaded.
    final List<AccessGroupDTO> accessGroups =
        FacadeClient.blocking(GroupFacade.class).getAvailableAccessGroups(getModel().scope.get());
    getModel().accessGroups.set(accessGroups);
    // Existing rows get the new list of groups. Rows added later get it from the model in
    // actionAddOverride.
    for (final PrivilegeSanctionDelayConfigurationController c : this.subControllers) {
      c.init(accessGroups);
    }
  }

  public MergeCondition getValidityCondition() {
    return this.condCanSavePlugins;
  }

  private boolean isConfigurationValid() {
    // Validity is checked now from the merged condition, not from a stored result.
    return getValidityCondition().validate().isOK();
  }
}
