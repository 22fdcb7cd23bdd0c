/*
 * Builds the table of custom attribute configs with Add, Edit and Delete buttons and routes each
 * button to the matching controller method. The table is bound to the model, so the controller's
 * replacements of attributeConfigs refresh the rows, and a clicked row lands in
 * selectedAttributeConfig. Each action carries conditions on that model state that decide whether
 * it can run.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;

import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Table of custom attribute configs with add, edit and delete actions */
public final class CustomAttributeConfigListSubView
        extends BaseView<CustomAttributeConfigListSubModel, CustomAttributeConfigListSubController> {

    private static final Logger log = LoggerFactory.getLogger(CustomAttributeConfigListSubView.class);

    private TableViewer tvAttributeConfigs;
    /**
     * Add stays allowed while the list holds fewer than 30 configs: at 29 one more may be added,
     * and at 30 the condition fails and its message names the limit.
     */
    private final ICondition condMaxAttributesNotExceeded = Conditions
            .condition(getModel().attributeConfigs, a -> a.size() < 30)
            .withMessage(getCustomText("condMaxAttributesExceeded", 30));

    private final ClubLeadAction actionAdd = ClubLeadAction.conditional(getGeneralText("_eClub_ADD"),
            () -> getController().actionAdd(), condMaxAttributesNotExceeded);

    /**
     * Edit and Delete share the same rule, that a config must be selected, which is what lets the
     * controller read the selection without a null check.
     */
    private final ClubLeadAction actionEdit = ClubLeadAction.conditional(getGeneralText("_eClub_EDIT"),
            () -> getController().actionEdit(),
            Conditions.fieldNotNull(getModel().selectedAttributeConfig)
                    .withMessage(getCustomText("condAttributeNotSelected")));

    private final ClubLeadAction actionDelete = ClubLeadAction.conditional(getGeneralText("_eClub_DELETE"),
            () -> getController().actionDelete(),
            Conditions.fieldNotNull(getModel().selectedAttributeConfig)
                    .withMessage(getCustomText("condAttributeNotSelected")));

    public CustomAttributeConfigListSubView(final Composite parent,
            final CustomAttributeConfigListSubController controller) {
        super(parent, controller);
    }

    @SuppressWarnings("null")
    protected void create() {
        // One-column grid; the table composite grabs spare space in both directions so the table
        // fills the view above the buttons.
        GridLayoutFactory.fillDefaults().applyTo(this);
        Composite tableComposite = new Composite(this, SWT.NONE);
        tableComposite.setLayout(new FillLayout());
        tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableComposite<CustomAttributeConfigDTO> tc = new TableComposite<>(tableComposite);
        tvAttributeConfigs = tc.getTableViewer();
        TableViewerColumnFactory.addStringColumn(tvAttributeConfigs, getGeneralText("_eClub_ID"),
                CustomAttributeConfigDTO::getExternalId);
        TableViewerColumnFactory.addStringColumn(tvAttributeConfigs, getGeneralText("_eClub_NAME"),
                CustomAttributeConfigDTO::getName);
        // The type column shows the text looked up with the config's type string as key, and the
        // rank column prints the integer in decimal.
        TableViewerColumnFactory.addStringColumn(tvAttributeConfigs, getGeneralText("_eClub_TYPE"),
                (CustomAttributeConfigDTO d) -> getGeneralText(d.getType()));
        TableViewerColumnFactory.addStringColumn(tvAttributeConfigs, getGeneralText("_eClub_RANK"),
                (CustomAttributeConfigDTO dto) -> Integer.toString(dto.getRank()));

        // Double-clicking a row goes through actionEdit itself rather than calling the controller
        // directly, so it carries the same selection condition as the Edit button.
        tvAttributeConfigs.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
        // Buttons appear left to right as Add, Edit, Delete.
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionDelete);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Links the table input to attributeConfigs and its single selection to
        // selectedAttributeConfig; the controller's actions and the Edit and Delete conditions all
        // rely on this link.
        binder.bindInputAndSingleSelection(tvAttributeConfigs, getModel().attributeConfigs,
                getModel().selectedAttributeConfig);
    }
}
