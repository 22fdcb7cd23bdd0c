/*
 * Lets the user choose between closing on all days and closing on listed days of the month, with a
 * text field for that list. The radio group writes its enum value into the model's closingDaysType
 * and the text field writes into daysOfMonth. The text field's enablement and tooltip follow the
 * condition that LIST is chosen. condIsValid combines that choice with a check of the typed list,
 * for use elsewhere in the package.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class CashRegisterClosingDaysView extends
		BaseView<CashRegisterClosingDaysModel, CashRegisterClosingDaysController> {
	private final static Logger LOG = Logger
			.getLogger(CashRegisterClosingDaysView.class);

	private ClubLeadText txDaysOfMonth;

	private ClubLeadRadioGroup radioGroup;

	// Conditions
	private final ICondition condListedDaysSelected = new FieldEqualsCondition(
			this.getModel().closingDaysType, this.getCustomText(
					"condListedDaysNotSelected", new Object[0]),
			new CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE[] { CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.LIST });

	/**
	 * Field initializers like this run after the BaseView constructor returns, so getModel() is
	 * only read then. The syntax check of the typed days list is delegated to
	 * CashRegisterClosingDays.isValid.
	 */
	private final ICondition condIsDaysListValid = new FieldCondition<String>(
			this.getModel().daysOfMonth, this.getCustomText(
					"condClosingDaysNotValid", new Object[0])) {
		@Override
		protected boolean isValid(String value) {
			return CashRegisterClosingDays.isValid(value);
		}
	};
	/**
	 * Package-private. It takes the LIST selection, condListedDaysSelected, as the gate and the
	 * days-list check as the second condition.
	 */
	final ICondition condIsValid = new GateCondition(
			condListedDaysSelected, condIsDaysListValid);

	public CashRegisterClosingDaysView(Composite parent,
			CashRegisterClosingDaysController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Two columns: the all-days button spans both in the first row, and the second row puts
		// the list button beside its text field.
		this.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

		radioGroup = new ClubLeadRadioGroup();
		ClubLeadButton btAllDays = new ClubLeadButton(this, SWT.RADIO);
		btAllDays.setText(getCustomText("lbAllDays"));
		GridDataFactory.swtDefaults().span(2, 1).applyTo(btAllDays.getControl());
		// Each button is registered with the enum value that the radio binding stores in
		// closingDaysType.
		radioGroup.add(btAllDays, CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.ALL);

		ClubLeadButton btDaysOfMonth = new ClubLeadButton(this, SWT.RADIO);
		btDaysOfMonth.setText(getCustomText("lbDaysOfMonth"));
		txDaysOfMonth = new ClubLeadText(this, 200);
		// The width hint keeps the list field at a fixed width instead of its default size.
		GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT)
				.applyTo(txDaysOfMonth.getControl());
		radioGroup.add(btDaysOfMonth, CashRegisterClosingDaysModel.CLOSING_DAYS_TYPE.LIST);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindText(txDaysOfMonth, this.getModel().daysOfMonth);
		binder.bindRadio(radioGroup, this.getModel().closingDaysType);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Calls super first so the base bindings are set up before the text field is tied to the
		// LIST selection.
		super.bindConditions(binder);
		binder.bindEnablementAndTooltip(
				txDaysOfMonth.getControl(), condListedDaysSelected);
	}

}
