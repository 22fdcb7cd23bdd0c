/*
 * Edits a formula-type field configuration. It puts the scope into a FormulaConfigurationModel,
 * builds the view, and loads the keys of the other fields in that scope into the view's completion
 * list. Edits to the model's formula notify change listeners. getConfiguration turns the current
 * text into a configuration only when the text validates. The scope must be set before
 * initFieldNames runs, because the lookup reads it. The view must exist by then too, because the
 * names are pushed into it.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.formula.FormulaFieldCalculator;
import com.dorviren.clublead.server.kpi.formula.FormulaFieldConfiguration;
import com.dorviren.clublead.server.kpi.formula.InvalidFormulaException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FormulaConfigurationController extends BaseFieldConfigurationController<FormulaConfigurationModel, FormulaFieldConfiguration> {
    
    private static final Logger log = LoggerFactory.getLogger(FormulaConfigurationController.class);

    private final FormulaConfigurationView view;
    /**
     * Key of the field being edited; it is left out of the completion list, so a formula is never
     * offered its own key.
     */
    private final String key;

    public FormulaConfigurationController(Composite parent, ViewMode viewMode, Scope scope,String key) {
        super(new FormulaConfigurationModel(viewMode));
        this.key = key;
        
        getModel().scope.set(scope);

        view = new FormulaConfigurationView(parent, this);
        initController();
        initFieldNames();
    }
 
    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().formula.addListener(new IFieldListener<String>() {

            @Override
            public void valueChanged(String oldValue, String newValue) {
                signalChangeListeners();
            }

        });
    }

    @Override
    public FormulaConfigurationView getView() {
        return view;
    }

    /**
     * An invalid formula yields null instead of throwing, so anything observing this value sees
     * null while the text does not validate; a valid formula is wrapped unchanged.
     */
    @Override
    public FormulaFieldConfiguration getConfiguration() {
        String formula = getModel().formula.get();
        try {
            new FormulaFieldCalculator(formula).validate();
        } catch (InvalidFormulaException e) {
            return null;
        }
        return new FormulaFieldConfiguration(formula);
    }

    @Override
    public void setConfiguration(FormulaFieldConfiguration configuration) {
        getModel().formula.set(configuration.getFormula());
    }

    private void initFieldNames() {
        KpiFacade facade = FacadeFactory.getFacade(KpiFacade.class);
        try {
            List<String> fieldKeys = new ArrayList<>();
            // Requests active and draft fields, passing the scope key as both of the first two
            // arguments; the keys are then filtered and sorted, so the completion list is
            // alphabetical.
            Collection<KpiFieldDTO> fieldList = facade.getFieldList(getModel().scope.get().getScopeKey(),getModel().scope.get().getScopeKey(), null, null, new HashSet<FieldState>(Arrays.asList(FieldState.ACTIVE, FieldState.DRAFT)), false);
            for (KpiFieldDTO field: fieldList){
                if (!field.getKey().equals(key)){
                    fieldKeys.add(field.getKey());
                }
            }
            Collections.sort(fieldKeys);
            view.setFieldList(fieldKeys);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
}
