/*
 * Builds the coupon redemption dialog as a two-column form whose widgets are bound to CouponModel,
 * with lookup, redeem and cancel actions that call into CouponController. Enablement conditions
 * watch model fields. The lookup button turns on once a code is typed, and redeem turns on only
 * once a lookup yields a positive amount to redeem. Only the redemption code field is editable.
 * The four amount widgets show values the controller writes into the model.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class CouponView extends BaseDialogView<CouponModel, CouponController> {

	private static final BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(CouponView.class);

	private ClubLeadText txRedemptionCode;
	private ClubLeadCurrencyText txRequestedAmount;
	private ClubLeadCurrencyText txCouponBalanceBeforeRedemption;
	private ClubLeadCurrencyText txAmountToRedeem;
	private ClubLeadCurrencyText txCouponBalanceAfterRedemption;

	/**
	 * Enables lookup and decorates the code field. StringUtils.isNotBlank treats null, empty and
	 * whitespace-only text as blank.
	 */
	private final ICondition condLookupEnabled = new FieldCondition<String>((AbstractField) getModel().redemptionCode, BUNDLE.getText("condLookupEnabled")) {

		@Override
		protected boolean isValid(String value) {
			return StringUtils.isNotBlank(value);
		}
	};

	/**
	 * Lookup runs through the controller, and its only enablement condition is condLookupEnabled,
	 * which getHeaderConditions also reuses.
	 */
	private final ClubLeadAction actionLookup = new ClubLeadAction(BUNDLE.getText("lookupButtonText"), ImageButtonType.FIND.getImageDescriptor()) {

		@Override
		public void run() {
			getController().lookupCoupon();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.<ICondition>singletonList(condLookupEnabled);
		}
	};

	/**
	 * Matches the guard at the start of the controller's redeemCoupon, where a null or
	 * non-positive amount returns early. For example, a balance of 0 against a requested 50 gives
	 * min 0, so redeem stays disabled; clearing the amounts after an error also disables it.
	 */
	private final ICondition condRedeemEnabled = new FieldCondition<BigDecimal>((AbstractField) getModel().amountToRedeem, BUNDLE.getText("condRedeemEnabled")) {

		@Override
		protected boolean isValid(BigDecimal value) {
			return value != null && value.compareTo(BigDecimal.ZERO) > 0;
		}
	};

	private final ClubLeadAction actionRedeem = new ClubLeadAction(BUNDLE.getText("redeemButtonText")) {

		@Override
		public void run() {
			getController().redeemCoupon();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.<ICondition>singletonList(condRedeemEnabled);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(BUNDLE.getText("cancelButtonText")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	public CouponView(Shell parent, CouponController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Each row is a label followed by its widget. The lookup row uses an empty label so the
		// button sits in the second column under the code field, aligned to the end.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(10, 5).create());

		// redemption code
		new ClubLeadLabel(mainComposite, BUNDLE.getText("redemptionCode"));
		txRedemptionCode = new ClubLeadText(mainComposite);
		txRedemptionCode.setLayoutData(createFieldLayoutData());

		// check coupon
		new ClubLeadLabel(mainComposite, "");
		ClubLeadButton btCheck = new ClubLeadButton(mainComposite, actionLookup);
		btCheck.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.END, SWT.CENTER)
				.create());

		// requested amount
		new ClubLeadLabel(mainComposite, BUNDLE.getText("requestedAmount"));
		txRequestedAmount = new ClubLeadCurrencyText(mainComposite);
		// The amount widgets are read-only; their values reach them from the model through
		// bindModel.
		txRequestedAmount.setEditable(false);
		txRequestedAmount.setLayoutData(createFieldLayoutData());

		// coupon balance before redemption
		new ClubLeadLabel(mainComposite, BUNDLE.getText("couponBalanceBeforeRedemption"));
		txCouponBalanceBeforeRedemption = new ClubLeadCurrencyText(mainComposite);
		txCouponBalanceBeforeRedemption.setEditable(false);
		txCouponBalanceBeforeRedemption.setLayoutData(createFieldLayoutData());

		// amount to redeem
		new ClubLeadLabel(mainComposite, BUNDLE.getText("amountToRedeem"));
		txAmountToRedeem = new ClubLeadCurrencyText(mainComposite);
		txAmountToRedeem.setEditable(false);
		txAmountToRedeem.setLayoutData(createFieldLayoutData());

		// coupon balance after redemption
		new ClubLeadLabel(mainComposite, BUNDLE.getText("couponBalanceAfterRedemption"));
		txCouponBalanceAfterRedemption = new ClubLeadCurrencyText(mainComposite);
		txCouponBalanceAfterRedemption.setEditable(false);
		txCouponBalanceAfterRedemption.setLayoutData(createFieldLayoutData());
	}

	/**
	 * Shared by every value widget: it fills horizontally, takes spare width and asks for a
	 * preferred width of 150.
	 */
	private Object createFieldLayoutData() {
		return GridDataFactory.fillDefaults()
				.grab(true, false)
				.hint(150, SWT.DEFAULT)
				.create();
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Redeem is added as the default button, while lookup lives in the form beside the code
		// field rather than in the button row.
		buttonComposite.addRightAsDefault(actionRedeem);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Attaches condLookupEnabled to the code field as a decoration, on top of whatever the
		// base class binds first.
		binder.bindDecoration(txRedemptionCode, condLookupEnabled);
	}

	/**
	 * Returns the lookup action's own condition list, so the header follows condLookupEnabled.
	 */
	protected Collection<ICondition> getHeaderConditions() {
		return actionLookup.getEnablementConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The controller only writes to the model, and these bindings carry those values to the
		// read-only widgets and carry the typed code back into redemptionCode.
		binder.bindText(txRedemptionCode, getModel().redemptionCode);
		binder.bindBigDecimal(txRequestedAmount, getModel().requestedAmount);
		binder.bindBigDecimal(txCouponBalanceBeforeRedemption, getModel().couponBalanceBeforeRedemption);
		binder.bindBigDecimal(txAmountToRedeem, getModel().amountToRedeem);
		binder.bindBigDecimal(txCouponBalanceAfterRedemption, getModel().couponBalanceAfterRedemption);
	}
}
