/*
 * Shows a scrollable list of shopping basket items. Each row holds the quantity, the name, an
 * optional sponsor star, the price and a delete icon, and a sales-tax line follows the rows when
 * prices exclude tax. Each call to setShoppingBasket or setHighLightItemsPerson discards all rows
 * and rebuilds them from the stored list. Rows call the shopping session client directly: clicking
 * the quantity opens a change dialog, and clicking the delete icon removes the item. The last
 * focused row and the open tooltip live in static fields, so every instance of this component
 * shares them.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.Separator;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontMap;
import dk.talnotia.eclub.util.swt.fonts.FontSize;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShoppingBasketItemComponent extends ScrolledComposite {
	
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketItemComponent.class);

	private List<ShoppingBasketItemDTO> listItems;

	private final ShoppingSessionClient client;

	/**
	 * Set when a row gains focus and cleared when any row is disposed; getSelectedItem reads it.
	 */
	private static ShoppingItem currentItem;

	private final ShoppingBasketItemViewer.IShoppingSessionProvider sessionProvider;

	private FederatedIntegerKey highLightedMember;

	/**
	 * Only one tooltip is tracked; opening a new one first closes the tracked one.
	 */
	private static BasketTooltip tooltip;

	public ShoppingBasketItemComponent(Composite parent, int style, ShoppingSessionClient client,
			ShoppingBasketItemViewer.IShoppingSessionProvider sessionProvider) {
		// Vertical scrolling is added to whatever style bits the caller passes.
		super(parent, style | SWT.V_SCROLL);
		this.client = client;
		this.sessionProvider = sessionProvider;
		setBackground(Colors.shoppingBasketBackground());
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		// With the minimum height set in initContain, the content stretches to the viewport, and
		// the vertical bar appears once the viewport is shorter than that minimum.
		setExpandHorizontal(true);
		setExpandVertical(true);
		setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());

	}
	
	public void setShoppingBasket(List<ShoppingBasketItemDTO> listItems) {
		// The list is kept by reference and read again on every rebuild, including highlight
		// changes.
		this.listItems = listItems;
		initContain();
	}

	private void initContain() {
		// Does nothing until a list has been set, or after this widget is disposed.
		if (listItems != null && !isDisposed()) {
			// Disposing the old rows fires their Dispose listeners, which clear currentItem and
			// close the tooltip before any new row exists.
			for (Control child : this.getChildren()) {
				child.dispose();
			}
			if (this.getContent() != null) {
				this.getContent().dispose();
			}
			Composite cmInner = new Composite(this, 4);
			cmInner.setLayout(GridLayoutFactory.swtDefaults().margins(2, 6).spacing(0, 0).create());
			cmInner.setLayoutData(GridDataFactory.fillDefaults().indent(8, 0).grab(true, true).create());
			for (ShoppingBasketItemDTO item : this.listItems) {
				ShoppingItem sI = new ShoppingItem(cmInner, item, isHighLighted(item.getPersonKey()));
				sI.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			}
			createTaxLine(cmInner);
			this.setContent(cmInner);
			cmInner.layout(true, true);
			// The minimum height is measured from the rows and the tax line laid out above, so the
			// scroll range covers them.
			this.setMinHeight(cmInner.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
			Separator s = new Separator(cmInner, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
			s.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(6, 1).hint(SWT.DEFAULT, 10).create());
			
			// Lays out the parent and all its descendants again so the rebuilt content gets its
			// size.
			this.getParent().layout(true, true);
		}
	}

	public ShoppingBasketItemDTO getSelectedItem() {
		// Returns the item of the last focused row from the static field, or null after a rebuild
		// until a row gains focus again.
		return currentItem != null ? currentItem.dto : null;
	}

	private void closeTooltip() {
		if (tooltip != null) {
			tooltip.close();
		}
	}

	public void setHighLightItemsPerson(FederatedIntegerKey memberPk) {
		this.highLightedMember = memberPk;
		initContain();
	}

	private boolean isHighLighted(FederatedIntegerKey memberKey) {
		// A null key is never highlighted, and no row is highlighted while no member has been set.
		return memberKey != null && memberKey.equals(this.highLightedMember);
	}

	private void createTaxLine(Composite parent) {
		// Adds nothing when the selected center's prices already include sales tax; otherwise it
		// adds a purple separator, a tax label and the session's total tax.
		if (DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX,
				DataCache.getSelectedClientCenter())) {
			return;
		}
		Composite cmParentTax = new Composite(parent, SWT.NONE);
		cmParentTax.setBackgroundMode(SWT.INHERIT_DEFAULT);
		cmParentTax.setLayout(GridLayoutFactory.fillDefaults().spacing(10, 0).numColumns(7).create());
		Separator s = new Separator(cmParentTax, SWT.HORIZONTAL, Colors.separatorPurple());
		s.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(7, 1).hint(SWT.DEFAULT, 10).create());
		ClubLeadLabel lbName = new ClubLeadLabel(cmParentTax);
		lbName.setFont(FontMap.getInstance().getAdelle(FontSize.NORMAL));
		lbName.setForeground(Colors.labelForegroundDarkGrey());
		lbName.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).align(SWT.BEGINNING, GridData.CENTER).indent(0, 3).grab(true, false).create());
		lbName.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TAX").toUpperCase());

		ClubLeadLabel lbPrice = new ClubLeadLabel(cmParentTax);
		lbPrice.setForeground(Colors.labelForegroundDarkGrey());
		lbPrice.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(GridData.END, GridData.CENTER).indent(0, 3).create());
		lbPrice.setFont(FontMap.getInstance().getAgitaBold(FontSize.LARGE));

		// Read from the session status at rebuild time, so the figure updates only when the list
		// is rebuilt.
		BigDecimal totalTax = sessionProvider.getShoppingSession().getStatus().getTotalTax();
		lbPrice.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(totalTax));
		cmParentTax.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
	}

	/**
	 * Visual class for a single item in a shoppingbasket
	 */
	private class ShoppingItem extends Composite {

		private final ShoppingBasketItemDTO dto;

		private ClubLeadLabel lbQuantity;

		private ClubLeadLabel lbName;

		private ClubLeadLabel lbPrice;

		private ClubLeadLabel lbIcon;

		private final boolean highLight;

		private ClubLeadLabel lbDelete;

		public ShoppingItem(Composite parent, ShoppingBasketItemDTO dto, boolean highLight) {
			super(parent, SWT.NONE);
			this.highLight = highLight;
			setBackgroundMode(SWT.INHERIT_DEFAULT);
			setLayout(GridLayoutFactory.fillDefaults().spacing(10, 0).numColumns(7).create());
			this.dto = dto;
			// create must run before initListeners, which attaches listeners to the labels that
			// create makes.
			create();
			initListeners();
		}

		private void create() {
			Separator s = new Separator(this, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk());
			s.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(7, 1).hint(SWT.DEFAULT, 10).create());
			this.lbQuantity = new ClubLeadLabel(this);
			lbQuantity.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).indent(5, 3).hint(33, SWT.DEFAULT).align(SWT.BEGINNING, GridData.CENTER).create());
			this.lbQuantity.setText(String.valueOf(this.dto.getQuantity()));
			this.lbQuantity.setFont(Fonts.quantity());
			this.lbQuantity.setForeground(Colors.prices());
			
			this.lbName = new ClubLeadLabel(this);
			this.lbName.setFont(this.highLight ? Fonts.labelBold() : Fonts.label());
			this.lbName.setForeground(this.highLight ? Colors.highlightedShoppingItems() : Colors.labelForegroundDarkGrey());
			// The name spans 3 columns when a sponsor star follows it and 4 otherwise, so each row
			// fills the 7-column grid: 1 + 4 + 1 + 1, or 1 + 3 + 1 + 1 + 1.
			this.lbName.setLayoutData(GridDataFactory.swtDefaults().span(this.dto.hasDiscountSponsor() ? 3 : 4, 1).align(SWT.BEGINNING, GridData.CENTER).indent(0, 3).grab(true, false).create());
			this.lbName.setText(this.dto.getText(ClientArgumentsFormatter.getInstance()));
			
			if(this.dto.hasDiscountSponsor()) {
				this.lbIcon = new ClubLeadLabel(this, SWT.LEFT);
				this.lbIcon.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
				this.lbIcon.setImage(CustomImageDescriptor.BUTTON_IMAGE_STAR_PURPLE);
			}
			
			this.lbPrice = new ClubLeadLabel(this);
			this.lbPrice.setForeground(Colors.prices());
			this.lbPrice.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(GridData.END, GridData.CENTER).indent(0, 3).create());
			this.lbPrice.setFont(Fonts.quantity());
			this.lbPrice.setText(CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getPrice().getPrice()));

			this.lbDelete = new ClubLeadLabel(this);
			this.lbDelete.setImage(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
			this.lbDelete.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).align(GridData.END, GridData.CENTER).indent(0, 5).create());
		}

		private void initListeners() {
			// Only the quantity label opens the change-quantity dialog, and items with a fixed
			// quantity ignore the click.
			this.lbQuantity.addListener(SWT.MouseDown, new Listener() {
				@Override
				public void handleEvent(Event event) {
					//If fixed quantity, it should not be changed
					if(ShoppingItem.this.dto.isFixedQuantity()) return;

					ChangeQuantityShoppingItemController changeQuantityController = new ChangeQuantityShoppingItemController(ShoppingBasketItemComponent.this.getShell(), client, ShoppingItem.this.dto);
					changeQuantityController.open();
				}
			});

			// One listener serves the row and its name, price and icon labels, so tooltip and
			// focus tracking act the same wherever the row is touched.
			Listener l = new Listener() {

				@Override
				public void handleEvent(Event event) {
					switch (event.type) {
					case SWT.KeyDown:
					case SWT.MouseMove:
					case SWT.FocusOut:
						closeTooltip();
						break;
					// A click or a hover replaces any open tooltip with one for this row, anchored
					// to the scrolled content.
					case SWT.MouseUp:
					case SWT.MouseHover:
						closeTooltip();
						tooltip = new BasketTooltip(getContent(), ShoppingItem.this.dto, sessionProvider);
						tooltip.openShell(event);
						break;
					// Clears the shared selection whenever any row is disposed, even when another
					// row was the selected one.
					case SWT.Dispose:
						currentItem = null;
						closeTooltip();
						break;
					case SWT.FocusIn:
						currentItem = ShoppingItem.this;
						// Focusing this row keeps a tooltip that already shows this item and
						// closes one that shows another item.
						if (tooltip != null && !tooltip.getDto().equals(ShoppingItem.this.dto)) {
							closeTooltip();
						}
						break;
					default:
						break;
					}
				}
			};
			this.addListener(SWT.Dispose, l);
			this.addListener(SWT.FocusIn, l);
			this.addListener(SWT.MouseUp, l);
			this.addListener(SWT.MouseDoubleClick, l);
			this.addListener(SWT.KeyDown, l);
			this.addListener(SWT.MouseMove, l);
			this.addListener(SWT.MouseHover, l);
			this.addListener(SWT.FocusOut, l);

			this.lbName.addListener(SWT.Dispose, l);
			this.lbName.addListener(SWT.FocusIn, l);
			this.lbName.addListener(SWT.MouseDoubleClick, l);
			this.lbName.addListener(SWT.MouseUp, l);
			this.lbName.addListener(SWT.KeyDown, l);
			this.lbName.addListener(SWT.MouseMove, l);
			this.lbName.addListener(SWT.MouseHover, l);
			this.lbName.addListener(SWT.FocusOut, l);

			this.lbPrice.addListener(SWT.Dispose, l);
			this.lbPrice.addListener(SWT.FocusIn, l);
			this.lbPrice.addListener(SWT.MouseUp, l);
			this.lbPrice.addListener(SWT.MouseDoubleClick, l);
			this.lbPrice.addListener(SWT.KeyDown, l);
			this.lbPrice.addListener(SWT.MouseMove, l);
			this.lbPrice.addListener(SWT.MouseHover, l);
			this.lbPrice.addListener(SWT.FocusOut, l);
			
			if(this.lbIcon != null) {
				this.lbIcon.addListener(SWT.Dispose, l);
				this.lbIcon.addListener(SWT.FocusIn, l);
				this.lbIcon.addListener(SWT.MouseUp, l);
				this.lbIcon.addListener(SWT.MouseDoubleClick, l);
				this.lbIcon.addListener(SWT.KeyDown, l);
				this.lbIcon.addListener(SWT.MouseMove, l);
				this.lbIcon.addListener(SWT.MouseHover, l);
				this.lbIcon.addListener(SWT.FocusOut, l);
			}
			
			this.lbDelete.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDown(MouseEvent e) {
					// Only asks the session client to remove the item by its key; the row itself
					// changes only when setShoppingBasket is called again.
					client.removeItem(ShoppingItem.this.dto.getKey());
				}
			});
		}

	}
}
