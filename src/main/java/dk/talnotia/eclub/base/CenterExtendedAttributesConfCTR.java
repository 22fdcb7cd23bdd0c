/*
 * Connects the extended-attribute configuration screens for centers to the server facade. setScope
 * loads a DTO of attribute types for one scope, and create builds the list UI on it. The edit
 * methods open dialogs for a type, a possible value or a view source, keeping each in a field so
 * later updateTypeUI calls reach the open type dialog. Saving edits the DTO's type list in place,
 * writes the whole DTO back for a scope, flushes the two center attribute caches and refreshes the
 * list. A failed load sets loadFailed, which makes every save return at once until the next
 * setScope.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;
import java.util.TreeMap;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a control class used to separate the client/view from the server/model
 *
 */
public class CenterExtendedAttributesConfCTR extends UIControl implements DynamicExtendedAttributes {
	private static final Logger log = LoggerFactory.getLogger(CenterExtendedAttributesConfCTR.class);

	/**
	 * Attribute types for the current scope; this is null before setScope or after a failed load,
	 * and getDTO then supplies an empty DTO.
	 */
	private DynamicExtendedAttributeTypeDTO dto;

	private CenterExtendedAttributesConfUI listUi;
	private DynamicExtendedAttributeTypeUI editTypeUi;
	private PossibleValueUI editValueUi;
	private ViewSourceUI viewSourceUi;

	private Scope scope;

	/**
	 * Set when the load for the current scope threw an EJBException. Both save methods then do
	 * nothing, so the empty DTO from getDTO is never sent to the facade in place of that scope's
	 * real configuration.
	 */
	private boolean loadFailed;

	@Override
	public DynamicExtendedAttributeTypeDTO getDTO() {
		// The DTO is created lazily, so callers always get an object; after a failed load it holds
		// no types.
		if (dto == null) {
			dto = new DynamicExtendedAttributeTypeDTO();
		}
		return dto;
	}

	//--------------------------------------------------
	// User Interface
	//--------------------------------------------------

	@Override
	public void create(final Composite composite) {
		// createUI must run before initData, because the table viewer that initData fills is
		// created in createUI.
		listUi = new CenterExtendedAttributesConfUI(this, composite);
		listUi.createUI();
		listUi.initData(getDTO());
	}

	public void editDynamicExtendedAttribute(final Composite composite, final DynamicExtendedAttributeType<?> originalType, final UIMode mode) {
		editTypeUi = new DynamicExtendedAttributeTypeUI(this, composite.getShell(), mode, ExtendedAttributeOwnerType.CENTER);
		editTypeUi.getShell().setText(editTypeUi.getWindowTitle());
		editTypeUi.createUI();

		// On create, the same new object is passed twice. On edit, the dialog also gets a copy, so
		// the instance held in the DTO list is not the working object until a save replaces it.
		if (mode == UIMode.CREATE) {
			editTypeUi.initData(originalType, originalType);
		} else {
			editTypeUi.initData(originalType, originalType.copy());
		}
		editTypeUi.open();
	}

	@Override
	public void editPossibleValue(final Composite composite, final PropertyType<?> propertyType, final TreeMap<String, String> possibleValues, final String id,
			final boolean isDefault) {
		editValueUi = new PossibleValueUI(this, composite.getShell());
		editValueUi.getShell().setText(editValueUi.getWindowTitle());
		editValueUi.createUI();
		editValueUi.initData(propertyType, possibleValues, id, isDefault);
		editValueUi.open();
	}

	@Override
	public void editViewSource(final Composite composite, final TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources,
			final ViewSourceType viewSource) {
		viewSourceUi = new ViewSourceUI(this, composite.getShell());
		viewSourceUi.getShell().setText(viewSourceUi.getWindowTitle());
		viewSourceUi.createUI();
		viewSourceUi.initData(viewSources, viewSource);
		viewSourceUi.open();
	}

