/*
 * Builds a two-column form with a URL text field and a read-only template display that has select
 * and clear buttons, and binds the form to FacebookActionModel. The buttons only call the
 * controller's actionSelectTemplate and actionRemoveTemplate. The controller is expected to change
 * the model's template field, and the binding turns that field back into display text. Enablement
 * is driven by conditions: select needs both event type and scope set, and clear needs a template
 * set.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FacebookActionView extends BaseView<FacebookActionModel, FacebookActionController> {

   //== Class Variables ==========================================================

   @SuppressWarnings("unused")
   private final static Logger log = LoggerFactory.getLogger(FacebookActionView.class);

   //== Instance Variables =======================================================

   private ClubLeadText txUrl, txTemplate;
   private ClubLeadButton btSelectTemplate;
   /**
    * Each condition watches one model field and holds only while that field is non-null; the empty
    * string is the message given to the condition.
    */
   private final ICondition condTemplateNotEmpty = new FieldNotNullCondition(getModel().template, "");
   private final ICondition condScopeNotEmpty = new FieldNotNullCondition(getModel().scope, "");
   private final ICondition condEventTypeNotEmpty = new FieldNotNullCondition(getModel().eventType, "");
   
   //== Constructors =============================================================

   public FacebookActionView(Composite parent, FacebookActionController controller) {
      super(parent, controller);
   }

   //== methods ==================================================================

   @Override
   protected void create() {
      // With two columns, each label and its input share one row.
      setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
      
      new ClubLeadLabel(this, getGeneralText("_eClub_URL"));
      txUrl = new ClubLeadText(this);
      txUrl.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

      new ClubLeadLabel(this, getGeneralText("_eClub_TEMPLATE"));
      // A nested three-column composite puts the template text, the select button and the clear
      // button side by side.
      Composite cmTemplate = UITools.getGridLayoutComposite(this, 3, 5, 0);
      txTemplate = new ClubLeadText(cmTemplate);
      // The text is disabled because the template changes only through the two buttons; it shows
      // the converted template.
      txTemplate.setEnabled(false);
      // The fixed 200-pixel width hint keeps the row from growing with long template descriptions.
      txTemplate.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
      btSelectTemplate = new ClubLeadButton(cmTemplate, actionSelectTemplate);
      new ClubLeadButton(cmTemplate, actionClearTemplate);
      
   }

   public FacebookActionView(Shell parent, FacebookActionController controller) {
      super(parent, controller);
   }

   //== Inner Classes ============================================================

   private final ClubLeadAction actionSelectTemplate = new ClubLeadAction(ImageButtonType.EDIT) {
      @Override
      public void run() {
         getController().actionSelectTemplate();
      }
   };

   private final ClubLeadAction actionClearTemplate = new ClubLeadAction(ImageButtonType.CLEAR) {
      @Override
      public void run() {
         getController().actionRemoveTemplate();
      }

      @Override
      public Collection<ICondition> getEnablementConditions() {
         // Clear declares its own enablement: it is active only while a template is set.
         return Arrays.asList(FacebookActionView.this.condTemplateNotEmpty);
      }
   };

   @Override
   protected void bindConditions(ConditionBinder binder) {
      super.bindConditions(binder);
      // Select is bound here instead of through the action, and it is enabled only when both an
      // event type and a scope are present.
      binder.bindEnablement(btSelectTemplate, condEventTypeNotEmpty, condScopeNotEmpty);
   }
   
   @Override
   protected void bindModel(ModelBinder binder) {
      binder.bindText(txUrl, getModel().url);
      // Converts the model's TemplateTO into display text. A non-blank description wins; otherwise
      // the template type is looked up as a general text key; a null template shows an empty
      // string. For example, a description of "  " is blank, so the type's text is shown.
      binder.bindText(txTemplate, getModel().template, new Converter(TemplateTO.class, String.class) {
         @Override
         public Object convert(Object template) {
            TemplateTO templateTO = (TemplateTO) template;
            if (templateTO != null) {
               String description = templateTO.getDescription();
               if (!StringUtils.isBlank(description)) {
                  return description;
               } else {
                  return getGeneralText(templateTO.getType());
               }
            }
            return "";
         }
      });

   }

}
