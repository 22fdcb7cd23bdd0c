/*
 * Checks a birth date control for an optional but well-formed birth date that lies before today
 * and within an age range. isValid reads the control's raw text and parsed date. It then has
 * isValidBirthDate compare the age against limits read from system properties for the current
 * center, choosing child or person limits by the person type given at construction. getErrorMsg
 * rebuilds the reason from the same control and limits, so it reflects whatever the control holds
 * when it is called.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;

/**
 * Validate that the birthdate is a vaild date and matches the age limitations
 * 
 * 
 */
@Deprecated
public class BirthDateValidationListener extends ValidationListener {
    
    /**
     * Center whose system properties supply the age limits; it can be replaced through setCenter
     * and is read again on every check.
     */
    private CenterInfo center;
    private BirthDateControl control;
    private final PersonType personType;
    
    public BirthDateValidationListener(BirthDateControl clubLeadControl, CenterInfo center, PersonType personType) {
        super(clubLeadControl, true);
        this.control = clubLeadControl;
        this.center = center;
        this.personType = personType;
    }

    public void setCenter(CenterInfo center) {
        this.center = center;
    }

    @Override
    public boolean isValid() {
    	SimpleDate date = control.getDate();
    	// Null or empty raw text counts as valid, so an empty field passes; once anything is
    	// typed, the parsed date must exist and be a valid date before the age rules apply.
    	if (control.getRawText()!= null && !"".equals(control.getRawText())) {
            if (date!= null && DateTools.isValidSimpleDate(date)) {
                return isValidBirthDate(date);
            }
            return false;
    	}
        return true;
    }
    
    
    private boolean isValidBirthDate(SimpleDate birthDate) {
    	// The date has to be before today
    	if (!birthDate.before(DateTools.today())) {
    		return false;
    	}
    	
    	// Is the age of the person lesser than the defined maximum?
    	SimpleDateInterval simpleDateInterval = new SimpleDateInterval(birthDate, DateTools.today());
    	// Age is counted in the unit of the maximum limit, which getMaxAge always builds in years.
    	// Example: a maximum of 18 and a birth date 20 years ago gives 20 > 18, so the date fails;
    	// exactly 18 still passes because the test is strict.
    	TimeSpan maxAge = getMaxAge();
    	
    	if (simpleDateInterval.getUnits(maxAge.getUnit()) > maxAge.getValue()){
    		return false;
    	}
    	
    	TimeSpan minAge = getMinAge();
        // A missing minimum leaves no lower bound.
        if (minAge == null) {
            return true;
        }
    	// Measured in whatever unit the minimum TimeSpan carries, which for children is the unit
    	// stored in the property itself.
    	if (simpleDateInterval.getUnits(minAge.getUnit()) < minAge.getValue()){
    		return false;
    	}
    	
        // All is fine
    	return true;
    }

    
    
    /**
     * Maximum age in years, read per center from the child or the general person property
     * depending on the person type.
     */
    private TimeSpan getMaxAge() {
        if (personType == PersonType.CHILD) {
            return new TimeSpan(DataCache.getSystemPropertyValue(SystemPropertyKey.CHILD_MAXIMUM_AGE, center), TimeUnit.YEAR);
            
        } else {
            return new TimeSpan(DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MAXIMUM_AGE, center), TimeUnit.YEAR);
        }
    }


    /**
     * Unlike the maximum, the child minimum is used as the stored TimeSpan itself and may be null;
     * the person minimum is wrapped as years.
     */
    private TimeSpan getMinAge() {
        if (personType == PersonType.CHILD) {
            return DataCache.getSystemPropertyValue(SystemPropertyKey.CHILD_MINIMUM_AGE, center);
            
        } else {
            return new TimeSpan(DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MINIMUM_AGE, center), TimeUnit.YEAR);
        }
    }


    @Override
    public String getName() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_BIRTHDAY");
    }

    @Override
    public String getErrorMsg() {
        
        // A missing date or one in the future gets the format message with the raw text and the
        // expected date style; every other failure is reported as the allowed age range, with an
        // empty minimum when none is set.
        if (control.getDate() == null || control.getDate().after(DateTools.today())) {
            return handle.getText("BirthDateValidationListener.dateErrMsg", control.getRawText(), DateTools.getDateStyle());
            
        } else {
            TimeSpan minAge = getMinAge();
            return handle.getText("BirthDateValidationListener.birthdateErrMsg", control.getRawText(), 
                            minAge == null ? "" : minAge.toDisplayString(ClientBundleHandleFactory.getGeneral(), true),
                            getMaxAge().toDisplayString(ClientBundleHandleFactory.getGeneral(), true));
        }
    }

}
