/*
 * Runs the clipcard buyout dialog. It shows the clipcard, the clips left and their value with any
 * sponsorship share. The user picks how many clips to credit, may override the buyout fee price,
 * and enters a reason. fillMainComposite builds the widgets, bindModel ties them to
 * BuyoutClipcardModel fields, and bindConditions enables or shows them through condition fields
 * that read the same model. OK calls the controller's ok only while all its enablement conditions
 * hold, and Cancel calls cancel. The payout area is left empty here and is exposed through
 * getPayoutComposite.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldBooleanCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;


public final class BuyoutClipcardDialog
	extends BaseDialogView<BuyoutClipcardModel, BuyoutClipcardController>
{
	/**
	 * Enables the fee override field only for users allowed OVERRIDE_BUYOUT_CLIPCARD in the
	 * clipcard's own center. Before any clipcard info is loaded, it checks against the current
	 * center from DataCache instead.
	 */
	private final ICondition condCanOverridePrice = new FieldSecurityCondition<BuyoutClipcardInfoDTO>(getModel().buyoutClipcardInfo, Actions.OVERRIDE_BUYOUT_CLIPCARD, new IScopeExtractor<BuyoutClipcardInfoDTO>()
	{
		@Override
		public Set<Scope> getScopes(BuyoutClipcardInfoDTO value)
		{
			if (value == null)
			{
				return Sets.newHashSet((Scope) DataCache.getCenter());
			}
			Scope center = value.getCenter();
			return Sets.newHashSet(center);
		}
	});

	/**
	 * Uses the same center fallback as condCanOverridePrice, here for the partial-quantity action.
	 * bindConditions combines it with condNonCampClipcard to enable the clip count field.
	 */
	private final ICondition condCanSelectPartialQuantity = new FieldSecurityCondition<BuyoutClipcardInfoDTO>(getModel().buyoutClipcardInfo, Actions.SELECT_PARTIAL_CLIPCARD_CREDIT_QUANTITY, value -> {
		if (value == null)
		{
			return Sets.newHashSet((Scope) DataCache.getCenter());
		}
		return Sets.newHashSet(value.getCenter());
	});

	private final ICondition condNonCampClipcard = new BaseFieldCondition<BuyoutClipcardInfoDTO>(getModel().buyoutClipcardInfo, "")
	{

		@Override
		protected boolean isValid(BuyoutClipcardInfoDTO value)
		{
			// Fails when no clipcard info is loaded, so the clip count field stays disabled until
			// info arrives.
			return value != null && !value.getClipcardTypeType().isCamp();
		}
	};

	/**
	 * Lets OK proceed when the customer payout is not positive but the sponsor share makes the
	 * total positive. For example, a payout of -20 with a sponsor value of 50 gives 30, which is
	 * valid. A null sponsor value always fails. It observes payoutAmount and reads
	 * sponsorClipsValue directly.
	 */
	private final ICondition condRefundToSponsor = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount, "")
	{
		@Override
		protected boolean isValid(BigDecimal value)
		{
			BigDecimal sponsorValue = getModel().sponsorClipsValue.get();
			return value != null && sponsorValue != null && sponsorValue.add(value).signum() > 0;
		}
	};

	private final ICondition condPositivePayoutAmount = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount, getCustomText("condPositivePayoutAmount"))
	{
		@Override
		protected boolean isValid(BigDecimal value)
		{
			return value != null && value.signum() > 0;
		}
	};

	/**
	 * Observes the fee's customer price and the clips value. When the credit-note buyout feature
	 * flag is off, it always holds.
	 */
	private final ICondition condBuyoutFeeLessThanClipsValue = new BaseFieldObserverCondition(getCustomText("condPositivePayoutAmount"), getModel().buyoutFeeCustomerPrice, getModel().clipsValue)
	{
		@Override
		protected boolean isValid()
		{

			if (!FeatureFlags.instance().isSet(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS))
			{
				return true;
			}

			// A negative clips value is clamped to zero and nulls count as zero. With a value of
			// 100 and a fee of 100 the check fails, because the fee must be strictly lower. With
			// no value and no fee it is 0 < 0, which also fails.
			BigDecimal clipsValue = defaultIfNull(getModel().clipsValue.get()).max(BigDecimal.ZERO);
			BigDecimal buyoutFee = defaultIfNull(getModel().buyoutFeeCustomerPrice.get());
			return buyoutFee.compareTo(clipsValue) < 0;
		}
	};

	private final ICondition condSelectedClipsToCreditEnteredAndValidRange = new BaseFieldObserverCondition(getCustomText("condSelectedClipsToCreditOutOfRange"), getModel().selectedClipsToCredit, getModel().buyoutClipcardInfo)
	{
		@Override
		protected boolean isValid()
		{

			Integer selectedClipsToCredit = getModel().selectedClipsToCredit.get();
			BuyoutClipcardInfoDTO buyoutClipcardInfo = getModel().buyoutClipcardInfo.get();

			if (selectedClipsToCredit == null || buyoutClipcardInfo == null || buyoutClipcardInfo.getClipsLeft() == null)
			{
				return false;
			}

			// The range is inclusive on both ends. With 5 clips left, 1 and 5 pass, while 0 and 6
			// fail.
			return selectedClipsToCredit >= 1 && selectedClipsToCredit <= buyoutClipcardInfo.getClipsLeft();
		}
	};

	private final ICondition condReasonEntered = new FieldNotNullCondition(getModel().reason, getCustomText("condReasonEntered"));
	/**
	 * Pairs the payout-option-selected flag with condPositivePayoutAmount through GateCondition.
	 * The flag starts false in the model.
	 */
	private final ICondition condTargetChoosed = new GateCondition(condPositivePayoutAmount,
		new FieldBooleanCondition(getModel().payoutOptionSelected, getCustomText("condTargetChoosed")));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public List getEnablementConditions()
		{
			// OK needs all of these: a positive payout or a sponsor refund, a reason, a chosen
			// target, a fee below the clips value, and a clip count within range.
			return Arrays.asList(new ICondition[] { new OrCondition(condPositivePayoutAmount, condRefundToSponsor), condReasonEntered, condTargetChoosed, condBuyoutFeeLessThanClipsValue, condSelectedClipsToCreditEnteredAndValidRange });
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

	private Composite cmPayout;
	private ClubLeadLabel lbClipcard;
	private ClubLeadLabel lbClipsLeft;
	private ClubLeadLabel lbClipsValue;
	private ClubLeadLabel lbSponsorClipsValue;
	private ClubLeadLabel lbBuyoutFeeProduct;
	private ClubLeadLabel lbBuyoutFeeSponsored;
	private ClubLeadCurrencyText txOverrideBuyoutFeePrice;
	private ClubLeadNumberText txSelectedClipsToCredit;
	private ClubLeadText txReason;

	public BuyoutClipcardDialog(Shell parent, BuyoutClipcardController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// Uses two columns, with captions on the left and values or inputs on the right. Each
		// caption/value pair below fills exactly one row.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CLIPCARD"));
		lbClipcard = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbClipsLeft"));
		lbClipsLeft = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbClipsValue"));
		Composite cmClipsValue = new Composite(mainComposite, SWT.NONE);
		cmClipsValue.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		lbClipsValue = new ClubLeadLabel(cmClipsValue);
		lbSponsorClipsValue = new ClubLeadLabel(cmClipsValue);

		new ClubLeadLabel(mainComposite, getCustomText("lbSelectedClipsToCredit"));
		// Dereferences buyoutClipcardInfo directly, so the model must already hold clipcard info
		// when the dialog is built. The clips left become the input's upper bound.
		txSelectedClipsToCredit = new ClubLeadNumberText(mainComposite, 1, getModel().buyoutClipcardInfo.get().getClipsLeft());
		Layouts.applyGridData(txSelectedClipsToCredit).widthHint(ScalingTools.scalePixel(70));
		txSelectedClipsToCredit.setFocus();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_BUYOUT_FEE"));
		lbBuyoutFeeProduct = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbBuyoutFeeOverride"));
		Composite cmPrice = new Composite(mainComposite, SWT.NONE);
		cmPrice.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		// Starts at zero and formats in the current center's locale.
		txOverrideBuyoutFeePrice = new ClubLeadCurrencyText(cmPrice, BigDecimal.ZERO, null, DataCache.getCenter().getLocale());
		Layouts.applyGridData(txOverrideBuyoutFeePrice).widthHint(70);
		lbBuyoutFeeSponsored = new ClubLeadLabel(cmPrice);
		// Fills the customer/sponsor split text now that the label exists.
		updateCustomerSponsorLabel();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_REASON"));
		txReason = new ClubLeadText(mainComposite, 400);
		Layouts.applyGridData(txReason).fill();

		// Left empty here and spans both columns. Its visibility is driven in bindConditions.
		cmPayout = new Composite(mainComposite, SWT.NONE);
		cmPayout.setLayout(GridLayoutFactory.fillDefaults().create());
		Layouts.applyGridData(cmPayout).fillDefaults().horizontalSpan(2).grab(true, true);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRICES_INCLUDE_TAX"));
	}

	@Override
	protected void initListeners()
	{
		// Repacks the shell only when the payout changes sign, for example from 10 to -5. Changes
		// to or from null do not trigger a repack.
		getModel().payoutAmount.addListener(new IFieldListener<BigDecimal>()
		{
			@Override
			public void valueChanged(BigDecimal oldValue, BigDecimal newValue)
			{
				if (oldValue != null && newValue != null && oldValue.signum() != newValue.signum())
				{
					getShell().pack();
				}
			}
		});
	}

	Composite getPayoutComposite()
	{
		return cmPayout;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// Binds enablement of the two inputs to their conditions.
		binder.bindEnablement(txOverrideBuyoutFeePrice, condCanOverridePrice);
		binder.bindEnablement(txSelectedClipsToCredit, condCanSelectPartialQuantity.and(condNonCampClipcard));
		// Shows the payout area only while the payout is positive and the fee is below the clips
		// value. On each change it relayouts the parent and repacks the shell so the dialog
		// resizes around the area. A disposed control is skipped.
		binder.bindVisibility(cmPayout, (Control control) -> {
			if (control != null && !control.isDisposed())
			{
				control.getParent().layout(true, true);
				getShell().pack();
			}
		}, condPositivePayoutAmount.and(condBuyoutFeeLessThanClipsValue));
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindLabel(lbClipcard, getModel().buyoutClipcardInfo, new Converter(BuyoutClipcardInfoDTO.class, String.class)
		{
			@Override
			public Object convert(Object input)
			{
				BuyoutClipcardInfoDTO clipcard = (BuyoutClipcardInfoDTO) input;
				return clipcard.getProductName();
			}
		});
		binder.bindLabel(lbClipsLeft, getModel().buyoutClipcardInfo, new Converter(BuyoutClipcardInfoDTO.class, String.class)
		{
			@Override
			public Object convert(Object input)
			{
				BuyoutClipcardInfoDTO clipcard = (BuyoutClipcardInfoDTO) input;
				return String.valueOf(clipcard.getClipsLeft());
			}
		});
		binder.bindLabel(lbClipsValue, getModel().clipsValue, new Converter(BigDecimal.class, String.class)
		{
			@Override
			public Object convert(Object input)
			{
				BigDecimal value = (BigDecimal) input;
				return CurrencyTools.amountToString(value);
			}
		});

		// Shows nothing when there is no sponsor value, otherwise "(sponsorship label: amount)".
		binder.bindLabel(lbSponsorClipsValue, getModel().sponsorClipsValue, new Converter(BigDecimal.class, String.class)
		{
			@Override
			public Object convert(Object input)
			{
				StringBuilder sbSponsor = new StringBuilder();
				BigDecimal value = (BigDecimal) input;
				if (value != null)
				{
					sbSponsor.append("(");
					sbSponsor.append(getGeneralText("_eClub_SPONSORSHIP"));
					sbSponsor.append(": ");
					sbSponsor.append(CurrencyTools.amountToString(value));
					sbSponsor.append(")");
				}
				return sbSponsor.toString();
			}
		});

		// When there is no buyout fee, the label shows the general "none" text instead of a
		// product name.
		binder.bindLabel(lbBuyoutFeeProduct, getModel().buyoutFee, new Converter(BuyoutFeeDTO.class, String.class)
		{
			@Override
			public Object convert(Object input)
			{
				BuyoutFeeDTO fee = (BuyoutFeeDTO) input;
				if (fee == null)
				{
					return getGeneralText("_eClub_NONE");
				}
				return fee.getProduct().getName();
			}
		});
		// The override field edits buyoutFeePrice, not the customer or sponsor price shown next to
		// it.
		binder.bindBigDecimal(txOverrideBuyoutFeePrice, getModel().buyoutFeePrice);

		binder.bindInteger(txSelectedClipsToCredit, getModel().selectedClipsToCredit);

		binder.bindText(txReason, getModel().reason);
	}

	/**
	 * Writes "(customer / sponsor )" only when both prices are set, and otherwise clears the
	 * label. The null check on the label covers calls made before fillMainComposite has created
	 * it.
	 */
	void updateCustomerSponsorLabel()
	{
		StringBuilder sbSponsor = new StringBuilder();
		BigDecimal customerPrice = getModel().buyoutFeeCustomerPrice.get();
		BigDecimal sponsorPrice = getModel().buyoutFeeSponsorPrice.get();
		if (customerPrice != null && sponsorPrice != null)
		{
			sbSponsor.append("(");
			sbSponsor.append(CurrencyTools.amountToString(customerPrice));
			sbSponsor.append(" / ");
			sbSponsor.append(CurrencyTools.amountToString(sponsorPrice));
			sbSponsor.append(" )");
		}
		if (lbBuyoutFeeSponsored != null)
		{
			lbBuyoutFeeSponsored.setText(sbSponsor.toString());
		}
	}

	/**
	 * Lets the fee comparison treat missing amounts as zero.
	 */
	private BigDecimal defaultIfNull(BigDecimal value)
	{
		return value == null ? BigDecimal.ZERO : value;
	}
}