	/**
	 * @param oldType - if no type with the same id and scope exists yet, newType is added.
	 * @param newType - newType == null =&gt; delete type
	 */
	@Override
	public void saveDynamicExtendedAttributeType(final DynamicExtendedAttributeType<?> oldType, final DynamicExtendedAttributeType<?> newType, final Scope scope) {
		// A save is ignored after a failed load; the list is then neither changed nor refreshed.
		if (loadFailed) {
			return;
		}
		List<DynamicExtendedAttributeType<?>> types = getDTO().getAllDynamicExtendedAttributeTypes();
		// Entries match on both id and scope of oldType. No match appends newType, a match with
		// null newType deletes the entry, and any other match replaces it. For example, id X in
		// scope S replaces only the entry with id X and scope S; the same id in another scope
		// counts as a different entry.
		int index = findType(oldType, types);
		if (index < 0) {
			types.add(newType);
		} else if (newType == null) {
			types.remove(index);
		} else {
			types.set(index, newType);
		}
		saveDynamicExtendedAttributeTypes(scope);
		// The dto field is set here because getDTO was called above.
		listUi.updateData(dto);
	}

	private int findType(final DynamicExtendedAttributeType<?> oldType, final List<DynamicExtendedAttributeType<?>> types) {
		for (int i = 0; i < types.size(); i++) {
			if (types.get(i).getId().equals(oldType.getId())
					&& types.get(i).getSystemPropertyScope().equals(oldType.getSystemPropertyScope())) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Writes the complete DTO, not just one changed type, for the given scope.
	 */
	public void saveDynamicExtendedAttributeTypes(final Scope scope) {
		if (loadFailed) {
			return;
		}
		final DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
		try {
			// The caches are flushed only after the facade call returns normally, so later reads
			// fetch the new configuration and a failed write leaves them as they were.
			facade.setCenterDynamicExtendedAttributeTypes(scope, getDTO());
			DataCache.flushCenterExtendedAttributesConfigurationCache();
			DataCache.flushCenterExtendedAttributeCache();
		} catch (EJBException e) {
			log.error(e.toString(), e);
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			// The facade is released in finally, whether the call succeeded or threw.
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void updateTypeUI(final TreeMap<String, String> possibleValues, final String id, final boolean isDefault) {
		// editTypeUi is only set by editDynamicExtendedAttribute, so both updateTypeUI overloads
		// need a type dialog to have been opened first.
		editTypeUi.updateData(possibleValues, id, isDefault);
	}

	@Override
	public void updateTypeUI(final TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources) {
		editTypeUi.updateData(viewSources);

	}

	//--------------------------------------------------
	// Server
	//--------------------------------------------------


	public void setScope(final Scope selectedScope) {
		this.scope = selectedScope;
		// loadFailed is reset before loading so a failure in the previous scope does not block
		// saves in the new one; the load sets it again if it fails.
		this.loadFailed = false;
		this.dto = getCenterExtendedAttributeTypeDTO();
	}

	@Override
	public Scope getScope() {
		return scope;
	}

	private DynamicExtendedAttributeTypeDTO getCenterExtendedAttributeTypeDTO(){
		final DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
		try {
			// On EJBException the handler is notified, loadFailed is set and null is returned,
			// which leaves dto null.
			return facade.getCenterDynamicExtendedAttributeTypes(getScope());
		} catch (EJBException e) {
			loadFailed = true;
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	public void setBlockStatus(final DynamicExtendedAttributeType<?> oldType, final boolean blocked) {
		// The copy keeps the old type's scope and differs only in the blocked flag. Saving it
		// against oldType finds the existing entry and replaces it, then writes that scope.
		final DynamicExtendedAttributeType<?> newType = oldType.copy();
		newType.setSystemPropertyScope(oldType.getSystemPropertyScope());
		newType.setBlocked(blocked);
		saveDynamicExtendedAttributeType(oldType, newType, oldType.getSystemPropertyScope());
	}

	@Override
	public TreeType getTreeType() {
		// The tree type and view source types come from center-specific constants, which ties this
		// controller to center attributes.
		return SystemPropertyKey.CENTER_EXTENDED_ATTRIBUTES.getTreeType();
	}

	@Override
	public List<ViewSourceType> getAvailableViewSourceTypes() {
		return ViewSourceType.getCenterTypes();
	}
}
