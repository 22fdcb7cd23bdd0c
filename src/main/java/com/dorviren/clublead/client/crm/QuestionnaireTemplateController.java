/*
 * Sets up the Questionnaire Templates screen: it creates an empty view, initialises the base
 * controller, then lets QuestionnaireTemplatesListCTR build its widgets inside that view. The
 * parent is laid out afterwards with changed set and all descendants included, so the newly added
 * widgets get sized.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.questionnaire.QuestionnaireTemplatesListCTR;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MVC Controller for "Questionnaire Templates" in CRM Administration
 */
public final class QuestionnaireTemplateController extends BaseController<QuestionnaireTemplateModel> {


    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(QuestionnaireTemplateController.class);


    private final QuestionnaireTemplateView view;

    public QuestionnaireTemplateController(final Composite parent, QuestionnaireTemplateModel model, Composite titleComposite) {
        super(model);
        view = new QuestionnaireTemplateView(parent, this, titleComposite);

        initController();
        QuestionnaireTemplatesListCTR control = new QuestionnaireTemplatesListCTR();
        control.create(view);

        parent.layout(true, true);
    }

    @Override
    public QuestionnaireTemplateModel createNewModel() {
        return new QuestionnaireTemplateModel();
    }

    @Override
    public QuestionnaireTemplateView getView() {
        return view;
    }

}
