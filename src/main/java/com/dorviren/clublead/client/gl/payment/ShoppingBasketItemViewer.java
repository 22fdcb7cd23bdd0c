/*
 * Builds a JFace table inside the given parent that shows shopping basket items, one row per
 * ShoppingBasketItemDTO. The constructors store the column flags and the session provider, then
 * call setupTable, which reads them to decide which columns exist. The set of columns is therefore
 * fixed once the viewer is built. A name column is always added, while the discount and total
 * columns depend on their flags. The class sets no table input itself; rows and selection go
 * through the exposed TableViewer and TableComposite.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodeInfoTO;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows ShoppingBasketItemDTO items in a table.
 *
 */
public final class ShoppingBasketItemViewer {
    private static final Logger log = LoggerFactory.getLogger(ShoppingBasketItemViewer.class);

    private final Composite parent;
    /**
     * Created by setupTable; holds the table widget, its JFace viewer and the selected row.
     */
    private TableComposite<ShoppingBasketItemDTO> tcItems;
    /**
     * Read only by setupTable, which runs during construction, so changing this flag later adds or
     * removes no column.
     */
    private boolean showTotal;
    private boolean showDiscount;
    /**
     * Passed to BasketTooltip; it is null when the one-argument constructor is used.
     */
    private final IShoppingSessionProvider sessionProvider;

    public ShoppingBasketItemViewer(Composite parent) {
        // Shows both the discount and total columns and has no session provider.
        this(parent, true, true, null);
    }

    public ShoppingBasketItemViewer(Composite parent, IShoppingSessionProvider sessionProvider
    ) {
        this(parent, true, true, sessionProvider);
    }

    public ShoppingBasketItemViewer(Composite parent, boolean showTotal, boolean showDiscount, IShoppingSessionProvider sessionProvider) {
        // All four fields must be assigned before setupTable runs, because it reads each of them.
        this.parent = parent;
        this.showTotal = showTotal;
        this.showDiscount = showDiscount;
        this.sessionProvider = sessionProvider;

        setupTable();
    }

    public TableViewer getTableViewer() {
        return tcItems.getTableViewer();
    }

    public ShoppingBasketItemDTO getSelectedItem() {
        return tcItems.getSelectedRow();
    }

    private static String getGeneralText(String key, Object... params) {
        return ClientBundleHandleFactory.getGeneral().getText(key, params);
    }

    private static String getCustomText(String key, Object... params) {
        return ClientBundleHandleFactory.getCustom(ShoppingBasketItemViewer.class).getText(key, params);
    }

