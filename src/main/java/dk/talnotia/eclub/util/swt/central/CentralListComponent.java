/*
 * Renders a CentralList as an SWT table inside the given composite, with an optional description
 * label above it, optional action buttons below it and a context menu for XLS, XLSX and CSV
 * export. The constructor builds the widgets first, then wires listeners, then registers for data
 * changes, because the listeners and refreshes need the table viewer to exist. Table selection is
 * pushed into the list. Double-click either confirms a pick or opens the selected entity, and
 * every data change reloads the whole table from a fresh copy of the list. Disposing the table
 * unregisters the component from the list.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.menu.MenuFactory;
import com.dorviren.clublead.client.base.table.menu.SaveAsCSVMenuItem;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelMenuItem;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CentralListComponent<I> implements ICentralListDataChangedListener {
    private static final Logger log = LoggerFactory.getLogger(CentralListComponent.class);

    private final CentralController controller;
    protected final CentralList<I, PageCentralInfo, FederatedIntegerKey> list;
    private final Composite composite;
    /**
     * Created in createUI; the listener setup and dataChanged assume it already exists.
     */
    @SuppressWarnings("null")
    private TableViewer tbv;

    public CentralListComponent(Composite composite, CentralController controller, CentralList<I, PageCentralInfo, FederatedIntegerKey> list) {
        // Fails fast, since createUI reads the description, columns and actions from the list.
        if (list == null)
            throw new RuntimeException("entityList == NULL");

        this.composite = composite;
        this.controller = controller;
        this.list = list;

        createUI();
        initListeners();
        list.addDataChangeListener(this);
    }

    public CentralList<I, PageCentralInfo, FederatedIntegerKey> getList() {
        return list;
    }

    private final void createUI() {
        composite.setLayout(UITools.getFormLayout(0));
        composite.setBackground(ColorMap.getInstance().getWhiteColor());

        // By default the table fills the composite from its top edge to its bottom edge; a
        // description label or a button row narrows it.
        FormAttachment top = new FormAttachment(0);
        FormAttachment bottom = new FormAttachment(100, 0);

        if (getList().getDescription() != null) {
            ClubLeadLabel lbDescription = new ClubLeadLabel(composite, getList().getDescription());
            // The table starts 5 pixels below the description label.
            top = new FormAttachment(lbDescription.getControl(), 5);
        }

        final Composite tableComposite = new Composite(composite, SWT.NONE);

        final TableColumnLayout tableColumnLayout = new TableColumnLayout();
        tableComposite.setLayout(tableColumnLayout);

        tbv = new TableViewer(tableComposite, getList().getTableStyle());
        tbv.getTable().setHeaderVisible(true);
        tbv.getTable().setLinesVisible(true);

        tbv.getTable().addListener(SWT.MeasureItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // Fixes every row at 22 pixels, whatever the content.
                event.height = 22;
            }
        });

        StyleUtil.apply(tbv);

        // Inserted before addColumns so that the viewed checkbox is the first column.
        if (getList().isViewedColumnEnabled()) {
            getList().insertViewedColumn(tbv, tableColumnLayout);
        }

        getList().addColumns(tbv, tableColumnLayout);
        tbv.setContentProvider(new ArrayContentProvider());
        // The input is a copy of the deque, so the table shows later changes only when dataChanged
        // resets the input.
        tbv.setInput(list.getAll());

        String tooltip = getList().getTooltip();
        if (tooltip != null) {
            tbv.getTable().setToolTipText(tooltip);
        }

        Collection<ClubLeadAction> actions = getList().getActions();
        if (actions != null && !actions.isEmpty()) {
            ButtonComposite buttonComposite = new ButtonComposite(composite);
            for (ClubLeadAction action : actions) {
                buttonComposite.addLeft(action);
            }
            // The table's bottom sits 5 pixels above the button row.
            bottom = new FormAttachment(buttonComposite, -5);
        }

        tableComposite.setLayoutData(UITools.getFormData(top, bottom));

        MenuFactory menuFactory = new MenuFactory(tbv);
        menuFactory.addAction(new SaveAsExcelMenuItem(tbv, ExcelReportConverter.ExcelFormat.XLS));
        menuFactory.addAction(new SaveAsExcelMenuItem(tbv, ExcelReportConverter.ExcelFormat.XLSX));
        menuFactory.addAction(new SaveAsCSVMenuItem(tbv));
        menuFactory.create();
    }

    @SuppressWarnings("unchecked")
    private void initListeners() {
        tbv.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent evt) {
                // An empty selection yields null, which clears the list's selection.
                I selection = (I) ((StructuredSelection) evt.getSelection()).getFirstElement();
                list.setSelection(selection);
            }
        });

        tbv.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent evt) {
                // In selecting mode the controller must be a SelectFromCentralController for the
                // cast to succeed. Otherwise the list opens its selection with keepTab false.
                if (controller.isSelecting()) {
                    ((SelectFromCentralController) controller).personSelected();
                } else {
                    getList().openSelected(false);
                }
            }
        });

        tbv.getTable().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent event) {
                // Stops the list from calling into a disposed table.
                list.removeDataChangeListener(CentralListComponent.this);
            }
        });

    }

    @Override
    public void dataChanged() {
        tbv.setInput(list.getAll());
        tbv.refresh(true);
    }

    /**
     * Type and count are ignored; every change triggers a full reload.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void dataChanged(CentralList list, Type type, int size) {
        dataChanged();
    }
}
