/*
 * Shows the options as a two-column table with Add, Edit and Remove buttons, and each button hands
 * its work to the controller. The table's input and single selection are bound to the model's
 * options and selectedOption fields, so controller changes to those fields show in the table.
 * Buttons enable through conditions on the model: Add needs viewModeNew to be EDIT, while Edit and
 * Remove also need a selected option. Double-clicking a row runs the same edit action as the Edit
 * button.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class BaseTypeStringOptionsView<T extends BaseType> extends
        SimpleView<BaseTypeStringOptionsModel<T>, BaseTypeStringOptionsController<T>> {

    /**
     * Holds only while selectedOption is not null, and reports the condNoOptionSelected text
     * otherwise.
     */
    private final ICondition    condOptionSelected  = new FieldNotNullCondition(getModel().selectedOption,
            getCustomText("condNoOptionSelected"));

    /**
     * Holds only while viewModeNew is EDIT; the controller's setViewMode writes that field.
     */
    private final ICondition    condEditing         = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condViewing"), ViewMode.EDIT);

    /**
     * Field initializers run in declaration order, so both conditions above must stay declared
     * before these actions, or Arrays.asList would receive null.
     */
    private final ClubLeadAction actionAdd               = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing);
        }
    };

    private final ClubLeadAction actionEdit           = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing, condOptionSelected);
        }
    };

    private final ClubLeadAction actionRemove        = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionRemove();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condEditing, condOptionSelected);
        }
    };

    /**
     * Assigned in fillMainComposite; initListeners and bindModel use it, so they depend on that
     * method having run first.
     */
    private TableComposite<BaseTypeStringOption<T>> tcOptions;

    public BaseTypeStringOptionsView(Composite parent, BaseTypeStringOptionsController<T> controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(UITools.getFillLayout(0));

        tcOptions = new TableComposite<>(mainComposite);
        // Each column is tied to an option property by name: type for the first column and label
        // for the second.
        TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thType"), "type");
        TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thLabel"), "label");
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionRemove);
    }

    @Override
    protected void initListeners() {
        // Calls super first so the inherited listeners stay registered before the double-click one
        // is added.
        super.initListeners();

        // Reuses actionEdit, so a double-click opens the same edit dialog as the Edit button.
        tcOptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds the table in both directions: options supplies the rows and selectedOption tracks
        // the single selected row.
        binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().options, getModel().selectedOption);
    }
}
