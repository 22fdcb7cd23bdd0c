/*
 * Shows one currency field for the maximum deduction amount, formatted with the locale of the
 * center that owns the EFT agreement, plus OK and Cancel buttons. The field is bound to the
 * model's maximumDeductionAmount. OK calls the controller's ok() and is enabled only while
 * condMaximumDeductionAmountAllowed holds; Cancel calls the controller's cancel().
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaximumDeductionAmountDialog extends BaseDialogView<MaximumDeductionAmountModel, MaximumDeductionAmountController>
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------

	private static final Logger log = LoggerFactory.getLogger(MaximumDeductionAmountDialog.class);

	// ------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------

	private final ICondition condMaximumDeductionAmountAllowed = new FieldCondition<BigDecimal>(getModel().maximumDeductionAmount, getCustomText("condMaximumDeductionAmountAllowed"))
	{
		// An empty amount passes, so OK stays enabled while the field is blank. A non-null amount
		// only needs the EFT maximum debit amount property to have a value for the agreement's
		// center; the amount itself is never compared with it. For example, entering 500 while the
		// property is unset for that center disables OK.
		@Override
		protected boolean isValid(final BigDecimal value)
		{
			if ((value == null))
			{
				return true;
			}
			// The center is looked up from the agreement key each time the condition is evaluated,
			// through the global scope provider.
			return DataCache.getSystemPropertyValue(SystemPropertyKey.EFT_MAX_DEBIT_AMOUNT, ScopeProvider.getGlobal().getCenter(getModel().eftAgreementKey.get())) != null;
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{

		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// This condition is the only one controlling OK; Cancel has no enablement conditions.
			return Arrays.asList(condMaximumDeductionAmountAllowed);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	// ------------------------------------------------------------------

	private ClubLeadCurrencyText txMaximumDeductionAmount;

	// ------------------------------------------------------------------
	// Methods
	// ------------------------------------------------------------------

	public MaximumDeductionAmountDialog(Shell parent, MaximumDeductionAmountController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		final FormBuilder formBuilder = new FormBuilder(mainComposite);

		// The agreement's center supplies the locale, so number formatting follows that center
		// rather than the client's default.
		txMaximumDeductionAmount = new ClubLeadCurrencyText(mainComposite, BigDecimal.ZERO, null, ScopeProvider.getGlobal().getCenter(getModel().eftAgreementKey.get()).getLocale());

		formBuilder.addFixedRow(getCustomText("lbMaximumDeductionAmount"), txMaximumDeductionAmount.getTextControl(), 100);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Whatever is typed here is stored in the model, and ok() sends that value to the server.
		binder.bindBigDecimal(txMaximumDeductionAmount, getModel().maximumDeductionAmount);
	}

}
