package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;

import java.util.Map;

/**
 * Interface for builder of transitionInfo details. Each input page instance should implement this interface, in order to fill in the information related to the
 * transition node the user goes through.
 * 
 * @see com.dorviren.clublead.client.prospecting.CommonRequirementsWizardPageController
 * @see com.dorviren.clublead.client.prospecting.MessageRequirementWizardPageController
 * @see com.dorviren.clublead.client.prospecting.QuestionnaireRequirementWizardPageController
 * @see com.dorviren.clublead.client.prospecting.ShowupRequirementWizardPageController
 * @see com.dorviren.clublead.client.prospecting.UserChoiceRequirementWizardPageController
 * 
 */
public interface TransitionInfoDetailsBuilder {

	/**
	 * Fills in the data about the requirement(s) handled by the wizard page.
	 * 
	 * @param typeValues the typevalues collected so far, the implementation of the method should use it to fill in the requirement(s)
	 */
	public void fillRequirementValues(Map<RequirementType, RequirementTypeValueDTO> typeValues);

	/**
	 * This are needed to verify if the page is actually visible or not
	 * 
	 * @return True if the page is visible, false otherwise.
	 */
	public boolean isVisible();
}
