/*
 * View for SelectTreeController that shows the trees by name in a list with OK and Cancel buttons.
 * The list's input is bound to the model's trees and its single selection to selectedTree. OK is
 * enabled only while a tree is selected, it is the default button, and a double-click on the list
 * triggers it too. OK and Cancel only forward to the controller, which closes the dialog or
 * records the cancellation.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectTreeDialog extends BaseDialogView<SelectTreeModel, SelectTreeController> {

    private static final Logger log = LoggerFactory.getLogger(SelectTreeDialog.class);
    /**
     * Field initialisers run after the superclass constructor, so getModel() already returns the
     * controller's model here.
     */
    private final ICondition condTreeSelected = new FieldNotNullCondition(getModel().selectedTree,
            getCustomText("condNoTreeSelected"));
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTreeSelected);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.cancel();
        }
    };
    /**
     * Assigned only after the field initialisers, so the actions may read it only inside run,
     * which happens later.
     */
    private final SelectTreeController controller;
    private ListViewer lvTrees;

    public SelectTreeDialog(Shell parent, SelectTreeController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        lvTrees = ComponentFactory.getList(mainComposite);
        lvTrees.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                // Every element in the list is a Tree, because the input is bound to the model's
                // tree collection.
                return ((Tree) element).getName();
            }

        });
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // As the default button, OK is what the Enter key triggers.
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        // The superclass listeners are set up first, then the double-click shortcut is added.
        super.initListeners();
        lvTrees.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The list shows the model's trees, and its single selection writes to selectedTree.
        binder.bindInputAndSingleSelection(lvTrees, getModel().trees, getModel().selectedTree);
    }

}
