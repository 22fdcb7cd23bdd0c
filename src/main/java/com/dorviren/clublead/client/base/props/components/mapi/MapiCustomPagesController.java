/*
 * Creates the custom pages view over the given parent, passing this controller and the model, then
 * calls initController once the view exists.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class MapiCustomPagesController extends BaseController<MapiCustomPagesModel> {

  private final MapiCustomPagesView view;

  public MapiCustomPagesController(Composite parent, MapiCustomPagesModel model) {
    super(model);
    this.view = new MapiCustomPagesView(parent, this);
    initController();
  }

  @Override
  public MapiCustomPagesView getView() {
    return view;
  }
}
