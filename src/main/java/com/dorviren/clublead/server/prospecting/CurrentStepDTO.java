/*
 * Describes the step a workflow is currently at, with its name, external id and the transitions
 * out of it, and renders the name and the transitions as template data.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class CurrentStepDTO implements Serializable, Formattable {

	private final String stepName;
	private final String externalStepId;
	/**
	 * Stored as passed, so a null list makes toTemplateData throw when it iterates.
	 */
	private final List<TransitionDTO> transactions;

	public CurrentStepDTO(String stepName, String externalStepId, List<TransitionDTO> transactions) {
		this.stepName = stepName;
		this.externalStepId = externalStepId;
		this.transactions = transactions;
	}

	public String getStepName() {
		return stepName;
	}
	
	public String getExternalStepId() {
		return externalStepId;
	}
	
	public List<TransitionDTO> getTransactions() {
		return transactions;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();

		data.addNode("name", getStepName());
		
		// Transitions go under one nested "transitions" node, one "transition" child per item in
		// list order; externalStepId is not rendered.
		Data transitionsData = new Data();
		data.addNode("transitions", transitionsData);
		
		for (TransitionDTO transition : getTransactions()) {
			transitionsData.addNode("transition", transition);
		}

		return data;
	}

	/**
	 * Has no transitions, so its template data holds an empty transitions node.
	 */
	public static CurrentStepDTO getDefaultInstance() {
		CurrentStepDTO currentStepDTO = new CurrentStepDTO(
				"Default step", "DEFAULT", Collections.emptyList());

		return currentStepDTO;
	}
}
