/*
 * Registers Experian as a data-cleaning agency plugin for Denmark. It declares four text settings,
 * offers only single outgoing files and requires a social security number. getProperties exposes
 * the settings. getWriter reads those same four values from a PropertyConfiguration and hands them
 * to ExperianOutgoingFileWriter, while getReader builds an ExperianIncomingFileReader without any
 * settings. The four Property constants are stateless anonymous classes that differ only in id,
 * labels and error text.
 */
package com.dorviren.clublead.person.dc.dk.experian;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.person.dc.dk.experian.in.ExperianIncomingFileReader;
import com.dorviren.clublead.person.dc.dk.experian.out.ExperianOutgoingFileWriter;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ExperianDataCleaningAgency implements DatacleaningAgencyPlugin {
    /**
     * ISO-8859-1 stores each character in one byte and covers Danish letters such as æ, ø and å.
     */
    public static final Charset ENCODING = Charset.forName("ISO-8859-1");
    
    /**
     * Each setting is an anonymous Property whose getName and getDescription ignore the
     * BundleHandle and return fixed labels.
     */
    public static final Property<String> AKS_KODE = new Property<String>() {
	@Override
	public String getId() {
	    return "AksKode";
	}
	
        @Override
        public String getName(BundleHandle bundleHandle) {
            return "AKS Kode";
        }

        @Override
        public String getDescription(BundleHandle bundleHandle) {
            return "AKS kode hos Experian";
        }

        @Override
        public PropertyType<String> getType() {
            // The cast to the raw PropertyType lets a StringPropertyType be returned as
            // PropertyType<String>, and a new instance is created on each call.
            return (PropertyType) new StringPropertyType();
        }

        @Override
        public void validateValue(String value, BundleHandle bundle) throws PropertyValidationException {
	    // Rejects null and the empty string only, so a value made of spaces passes.
	    if (value == null || value.equalsIgnoreCase("")) {
                throw new PropertyValidationException("No 'AKS kode' entered");
            }
        }

        // setRequired changes nothing and isInitialRequired returns false, so the non-empty rule
        // is enforced only through validateValue.
        @Override
        public void setRequired(boolean required) {
        }

        @Override
        public boolean isInitialRequired() {
            return false;
        }
    };
    
    public static final Property<String> AKS_NOEGLE = new Property<String>() {
	@Override
	public String getId() {
	    return "AksNoegle";
	}
	
        @Override
        public String getName(BundleHandle bundleHandle) {
            return "AKS Nøgle";
        }

        @Override
        public String getDescription(BundleHandle bundleHandle) {
            return "AKS nøgle hos Experian";
        }

        @Override
        public PropertyType<String> getType() {
            return (PropertyType) new StringPropertyType();
        }

        @Override
        public void validateValue(String value, BundleHandle bundle) throws PropertyValidationException {
	    // Same check as the other settings: null or empty throws, and any other text is accepted.
	    if (value == null || value.equalsIgnoreCase("")) {
                throw new PropertyValidationException("No 'AKS nøgle' entered");
            }
        }

        @Override
        public void setRequired(boolean required) {
        }

        @Override
        public boolean isInitialRequired() {
            return false;
        }
    };
    
    public static final Property<String> USER_NAME = new Property<String>() {
	@Override
	public String getId() {
	    return "BrugerNavn";
	}
	
        @Override
        public String getName(BundleHandle bundleHandle) {
            return "Brugernavn";
        }

        @Override
        public String getDescription(BundleHandle bundleHandle) {
            return "Brugernavn hos Experian";
        }

        @Override
        public PropertyType<String> getType() {
            return (PropertyType) new StringPropertyType();
        }

        @Override
        public void validateValue(String value, BundleHandle bundle) throws PropertyValidationException {
	    // The message names the setting, so the user can tell which of the four fields is empty.
	    if (value == null || value.equalsIgnoreCase("")) {
                throw new PropertyValidationException("No 'Brugernavn' entered");
            }
        }

        @Override
        public void setRequired(boolean required) {
        }

        @Override
        public boolean isInitialRequired() {
            return false;
        }
    };
    
    public static final Property<String> USER_PASSWORD = new Property<String>() {
	@Override
	public String getId() {
	    return "BrugerPassword";
	}
	
        @Override
        public String getName(BundleHandle bundleHandle) {
            return "Bruger password";
        }

        @Override
        public String getDescription(BundleHandle bundleHandle) {
            return "Bruger password hos Experian";
        }

        @Override
        public PropertyType<String> getType() {
            return (PropertyType) new StringPropertyType();
        }

        @Override
        public void validateValue(String value, BundleHandle bundle) throws PropertyValidationException {
	    // A password is checked only for presence, and its content is not inspected.
	    if (value == null || value.equalsIgnoreCase("")) {
                throw new PropertyValidationException("No 'Bruger password' entered");
            }
        }

        @Override
        public void setRequired(boolean required) {
        }

        @Override
        public boolean isInitialRequired() {
            return false;
        }
    };

    /**
     * Returns a new fixed-size list on each call, in the same order as the arguments getWriter
     * passes to the writer.
     */
    public Collection<? extends Property<?>> getProperties() {
	return Arrays.asList(AKS_NOEGLE, AKS_KODE, USER_NAME, USER_PASSWORD);
    }

    public String getId() {
	return "EXPERIAN";
    }

    public String getName() {
	return "Experian";
    }

    /**
     * Only SINGLE outgoing files are offered.
     */
    public List<DatacleaningOutgoingFileType> getSupportedOutgoingFileTypes() {
	return Arrays.asList(DatacleaningOutgoingFileType.SINGLE);
    }

    public boolean isSSNRequired() {
	return true;
    }

    /**
     * The four settings are passed by position as key, code, user name and password. All four are
     * strings, so swapping two of them would still compile.
     */
    public IDCOutgoingFileWriter getWriter(PropertyConfiguration configuration) {
	return new ExperianOutgoingFileWriter(configuration.getValue(AKS_NOEGLE), configuration.getValue(AKS_KODE), configuration.getValue(USER_NAME), configuration.getValue(USER_PASSWORD));
    }

    /**
     * The reader takes nothing from the configuration.
     */
    public IDCIncomingFileReader getReader(PropertyConfiguration configuration) {
	return new ExperianIncomingFileReader();
    }

    @Override
    public String[] getSupportedCountries() {
	
	// A new array is built on each call, so a caller that changes it cannot alter later results.
	return new String[] { "DK" };
    }

    @Override
    public boolean supportsOutgoing() {
	return true;
    }
    
    @Override
    public boolean equals(Object obj) {
    	// Any two instances of exactly this class are equal, since it holds no instance state. A
    	// subclass instance or null is never equal.
    	if (obj == null) return false;
    	return (obj.getClass().equals(this.getClass()));
    }
}