    private void setupTable() {

        // If a table already exists it is disposed first, so a rebuild does not leave a second
        // table in parent; at construction tcItems is still null.
        if (tcItems != null) {
            tcItems.dispose();
        }

        tcItems = new TableComposite<ShoppingBasketItemDTO>(parent);
        // Allow tooltip to appear
        ColumnViewerToolTipSupport.enableFor(tcItems.getTableViewer());

        // The tooltip is bound to this table and the session provider, and the dispose listener
        // below ties its lifetime to the table.
        BasketTooltip basketTooltip = new BasketTooltip(tcItems, sessionProvider);
        // Close tooltip when the table is disposed
        tcItems.addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(DisposeEvent e) {
                basketTooltip.close();
            }
        });

        // Text
        TableViewerColumn column = TableViewerColumnFactory.addRawColumn(tcItems.getTableViewer(), getGeneralText("_eClub_NAME"), ShoppingBasketItemDTO.class, new AbstractColumnFormatter<ShoppingBasketItemDTO>() {
            @Override
            public String getText(ShoppingBasketItemDTO value) {
                // A quantity above one wraps the item text in the multiShoppingItem message, with
                // the quantity and the text as parameters; for example, quantity 3 yields that
                // message with 3 and the item text, while quantity 1 or 0 shows the plain item
                // text.
                return value.getQuantity() > 1 ? getCustomText("multiShoppingItem", value.getQuantity(), value.getText(ClientArgumentsFormatter.getInstance())) : value.getText(ClientArgumentsFormatter.getInstance());
            }
        });
        // Weights are relative, so with both optional columns present the name column takes 3 of 5
        // shares, with one it takes 3 of 4, and alone it fills the table.
        tcItems.setColumnLayoutWeighted(column, 3);

        // discount should be shown in green
        BaseColumnColorProvider<ShoppingBasketItemDTO> rebateColorProvider = new BaseColumnColorProvider<ShoppingBasketItemDTO>() {

            @Override
            public Color getForeground(ShoppingBasketItemDTO element) {
                // Every row gets green text in this column, but rows without a discount show no
                // text, so only real discounts appear green.
                return ColorMap.getInstance().getGreenColor();
            }
        };

        // Discount
        if (showDiscount) {
            column = TableViewerColumnFactory.addRawColumn(
                    tcItems.getTableViewer(),
                    getGeneralText("_eClub_DISCOUNT"),
                    ShoppingBasketItemDTO.class,
                    new AbstractColumnFormatter<ShoppingBasketItemDTO>() {

                        @Override
                        public int getAlignment() {
                            return SWT.RIGHT;
                        }

                        @Override
                        public String getText(ShoppingBasketItemDTO value) {
                            // A missing or zero discount leaves the cell blank instead of showing
                            // a formatted zero.
                            if (value.getDiscount() == null || value.getDiscount().signum() == 0) {
                                return null;
                            }
                            return CurrencyTools.amountToStringWithoutCurrencySymbol(value.getDiscount());
                        }

                        @Override
                        public Image getImage(ShoppingBasketItemDTO value) {
                            // Uses the same test as getText, so the info icon appears only beside
                            // a shown amount.
                            if (value.getDiscount() == null || value.getDiscount().signum() == 0) {
                                return null;
                            }
                            return ImageContainer.getInstance().getImage(JFaceImageDescriptor.INFO);
                        }

                        @Override
                        public String getTooltipText(ShoppingBasketItemDTO item) {

                            // Lists the discount sources: the privilege source name first, then
                            // each campaign name, joined by ", ".
                            StringBuffer tooltip = new StringBuffer();

                            if (item.getPrice().getPrivilege() != null) {
                                String pricePrivilegeSourceName = item.getPrice().getPrivilege().getSource().getName();
                                tooltip.append(getCustomText("PrivilegeDiscount", pricePrivilegeSourceName));
                            }

                            for (BundleCampaignCodeInfoTO campaign : item.getPrice().getCampaigns()) {

                                // The separator is added only after something is already written;
                                // for example, a privilege plus two campaigns gives three entries
                                // with two separators, and campaigns alone start without a leading
                                // separator.
                                if (!tooltip.toString().equals("")) {
                                    tooltip.append(", ");
                                }
                                tooltip.append(getCustomText("CampaignDiscount", campaign.getCampaignName()));
                            }

                            // Returning null when no source was found means no tooltip is shown
                            // for the cell.
                            if (tooltip.toString().equals("")) {
                                return null;
                            }
                            return tooltip.toString();
                        }

                    }, rebateColorProvider);
            tcItems.setColumnLayoutWeighted(column, 1);
        }

        // Total
        if (showTotal) {
            column = TableViewerColumnFactory.addRawColumn(
                    tcItems.getTableViewer(),
                    getGeneralText("_eClub_TOTAL"),
                    ShoppingBasketItemDTO.class,
                    new AbstractColumnFormatter<ShoppingBasketItemDTO>() {

                        @Override
                        public int getAlignment() {
                            return SWT.RIGHT;
                        }

                        @Override
                        public String getText(ShoppingBasketItemDTO value) {
                            // Shows the customer price of the row, formatted without a currency
                            // symbol.
                            return CurrencyTools.amountToStringWithoutCurrencySymbol(value.getPrice().getCustomer());
                        }

                    }, new BaseColumnColorProvider<ShoppingBasketItemDTO>() {

                        @Override
                        public Color getBackground(ShoppingBasketItemDTO element) {
                            // Gives the total column the summary background on every row, setting
                            // it apart from the item columns.
                            return Colors.tableSummaryColumnBackground();
                        }
                    });
            tcItems.setColumnLayoutWeighted(column, 1);
        }

        // Fixed row height
        tcItems.getTableViewer().getTable().addListener(SWT.MeasureItem, new Listener() {

            @Override
            public void handleEvent(Event event) {
                // Every row is measured at 24 pixels high, whatever its content.
                event.height = 24;
            }
        });

        // Lays out the parent again so the newly created table takes its place and size.
        parent.layout();
    }

    public TableComposite<ShoppingBasketItemDTO> getTableComposite() {
        return tcItems;
    }

    /**
     * Supplies the shopping session that the basket tooltip is given.
     */
    public static interface IShoppingSessionProvider {
        ShoppingSessionClient getShoppingSession();
    }
}
