package com.dorviren.clublead.plugins.ext.address.pca.retrieve;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PostcodeAnywhere_Interactive_RetrieveById_v1_30_ArrayOfResults
 * complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PostcodeAnywhere_Interactive_RetrieveById_v1_30_ArrayOfResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results" type="{http://services.postcodeanywhere.co.uk/}PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_ArrayOfResults", propOrder = { "postcodeAnywhereInteractiveRetrieveByIdV130Results" })
public class PostcodeAnywhereInteractiveRetrieveByIdV130ArrayOfResults {

	// The schema allows zero to unbounded results. A reply with none may leave this field null
	// after unmarshalling.
	@XmlElement(name = "PostcodeAnywhere_Interactive_RetrieveById_v1_30_Results")
	protected List<PostcodeAnywhereInteractiveRetrieveByIdV130Results> postcodeAnywhereInteractiveRetrieveByIdV130Results;

	/**
	 * Gets the value of the postcodeAnywhereInteractiveRetrieveByIdV130Results
	 * property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the
	 * postcodeAnywhereInteractiveRetrieveByIdV130Results property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPostcodeAnywhereInteractiveRetrieveByIdV130Results().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PostcodeAnywhereInteractiveRetrieveByIdV130Results }
	 * 
	 * 
	 */
	public List<PostcodeAnywhereInteractiveRetrieveByIdV130Results> getPostcodeAnywhereInteractiveRetrieveByIdV130Results() {
		// The list is created on first access, so callers get an empty list instead of null when
		// the reply had no entries.
		if (postcodeAnywhereInteractiveRetrieveByIdV130Results == null) {
			postcodeAnywhereInteractiveRetrieveByIdV130Results = new ArrayList<PostcodeAnywhereInteractiveRetrieveByIdV130Results>();
		}
		// This returns the live list, not a copy. Additions and removals by the caller are
		// marshalled with this object, so there is no setter.
		return this.postcodeAnywhereInteractiveRetrieveByIdV130Results;
	}

}
