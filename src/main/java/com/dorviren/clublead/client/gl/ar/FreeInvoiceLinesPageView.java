/*
 * Builds the wizard page where the user enters the invoice text, a book-keeping date, a product
 * center and a table of invoice lines, with add, edit and remove buttons and a read-only total.
 * create() lays out the widgets. bindModel then ties each widget to a field of the shared
 * FreeInvoiceWizardModel, and bindConditions attaches validation decorations and enablement rules
 * built from the same model fields. The buttons and a double-click on the table forward to the
 * page controller's actionAdd, actionEdit and actionDelete. The selection the table writes into
 * the model decides whether edit and remove are enabled.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.FreeInvoiceLineDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class FreeInvoiceLinesPageView extends BaseWizardPageView<FreeInvoiceWizardModel, FreeInvoiceLinesPageController> {

	//
	// GUI elements
	//
	private ClubLeadText txText;
	private DateComboBox dcbBookDate;
	private TableComposite tcLines;
	private ClubLeadCurrencyText txTotalAmount;
	private ScopeComponent productScopeComponent;


	//
	// Conditions
	//

	private final ICondition condTextEntered = new FieldNotNullCondition(getModel().text, getCustomText("condNoTextEntered"));
	private final ICondition condAnyLines = new FieldCollectionNotEmptyCondition<FreeInvoiceLineDTO>(getModel().lines, getCustomText("condNoLinesAdded"));
	/**
	 * This is the inverse of condAnyLines. It is bound below to enable the product center chooser
	 * only while the line list is empty, so the center is fixed once any line has been added.
	 */
	private final ICondition condNoLines = new FieldCollectionEmptyCondition<FreeInvoiceLineDTO>(getModel().lines, getCustomText("condLinesAlreadyAdded"));
	/**
	 * Holds while the model's selectedLine is non-null, which the table binding keeps in step with
	 * the user's single selection.
	 */
	private final ICondition condLineSelected = new FieldNotNullCondition(getModel().selectedLine, getCustomText("condNoLineSelected"));


	//
	// Actions
	//

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() { getController().actionAdd(); }
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() { getController().actionEdit(); }

		@Override
		public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condLineSelected); }
	};

	/**
	 * Labelled remove but dispatches to the controller's actionDelete.
	 */
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() { getController().actionDelete(); }

		@Override
		public Collection<ICondition> getEnablementConditions() { return Arrays.asList(condLineSelected); }
	};


	/**
	 * Constructor.
	 *
	 * @param parent Parent composite
	 * @param controller Page controller
	 */
	public FreeInvoiceLinesPageView(Composite parent, FreeInvoiceLinesPageController controller) {
		super(parent, controller);
	}

	protected void create() {

		// Two-column grid with a caption label on the left and its editor on the right; rows that
		// need the full width use span(2, 1).
		setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		// text
		new ClubLeadLabel(this, getGeneralText("_eClub_TEXT"));
		txText = new ClubLeadText(this, 80);
		// Width hint 200 pixels; the height keeps its computed value.
		txText.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

		// book-keeping date
		new ClubLeadLabel(this, getGeneralText("_eClub_BOOK_KEEPING_DATE"));
		dcbBookDate = new DateComboBox(this);

		// product center
		new ClubLeadLabel(this,  getGeneralText("_eClub_CENTER"));
		productScopeComponent = new ScopeComponent(this, TreeType.PRODUCTS);
		// The scope tree shows products, but only nodes of type CENTER can be selected, and the
		// view is filtered by the CREATE_FREE_INVOICE action.
		productScopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		productScopeComponent.addViewFilter(Actions.CREATE_FREE_INVOICE);

		// lines
		ClubLeadLabel lbLines = new ClubLeadLabel(this, getCustomText("lbLines"));
		lbLines.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
		tcLines = new TableComposite<FreeInvoiceLineDTO>(this);
		// fillDefaults plus grab(true, true) lets the line table take the page's spare width and
		// height.
		tcLines.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());
		// Reads the line's "productKey" property and renders it with the federated integer
		// formatter for PRODUCT.
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_PRODUCT_ID"), "productKey", new FederatedIntegerColumnFormatter(LoginNameType.PRODUCT));
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_PRODUCT_NAME"), "productName");
		TableViewerColumnFactory.addFieldColumn(tcLines.getTableViewer(), getGeneralText("_eClub_TEXT"), "text");
		// A raw column computes its text from the whole line object, here getTotalAmount formatted
		// by CurrencyTools, instead of reading a named property.
		TableViewerColumnFactory.addRawColumn(tcLines.getTableViewer(), getGeneralText("_eClub_AMOUNT"), FreeInvoiceLineDTO.class, new AbstractColumnFormatter<FreeInvoiceLineDTO>() {
			@Override
			public String getText(FreeInvoiceLineDTO object) { return CurrencyTools.amountToString(object.getTotalAmount()); }
		});

		// sub-table
		Composite cmSubTable = new Composite(this, SWT.NONE);
		// The sub-table row has three columns with zero margins: the button bar, the total caption
		// and the total field fill one row, so the optional tax notice wraps into the first cell
		// of a second row.
		cmSubTable.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).create());
		cmSubTable.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		// buttons
		ButtonComposite bcButtons = new ButtonComposite(cmSubTable);
		bcButtons.addLeft(actionAdd);
		bcButtons.addLeft(actionEdit);
		bcButtons.addLeft(actionRemove);

		// total amount
		new ClubLeadLabel(cmSubTable, getGeneralText("_eClub_TOTAL_AMOUNT"));
		txTotalAmount = new ClubLeadCurrencyText(cmSubTable);
		// Read-only because the value comes only from the model's totalAmount binding.
		txTotalAmount.setEditable(false);
		addInfoIfAmountIsWithoutTax(cmSubTable);
	}

	/**
	 * Reads PRICE_DEFINITIONS_INCLUDE_SALES_TAX for the current center and, when it is false, adds
	 * an italic notice that prices exclude tax; when it is true nothing is added.
	 */
	private void addInfoIfAmountIsWithoutTax(Composite composite) {
		Boolean priceDefinitionsIncludeSalesTax = DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, DataCache.getCenter());
		if (!priceDefinitionsIncludeSalesTax) {
			ClubLeadLabel clubLeadLabel = new ClubLeadLabel(composite, getGeneralText("_eClub_PRICES_EXCLUDE_TAX"));
			clubLeadLabel.setFont(Fonts.labelItalic());
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(txText, condTextEntered);
		binder.bindDecoration(tcLines, condAnyLines);
		// The product center chooser is enabled only while no lines exist.
		binder.bindEnablement(condNoLines, productScopeComponent);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txText, getModel().text);
		binder.bindDate(dcbBookDate, getModel().bookDate);
		binder.bindScope(productScopeComponent, getModel().productCenter);
		// Binds the table's input to the lines list and its single selection to selectedLine,
		// which drives condLineSelected.
		binder.bindInputAndSingleSelection(tcLines.getTableViewer(), getModel().lines, getModel().selectedLine);
		binder.bindBigDecimal(txTotalAmount, getModel().totalAmount);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Returns the two conditions this page hands to the base class as its next-step
		// requirements: at least one line and non-null text.
		return Arrays.asList(condAnyLines, condTextEntered);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Double-clicking a row runs actionEdit, so it obeys the same line-selected enablement as
		// the button.
		tcLines.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

}
