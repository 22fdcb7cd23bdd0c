/*
 * Lays out the gift card payment form: a card id field with an identity method combo and a lookup
 * button, then read-only fields for the card balance and for the amount left after payment, with a
 * usage button beside the balance. Three conditions on the model's found card and card id decide
 * which actions are enabled, how the id field is decorated and which header messages show. Typing
 * in the id field clears the found card and both amounts, so a new lookup is needed before OK can
 * be pressed again.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GiftCardPaymentDialog extends BaseDialogView<GiftCardPaymentModel, GiftCardPaymentController> {
	private static final Logger log = LoggerFactory.getLogger(GiftCardPaymentDialog.class);

	private ClubLeadCurrencyText txGiftCardAmount;
	private ClubLeadText txCardId;
	private ClubLeadCurrencyText txAmountAftertPayment;
	private ComboViewer cbIdentityMethod;

	/**
	 * condGiftCardFound holds while the model has a card and condGiftCardNotFound while it has
	 * none. Lookup needs the second and OK the first, so the two are never enabled at the same
	 * time.
	 */
	private final ICondition condGiftCardFound = new FieldNotNullCondition<GiftCardDTO>(getModel().foundGiftCard, getCustomText("condGiftCardNotFound"));
	private final ICondition condGiftCardNotFound = new FieldNullCondition<GiftCardDTO>(getModel().foundGiftCard, getCustomText("condGiftCardFound"));
	/**
	 * Holds once the model's card id is not null.
	 */
	private final ICondition condCardIdEntered = new FieldNotNullCondition<String>((AbstractField<String>)getModel().cardId, getCustomText("condCardIdNotEntered"));

	private final ClubLeadAction actionDetails = new ClubLeadAction(getGeneralText("_eClub_USAGE"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionDetails();
		}
	};
	/**
	 * A manual lookup with isSwiped false, so the typed id and the selected method stay as
	 * entered.
	 */
	private final ClubLeadAction actionLookup = new ClubLeadAction(ImageButtonType.FIND) {
		@Override
		public void run() {
			getController().initGiftCard(getModel().cardId.get(), getModel().selectedIdentityMethod.get(), false);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condGiftCardNotFound, condCardIdEntered); 
		}
	};
	/**
	 * OK only closes the dialog. The chosen card stays in the model and can be read through the
	 * controller's getGiftCardDTO.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCardIdEntered, condGiftCardFound); 
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadButton btDetails;

	public GiftCardPaymentDialog(Shell parent, GiftCardPaymentController controller) {
		super(parent, controller);
	}

	@Override
	public Point getSizeHint() {
		return new Point(500, 250);
	}

	protected void fillMainComposite(Composite mainComposite) {
		setLayout(UITools.getFormLayout(5));
		final FormBuilder formBuilder = new FormBuilder(mainComposite);

		// The id text and method combo share one two-column composite so they fit in a single form
		// row next to the lookup button. Each has a 100 pixel width hint.
		final Composite cmRef = new Composite(mainComposite, SWT.NONE);
		cmRef.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(0, 0).create());
		txCardId = new ClubLeadText(cmRef);
		cbIdentityMethod = ComponentFactory.getTypeCombo(cmRef);
		txCardId.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());
		cbIdentityMethod.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

		final ClubLeadButton btLookup = new ClubLeadButton(mainComposite, actionLookup);
		// The row label depends on whether swiped cards are configured.
		formBuilder.addDynamicRow(getCustomText(getModel().useSwipedGiftCard.get() ? "lbSwipeCardOrEnterBarcode" : "lbEnterRef"), cmRef, btLookup.getButton());

		txGiftCardAmount = new ClubLeadCurrencyText(mainComposite);
		// Both amount fields are read-only, because their values come from the controller through
		// the model binding.
		txGiftCardAmount.setEditable(false);
		btDetails = new ClubLeadButton(mainComposite, actionDetails);
		formBuilder.addDynamicRow(getCustomText("lbGiftCardAmount"), txGiftCardAmount, btDetails.getButton());

		txAmountAftertPayment = new ClubLeadCurrencyText(mainComposite);
		txAmountAftertPayment.setEditable(false);
		formBuilder.addDynamicRow(getCustomText("lbAmountAfterPayment"), txAmountAftertPayment);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Any key press, including keys that change no text, clears the found card and amounts.
		// That disables OK and Details and re-enables Lookup and the method combo.
		txCardId.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				getModel().foundGiftCard.set(null);
				getModel().amountAfterPayment.set(null);
				getModel().giftCardAmount.set(null);
			}
		});
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(txCardId, condCardIdEntered, condGiftCardFound);
		binder.bindEnablementAndTooltip(btDetails.getControl(), condGiftCardFound);
		// The method can be changed only while no card is loaded, so a loaded card keeps the
		// method it was found with until the id is edited.
		binder.bindEnablement(cbIdentityMethod.getControl(), condGiftCardNotFound);
	}

	protected Collection<ICondition> getHeaderConditions() {
		// The same two conditions that enable OK are shown in the header.
		return Arrays.asList(condCardIdEntered, condGiftCardFound); 
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txCardId, getModel().cardId);
		binder.bindInputAndSingleSelection(cbIdentityMethod, getModel().identityMethods, getModel().selectedIdentityMethod);
		binder.bindBigDecimal(txGiftCardAmount, getModel().giftCardAmount);
		binder.bindBigDecimal(txAmountAftertPayment, getModel().amountAfterPayment);
	}
}
