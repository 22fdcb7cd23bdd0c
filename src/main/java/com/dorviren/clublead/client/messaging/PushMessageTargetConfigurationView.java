/*
 * Lays out a two-column form with a combo of push message targets and a read-only text showing the
 * chosen template, plus buttons to select and clear it. bindModel feeds the combo from the model's
 * target list and binds its single selection to selectedPushMessageTarget. It shows the template
 * as its description or, when that is blank, as the general text for its type. Enablement
 * conditions keep the clear button active only while a template is set, and the select button only
 * while scope and event type are set. Selecting is delegated to the controller; clearing just
 * nulls the model field.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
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
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PushMessageTargetConfigurationView
        extends BaseView<PushMessageTargetConfigurationModel, PushMessageTargetConfigurationController> {

    /**
     * These conditions are built in field initializers from getModel(), so the model must already
     * exist when the view is constructed. The controller creates it in its super call before
     * building the view.
     */
    private final ICondition condTemplateNotEmpty =
            new FieldNotNullCondition(getModel().template, "");
    private final ICondition condScopeNotEmpty = new FieldNotNullCondition((AbstractField) getModel().scope, "");
    private final ICondition condEventTypeNotEmpty = new FieldNotNullCondition(getModel().eventType, "");

    private ComboViewer cvPushMessageTargets;
    private ClubLeadText txTemplate;
    private ClubLeadButton btSelectTemplate;

    protected PushMessageTargetConfigurationView(Composite parent, PushMessageTargetConfigurationController controller) {
        super(parent, controller);
    }

    /**
     * Clearing only nulls the model field. The text converter then renders a null template as an
     * empty string.
     */
    private void actionRemoveTemplate() {
        getModel().template.set(null);
    }

    /**
     * This action has no enablement conditions of its own. The select button's enablement is set
     * in bindConditions.
     */
    private final ClubLeadAction actionSelectTemplate = new ClubLeadAction(ImageButtonType.EDIT) {

        @Override
        public void run() {
            getController().actionSelectTemplate();
        }
    };

    private final ClubLeadAction actionClearTemplate = new ClubLeadAction(ImageButtonType.CLEAR) {

        @Override
        public void run() {
            actionRemoveTemplate();
        }

        // The clear button is enabled only while a template is set.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTemplateNotEmpty);
        }

    };

    /**
     * Each row of the two-column layout holds a label and its control.
     */
    protected void create() {

        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(this, getGeneralText("_eClub_PUSH_TARGET"));
        cvPushMessageTargets = ComponentFactory.getTypeCombo(this);
        cvPushMessageTargets.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                PushMessageTargetDTO dto = (PushMessageTargetDTO)element;
                return dto.getName() + " (" + dto.getUrl() + ")";
            }
        });

        new ClubLeadLabel(this, getGeneralText("_eClub_TEMPLATE"));
        // A nested three-column composite holds the template text and its two buttons side by
        // side.
        final Composite cmTemplate = UITools.getGridLayoutComposite(this, 3, 5, 0);

        txTemplate = new ClubLeadText(cmTemplate);
        // The text is disabled, so the template changes only through the select and clear buttons.
        txTemplate.setEnabled(false);
        // A width hint of 200; the height stays natural.
        txTemplate.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

        // The select button is kept in a field because bindConditions needs it. The clear button
        // gets its enablement from its action instead.
        btSelectTemplate = new ClubLeadButton(cmTemplate, actionSelectTemplate);
        new ClubLeadButton(cmTemplate, actionClearTemplate);

    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindInput(cvPushMessageTargets, getModel().pushMessageTargets);
        binder.bindSingleSelection(cvPushMessageTargets, getModel().selectedPushMessageTarget);
        binder.bindText(txTemplate, getModel().template, new Converter(TemplateTO.class, String.class) {
            @Override
            public Object convert(final Object template) {
                final TemplateTO templateTO = (TemplateTO)template;
                if (templateTO != null) {
                    final String description = templateTO.getDescription();
                    // A template whose description is blank, for example "  ", is shown by the
                    // general text for its type rather than as empty.
                    if (!StringUtils.isBlank(description)) {
                        return description;
                    } else {
                        return getGeneralText(templateTO.getType());
                    }
                } else {
                    return "";
                }
            }
        });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // Both the event type and the scope must be non-null, because selectTemplate queries with
        // them and reads the event type's template type.
        binder.bindEnablement(btSelectTemplate, condEventTypeNotEmpty, condScopeNotEmpty);
    }

}
