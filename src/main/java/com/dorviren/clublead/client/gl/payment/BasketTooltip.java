/*
 * Builds and shows a small popup shell, in the system info colours, that describes one shopping
 * basket item: product name, person, quantity, unit price, any discount, increase, sponsorship,
 * privilege, bundle campaigns, rounding and a clipcard contract link. An instance binds either to
 * a table or to a single control holding one item, and registers itself as a listener on that
 * widget. It closes the popup on whichever of key press, double click, focus loss, mouse exit and
 * dispose events it registered for. openShell rebuilds the popup from scratch on each call,
 * disposing any previous one kept in tooltipShell. Links inside the popup remove the item through
 * the shopping session provider or open a clipcard contract document fetched from the subscription
 * facade.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCodeInfoTO;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.sale.ClipcardContractGenerator;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class BasketTooltip implements Listener {
	/**
	 * The popup currently shown, or null when none is open; openShell, closeShell and close all
	 * reset or replace it.
	 */
	private Shell tooltipShell;
	/**
	 * Set only by the table constructor; the control constructor leaves it null and sets
	 * widgetControl and dto instead, so exactly one of the two widgets is non-null.
	 */
	private final TableComposite<ShoppingBasketItemDTO> control;
	private final Control widgetControl;
	private final ShoppingBasketItemDTO dto;
	private final ShoppingBasketItemViewer.IShoppingSessionProvider shoppingProvider;

	/**
	 * Construct a tooltip for the given {@link TableComposite}.
	 * 
	 * @param control
	 *            target control.
	 */
	public BasketTooltip(final TableComposite<ShoppingBasketItemDTO> control,
			ShoppingBasketItemViewer.IShoppingSessionProvider shoppingProvider) {
		this.control = control;
		this.widgetControl = null;
		this.dto = null;

		this.shoppingProvider = shoppingProvider;

		// The table is bound to dispose, key down, mouse move and mouse hover events, so among the
		// closing events only key presses and table disposal reach the closing branch of
		// handleEvent.
		this.control.getTableViewer().getTable().addListener(SWT.Dispose, this);
		this.control.getTableViewer().getTable().addListener(SWT.KeyDown, this);
		this.control.getTableViewer().getTable().addListener(SWT.MouseMove,
				this);
		this.control.getTableViewer().getTable().addListener(SWT.MouseHover,
				this);
	}

	/**
	 * Construct a tooltip for the given {@link Control}.
	 * 
	 * @param control
	 *            control to bind to.
	 * @param dto
	 */
	public BasketTooltip(final Control control,
			final ShoppingBasketItemDTO dto,
			ShoppingBasketItemViewer.IShoppingSessionProvider shoppingProvider) {
		this.control = null;
		this.widgetControl = control;
		this.dto = dto;

		this.shoppingProvider = shoppingProvider;

		// A single control also gets double click, focus out and mouse exit, so its popup closes
		// as soon as the pointer leaves it or focus moves elsewhere.
		this.widgetControl.addListener(SWT.Dispose, this);
		this.widgetControl.addListener(SWT.KeyDown, this);
		this.widgetControl.addListener(SWT.MouseMove, this);
		this.widgetControl.addListener(SWT.MouseDoubleClick, this);
		this.widgetControl.addListener(SWT.FocusOut, this);
		this.widgetControl.addListener(SWT.MouseExit, this);
	}

	/**
	 * Passes a null session provider, so no provider is available to the remove link's handler.
	 */
	public BasketTooltip(TableComposite<ShoppingBasketItemDTO> control) {
		this(control, null);
	}

	public void close() {
		// Unlike closeShell, this also skips a shell that is already disposed and hides it before
		// disposing it.
		if (tooltipShell != null && !tooltipShell.isDisposed()) {
			tooltipShell.setVisible(false);
			tooltipShell.dispose();
			tooltipShell = null;
		}
	}

	/** @return the dto */
	public ShoppingBasketItemDTO getDto() {
		return dto;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets .Event)
	 */
	@Override
	public void handleEvent(final Event event) {
		// Events of any other type, such as mouse move or mouse hover, fall to the default branch
		// and do nothing; the popup is shown only through openShell.
		switch (event.type) {
		case SWT.KeyDown:
		case SWT.MouseExit:
		case SWT.MouseDoubleClick:
		case SWT.Dispose:
		case SWT.FocusOut: {
			closeShell();
			break;
		}
		default: break;
		}
	}

	void openShell(final Event event) {
		// Reads widgetControl, so this path depends on the instance having been built with the
		// control constructor.
		if (widgetControl.isDisposed()) {
			return;
		}

		// Disposes any earlier popup first, so each instance shows at most one popup at a time.
		closeShell();

		final Color foreground = ColorMap.getInstance().getSystemColor(
				SWT.COLOR_INFO_FOREGROUND);
		final Color background = ColorMap.getInstance().getSystemColor(
				SWT.COLOR_INFO_BACKGROUND);

		/* Create a shell to hold the tooltip. */
		tooltipShell = new Shell(widgetControl.getShell(), SWT.LEFT);
		tooltipShell.setForeground(foreground);
		tooltipShell.setBackground(background);
		// The popup uses a two-column grid; most rows span both columns, and only the quantity row
		// and the contract link share a row.
		tooltipShell.setLayout(UITools.getGridLayout(2, 4, 2, 4, 2));

		final Label name = new Label(tooltipShell, SWT.WRAP);
		name.setForeground(foreground);
		name.setBackground(background);
		name.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.span(2, 1).create());
		if (this.dto != null) {
			name.setText(this.dto.getProduct().getName());
		}

		String fullname;
		// Items without a person are shown as "Casual"; otherwise the name comes from the person
		// cache, with "(C)" appended for a company.
		if (this.dto.getPersonKey() == null) {
			fullname = "Casual";
		} else {
			PersonBasedDTO personName = PersonDataCache.getInstance()
					.getPersonBasedDTO(this.dto.getPersonKey());
			fullname = personName.getFullName()
					+ (personName.isCompany() ? "(C)" : "");
		}

		final Label personLabel = createLabel(tooltipShell, "person", fullname);
		personLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true,
				false).span(2, 1).create());

		String quantityText = String.valueOf(this.dto.getQuantity());
		final Label quantityLabel = createLabel(tooltipShell, "quantity",
				quantityText);

		// Only items whose quantity is not fixed get a remove link, placed in the second column
		// beside the quantity; otherwise the quantity label spans both columns.
		if (!this.dto.isFixedQuantity()) {


			// remove link
			Link link = new Link(tooltipShell, SWT.WRAP);
			link.setText("<a>" + getCustomText("remove") + "</a>");
			link.setForeground(foreground);
			link.setBackground(background);
			link.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The popup is disposed before the item is removed through the session, using
					// the item key captured from dto.
					closeShell();
					shoppingProvider.getShoppingSession().removeItem(dto.getKey());
				}
			});
			quantityLabel.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
			link.setLayoutData(GridDataFactory.fillDefaults()
					.align(SWT.LEFT, SWT.CENTER).grab(false, false).create());
		} else {
			quantityLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		
		String extra = "";
		// When the charged price equals the product's minimum price, a minimum price note is
		// passed as an extra parameter to the unit price text; the unit price itself always shows
		// the product's normal price.
		if (this.dto.getPrice().getPrice().equals(this.dto.getProduct().getMinimumPrice())) {
			extra = getCustomText("minimunPrice");
		}

		final Label unitPriceLabel = createLabel(tooltipShell, "unitPrice",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getProduct().getNormalPrice()), extra);
		unitPriceLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

		// A negative discount is shown as a discount and a positive one as an increase; null or
		// zero shows neither row.
		if (this.dto.getDiscount() != null && this.dto.getDiscount().signum() < 0) {
			final Label discountLabel = createLabel(tooltipShell, "discount",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getDiscount()));
			discountLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		if (this.dto.getDiscount() != null && this.dto.getDiscount().signum() > 0) {
			final Label increaseLabel = createLabel(tooltipShell, "increase",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getDiscount()));
			increaseLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		// The per-unit rows appear only when quantity is above one, since for a single unit they
		// would repeat the total row.
		if (this.dto.getDiscount() != null && this.dto.getDiscount().signum() < 0 && this.dto.getQuantity() > 1) {
			final Label unitDiscountLabel = createLabel(tooltipShell, "unitDiscount",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getUnitDiscount()));
			unitDiscountLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		if (this.dto.getDiscount() != null && this.dto.getDiscount().signum() > 0 && this.dto.getQuantity() > 1) {
			final Label unitDiscountLabel = createLabel(tooltipShell, "unitIncrease",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getUnitDiscount()));
			unitDiscountLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		
		// Sponsorship is shown only when present and non-zero, privilege only when present, and
		// bundle campaigns under a title row followed by one row per campaign.
		if (this.dto.getPrice().getSponsored() != null && this.dto.getPrice().getSponsored().signum() != 0) {
			final Label sponsorshiprLabel = createLabel(tooltipShell, "sponsorship",
					CurrencyTools.amountToStringWithoutCurrencySymbol(this.dto.getPrice().getSponsored()));
			sponsorshiprLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		
		if (this.dto.getPrice().getPrivilege() != null) {
			final Label privilegeLabel = createLabel(tooltipShell, "privilege",
					this.dto.getPrice().getPrivilege().getSource().getName());
			privilegeLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}
		
		if (this.dto.getPrice().getCampaigns() != null && !this.dto.getPrice().getCampaigns().isEmpty()) {
			final Label titleLabel = createLabel(tooltipShell, "titleBundle");
			titleLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
			
			for (BundleCampaignCodeInfoTO bundle : this.dto.getPrice().getCampaigns()) {
				final Label campLabel = createLabel(tooltipShell, "bundle", bundle.getCampaignName());
				campLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
			}
		}

		// Only a clipcard contract that has a template key gets a view link; the same Optional is
		// captured by the link handler, so the contract previewed is the one fetched here.
		Optional<Formattable> contract = getContract(this.dto);
		if (contract.isPresent() && isClipcardContractEnabled(contract.get())) {
			// view contract link
			Link link = new Link(tooltipShell, SWT.WRAP);
			link.setText("<a>" + getGeneralText("_eClub_VIEW") + "</a>");
			link.setForeground(foreground);
			link.setBackground(background);
			link.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					closeShell();
					previewContract(contract.get());
				}
			});
			link.setLayoutData(GridDataFactory.fillDefaults()
					.align(SWT.LEFT, SWT.CENTER)
					.grab(false, false)
					.create());
		}
		
		// This is a java.util.Optional, unlike the Guava Optional used for the contract; a zero
		// rounding amount is not shown.
		java.util.Optional<BigDecimal> rounding = this.dto.getPrice().getRounding();
		if (rounding.isPresent() && rounding.get().signum() != 0) {
			final Label discountLabel = createLabel(tooltipShell, "rounding",
					CurrencyTools.amountToStringWithoutCurrencySymbol(rounding.get()));
			discountLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		}

		// The popup takes its preferred size and sits 10 pixels up and left of the event point,
		// clamped inside the display. For example, with a 1920-pixel-wide screen, a 300-pixel
		// popup and x = 1800: min(1790, 1620) gives 1620; with x = 5: min(-5, 1620) gives -5,
		// which max raises to 0.
		Point size = tooltipShell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		final Point position = ((Control) event.widget).toDisplay(event.x,
				event.y);
		final Rectangle screen = tooltipShell.getDisplay().getBounds();
		tooltipShell.setBounds(Math.max(0,
				Math.min(position.x - 10, screen.width - size.x)),
				Math.max(0, Math.min(position.y - 10, screen.height - size.y)),
				size.x, size.y);
		tooltipShell.setVisible(true);
	}

	private Optional<Formattable> getContract(ShoppingBasketItemDTO currentItemDTO) {
		// Only clipcard products get a contract; every other item, and a null item, yields an
		// absent Optional.
		if (currentItemDTO != null
				&& currentItemDTO.getProduct().getProductType() == ProductType.CLIPCARD) {
			// Product info, when present, is cast to clipcard info to get the assigned staff
			// member, which stays absent otherwise.
			Optional<PersonKey> assignedStaffPersonKey = Optional.absent(); 
			if (currentItemDTO.getProductInfo() != null) {
				ClipCardInfoTO clipCardInfoTO = (ClipCardInfoTO) currentItemDTO.getProductInfo();
				assignedStaffPersonKey = Optional.fromNullable(clipCardInfoTO.getAssignedStaffPersonKey()); 
			}
			// A blocking facade call made each time a popup is built for a clipcard item. It
			// passes the product key, the person key or null, the staff key, the price's customer
			// and the quantity.
			ClipcardContractData clipcardContractData = FacadeClient.blocking(SubscriptionFacade.class).getClipcardContract(
					currentItemDTO.getProduct().getProductKey(), PersonKey.orNull(currentItemDTO.getPersonKey()), 
					assignedStaffPersonKey, currentItemDTO.getPrice().getCustomer(), currentItemDTO.getQuantity());
			return Optional.<Formattable> of(clipcardContractData);
		}
		return Optional.absent();
	}

	private void previewContract(Formattable formattable) {
		// Checks the same condition as the link creation, then generates the contract document and
		// hands it to the document viewer.
		if (isClipcardContractEnabled(formattable)) {
			ClipcardContractData clipcardContractData = (ClipcardContractData)formattable;
			DocumentUtil.view(ClipcardContractGenerator.generate(clipcardContractData).getDocument());
		}
	}	

	private boolean isClipcardContractEnabled(Formattable formattable) {
		// A contract counts as enabled only when it is clipcard contract data and its template key
		// is present.
		return formattable instanceof ClipcardContractData
				&& ((ClipcardContractData) formattable).getTemplateKey().isPresent();
	}	

	private Label createLabel(Shell parent, String text, Object... param) {
		final Color foreground = ColorMap.getInstance().getSystemColor(
				SWT.COLOR_INFO_FOREGROUND);
		final Color background = ColorMap.getInstance().getSystemColor(
				SWT.COLOR_INFO_BACKGROUND);

		// The label is created on the current tooltipShell, so this must run while openShell's
		// shell exists. Its layout data is a default that callers replace, and its text is the
		// custom bundle text for the key, formatted with the parameters.
		final Label label = new Label(tooltipShell, SWT.WRAP);
		label.setForeground(foreground);
		label.setBackground(background);
		label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
				.create());
		label.setText(getCustomText(text, param));
		
		return label;
	}

	protected void closeShell() {
		// Disposes without a disposed check; the field is cleared so later calls and close do
		// nothing.
		if (tooltipShell != null) {
			tooltipShell.dispose();
			tooltipShell = null;
		}
	}

	private String getCustomText(String key, Object... params) {
		// Custom texts are looked up in the bundle tied to ShoppingBasketItemViewer, general texts
		// in the shared general bundle.
		return ClientBundleHandleFactory.getCustom(
				ShoppingBasketItemViewer.class).getText(key, params);
	}	
	
	private String getGeneralText(String key, Object... params) {
		return ClientBundleHandleFactory.getGeneral().getText(key, params);
	}	
}
