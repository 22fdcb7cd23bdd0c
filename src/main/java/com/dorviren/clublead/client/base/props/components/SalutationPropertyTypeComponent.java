/*
 * Edits a list of salutations as a growing column of rows, one row per controller, with Add and
 * Remove buttons above them. Adding creates a row in the shared panel; removing takes off the last
 * row and queues its translation source for deletion. getValue reads the salutations from the rows
 * in order. getUpdatedTranslations reports both the sources of the current rows and the queued
 * deletions. The scope given to scopeChanged is handed to each row created later.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SalutationPropertyTypeComponent extends BasePropertyTypeComponent<List<Salutation>> implements TranslationUpdater {

  private Composite composite;
  /**
   * A LinkedList so that removeLastSalutation can take off the newest row with removeLast.
   */
  private final LinkedList<SalutationPropertyTypeController> salutationControllers = new LinkedList<>();
  /**
   * Collects the deletion forms of the translations of removed rows until getUpdatedTranslations
   * reports them.
   */
  private final List<TranslationSourceDTO> translationsToBeDeleted = new LinkedList<>();
  private ClubLeadButton btAddSalutation;
  private ClubLeadButton btRemoveSalutation;
  /**
   * Stays null until scopeChanged is called, and each new row receives whatever value it holds at
   * that moment.
   */
  private Scope scope;

  @Override
  public void create(final Composite parent) {
    composite = new Composite(parent, SWT.NONE);
    composite.setLayout(new GridLayout(1, false));
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    ButtonComposite buttonComposite = new ButtonComposite(composite);
    buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    // Both buttons are placed on the left side of the button strip, Add first.
    btAddSalutation = buttonComposite.addLeft(getGeneralText("_eClub_ADD"));
    btRemoveSalutation = buttonComposite.addLeft(getGeneralText("_eClub_REMOVE"));

    initListeners();
  }

  private void initListeners() {
    btAddSalutation.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {
        addNewSalutation();
      }
    });
    btRemoveSalutation.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {
        removeLastSalutation();
      }
    });
  }

  @Override
  public void setValue(final List<Salutation> value) {
    // Each salutation in the list becomes a new row added after any existing rows; a null list
    // adds none.
    if (value != null) {
      value.forEach(this::addSalutation);
    }
  }

  public void addNewSalutation() {
    // Passing null makes the controller build an empty row for a new salutation.
    addSalutation(null);
  }

  private void addSalutation(final @Nullable Salutation salutation) {
    SalutationPropertyTypeController controller = SalutationPropertyTypeController.create(salutation, scope, composite);
    // Registers the listener so that edits inside a row notify the same observers as adding or
    // removing a row.
    controller.addChangeListeners(this::fireValueChange);
    this.salutationControllers.add(controller);
    adjustLayout();
  }

  private void removeLastSalutation() {
    // Does nothing when there are no rows.
    if (!salutationControllers.isEmpty()) {
      SalutationPropertyTypeController controller = salutationControllers.removeLast();
      // The row's translation source is queued before its view is disposed.
      addToBeDeletedTranslations(controller);
      controller.disposeView();
      adjustLayout();
      fireValueChange();
    }
  }

  private void addToBeDeletedTranslations(final SalutationPropertyTypeController controller) {
    TranslationSourceDTO translationSource = controller.getTranslationSource();
    // A row with no translation source queues nothing for deletion.
    if (translationSource != null) {
      translationsToBeDeleted.add(translationSource.getForDeletion());
    }
  }

  private void adjustLayout() {
    // Adding or removing a row changes the panel's size, so the parent is laid out again and the
    // shell is resized to its preferred height at a fixed width of 450.
    this.composite.getParent().layout(true);
    this.composite.getShell().setSize(composite.getShell().computeSize(450, SWT.DEFAULT));
  }

  @Override
  public void scopeChanged(final Scope scope) {
    this.scope = scope;
  }

  @Override
  public Control getControl() {
    return this.composite;
  }

  @Override
  public List<Salutation> getValue() {
    // The salutations come back in row order, which is the order they were added.
    return salutationControllers.stream()
        .map(SalutationPropertyTypeController::getSalutation)
        .collect(Collectors.toList());
  }

  private String getGeneralText(final String text) {
    return ClientBundleHandleFactory.getGeneral().getText(text);
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Only the two buttons are enabled or disabled; the fields of the existing rows are left
    // unchanged.
    btAddSalutation.setEnabled(enabled);
    btRemoveSalutation.setEnabled(enabled);
  }

  @Override
  public TranslationsDTO getUpdatedTranslations() {
    // Adds the sources of the current rows first and then the queued deletions, all under the
    // SALUTATION source type. Each withNullable call returns a new result, so the loops reassign
    // it.
    TranslationsDTO result = TranslationsDTO.build();
    for (SalutationPropertyTypeController controller : salutationControllers) {
      TranslationSourceDTO translationSource = controller.getTranslationSource();
      result = result.withNullable(TranslationSourceType.SALUTATION, translationSource);
    }
    for (TranslationSourceDTO translationSource : translationsToBeDeleted) {
      result = result.withNullable(TranslationSourceType.SALUTATION, translationSource);
    }
    return result;
  }

}
