package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.FullSimpleActivityDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BaseScopeStructuresView.
 *
 * @param <M> The model expected for this view
 * @param <C> The controller expected for this view
 * @param <T> The data transfer object used on both client and server side
 * @param <S> The inner data transfer object used on both client and server side
 */
@Deprecated
public abstract class BaseScopeStructuresView<M extends BaseScopeStructuresModel<T, S>, C extends BaseScopeStructuresController<M, T, S>, T extends FullScopeStructureDTO<S>, S extends IScopeStructureDTO<S>> extends BaseView<M, C> {

  /** The log. */
  private static final Logger log = LoggerFactory.getLogger(BaseScopeStructuresView.class);

  /** The tv overrides. */
  private TreeViewer tvOverrides;

  /**
   * A condition that ensures that a ScopeStructure is selected.
   */
  protected final ICondition condScopeStructureSelected = new FieldNotNullCondition(getModel().selectedFullScopeStructure, getCustomText("condNoScopeStructureSelected"));

  /**
   * A condition for the scope to be loaded.
   */
  protected final ICondition condScopeNotNull = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScopeSelected"));

  /**
   * A condition for that a node is selected.
   */
  private final ICondition condNodeSelected = new FieldCondition<S>(getModel().selectedScopeStructureOverride, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condNoNodeSelected")) {
    @Override
    protected boolean isValid(S selectedDTO) {
      // The selection must be a node the structure actually holds for that scope, not a resolved
      // row shown only to keep the tree connected.
      return selectedDTO != null && getModel().selectedFullScopeStructure.get().getNode(selectedDTO.getScope()) != null;
    }
  };

  /**
   * A condition that requires that the top node can be deleted.
   */
  private final ICondition condTopNodeDeletable = new FieldCondition<S>(getModel().selectedScopeStructureOverride, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condTopNodeNotDeletable")) {
    @Override
    protected boolean isValid(S selectedDTO) {
      // With nothing selected this passes, so the selection requirement for deleting an override
      // comes from condNodeSelected; it fails only on the root row, whose key equals its root key.
      return selectedDTO == null || selectedDTO.getKey() != selectedDTO.getRootKey();
    }
  };

  /**
   * A condition that validates that a node can be inactivated.
   */
  protected final ICondition condCanBeInactivated = new FieldCondition<T>(getModel().selectedFullScopeStructure, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condCannotBeInactivated")) {
    @Override
    protected boolean isValid(T selectedDTO) {
      // The top node is read without a null check, so the lists below pass this condition only
      // inside a GateCondition keyed on condScopeStructureSelected.
      return DefinitionState.isValidStateChange(selectedDTO.getTopNode().getState(), DefinitionState.INACTIVE);
    }
  };

  /**
   * A condition that validates that a node can be reactivated.
   */
  protected final ICondition condCanBeReactivated = new FieldCondition<T>(getModel().selectedFullScopeStructure, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condCannotBeReactivated")) {
    @Override
    protected boolean isValid(T selectedDTO) {
      return DefinitionState.isValidStateChange(selectedDTO.getTopNode().getState(), DefinitionState.ACTIVE);
    }
  };

  /**
   * A condition that checks whether the selected structure may have overrides.
   */
  protected final ICondition condCanHaveOverrides = new FieldCondition<T>(getModel().selectedFullScopeStructure, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condCanHaveOverrides")) {
    @Override
    protected boolean isValid(T selectedDTO) {
      // Only FullSimpleActivityDTO can refuse overrides, through its activity type; every other
      // structure type allows them.
      if (selectedDTO instanceof FullSimpleActivityDTO) {
        FullSimpleActivityDTO activityDTO = (FullSimpleActivityDTO) selectedDTO;
        return activityDTO.getActivityType().getIsOverridesEnabled();
      }
      else {
        return true;
      }
    }
  };

  /**
   * A condition to validate that a node can be deleted.
   */
  protected final ICondition condCanBeDeleted = new FieldCondition<T>(getModel().selectedFullScopeStructure, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condCannotBeDeleted")) {
    @Override
    protected boolean isValid(T selectedDTO) {
      return DefinitionState.isValidStateChange(selectedDTO.getTopNode().getState(), DefinitionState.DELETED);
    }
  };

