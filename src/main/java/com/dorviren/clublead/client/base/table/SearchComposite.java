/*
 * Searches the rows of a table or tree viewer for a case-insensitive substring of any column's
 * label text, then selects and reveals the next or previous matching row. Next and the Return key
 * go through returnPressed, which searches forward only when there is text; Previous calls search
 * backwards directly. search records the text in previousSearchString and decides whether to start
 * over or continue past the current selection. It then hands off to searchTable, which scans all
 * rows with wrap-around, or to searchTree, which walks the expanded rows recursively without
 * wrap-around.
 */
package com.dorviren.clublead.client.base.table;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IReturnListener;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.ArrayUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;

/**
 * <p>This component is used for the search control of a table or tree viewer.</p>
 * <p><strong>ALGORITHM EXPLANATION:</strong> In any {@link SearchComposite} component, the user can enter some text and use the 'Next' and 'Previous' buttons
 * to scroll through the matches of the entered text in the viewer. The search is not case-sensitive.</p>
 * <p><strong>HANDLING EMPTY SEARCH TEXTS:</strong> Whenever the search field is empty, the search is not done. The previous search string
 * is kept in the field variable: <code>previousSearchString</code>. If the same search string is entered again, the next search does not start from
 * the beginning, but continues from the current selection.</p>
 */
public class SearchComposite extends Composite implements IReturnListener {
    private ClubLeadLabel lbSearch;
    private ClubLeadText txSearch;
    private ClubLeadButton btNext;
    private ClubLeadButton btPrevious;
    /**
     * Raw text of the last search, null until the first one; it is compared ignoring case to tell
     * a repeated search from a new one.
     */
    private String previousSearchString;
    private ColumnViewer columnViewer;

    public SearchComposite(final Composite parent, final int style, ColumnViewer tableViewer) {
        super(parent, style);
        this.columnViewer = tableViewer;
        createUI();
        updateEnablements();
    }

