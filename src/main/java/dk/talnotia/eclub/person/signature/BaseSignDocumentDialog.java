/*
 * Lays out the signing dialog: a description label, the signing wizard and the OK, Cancel and
 * optional Skip buttons. The wizard reports collected signatures through a listener into the
 * model. The enablement conditions watch those signatures and the required configurations in the
 * same model. Whether partial signing counts as done, and whether skipping is allowed, follow a
 * system property for the current center.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class BaseSignDocumentDialog extends BaseDialogView<BaseSignDocumentModel, BaseSignDocumentController>
{
	/**
	 * True when the partial-signature contract property is set for the center from the data cache.
	 */
	private final ICondition condAllowPartialSignature = new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter(), "", true);

	/**
	 * Valid once the configurations are known and at least one signature has been collected; a
	 * null or empty map fails.
	 */
	private final ICondition condOneSignature = new FieldCondition<Map<Integer, SignatureData>>(getModel().signatureDatas, getCustomText("condNotSigned"))
	{
		@Override
		protected boolean isValid(final Map<Integer, SignatureData> value)
		{
			if (value == null || getModel().signatureConfigurations.isNull())
				return false;

			return !value.isEmpty();
		}
	};

	/**
	 * Watches both fields so it re-evaluates when either changes. Valid only when the signature
	 * count equals the configuration count, for example three configurations and three signatures;
	 * with two signatures it fails.
	 */
	private final ICondition condAllSignatures = new BaseFieldObserverCondition(getCustomText("condNotSigned"), new AbstractField[]
		{
			getModel().signatureDatas, getModel().signatureConfigurations
		})
	{
		@Override
		protected boolean isValid()
		{
			if (getModel().signatureConfigurations.isNull() || getModel().signatureDatas.isNull())
				return false;

			final int signNumber = getModel().signatureConfigurations.get().size();
			return getModel().signatureDatas.get().size() == signNumber;
		}
	};

	/**
	 * Pairs the one-signature check, gated on partial signing being allowed, with the
	 * all-signatures check, gated on the negation of that property.
	 */
	private final ICondition condReceiptSigned = new MergeCondition(new GateCondition(condAllowPartialSignature, condOneSignature),
			new GateCondition(new NegateCondition(condAllowPartialSignature, ""), condAllSignatures));

	/**
	 * Skipping is enabled either by the partial-signature property or by the user holding the
	 * override-sale-without-signature security action.
	 */
	private final ICondition condSkippingAllowed = Conditions.condition(condAllowPartialSignature).or(new ActionSecurityCondition(Actions.ALLOW_OVERRIDE_SALE_WITHOUT_SIGNATURE));
	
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
			return Arrays.asList(condReceiptSigned);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}

		// The controller's allowCancel is wrapped as a supplier, so a subclass decides whether
		// Cancel is shown.
		@Override
		public Collection<ICondition> getVisibilityConditions()
		{
			return Arrays.asList(Conditions.condition((BooleanSupplier) getController()::allowCancel));
		}
	};

	/**
	 * Even when enabled by condSkippingAllowed, this button exists only if the controller's
	 * allowSkip returns true.
	 */
	private final ClubLeadAction actionSkip = new ClubLeadAction(getCustomText("actionSkipSigning"))
	{
		@Override
		public void run()
		{
			getController().skip();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condSkippingAllowed);
		}
	};

	private ClubLeadLabel lbDescription;
	private SignDocumentWizardController signDocumentController;

	public BaseSignDocumentDialog(final Shell parent, final BaseSignDocumentController controller)
	{
		super(parent, controller, 65556);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		lbDescription = new ClubLeadLabel(mainComposite, SWT.WRAP);
		lbDescription.setText(getCustomText("lbDescription", getModel().name.get()));
		lbDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The controller builds the wizard here, in this composite, and keeps its own reference to
		// it for cancelling the device.
		signDocumentController = getController().createSignDocumentController(mainComposite);
		// Each time the wizard reports signatures, the model is updated, which re-evaluates the OK
		// condition.
		signDocumentController.setListener((signatureDatas) -> getModel().signatureDatas.set(signatureDatas));
		signDocumentController.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		// Setting the configurations gives the conditions the required count; until then, both
		// signature conditions fail.
		getModel().signatureConfigurations.set(signDocumentController.getFilteredSignatureConfigurations());
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
		if (getController().allowSkip())
		{
			buttonComposite.addRight(actionSkip);
		}
	}

	@Override
	protected void postOpen()
	{
		super.postOpen();
		// open device if there is only one signature required
		signDocumentController.startFirstPageSignatureWhenOnlyOneSignatureNeeded(); 
	}
}
