/*
 * Context-menu entry that shows the internals of the single selected row object in a
 * ShowObjectController dialog. Fields are read by reflection as soon as the item is selected,
 * logged at info level and passed as text. Zero-argument methods are invoked only inside a
 * callback that the controller calls. Both walks visit superclasses before subclasses, so
 * inherited members come first.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.client.table.menu.ShowObjectController;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowObjectAction extends BaseSaveAsMenuItemAction {

  private static final Logger log = LoggerFactory.getLogger(ShowObjectAction.class);

  public ShowObjectAction(final ColumnViewer tableViewer) {
    super(tableViewer);
  }

  @Override
  public String getBundleKey() {
    return "showObject";
  }

  @Override
  public boolean isEnabled() {
    final IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
    // Needs exactly one selected row, and only when the current security handler reports isDorviren.
    return (selection.size() == 1 && FrontControl.getApplicationResources()
        .getSecurityHandlerManager().getCurrent().isDorviren());
  }

  @Override
  public void itemSelected(final Object columnData) {
    // isEnabled demands exactly one selected row; only this first element is inspected.
    final Object rowObject = ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
    log.debug("rowObject={}", rowObject);
    final Class< ? > clazz = rowObject.getClass();
    final StringBuilder fieldsBuffer = new StringBuilder();
    addClassFields(clazz, rowObject, fieldsBuffer);
    final String fieldValues = fieldsBuffer.toString();
    log.info(fieldValues);
    // Method output is built inside the lambda passed here, so getters with side effects run only
    // when the controller asks for that text.
    final ShowObjectController controller = new ShowObjectController(TableOrTreeTools.getComposite(
        tableViewer).getShell(), clazz.getName(), fieldValues, () -> {
          final StringBuilder methodsBuffer = new StringBuilder();
          addClassMethods(clazz, rowObject, methodsBuffer);
          return methodsBuffer.toString();
        });
    controller.open();
  }

  private void addClassFields(final Class< ? > clazz, final Object rowObject,
      final StringBuilder buffer) {
    // Recursing before the loop puts superclass fields ahead of the class's own fields in the
    // text.
    if (clazz.getSuperclass() != Object.class) {
      addClassFields(clazz.getSuperclass(), rowObject, buffer);
    }

    for (final Field field : clazz.getDeclaredFields()) {
      field.setAccessible(true);
      try {
        // Entries are separated by a blank line, with no separator before the first: fields a = 1
        // and b = null yield "a = 1\n\nb = null".
        buffer.append(String.format("%s%s = %s", buffer.length() == 0 ? "" : "\n\n",
            field.getName(), field.get(rowObject)));
      } catch (final IllegalAccessException iax) {
        throw new RuntimeException(iax);
      }
    }
  }

  private void addClassMethods(final Class< ? > clazz, final Object rowObject,
      final StringBuilder buffer) {
    if (clazz.getSuperclass() != Object.class) {
      addClassMethods(clazz.getSuperclass(), rowObject, buffer);
    }
    for (final Method method : clazz.getDeclaredMethods()) {
      // Only methods without parameters can be invoked; an exception from the call is recorded as
      // text instead of aborting the listing.
      if (method.getParameterTypes().length == 0) {
        method.setAccessible(true);
        String result;
        try {
          result = "" + method.invoke(rowObject);
        } catch (final Exception x) {
          result = "Threw exception: " + x;
        }
        buffer.append(String.format("%s%s() = %s", buffer.length() == 0 ? "" : "\n\n",
            method.getName(), result));
      }
    }
  }
}
