/*
 * Builds an SWT composite that groups a zip field, a city combo or a free-text city field,
 * province and state controls, and an optional address lookup button. Zip edits reach the city and
 * province controls through modify listeners, and choosing a city pushes its region into the
 * province control. When city creation by zip is on for the center and zip validation is not
 * NO_VALIDATION, each zip edit restarts a timer. After the configured delay, or when the zip field
 * loses focus, a create-city dialog is offered if the zip is approved but has no cities. A memento
 * holds a zip to restore on cancel, and the country decides which city field is shown.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.client.main.LookupAddressAction.DataProvider;
import com.dorviren.clublead.client.main.LookupAddressAction.OnAddressSelection;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadZipControl.ZipValidationType;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Widget composite to handle zip and city selection using both zip and city control.
 */
public class ZipCityComposite extends Composite {

	private static final Logger	log	= LoggerFactory.getLogger(ZipCityComposite.class);
	private final ClubLeadZipControl		zipControl;
	/**
	 * City control fed by zip modify events; it shares its layout data with the free-text city
	 * field.
	 */
	private ClubLeadCityControl				cityControl;

	/**
	 * Free-text city field, shown instead of the city control for some countries and handed to the
	 * city control's constructor.
	 */
	private ClubLeadText					cityTextControl;

	
	private final ClubLeadButton btLookupByZip;
	private CenterInfo centerInfo;
	private CountryProvider provider;
	
	/**
	 * Zip text restored when the create-city dialog is cancelled, or when the zip field regains
	 * focus with an invalid zip.
	 */
	private ZipMemento mementoZip;
	private CreateCityController createCityController;
	/**
	 * Non-null only when city creation is enabled and validation is not NO_VALIDATION, so dispose
	 * checks it for null.
	 */
	private AutomaticCityListener trigger;
	private ClubLeadProvinceControl provinceControl;
    private ClubLeadStateControl stateControl;
    /**
     * Set only by the first setZipCodeAndCity call, so later calls skip updateForCountryChange.
     */
    private String countryId;
    /**
     * One GridData shared by both city fields; setCityControlUsed gives it to the visible one and
     * an excluded GridData to the other.
     */
    private GridData cityControlLayoutData;

	/**
	 * Uses format-only zip checks and a default memento.
	 */
	public static ZipCityComposite createWithoutValidation(final Composite parent, final CountryProvider provider,
			boolean required, OnAddressSelection addressSelection) {
		
		return new ZipCityComposite(parent, provider, required,
				ClubLeadZipControl.ZipValidationType.FORMAT_TEXT_ONLY, new DefaultZipMemento(), addressSelection);
		
	}
	
	/**
	 * With validation enabled
	 *
	 * @param parent
	 * @param provider
	 * @param required
	 * @param addressSelection 
	 */
	public ZipCityComposite(final Composite parent, final CountryProvider provider, boolean required, OnAddressSelection addressSelection) {
		this(parent, provider, required, ZipValidationType.VALIDATION, new DefaultZipMemento(), addressSelection);
	}
	
	public ZipCityComposite(final Composite parent, final CountryProvider provider, boolean required, ZipValidationType zipValidationType) {
		this(parent, provider, required, zipValidationType, new DefaultZipMemento(), null);
	}
	
	public ZipCityComposite(final Composite parent, final CountryProvider provider, boolean required, ZipMemento zipModel, OnAddressSelection addressSelection) {
		this(parent, provider, required, ZipValidationType.VALIDATION, zipModel, addressSelection);
	}
	
	/**
	 * Default validation enabled and address lookup disabled.
	 * 
	 * @param parent
	 * @param provider
	 * @param required
	 */
	public ZipCityComposite(final Composite parent, final CountryProvider provider, boolean required) {
		this(parent, provider, required, ZipValidationType.VALIDATION, new DefaultZipMemento(), null);
	}
	
