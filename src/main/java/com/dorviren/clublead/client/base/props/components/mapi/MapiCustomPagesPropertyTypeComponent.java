/*
 * Exposes a list of custom pages as a property value. create builds the controller, which builds
 * the view, over a model owned by this component, and getValue and setValue read and write the
 * model's pages field. typeFormatter is public and static, and the page dialog also uses it to
 * fill its type combo. getControl and setEnabled need create first, while getValue and setValue
 * work before create because the model is built with the component.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.props.components.BasePropertyTypeComponent;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.server.mapi.MapiCustomPage;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MapiCustomPagesPropertyTypeComponent extends BasePropertyTypeComponent<List<MapiCustomPage>> {

  public static final IColumnFormatter<MapiCustomPage.Type> typeFormatter =
      new AbstractColumnFormatter<MapiCustomPage.Type>() {

        private final BundleHandle bundle = ClientBundleHandleFactory.getCustom(MapiCustomPage.Type.class);

        @Override
        public String getText(MapiCustomPage.Type value) {
          // Looks up the bundle key made of the constant's name followed by ".name".
          return bundle.getText(value.name() + ".name");
        }
      };

  private MapiCustomPagesModel model = new MapiCustomPagesModel();

  private MapiCustomPagesView view;

  private MapiCustomPagesController controller;

  @Override
  public void create(Composite parent) {
    controller = new MapiCustomPagesController(parent, model);
    view = controller.getView();
  }

  @Override
  public List<MapiCustomPage> getValue() {
    return model.pages.get();
  }

  @Override
  public void setValue(List<MapiCustomPage> value) {
    // The list is handed to the pages field as given.
    model.pages.set(value);
  }

  @Override
  public Control getControl() {
    // The view is returned as the control, so MapiCustomPagesView must itself be an SWT Control.
    return view;
  }

  @Override
  public void setEnabled(boolean enabled) {
    view.setEnabled(enabled);
  }

}
