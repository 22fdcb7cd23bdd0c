/*
 * Drives an editor that sets whether and how a subscription product can be reassigned. initData
 * copies an existing ReassignConfigurationDTO into ReassignConfigurationModel.
 * getReassignConfiguration builds a new DTO from the same model fields. The constructor stores the
 * scope before it calls initController, and postInitController reads that scope to load the
 * contract templates. Products and templates are fetched through FacadeClient.blocking facades.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.validators.ValidationControl;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ReassignConfigurationController extends BaseController<ReassignConfigurationModel> {

	private static final Logger log = LoggerFactory.getLogger(ReassignConfigurationController.class);

	private final ReassignConfigurationView view;

	public ReassignConfigurationController(Composite parent, Scope scope) {
		super(new ReassignConfigurationModel());
		this.view = new ReassignConfigurationView(parent, this);
		// Must be set before initController, because template loading in postInitController reads
		// this scope.
		getModel().scopeField.set(scope);

		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		loadTemplates();
	}

	public void initData(SubscriptionProductInterface subscriptionProductInterface) {
		// A null product interface or an absent configuration leaves the model at its defaults,
		// with canBeReassigned false.
		if (subscriptionProductInterface != null) {
			if (subscriptionProductInterface.getReassignConfiguration().isPresent()) {

				ReassignConfigurationDTO configDTO = subscriptionProductInterface.getReassignConfiguration().get();

				log.debug("ReassignConfigurationDTO >>> {}", configDTO);

				getModel().canBeReassigned.set(true);

				// The product is fetched again from the master product facade by its definition
				// key rather than taken from the DTO.
				if (configDTO.getProduct().isPresent()) {
					int definitionKey = configDTO.getProduct().get().getDefinitionKey();
					MasterProductFacade masterProductFacade = FacadeClient.blocking(MasterProductFacade.class);
					getModel().selectedProduct.set(masterProductFacade.getMasterProduct(definitionKey));
				}

				if (configDTO.getTemplateKey().isPresent()) {
					setSelectedTemplate(configDTO.getTemplateKey().get());
				}

				// A null restriction leaves the count fields empty and the unit and type at DAY
				// and SLIDING.
				setSelectedReassignFrequencyRestriction(configDTO.getReassignFrequencyRestriction());
			}
		}

	}

	private void setSelectedReassignFrequencyRestriction(FrequencyRestriction frequencyRestriction) {
		if (frequencyRestriction != null) {
			getModel().reassignMaxQuantity.set(frequencyRestriction.getCount());
			getModel().reassignRestrictionUnitQuantity.set(frequencyRestriction.getSpan().getValue());
			getModel().reassignRestrictionUnit.set(frequencyRestriction.getSpan().getUnit());
			getModel().reassignRestrictionType.set(frequencyRestriction.getType());
		}
	}

	private void loadTemplates() {
		// Only templates of type REASSIGN_SUBSCRIPTION_CONTRACT that are available for the model's
		// scope are offered.
		List<TemplateTO> availableTemplates = FacadeClient.blocking(TemplateFacade.class).getTemplatesAvailableForScope(getModel().scopeField.get(), TemplateType.REASSIGN_SUBSCRIPTION_CONTRACT);
		getModel().availableTemplates.set(availableTemplates);
	}

	private void setSelectedTemplate(int templateKey) {
		// Turns the checkbox on, so getReassignConfiguration includes this template's key.
		getModel().useContractTemplate.set(true);
		TemplateTO template = FacadeClient.blocking(TemplateFacade.class).getTemplate(templateKey);
		getModel().selectedTemplate.set(template);
	}

	@Override
	public ReassignConfigurationView getView() {
		return view;
	}

	public void setupValidation(ValidationControl validationControl) {
		getView().setupValidation(validationControl);
	}

	/**
	 * This method can return a Optional<ReassignConfigurationDTO> where all fields are absent.
	 */
	public Optional<ReassignConfigurationDTO> getReassignConfiguration() {
		// Only an explicit false returns absent. A null flag falls through and still builds a DTO.
		if (Boolean.FALSE.equals(getModel().canBeReassigned.get())) {
			return Optional.absent();
		}
		
		// The selected product must be a ProductDTO or null for this cast to succeed.
		ProductDTO selectedProduct = (ProductDTO) getModel().selectedProduct.get();
		Optional<Integer> templateKey = Optional.absent();
		
		// The key is set only when the checkbox is on and a template is chosen. For example, with
		// the checkbox on and no template chosen, the key stays absent.
		if (Boolean.TRUE.equals(getModel().useContractTemplate.get()) && getModel().selectedTemplate.isPresent()) {		
			templateKey = Optional.of(getModel().selectedTemplate.get().getId());
		}
		
		// The product may be absent, the key absent and the restriction null, which gives the
		// all-absent result the Javadoc describes.
		ReassignConfigurationDTO reassignConfigurationDTO = new ReassignConfigurationDTO(Optional.fromNullable(selectedProduct), templateKey, getReassignFrequencyRestriction());
		
		log.debug("getReassignConfiguration {}", reassignConfigurationDTO);
		
		return Optional.of(reassignConfigurationDTO);
		
	}

	@Nullable
	private FrequencyRestriction getReassignFrequencyRestriction() {
		FrequencyRestriction reassignFrequencyRestriction = null;
		if(isReassignFrequencyRestrictionSelected()) {
			// Unboxing is safe here because isReassignFrequencyRestrictionSelected has confirmed
			// that the max quantity is present.
			int max = getModel().reassignMaxQuantity.get();
			TimeSpan span = new TimeSpan(getModel().reassignRestrictionUnitQuantity.get(), getModel().reassignRestrictionUnit.get());
			FrequencyRestrictionType type = getModel().reassignRestrictionType.get();
			
			reassignFrequencyRestriction = new FrequencyRestriction(max, span, type);
		}
		return reassignFrequencyRestriction;
	}

	private boolean isReassignFrequencyRestrictionSelected() {
		// A restriction is built only when reassigning is on and a max count has been entered. For
		// example, reassigning on with the count empty yields a null restriction.
		return Boolean.TRUE.equals(getModel().canBeReassigned.get()) && getModel().reassignMaxQuantity.isPresent(); 
	}
	
	public void setEnabled(boolean enabled) {
		// Stores the flag in the model and does not touch widgets directly.
		getModel().enabled.set(enabled);
	}

}
