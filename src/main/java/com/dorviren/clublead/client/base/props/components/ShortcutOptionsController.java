/*
 * Keeps an editable list of shortcut options in the model's options field, with one option
 * selected in selectedOption. Add and edit open a ShortcutOptionController dialog. Add, edit and
 * remove each build a new list from the current one and write it back along with the new
 * selection. The view binds its table to these two fields and calls the three action methods from
 * its buttons. getOptions and setOptions let the owner read and replace the list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.exap.param.ShortcutOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class ShortcutOptionsController extends BaseController<ShortcutOptionsModel>
{
  private final ShortcutOptionsView view;

  /**
   * Instantiates a new ShortcutOptionsController.
   *
   * @param parent the parent
   */
  public ShortcutOptionsController(final Composite parent)
  {
    super(new ShortcutOptionsModel());
    // This sets the model's own view mode; the Add, Edit and Remove buttons check viewModeNew
    // instead, which setViewMode writes.
    getModel().setViewMode(ViewMode.EDIT);
    view = new ShortcutOptionsView(parent, this);
    initController();
  }

  @Override
  public ShortcutOptionsView getView()
  {
    return view;
  }

  void actionAdd()
  {
    ShortcutOptionController controller = new ShortcutOptionController(getView().getShell());
    controller.open();
    if (!controller.wasCancelled())
    {
      List<ShortcutOption> options = new ArrayList<>();
      // The options field may still be null when no list has been set, so the copy starts empty
      // and the first add yields a one-element list.
      if (!getModel().options.isNull())
      {
        options.addAll(getModel().options.get());
      }
      ShortcutOption newOption = controller.getOption();
      options.add(newOption);
      getModel().options.set(options);
      // Selecting the new option makes it the table's selection, which enables Edit and Remove in
      // the view.
      getModel().selectedOption.set(newOption);
    }
  }

  void actionEdit()
  {
    // This assumes a non-null list and a selected option; the view enables Edit only while
    // selectedOption is not null.
    List<ShortcutOption> options = new ArrayList<>(getModel().options.get());
    ShortcutOption option = getModel().selectedOption.get();
    ShortcutOptionController controller = new ShortcutOptionController(getView().getShell());
    controller.setOption(option);
    controller.open();
    if (!controller.wasCancelled())
    {
      ShortcutOption newOption = controller.getOption();
      // Nothing changes when the dialog returns an equal option. Otherwise the old entry is
      // removed and the new one is appended, so the edited item moves to the end: editing A in [A,
      // B, C] gives [B, C, A'].
      if (!option.equals(newOption))
      {
        options.remove(option);
        options.add(newOption);
        getModel().options.set(options);
        getModel().selectedOption.set(newOption);
      }
    }
  }

  void actionRemove()
  {
    List<ShortcutOption> options = new ArrayList<>(getModel().options.get());
    ShortcutOption option = getModel().selectedOption.get();
    // remove matches by equals and drops only the first equal element, so one of two equal options
    // stays.
    options.remove(option);
    getModel().options.set(options);
    // Clearing the selection disables Edit and Remove until another row is chosen.
    getModel().selectedOption.set(null);
  }

  /**
   * Sets the view mode.
   *
   * @param viewMode the new view mode
   */
  public void setViewMode(ViewMode viewMode)
  {
    // The view's condEditing compares this field with ViewMode.EDIT; any other mode disables all
    // three buttons.
    getModel().viewModeNew.set(viewMode);
  }

  /**
   * Returns a copy of the list of shortcut options.
   *
   * @return the list of shortcut options
   */
  public List<ShortcutOption> getOptions()
  {
    // An unset list comes back as an empty list rather than null, and in both cases a new list is
    // returned, so callers can change it without touching the model.
    if (getModel().options.isNull())
    {
      return new ArrayList<>();
    }
    return new ArrayList<>(getModel().options.get());
  }

  /**
   * Sets the list of shortcut options.
   *
   * @param options the list of shortcut options
   */
  public void setOptions(List<ShortcutOption> options)
  {
    getModel().options.set(options);
  }
}
