/*
 * Converts the retain-fields DTO to and from a JDOM element named limitedPersonStatusRetainFields,
 * with one child per field whose element name is the field's XML key and whose text is true or
 * false. Writing emits only the entries the map holds, while reading starts every field at false
 * and lets the children override it.
 */
package dk.talnotia.eclub.base.props;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.jdom.Element;

public class LimitedPersonStatusRetainFieldsIO {

    private LimitedPersonStatusRetainFieldsIO() {}

    public static Element toXML(@NonNull LimitedPersonStatusRetainFieldsDTO dto) {
        Element rootElement = new Element("limitedPersonStatusRetainFields");
        Map<PersonRetentionField, Boolean> map = dto.getFieldConfigurationMap();
        for (Map.Entry<PersonRetentionField, Boolean> entry : map.entrySet()) {
            Element fieldElement = new Element(entry.getKey().getXmlKey());
            // A null flag is written as false, so a missing Boolean and an explicit false produce
            // the same XML.
            fieldElement.setText(Boolean.TRUE.equals(entry.getValue()) ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
            rootElement.addContent(fieldElement);
        }
        return rootElement;
    }

    public static LimitedPersonStatusRetainFieldsDTO fromXML(@NonNull Element root) {
        // Every field is preset to false so that fields absent from the XML come back as false
        // rather than having no entry.
        Map<PersonRetentionField, Boolean> fieldConfigurationMap = new EnumMap<>(PersonRetentionField.class);
        for (PersonRetentionField field : PersonRetentionField.values()) {
            fieldConfigurationMap.put(field, Boolean.FALSE);
        }
        // getChildren is untyped in this JDOM API, hence the cast of each child to Element.
        for (Object object : root.getChildren()) {
            Element fieldElement = (Element) object;
            PersonRetentionField field = PersonRetentionField.getByXmlKey(fieldElement.getName());
            // Boolean.parseBoolean gives true only for the text true in any letter case, and false
            // for anything else, including blank text; if a key appears twice, the last child
            // wins.
            fieldConfigurationMap.put(field, Boolean.parseBoolean(fieldElement.getTextTrim()));
        }
        return new LimitedPersonStatusRetainFieldsDTO(fieldConfigurationMap);

    }

}
