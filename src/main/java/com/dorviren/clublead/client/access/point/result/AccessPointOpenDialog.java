/*
 * Builds the gate-opening form: a person search, a subject combo, a gate combo and a multi-line
 * comment, each bound to a field of AccessPointOpenModel. OK is enabled only when a gate is
 * selected and, unless the user holds the OPEN_GATE_WITHOUT_COMMENT right, both a person and a
 * comment are given. The same three conditions decorate the fields and are listed in the header.
 * OK and Cancel hand off to the controller.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPointOpenDialog extends BaseDialogView<AccessPointOpenModel, AccessPointOpenController> {

   private static final Logger log = LoggerFactory.getLogger(AccessPointOpenDialog.class);

   private final ICondition condGateSelected = new FieldNotNullCondition(getModel().selectedGate, getCustomText("condNoGateSelected"));

   private final ICondition condPersonSelected = new FieldNotNullCondition(getModel().person, getCustomText("condMoPersonSelected"));

   private final ICondition condCommentEntered = new FieldNotNullCondition(getModel().comment, getCustomText("condNoCommentEntered"));

   private final ICondition condCanOpenGatesWithoutComment = new ActionSecurityCondition(Actions.OPEN_GATE_WITHOUT_COMMENT);

   /**
    * Holds if a person is chosen or the user has the right to open without a comment. Example:
    * without the right, a gate and a person but no comment leave condCommentWithoutCommentAction
    * false and OK disabled; with the right, a gate alone is enough.
    */
   private final ICondition condPersonWithoutCommentAction = new OrCondition(condPersonSelected, condCanOpenGatesWithoutComment);

   private final ICondition condCommentWithoutCommentAction = new OrCondition(condCommentEntered, condCanOpenGatesWithoutComment);

   private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

      @Override
      public void run() {
         controller.ok();
      }

      // The same list as getHeaderConditions, so the header lists the conditions that keep OK
      // disabled.
      @Override
      public Collection<ICondition> getEnablementConditions() {
         return Arrays.asList(condGateSelected, condPersonWithoutCommentAction, condCommentWithoutCommentAction);
      }
   };

   private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

      @Override
      public void run() {
         controller.cancel();
      }
   };

   private final AccessPointOpenController controller;

   private ComboViewer cvGate;
   private SearchComponent<PersonDTO> scPerson;
   private ClubLeadCombo cvSubjects;
   private ClubLeadText txComment;

   public AccessPointOpenDialog(Shell parent, AccessPointOpenController controller) {
      super(parent, controller);
      this.controller = controller;
   }

   /**
    * Two-column grid: each row is a label followed by its control, in the order person, subject,
    * gate, comment.
    */
   protected void fillMainComposite(Composite mainComposite) {
      mainComposite.setLayout(new GridLayout(2, false));

      // person
      new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PERSON"));

      scPerson = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new CountryScopeProvider(), LeadCreationSource.ACCESS_POINT);
      GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
      gridData.horizontalIndent = 12;
      scPerson.setLayoutData(gridData);

      // subjects
      new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUBJECT"));

      // Reads the subject list the controller's init stored in the model. With no configured
      // subjects the combo is editable so a subject can be typed freely; otherwise it offers the
      // configured subjects, each added with itself as its value.
      if(getModel().subjects.get().isEmpty()) {
         cvSubjects = new ClubLeadEditableCombo(mainComposite);
      } else {
         cvSubjects = new ClubLeadCombo(mainComposite);
         for(String item : getModel().subjects.get()) {
            cvSubjects.add(item, item);
         }
      }
      gridData.widthHint = 100;
      cvSubjects.setLayoutData(gridData);

      // gates
      new ClubLeadLabel(mainComposite, getCustomText("lbGate"));

      cvGate = ComponentFactory.getCombo(mainComposite);
      cvGate.setLabelProvider(new LabelProvider() {

         @Override
         public String getText(Object element) {
            // Elements are the GateDTOs from the model's gate list, shown by name.
            return ((GateDTO) element).getName();
         }
      });
      // A new GridData without FILL_HORIZONTAL, so the gate combo keeps its 100 pixel width hint
      // instead of stretching.
      gridData = new GridData();
      gridData.horizontalIndent = 12;
      gridData.widthHint = 100;
      cvGate.getControl().setLayoutData(gridData);

      // comment
      ClubLeadLabel lbComment = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
      gridData = new GridData();
      // Top-aligns the label with the first line of the tall comment field.
      gridData.verticalAlignment = SWT.TOP;
      lbComment.setLayoutData(gridData);

      // Wrapping multi-line text, 100 pixels high and 300 wide, indented 12 pixels like the person
      // search and gate combo.
      txComment = new ClubLeadText(mainComposite, null, SWT.WRAP | SWT.MULTI | SWT.BORDER);
      gridData = new GridData(GridData.FILL_HORIZONTAL);
      gridData.heightHint = 100;
      gridData.widthHint = 300;
      gridData.horizontalIndent = 12;
      txComment.setLayoutData(gridData);
   }

   protected void fillButtonComposite(ButtonComposite buttonComposite) {
      buttonComposite.addRight(actionOk);
      buttonComposite.addRight(actionCancel);
   }

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);
      // The comment field's marker is placed at its top, the other two at their default position.
      binder.bindDecoration(scPerson, condPersonWithoutCommentAction);
      binder.bindDecoration(cvGate.getControl(), condGateSelected);
      binder.bindDecoration(txComment.getControl(), SWT.TOP, condCommentWithoutCommentAction);
   }

   protected Collection<ICondition> getHeaderConditions() {
      return Arrays.asList(condGateSelected, condPersonWithoutCommentAction, condCommentWithoutCommentAction);
   }

   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindSearchSelection(scPerson, getModel().person);
      binder.bindInput(cvGate, getModel().gates);
      binder.bindSingleSelection(cvGate, getModel().selectedGate);
      binder.bindText(txComment, getModel().comment);
      // The combo type chosen in fillMainComposite decides the binding; either way the chosen or
      // typed subject ends up in selectedSubject.
      if(cvSubjects instanceof ClubLeadEditableCombo) {
         binder.bindEditableTextComboBox((ClubLeadEditableCombo) cvSubjects, getModel().selectedSubject);
      } else {
         binder.bindComboBox(cvSubjects, String.class, getModel().selectedSubject);
      }
   }
}
