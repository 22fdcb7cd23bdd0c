/*
 * Dialog view that lets the user pick one external payment account from a combo, or shows that
 * none was found. The combo's input and selection are bound to the model's account list and
 * selected account, and a selection listener also writes the choice back to the model. A condition
 * on the account list controls visibility. A null or empty list shows only the not-found label and
 * hides Finish, while a non-empty list shows the prompt label, the combo and Finish. Cancel clears
 * the selection before cancelling.
 */
package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.ltps.PaymentAccount;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectExternalPaymentAccountForCardOnFileDialog extends BaseDialogView<SelectExternalPaymentAccountForCardOnFileModel, SelectExternalPaymentAccountForCardOnFileController> {

	private static final Logger log = LoggerFactory.getLogger( SelectExternalPaymentAccountForCardOnFileDialog.class );

	private final  String SEPERATOR = " - ";

	/**
	 * True only for a non-null, non-empty account list. Its negation drives the not-found label.
	 */
	final ICondition condExternalAgreementExist = new FieldCondition<Collection<PaymentAccount>>(getModel().externalPaymentAccounts, "") {
		@Override
		protected boolean isValid(Collection<PaymentAccount> agreements) {
			return agreements != null && !agreements.isEmpty();
		}
	};

	private ClubLeadLabel lbExternalPaymentAgreementToUse;
	private ComboViewer cvExternalPaymentAgreementToUse;
	private ClubLeadLabel lbNoExternalAgreementFound;

	/**
	 * Closes and keeps the current selection, which is the preselected first account unless the
	 * user changed it.
	 */
	private final ClubLeadAction actionFinish = new ClubLeadAction(getGeneralText( "_eClub_FINISH" )) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText( "_eClub_CANCEL" )) {
		@Override
		public void run() {
			// Cleared before cancel so getSelectedExternalPaymentAccount returns null after a
			// cancel and not the preselected account.
			getModel().externalPaymentAccountSelected.set(null);
			getController().cancel();
		}
	};

	/**
	 * Construct a new SelectExternalPaymentAccountForCardOnFileDialog.
	 */
	public SelectExternalPaymentAccountForCardOnFileDialog( Shell parent, SelectExternalPaymentAccountForCardOnFileController controller ) {
		super( parent, controller );
	}

	@Override
	protected void fillMainComposite( Composite mainComposite ) {

		Layouts.applyGridLayout( mainComposite ).numColumns( 1 );

		lbNoExternalAgreementFound = new ClubLeadLabel(mainComposite, getCustomText("lbNoExternalAgreementFound"));

		lbExternalPaymentAgreementToUse = new ClubLeadLabel(mainComposite, getCustomText("lbSelectAgreementForCardOnFile"));
		cvExternalPaymentAgreementToUse = ComponentFactory.getCombo( mainComposite );
		cvExternalPaymentAgreementToUse.setLabelProvider( new LabelProvider() {
			@Override
			public String getText( Object object ) {

				return formatPaymentAccountLabel((PaymentAccount) object);
			}
		} );

		cvExternalPaymentAgreementToUse.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
				// An empty selection yields a null first element, which clears the model's
				// selected account.
				StructuredSelection sel = (StructuredSelection) cvExternalPaymentAgreementToUse.getSelection();
				getModel().externalPaymentAccountSelected.set((PaymentAccount) sel.getFirstElement());
			}
		});
	}

	@Override
	protected void bindModel( ModelBinder binder ) {
		super.bindModel(binder);

		binder.bindInputAndSingleSelection(cvExternalPaymentAgreementToUse, getModel().externalPaymentAccounts, getModel().externalPaymentAccountSelected);
	}

	@Override
	protected void bindConditions( ConditionBinder binder ) {
		super.bindConditions( binder );

		binder.bindVisibility( lbNoExternalAgreementFound.getControl(),condExternalAgreementExist.negate());
		binder.bindVisibility( actionFinish.getClubleadControl().getControl(), condExternalAgreementExist );

		binder.bindVisibility( lbExternalPaymentAgreementToUse.getControl(), condExternalAgreementExist );
		binder.bindVisibility( cvExternalPaymentAgreementToUse.getControl(), condExternalAgreementExist );
	}

	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite ) {

		// Finish is the default button, but it is hidden when no accounts exist.
		buttonComposite.addRightAsDefault( actionFinish );
		buttonComposite.addRight( actionCancel );
	}

	/**
	 * Formats the payment account to the following format:
	 *  Last six digits of the account number SEPERATOR ExpDateString (MM/YY) SEPERATOR type SEPERATOR Purpose or label
	 *  For example: 123456 - 12/11 - VISA - Purpose
	 * @param paymentAccount to be formatted
	 * @return The string in the right format.
	 */
	private String formatPaymentAccountLabel(PaymentAccount paymentAccount) {

		// Returned unchanged when any step below throws, so a malformed account shows as a blank
		// combo entry.
		String label = "";

		try {
			String accountNumber = paymentAccount.getAccountNumber();
			// Expects a month, a slash and a four-digit year. Characters 2 and 3 of the year part
			// give the two-digit year, and a shorter part throws IndexOutOfBoundsException, which
			// is caught below.
			String [] expDateString = paymentAccount.getExpDateString().split("/");

			// An account number shorter than six characters makes substring throw, which leaves
			// the label empty.
			String labelPrefix = accountNumber.substring(accountNumber.length() - 6) +
					SEPERATOR +
					expDateString[0] +"/"+ expDateString[1].substring(2, 4) +
					SEPERATOR +
					paymentAccount.getType();

			// A purpose equal to "Other", in any letter case, is replaced by the account's own
			// label. A null purpose throws NullPointerException and the label stays empty.
			String labelSuffix = paymentAccount.getPurpose().equalsIgnoreCase("Other") ? paymentAccount.getAccountLabel() : paymentAccount.getPurpose();

			label = labelPrefix + SEPERATOR + labelSuffix;

		} catch ( ClientRuntimeException e ) {

			log.error("Exception while creating label for external agreement");

			SystemExceptionHandler.getSingleton().handle( e );

		} catch ( IndexOutOfBoundsException | NullPointerException e ) {

			// Malformed account data leaves the label empty.
			log.error("Exception while creating label for external agreement", e);

		}

		return label;
	}
}
