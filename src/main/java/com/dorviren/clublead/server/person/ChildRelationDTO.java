package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

/**
 * Holder class for a parent-child relation. This is used in TemplateData to generate template-texts.
 */
public class ChildRelationDTO implements Serializable, DualFormattable {
	private final PersonDTO parent;
	private final PersonDTO child;
	private final SimpleEmployeeDTO employee;
	/**
	 * The test instance fills this from ServerTimeSource.getMillis().
	 */
	private final long logDate;
	/**
	 * Not set by the constructor, so it defaults to false. It is read only when toTemplateData
	 * runs, so set it before that call.
	 */
	private boolean centerCopy;
	private final CenterInfo center;

	public ChildRelationDTO(CenterInfo center, PersonDTO parent, PersonDTO child,
			SimpleEmployeeDTO employee, long logDate) { // NOPMD ExcessiveParameterList
		this.center = center;
		this.parent = parent;
		this.child = child;
		this.employee = employee;
		this.logDate = logDate;
	}

	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;
	}

	/**
	 * Creates a data node to be used in a template. Each child node is in itself a
	 * DualFormattable for generating templates for center and system properties.
	 * 
	 * @return Templatedata for this relation
	 */
	public Data toTemplateData() {
		Data data = new Data();
		// The center is expanded through CenterAttributesProvider. The other nodes are added as
		// the objects themselves.
		data.addNode("center", CenterAttributesProvider.expand(center));

		data.addNode("child", child);
		data.addNode("parent", parent);
		data.addNode("logDate", logDate);
		data.addNode("employee", employee);
		data.addNode("centerCopy", centerCopy);
		return data;
	}

	public static ChildRelationDTO getDefaultTestInstance() {
		// Parent and child are both built from the person default test instance.
		return new ChildRelationDTO(TestDataConstants.CENTER, PersonDTO.getDefaultTestInstance(),
				PersonDTO.getDefaultTestInstance(), SimpleEmployeeDTO.getDefaultTestInstance(),
				ServerTimeSource.getMillis());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
