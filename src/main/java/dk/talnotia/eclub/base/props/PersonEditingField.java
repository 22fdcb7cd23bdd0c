/*
 * Lists the person fields that can be edited, each with a resource key for its label, the key
 * under which its setting is stored in XML, an input type and a default rank.
 * PersonEditingFieldsIO names XML elements after getXmlKey and reads them back by the same key, so
 * changing an XML key makes settings saved earlier for that field fall back to the default.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

import java.util.Objects;

public enum PersonEditingField implements Localizable {

     EMAIL                             ("_eClub_E_MAIL", "email", InputType.EMAIL, 1),
	;

    public enum InputType {
        EMAIL(false, "email"),
        ;

        private final boolean secure;
        private final String mapiType;

        InputType(boolean secure, String mapiType) {
            this.secure = secure;
            this.mapiType = mapiType;
        }

        public String getMapiType() {
            return mapiType;
        }

        public boolean isSecure() {
            return secure;
        }

    }

    private final String resourceKeyName;
    private final String xmlKey;
    private InputType inputType;

    private int defaultRank;

    private PersonEditingField ( String resourceKeyName, String xmlKey, InputType inputType, int defaultRank ) {

        this.resourceKeyName = resourceKeyName;
        this.xmlKey = xmlKey;
        this.inputType = inputType;
        this.defaultRank = defaultRank;

    }

    @Override
    public String getResourceKeyName () {
        return resourceKeyName;
    }

    public String getXmlKey () {
        return xmlKey;
    }

    public InputType getInputType () {
        return inputType;
    }

    /**
     * Package-private; it replaces the input type on the enum constant itself, so the change is
     * seen by every holder of that constant in the running JVM.
     */
    void setInputType ( InputType inputType ) {
        this.inputType = inputType;
    }

    public int getDefaultRank () {
        return defaultRank;
    }

    /**
     * Scans all constants and compares XML keys exactly, case included; a null key fails fast with
     * NullPointerException, and an unmatched key throws IllegalStateException rather than
     * returning null.
     */
    public static PersonEditingField getByXmlKey ( String xmlKey ) {
        Objects.requireNonNull( xmlKey );
        for ( PersonEditingField personCreationField : PersonEditingField.values() )
            if ( personCreationField.getXmlKey().equals( xmlKey ) )
                return personCreationField;

        throw new IllegalStateException( "The xml key does not correspond to any existing PersonCreationField. Key provided: " + xmlKey );
    }
    
}
