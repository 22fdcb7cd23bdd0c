package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * 
 * Condition checking that the person provided satisfies a restriction<br>
 * The person to validate is retrieved via the FieldCondition.<br>
 * 
 * In case of companies no validation is made, they always pass this condition
 */
public class ProductRestrictionCondition extends BaseFieldCondition<PersonBasedDTO> {

	private ProductRestrictionDTO restriction;

	public ProductRestrictionCondition(
			final AbstractField<PersonBasedDTO> field,
			ProductRestrictionDTO restriction) {

		// The failure message is looked up once, at construction.
		super(field, getCustomBundle().getText("condInvalid"));
		this.restriction = restriction;
	}

	private static BundleHandle getCustomBundle() {
		return FrontControl.getApplicationResources().getCustomBundleHandle(ProductRestrictionCondition.class);
	}

	@Override
	protected boolean isValid(PersonBasedDTO value) {

		boolean isValid = true;

		// With no restriction any value passes, null included. With a restriction, null fails and
		// companies pass. Any other value must be a PersonDTO, otherwise the cast throws.
		isValid = restriction == null
				|| (value != null && (value.isCompany()
						|| restriction.isPersonValid(((PersonDTO) value).toPersonTO())));

		return isValid;
	}
}
