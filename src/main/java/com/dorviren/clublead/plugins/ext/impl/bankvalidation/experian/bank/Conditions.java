/*
 * Wraps the repeated Condition elements of one response in a single list.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Conditions", namespace = "http://experianpayments.com/bankwizard/common/xsd/2009/09", propOrder = {
	"condition"
})
public class Conditions {

	@XmlElement(required = true)
	protected List<Condition> condition;

	
	// Creates the list on the first call and returns that same live list afterwards, so this
	// getter never returns null and an absent element reads as an empty list. There is no setter,
	// so callers add or remove conditions through the returned list.
	public List<Condition> getCondition() {
		if (condition == null) {
			condition = new ArrayList<Condition>();
		}
		return this.condition;
	}

}
