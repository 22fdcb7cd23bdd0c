/*
 * Shows a dialog for entering one free credit-note line: a service product, a cancel type, an
 * amount, a line text and, when reasons are configured, a cancel reason. fillMainComposite builds
 * the widgets. If the model holds an invoice line, it also fills product, price and name from that
 * line's product and locks the product search. It then loads the reason configuration and the
 * override role for the invoice's center, or for the current center. bindModel ties the widgets to
 * model fields, and four field conditions decide whether OK is enabled. OK writes a built DTO into
 * changedDataDto before calling the controller, and Cancel writes null.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public final class WizCreditNoteFreeLineDialog extends BaseDialogView<WizCreditNoteFreeLineModel, WizCreditNoteFreeLineController> {
	
	private static final Logger log = Logger.getLogger(WizCreditNoteFreeLineDialog.class);
	
	/**
	 * Placeholder text that sits at index 0 of the reason combo. condCancelReason treats it as no
	 * reason chosen, and buildInfoDto turns index 0 into an empty string.
	 */
	private static final String DEFAULT_TEXT = ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT");

	private ClubLeadCurrencyText txAmount;

	private Text txLineText;

	private ClubLeadRadioGroup rgCancelType;
	
	private ClubLeadCombo cbReason;

	private Label lbValidate;
	
	private Label lbCreditAmount;

	private Label lbReason;
	
	/**
	 * Assigned in both branches of fillMainComposite. It is unboxed inside condCancelReason, so it
	 * has to be set before that condition is evaluated.
	 */
	private Boolean overridesMandatory;
	

	private SearchComponent<LocalProductInterface> productSearchComponent;
		
	
	private final ICondition condTextMand = new FieldNotNullCondition<String>(getModel().text, getCustomText("condTextMand"));

	/**
	 * The amount must be strictly positive. compareTo ignores scale, so 0.00 counts as zero and
	 * fails, while 0.01 passes.
	 */
	private final ICondition condPositiveAmount = new FieldCondition<BigDecimal>(getModel().amount, getCustomText("condPositiveAmount")) {
		@Override
		public boolean isValid(BigDecimal value) {
			return (value != null && value.compareTo(new BigDecimal("0.0000")) > 0);
		}
	};
	

	/**
	 * OK stays disabled until the bound product field holds a product.
	 */
	private final ICondition condValidProduct = new FieldCondition<LocalProductInterface>(getModel().product, getCustomText("condValidProduct")) {
		@Override
		public boolean isValid(LocalProductInterface value) {
			return value != null;
		}
	};
	
	private final ICondition condCancelReason = new FieldCondition<String>(getModel().reason, getCustomText("condCancelReason")) {
		@Override
		public boolean isValid(String value) {
			// OK stays disabled only when a reason is mandatory, the user lacks the override role,
			// reasons are configured, and the combo shows the placeholder or nothing. This relies
			// on fillMainComposite having set stringListAndBoolean and overridesMandatory first.
			return !getModel().stringListAndBoolean.get().getMandatory() || 
					overridesMandatory ||
					getModel().stringListAndBoolean.get().getReasonList().isEmpty() ||
					(value != null && !value.isEmpty() && !value.equals(DEFAULT_TEXT));
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			// The DTO is stored before ok() is called so that the controller can read it from the
			// model.
			getModel().changedDataDto.set(buildInfoDto());
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK is enabled only while all four conditions hold: a non-null text, a positive
			// amount, a selected product and a reason whenever one is required.
			return Arrays.asList(condTextMand, condPositiveAmount, condValidProduct, condCancelReason);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			// Null in changedDataDto is how the model records that the dialog was cancelled rather
			// than confirmed.
			getModel().changedDataDto.set(null);
			getController().cancel();
		}
	};
	
	
	public WizCreditNoteFreeLineDialog(Shell parent, WizCreditNoteFreeLineController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        final Composite comTop = new Composite(mainComposite, SWT.NONE);
		comTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		comTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Label lbCreditProduct = new Label(comTop, SWT.NONE);
		lbCreditProduct.setText(getCustomText("lbCreditProduct"));
		
		// The search offers only SERVICE products. It asks for its center lazily, by casting the
		// model's freeCreditNoteScope to CenterInfo each time.
		this.productSearchComponent = ExtendedComponentFactory.getLocalProductSearchComponent(comTop, new ICenterProvider() {
	      	@Override
			public CenterInfo getCenter() {
	      		return (CenterInfo) getModel().freeCreditNoteScope.get();
			}
	    }, Arrays.asList(ProductType.SERVICE), true, false, false, BarcodeListenerMode.DISABLED, null);
		this.productSearchComponent.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		Label lbCancelSaleType = new Label(comTop, SWT.NONE);
		lbCancelSaleType.setText(getCustomText("lbCancelSaleType"));
		
		// empty labels keep the radio buttons in the second column
		this.rgCancelType = new ClubLeadRadioGroup();
		this.rgCancelType.add(comTop, CreditNoteReasonType.WRONG_SALE);
		new Label(comTop, SWT.NONE);
		this.rgCancelType.add(comTop, CreditNoteReasonType.FAULTY_PRODUCT);
		new Label(comTop, SWT.NONE);
		this.rgCancelType.add(comTop, CreditNoteReasonType.PRODUCT_RETURNED);
        // WRONG_SALE is preselected, so the radio group already has a selection when buildInfoDto
        // reads it.
        this.rgCancelType.setSelection(CreditNoteReasonType.WRONG_SALE);
		
		this.lbCreditAmount = new Label(comTop, SWT.NONE);
		lbCreditAmount.setText(getCustomText("lbCreditAmount"));
		
		this.txAmount = new ClubLeadCurrencyText(comTop);

		Label lbText = new Label(comTop, SWT.NONE);
		lbText.setText(getCustomText("lbText"));

		this.txLineText = new Text(comTop, SWT.BORDER);
		// The line text is capped at 30 characters.
		this.txLineText.setTextLimit(30);
		this.txLineText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// When crediting an existing invoice line, the product comes from that line and the search
		// is disabled so the product cannot change. The reason rules and the override role are
		// taken from the invoice's center instead of the current center.
		if(getModel().invoiceLine.get() != null) {
			FederatedIntegerKey productKey = getModel().invoiceLine.get().getProductId();
			ProductFacade productFacade = FacadeFactory.getFacade(ProductFacade.class, false);
			LocalProductInterface product = productFacade.getProduct(productKey);
			
			getModel().product.set(product);
			this.productSearchComponent.setEnabled(false);
			// These model fields are bound to txAmount and txLineText, so the product's price and
			// name show up as editable defaults.
			getModel().amount.set(product.getPrice());
			getModel().text.set(product.getName());
			getModel().stringListAndBoolean.set(SystemPropertyProviderUtil.getValue(SystemPropertyKey.REASON_FOR_CREDIT_NOTE, getModel().invoiceLine.get().getInvoiceLine().getInvoice().getCenterKey()));
			overridesMandatory = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE, getModel().invoiceLine.get().getInvoiceLine().getInvoice().getCenterKey().toInt());
		}
		else{
			// Without an invoice line, the reason configuration and the override role both come
			// from DataCache.getCenter().
			getModel().stringListAndBoolean.set(SystemPropertyProviderUtil.getValue(SystemPropertyKey.REASON_FOR_CREDIT_NOTE, DataCache.getCenter()));
			overridesMandatory = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.OVERRIDE_MANDATORY_RULES_FOR_CREDIT_NOTE, DataCache.getCenter());
		}
		
		lbReason = new Label(comTop, SWT.WRAP);
		lbReason.setText(getCustomText("lbReason"));
		
		
		cbReason = new ClubLeadCombo(comTop);
		// The placeholder is inserted and selected first, so configured reasons follow at index 1
		// and up and nothing is chosen by default.
		cbReason.add(DEFAULT_TEXT, 0);
		cbReason.select(0);
		
		
		// With an empty reason list, the combo and its label are hidden. condCancelReason then
		// passes through its empty-list clause, so the hidden combo cannot block OK.
		if(!getModel().stringListAndBoolean.get().getReasonList().isEmpty()){
			for (String string : getModel().stringListAndBoolean.get().getReasonList()) {
				cbReason.add(string, string);
			}
		}
		else{
			cbReason.setVisible(false);
			lbReason.setVisible(false);
		}
		
		lbValidate = new Label(comTop, SWT.WRAP);
		lbValidate.setText(getCustomText("lbValidate"));
		// The validation note spans both grid columns and wraps at a width hint of 300.
		lbValidate.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(300, SWT.DEFAULT).create());
		
		addInfoIfAmountIsWithoutTax(comTop);

		// The shell is resized around its content with a preferred width of 350.
		DialogHelper.autoSizeShell(mainComposite.getShell(), new Point(350, SWT.DEFAULT));
	}

	private void addInfoIfAmountIsWithoutTax(Composite composite) {
		// The note that prices exclude tax is added only when the system property says price
		// definitions do not include sales tax.
		boolean includingTax = DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, DataCache.getCenter());
		if (!includingTax) {
			ClubLeadLabel clubLeadLabel = new ClubLeadLabel(composite, getGeneralText("_eClub_PRICES_EXCLUDE_TAX"));
			clubLeadLabel.setFont(Fonts.labelItalic());
			clubLeadLabel.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).hint(300, SWT.DEFAULT).create());
		}
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txLineText, getModel().text);
		binder.bindBigDecimal(txAmount, getModel().amount);
        // This binding feeds getModel().product, which condValidProduct checks.
        binder.bindSearchSelection(productSearchComponent, getModel().product);
        binder.bindComboBox(cbReason, String.class, getModel().reason);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();

		this.productSearchComponent.addSearchComponentListener(new ISearchComponentListener<LocalProductInterface>() {
			@Override
			public void matchCleared() {
				// Clearing the match also drops the invoice link and resets the amount to zero and
				// the text to empty. OK therefore stays disabled until another product is chosen
				// and the amount and text are filled again.
				getModel().invoiceLine.set(null);
				txAmount.setBigDecimal(BigDecimal.ZERO);
				txLineText.setText("");
			}

			@Override
			public void matchSelected(LocalProductInterface match) {
				// Selecting a product overwrites the amount and text with its price and name. The
				// user can still edit both afterwards.
				txAmount.setBigDecimal(match.getPrice());
				txLineText.setText(match.getName());
			}
		});
	}
	
	private CreateCreditLineDTO buildInfoDto() {
		CreditNoteReasonType reason = (CreditNoteReasonType)rgCancelType.getSelection();
		
		// The product is read from the search component's current match, not from the model field.
		LocalProductInterface product = productSearchComponent.getMatch();
		
		
		// For example, choosing the second configured reason gives index 2, and its text is sent.
		// Leaving the placeholder gives index 0, and "" is sent.
		String CancelReason = cbReason.getSelectionIndex() == 0 ? "" : cbReason.getItem(cbReason.getSelectionIndex());
		
		// Every line built here is a FREE_CREDIT_LINE with CreditType.REFUND. The amount and text
		// are read from the widgets at the moment OK is pressed.
		return CreateCreditLineDTO.createFreeCreditNoteLine(product.getProductKey(), reason, ARLineReasonType.FREE_CREDIT_LINE, txLineText.getText(), CreditType.REFUND, txAmount.getBigDecimal().orNull() , CancelReason);
	}
	
}
