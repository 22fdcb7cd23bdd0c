/*
 * Controller for editing person dynamic extended attribute types within a scope. setScope loads
 * the type list from a remote facade, and create then shows it in a list view. Dialogs for a type,
 * a possible value or a view source call back here. Each save edits the in-memory list, sends the
 * whole DTO to the facade, flushes the cache and refreshes the list. If the load failed, a blank
 * DTO is still shown but every save is skipped.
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

public class DynamicExtendedAttributesCTR extends UIControl implements DynamicExtendedAttributes
{
	private static final Logger log = LoggerFactory.getLogger(DynamicExtendedAttributesCTR.class);
	
	/**
	 * Shared by the list view and every save; replaced wholesale on each setScope.
	 */
	private DynamicExtendedAttributeTypeDTO dto;
	
	private DynamicExtendedAttributesUI listUi;
	private DynamicExtendedAttributeTypeUI editTypeUi;
	private PossibleValueUI editValueUi;
	private ViewSourceUI viewSourceUi;
	
	private Scope scope;
	
	/**
	 * Set by setScope when the facade returns no DTO.
	 */
	private boolean loadFailed;
	
	public DynamicExtendedAttributesCTR()
	{		
	}

	public DynamicExtendedAttributeTypeDTO getDTO() 
	{
		// Lazily creating an empty DTO keeps the list view usable before setScope or after a
		// failed load.
		if (dto == null)
		{
			dto = new DynamicExtendedAttributeTypeDTO();
		}
		return dto;
	}
	
	public void create(Composite parent) 
	{
		listUi = new DynamicExtendedAttributesUI(this, parent);
		listUi.createUI();
		// Call setScope first; a later setScope replaces dto without refreshing this view.
		listUi.initData(getDTO());
	}

	public void editDynamicExtendedAttribute(Composite parent, DynamicExtendedAttributeType<?> type, UIMode mode)
	{
		editTypeUi = new DynamicExtendedAttributeTypeUI(this, parent.getShell(), mode, ExtendedAttributeOwnerType.PERSON);
		editTypeUi.getShell().setText(editTypeUi.getWindowTitle());
		editTypeUi.createUI();
		// CREATE passes the same object as both old and edited type; other modes edit type.copy()
		// and keep the original as the lookup key.
		if (mode == UIMode.CREATE)
		{
			editTypeUi.initData(type,type);
		}
		else
		{
			editTypeUi.initData(type,type.copy());
		}
		editTypeUi.open();
	}

	public void editPossibleValue(Composite parent, PropertyType<?> type, TreeMap<String, String> possibleValues, String key, boolean isDefault)
	{
		editValueUi = new PossibleValueUI(this, parent.getShell());
		editValueUi.getShell().setText(editValueUi.getWindowTitle());
		editValueUi.createUI();
		editValueUi.initData(type, possibleValues, key, isDefault);
		editValueUi.open();		
	}

	public void editViewSource(Composite parent, TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources, ViewSourceType key)
	{
		viewSourceUi = new ViewSourceUI(this, parent.getShell());
		viewSourceUi.getShell().setText(viewSourceUi.getWindowTitle());
		viewSourceUi.createUI();
		viewSourceUi.initData(viewSources, key);
		viewSourceUi.open();				
	}
	/**
	 * Save data updated in gui.<br>
	 * @param oldType
	 * @param newType
	 * @param scope
	 */
	public void saveDynamicExtendedAttributeType(DynamicExtendedAttributeType<?> oldType, DynamicExtendedAttributeType<?> newType, Scope scope)
	{
		if (loadFailed)
		{
			return;
		}
		// The list is edited in place inside the DTO, so saveDynamicExtendedAttributeTypes sends
		// the change along with the whole DTO.
		List<DynamicExtendedAttributeType<?>> types = getDTO().getAllDynamicExtendedAttributeTypes();
		// Find old type
		int index = findType(oldType, types);
		if (index < 0)
		{
			// NOT FOUND : Add to list
			types.add(newType);
		}
		else
		{
			// FOUND : Remove old type if there is no new type, otherwise replace it
			if(newType == null)
			{
				types.remove(index);				
			}
			else
			{
				types.set(index, newType);
			}
		}
		saveDynamicExtendedAttributeTypes(scope);
		// dto is non-null here because getDTO ran above.
		listUi.updateData(dto);		
	}
	
	private int findType(DynamicExtendedAttributeType<?> oldType, List<DynamicExtendedAttributeType<?>> types) 
	{
		for(int i = 0; i < types.size(); i++)
		{
			// A match needs both the same id and the same system property scope, so equal ids in
			// different scopes stay separate entries.
			if(types.get(i).getId().equals(oldType.getId()) && types.get(i).getSystemPropertyScope().equals(oldType.getSystemPropertyScope()))
			{
				return i;
			}
		}
		return -1;
	}

	public void saveDynamicExtendedAttributeTypes(Scope scope)
	{
		if (loadFailed)
		{
			return;
		}
		DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
		try
		{
			// The entire DTO is written for the given scope, then the cached types are flushed so
			// later reads do not serve the old list.
			facade.setPersonDynamicExtendedAttributeTypes(scope, getDTO());
			DataCache.flushPersonDynamicExtendedAttributeTypes();
		}
		catch (EJBException e)
		{
			log.error(e.toString(),e);
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally
		{
			// Released in finally so the facade is returned whether the call succeeds or throws.
			FacadeFactory.releaseFacade(facade);
		}		
	}

	public void updateTypeUI(TreeMap<String, String> possibleValues, String key, boolean isDefault)
	{
		// editTypeUi exists only once editDynamicExtendedAttribute has run.
		editTypeUi.updateData(possibleValues, key, isDefault);
	}

	public void updateTypeUI(TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources)
	{
		editTypeUi.updateData(viewSources);
	}

	public void setScope(Scope selectedScope)
	{
		scope = selectedScope;
		dto = getDynamicExtendedAttributeTypeDTO();
		// A null result marks the load as failed, which blocks later saves until a successful
		// setScope.
		loadFailed = dto == null;
	}

	public Scope getScope() 
	{
		return scope;
	}

	private DynamicExtendedAttributeTypeDTO getDynamicExtendedAttributeTypeDTO()
	{
		DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
		try
		{
			return facade.getPersonDynamicExtendedAttributeTypes(getScope());
		}
		catch (EJBException e)
		{
			// After the handler runs, control falls through to return null, which setScope reads
			// as a failed load.
			SystemExceptionHandler.getSingleton().handle(e);		
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	public void setBlockStatus(DynamicExtendedAttributeType<?> oldType, boolean blocked) 
	{
		DynamicExtendedAttributeType<?> newType = oldType.copy();
		// The copy's scope is set explicitly, and the save goes under the type's own scope rather
		// than the controller's current scope.
		newType.setSystemPropertyScope(oldType.getSystemPropertyScope());
	    newType.setBlocked(blocked);
		saveDynamicExtendedAttributeType(oldType, newType, oldType.getSystemPropertyScope());		
	}

	public TreeType getTreeType()
	{
		return SystemPropertyKey.DYNAMIC_EXTENDED_ATTRIBUTES.getTreeType();
	}
	
	public List<ViewSourceType> getAvailableViewSourceTypes()
	{
		return ViewSourceType.getPersonTypes();
	}
}