	public ZipCityComposite(final Composite parent, final CountryProvider provider, boolean required, 
			ZipValidationType zipValidationType,
			ZipMemento zipMemento, OnAddressSelection addressSelection)  {
		super(parent, SWT.NONE);
		// Lets every traversal key event on the composite go ahead.
		addTraverseListener(new TraverseListener() {

			@Override
			public void keyTraversed(TraverseEvent evt) {
				evt.doit = true;

			}
		});

		// Focus given to the composite is passed on to the zip field.
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent event) {
				zipControl.setFocus();
			}
		});
		
		final List<Control> controlTabOrder = Lists.newArrayList();
		// The delay timer reads its delay from this center once, when the trigger is built in
		// initListeners.
		this.centerInfo = DataCache.getCenter();
		this.provider = provider;
		this.mementoZip = zipMemento;
		
		// Base column count; the lookup button adds one when it is shown.
		int columnsNeeded = 3;
		
		zipControl = new ClubLeadZipControl(this, provider, required, zipValidationType);
		controlTabOrder.add(zipControl.getControl());
				
		provinceControl = new ClubLeadProvinceControl(this, mementoZip);
		stateControl = new ClubLeadStateControl(this);
		
		cityControlLayoutData = new GridData(GridData.FILL_HORIZONTAL);
		cityControlLayoutData.minimumWidth = 100;
		
		cityTextControl = new ClubLeadText(this);
		cityTextControl.setLayoutData(cityControlLayoutData);
		controlTabOrder.add(cityTextControl.getControl());
		
		cityControl = new ClubLeadCityControl(this, mementoZip, cityTextControl);
		cityControl.setLayoutData(cityControlLayoutData);
		controlTabOrder.add(cityControl.getControl());
		
		
		// With no country an empty id is passed, so setCityControlUsed still picks a city field.
		setCityControlUsed(provider.getCountry() == null?"":provider.getCountry().getId());
		
	    // The DataProvider reads the zip and country when the action runs, not when the button is
	    // built.
	    btLookupByZip = new ClubLeadButton(this, new LookupAddressAction(zipControl.getControl(), new DataProvider() {
			
			@Override
			public String getZipcode() {
				return zipControl.getZip();
			}

			@Override
			public String getCountry() {
				if(provider==null || provider.getCountry() == null)
					return "";
				
				return provider.getCountry().getId();
			}
		}, addressSelection));
	    
	    //Validate condition from both plugin condition and addressSelection to include/exclude plugin
		if(LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK() && addressSelection !=null){
		    columnsNeeded++;
		    controlTabOrder.add(btLookupByZip.getControl());
		}else{
			Layouts.applyGridData(btLookupByZip).exclude(true);
			btLookupByZip.setVisible(false);
		}
		
		setLayout(GridLayoutFactory.fillDefaults().numColumns(columnsNeeded).create());
	
		// Runs after every child exists, because the listeners reference all of them.
		initListeners();
		
		// Tab order is zip, city text, city combo, then the button if shown; province and state
		// are not in the list.
		setTabList(controlTabOrder.toArray(new Control[0]));
	}
	
	private void initListeners() {
		zipControl.addModifyListener(cityControl);
		zipControl.addModifyListener(provinceControl);

		//Set region name after city
		cityControl.addCityModifiedListener( c-> provinceControl.setProvince(c==null?null:c.getRegion().orElse(null)));
				
		
		// Same enable test as createCityCondition, so no timer is built when creation can never
		// happen.
		if(isCreateCityEnabled() && zipControl.getZipValidationType()!= ZipValidationType.NO_VALIDATION){
					
			trigger = new AutomaticCityListener(centerInfo, getDisplay());
			trigger.setDelegateRunningTask(new AutomaticCityListener.IDelegateRunningTask() {
				@Override
				public void runTaskDelegated() {
					// The callback arrives asynchronously on the UI thread and may come after the
					// zip field is disposed.
					if(!zipControl.isDisposed()){
						checkCreateCity();
					}						
				}
			});
			
			// Each zip edit restarts the delay, so the check runs only once typing pauses.
			zipControl.addModifyListener(trigger);
			// Ends the timer thread with the composite. dispose() is not called when a parent is
			// disposed, but the dispose event is sent.
			addDisposeListener(e -> trigger.getRunningTask().cancel());
			
			zipControl.addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					// Cancels the pending timed run and checks at once instead, so leaving the
					// field gives an immediate answer.
					trigger.stop();
					checkCreateCity();
				}
				
				@Override
				public void focusGained(FocusEvent event) {
					if(mementoZip!=null){

						// An invalid zip is replaced by the remembered one without raising modify
						// events.
						if( mementoZip.containsValue() && !getZipControl().isValidZip()){
							getZipControl().setUnmodifiedText(mementoZip.getMementoZip(), true);
						} 						
					}
				}
			});
		}
	}

	public ClubLeadZipControl getZipControl(){
		return this.zipControl;
	}
	
	/**
	 * @return City control.
	 */

	public ClubLeadCityControl getCityControl() {
		return cityControl;
	}
	
	public ClubLeadText getCityTextControl() {
		return cityTextControl;
	}
	
	public ClubLeadButton getBtLookupByZip() {
		return btLookupByZip;
	}
	
	public ClubLeadStateControl getStateControl() {
        return stateControl;
    }

	/**
	 * Does nothing to the fields when the zip is blank. The city list is refreshed for the zip
	 * before setCity, and both controls are masked last.
	 */
	public void setZipCodeAndCity(String countryId, String zipCode, String city, @Nullable Region region) {		
		
		if (this.countryId==null) {
            updateForCountryChange(countryId);
            this.countryId=countryId;
        }
		
		if(!StringUtils.isBlank(zipCode)){
			zipControl.setText(zipCode);
			
			// Trigger event to add city.
			cityControl.zipCodeModified(zipCode, countryId);
			cityControl.setCity(city);
			
			provinceControl.setProvince(region);
			stateControl.setState(region);
			
			// Trigger event to add Region.
			provinceControl.zipCodeModified(zipCode, countryId);
			
			//Mask controls.
			zipControl.mask();
			cityControl.mask();
		}
	}	
	
	public String getZipCode(){
		// An empty zip field gives null.
		return Strings.emptyToNull(zipControl.getText());
	}
	
	public CenterInfo getCenterInfo(){
		return centerInfo;
	}
	
	public void setCenterInfo(CenterInfo centerInfo) {
		this.centerInfo = centerInfo;
	}

	public String getCity() {
		return cityControl.getCity();
	}
		
	
	@Override
	public void dispose() {
		// Stops any pending timed check; the dispose listener also cancels the task when only the
		// parent is disposed.
		if(trigger!=null) trigger.stop();

		super.dispose();
	}
	
	@Override
	public void setEnabled(boolean enabled){
		// Enables or disables each child; super is not called, so the composite's own enabled
		// state stays as it was.
		zipControl.setEnabled(enabled);
		cityControl.setEnabled(enabled);
		cityTextControl.setEnabled(enabled);
		provinceControl.setEnabled(enabled);
		stateControl.setEnabled(enabled);
		btLookupByZip.setEnabled(enabled);		
	}
	
	/**
	 * Returns whatever was last stored through setZipCode.
	 */
	private static final class DefaultZipMemento extends ZipMemento{
		
		@Override
		public String getMementoZip() {
			return zipCode;
		}
	}
	
	/**
	 * Holds a zip string that starts empty; containsValue is false for null or empty, and
	 * subclasses decide what getMementoZip returns.
	 */
	public static abstract class ZipMemento{
		
		String zipCode = "";
		
		public abstract String getMementoZip();
		
		public void setZipCode(String zipCode){
			this.zipCode = zipCode;
		}
		
		public final boolean containsValue() {
			return zipCode!=null && zipCode.length()>0;
		}
	}

	/**
	 * Does nothing without a country. On confirm, the city and province controls are refreshed for
	 * the zip; on cancel, the memento zip is put back; in both cases focus returns to the zip
	 * field.
	 */
	private void checkCreateCity() {	
		
		if (provider.getCountry() == null) {
			return;
		}
		String countryId = provider.getCountry().getId();
		// Captures the current zip and city text before the dialog can change anything.
		final ZipCode zipCode = new ZipCode(zipControl.getText(),cityControl.getText(),null, countryId);
		
		if (createCityCondition()) {
			
			openCreateCityDialog(zipCode);
			
			if (!createCityController.wasCancelled()) {
								
				cityControl.zipCodeModified(zipCode.getZipCode(), zipCode.getCountryId());
				getProvinceControl().zipCodeModified(zipCode.getZipCode(), zipCode.getCountryId());
				
			}else if (mementoZip != null) {
				getZipControl().setUnmodifiedText(mementoZip.getMementoZip(), true);
			}

			getZipControl().setFocus();			
		}
	}

	private boolean createCityCondition() {		
		// All four must hold: a non-empty zip, creation enabled, no city items for the zip, and
		// approved validation.
		return !Strings.isNullOrEmpty(zipControl.getText()) 
				&& isCreateCityEnabled()
				&& cityControl.getItemCount() == 0
				&& getZipControl().isValidationApproved();
	}
	
	private boolean isCreateCityEnabled() {
		// Any nonzero property value enables creation. The same value is used as the delay in
		// seconds, so a value of 2 enables it with a 2000 ms delay; without a center it is off.
		return (centerInfo != null ? 
				DataCache.getSystemPropertyValue(SystemPropertyKey.CREATE_CITY_BY_ZIP, centerInfo).intValue() != 0 : 
					false);
	}	
	
	private void openCreateCityDialog(final ZipCode zipCode) {		
		// A still-open dialog is reused; a new one is made only when there is none or the last one
		// is disposed.
		if(createCityController == null || createCityController.getDialog().isDisposed()){
			createCityController = new CreateCityController(this.getShell(), zipCode);
			createCityController.open();
		}
	}
	
	/**
	 * Debounces zip edits: each edit reschedules one delayed task that calls the delegate on the
	 * UI thread.
	 */
	private static class AutomaticCityListener implements ModifyListener {

		private RunningTask runningTask;
		private CenterInfo centerInfo;

		public AutomaticCityListener(CenterInfo centerInfo, Display display){
			this.centerInfo = centerInfo;
			getRunningTask().setDisplay(display);
		}
		
		@Override
		public void modifyText(ModifyEvent arg0) {
			getRunningTask().start();			
		}
		
		public void setDelegateRunningTask(IDelegateRunningTask newDelegateRunningTask){
			getRunningTask().setDelegateRunningTask(newDelegateRunningTask);
		}
		
		/**
		 * Lazily created; the constructor calls this first to pass the display.
		 */
		private RunningTask getRunningTask(){
			if(runningTask == null){
				runningTask = new RunningTask(centerInfo);
			}
			return runningTask;
		}

		public void stop() {
			getRunningTask().doStop();
		}
		
		/**
		 * A Timer with its own thread; at most one scheduled task is tracked in current, and stop
		 * marks whether it is finished or cancelled.
		 */
		private static class RunningTask extends Timer {

			private boolean stop = false; 
			private IDelegateRunningTask delegateRunningTask;
			private TimerTask current = null;
			private Display display;
			
			public RunningTask(CenterInfo centerInfo) {
				super("[Running zip city timing task]");
				// The delay is fixed when the timer is built, so later property changes do not
				// affect it.
				DELAY_TIME = getDelayByCenter(centerInfo);
			}
			
			public void setDelegateRunningTask(IDelegateRunningTask newDelegateRunningTask){
				delegateRunningTask = newDelegateRunningTask;
			}

			public void setDisplay(Display display) {
				this.display = display;				
			}

			private long getDelayByCenter(CenterInfo centerInfo) {
				return DataCache.getSystemPropertyValue(SystemPropertyKey.CREATE_CITY_BY_ZIP, centerInfo) * 1000;
			}

			private final long DELAY_TIME; //using consistent read on system property - centerInfo

			public synchronized void start() {
				
				// Cancels the pending task, clears cancelled tasks from the queue, then schedules
				// a fresh one.
				doStop();

				purge();

				run();

			}

			public void run() {

				stop = false;

				this.schedule(current = new TimerTask() {
					public void run() {
						if (!stop) {							
							
							// The timer thread cannot touch SWT widgets, so the delegate is queued
							// on the display thread.
							display.asyncExec(new Runnable() {
								
								@Override
								public void run() {									
									if(delegateRunningTask != null){
										delegateRunningTask.runTaskDelegated();
									}
								}
							});
							
							// Marks the task as fired, so a later doStop does not cancel again.
							stop = true;
						}
					}

				}, DELAY_TIME);				
			}
						
			public void doStop(){

				// Skips the cancel when stop is already true, as after the task fired or an
				// earlier stop.
				if (!stop){
					stop = true;

					if(current!=null) current.cancel();
				}				
			}			
		}
		
		interface IDelegateRunningTask{
			void runTaskDelegated();
		}
	}

	public Optional<Region> getProvince() {
		return Optional.fromNullable(provinceControl.getProvince());
	}

	public ClubLeadProvinceControl getProvinceControl() {
		return provinceControl;
	}

	/**
	 * Pushes the new country to zip, province and state controls, picks the city field, then lays
	 * out all descendants again.
	 */
	public void updateForCountryChange(String newCountryId) {
		zipControl.updateForCountryChange(newCountryId);
		provinceControl.updateForCountryChange(newCountryId);
		stateControl.updateForCountryChange(newCountryId);
		setCityControlUsed(newCountryId);
		layout(true,true);
		
	}

    /**
     * City-state countries hide both city fields. State countries, and province countries on the
     * ignore-zip-validation list, use free text. Every other country uses the city control.
     */
    private void setCityControlUsed(String countryId) {
        if (CityStates.includes(countryId)) {
            cityControl.setVisible(false);
            cityTextControl.setVisible(false);
        } else if (Region.isStateUsedForCountry(countryId)
                || ((List<?>) SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION, ScopeProvider.getGlobal()))
                    .contains(countryId) && Region.isProvinceUsedForCountry(countryId)) {
            
            cityControl.setVisible(false);
            cityControl.setLayoutData(GridDataFactory.createFrom((GridData)cityControl.getLayoutData()).exclude(true).create());
            cityTextControl.setLayoutData(cityControlLayoutData);
            cityTextControl.setVisible(true);
        } else {
            cityTextControl.setVisible(false);
            cityTextControl.setLayoutData(GridDataFactory.fillDefaults().exclude(true).create());
            cityControl.setLayoutData(cityControlLayoutData);
            cityControl.setVisible(true);
        }
    }
}
