package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.family.FamilyPCList;
import com.dorviren.clublead.client.family.OpenFamilyAction;
import com.dorviren.clublead.client.main.ModelInstance;
import com.dorviren.clublead.client.person.quick.PersonFrontDeskAction;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.central.CompanyPCList;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Base class for the applications which are presented as the main menu items.
 *
 * @param <M> A controller model matching the presenter.
 */
public abstract class App<M extends BaseModel> {
	/**
	 * All fields are final and set only in the constructor, so an app's name, images, licenses and
	 * instance mode never change.
	 */
	private final AppName appName;
	private final List<LicenseType> licenseTypes;
	private final ImageDescriptor imageDescriptor;
	private final ImageDescriptor selectedImageDescriptor;
	private final boolean supportsMultipleInstances;
	
	/**
	 * Construct an app with a list of features of which at least one must be licensed for the app to be available.
	 */
	protected App(AppName appName, ImageDescriptor imageDescriptor, ImageDescriptor selectedImageDescriptor, boolean supportsMultipleInstances, LicenseType... licenses) {
		this.appName = appName;
		// A null varargs array becomes an empty list, which means no license condition is added
		// for this app. The non-null case wraps the caller's array without copying it.
		this.licenseTypes = licenses == null ? Collections.emptyList() : Arrays.asList(licenses);
		this.imageDescriptor = imageDescriptor;
		this.selectedImageDescriptor = selectedImageDescriptor;
		this.supportsMultipleInstances = supportsMultipleInstances;
	}

	/** 
	 * What app type is this. Used to assemble UI & testing 
	 **/
	public final AppName getAppName() {
		return appName;
	}


	public String getAppResourceKeyName() {
	  return appName.getResourceKeyName();
	}

	/**
	 * The list of license features of which at least one must be available for the app to be shown.
	 */
	public final List<LicenseType> getLicenseTypes() {
		return licenseTypes;
	}

