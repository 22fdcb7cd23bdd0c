/*
 * Runs the first page of the payment agreement wizard. It offers EFT, invoice and credit card as
 * radio buttons bound to the model's selectedPaymentAgreementType, and each button's enablement
 * comes from the model's available types. A button's label adds a creditor name from the model's
 * counter map when the map has an entry for that type. A second section, for a maximum debit on
 * the cash account, is shown only under a merged visibility condition, and its input area is
 * enabled only while its checkbox is ticked. Several condition fields call getAccountKey on the
 * model's cash account when they are initialised, so the model needs a cash account before this
 * view is built.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionContainsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.CheckoutWithDebitSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class NewPaymentAgreementTypeWizardPageView extends BaseWizardPageView<NewPaymentAgreementWizardModel, NewPaymentAgreementTypeWizardPageController> {
	
	/**
	 * Holds while the model's available types contain EFT; when it fails, the button is disabled
	 * and shows the condTypeNotAvailable text as its tooltip. The next two fields do the same for
	 * invoice and credit card.
	 */
	private final ICondition condEftAvailable = new FieldCollectionContainsCondition(getModel().availableClearingHouseTypes, getCustomText("condTypeNotAvailable"), ClearingHouseType.EFT);
	private final ICondition condInvoiceAvailable = new FieldCollectionContainsCondition(getModel().availableClearingHouseTypes, getCustomText("condTypeNotAvailable"), ClearingHouseType.INVOICE);
	private final ICondition condCreditCardAvailable = new FieldCollectionContainsCondition(getModel().availableClearingHouseTypes, getCustomText("condTypeNotAvailable"), ClearingHouseType.CREDIT_CARD);
    /**
     * Reads FETCH_LTPS_PAYMENT_AGREEMENTS in the scope of the center from DataCache.getCenter()
     * and compares it against Boolean.FALSE.
     */
    private final ICondition condFetchLtpsAgreementDisabled = new ScopeFieldSystemPropertyValueCondition(Field.create(CenterInfo.class, DataCache.getCenter())
            , "", SystemPropertyKey.FETCH_LTPS_PAYMENT_AGREEMENTS, Boolean.FALSE);
    /**
     * Follows the model flag that the wizard controller sets from
     * PaymentAgreementClearingHouseUtil.
     */
    private final ICondition condOnlyLtpsAvailableForCreditCard = new FieldEqualsCondition(getModel().onlyLtpsAvailableForCreditCardClearingHouses, "", true);

	/**
	 * Fails while no agreement type is selected; getNextConditions uses it to block the Next step.
	 */
	private final ICondition condAgreementTypeSelected = new FieldNotNullCondition(getModel().selectedPaymentAgreementType
    		, getCustomText("condAgreementTypeNotSelected"));

    /**
     * Checks the EDIT_DEBIT_MAX_FOR_PERSON action right against the center of the cash account's
     * key.
     */
    private final ICondition condCashAccountMaxDebitRole = new ActionSecurityCondition(Actions.EDIT_DEBIT_MAX_FOR_PERSON, getModel().cashAccount.get().getAccountKey().cmpCenter);
    /**
     * The boolean is computed once, when the field is initialised: it is true when
     * MICRO_CREDIT_MAX_AMOUNT for the cash account's center is greater than zero. Later changes to
     * the property are not picked up while the page exists.
     */
    private final ICondition condCashAccountMaxDebitSetInSystem = new StaticCondition(DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT,
            ScopeProvider.getGlobal().getCenter(getModel().cashAccount.get().getAccountKey())) > 0, "");
    /**
     * Also fixed when the field is initialised, from the CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT
     * entry of that center's checkout settings.
     */
    private final ICondition condCanCheckOutWithDebtOnCashAccount = new StaticCondition(
            DataCache.getSystemPropertyValue(SystemPropertyKey.CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT, ScopeProvider.getGlobal().getCenter(getModel().cashAccount.get().getAccountKey())).getValue(CheckoutWithDebitSettings.CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT), "");
    /**
     * Valid only when the payer is a PersonDTO. Other PersonBasedDTO payers therefore fail this
     * condition, which is one input to the max-debit visibility.
     */
    private final ICondition condPerson = new BaseFieldCondition<PersonBasedDTO>(getModel().payer, "") {
        @Override
        protected boolean isValid(PersonBasedDTO payer) {
            return payer instanceof PersonDTO;
        }
    };
    /**
     * Combines the role, system amount, person and checkout conditions into the one condition that
     * drives visibility of every widget in the max-debit section.
     */
    private final ICondition condCashAccountMaxDebitVisible = new MergeCondition(condCashAccountMaxDebitRole,
            condCashAccountMaxDebitSetInSystem, condPerson, condCanCheckOutWithDebtOnCashAccount);
    /**
     * Tracks the checkbox value in the model; when the box is unticked, the max-debit input area
     * is disabled and shows the condMaxDebitNotChecked tooltip.
     */
    private final ICondition condUseCashAccountMaxDebit = new FieldEqualsCondition(getModel().useCashAccountMaxDebit, getCustomText("condMaxDebitNotChecked"), true);

	private SeparatorComponent scAgreementType;
	private ClubLeadButton btEft;
	private ClubLeadButton btInvoice;
	private ClubLeadButton btCreditCard;
	private ClubLeadRadioGroup rgAgreementTypeGroup;
    private SeparatorComponent scCashAccountMaxDebit;
    private ClubLeadButton chUseCashAccountMaxDebit;
    private Composite cmCashAccountMaxDebit;

	public NewPaymentAgreementTypeWizardPageView(Composite parent, NewPaymentAgreementTypeWizardPageController controller) {
		super(parent, controller);
	}

	/**
	 * Builds a single-column composite with two separator sections: the radio buttons for the
	 * agreement type and the max-debit checkbox next to its input area.
	 */
	protected void create() {
		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		scAgreementType = new SeparatorComponent(composite,
				GridLayoutFactory.swtDefaults().numColumns(1).spacing(15, 5).create(),
				getCustomText("selectAgreementType"));

		btEft = new ClubLeadButton(scAgreementType.getInnerComposite(), getGeneralText(ClearingHouseType.EFT),
				SWT.RADIO);

		btInvoice = new ClubLeadButton(scAgreementType.getInnerComposite(), getGeneralText(ClearingHouseType.INVOICE),
				SWT.RADIO);
		
        btCreditCard = new ClubLeadButton(scAgreementType.getInnerComposite(), getGeneralText(ClearingHouseType.CREDIT_CARD),
                SWT.RADIO);
        
		// Links each button to its ClearingHouseType, which lets bindRadio turn the selected
		// button into a model value and back.
		rgAgreementTypeGroup = new ClubLeadRadioGroup();
		rgAgreementTypeGroup.add(btInvoice, ClearingHouseType.INVOICE);
		rgAgreementTypeGroup.add(btEft, ClearingHouseType.EFT);
        rgAgreementTypeGroup.add(btCreditCard, ClearingHouseType.CREDIT_CARD);
        
        
        scCashAccountMaxDebit = new SeparatorComponent(composite,
                GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create(), getCustomText("lbMaxDebitForCashAccount"));

        chUseCashAccountMaxDebit = new ClubLeadButton(scCashAccountMaxDebit.getInnerComposite(),
                getGeneralText("_eClub_MAX_DEBIT"), SWT.CHECK);

        // Left empty here. It is the holder for the max-debit input, reachable through
        // getCashAccountMaxDebitComposite, and has an 80-pixel width hint and a 3-pixel top
        // indent.
        cmCashAccountMaxDebit = new Composite(scCashAccountMaxDebit.getInnerComposite(), SWT.NONE);
        cmCashAccountMaxDebit.setLayout(new FillLayout());
        cmCashAccountMaxDebit.setLayoutData(GridDataFactory.swtDefaults().hint(80, SWT.DEFAULT).indent(0, 3).create());
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condAgreementTypeSelected);
	}

	/**
	 * Intentionally empty: no widget receives focus when the page opens.
	 */
	protected void setDefaultFocus() {	
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindEnablementAndTooltip(btEft.getControl(), condEftAvailable);
		binder.bindEnablementAndTooltip(btInvoice.getControl(), condInvoiceAvailable);
        // Besides the availability check, the credit card button depends on the negated
        // first-invalid combination of the LTPS-fetch property check and the only-LTPS flag. When
        // that second condition blocks the button, its tooltip is condLTPSDisabled.
        binder.bindEnablementAndTooltip(btCreditCard.getControl(),
                condCreditCardAvailable, Conditions.negate(new FirstInvalidCondition(condFetchLtpsAgreementDisabled, condOnlyLtpsAvailableForCreditCard)).withMessage(
                        getCustomText("condLTPSDisabled")));

        
        // The separator, checkbox and input area share one visibility condition, so the section
        // appears or disappears as a whole.
        binder.bindVisibility(scCashAccountMaxDebit, condCashAccountMaxDebitVisible);
        binder.bindVisibility(chUseCashAccountMaxDebit, condCashAccountMaxDebitVisible);
        binder.bindVisibility(cmCashAccountMaxDebit, condCashAccountMaxDebitVisible);
        // Enablement is separate from visibility: a visible input area stays disabled until the
        // checkbox is ticked.
        binder.bindEnablementAndTooltip(cmCashAccountMaxDebit, condUseCashAccountMaxDebit);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Binding the radio group to the model makes the default type that the wizard controller
		// chose appear preselected.
		binder.bindRadio(rgAgreementTypeGroup, getModel().selectedPaymentAgreementType);
        binder.bindCheck(chUseCashAccountMaxDebit, getModel().useCashAccountMaxDebit);

        // Each label is recomputed from the counter map through its own converter, which passes a
        // fixed type to getButtonText.
        binder.bindButtonText(btEft, getModel().mapAvailableClearingHouseTypeCounter,
                new AbstractConverter<Map<ClearingHouseType, String>, String>(getModel().mapAvailableClearingHouseTypeCounter.getType(), String.class) {
                    @Override
                    public String convertObject(Map<ClearingHouseType, String> source) {
                        return getButtonText(ClearingHouseType.EFT, source);
                    }
                });
        binder.bindButtonText(btInvoice, getModel().mapAvailableClearingHouseTypeCounter,
                new AbstractConverter<Map<ClearingHouseType, String>, String>(getModel().mapAvailableClearingHouseTypeCounter.getType(), String.class) {
                    @Override
                    public String convertObject(Map<ClearingHouseType, String> source) {
                        return getButtonText(ClearingHouseType.INVOICE, source);
                    }
                });
        binder.bindButtonText(btCreditCard, getModel().mapAvailableClearingHouseTypeCounter,
                new AbstractConverter<Map<ClearingHouseType, String>, String>(getModel().mapAvailableClearingHouseTypeCounter.getType(), String.class) {
                    @Override
                    public String convertObject(Map<ClearingHouseType, String> source) {
                        return getButtonText(ClearingHouseType.CREDIT_CARD, source);
                    }
                });
	}
	/**
	 * Starts from the localized name of the type and appends the map value in parentheses only
	 * when the map has the type as a key. For example, an INVOICE entry holding the creditor name
	 * "Club Bank" gives "<invoice text> (Club Bank)", and a missing key gives the plain text. The
	 * controller adds an entry only when exactly one creditor of that type exists.
	 */
	private String getButtonText(ClearingHouseType clearingHouseType, Map<ClearingHouseType, String> mapAvailableClearingHouseTypeCounter ) {
	    StringBuffer bufButtonText = new StringBuffer();
	    bufButtonText.append(getGeneralText(clearingHouseType)); 
	    if (mapAvailableClearingHouseTypeCounter.containsKey(clearingHouseType)) {
	        bufButtonText.append(" (").append(mapAvailableClearingHouseTypeCounter.get(clearingHouseType)).append(")");
	    }
	    return bufButtonText.toString();
	}
	
	/**
	 * Package-private access to the max-debit holder composite.
	 */
	Composite getCashAccountMaxDebitComposite() {
	    return cmCashAccountMaxDebit;
	}
}
