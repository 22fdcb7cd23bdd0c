/*
 * Dialog view that shows a description across both grid columns, then one button per payment
 * agreement in the model, placed two to a row. Pressing a button stores that agreement's DTO as
 * the selection and closes the dialog at once, so only Cancel sits in the button bar.
 */
package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.gl.payment.PaymentAgreementPresentation;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SelectPaymentAgreementForCardOnFileDialog extends BaseDialogView<SelectPaymentAgreementForCardOnFileModel, SelectPaymentAgreementForCardOnFileController> {

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText( "_eClub_CANCEL" )) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * Construct a new SelectPaymentAgreementForCardOnFileDialog.
	 */
	public SelectPaymentAgreementForCardOnFileDialog( Shell parent, SelectPaymentAgreementForCardOnFileController controller ) {
		super( parent, controller );
	}

	@Override
	protected void fillMainComposite( Composite mainComposite ) {
		Layouts.applyGridLayout( mainComposite ).numColumns( 2 );
		
		ClubLeadLabel description = new ClubLeadLabel( mainComposite, getCustomText("lbSelectAgreementForCardOnFile"));
		// A width hint of -1 keeps the default width, while the height hint is 30 pixels scaled
		// for the display.
		description.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).hint( -1, ScalingTools.scalePixel( 30 ) ).create() );
		
		// Buttons are built once, from the list present when the composite is filled. Later
		// changes to the model list do not add or remove buttons.
		for ( final PaymentAgreementPresentation paymentAgreement : getModel().paymentAgreements.get() ) {
			ClubLeadButton button = new ClubLeadButton(mainComposite, 524288);
			button.setText(paymentAgreement.toLabel());
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The selection is stored before close so the controller's getter sees it once
					// the dialog returns.
					getModel().selectedPaymentAgreement.set(paymentAgreement.getPaymentAgreement());
					getController().close();
				}
			});
			Layouts.applyGridData(button);
		}
	}

	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite ) {
		buttonComposite.addRight( actionCancel );
	}
}
