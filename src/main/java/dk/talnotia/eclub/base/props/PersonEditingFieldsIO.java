/*
 * Converts field settings to and from a JDOM element rooted at fieldConfiguration, with one child
 * per field named by its XML key and holding the setting's constant name, for example
 * <email>OPTIONAL</email>. Writing and reading are not symmetric: toXML leaves out fields the DTO
 * has no entry for, while fromXML puts an entry for every field, so a round trip fills the gaps
 * with the default.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Enums;

import java.util.HashMap;
import java.util.Map;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class PersonEditingFieldsIO {

    private PersonEditingFieldsIO () {}

    public static Element toXML ( PersonEditingFieldsDTO dto ) {

        Element rootElement = new Element( "fieldConfiguration" );

        for (PersonEditingField field: PersonEditingField.values()) {
            if ( dto.getConfiguration( field ) != null ) {
                Element element = new Element( field.getXmlKey() );
                element.setText( dto.getConfiguration( field ).name() );
                rootElement.addContent( element );
            }
        }

        return rootElement;
    }

    public static PersonEditingFieldsDTO fromXML ( Element root ) {

        XMLOutputter outter = new XMLOutputter();
        outter.outputString( root );

        Map<PersonEditingField, PersonEditingFieldConfiguration> configuration = new HashMap<>();

        for ( PersonEditingField field : PersonEditingField.values() ) {
            configuration.put( field, getConfiguration( root, field ) );
        }

        return new PersonEditingFieldsDTO( configuration );
    }

    /**
     * getChildText yields null when no child of that name exists; unknown or wrongly cased text
     * such as "optional" also falls back to OPTIONAL through Guava's Enums.getIfPresent.
     */
    private static PersonEditingFieldConfiguration getConfiguration ( Element root, PersonEditingField field ) {
        String xmlKey = field.getXmlKey();
        String savedValue = root.getChildText( xmlKey );
        if ( savedValue == null ) {
            return PersonEditingFieldsFactory.getDefaultConfiguration();
        }
        return Enums.getIfPresent( PersonEditingFieldConfiguration.class, savedValue )
                    .or( PersonEditingFieldsFactory.getDefaultConfiguration() );
    }

}
