/*
 * Shows one currency field for a person's maximum debit. The field is bound to the model's
 * maxDebit and capped by the model's maxAmount, which it follows as it changes. Three conditions
 * are built from model fields when the view is constructed. One gates the field's visibility by
 * the enabled flag, the account type and the user's edit rights. One gates its enablement by the
 * person's age when the account is a cash account or not yet chosen. setEnabled writes into the
 * model's isEnabled so that the visibility condition can see it.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import java.math.BigDecimal;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaxDebitView extends BaseView<MaxDebitModel, MaxDebitController>
{

	private static final Logger						log	= LoggerFactory.getLogger(MaxDebitView.class);

	private ClubLeadCurrencyText					txAmount;
	
	/**
	 * Valid when the birth date is null, or when an account is set and is not a cash account.
	 * Otherwise the age at today's date in the account center must be at least that center's micro
	 * credit age threshold. For example, with a threshold of 18 a 17-year-old fails and the field
	 * is disabled.
	 */
	private final ICondition condMaxDebitAllowed = new FieldCondition<SimpleDate>(getModel().birthDate, 
			"Person is too young to have debit on cash account") //$NON-NLS-1$
	{
		@Override
		protected boolean isValid(SimpleDate value)
		{
			if(value != null && (getModel().account.isNull() || getModel().account.get().getAccountType().equals(AccountReceivableType.CASH)))
				return DateUtils.calculateAgeFromDate(value, SimpleDate.getToday(getModel().accountCenter.get())) >= DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_AGE_THRESHOLD, getModel().accountCenter.get());
			return true;
		}
	};
	
	/**
	 * Holds only when an account is set and its type is CASH. The not-null check is listed ahead
	 * of the check that calls getAccountType on the value.
	 */
	private final ICondition condCashAccount = new FirstInvalidCondition(new ICondition[]{
			new FieldNotNullCondition((AbstractField<?>)getModel().account, ""),
			new FieldCondition<AccountReceivableDTO>(getModel().account, "")
			{
				@Override
				protected boolean isValid(AccountReceivableDTO value)
				{
					return value.getAccountType() == AccountReceivableType.CASH;
				}
			}});
	
	/**
	 * Requires the model's isEnabled to be true. A cash account is paired with either edit right.
	 * Any other account, or no account, is paired only with the general debit-max right.
	 */
	private ICondition condIsEnabled = new MergeCondition(new ICondition[]{
			new FieldEqualsCondition((ObservableField<Boolean>)getModel().isEnabled, "", true),
			new GateCondition(condCashAccount, new OrCondition(new ICondition[]{
					new ActionSecurityCondition(Actions.EDIT_DEBIT_MAX_FOR_PERSON, getModel().accountCenter.get()), 
					new ActionSecurityCondition(Actions.EDIT_CASH_DEBIT_MAX_FOR_PERSON, getModel().accountCenter.get())})),
			new GateCondition(new NegateCondition(condCashAccount, ""), new ActionSecurityCondition(Actions.EDIT_DEBIT_MAX_FOR_PERSON, getModel().accountCenter.get()))});

	public MaxDebitView(Composite parent, MaxDebitController controller)
	{
		super(parent, controller);
	}

	/** {@inheritDoc} */
	@Override
	protected void initListeners()
	{
		super.initListeners();
		getModel().maxAmount.addListener(new IFieldListener<BigDecimal>()
		{

			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				// Keeps the field's upper limit in step with the model after create has set the
				// starting maximum.
				txAmount.setMaximum(newValue);
			}
		});
	}

	protected void create()
	{
		setLayout(new FillLayout());
		txAmount = new ClubLeadCurrencyText(this, BigDecimal.ZERO, getModel().maxAmount.get(), getModel().accountCenter.get().getLocale());
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindBigDecimal(txAmount, getModel().maxDebit);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		binder.bindVisibility(txAmount.getControl(), new ICondition[]{condIsEnabled });
		binder.bindEnablement(txAmount, new ICondition[]{condMaxDebitAllowed});
	}

	/** {@inheritDoc} */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// Mirrors the flag into the model so that condIsEnabled is re-evaluated against it.
		getModel().isEnabled.set(enabled);
	}

}
