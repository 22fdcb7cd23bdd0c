/*
 * Builds the dialog view for one custom page. fillMainComposite lays out label and input pairs in
 * two columns for type, name, URL, icon URL and rank. bindModel ties each widget to its matching
 * model field, and bindConditions attaches validation decorations to the widgets. The OK action is
 * enabled only while all seven conditions hold, and the same list drives the header, so the button
 * state and the header messages use one rule set.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldURLCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.mapi.MapiCustomPage;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class MapiCustomPageDialog extends BaseDialogView<MapiCustomPageModel, MapiCustomPageController> {

  public MapiCustomPageDialog(Shell parent, MapiCustomPageController controller) {
    super(parent, controller);
  }

  /**
   * run delegates to the controller, which closes the dialog; the enablement list gates when it
   * can run.
   */
  private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")) {
    @Override
    public void run() {
      getController().ok();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      // A new list is built on each call; it holds the required-field checks for type, name, rank
      // and URL, the URL format checks for both addresses, and the PNG check for the icon.
      return Lists.<ICondition> newArrayList(typeSelectedCondition, //
          nameSelectedCondition, //
          rankSelectedCondition, //
          urlSelectedCondition, //
          urlValidCondition, //
          urlIconValidCondition, //
          urlIconIsPngCondition);
    }
  };

  private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
    @Override
    public void run() {
      getController().cancel();
    }
  };

  @Override
  protected void fillMainComposite(Composite mainComposite) {

    // Two columns: each row is a label that keeps its natural width, followed by an input that
    // grabs the spare horizontal space.
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(mainComposite);

    // Type field

    ClubLeadLabel typeLabel = new ClubLeadLabel(mainComposite);
    typeLabel.setText(getCustomText("label.type"));
    GridDataFactory.fillDefaults().applyTo(typeLabel.getControl());

    type = new ClubLeadCombo(mainComposite);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(type.getControl());

    // Name field

    ClubLeadLabel nameLabel = new ClubLeadLabel(mainComposite);
    nameLabel.setText(getCustomText("label.name"));
    GridDataFactory.fillDefaults().applyTo(nameLabel.getControl());

    name = new ClubLeadText(mainComposite);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(name.getControl());

    // URL field

    ClubLeadLabel urlLabel = new ClubLeadLabel(mainComposite);
    urlLabel.setText(getCustomText("label.url"));
    GridDataFactory.fillDefaults().applyTo(urlLabel.getControl());

    url = new ClubLeadText(mainComposite);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(url.getControl());

    // Icon URL field

    ClubLeadLabel urlIconLabel = new ClubLeadLabel(mainComposite);
    urlIconLabel.setText(getCustomText("label.url.icon"));
    GridDataFactory.fillDefaults().applyTo(urlIconLabel.getControl());

    urlIcon = new ClubLeadText(mainComposite);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(urlIcon.getControl());

    // Rank field

    ClubLeadLabel rankLabel = new ClubLeadLabel(mainComposite);
    rankLabel.setText(getCustomText("label.rank"));
    GridDataFactory.fillDefaults().applyTo(rankLabel.getControl());

    rank = new ClubLeadNumberText(mainComposite);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(rank.getControl());

    // Runs after the type combo is created, because it adds entries to that widget.
    fillTypeCombo();
  }

  /**
   * The combo box is filled with the formatted name of each enum value respectively.
   */
  private void fillTypeCombo() {

    // Add extra entry for the "default" selection.
    type.add(getGeneralText("_eClub_SELECT"));

    // The first entry is the select prompt, added with text only. Each enum constant follows,
    // shown through the shared typeFormatter and added with the constant itself as its value, in
    // declaration order.
    for (MapiCustomPage.Type t : MapiCustomPage.Type.values()) {
      type.add(MapiCustomPagesPropertyTypeComponent.typeFormatter.getText(t), t);
    }
  }

  @Override
  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addRight(okAction);
    buttonComposite.addRight(cancelAction);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    // The combo is bound by enum class, so the value of the selected entry becomes the model's
    // type.
    binder.bindComboBox(type, MapiCustomPage.Type.class, getModel().type);
    binder.bindText(name, getModel().name);
    binder.bindText(url, getModel().url);
    binder.bindText(urlIcon, getModel().urlIcon);
    // The number text feeds the model's IntegerField.
    binder.bindInteger(rank, getModel().rank);
  }

  /* @see com.dorviren.clublead.client.base.BaseDialogView#getHeaderConditions() */
  @Override
  protected Collection<ICondition> getHeaderConditions() {
    // Reuses the OK action's conditions so the header reports exactly what keeps OK disabled.
    return okAction.getEnablementConditions();
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // The superclass bindings are kept; the lines below add per-widget decorations, with two each
    // on url and urlIcon.
    super.bindConditions(binder);
    binder.bindDecoration(type, typeSelectedCondition);
    binder.bindDecoration(name, nameSelectedCondition);
    binder.bindDecoration(rank, rankSelectedCondition);
    binder.bindDecoration(url, urlSelectedCondition);
    binder.bindDecoration(url, urlValidCondition);
    binder.bindDecoration(urlIcon, urlIconValidCondition);
    binder.bindDecoration(urlIcon, urlIconIsPngCondition);
  }

  private final ICondition typeSelectedCondition = new FieldNotNullCondition(getModel().type,
      getCustomText("noTypeSelected"));

  /**
   * name, url and rank are required; urlIcon has no not-null check, so it may stay empty.
   */
  private final ICondition nameSelectedCondition = new FieldNotNullCondition((AbstractField) getModel().name,
      getCustomText("noNameSelected"));

  private final ICondition urlSelectedCondition = new FieldNotNullCondition((AbstractField) getModel().url,
      getCustomText("noURLSelected"));

  private final ICondition rankSelectedCondition = new FieldNotNullCondition(
      (AbstractField) getModel().rank, getCustomText("noRankSelected"));

  /**
   * The two URL checks differ only in their boolean flag: false for the page URL, true for the
   * icon URL.
   */
  private final ICondition urlValidCondition = new FieldURLCondition((AbstractField) getModel().url, false);

  private final ICondition urlIconValidCondition = new FieldURLCondition((AbstractField) getModel().urlIcon, true);

  private final ICondition urlIconIsPngCondition =
      new FieldCondition<String>((AbstractField) getModel().urlIcon, getCustomText("conditionUrlIconMustBePng")) {
        @Override
        protected boolean isValid(String value) {

          // A blank icon passes, which keeps the icon optional. Otherwise the value must end in
          // ".png" or ".PNG" exactly, so "a.png" passes and "a.Png" fails.
          if (StringUtils.isBlank(value)) {
            return true;
          }

          return value.endsWith(".png") || value.endsWith(".PNG");
        }
      };

  /**
   * Assigned in fillMainComposite; the bindings above depend on these being created first.
   */
  private ClubLeadCombo type;
  private ClubLeadText name;
  private ClubLeadText url;
  private ClubLeadText urlIcon;
  private ClubLeadNumberText rank;

}
