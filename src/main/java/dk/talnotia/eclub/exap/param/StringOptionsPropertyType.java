/*
 * Serialises a list of string options, each with a value and a label, to an XML document and back,
 * which is why useDocument returns true. format writes an options root with one option element per
 * entry, holding value and label children. parse reads every child of the root back in document
 * order.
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

public final class StringOptionsPropertyType implements PropertyType<List<StringOption>> {
   /**
    * Returns null, so this type offers no preset option list.
    */
   public List<StringOption> getDefaultValue() {
      return null;
   }

   public String toDisplayString(List<StringOption> value, BundleHandle bundle) {
      return CSVUtil.toCSV(value, new CSVConverterAdapter<StringOption>() {
         public String format(StringOption value) {
            return value.getLabel();
         }
      });
   }

   public PropertyValue format(List<StringOption> value) {
      Element optionsEle = new Element("options");

      // An empty list gives an options element with no children, which parse turns back into an
      // empty list.
      for (StringOption option : value) {
         Element optionEle = new Element("option");
         optionEle.addContent(((new Element("value")).setText(option.getValue())));
         optionEle.addContent(((new Element("label")).setText(option.getLabel())));
         optionsEle.addContent(optionEle);
      }

      return new PropertyValue(XmlUtil.toMIMEDocument(optionsEle));
   }

   public List<StringOption> parse(PropertyValue value) throws PropertyParseException {
      List<StringOption> options = new ArrayList();
      Element optionsEle = XmlUtil.getRootElement(value.getMimeDocument().getValue());

      // Every child is cast to Element and read whatever its name. A missing value or label child
      // gives null for that field of the StringOption.
      for (Object child : optionsEle.getChildren()) {
         Element optionEle = (Element)child;
         String optionValue = optionEle.getChildText("value");
         String optionLabel = optionEle.getChildText("label");
         options.add(new StringOption(optionValue, optionLabel));
      }

      return options;
   }

   public boolean useDocument() {
      return true;
   }
}
