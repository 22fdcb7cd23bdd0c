/*
 * Base controller for a form of dynamic extended attributes that belong either to a person or to a
 * center. create picks the center, fetches the attribute types through the subclass and builds a
 * DynamicAttributesUI. Every other method then delegates to that UI, so create must run before
 * initValues, getAttributes, setEditMode, saveValues or setValues. Loading goes through the center
 * or person facade, and saving is left to subclasses.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractExtendedAttributesCTR extends UIControl implements DynamicAttributeSettings {

	protected DynamicAttributesUI ui;

	public AbstractExtendedAttributesCTR(UIMode uiMode) {
		super(uiMode);
	}

	protected abstract PersonKey getCustomerKey();

	protected abstract CenterInfo getCenter();

	/**
	 * ui is only assigned in create, so calling this earlier throws a NullPointerException.
	 */
	public final void initValues() {
		ui.loadValues();
	}

	@Override
	public void create(Composite composite) {
		CenterInfo center = null;
		Integer customerKey = null;
		// The center is chosen in a fixed order: the person's center when a customer key exists,
		// otherwise getCenter, otherwise the cached center.
		if (getCustomerKey() != null) {
			center = ScopeProvider.getGlobal().getCenter(getCustomerKey());
			// customerKey stays null unless a person key exists, and the UI receives it as that
			// key's id.
			customerKey = getCustomerKey().getId();
		} else if (getCenter() != null) {
			center = getCenter();
		} else {
			center = DataCache.getCenter();
		}

		DynamicExtendedAttributeTypeDTO attrs = fetchAttributes(center);
		ui = new DynamicAttributesUI(composite, this, attrs, center, customerKey, getViewSourceName());
		ui.createUI();
	}

	protected abstract DynamicExtendedAttributeTypeDTO fetchAttributes(CenterInfo center);

	public AttributeValueMap getAttributes() {
		return ui.getValues();
	}

	public void setEditMode(boolean mode) {
		ui.setEditMode(mode);
	}

	@Override
	public boolean saveValues() {
		return saveValues(getCustomerKey());
	}

	public boolean saveValues(PersonKey key) {
		AttributeValueMap myAttributes = ui.getValues();
		// An empty map writes nothing and returns false. A non-empty map goes to saveAttributes
		// with the given key and returns true. For the no-argument form that key is
		// getCustomerKey, which may be null.
		if (myAttributes.getNames().isEmpty()) {
			return false; // We don't do anything
		}

		saveAttributes(myAttributes, key);
		return true;
	}

	protected abstract void saveAttributes(AttributeValueMap myAttributes, PersonKey key);

	/**
	 * Retrieve attributes from the database. Without a customer key the attributes of the center are loaded.
	 * 
	 * @return AttributesValueMap if successful otherwise <b>null</b>
	 */
	@Override
	public AttributeValueMap loadValues() {
		// Mirrors the choice in create. Without a customer key this reads getCenter, with a
		// fallback to the cached center.
		if (getCustomerKey() == null) {
			return loadCenterAttributes();
		} else {
			return loadPersonAttributes();
		}
	}

	private AttributeValueMap loadCenterAttributes() {
		CenterFacade centerFacade = FacadeFactory.getFacade(CenterFacade.class);
		try {
			// Uses the same fallback order as create, without the person branch.
			CenterInfo center = getCenter() != null ? getCenter() : DataCache.getCenter();
			return centerFacade.getExtendedAttributes(center.getId());
		} catch (EJBException rx) {
			// A facade failure goes to the system exception handler, and the method then falls
			// through to return null. The finally block releases the facade on every path,
			// including the successful return.
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(centerFacade);
		}
		return null;
	}

	private AttributeValueMap loadPersonAttributes() {
		PersonFacade pf = FacadeFactory.getFacade(PersonFacade.class);
		try {
			return pf.getPersonDynamicExtendedAttributes(getCustomerKey(), getViewSourceName());
		} catch (EJBException rx) {
			// As for the center, a failure yields null after handling, and the person facade is
			// always released.
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(pf);
		}
		return null;
	}

	protected abstract ViewSourceType getViewSourceName();

	public DynamicAttributesUI getAttributeUI() {
		return ui;
	}

	public void setValues(AttributeValueMap values) {
		ui.setValues(values);
	}
}
