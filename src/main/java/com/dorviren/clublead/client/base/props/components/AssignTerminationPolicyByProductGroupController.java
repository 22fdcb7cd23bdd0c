/*
 * Edits a list of termination policy assignments, each pairing a product group root key with a
 * policy class name. The list lives in the model's assignmentValues, and the view's rows are
 * rebuilt from it after every change. Setting a scope converts it to the products tree and loads
 * the eligible product groups. Those groups limit what the add and edit dialogs offer and supply
 * the group names shown in rows. Add, edit and remove each write a fresh copy of the list back to
 * the model, rebuild the rows, which also clears the selection, and then run the value-change
 * callback. No rows are shown until a scope has been set, even when assignments exist.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;

import dk.talnotia.eclub.base.Policy;
import dk.talnotia.eclub.base.props.AssignTerminationPolicyByProductGroupPropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class AssignTerminationPolicyByProductGroupController extends BaseController<AssignTerminationPolicyByProductGroupModel> {

  private static final Logger log = LoggerFactory.getLogger(AssignTerminationPolicyByProductGroupController.class);

  private final AssignTerminationPolicyByProductGroupView view;
  private final Runnable valueChangeCallback;
  private final AssignTerminationPolicyByProductGroupPropertyType propertyType;
  /**
   * Maps a policy class name to its display text, filled lazily by resolvePolicyDisplayName, so
   * rows and dialogs reuse text already looked up for the same class.
   */
  private final Map<String, String> policyDisplayNameCache = new ConcurrentHashMap<>();

  AssignTerminationPolicyByProductGroupController(AssignTerminationPolicyByProductGroupModel model,
                                                  AssignTerminationPolicyByProductGroupPropertyType propertyType,
                                                  Runnable valueChangeCallback,
                                                  Composite parent) {
    super(model);
    this.propertyType = propertyType;
    this.valueChangeCallback = valueChangeCallback;

    this.view = new AssignTerminationPolicyByProductGroupView(parent, this);
    initController();
  }

  @Override
  public BaseView<AssignTerminationPolicyByProductGroupModel, ? extends BaseController<AssignTerminationPolicyByProductGroupModel>> getView() {
    return view;
  }

  /**
   * A null scope stores null, clears the eligible groups and leaves the rows empty. Otherwise the
   * converted scope is stored before the groups are loaded, so buildRows and resolveProductGroup
   * see the new scope.
   */
  void setScope(Scope scope) {
    Scope convertedScope = convertScope(scope);
    getModel().scope.set(convertedScope);
    getModel().eligibleProductGroups.set(loadEligibleProductGroups(convertedScope));
    refreshRows();
  }

  /**
   * Stores a copy, so later edits here do not touch the caller's list; null is stored as empty.
   * The value-change callback is not run, since the new value comes from outside.
   */
  void setAssignments(List<TerminationPolicyAssignment> values) {
    saveAssignments(copyAssignments(values));
    refreshRows();
  }

  /**
   * Returns a new list on every call and never null.
   */
  List<TerminationPolicyAssignment> getAssignments() {
    return getAssignmentValuesSnapshot();
  }

  void onAdd() {
    // Passing null means no assignment is being edited, so every group already assigned is left
    // out. When nothing is left, a message is shown and no dialog opens.
    List<ProductGroupDTO> availableGroups = getProductGroupsForDialog(null);
    if (availableGroups.isEmpty()) {
      view.showNoProductGroupsMessage();
      return;
    }

    AssignTerminationPolicyByProductGroupDialog dialog = new AssignTerminationPolicyByProductGroupDialog(
      view.getShell(),
      "dialogAddTitle",
      availableGroups,
      propertyType.getSupportedPolicyClassNames(),
      resolvePolicyDisplayNameFunction(),
      null);

    dialog.open();
    AssignTerminationPolicyByProductGroupSelection selection = dialog.getSelection();

    // The selection stays null when the dialog is closed without saving, and then nothing changes.
    if (selection != null) {
      addAssignment(new TerminationPolicyAssignment(
        selection.getProductGroupRootKey(),
        selection.getPolicyClassName()
      ));
      refreshRows();
      fireValueChange();
    }
  }

  void onEdit() {
    TerminationPolicyAssignmentRow selected = getModel().selectedAssignment.get();
    if (selected == null) {
      return;
    }

    // The edited assignment's own group stays in the offered list, so the user can keep it and
    // change only the policy.
    List<ProductGroupDTO> availableGroups = getProductGroupsForDialog(selected.getAssignment());
    AssignTerminationPolicyByProductGroupDialog dialog = new AssignTerminationPolicyByProductGroupDialog(
      view.getShell(),
      "dialogEditTitle",
      availableGroups,
      propertyType.getSupportedPolicyClassNames(),
      resolvePolicyDisplayNameFunction(),
      selected);

    dialog.open();
    AssignTerminationPolicyByProductGroupSelection selection = dialog.getSelection();

    if (selection != null) {
      // The original is removed by equality, then any other entry with the new group's key is
      // dropped, so the list keeps one entry per group key.
      replaceAssignment(
        selected.getAssignment(),
        new TerminationPolicyAssignment(
          selection.getProductGroupRootKey(),
          selection.getPolicyClassName()
        )
      );
      refreshRows();
      fireValueChange();
    }
  }

  void onRemove() {
    TerminationPolicyAssignmentRow selected = getModel().selectedAssignment.get();
    if (selected != null) {
      removeAssignment(selected.getAssignment());
      refreshRows();
      fireValueChange();
    }
  }

  private Scope convertScope(Scope scope) {
    if (scope == null) {
      return null;
    }
    return ScopeUtil.autoConvert(scope, TreeType.PRODUCTS);
  }

  /**
   * Asks for all product groups in the scope with every other filter null. Only groups whose
   * include flag is exactly Boolean.TRUE are kept, so a null flag counts as excluded. The result
   * is sorted by name, ignoring case.
   */
  private List<ProductGroupDTO> loadEligibleProductGroups(Scope scope) {
    if (scope == null) {
      return Collections.emptyList();
    }

    List<ProductGroupDTO> groups = BaseGLControl.getProductGroupsContainingProductTypes(
      scope,
      null,
      null,
      null,
      null);

    List<ProductGroupDTO> eligible = new ArrayList<>();
    for (ProductGroupDTO dto : groups) {
      if (Boolean.TRUE.equals(dto.getIncludeInTerminationPolicy())) {
        eligible.add(dto);
      }
    }

    eligible.sort(Comparator.comparing(ProductGroupDTO::getName, String.CASE_INSENSITIVE_ORDER));
    return eligible;
  }

  private List<TerminationPolicyAssignment> copyAssignments(List<TerminationPolicyAssignment> values) {
    if (values == null || values.isEmpty()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(values);
  }

  /**
   * Each change edits this copy and writes it back through saveAssignments, so the model's
   * collection is replaced and never changed in place.
   */
  private List<TerminationPolicyAssignment> getAssignmentValuesSnapshot() {
    Collection<TerminationPolicyAssignment> assignments = getModel().assignmentValues.get();
    if (assignments == null || assignments.isEmpty()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(assignments);
  }

  /**
   * An empty list is stored as the immutable shared empty list, so callers must take a snapshot
   * before they modify it.
   */
  private void saveAssignments(List<TerminationPolicyAssignment> assignments) {
    if (assignments == null || assignments.isEmpty()) {
      getModel().assignmentValues.set(Collections.emptyList());
    } else {
      getModel().assignmentValues.set(assignments);
    }
  }

  private void addAssignment(TerminationPolicyAssignment assignment) {
    if (assignment == null) {
      return;
    }
    List<TerminationPolicyAssignment> assignments = getAssignmentValuesSnapshot();
    // Adding replaces any entry for the same group. For example, [(7, A)] plus (7, B) gives [(7,
    // B)].
    assignments.removeIf(existing -> existing.getProductGroupRootKey() == assignment.getProductGroupRootKey());
    assignments.add(assignment);
    saveAssignments(assignments);
  }

  private void replaceAssignment(TerminationPolicyAssignment existing, TerminationPolicyAssignment replacement) {
    List<TerminationPolicyAssignment> assignments = getAssignmentValuesSnapshot();
    assignments.remove(existing);
    if (replacement != null) {
      assignments.removeIf(current -> current.getProductGroupRootKey() == replacement.getProductGroupRootKey());
      assignments.add(replacement);
    }
    saveAssignments(assignments);
  }

  private void removeAssignment(TerminationPolicyAssignment assignment) {
    if (assignment == null) {
      return;
    }
    List<TerminationPolicyAssignment> assignments = getAssignmentValuesSnapshot();
    // The model is written only when something was actually removed.
    if (assignments.remove(assignment)) {
      saveAssignments(assignments);
    }
  }

  /**
   * Clearing the selection after each rebuild means edit and remove act only on a row picked from
   * the current list.
   */
  private void refreshRows() {
    List<TerminationPolicyAssignmentRow> rows = buildRows();
    if (rows.isEmpty()) {
      getModel().assignments.set(Collections.emptyList());
    } else {
      getModel().assignments.set(rows);
    }
    getModel().selectedAssignment.set(null);
  }

  private List<TerminationPolicyAssignmentRow> buildRows() {
    Scope productScope = getModel().scope.get();
    if (productScope == null) {
      return Collections.emptyList();
    }

    List<TerminationPolicyAssignment> assignments = getAssignmentValuesSnapshot();
    if (assignments.isEmpty()) {
      return Collections.emptyList();
    }

    List<TerminationPolicyAssignmentRow> rows = new ArrayList<>();
    for (TerminationPolicyAssignment assignment : assignments) {
      ProductGroupDTO dto = resolveProductGroup(assignment.getProductGroupRootKey());
      // A group that cannot be resolved gives a null name. Such rows sort first, because the
      // comparator treats a null name as an empty string.
      String productGroupName = dto != null ? dto.getName() : null;
      String policyName = resolvePolicyDisplayName(assignment.getTerminationPolicyClassName());
      rows.add(new TerminationPolicyAssignmentRow(assignment, productGroupName, policyName));
    }

    rows.sort(Comparator.comparing(row -> row.getProductGroupName() == null ? "" : row.getProductGroupName(), String.CASE_INSENSITIVE_ORDER));
    return rows;
  }

  /**
   * The result starts from the eligible groups and drops the keys used by other assignments. The
   * assignment being edited is left out of the used set, and its group is added back even when it
   * is not eligible, through the DataCache fallback. For example, with eligible keys {1,2,3},
   * assignments on {1,2} and key 2 being edited, the used set is {1} and {2,3} is offered.
   */
  private List<ProductGroupDTO> getProductGroupsForDialog(TerminationPolicyAssignment currentAssignment) {
    Collection<ProductGroupDTO> eligibleGroups = getModel().eligibleProductGroups.get();
    List<ProductGroupDTO> available = new ArrayList<>(eligibleGroups != null ? eligibleGroups : Collections.emptyList());

    Set<Integer> usedKeys = getAssignmentValuesSnapshot().stream()
      .filter(assignment -> !assignment.equals(currentAssignment))
      .map(TerminationPolicyAssignment::getProductGroupRootKey)
      .collect(Collectors.toSet());

    available.removeIf(dto -> usedKeys.contains(dto.getRootKey()));

    if (currentAssignment != null) {
      ProductGroupDTO resolvedProductGroup = resolveProductGroup(currentAssignment.getProductGroupRootKey());
      if (resolvedProductGroup != null && !containsByRootKey(available, resolvedProductGroup)) {
        available.add(resolvedProductGroup);
      }
    }

    available.sort(Comparator.comparing(ProductGroupDTO::getName, String.CASE_INSENSITIVE_ORDER));
    return available;
  }

  /**
   * The eligible list is checked first, and only then DataCache with the current scope. Without a
   * scope the result is null.
   */
  private ProductGroupDTO resolveProductGroup(int rootKey) {
    Collection<ProductGroupDTO> eligible = getModel().eligibleProductGroups.get();
    if (eligible != null) {
      for (ProductGroupDTO dto : eligible) {
        if (dto.getRootKey() == rootKey) {
          return dto;
        }
      }
    }
    Scope scope = getModel().scope.get();
    if (scope == null) {
      return null;
    }
    return DataCache.getProductGroup(rootKey, scope);
  }

  private boolean containsByRootKey(List<ProductGroupDTO> available, ProductGroupDTO resolvedProductGroup) {
    return available.stream().anyMatch(group -> group.getRootKey() == resolvedProductGroup.getRootKey());
  }

  private UnaryOperator<String> resolvePolicyDisplayNameFunction() {
    // The dialog gets this method reference, so its policy labels share the controller's cache.
    return this::resolvePolicyDisplayName;
  }

  @SuppressWarnings("unchecked")
  private String resolvePolicyDisplayName(String className) {
    return policyDisplayNameCache.computeIfAbsent(className, key -> {
      try {
        Class<?> clazz = Class.forName(key);
        if (Policy.class.isAssignableFrom(clazz)) {
          Class<? extends Policy> policyClass = (Class<? extends Policy>) clazz;
          Policy policy = policyClass.getDeclaredConstructor().newInstance();
          return ClientBundleHandleFactory.getGeneral().getText(policy.getResourceKeyName());
        }
      } catch (Exception e) {
        log.warn("Unable to get display name for policy {}", key);
      }
      // Fall back to the simple class name
      int idx = key.lastIndexOf('.');
      return idx >= 0 ? key.substring(idx + 1) : key;
    });
  }

  private void fireValueChange() {
    valueChangeCallback.run();
  }
}
