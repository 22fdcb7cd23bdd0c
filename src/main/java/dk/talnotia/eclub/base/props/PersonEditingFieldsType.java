/*
 * Plugs the person field settings into the property framework. It stores them as an XML MIME
 * document (useDocument is true) built by PersonEditingFieldsIO and reads them back the same way.
 * The default value is whatever the constructor received, which is null for the no-argument form.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public class PersonEditingFieldsType implements PropertyType<PersonEditingFieldsDTO> {

    private final PersonEditingFieldsDTO defaultValue;

    public PersonEditingFieldsType () {
        this( null );
    }

    public PersonEditingFieldsType ( PersonEditingFieldsDTO defaultValue ) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument () {
        return true;
    }

    @Override
    public PersonEditingFieldsDTO getDefaultValue () {
        return defaultValue;
    }

    @Override
    public PropertyValue format ( PersonEditingFieldsDTO fields ) {
        Element root = PersonEditingFieldsIO.toXML( fields );
        MIMEDocument document = XmlUtil.toMIMEDocument( root );
        return new PropertyValue( document );
    }

    @Override
    public PersonEditingFieldsDTO parse ( PropertyValue value ) throws PropertyParseException {
        if ( value != null && value.getMimeDocument() != null ) {
            Element root = XmlUtil.getRootElement( value.getMimeDocument().getValue() );
            return PersonEditingFieldsIO.fromXML( root );
        }
        // A missing value, or one without a document, parses to null and not to the default
        // settings.
        return null;
    }

    @Override
    public String toDisplayString ( PersonEditingFieldsDTO value, BundleHandle bundle ) {

        // Only the email field is shown, as its localized label, a colon and the localized
        // setting; with a null value the default OPTIONAL is used.
        PersonEditingFieldConfiguration configuration = PersonEditingFieldsFactory.getDefaultConfiguration();

        if ( value != null ) {
            configuration = value.getConfiguration( PersonEditingField.EMAIL );
        }

        return bundle.getText( PersonEditingField.EMAIL ).concat( ": " ).concat( bundle.getText( configuration.getResourceKeyName() ) );
    }

}
