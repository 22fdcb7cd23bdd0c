/*
 * Controls the dialog that creates or edits a MapiCustomPage. The constructor puts the model in
 * CREATE mode and builds the dialog. initForEdit switches to EDIT mode and copies a page's
 * properties into the model fields. getMapiCustomPageFromModel builds a fresh page from the
 * current field values, so callers read the result through it after the dialog closes.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.mapi.MapiCustomPage;

import org.eclipse.swt.widgets.Shell;

public class MapiCustomPageController extends BaseDialogController<MapiCustomPageModel> {

  private final MapiCustomPageDialog dialog;

  public MapiCustomPageController(final Shell parent, final MapiCustomPageModel model) {
    super(model);
    // CREATE is the starting mode; initForEdit replaces it with EDIT.
    model.setViewMode(ViewMode.CREATE);
    dialog = new MapiCustomPageDialog(parent, this);
    initController();
  }

  /**
   * Initialize the dialog for editing/updating an existing {@link MapiCustomPage} object.
   *
   * @param page - The {@link MapiCustomPage}
   */
  public void initForEdit(MapiCustomPage page) {
    getModel().setViewMode(ViewMode.EDIT);

    // Values are copied into the model, so edits never modify the passed page; a new page comes
    // out of getMapiCustomPageFromModel.
    getModel().name.set(page.getName());
    getModel().url.set(page.getURL());
    getModel().urlIcon.set(page.getUrlIcon());
    getModel().type.set(page.getType());
    getModel().rank.set(page.getRank());
  }

  @Override
  protected MapiCustomPageModel createNewModel() {
    return new MapiCustomPageModel();
  }

  @Override
  public BaseDialogView getDialog() {
    return dialog;
  }

  public void ok() {
    // OK only closes the dialog; the entered values stay in the model for
    // getMapiCustomPageFromModel.
    close();
  }

  public MapiCustomPage getMapiCustomPageFromModel() {

    String name = getModel().name.get();
    String url = getModel().url.get();
    String urlIcon = getModel().urlIcon.get();
    MapiCustomPage.Type type = getModel().type.get();
    // The OK action is enabled only when type, name, URL and rank are set, so this is read after a
    // confirmed dialog.
    int rank = getModel().rank.get();

    return new MapiCustomPage(name, url, urlIcon, type, rank);
  }

}