	/** The un-selected (i.e. un-hovered) image shown for the app */
	public final ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}

	/** The selected/hovered image shown for the app */
	public final ImageDescriptor getSelectedImageDescriptor() {
		return selectedImageDescriptor;
	}

	/** Does this app support multiple instances to be kept open for the same app */
	public final boolean getSupportsMultipleInstances() {
		return supportsMultipleInstances;
	}

	/**
	 * Combine the default client profile and feature conditions with the additional ones provided by the implementation.
	 */
	public final Collection<ICondition> getVisibilityConditions() {
	    Collection<ICondition> clientProfileConditions = getClientProfileVisibilityConditions();
	    Collection<ICondition> featureConditions = getLicenseVisibilityConditions();
	    Collection<ICondition> additionalConditions = getAdditionalVisibilityConditions();
	    
	    // Conditions are kept in a fixed order: client profile first, then license, then the
	    // subclass's additional ones. The capacity is sized to the exact total.
	    Collection<ICondition> combinedConditions = new ArrayList<>(clientProfileConditions.size() + featureConditions.size() + additionalConditions.size());
	    combinedConditions.addAll(clientProfileConditions);
	    combinedConditions.addAll(featureConditions);	  
	    combinedConditions.addAll(additionalConditions);
	    
		return combinedConditions;
	}

	/**
	 * If a user clicks this app, use this method to set the condition under which your application is permitted to be shown.
	 *
	 * <p> Client profile visibility conditions: <ul>
	 * <li>In order for these conditions to evaluate to true, the user needs one of the two conditions to evaluate as true. See also {@link com.dorviren.clublead.client.base.cond.OrCondition}.
	 * <li> With the "SEE_ALL_APPS" right
	 * <li> It is configured to be visible in the client profile
	 * </ul>
	 */
	private Collection<ICondition> getClientProfileVisibilityConditions() {
		// The center is read from DataCache on every call, so the conditions follow the current
		// center rather than the one active at construction.
		CenterInfo center = DataCache.getCenter();
		// SEE_ALL_APPS or the client profile setting alone is enough for this condition to pass.
		return Collections.singletonList(
				(new OrCondition(
						new ActionSecurityCondition(Actions.SEE_ALL_APPS, center),
						new AppConfiguredVisibileCondition(getAppName(), center)))
				);
	}

	/**
	 * Returns the license visibility conditions associated with this app.
	 * If a user within a center clicks this app, use this method to set the
	 * condition under which the application is permitted to be visible.
	 * 
	 * <p> License visibility conditions consists of a complex <i>or</i>-condition to ensure the app is only shown if at least one of the license features available.
	 * 
	 * @return Returns a list with a single conditional check which consolidates to at most a single <i>or</i> check embedded within.
	 */
	private Collection<ICondition> getLicenseVisibilityConditions() {
		// With no license types, no license condition is produced at all, rather than an OR over
		// an empty list.
		if (getLicenseTypes().isEmpty()) {
			return Collections.emptyList();
		}

		Collection<ICondition> licenseConditions = new ArrayList<>(getLicenseTypes().size());
		for (LicenseType feature : getLicenseTypes() ) {
			licenseConditions.add(new LicenseCondition(feature));
		}

		// One OR over all licenses, so a single licensed feature is enough. For example,
		// CalendarApp with three booking licenses passes if only STAFF_BOOKING is licensed.
		return Collections.<ICondition>singletonList(new OrCondition(licenseConditions));
	}

	/**
	 * If a user clicks this App,
	 * use this method to set the condition under which
	 * the application is permitted to be visible.
	 *
	 * @return A collection of individual conditions.
	 */
	public Collection<ICondition> getAdditionalVisibilityConditions() {
		return Collections.emptyList();
	}

	/**
	 * 
	 * Get notification count for aggregation over child notification on nodes (tasks or front tasks etc...).
	 * 
	 * @return notification count
	 */
	public int getNotificationCount() {
		return 0;
	}


	/**
	 * Get unique key for this instance to look for in model to find representative key/model
	 * @return unique key
	 */
	public Object getAppInstanceKey(M model) {
		// The default of null means the app gives no key for telling its instances apart.
		return null;
	}
	
	/**
	 * 
	 * Get name for the instance header in UI.
	 * 
	 * @param model model instance
	 * @return name name for the instance
	 */
	public String getAppInstanceHeader(M model) {
		// The default of null means the app supplies no instance header.
		return null;
	}

	/**
	 * Do a look up in setup UI for element as selected in quick search box 
	 * Supports PersonDTO / CompanyDTO / FamilyDTO types; extend method to cover other types of results.
	 * Overrule for quick search customization per App.
	 */
	public void doQuickSearchAction(Object matchData) {
		// Match types other than person, company and family are ignored without any action.
		if (matchData instanceof PersonDTO) {
			PersonDTO matchPerson = (PersonDTO)matchData;
			// Each match is added to its recent list before the screen is opened.
			PCList.getInstance().addPerson(matchPerson);
			// Persons are opened with run(), while companies and families go through runIfValid().
			new PersonFrontDeskAction(matchPerson.getPersonKey()).run();
		}
		else if (matchData instanceof CompanyDTO) {
			CompanyDTO matchCompany = (CompanyDTO)matchData;
			CompanyPCList.getInstance().addCompany(matchCompany);
			new OpenCompanyAction(matchCompany).runIfValid();
		}
		else if (matchData instanceof FamilyDTO) {
			FamilyDTO matchFamily = (FamilyDTO)matchData;
			FamilyPCList.getInstance().addFamily(matchFamily);
			new OpenFamilyAction(matchFamily).runIfValid();
		}
	}


	/**
	 * Shall we enable quick search dialog or not.
	 * @return can open / activate quick search
	 */
	public boolean canOpenQuickSearch() {
		return true;
	}
	
	
	/**
	 * Delivers boolean whether the App optionally should be instantiated on multiple instances.
	 */
	public boolean newInstance() {
		// The default is a single shared instance; subclasses opt in by overriding.
		return false;
	}
	
	/**
	 * Is this app instance leveraged as a singular temporary PopUp.
	 * @return true if to generate pop-up
	 */
	public boolean isPopUp(List<ModelInstance> appInstance, M model)
	{
		// The default never turns an instance into a pop-up.
		return false;
	}
	
	/**
	 * By overriding and implementing this method you will be able to pop-up an application.
	 * 
	 * @return whether a pop-up was shown
	 */
	public boolean popUp(Shell parentShell) {
		// The default shows nothing and reports false.
		return false;
	}

	/** The model class persisted for this app */
	public abstract Class<M> getPersistedModelClass();

	/** Create a controller for use with application */
	public abstract BaseController<M> createController(Composite parent, M model);

	/**
	 * Defaults to false; AccessPointsApp overrides it to true.
	 */
	public boolean isStandbyApp() {
	    return false;
	}
	
	
}
