/*
 * Shows the description tree of an ICondition in a dialog after pruning it. The constructor builds
 * a ConditionsModel, then a ConditionsDialog that gets this controller, and then runs
 * initController. init flattens the condition's description through merge and stores the result in
 * the model's descriptions list, which the dialog uses as its tree input.
 */
package com.dorviren.clublead.client.base.cond.view;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SubConditionsMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConditionsController extends BaseDialogController<ConditionsModel> {

    private static final Logger log = LoggerFactory.getLogger(ConditionsController.class);

    private final ConditionsDialog dialog;

    public ConditionsController(Shell parent) {
        super(new ConditionsModel());
        this.dialog = new ConditionsDialog(parent, this);
        initController();
    }

    @Override
    protected Point getSizeHint() {
        // Only the height is fixed, at 250.
        return new Point(SWT.DEFAULT, 250);
    }

    public void init(ICondition condition) {
        List<ConditionDescription> merged = merge(condition.getConditionDescription());
        getModel().descriptions.set(merged);
    }

    /**
     * Recursively turns one node into the list of nodes that replaces it. Null nodes and leaves
     * with blank text vanish, AND nodes are replaced by their merged children, and only OR nodes
     * left with two or more children survive.
     */
    private List<ConditionDescription> merge(ConditionDescription description) {
        if (description == null) {
            return Collections.emptyList();
        }
        Collection<ConditionDescription> subDescriptions = description.getSubDescriptions();
        if (subDescriptions != null) {
            List<ConditionDescription> mergedSubDescriptions = new ArrayList<>();
            for (ConditionDescription subDescription : subDescriptions) {
                List<ConditionDescription> merged = merge(subDescription);
                mergedSubDescriptions.addAll(merged);
            }
            // A node whose children all merged away is dropped too, so an OR over only blank
            // leaves shows nothing.
            if (mergedSubDescriptions.isEmpty()) {
                return Collections.emptyList();
            }
            // Sub conditions are by default AND-ed, so this node is pointless
            if (description.getSubDescriptionsMode() == SubConditionsMode.AND || mergedSubDescriptions.size() == 1) {
                return mergedSubDescriptions;
            } else {
                // The node is rebuilt, so it holds the pruned children but keeps its own severity
                // and mode.
                return Collections.singletonList(new ConditionDescription(description.getSeverity(),
                        description.getSubDescriptionsMode(), mergedSubDescriptions));
            }
        }
        // We are at the leaf
        if (StringUtils.isBlank(description.getText())) {
            return Collections.emptyList();
        }
        return Collections.singletonList(description);
    }


    @Override
	public ConditionsDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }
}
