/*
 * Shows a read-only summary of the invoice preview. Its labels and line table are bound to the
 * preview fields that the preview page controller fills in. Per-line columns derive the normal
 * price, rebate, sponsorship and combined total from each InvoiceLine and its optional sponsor
 * line. The sponsored-total row is shown only while the model holds a non-null sponsored total.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.CurrencyAmountToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class FreeInvoicePreviewPageView extends BaseWizardPageView<FreeInvoiceWizardModel, FreeInvoicePreviewPageController> {


	//
	// Conditions
	//

	private final ICondition condSponsored = new BaseFieldCondition<BigDecimal>(getModel().previewTotalSponsoredAmount, "") {
		@Override
		protected boolean isValid(BigDecimal checkedValue) {
			return checkedValue != null;
		}
	};


	//
	// GUI elements
	//
	private ClubLeadLabel lbTotalNetAmount;
	private ClubLeadLabel lbTotalVATAmount;
	private ClubLeadLabel lbTotalAmount;
	private ClubLeadLabel lbTotalSponsored;
	private ClubLeadLabel lbBookDate;
	private ClubLeadLabel lbText;
	private TableComposite tcLines;
	private ClubLeadLabel lbTotalSponsoredLeft;


	/**
	 * Constructor.
	 *
	 * @param parent Parent composite
	 * @param controller Page controller
	 */
	public FreeInvoicePreviewPageView(Composite parent, FreeInvoicePreviewPageController controller) {
		super(parent, controller);
	}

	protected void create() {

		// Two columns with 20 pixels between columns and 5 between rows.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 5).create());

		// text
		new ClubLeadLabel(this, getGeneralText("_eClub_TEXT"));
		lbText = new ClubLeadLabel(this);

		// book-keeping Date
		new ClubLeadLabel(this, getGeneralText("_eClub_BOOK_KEEPING_DATE"));
		lbBookDate = new ClubLeadLabel(this);

		// spacer
		ClubLeadLabel lbSpacer = new ClubLeadLabel(this, " ");
		// A blank label spanning both columns acts as a vertical gap between groups.
		lbSpacer.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		// total net amount
		new ClubLeadLabel(this, getCustomText("lbTotalNetAmount"));
		lbTotalNetAmount = new ClubLeadLabel(this);

		// total VAT amount
		new ClubLeadLabel(this, getCustomText("lbTotalVATAmount"));
		lbTotalVATAmount = new ClubLeadLabel(this);

		// total amount
		new ClubLeadLabel(this, getCustomText("lbTotalAmount"));
		lbTotalAmount = new ClubLeadLabel(this);

		// total sponsored
		lbTotalSponsoredLeft = new ClubLeadLabel(this, getCustomText("lbTotalSponsored"));
		// The sponsored caption and value are coloured blue, and both are hidden together by
		// condSponsored.
		lbTotalSponsoredLeft.setForeground(ColorMap.getInstance().getBlueColor());
		lbTotalSponsored = new ClubLeadLabel(this);
		lbTotalSponsored.setForeground(ColorMap.getInstance().getBlueColor());

		// spacer
		lbSpacer = new ClubLeadLabel(this, " ");
		lbSpacer.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

		// lines
		ClubLeadLabel lbLines = new ClubLeadLabel(this, getCustomText("lbLines"));
		lbLines.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		tcLines = new TableComposite<InvoiceLine>(this);
		tcLines.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());
		// Reads the line's "product" property and renders it with the federated integer formatter
		// for PRODUCT.
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_PRODUCT_ID"), "product", new FederatedIntegerColumnFormatter(LoginNameType.PRODUCT));
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_TEXT"), "text");
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_QUANTITY"), "quantity");
		TableViewerColumnFactory.addRawColumn(tcLines.getTableViewer(), getGeneralText("_eClub_NORMAL_PRICE"), InvoiceLine.class, new AbstractColumnFormatter<InvoiceLine>() {
			@Override
			public String getText(InvoiceLine object) {
				// The normal price is the unit normal price times the quantity, for example 100.00
				// × 3 = 300.00.
				BigDecimal normalPrice = object.getProductNormalPrice().multiply(BigDecimal.valueOf(object.getQuantity()));
				return CurrencyTools.amountToString(normalPrice);
			}
			@Override
			public int getAlignment() {
				return SWT.RIGHT;
			}
		});

		// Rebate is the normal price minus what was actually charged. With tax-inclusive prices,
		// the actual price is the customer amount plus any sponsor amount, so normal 300, customer
		// 200 and sponsor 50 give 300 − 250 = 50. Otherwise the line's net amount is subtracted,
		// so a net amount of 160 gives 140. The tax setting is read again for every cell rendered.
		TableViewerColumnFactory.addRawColumn(tcLines.getTableViewer(), getGeneralText("_eClub_REBATE"), InvoiceLine.class, new AbstractColumnFormatter<InvoiceLine>() {
			@Override
			public String getText(InvoiceLine object) {
				// Look at subsidy when calculating rebate.
				BigDecimal actualPrice = object.getTotalAmount();
				InvoiceLine sponsorLine = object.getSponsorInvoiceLine();
				if (sponsorLine != null)
					actualPrice = actualPrice.add(sponsorLine.getTotalAmount());

				BigDecimal normalPrice = object.getProductNormalPrice().multiply(BigDecimal.valueOf(object.getQuantity()));

				Boolean priceDefinitionsIncludeSalesTax = DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, DataCache.getCenter());
				if (priceDefinitionsIncludeSalesTax)
					normalPrice = normalPrice.subtract(actualPrice);
				else
					normalPrice = normalPrice.subtract(object.getNetAmount());

				return CurrencyTools.amountToString(normalPrice);
			}
			@Override
			public int getAlignment() {
				return SWT.RIGHT;
			}
		});

		// The customer price column shows the line's own totalAmount, excluding any sponsor share.
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_CUSTOMER_PRICE"), "totalAmount");
		TableViewerColumnFactory.addRawColumn(tcLines.getTableViewer(), getGeneralText("_eClub_SPONSORSHIP"), InvoiceLine.class, new AbstractColumnFormatter<InvoiceLine>() {
			@Override
			public String getText(InvoiceLine object) {
				InvoiceLine sponsorLine = object.getSponsorInvoiceLine();
				// Lines without a sponsor line yield null instead of an amount.
				if (sponsorLine == null) return null;
				return CurrencyTools.amountToString(sponsorLine.getTotalAmount());
			}
			@Override
			public int getAlignment() {
				return SWT.RIGHT;
			}
		});
		TableViewerColumnFactory.addRawColumn(tcLines.getTableViewer(), getGeneralText("_eClub_TOTAL_AMOUNT"), InvoiceLine.class, new AbstractColumnFormatter<InvoiceLine>() {
			@Override
			public String getText(InvoiceLine object) {
				// The total column adds the sponsor line's amount to the customer amount, for
				// example 200 + 50 = 250.
				BigDecimal totalAmount = object.getTotalAmount();
				InvoiceLine sponsorLine = object.getSponsorInvoiceLine();
				if (sponsorLine != null)
					totalAmount = totalAmount.add(sponsorLine.getTotalAmount());
				return CurrencyTools.amountToString(totalAmount);
			}
			@Override
			public int getAlignment() {
				return SWT.RIGHT;
			}
		});

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// sponsored fields
		binder.bindVisibility(condSponsored, lbTotalSponsored.getControl(), lbTotalSponsoredLeft.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// Each amount label is bound through CurrencyAmountToStringConverter; the text label needs
		// no converter.
		binder.bindLabel(lbTotalNetAmount, getModel().previewNetAmount, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbTotalVATAmount, getModel().previewVATAmount, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbTotalAmount, getModel().previewTotalAmount, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbTotalSponsored, getModel().previewTotalSponsoredAmount, new CurrencyAmountToStringConverter());
		binder.bindLabel(lbText, getModel().text);
		binder.bindLabel(lbBookDate, getModel().previewBookDate, new SimpleDateToStringConverter());
		// Only the table's input is bound; the preview has no selection to track.
		binder.bindInput(tcLines.getTableViewer(), getModel().previewLines);
	}

}
