/*
 * Builds the product catalog screen: a free-text row filter, a sellable-only check box and a
 * read-only product table. initData asks the controller for table data using a filter built from
 * the check box, and toggling the check box reloads the table. The constructor calls createUI
 * before initListeners because the listener attaches to the check box that createUI creates.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.FreeTextTableRowFilter;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class LocalProductCatalogUI extends UIComposer {

    private final LocalProductCatalogCTR control;

    private Composite comMain;
    private Button chOnlyUnblockedProducts;
    private TableViewer tbvProducts;
    /**
     * Starts as an empty model carrying the catalog column types and headers, so TableComposer has
     * columns before the first load; initData replaces it.
     */
    private TableDataDTO tableDataDTO = new TableDataDTO(ProductFacadeInterface.PRODUCT_CATALOG_TABLE_TYPES, ProductFacadeInterface.PRODUCT_CATALOG_TABLE_HEADER);

    public LocalProductCatalogUI(Composite parent, final LocalProductCatalogCTR controller) {
        super(parent);
        control = controller;
        createUI();
        initListeners();
    }

    public void initData(){
        tableDataDTO = control.getProductsForCenter(
                buildProductFilterDTO()
        );
        // Setting a new input replaces the whole table content after each reload.
        tbvProducts.setInput(tableDataDTO);
    }

    private void initListeners() {
        chOnlyUnblockedProducts.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e){
                initData();
            }
        });
    }

    public LocalProductFilterDTO buildProductFilterDTO(){
        // Every load requests all six product types; only the center and the check box vary.
        List<ProductType> types = Arrays.asList(ProductType.GIFTCARD, ProductType.FREE_GIFTCARD, ProductType.CLIPCARD, ProductType.GOOD, ProductType.SUBSCRIPTION_PERIOD, ProductType.SERVICE);

        // The check box's selected state becomes the filter's second argument, limiting results to
        // unblocked products when ticked.
        return new LocalProductFilterDTO(
                DataCache.getCenter().getId(),
                chOnlyUnblockedProducts.getSelection(),
                types
        );
    }

    @Override
    protected void createUI() {

        // FormLayout
        FormComposer composer = new FormComposer(composite);
        composer.initComponents();
        comMain = composer.getMainComposite();
        comMain.setLayout(new FormLayout());

        // ***************************************************************
        Composite comProducts = new Composite(comMain, SWT.NONE);
        // Attaching all four sides at 0% and 100% makes the products composite fill comMain.
        FormData fd = new FormData();
        fd.top = new FormAttachment(0, 0);
        fd.bottom = new FormAttachment(100, 0);
        fd.left = new FormAttachment(0, 0);
        fd.right = new FormAttachment(100, 0);
        comProducts.setLayoutData(fd);
        // Two grid columns: the free-text filter on the left and the check-box group on the right,
        // with the table spanning both below.
        comProducts.setLayout(UITools.getGridLayout(2, 0, 0, 0, 5));

        // Table Filters
        FreeTextTableRowFilter<TableDataDTO> freeTextFilter = new FreeTextTableRowFilter<>(
                comProducts,
                new Integer[]{0, 4, 5}
        );

        Composite cmCheckButton = UITools.getGridLayoutComposite(comProducts, 2, 5, 0);
        cmCheckButton.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).create());
        Label lbSellable = new Label(cmCheckButton, SWT.NONE);
        lbSellable.setText(getCustomText("LB_SellableOnly"));
        chOnlyUnblockedProducts = new Button(cmCheckButton, SWT.CHECK | SWT.RIGHT);

        Composite comTableProducts = new Composite(comProducts, SWT.BORDER);
        // Spanning two columns and grabbing both directions lets the table take all space left
        // below the filter row.
        comTableProducts.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).align(SWT.FILL, SWT.FILL).create());

        Composite cmButtons = new Composite(comProducts, SWT.NONE);
        // cmButtons gets a wrapping, packed row layout with centered items, but nothing is added
        // to it here.
        RowLayout layout = RowLayoutFactory.fillDefaults().wrap(true).pack(true).create();
        layout.center = true;
        cmButtons.setLayout(layout);

        // The viewer is built on the initial empty tableDataDTO, so the columns exist before
        // initData supplies rows.
        TableComposer tbComposer = new TableComposer(comTableProducts, SWT.FULL_SELECTION | SWT.READ_ONLY, tableDataDTO);
        tbvProducts = tbComposer.getTableViewer();

        // The filter can only be bound once the viewer exists, so this step must follow the
        // TableComposer.
        freeTextFilter.init(tbvProducts);

        // The table opens sorted on its first column.
        TableTools.sortTableByColumn(tbvProducts, 0, true);
    }
}
