/*
 * Drives the embedded lookup editor. It builds the view on the given parent and, on request, asks
 * the company facade whether the person is eligible for the partner benefit, then stores the
 * answer in the model. A second action opens a dialog whose OK writes straight into this model's
 * authorization-code and entity-number fields. Company, center and lookup configuration must be
 * set in the model before a lookup runs.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PartnerBenefitLookupController extends
		BaseController<PartnerBenefitLookupModel> {
	
	private static final Logger log = LoggerFactory
			.getLogger(PartnerBenefitLookupController.class);
	
	private final BundleHandle bundleHandle = ClientBundleHandleFactory
			.getCustom(PartnerBenefitLookupController.class);
	
	private final PartnerBenefitLookupView view;
	
	public PartnerBenefitLookupController(Composite parent, PartnerBenefitLookupModel model) {
		super(model);
		// The view is assigned before initController runs, so getView returns it during that
		// setup.
		view = new PartnerBenefitLookupView(parent, this);
		initController();
	}
	
	@Override
	public PartnerBenefitLookupView getView() {
		return view;
	}
	
	public void actionLookup() {
		final CompanyDTO company = getModel().company.get();
		final PropertyConfiguration lookupPropertiesConfiguration = getModel().lookupPropertiesConfiguration
				.get();
		final CenterInfo center = getModel().center.get();
		final FederatedIntegerKey personKey = getModel().personKey.get();
		
		// Throws NullPointerException before any server call if company, lookup configuration or
		// center is unset.
		Preconditions.checkNotNull(company);
		Preconditions
				.checkNotNull(lookupPropertiesConfiguration);
		Preconditions.checkNotNull(center);
		
		// The bundle text labels the call for FacadeCaller. The provider supplies the facade call
		// itself, passing the company's partner plug-in id and configuration.
		PartnerBenefitLookupResultDTO lookupResult = FacadeCaller
				.callFacade(
						CompanyFacade.class,
						bundleHandle.getText("actionLookup"),
						new IFacadeCallerProvider<CompanyFacade, PartnerBenefitLookupResultDTO>() {
							@Override
							public PartnerBenefitLookupResultDTO callFacade(
									CompanyFacade facade) throws EJBException,
									ClientException {
								return facade.lookupPartnerBenefit(
										company.getPartnerPluginId(),
										company.getPartnerPluginConfiguration(),
										center.getKey(), personKey,
										lookupPropertiesConfiguration);
							}
						});
		
		// A null result shows nothing. Any result type other than ELIGIBLE shows the partner's
		// error code and message, for example a non-eligible result with a code and message puts
		// both into the dialog text.
		if (lookupResult != null) {
			if (lookupResult.getResultType() != PartnerBenefitLookupResultDTO.ResultType.ELIGIBLE) {
				
				MessageDialog.openInformation(
						view.getShell(),
						bundleHandle.getText("notEligiblePartnerDialog.title"),
						bundleHandle.getText("notEligiblePartnerDialog.text",
								lookupResult.getPartnerErrorCode(),
								lookupResult.getPartnerErrorMessage()));
			}
		}
		
		// The result is stored whatever its outcome, including null or not eligible, so the model
		// holds the answer from the latest lookup.
		getModel().lookupResult.set(lookupResult);
	}
	
	public void actionOverrideAuthorizationCode() {
		PartnerBenefitLookupOverrideModel model = new PartnerBenefitLookupOverrideModel();
		// The override controller receives this model's two StringFields themselves, so its OK
		// writes into this model directly.
		PartnerBenefitLookupOverrideController controller = new PartnerBenefitLookupOverrideController(
				getView().getShell(), model,
				getModel().authorizationCodeOverride,
				getModel().entityNumberOverride);
		controller.open();
	}
	
}
