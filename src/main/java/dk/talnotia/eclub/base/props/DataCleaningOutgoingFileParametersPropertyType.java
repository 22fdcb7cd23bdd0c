/*
 * Describes the parameters for a data cleaning outgoing file: one file type from a fixed list of
 * supported types, plus an optional list of filters. format writes them as an XML document with a
 * root configuration element, holding a type child and, when filters exist, the element that
 * DatacleaningFiltersIO produces. parse reads that document back. toDisplayString builds a
 * readable summary that splits the active filters into incoming and outgoing groups.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterType;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersIO;
import com.dorviren.clublead.server.person.dc.filter.FilterMode;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.List;

import org.jdom.Element;

/**
 * Property Type class for parameters to create a data cleaning outgoing file.
 *
 */
public class DataCleaningOutgoingFileParametersPropertyType implements PropertyType<DCOutgoingFileParameters> {
  /**
   * Supplies the default file type, so getDefaultValue needs this list to be non-empty.
   */
  private final List<DatacleaningOutgoingFileType> supportedTypes;

  public DataCleaningOutgoingFileParametersPropertyType(List<DatacleaningOutgoingFileType> supportedTypes) {
    super();
    this.supportedTypes = supportedTypes;
  }

  /**
   * Returns a list of supported file types.
   * @return The definitive list of supported file types.
   */
  public List<DatacleaningOutgoingFileType> getSupportedTypes() {
    return supportedTypes;
  }

  public boolean useDocument() {
    return true;
  }

  @Override
  public DCOutgoingFileParameters getDefaultValue() {
    // Takes the first supported type and no filters, which are treated as absent rather than as an
    // empty list.
    return new DCOutgoingFileParameters(supportedTypes.get(0), null);
  }

  @Override
  public String toDisplayString(DCOutgoingFileParameters value, BundleHandle bundle) {
    StringBuffer text = new StringBuffer(bundle.getText(value.getFileType().getResourceKeyName()));
    // With null filters the result is only the localized file type name, with no colon or filter
    // groups.
    if (value.getFilters() != null) {
      StringBuffer incomingFilters = new StringBuffer();
      StringBuffer outgoingFilters = new StringBuffer();

      for (DatacleaningFilterDTO datacleaningFilterDTO : value.getFilters()) {
        // Inactive filters are skipped, and a filter whose mode is neither INCLUDE nor EXCLUDE
        // matches no branch and so is left out of both groups.
        if (datacleaningFilterDTO.isActive()) {
          DatacleaningFilterType filterType = datacleaningFilterDTO.getFilterType();
          if (filterType.getMode() == FilterMode.INCLUDE) {
            incomingFilters.append("\n\t"); //$NON-NLS-1$
            incomingFilters.append(filterType.getName(bundle));
            String filterValue = datacleaningFilterDTO.getConfiguration().toDisplayString(filterType, bundle);
            // The value part is added only when it is non-empty. For example, an active INCLUDE
            // filter named Age with value 18 gives the text "\n\tAge = 18".
            if (filterValue != null && !"".equals(filterValue)) { //$NON-NLS-1$
              incomingFilters.append(" = ").append(filterValue); //$NON-NLS-1$
            }
          } else if (filterType.getMode() == FilterMode.EXCLUDE) {
            outgoingFilters.append("\n\t"); //$NON-NLS-1$
            outgoingFilters.append(filterType.getName(bundle));
            String filterValue = datacleaningFilterDTO.getConfiguration().toDisplayString(filterType, bundle);
            if (filterValue != null && !"".equals(filterValue)) { //$NON-NLS-1$
              outgoingFilters.append(" = ").append(filterValue); //$NON-NLS-1$
            }
          }
        }
      }
      // For a file type text X and only that Age filter, the result is "X:\n- incoming: (\n\tAge =
      // 18)\n- outgoing: ()".
      text.append(":\n"); //$NON-NLS-1$
      text.append("- incoming: (").append(incomingFilters).append(")\n"); //$NON-NLS-1$ //$NON-NLS-2$
      text.append("- outgoing: (").append(outgoingFilters).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return text.toString();
  }

  @Override
  public PropertyValue format(DCOutgoingFileParameters value) {
    if (value == null) {
      return null;
    }

    Element rootElement = new Element("configuration"); //$NON-NLS-1$
    Element typeElement = new Element("type"); //$NON-NLS-1$
    // Stores the enum constant name, so that parse can restore it with valueOf.
    typeElement.setText(value.getFileType().name());
    rootElement.addContent(typeElement);

    // Null filters write no filter element, so parse finds no filters child and restores null.
    if (value.getFilters() != null) {
      rootElement.addContent(DatacleaningFiltersIO.toXML(value.getFilters()));
    }

    return new PropertyValue(XmlUtil.toMIMEDocument(rootElement));
  }

  @Override
  public DCOutgoingFileParameters parse(PropertyValue value) {
    if (value == null || value.getMimeDocument() == null) {
      return null;
    }

    Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());

    // A type text that names no DatacleaningOutgoingFileType constant makes valueOf throw
    // IllegalArgumentException.
    DatacleaningOutgoingFileType type = DatacleaningOutgoingFileType.valueOf(rootElement.getChildText("type")); //$NON-NLS-1$

    List<DatacleaningFilterDTO> filters = null;
    // Without a filters child, the filters stay null, the same state that format began from.
    Element filtersElement = rootElement.getChild("filters"); //$NON-NLS-1$
    if (filtersElement != null) {
      filters = DatacleaningFiltersIO.fromXML(filtersElement);
    }

    return new DCOutgoingFileParameters(type, filters);
  }
}
