/*
 * Builds the cash-register counting form, whose panes are chosen from conditions evaluated against
 * the model the controller filled beforehand. The cash pane is a grid with one row pair for notes
 * and one for coins, each with a count field per denomination and a subtotal, plus a read-only
 * grand total. The credit-card pane holds either a per-card-type component or a single total
 * field. Key listeners recompute subtotals and the grand total and record per-unit counts in the
 * model. The needed and valid conditions are exposed to the controller.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashRegisterCountComponentView extends BaseView<CashRegisterCountComponentModel, CashRegisterCountComponentController> {

	private static final Logger log = LoggerFactory.getLogger(CashRegisterCountComponentView.class);
	
	/**
	 * Built from the register in the model at construction time, so the controller must set it
	 * before creating this view.
	 */
	private final ICondition condCashNeeded = new CashCondition(getModel().cashRegister.get());
	/**
	 * Credit card amount needed to be counted
	 */
	private final ICondition condCreditCardNeeded = new FieldCondition<Boolean>(getModel().mustCountCreditCardAmounts, "condCreditCardNeeded") {
		@Override
		protected boolean isValid(Boolean value) {
			// A null flag counts as not needed.
			return value != null && value.booleanValue() //
					;
		}
	};

	/**
	 * Evaluated once at construction: true only if the controller had already put a per-type
	 * amounts object into the model.
	 */
	private final ICondition condCreditCardCountByCardTypeNeeded = new StaticCondition(getModel().cashRegisterAmountsByCreditCardTypes.get() != null, "condCreditCardCountByCardTypeNeeded");

	/**
	 * Has been counted (i.e. has been entered any number/balance)
	 */
	private final ICondition condCashCounted = new GateCondition(
			condCashNeeded,
			new FieldNotNullCondition(getModel().countedCashAmount, getCustomText("condCountedCashAmountNotSet")));
			
	/**
	 * Requires a non-empty per-type amounts object. In condCreditCardCounted it is the alternative
	 * to the single credit-card total being set.
	 */
	private final ICondition condCreditCardAmountsEnteredByCardType = new FieldCondition<CashRegisterAmountsByCreditCardTypes>(getModel().cashRegisterAmountsByCreditCardTypes, "condCreditCardAmountEnteredByCardType")
	{
		protected boolean isValid(CashRegisterAmountsByCreditCardTypes object)
		{
			return object != null && !object.isEmpty();
		}
	};

	/**
	 * Has been counted (i.e. has been entered any number/balance) - if needed
	 */
	private final ICondition condCreditCardCounted = new GateCondition(
			condCreditCardNeeded,
			new OrCondition(
					new FieldNotNullCondition(getModel().countedCreditCardAmount, getCustomText("condCountedCreditCardAmountNotSet")),
					condCreditCardAmountsEnteredByCardType
					)
			);

	/**
	 * Cash or credit card amount needed to be counted
	 */
	private final ICondition condNeeded = new OrCondition(
			condCashNeeded, condCreditCardNeeded);

	/**
	 * Merges the cash-counted and credit-card-counted conditions, each of which checks its entered
	 * amount only when its kind of counting is needed.
	 */
	private final ICondition condValid = new MergeCondition(
			condCashCounted, condCreditCardCounted);

	/**
	 * The card types whose amounts should be counted. May be null/empty if
	 * credit card amounts are not counted by card type.
	 */
	private final Set<CreditCardType> cardTypes;

	/**
	 * Subtotal fields of the notes and coins rows, summed by sumTotal.
	 */
	private Collection<ClubLeadCurrencyText> subTotalFields = new ArrayList<ClubLeadCurrencyText>();

	private ClubLeadCurrencyText txCashTotal;
	
	private ClubLeadCurrencyText txCreditCardTotal;
	
	private ClubLeadCurrencyText txCountedNotesAmount;

	private ClubLeadCurrencyText txCountedCoinsAmount;

	private CashRegisterAmountsByCreditCardTypesComponent cmpAmountsByCreditCardTypes;

	public CashRegisterCountComponentView(Composite parent, CashRegisterCountComponentController controller, Set<CreditCardType> cardTypes) {
		super(parent, controller);
		
		this.cardTypes = cardTypes;
	}


	@Override
	protected void create() {
		setLayout(UITools.getGridLayout(1, 0, 0, 5, 10));
		
		//cash pane
		if (countCashNeeded())
		{
			// Columns are one for row labels, one per denomination of the longer row and one for
			// subtotals; for example, 7 notes and 5 coins give 9.
			SeparatorComponent scCash = new SeparatorComponent(this, new GridLayout(getController().getColumnCount() + 2, false), getCustomText("lbCountCash"));
			// Each fillUnits call adds two full grid rows, and fillTotal appends the total rows
			// after both.
			txCountedNotesAmount = fillUnits(scCash.getInnerComposite(), getModel().notes.get(), "lbCountNumberOfNotes");
			txCountedCoinsAmount = fillUnits(scCash.getInnerComposite(), getModel().coins.get(), "lbCountNumberOfCoins");
			fillTotal(scCash.getInnerComposite());
		}
		//credit card pane
		if (countCreditCardNeeded())
		{
			//allow counting credit card amounts per credit card type
			if (countCreditCardByCardTypeNeeded())
			{
				SeparatorComponent scCreditCard = new SeparatorComponent(this, UITools.getFormLayout(5), getCustomText("lbCountCreditCardByCardType"));
				
				//add component to enter and count amounts by credit card type
				cmpAmountsByCreditCardTypes = new CashRegisterAmountsByCreditCardTypesComponent(scCreditCard.getInnerComposite(), 0, cardTypes);
			}
			else
			{
				//credit card total field
				SeparatorComponent scCreditCard = new SeparatorComponent(this, UITools.getFormLayout(5), getCustomText("lbCountCreditCard"));
				FormBuilder formBuilder = new FormBuilder(scCreditCard.getInnerComposite());
				// Starts at zero; its value is bound to countedCreditCardAmount in bindModel.
				txCreditCardTotal = new ClubLeadCurrencyText(scCreditCard.getInnerComposite(), BigDecimal.ZERO);
				formBuilder.addFixedRow(getCustomText("lbEnterCreditCardTotal"), txCreditCardTotal, 60);				
				
			}
		}
		
		
	}

	/**
	 * Is credit card counting needed?
	 * 
	 * @return true if it is needed to count credit card amounts
	 */
	private boolean countCreditCardNeeded()
	{
		// These helpers evaluate their condition at call time, so create and bindModel make the
		// same choices and build and bind the same widgets.
		return condCreditCardNeeded.validate().isOK();
	}

	/**
	 * Is credit card counting by credit card type needed?
	 * 
	 * @return true if credit card amounts have to be counted separately by credit card type
	 */
	private boolean countCreditCardByCardTypeNeeded()
	{
		return condCreditCardCountByCardTypeNeeded.validate().isOK();
	}

	/**
	 * Is cash counting needed?
	 * 
	 * @return true if cash has to be counted
	 */
	private boolean countCashNeeded()
	{
		return condCashNeeded.validate().isOK();
	}

	private void fillTotal(Composite composite) {
		// An empty label spanning every column acts as a spacer row.
		ClubLeadLabel dummy = new ClubLeadLabel(composite);
		dummy.setLayoutData(GridDataFactory.fillDefaults().span(getController().getColumnCount() + 2, 1).create());
		dummy = new ClubLeadLabel(composite, getCustomText("lbTotalAmountCounted"));
		// The caption fills all but the last column, so the read-only total sits in the subtotal
		// column.
		dummy.setLayoutData(GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).span(getController().getColumnCount() + 1, 1).create());
		txCashTotal = new ClubLeadCurrencyText(composite);
		txCashTotal.setEditable(false);
	}

	/**
	 * Builds a header row with the unit names and a total caption, then an input row with the row
	 * label, a count field per unit and a subtotal field. Both rows are padded with empty labels
	 * up to getColumnCount so the subtotal always lands in the last column.
	 */
	private ClubLeadCurrencyText fillUnits(Composite composite, Collection<CashMoneyUnitDTO> units, String labelBundle)
	{
		Collection<ClubLeadNumberText> unitFields = new ArrayList<ClubLeadNumberText>();
		new ClubLeadLabel(composite, ""); 
		for (CashMoneyUnitDTO note : units)
			new ClubLeadLabel(composite, note.getName());
		for (int i = units.size(); i < getController().getColumnCount(); i++)
			new ClubLeadLabel(composite, "");
		new ClubLeadLabel(composite, getGeneralText("_eClub_TOTAL"));
		new ClubLeadLabel(composite, getCustomText(labelBundle));
		for (CashMoneyUnitDTO unit : units)
		{
			ClubLeadNumberText txAmount = new ClubLeadNumberText(composite, 0, 99999);
			txAmount.setLayoutData(GridDataFactory.fillDefaults().hint(22, SWT.DEFAULT).create());
			// The unit is stored on the field so the key listener can read its value back.
			txAmount.setData(unit);
			unitFields.add(txAmount);
		}
		for (int i = units.size(); i < getController().getColumnCount(); i++)
			new ClubLeadLabel(composite, "");
		
		ClubLeadCurrencyText subTotalField = new ClubLeadCurrencyText(composite, BigDecimal.ZERO);
		subTotalFields.add(subTotalField);
		// Editable only when there are no units, so the amount can be typed in directly; otherwise
		// it is computed from the counts.
		subTotalField.setEditable(unitFields.size() == 0);
		subTotalField.addKeyListener(getSubTotalEnteredListener());
		for (ClubLeadNumberText unitField : unitFields)
			unitField.addKeyListener(getAmountEnteredListener(unitFields, subTotalField));
		return subTotalField;
	}

	/**
	 * Each key release in any count field recomputes the whole row's subtotal and refreshes the
	 * grand total.
	 */
	private KeyAdapter getAmountEnteredListener(final Collection<ClubLeadNumberText> unitFields, final ClubLeadCurrencyText subTotalField) {
		return new KeyAdapter()
		{
			public void keyReleased(org.eclipse.swt.events.KeyEvent e) 
			{
				super.keyReleased(e);
				BigDecimal subTotal = BigDecimal.ZERO;
				for (ClubLeadNumberText field : unitFields) 
				{
					CashMoneyUnitDTO unit = (CashMoneyUnitDTO) field.getData();
					// An empty count contributes zero; for example, 3 notes of 20 and 2 of 50 give
					// 60 + 100 = 160.
					subTotal = subTotal.add(field.getBigDecimal().or(BigDecimal.ZERO).multiply(unit.getValue()));
					// Every field's count is recorded, not only the edited one, so after any key
					// release each unit of the row has an entry.
					replaceUnitCount(unit, field.getInteger());
				}
				subTotalField.setBigDecimal(subTotal);
				sumTotal();
			}
		};
	}

	/**
	 * Matches by object identity, which works because the unit instances come from the model's
	 * collections through setData. Breaking right after the removal ends the loop before the
	 * iterator sees the changed list. An empty count is stored as 0, and the new entry goes at the
	 * end.
	 */
	private void replaceUnitCount(CashMoneyUnitDTO unit, Integer count) 
	{
		Collection<CashRegisterUnitCount> unitCounts = getModel().unitCounts.get();
		for (CashRegisterUnitCount cashRegisterUnitCount : unitCounts)
			if (cashRegisterUnitCount.getUnit() == unit)
			{
				unitCounts.remove(cashRegisterUnitCount);
				break;
			}
		unitCounts.add(new CashRegisterUnitCount(unit, count == null ? 0 : count));
	}
	
	/**
	 * Used on subtotal fields typed directly, where only the grand total needs refreshing.
	 */
	private KeyAdapter getSubTotalEnteredListener() {
		return new KeyAdapter()
		{
			public void keyReleased(org.eclipse.swt.events.KeyEvent e) 
			{
				super.keyReleased(e);
				sumTotal();
			}
		};
	}

	/**
	 * Adds all subtotals, skipping empty ones, and writes the sum to the read-only total field
	 * bound to countedCashAmount.
	 */
	private void sumTotal() 
	{
		BigDecimal total = BigDecimal.ZERO;
		for (ClubLeadCurrencyText subTotalField : subTotalFields) 
		{
			if(subTotalField.getBigDecimal() == null)
			{
				continue;
			}
			total = total.add(subTotalField.getBigDecimal().or(BigDecimal.ZERO));
		}
		txCashTotal.setBigDecimal(total);
	}


	@Override
	protected void bindModel(ModelBinder binder) {
		// Repeats the checks made in create so only widgets that were built get bound.
		if (countCashNeeded())
		{
			binder.bindBigDecimal(txCountedNotesAmount, getModel().countedNotesAmount);
			binder.bindBigDecimal(txCountedCoinsAmount, getModel().countedCoinsAmount);
			binder.bindBigDecimal(txCashTotal, getModel().countedCashAmount);
		}
		if (countCreditCardNeeded())
		{
			//allow counting credit card amounts by card type
			if (countCreditCardByCardTypeNeeded())
			{
				// The per-type component is bound through its own observable wrapper.
				binder.bindCustom(new CashRegisterAmountsByCreditCardTypesComponent.ObservableValue(cmpAmountsByCreditCardTypes), getModel().cashRegisterAmountsByCreditCardTypes);
				
			}
			else
			{
				binder.bindBigDecimal(txCreditCardTotal, getModel().countedCreditCardAmount);
			}
		}
	}


	/**
	 * Package-private; callers reach it through the controller.
	 */
	ICondition getValidCondition() 
	{
		return condValid;
	}


	ICondition getNeededCondition() 
	{
		return condNeeded;
	}
}
