/*
 * Shows the stored values of one KPI field in a table with date, center and value columns, above
 * which a scope picker and a date-interval picker set what is loaded. The pickers and the table
 * are bound to the shared model, and the controller reloads the table rows when scope or interval
 * change. Title and description follow the model's name and description, and the scope picker is
 * narrowed to sub-scopes of the field's own scope whenever that scope is set. The button row
 * offers two Excel exports of the table and a close button; values are formatted with the display
 * type and decimal count held in the model.
 */
package com.dorviren.clublead.client.kpi.data;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelMenuItem;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KpiDataDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SubScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View of {@link KpiDataController}. <br>
 */
public final class KpiDataDialog extends BaseDialogView<KpiDataModel, KpiDataController> {

    private static final Logger log = LoggerFactory.getLogger(KpiDataDialog.class);

    private final ICondition condDraft = new FieldEqualsCondition(getModel().state, getCustomText("condNotDraft"),
            new FieldState[] { FieldState.DRAFT });
    /**
     * Holds while a scope is selected; it decorates the scope picker and is reported as a header
     * condition.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScopeSelected"));

    /**
     * Closes through the controller rather than the dialog itself.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().close();
        }
    };

    /**
     * tcDatas is read only when the action runs, after fillMainComposite has created it; the
     * export works on the table viewer's current content via itemSelected.
     */
    private final ClubLeadAction actionExportXLS =
            new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())) {
                @Override
                public void run() {
                    new SaveAsExcelMenuItem(tcDatas.getTableViewer(), ExcelReportConverter.ExcelFormat.XLS).itemSelected(null);
                }
            };
    /**
     * Shares label and icon with the XLS action and differs only in the format passed to the
     * exporter.
     */
    private final ClubLeadAction actionExportXLSX =
            new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())) {
                @Override
                public void run() {
                    new SaveAsExcelMenuItem(tcDatas.getTableViewer(), ExcelReportConverter.ExcelFormat.XLSX).itemSelected(null);
                }
            };

    // widgets
    private ScopeComponent scScope;
    /**
     * Bound to the model's dateInterval, so editing it triggers a reload in the controller.
     */
    private DateIntervalComponent dicDateInterval;
    /**
     * Shows the rows of the model's datas.
     */
    private TableComposite<KpiDataDTO> tcDatas;

    /**
     * Constructor.
     * 
     * @param parent Parent
     * @param controller Controller
     */
    public KpiDataDialog(final Shell parent, final KpiDataController controller) {
        // The actions above are field initializers, so they are built during this super call's
        // chain of field setup, before fillMainComposite creates the widgets they refer to.
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // A single column: the picker row on top, the table below it.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        final Composite cmTop = new Composite(mainComposite, SWT.NONE);
        // cmTop gets no layout data, so it keeps its preferred size while the table takes the
        // remaining space.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).spacing(15, 5).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(cmTop, TreeType.KPI);

        dicDateInterval = new DateIntervalComponent(cmTop);

        tcDatas = new TableComposite<KpiDataDTO>(mainComposite);
        // Grabbing both directions makes the table fill all space below the picker row.
        tcDatas.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Each column reads the named property of KpiDataDTO; this one shows date unformatted.
        TableViewerColumnFactory.addFieldColumn(tcDatas.getTableViewer(), getGeneralText("_eClub_DATE"), "date");
        // The center id is turned into a name through the global ScopeProvider at render time.
        TableViewerColumnFactory.addFieldColumn(tcDatas.getTableViewer(), getGeneralText("_eClub_CENTER"), "centerId",
                new AbstractColumnFormatter<Integer>() {
                    @Override
                    public String getText(final Integer object) {
                        return ScopeProvider.getGlobal().getCenter(object).getName();
                    }
                });
        TableViewerColumnFactory.addFieldColumn(tcDatas.getTableViewer(), getGeneralText("_eClub_VALUE"), "value",
                new AbstractColumnFormatter<BigDecimal>() {
                    @Override
                    public String getText(final BigDecimal object) {
                        // Formatting reads displayType and displayDecimals from the model when
                        // each cell is drawn, so those must be set by initData before rows are
                        // shown; with displayDecimals 2 the display type is asked to render the
                        // value with two decimals in the cached locale.
                        return getModel().displayType.get().format(object, DataCache.getLocale(), getModel().displayDecimals.get());
                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // when the field's scope changes -> adjust the content of the scope component
        getModel().fieldScope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                // A null field scope is ignored, leaving any earlier filters on the picker in
                // place.
                if (newValue != null) {
                    // reset scope
                    scScope.resetFilters();

                    // limit scope to children of the field's scope
                    scScope.addViewFilter(new SubScopeFilter(newValue, true));
                }
            }
        });

        // when something related to the title changes -> build new title
        IFieldListener<String> titleListener = new IFieldListener<String>() {
            @Override
            public void valueChanged(final String oldValue, final String newValue) {
                // Name and description both feed the header, so either change rebuilds title and
                // description together.
                updateTitleAndDescription();
            }
        };

        getModel().name.addListener(titleListener);
        getModel().description.addListener(titleListener);
    }

    @Override
    protected String getTitle() {
        // The title is the KPI field's name set by initData.
        return getModel().name.get();
    }

    @Override
    protected String getDescription() {
        // The description is the KPI field's description set by initData.
        return getModel().description.get();
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        // Both exports sit on the left and the close action on the right.
        buttonComposite.addLeft(actionExportXLS);
        buttonComposite.addLeft(actionExportXLSX);
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // Marks the scope picker while no scope is selected.
        binder.bindDecoration(scScope, new ICondition[] { condScopeSelected });
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The same scope condition is also shown in the dialog header.
        return Arrays.asList(condScopeSelected);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Picking a scope writes the model's scope, which makes the controller reload the rows.
        binder.bindScope(scScope, getModel().scope);
        binder.bindDateInterval(dicDateInterval, getModel().dateInterval);
        // The table input follows datas, so a null value from the controller clears it.
        binder.bindInput(tcDatas.getTableViewer(), getModel().datas);
    }

}
