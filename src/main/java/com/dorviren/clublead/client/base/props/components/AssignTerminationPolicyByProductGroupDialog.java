/*
 * Dialog with two combos, one for the product group and one for the policy class. Each combo
 * starts with a placeholder entry that carries null data, and Save is enabled only when both
 * combos have a real entry selected. The constructor builds the widgets and then fills the combos;
 * in edit mode it preselects the existing assignment's group and policy. Save stores the chosen
 * group's root key and policy class name as the selection and closes with OK. Cancel leaves the
 * selection null, and the caller reads it through getSelection.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;
import java.util.function.UnaryOperator;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class AssignTerminationPolicyByProductGroupDialog extends UIDialog {

  private final List<ProductGroupDTO> productGroups;
  private final List<String> policyClassNames;
  private final UnaryOperator<String> policyDisplayNameResolver;
  /**
   * Null when adding. When editing, it is used only to preselect the combos.
   */
  private final TerminationPolicyAssignmentRow existingAssignment;

  private ClubLeadCombo<ProductGroupDTO> cbProductGroup;
  private ClubLeadCombo<String> cbPolicy;
  private ClubLeadButton btSave;

  /**
   * Stays null unless saveSelection runs with both values present.
   */
  private AssignTerminationPolicyByProductGroupSelection selection;

  AssignTerminationPolicyByProductGroupDialog(Shell parent,
                                              String titleKey,
                                              List<ProductGroupDTO> productGroups,
                                              List<String> policyClassNames,
                                              UnaryOperator<String> policyDisplayNameResolver,
                                              TerminationPolicyAssignmentRow existingAssignment) {
    super(parent);
    this.productGroups = productGroups;
    this.policyClassNames = policyClassNames;
    this.policyDisplayNameResolver = policyDisplayNameResolver;
    this.existingAssignment = existingAssignment;

    // The widgets must exist before populateCombos fills them, so the order of these two calls
    // matters.
    createContents(getCustomText(titleKey));
    populateCombos();
  }

  private void createContents(String title) {
    shell.setText(title);
    ViewBuilder builder = new ViewBuilder(shell);
    builder.setTitle(title);

    Composite main = builder.getMainComposite();
    main.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

    new ClubLeadLabel(main, getCustomText("dialogProductGroup"));
    cbProductGroup = new ClubLeadCombo<>(main);
    cbProductGroup.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(400, -1).create());

    new ClubLeadLabel(main, getCustomText("dialogPolicy"));
    cbPolicy = new ClubLeadCombo<>(main);
    cbPolicy.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(400, -1).create());

    // One shared listener re-checks whether Save is allowed whenever either combo changes.
    SelectionAdapter selectionListener = new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        updateSaveEnablement();
      }
    };

    cbProductGroup.addSelectionListener(selectionListener);
    cbPolicy.addSelectionListener(selectionListener);

    btSave = builder.getButtonComposite().addRightAsDefault(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE"));
    btSave.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        saveSelection();
      }
    });

    ClubLeadButton btCancel = builder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
    btCancel.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        closeOnCancel();
      }
    });

    updateSaveEnablement();
    // Sizes the shell to the preferred size of its contents.
    shell.setSize(shell.computeSize(SWT.DEFAULT, SWT.DEFAULT));
  }

  /**
   * The placeholder sits at index 0, and the other entries keep the caller's order. Policy labels
   * come from the resolver, while each entry's data stays the class name.
   */
  private void populateCombos() {
    cbProductGroup.add(getCustomText("dialogSelectProductGroup"), null);
    for (ProductGroupDTO dto : productGroups) {
      cbProductGroup.add(dto.getName(), dto);
    }

    cbPolicy.add(getCustomText("dialogSelectPolicy"), null);
    for (String className : policyClassNames) {
      cbPolicy.add(policyDisplayNameResolver.apply(className), className);
    }

    if (existingAssignment != null) {
      selectExistingProductGroup();
      selectExistingPolicy();
    }
  }

  /**
   * Matches on root key among the offered groups only. If the existing group is not offered, no
   * group is preselected.
   */
  private void selectExistingProductGroup() {
    ProductGroupDTO existingGroup = null;
    for (ProductGroupDTO dto : productGroups) {
      if (dto.getRootKey() == existingAssignment.getAssignment().getProductGroupRootKey()) {
        existingGroup = dto;
        break;
      }
    }
    if (existingGroup != null) {
      cbProductGroup.selectByData(existingGroup);
    }
  }

  private void selectExistingPolicy() {
    String policyClass = existingAssignment.getAssignment().getTerminationPolicyClassName();
    cbPolicy.selectByData(policyClass);
  }

  private void updateSaveEnablement() {
    // Index 0 holds the "select ..." placeholder entry
    boolean enabled = cbProductGroup.getSelectionIndex() > 0 && cbPolicy.getSelectionIndex() > 0;
    btSave.setEnabled(enabled);
  }

  /**
   * Checks for null data again, so a placeholder selection never produces a result even if Save
   * fires.
   */
  private void saveSelection() {
    ProductGroupDTO productGroup = cbProductGroup.getSelectionData();
    String policyClass = cbPolicy.getSelectionData();

    if (productGroup == null || policyClass == null) {
      return;
    }

    this.selection = new AssignTerminationPolicyByProductGroupSelection(
      productGroup.getRootKey(),
      policyClass);
    closeOnOk();
  }

  AssignTerminationPolicyByProductGroupSelection getSelection() {
    return selection;
  }
}