  /**
   * The condition to validate selected node can be moved up.
   */
  protected final ICondition condCanBeMovedUp = new FieldCondition<T>(getModel().selectedFullScopeStructure, ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("condCannotBeMovedUp")) {
    @Override
    protected boolean isValid(T value) {
      ScopeType scopeType = value.getTopNode().getScope().getScopeType();
      // Without a tree type the top is GLOBAL, and with one it is TREE, so a structure already at
      // that level cannot move up.
      return getController().getTreeType() == null ? scopeType != ScopeType.GLOBAL : scopeType != ScopeType.TREE;
    }
  };

  /** The action create. */
  protected final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      getController().actionCreateMaster();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForCreate();
    }
  };

  /** The action inactivate. */
  protected final ClubLeadAction actionInactivate = new ClubLeadAction(ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("actionInactivate"),
      ShockIconsImageDescriptor.LOCK_CLOSED_16) {

    @Override
    public void run() {
      getController().actionInactivate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForInactivate();
    }
  };

  /** The action reactivate. */
  protected final ClubLeadAction actionReactivate = new ClubLeadAction(ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("actionReactivate"),
      ShockIconsImageDescriptor.LOCK_OPEN_16) {

    @Override
    public void run() {
      getController().actionReactivate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForReactivate();
    }
  };

  /** The action delete. */
  protected final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      getController().actionDelete();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForDelete();
    }
  };

  /** The action move up. */
  protected final ClubLeadAction actionMoveUp = new ClubLeadAction(ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("actionMoveUp"),
      ShockIconsImageDescriptor.ARROW_UP_16) {
    @Override
    public void run() {
      getController().actionMoveUp();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForMovingUp();
    }
  };

  /** The action create override. */
  protected final ClubLeadAction actionCreateOverride = new ClubLeadAction(ClientBundleHandleFactory.getCustom(BaseScopeStructuresView.class)
      .getText("actionCreateOverride"),
      ShockIconsImageDescriptor.ADD_16) {
    @Override
    public void run() {
      getController().actionCreateOverride();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      Collection<ICondition> conditions = getConditionsForCreateOverride();
      // Arrays.asList returns a fixed-size list, so the conditions are copied into an ArrayList
      // before condCanHaveOverrides is added; adding to the returned list directly would throw
      // UnsupportedOperationException.
      Collection<ICondition> enablementConditions = new ArrayList<ICondition>(conditions);
      enablementConditions.add(condCanHaveOverrides);
      return enablementConditions;
    }

  };

  /** The action edit override. */
  protected final ClubLeadAction actionEditOverride = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
    @Override
    public void run() {
      getController().actionEditOverride();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForEditOverride();
    }
  };

  /** The action delete override. */
  protected final ClubLeadAction actionDeleteOverride = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
    @Override
    public void run() {
      getController().actionDeleteOverride();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return getConditionsForDeleteOverride();
    }
  };

  /**
   * Instantiates a new base scope view.
   *
   * @param parent the parent
   * @param controller the controller
   */
  protected BaseScopeStructuresView(Composite parent, C controller) {
    super(parent, controller);
  }

  /**
   * The conditions for enabling the inactivate button.
   *
   * @return the conditions for inactivate
   */
  protected Collection<ICondition> getConditionsForInactivate() {
    // condScopeStructureSelected is listed on its own and also as the gate, so a missing selection
    // counts by itself as well as guarding the state check.
    return Arrays.asList(condScopeStructureSelected, new GateCondition(condScopeStructureSelected, condCanBeInactivated), condScopeNotNull);
  }


  /**
   * The conditions for enabling the create button.
   *
   * @return the conditions for create
   */
  protected Collection<ICondition> getConditionsForCreate() {
    return Arrays.asList(condScopeNotNull);
  }

  /**
   * The conditions for enabling the reactivate button.
   *
   * @return the conditions for reactivate
   */
  protected Collection<ICondition> getConditionsForReactivate() {
    return Arrays.asList(condScopeStructureSelected, new GateCondition(condScopeStructureSelected, condCanBeReactivated), condScopeNotNull);
  }

  /**
   * The conditions for enabling the delete button.
   *
   * @return the conditions for delete
   */
  protected Collection<ICondition> getConditionsForDelete() {
    return Arrays.asList(condScopeStructureSelected, new GateCondition(condScopeStructureSelected, condCanBeDeleted), condScopeNotNull);
  }

  /**
   * The conditions for enabling the move up button.
   *
   * @return the conditions for moving up
   */
  protected Collection<ICondition> getConditionsForMovingUp() {
    return Arrays.asList(condScopeStructureSelected, new GateCondition(condScopeStructureSelected, condCanBeMovedUp), condScopeNotNull);
  }

  /**
   * The conditions for enabling the create override button.
   *
   * @return the conditions for create override
   */
  protected Collection<ICondition> getConditionsForCreateOverride() {
    // condCanHaveOverrides is not in this list; the create override action adds it itself.
    return Arrays.asList(condScopeStructureSelected, condScopeNotNull);
  }

  /**
   * The conditions for enabling the edit override button.
   *
   * @return the conditions for edit override
   */
  protected Collection<ICondition> getConditionsForEditOverride() {
    return Arrays.asList(condNodeSelected, condScopeNotNull);
  }

  /**
   * The conditions for enabling the copy override button.
   *
   * @return the conditions for copy override
   */
  protected Collection<ICondition> getConditionsForCopyOverride() {
    return Arrays.asList(condNodeSelected, condScopeNotNull);
  }

  /**
   * The conditions for enabling the delete override button.
   *
   * @return the conditions for delete override
   */
  protected Collection<ICondition> getConditionsForDeleteOverride() {
    // A real node must be selected, and it must not be the root row.
    return Arrays.asList(condNodeSelected, condTopNodeDeletable, condScopeNotNull);
  }

  /**
   * Creates the overrides tree.
   *
   * @param cmOverrides the cm overrides
   */
  protected void createOverridesTree(Composite cmOverrides) {
    cmOverrides.setLayout(new FillLayout());

    tvOverrides = ComponentFactory.getTree(cmOverrides);
    StyleUtil.applyRowHeight(tvOverrides);

    // The content provider is set before the columns, and the label providers read the input
    // through tvOverrides, so the field must be assigned first.
    tvOverrides.setContentProvider(new TreeContentProvider());

    TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvOverrides.getTree());

    TreeViewerColumn scopeColumn = new TreeViewerColumn(tvOverrides, SWT.NONE);
    scopeColumn.getColumn().setText(getGeneralText("_eClub_SCOPE"));
    scopeColumn.setLabelProvider(new TreeLabelProvider() {
      @Override
      public String getText(Object element) {
        S scopeStructureDTO = (S) element;
        return scopeStructureDTO.getScope().getName();
      }
    });
    // Column data is added in the same order as the columns are created; scope and name each get
    // weight 2.
    resizeAdapter.addColumnData(new ColumnWeightData(2));

    TreeViewerColumn nameColumn = new TreeViewerColumn(tvOverrides, SWT.NONE);
    nameColumn.getColumn().setText(getGeneralText("_eClub_NAME"));
    nameColumn.setLabelProvider(new TreeLabelProvider() {
      @Override
      public String getText(Object element) {
        S scopeStructureDTO = (S) element;
        return scopeStructureDTO.getName();
      }

      @Override
      public Color getForeground(Object element) {
        // A grey colour for a fake node takes precedence over the null name check below.
        Color foreground = super.getForeground(element);
        if (foreground != null) {
          return foreground;
        }

        S scopeStructureDTO = (S) element;
        // Reaching this line means isFakeNode was false, so getNode returns a real node here; a
        // null name on that node shows in grey.
        if (getFullScopeStructureDTO().getNode(scopeStructureDTO.getScope()).getName() == null) {
          return ColorMap.getInstance().getGreyedOutColor();
        }
        return null;
      }
    });
    resizeAdapter.addColumnData(new ColumnWeightData(2));

    // Subclass columns come after scope and name and register their own column data on the same
    // adapter.
    addTreeColumns(tvOverrides, resizeAdapter);

    // The resize listener is added last, once every column has its column data.
    cmOverrides.addControlListener(resizeAdapter);
  }

  /**
   * Adds the tree columns.
   *
   * @param tvOverrides the tv overrides
   * @param resizeAdapter the resize adapter
   */
  protected abstract void addTreeColumns(TreeViewer tvOverrides, TreeResizeAdapter resizeAdapter);

  /* (non-Javadoc)
   * @see com.dorviren.clublead.client.base.BaseView#initListeners()
   */
  @Override
  protected void initListeners() {
    super.initListeners();

    // tvOverrides is only assigned in createOverridesTree, so that must run before initListeners
    // and bindModel.
    tvOverrides.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditOverride));
  }

  /* (non-Javadoc)
   * @see com.dorviren.clublead.client.base.BaseView#bindConditions(com.dorviren.clublead.client.base.cond.ConditionBinder)
   */
  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);
  }

  /* (non-Javadoc)
   * @see com.dorviren.clublead.client.base.BaseView#bindModel(com.dorviren.clublead.client.base.bind.ModelBinder)
   */
  @Override
  protected void bindModel(ModelBinder binder) {
    super.bindModel(binder);

    // The tree input is the selected full structure, which inputChanged then caches in the content
    // provider.
    binder.bindInput(tvOverrides, getModel().selectedFullScopeStructure);
    // The selected row feeds selectedScopeStructureOverride, which condNodeSelected and
    // condTopNodeDeletable check.
    binder.bindSingleSelection(tvOverrides, getModel().selectedScopeStructureOverride);
  }

  /**
   * Expand overrides tree completely.
   */
  protected void expandAllOverride() {
    tvOverrides.expandAll();
  }

  /**
   * The Class TreeLabelProvider.
   */
  protected class TreeLabelProvider extends ColumnLabelProvider {
    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.CellLabelProvider#getForeground(java.lang.Object)
     */
    @Override
    public Color getForeground(Object element) {
      S scopeStructureDTO = (S) element;
      if (isFakeNode(scopeStructureDTO)) {
        return ColorMap.getInstance().getGreyedOutColor();
      }
      else {
        return null;
      }
    }

    /**
     * Checks if is fake node.
     *
     * @param scopeStructureDTO the scope structure dto
     * @return true, if is fake node
     */
    protected boolean isFakeNode(S scopeStructureDTO) {
      T fullScopeStructureDTO = getFullScopeStructureDTO();
      // A row is fake when the structure has no node of its own for its scope, or when it is the
      // root row; both show in grey.
      return fullScopeStructureDTO.getNode(scopeStructureDTO.getScope()) == null || scopeStructureDTO.getRootKey() == scopeStructureDTO.getKey();
    }

    /**
     * Gets the full scope structure dto.
     *
     * @return the full scope structure dto
     */
    protected T getFullScopeStructureDTO() {
      // The input is whatever the binder set from selectedFullScopeStructure.
      return (T) tvOverrides.getInput();
    }
  }

  /**
   * The Class TreeContentProvider.
   */
  private final class TreeContentProvider implements ITreeContentProvider {
    private T fullScopeStructureDTO;

    /**
     * Show.
     *
     * @param scope the scope
     * @return true, if successful
     */
    @SuppressWarnings("unchecked")
    private boolean show(Scope scope) {
      // A scope is shown if it or any descendant has its own node. For example, a region without a
      // node is still shown when one of its clubs has one, so the path down to that club stays
      // visible.
      if (fullScopeStructureDTO.getNode(scope) != null) {
        return true;
      }
      for (Scope child : (List<Scope>) scope.getChildren()) {
        if (show(child)) {
          return true;
        }
      }
      return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object[] getChildren(Object parentElement) {
      S scopeStructureDTO = (S) parentElement;

      List childDTOs = new ArrayList<S>();

      // Children come from the scope's own child list, while getParent walks up by the
      // controller's tree type.
      for (Scope childScope : (List<Scope>) scopeStructureDTO.getScope().getChildren()) {
        if (show(childScope)) {
          // A scope kept only because a descendant has a node still gets a row here, which
          // isFakeNode then greys out.
          S resolved = fullScopeStructureDTO.getResolvedNode(childScope);

          childDTOs.add(resolved);
        }
      }

      return childDTOs.toArray();
    }

    @Override
    public Object getParent(Object element) {
      // Without a tree type no parent is ever reported; with one, the root row has no parent.
      if (getController().getTreeType() != null) {
        S scopeStructureDTO = (S) element;
        if (scopeStructureDTO.getKey() == scopeStructureDTO.getRootKey()) {
          return null;
        }

        Scope scope = scopeStructureDTO.getScope();
        Scope parentScope = scope.getParent(getController().getTreeType());
        return fullScopeStructureDTO.getResolvedNode(parentScope);
      }
      else {
        return null;
      }
    }

    @Override
    public boolean hasChildren(Object element) {
      // This builds the whole child list, running the recursive show check for each child scope.
      return getChildren(element).length > 0;
    }

    @Override
    public Object[] getElements(Object inputElement) {
      // The tree always has exactly one top-level row, the top node of the input.
      return new Object[] {
        fullScopeStructureDTO.getTopNode()
      };
    }

    @Override
    public void dispose() {

    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      // show and getChildren read this field, so it has to follow every input change made through
      // the model binding.
      fullScopeStructureDTO = (T) newInput;
    }
  }
}