    protected void createUI() {
        this.setLayout(UITools.getRowLayout());

        Composite cmSearch = UITools.getGridLayoutComposite(this, 2, 5, 0);

        lbSearch = new ClubLeadLabel(cmSearch, ClientBundleHandleFactory.getGeneral().getText("_eClub_SEARCH"));
        txSearch = new ClubLeadText(cmSearch, 100);
        txSearch.setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

        Composite cmPreviousNext = UITools.getGridLayoutComposite(this, 2, 5, 0);
        btNext = new ClubLeadButton(cmPreviousNext);
        btNext.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_NEXT"));
        btNext.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())));
        btNext.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());

        btPrevious = new ClubLeadButton(cmPreviousNext);
        btPrevious.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_PREVIOUS"));
        btPrevious.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.arrowLeft(this.getShell().getOrientation())));
        btPrevious.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(80), SWT.DEFAULT).create());

        initListeners();
    }

    private void initListeners() {
        txSearch.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                updateEnablements();
            }
        });

        // The Return key in the field is routed to returnPressed, because this component is passed
        // in as the IReturnListener.
        txSearch.addKeyListener(new ReturnListener(this));

        btNext.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Next reuses returnPressed, so it shares the hasText guard and searches forward.
                returnPressed();
            }
        });

        btPrevious.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // A changed search string starts a new backwards search from the end; an unchanged
                // one continues from just before the current selection.
                search(!sameSearchString(), true);
            }
        });
    }

    @Override
    public void returnPressed() {
        // With an empty field nothing happens, and previousSearchString keeps its old value.
        if (txSearch.hasText()) {
            search(!sameSearchString(), false);
        }
    }

    private boolean sameSearchString() {
        // This is null before the first search, so that search is always new; "Bob" after "bob"
        // counts as the same string and continues.
        return previousSearchString != null && previousSearchString.equalsIgnoreCase(txSearch.getText());
    }

    public ClubLeadLabel getSearchLabel() {
        return lbSearch;
    }

    public ClubLeadText getSearchTextControl() {
        return txSearch;
    }

    public ClubLeadButton getNextButton() {
        return btNext;
    }

    public ClubLeadButton getPreviousButton() {
        return btPrevious;
    }

    private void search(boolean newSearch, boolean backwards) {
        previousSearchString = txSearch.getText();
        Item[] tableItems = TableOrTreeTools.getItems(columnViewer);
        Item[] tableColumns = TableOrTreeTools.getColumns(columnViewer);

        String searchString = txSearch.getText().toLowerCase();

        // With nothing selected there is no anchor to continue from, so the search starts over;
        // this also keeps searchTable from reading the first index of an empty selection.
        if (columnViewer.getSelection().isEmpty()) {
            newSearch = true;
        }

        if (TableOrTreeTools.isTable(columnViewer)) {
            searchTable(newSearch, backwards, tableItems, tableColumns, searchString);
        } else {
            searchTree(newSearch, backwards, tableItems, tableColumns, searchString);
        }
    }

    private void searchTree(boolean newSearch, boolean backwards, Item[] rows, Item[] columns, String searchString) {
        if (backwards) {
            // Reverses a copy, leaving the array returned by getItems in its original order.
            rows = Arrays.copyOf(rows, rows.length);
            ArrayUtils.reverse(rows);
        }

        // Only the first selected item serves as the anchor; any other selected items are ignored.
        Item[] selections = TableOrTreeTools.getSelection(columnViewer);
        // This is a mutable flag shared across the recursive calls. It starts true for a new search
        // or when nothing is selected, so the first matching row wins. The tree search does not wrap
        // around, so rows before the selection in search order are never reached.
        AtomicBoolean selectionFound = new AtomicBoolean(newSearch || selections.length == 0);
        for (Item item : rows) {
            TreeItem row = (TreeItem) item;
            if (searchInTreeRow(columns, searchString, row, selectionFound, selections, backwards)) {
                break;
            }
        }
    }

    /**
     * Forward order is pre-order (the row, then its expanded children), and backwards is its exact
     * mirror. Returns true once a match has been selected, which stops every enclosing loop.
     */
    private boolean searchInTreeRow(Item[] columns, String searchString, TreeItem row, AtomicBoolean selectionFound, Item[] selections, boolean backwards) {
        // Backwards order visits the children, last first, before the row itself.
        if (backwards && searchInChildRows(columns, searchString, row, selectionFound, selections, backwards)) {
            return true;
        }
        final Object data = row.getData();
        // A row with no data can neither match nor be the anchor, but its children are still
        // searched.
        if (data != null) {
            for (int index = 0; index < columns.length; index++) {
                // Columns are tested only after the anchor has been passed. The anchor row itself
                // is skipped, because the flag is set only after its column loop, so a repeated
                // search moves on: with "Anna" selected and the text "an", the next row containing
                // "an" is chosen.
                if (selectionFound.get()) {
                    // Every column must use a ColumnLabelProvider, or this cast fails.
                    String text = ((ColumnLabelProvider) columnViewer.getLabelProvider(index)).getText(data);
                    if (text != null && text.toLowerCase().contains(searchString)) {
                        StructuredSelection selection = new StructuredSelection(data);
                        columnViewer.setSelection(selection);
                        columnViewer.reveal(data);
                        return true;
                    }
                }
            }

            // Rows are matched to the anchor by equals on their data objects.
            if (!selectionFound.get() && selections.length > 0 && selections[0].getData().equals(data)) {
                selectionFound.set(true);
            }
        }

        return !backwards && searchInChildRows(columns, searchString, row, selectionFound, selections, backwards);
    }

    private boolean searchInChildRows(Item[] columns, String searchString, TreeItem row, AtomicBoolean selectionFound, Item[] selections, boolean backwards) {
        // Children of collapsed rows are not visited, so hidden rows never match.
        if (row.getExpanded()) {
            TreeItem[] childRows = row.getItems();
            if (backwards) {
                childRows = Arrays.copyOf(childRows, childRows.length);
                ArrayUtils.reverse(childRows);
            }
            for (TreeItem childRow : childRows) {
                if (searchInTreeRow(columns, searchString, childRow, selectionFound, selections, backwards)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans each row once from start, stepping +1 or -1 modulo rowCount, so the search wraps
     * around the ends of the table.
     */
    private void searchTable(boolean newSearch, boolean backwards, Item[] tableItems, Item[] tableColumns, String searchString) {
        int rowCount = tableItems.length;
        int start = 0;

        // Continuing starts just after the first selected index (or just before it, backwards), so
        // the selected row is checked last.
        if (backwards) {
            if (newSearch) {
                // A new backwards search starts at the last top-level item.
                start = TableOrTreeTools.getItemCount(columnViewer).getTopLevelCount() - 1;
            } else {
                start = TableOrTreeTools.getSelectionIndices(columnViewer)[0] - 1;
            }
        } else {
            if (!newSearch) {
                start = TableOrTreeTools.getSelectionIndices(columnViewer)[0] + 1;
            }
        }

        // keeps the index non-negative when wrapping around backwards
        start += rowCount;

        String text;

        // Example: with 5 rows and first selected index 1 going backwards, start is 0 + 5 = 5, so
        // indices 0, 4, 3, 2, 1 are visited. An empty table skips the loop, so the modulo never
        // divides by zero.
        for (int i = 0; i < rowCount; i++) {
            Item tableItem = tableItems[(start + (backwards ? -i : i)) % rowCount];
            for (int j = 0; j < tableColumns.length; j++) {
                text = ((ColumnLabelProvider) columnViewer.getLabelProvider(j)).getText(tableItem.getData());
                // The first column whose text contains the lowercased string wins; null texts are
                // skipped.
                if (text != null && text.toLowerCase().indexOf(searchString) >= 0) {
                    StructuredSelection selection = new StructuredSelection(tableItem.getData());
                    columnViewer.setSelection(selection);
                    columnViewer.reveal(tableItem.getData());
                    return;
                }
            }
        }
    }

    /**
     * Runs from the constructor and on each modify event, so both buttons follow whether the field
     * holds text.
     */
    private void updateEnablements() {
        btNext.setCondition(txSearch.hasText(), "condNoSearchTextEntered");
        btPrevious.setCondition(txSearch.hasText(), "condNoSearchTextEntered");
    }
}
