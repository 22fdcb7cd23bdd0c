/*
 * Prepares a dialog for picking a child product group and, where given, a dimension group under a
 * parent group. The constructor fills the model before creating the view, then initializes. It
 * stores the parent group, the sorted dimension groups with a flag, and the sorted child groups
 * with a flag. When dimension groups exist, the parent is never added to the child list. After the
 * dialog closes, callers read the model's two selected fields through the getters.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.SimpleDialogController;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubProductGroupsController extends SimpleDialogController<SubProductGroupsModel> {

    private static final Logger log = LoggerFactory.getLogger(SubProductGroupsController.class);
    private final SubProductGroupsView dialog;

    public SubProductGroupsController(final Shell parent, final ProductGroupDTO parentProductGroup,
            final List<ProductGroupDTO> childProductGroups, final List<ProductGroupDTO> dimensionProductGroups,
            final boolean showParentGroup) {
        super(new SubProductGroupsModel());
        getModel().parentProductGroup.set(parentProductGroup);
        // Must run before initializeChildGroups, which reads the usingDimensionGroups flag set
        // here.
        initializeDimensionGroups(dimensionProductGroups);
        initializeChildGroups(parentProductGroup, childProductGroups, showParentGroup);
        // The view is created only after the model lists are filled, so it starts from populated
        // fields.
        dialog = new SubProductGroupsView(parent, this);
        initController();
    }

    private void initializeDimensionGroups(final List<ProductGroupDTO> dimensionProductGroups) {
        final boolean usingDimensionGroups = CollectionUtils.isNotEmpty(dimensionProductGroups);
        getModel().usingDimensionGroups.set(usingDimensionGroups);
        if (usingDimensionGroups) {
            // Sorts the caller's list in place by the groups' natural order.
            Collections.sort(dimensionProductGroups);
            getModel().dimensionProductGroups.set(dimensionProductGroups);
        }
    }

    private void initializeChildGroups(final ProductGroupDTO parentProductGroup,
            List<ProductGroupDTO> childProductGroups,
            final boolean showParentGroup) {
        // Example: with showParentGroup true, no dimension groups and a null child list, the list
        // becomes just the parent and usingChildGroups is true. With dimension groups present,
        // showParentGroup has no effect.
        if (showParentGroup && !getModel().usingDimensionGroups.get()) {
            if (childProductGroups == null) {
                childProductGroups = new ArrayList<>();
            }
            // When a list is passed in, the parent is added to the caller's own list.
            childProductGroups.add(parentProductGroup);
        }
        if (childProductGroups != null) {
            Collections.sort(childProductGroups);
        }
        // A null list stays null here, and usingChildGroups is false for null or empty.
        getModel().childProductGroups.set(childProductGroups);
        getModel().usingChildGroups.set(CollectionUtils.isNotEmpty(childProductGroups));
    }

    @Override
    public SubProductGroupsView getDialog() {
        return dialog;
    }

    /**
     * Only closes the dialog; the selections stay in the model for the getters.
     */
    public void ok() {
        this.close();
    }

    public ProductGroupDTO getSelectedChildGroup() {
        return getModel().selectedChildProductGroup.get();
    }

    public ProductGroupDTO getSelectedDimensionGroup() {
        return getModel().selectedDimensionProductGroup.get();
    }
}
