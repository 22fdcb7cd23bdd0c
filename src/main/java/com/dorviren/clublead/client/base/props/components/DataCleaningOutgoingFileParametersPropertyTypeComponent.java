/*
 * Edits data cleaning outgoing file parameters. A combo offers the file types that the property
 * type supports. Choosing SINGLE builds a filters sub-component preloaded with the one-time filter
 * defaults from the DatacleaningFacade, and any other type removes it. getValue returns the
 * selected type, plus the filters only for SINGLE. init must run before create, because create
 * uses supportedFileTypes as the combo input.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.person.dc.DatacleaningFiltersComponentController;
import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.dc.DatacleaningFacade;
import com.dorviren.clublead.server.person.dc.file.DCOutgoingFileParameters;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

import dk.talnotia.eclub.base.props.DataCleaningOutgoingFileParametersPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataCleaningOutgoingFileParametersPropertyTypeComponent extends BasePropertyTypeComponent<DCOutgoingFileParameters> {
    private static final Logger log = LoggerFactory.getLogger(DataCleaningOutgoingFileParametersPropertyTypeComponent.class);
    /**
     * Set by init and used as the combo input in create.
     */
    private List<DatacleaningOutgoingFileType> supportedFileTypes;

    /**
     * Remembered so that filter groups created later open in the matching view mode.
     */
    private boolean enabled = true;
    private Composite composite;
    private ComboViewer cvFileTypes;
    /**
     * Null until a filter group is first created.
     */
    private DatacleaningFiltersComponentController filtersComponentController;

    @Override
    public void create(Composite parent) {
        this.composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout());
        SeparatorComponent scType = new SeparatorComponent(composite, new GridLayout(), getCustomText("lbOutgoingFileType"));
        cvFileTypes = ComponentFactory.getTypeCombo(scType.getInnerComposite());
        cvFileTypes.setInput(supportedFileTypes);
        // Starts with no selection, so getSelectedType returns null until the user or setValue
        // picks a type.
        cvFileTypes.setSelection(StructuredSelection.EMPTY);
        initListeners();
    }

    private ViewMode getViewMode() {
        return enabled ? ViewMode.EDIT : ViewMode.VIEW;
    }

    private void createFilterGroup(List<DatacleaningFilterDTO> filterDTOs) {
        // The filter group is added to the same composite, below the type combo.
        filtersComponentController = new DatacleaningFiltersComponentController(composite, getViewMode(), filterDTOs);
        filtersComponentController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        filtersComponentController.addChangeListener(new DatacleaningFiltersComponentController.FiltersChangeListener() {
            @Override
            public void valueChanged() {
                // Lays out before notifying, because filter edits can change the size of the
                // component.
                relayout();
                fireValueChange();
            }
        });
        relayout();
    }

    private void relayout() {
        // Lays out the whole shell, as growth of this component may need the surrounding window to
        // resize.
        composite.getShell().layout(true, true);
    }

    private void disposeFilterGroup() {
        if (filtersComponentController != null) {
            filtersComponentController.getView().dispose();
            relayout();
        }
    }

    /**
     * Returns null after passing an EJBException to the system handler. The facade is released in
     * finally on every path.
     */
    private Collection<DatacleaningFilterDTO> loadDefaultOneTimeFilters() {
        DatacleaningFacade facade = FacadeFactory.getFacade(DatacleaningFacade.class);
        try {
            return facade.getOneTimeFilterConfiguration();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void initListeners() {
        cvFileTypes.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                if (getSelectedType() == DatacleaningOutgoingFileType.SINGLE) {
                    // The old group is disposed first, so choosing SINGLE again replaces it with
                    // fresh defaults instead of adding a second group.
                    disposeFilterGroup();
                    createFilterGroup(new ArrayList<DatacleaningFilterDTO>(loadDefaultOneTimeFilters()));
                } else {
                    disposeFilterGroup();
                }
                fireValueChange();
            }
        });
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public DCOutgoingFileParameters getValue() {
        DatacleaningOutgoingFileType outgoingFileType = getSelectedType();
        if (outgoingFileType == DatacleaningOutgoingFileType.SINGLE) {
            // For SINGLE, the filters come from the controller built by the selection listener or
            // by setValue.
            return new DCOutgoingFileParameters(outgoingFileType, filtersComponentController.getFilters());
        } else {
            return new DCOutgoingFileParameters(outgoingFileType, null);
        }
    }

    @Override
    public void init(PropertyType<DCOutgoingFileParameters> type, ClientRef clientRef, Object input) {
        DataCleaningOutgoingFileParametersPropertyType dcType = (DataCleaningOutgoingFileParametersPropertyType) type;
        supportedFileTypes = dcType.getSupportedTypes();
    }

    @Override
    public void setValue(DCOutgoingFileParameters value) {
        // A JFace setSelection also notifies the selection listener, so for SINGLE a group with
        // server defaults may be built first. Disposing and rebuilding it afterwards leaves the
        // value's own filters on screen.
        cvFileTypes.setSelection(new StructuredSelection(value.getFileType()));
        disposeFilterGroup();
        if (value.getFileType() == DatacleaningOutgoingFileType.SINGLE) {
            createFilterGroup(value.getFilters());
        }
    }

    private DatacleaningOutgoingFileType getSelectedType() {
        StructuredSelection selection = ((StructuredSelection) cvFileTypes.getSelection());
        // An empty selection yields a null first element, so the result is null.
        return (DatacleaningOutgoingFileType) selection.getFirstElement();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stored for filter groups created later; an existing group is switched through its
        // model's view mode.
        this.enabled = enabled;
        cvFileTypes.getControl().setEnabled(enabled);
        if (filtersComponentController != null) {
            filtersComponentController.getModel().setViewMode(getViewMode());
        }
    }
}
