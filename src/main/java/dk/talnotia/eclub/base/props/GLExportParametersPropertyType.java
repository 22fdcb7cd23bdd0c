/*
 * Converts GL export parameters to and from a single text of the form KIND or KIND;value, where
 * the kind is a report period key, a cut date or retrospective. format picks the first kind
 * present, and parse splits on ';' to rebuild the matching GLExportParameters constructor call. No
 * default or display text is provided.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.gl.export.file.GLExportParameters;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.StringTokenizer;

/**
 * Provider to get and set {@link GLExportParameters}.
 *
 */
@Deprecated
public class GLExportParametersPropertyType implements PropertyType<GLExportParameters> {
  private static final String REPORT_PERIOD = "REPORT_PERIOD"; //$NON-NLS-1$
  private static final String CUT_DATE = "CUT_DATE"; //$NON-NLS-1$
  private static final String RETROSPECTIVE = "RETROSPECTIVE"; //$NON-NLS-1$

  public boolean useDocument() {
    return false;
  }

  @Override
  public GLExportParameters getDefaultValue() {
    return null;
  }

  @Override
  public String toDisplayString(GLExportParameters value, BundleHandle bundle) {
    return null;
  }

  @Override
  public PropertyValue format(GLExportParameters value) {
    if (value == null) {
      return null;
    }

    // A report period key wins over a cut date. For example, key 42 is written as
    // "REPORT_PERIOD;42" even when a cut date is also set.
    if (value.getReportPeriodKey() != null) {
      return new PropertyValue(REPORT_PERIOD + ";" + value.getReportPeriodKey()); //$NON-NLS-1$
    } else if (value.getCutDate() != null) {
      // The cut date is written in its string form and read back through SimpleDate's string
      // constructor, so those two forms must agree.
      return new PropertyValue(CUT_DATE + ";" + value.getCutDate()); //$NON-NLS-1$
    } else {
      // With neither a key nor a cut date, only the bare kind is written, with no separator.
      return new PropertyValue(RETROSPECTIVE);
    }
  }

  @Override
  public GLExportParameters parse(PropertyValue value) {
    StringTokenizer tokenizer = new StringTokenizer(value.getTextValue(), ";");
    // The first token picks the kind. For the two valued kinds, a missing second token makes
    // nextToken throw NoSuchElementException.
    String type = tokenizer.nextToken();

    if (type.equals(REPORT_PERIOD)) {
      // A non-numeric key makes Integer.valueOf throw NumberFormatException.
      return new GLExportParameters(Integer.valueOf(tokenizer.nextToken()));
    } else if (type.equals(CUT_DATE)) {
      return new GLExportParameters(new SimpleDate(tokenizer.nextToken()));
    } else if (type.equals(RETROSPECTIVE)) {
      return new GLExportParameters();
    } else {
      throw new IllegalArgumentException("GLExportParameters had an illegal type: '" + type + "'!");
    }

  }
}
