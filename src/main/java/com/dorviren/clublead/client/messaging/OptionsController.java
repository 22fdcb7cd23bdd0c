/*
 * Runs a dialog that edits a subject name and a list of message options, and delegates the option
 * rows to a MultiOptionController placed in the dialog's main composite. It also acts as that
 * controller's parent and auto-sizes the dialog shell whenever rows are added or removed. Callers
 * use initCreation for a new configuration or initData to load an existing one, then read
 * getOptions.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OptionsController extends BaseDialogController<OptionsModel> implements IMultiOptionParentController {

   //== class variables ==========================================================

   private static final Logger log = LoggerFactory.getLogger(OptionsController.class);

   //== instance variables =======================================================

   private final OptionsDialog dialog;
   private final MultiOptionController subController;

   public OptionsController(Shell parent, Scope scope, EventType eventType) {
      super(new OptionsModel());
      dialog = new OptionsDialog(parent, this);
      // The sub-controller is created last; the dialog must already have built its main composite,
      // because getOptionsComposite returns null before fillMainComposite has run.
      initController();
      this.subController = new MultiOptionController(dialog.getOptionsComposite(), scope, eventType, this);
   }

   //== methods ==================================================================

   @Override
   public OptionsDialog getDialog() {
      return dialog;
   }

   public void ok() {
      // OK only closes the dialog; the options are read afterwards through getOptions.
      close();
   }

   @Override
   public void resizeDialog() {
      DialogHelper.autoSizeShell(getDialog());
   }

   public void initCreation() {
      subController.initCreation();
   }

   public void initData(EventConfigurationDTO config) {
      // Only the subject, options, event type and action type are taken from config; the subject
      // fills the dialog's name field.
      List<MessageTypeConfigurationOptionDTO> options = config.getOptions();
      getModel().name.set(config.getSubject());
      subController.initData(options, config.getEventType(), config.getActionType());
   }

   public Collection<MessageTypeConfigurationOptionDTO> getOptions() {
      return subController.getOptions();
   }
}
