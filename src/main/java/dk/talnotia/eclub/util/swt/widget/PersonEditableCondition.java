package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * Condition determining if a given person is editable (depending on its status).
 * @see PersonStatus#isEditable()
 */
public final class PersonEditableCondition extends SimpleCondition {
	private final PersonStatus status;
	/**
	 * @param status the persons PersonStatus
	 */
	public PersonEditableCondition(PersonStatus status) {
		// The condition carries the resource text for an uneditable person status.
		super(ClientBundleHandleFactory.getCustom(PersonEditableCondition.class).getText("condUneditablePersonStatus"));
		this.status = status;
	}
	@Override
	protected boolean isValid() {
		// Status is read on every evaluation. A null status throws NullPointerException here, not
		// in the constructor.
		return status.isEditable();
	}
}
