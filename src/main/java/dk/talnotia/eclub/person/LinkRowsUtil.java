/*
 * Rebuilds a composite as a two-column list of rows, one per LinkRowsContainer, with labels in a
 * left column and values in a right column. A row whose container carries an action gets clickable
 * links in both columns, and any other row gets plain labels. The italic and warning flags then
 * restyle the controls just created. Each new control is attached below the previous one in its
 * own column, so the loop carries the last header and last value forward as references.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class LinkRowsUtil {

  public static void addRowsToGroup(Class<?> bundleClass, final List<LinkRowsContainer> linkRowsContainerList, final Composite composite) {

    // Resolved once per call and used only when a row asks for its label to be translated.
    final BundleHandle bundle = ClientBundleHandleFactory.getCustom(bundleClass);

    // Clearing the old children first makes repeated calls replace the rows instead of appending
    // to them.
    for (Control control : composite.getChildren()) {
      control.dispose();
    }

    Composite labelComposite = new Composite(composite, SWT.NONE);
    FormLayout layout = new FormLayout();
    layout.spacing = 3;
    layout.marginBottom = 3;
    layout.marginTop = 3;
    layout.marginLeft = 3;
    layout.marginRight = 3;
    labelComposite.setLayout(layout);
    // Both columns get FormData, so the passed composite is expected to use a FormLayout.
    labelComposite.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
    Composite valueComposite = new Composite(composite, SWT.NONE);
    valueComposite.setLayout(layout);
    // The value column is attached 10 pixels to the right of the label column's right edge, so
    // values start past the widest label.
    valueComposite.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(labelComposite, 10, SWT.RIGHT), UITools.ZERO));
    Control refHeader = null;
    Control refValue = null;
    for (LinkRowsContainer lrc : linkRowsContainerList) {
      Control header = null;
      Control value = null;
      // A row's header and value share the row's action, so clicking either one runs the same
      // action.
      if (lrc.getAction() == null) {
        value = createLabel(valueComposite, lrc.getValueText());
        header = createLabel(labelComposite, lrc.isTranslateLabel() ? bundle.getText(lrc.getLabelText()) : lrc.getLabelText());
      } else {
        value = createLink(valueComposite, lrc.getValueText(), lrc.getAction()).getControl();
        header = createLink(labelComposite, lrc.isTranslateLabel() ? bundle.getText(lrc.getLabelText()) : lrc.getLabelText(), lrc.getAction()).getControl();
      }
      if (lrc.isValueTextItalic()) {
        value.setFont(FontFactory.changeFontStyle(value.getFont(), SWT.ITALIC));
      }
      if (lrc.isWarning()) {
        addWarningColor(header);
        addWarningColor(value);
      }
      // The first row has no reference and is pinned to the column top. Each later row hangs from
      // the bottom edge of the previous control in the same column, so header and value are placed
      // independently.
      addAfterRef(header, refHeader);
      addAfterRef(value, refValue);
      refHeader = header;
      refValue = value;
    }
    // Lays out from the parent, including all descendants, so the new controls get sized and
    // placed.
    composite.getParent().layout(true, true);

  }

  private static void addAfterRef(Control control, Control reference) {
    if (reference == null) {
      control.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
    } else {
      control.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, new FormAttachment(reference, 0, SWT.BOTTOM)));
    }
  }

  private static void addWarningColor(Control control) {
    Color warningColor = Colors.warning();
    control.setForeground(warningColor);
  }

  private static ClubLeadLink createLink(Composite composite, String text, ClubLeadAction action) {
    ClubLeadLink link = new ClubLeadLink(composite, action);
    link.setText("<a>" + text + "</a>");
    return link;
  }

  private static Control createLabel(Composite composite, String text) {
    Label label = new Label(composite, SWT.NONE);
    // defaultString turns a null value into an empty label.
    label.setText(StringUtils.defaultString(text));
    return label;
  }
}
