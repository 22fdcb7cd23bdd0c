/*
 * Holds a health certificate rule: whether one is required, how long it stays valid, and the age
 * below which it is waived. parse reads the rule from comma-separated NAME=value pairs, and
 * toString writes the same names back.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.StringTokenizer;

public class HealthCertificateInfo implements Serializable {
    private final TimeSpan validity;  // null if no expiry
    private final boolean required; 
    private final int ignoreUnderAge; // ignore under this age - 0 = ignore none


    public HealthCertificateInfo(boolean required, TimeSpan validity) {
        this(required,validity,0);
    }

    public HealthCertificateInfo(boolean required, TimeSpan validity, int ignoreUnderAge) {
        this.required = required;
        this.validity = validity;
        this.ignoreUnderAge = ignoreUnderAge;
    }

    /**
     * Example: "REQUIRED=true,HC_IGNORE_UNDER_AGE=16" gives required, no validity, waived under
     * 16. Unknown names are skipped and a repeated name keeps its last value; a known name without
     * "=value" throws NoSuchElementException, and a non-numeric number throws
     * NumberFormatException.
     */
    public static HealthCertificateInfo parse(String textValue) {
	    
        boolean required = false;
        Integer intervalValue = null;
        TimeUnit intervalUnit = null;
        int ignoreUnderAge = 0;
        
	    StringTokenizer tok = new StringTokenizer(textValue,",");
	    while (tok.hasMoreTokens()) {
	        String prop = tok.nextToken();
            StringTokenizer subtok = new StringTokenizer(prop,"=");
            String name=subtok.nextToken();
            if (name.equals("REQUIRED")) {
                // Boolean.valueOf yields true only for "true" in any letter case; any other text
                // gives false.
                required = Boolean.valueOf(subtok.nextToken());
            }else
            if (name.equals("HC_INTERVAL")) {
                intervalValue = Integer.parseInt(subtok.nextToken());
            }else 
            if (name.equals("HC_INTERVAL_UNIT")) {
                intervalUnit =TimeUnit.get(subtok.nextToken());
            } else
            if(name.equals("HC_IGNORE_UNDER_AGE")){
                ignoreUnderAge=Integer.parseInt(subtok.nextToken());
            }
	    }
        // Validity is set only when both the interval value and a non-null unit were found; either
        // one alone is dropped, leaving no expiry.
        TimeSpan interval = null;
        if (intervalValue != null && intervalUnit != null) {
            interval = new TimeSpan(intervalValue,intervalUnit);
        }

        return new HealthCertificateInfo(required,interval,ignoreUnderAge);
    }

    @Override
    public String toString() {
        // REQUIRED and HC_IGNORE_UNDER_AGE are always written and the interval pair only when
        // validity is set, so a default rule prints "REQUIRED=false,HC_IGNORE_UNDER_AGE=0".
        StringBuffer buf  = new StringBuffer();
        buf.append("REQUIRED="); buf.append(required);
        if (validity != null) {
            buf.append(",HC_INTERVAL=");buf.append(validity.getValue());
            buf.append(",HC_INTERVAL_UNIT=");buf.append(validity.getUnit());
        }
        buf.append(",HC_IGNORE_UNDER_AGE=");buf.append(ignoreUnderAge);
        return buf.toString();
    }

    /**
     * @return the validity.
     */
    public TimeSpan getValidity() {
        return validity;
    }

    /**
     * @return the required.
     */
    public boolean isRequired() {
        return required;
    }

    public int getIgnoreUnderAge() {
        return ignoreUnderAge;
    }

    /**
     * With ignoreUnderAge 18, age 17 gives true, 18 gives false and null gives false; with 0
     * nothing is ignored. The null check comes first, so age is unboxed only when present.
     */
    public boolean shouldIgnoreForAge(Integer age){
        return age != null && this.ignoreUnderAge > 0 && age < this.ignoreUnderAge;
    }

}
