package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Installment plan controller controllers and drives the workflow of the dialog based on the user input.
 * 
 */
public class DebtInstallmentPlanController extends BaseInstallmentPlanController {
	
	private final static Logger log = LoggerFactory.getLogger(DebtInstallmentPlanController.class);
	
	/**
	 * Constructs a new debt installment plan controller.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param personKey
	 *            the person the installment plan is for
	 */
	public DebtInstallmentPlanController(final Shell parent, InstallmentPlanTarget product, PersonKey personKey, CenterInfo center) {
		
		// All model setup and the loading of available configs happen in the base constructor.
		super(parent, product, personKey, center);
		
	}
	
	@Override
	protected void createPageControllers(Composite mainComposite) {
		
				// Page controllers are created in this order: plan structure, payment agreement,
				// then first deduction date.
				new InstallmentPlanPageController(this, mainComposite);
				new PaymentAgreementPageController(this, mainComposite);
				new InstallmentPlanDatePageController(this, mainComposite);
	}
	
}
