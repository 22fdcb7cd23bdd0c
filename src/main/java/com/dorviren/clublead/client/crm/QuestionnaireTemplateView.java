/*
 * Empty view for Questionnaire Templates: create adds nothing, the controller puts the list
 * controller's widgets into it, and titleComposite is ignored.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public final class QuestionnaireTemplateView extends BaseView<QuestionnaireTemplateModel, QuestionnaireTemplateController> {

    QuestionnaireTemplateView(Composite parent, QuestionnaireTemplateController controller, Composite titleComposite) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // UI created elsewhere
    }

}
