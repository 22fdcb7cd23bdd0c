package com.dorviren.clublead.plugins.ext.address.pca.find;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PostcodeAnywhere_Interactive_Find_v1_10_ArrayOfResults
 * complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PostcodeAnywhere_Interactive_Find_v1_10_ArrayOfResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PostcodeAnywhere_Interactive_Find_v1_10_Results" type="{http://services.postcodeanywhere.co.uk/}PostcodeAnywhere_Interactive_Find_v1_10_Results" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostcodeAnywhere_Interactive_Find_v1_10_ArrayOfResults", propOrder = { "postcodeAnywhereInteractiveFindV110Results" })
public class PostcodeAnywhereInteractiveFindV110ArrayOfResults {

	// The schema allows zero to unbounded results. A reply with no matches may leave this field
	// null after unmarshalling.
	@XmlElement(name = "PostcodeAnywhere_Interactive_Find_v1_10_Results")
	protected List<PostcodeAnywhereInteractiveFindV110Results> postcodeAnywhereInteractiveFindV110Results;

	/**
	 * Gets the value of the postcodeAnywhereInteractiveFindV110Results property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the
	 * postcodeAnywhereInteractiveFindV110Results property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPostcodeAnywhereInteractiveFindV110Results().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PostcodeAnywhereInteractiveFindV110Results }
	 * 
	 * 
	 */
	public List<PostcodeAnywhereInteractiveFindV110Results> getPostcodeAnywhereInteractiveFindV110Results() {
		// The list is created on first access, so callers get an empty list instead of null when
		// nothing matched.
		if (postcodeAnywhereInteractiveFindV110Results == null) {
			postcodeAnywhereInteractiveFindV110Results = new ArrayList<PostcodeAnywhereInteractiveFindV110Results>();
		}
		// This returns the live list, not a copy. Edits by the caller are marshalled with this
		// object, which is why there is no setter.
		return this.postcodeAnywhereInteractiveFindV110Results;
	}

}
