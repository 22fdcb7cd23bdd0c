/*
 * Shows a dialog where the user picks a company agreement from a combo and runs a partner-benefit
 * lookup in an embedded editor. The model's partnerBenefitLookup field is the shared state. The
 * editor is bound to it, the OK condition watches it, and picking an agreement replaces it with a
 * value that carries that agreement. OK and Cancel pass straight to the controller.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public final class PartnerBenefitLookupAndSelectAgreementDialog extends
		BaseDialogView<PartnerBenefitLookupAndSelectAgreementModel, PartnerBenefitLookupAndSelectAgreementController> {
	
	/**
	 * This runs as a field initializer, which executes after the superclass constructor returns,
	 * so getModel() and getCustomBundle() must already work at that point. The condition receives
	 * the lookup field, the custom bundle and the key prefix condPartnerBenefitAuthorized.
	 */
	private final ICondition condAgreementPartnerBenefitAuthorized = new PartnerBenefitAuthorizedCondition(
			this.getModel().partnerBenefitLookup, this.getCustomBundle(),
			"condPartnerBenefitAuthorized.");
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condAgreementPartnerBenefitAuthorized);
		}
	};
	
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private PartnerBenefitLookupEditor edPartnerBenefitLookup;
	private ComboViewer cvAgreement;
	
	public PartnerBenefitLookupAndSelectAgreementDialog(Shell parent, PartnerBenefitLookupAndSelectAgreementController controller) {
		super(parent, controller);
	}
	
	protected void fillMainComposite(Composite mainComposite) {
		Group gpPartnerBenefitLookup = new Group(mainComposite, SWT.NONE);
		gpPartnerBenefitLookup.setText(getGeneralText("_eClub_PARTNER"));
		gpPartnerBenefitLookup.setLayoutData(GridDataFactory.fillDefaults()
				.span(2, 1)
				.indent(0, 0)
				.create());
		gpPartnerBenefitLookup.setLayout(GridLayoutFactory.swtDefaults()
				.margins(7, 7)
				.create());
		// The editor starts with the model's current lookup value. bindModel reads this field and
		// cvAgreement, so this method has to create both first.
		edPartnerBenefitLookup = new PartnerBenefitLookupEditor(gpPartnerBenefitLookup, SWT.NONE, getModel().partnerBenefitLookup.get());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AGREEMENT"));
		
		// The none-later dummy given to the combo here is the same value passed to
		// bindInputAndSingleSelection below.
		cvAgreement = ComponentFactory.getCombo(mainComposite, 
				DummyValueFactory.getCompanyAgreementNoneLater());
		cvAgreement.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				// Every element is cast to CompanyAgreementDTO, so the dummy value and every
				// selectable agreement must be of that type.
				return ((CompanyAgreementDTO) element).getName();
			}
		});
		cvAgreement.getControl().setLayoutData(
				GridDataFactory.fillDefaults().grab(true, false).create());
		
		// With two columns, the partner group spans the whole first row, and the agreement label
		// and combo share the second.
		Layouts.applyGridLayout(mainComposite)
			.numColumns(2)
			.spacing(10, 10);
		Layouts.applyGridData(cvAgreement.getControl()).horizontalAlignment(SWT.FILL);
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionCancel);
		buttonComposite.addRightAsDefault(actionOk);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// Fills the combo from selectableCompanyAgreements and writes the user's pick into
		// selectedCompanyAgreement. The listener in initListeners then carries the pick into the
		// lookup.
		binder.bindInputAndSingleSelection(cvAgreement,
				getModel().selectableCompanyAgreements,
				getModel().selectedCompanyAgreement,
				DummyValueFactory.getCompanyAgreementNoneLater());
		
		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
		// Links the embedded editor to the model's lookup field. Lookup results produced inside
		// the editor therefore reach the field that the OK condition watches.
		extendedBinder.bindEditor(edPartnerBenefitLookup, getModel().partnerBenefitLookup, PartnerBenefitLookup.class);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedCompanyAgreement.addListener(new IFieldListener<CompanyAgreementDTO>() {
			@Override
			public void valueChanged(CompanyAgreementDTO oldCompanyAgreement,
					CompanyAgreementDTO newCompanyAgreement) {
				// The result of withCompanyAgreement is set back into the field instead of being
				// kept locally. The new agreement then goes through the field, where the editor
				// binding and the condition read it.
				getModel().partnerBenefitLookup.set(
						getModel().partnerBenefitLookup.get().withCompanyAgreement(newCompanyAgreement));
			}
		});
	}
	
}
