/*
 * Builds the search list screen: an area at the top, a table of searches and Add, Edit and Remove
 * buttons whose actions call the controller. Subclasses can put widgets in the top area through
 * fillTopComposite and add columns between name and rank through fillExtraColumns. bindModel fills
 * the table from the model's searches list and writes the selected row into selectedSearch. That
 * field enables the edit and remove actions and decides which search they act on. Double-clicking
 * a row runs the edit action.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.IntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.StringColumnFormatter;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchListView<M extends SearchListModel, C extends SearchListController<M>> extends BaseView<M, C> {

    private static final Logger log = LoggerFactory.getLogger(SearchListView.class);

    /**
     * Shared by edit and remove, so both depend on one check that selectedSearch holds a value.
     */
    private final ICondition condSearchSelected =
        new FieldNotNullCondition(getModel().selectedSearch, getCustomText("condSearchSelected"));

    /**
     * Create has no enablement condition, since adding a search needs no selected row.
     */
    private final ClubLeadAction actionCreate =
        new ClubLeadAction(getGeneralText("_eClub_ADD"), ImageButtonType.ADD.getImageDescriptor()) {

            @Override
            public void run() {
                getController().create();
            }

        };

    private final ClubLeadAction actionEdit =
        new ClubLeadAction(getGeneralText("_eClub_EDIT"), ImageButtonType.EDIT.getImageDescriptor()) {

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Arrays.asList(condSearchSelected);
            }

            @Override
            public void run() {
                getController().edit();
            }

        };

    private final ClubLeadAction actionDelete =
        new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ImageButtonType.REMOVE.getImageDescriptor()) {

            @Override
            public Collection<ICondition> getEnablementConditions() {
                return Arrays.asList(condSearchSelected);
            }

            @Override
            public void run() {
                getController().delete();
            }

        };

    private TableComposite<BookingSearchSpecificationDTO> tcSearches;

    SearchListView(Composite parent, C controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(UITools.getFormLayout(5));

        final Composite cmTop = new Composite(this, SWT.NONE);
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.ZERO));
        fillTopComposite(cmTop);

        final ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionCreate);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionDelete);

        tcSearches = new TableComposite<>(this);
        // The table is attached to the top composite with offset 10 and to the button composite
        // with offset -5, so it fills the space between them.
        tcSearches.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -5)));
        // Name and rank use column weights 4 and 1, so without extra columns the name gets 4/5 of
        // the width and rank 1/5.
        TableViewerColumnFactory.addFieldColumn(tcSearches.getTableViewer(), getGeneralText("_eClub_NAME"), "name",
                new StringColumnFormatter() {

                    @Override
                    public ColumnLayoutData getLayoutData() {
                        return new ColumnWeightData(4);
                    }

                });
        // Called between adding the name and rank columns, so any subclass columns appear in that
        // position.
        fillExtraColumns(tcSearches.getTableViewer());
        TableViewerColumnFactory.addFieldColumn(tcSearches.getTableViewer(), getGeneralText("_eClub_RANK"), "rank",
                new IntegerColumnFormatter() {

                    @Override
                    public ColumnLayoutData getLayoutData() {
                        return new ColumnWeightData(1);
                    }

                });
    }

    /**
     * Empty by default; overriding views place their own widgets in the composite laid out above
     * the table.
     */
    protected void fillTopComposite(Composite topComposite) {
        // For extensions.
    }

    protected void fillExtraColumns(TableViewer tableViewer) {
        // For extensions.
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-click goes through actionEdit instead of calling the controller directly, so it
        // shares the Edit button's action.
        tcSearches.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // The input binding is why refreshSearches in the controller updates the rows; the
        // selection binding feeds selectedSearch, which edit and delete read.
        binder.bindInput(tcSearches.getTableViewer(), getModel().searches);
        binder.bindSingleSelection(tcSearches.getTableViewer(), getModel().selectedSearch);
    }

}
