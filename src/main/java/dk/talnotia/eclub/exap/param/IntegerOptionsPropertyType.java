/*
 * Property type for the option list itself, stored as an XML document. format builds an "options"
 * root with one "option" element per entry, each holding a value and a label, and wraps it as a
 * MIME document. parse reads the children of the root element back into IntegerOption objects, and
 * display text joins the labels through CSVUtil. There is no default value, and useDocument
 * returns true to match the document form.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public final class IntegerOptionsPropertyType implements PropertyType<List<IntegerOption>> {

    public IntegerOptionsPropertyType() {
    }

    @Override
    public List<IntegerOption> getDefaultValue() {
        return null;
    }

    @Override
    public String toDisplayString(List<IntegerOption> value, BundleHandle bundle) {

        return CSVUtil.toCSV(value, new CSVConverterAdapter<IntegerOption>() {
            @Override
            public String format(IntegerOption value) {

                return value.getLabel();
            }
        });
    }

    @Override
    public PropertyValue format(List<IntegerOption> value) {

        Element optionsEle = new Element("options");
        // A null list throws NullPointerException; an empty list gives an empty options element.
        for (IntegerOption option : value) {
            Element optionEle = new Element("option");
            // Example: option 3 labelled Gold becomes
            // <option><value>3</value><label>Gold</label></option>.
            optionEle.addContent(new Element("value").setText(Integer.toString(option.getValue())));
            optionEle.addContent(new Element("label").setText(option.getLabel()));

            optionsEle.addContent(optionEle);
        }
        return new PropertyValue(XmlUtil.toMIMEDocument(optionsEle));
    }

    @Override
    public List<IntegerOption> parse(PropertyValue value) throws PropertyParseException {

        List<IntegerOption> options = new ArrayList<IntegerOption>();
        Element optionsEle = XmlUtil.getRootElement(value.getMimeDocument().getValue());
        // Every child of the root is read as an option whatever its tag name. getChildren returns
        // a raw list, hence the cast.
        for (Object object : optionsEle.getChildren()) {
            Element optionEle = (Element) object;

            // A missing or non-numeric value child makes Integer.parseInt throw
            // NumberFormatException, since getChildText returns null for an absent child.
            int optionValue = Integer.parseInt(optionEle.getChildText("value"));
            // A missing label child gives the option a null label.
            String optionLabel = optionEle.getChildText("label");
            options.add(new IntegerOption(optionValue, optionLabel));
        }

        return options;
    }

    @Override
    public boolean useDocument() {
        return true;
    }
}
