/*
 * Holds the extract parameters of a report as a name-keyed, insertion-ordered map in the list
 * model and shows them through ExtractParameterListView, with one editor per entry. setValues
 * loads a full collection, and updateNames reshapes the map to a list of names while keeping
 * existing entries; both then make the view rebuild its editors. Each change reported by the
 * model's map field notifies every ExtractParameterListListener, and getValues exposes the current
 * entries.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterListController extends BaseController<ExtractParameterListModel> {

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterListController.class);

    private final List<ExtractParameterListListener> listeners = new ArrayList<>();

    private final ExtractParameterListView view;

    public ExtractParameterListController(Composite parent, Scope scope) {
        super(new ExtractParameterListModel());

        getModel().scope.set(scope);

        this.view = new ExtractParameterListView(parent, this);

        initController();
    }
    
    @Override
    public ExtractParameterListView getView() {
        return this.view;
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().valueMap.addListener(new IFieldListener<Map<String, ExtractParameterDTO>>() {
            @Override
            public void valueChanged(Map<String, ExtractParameterDTO> oldValue, Map<String, ExtractParameterDTO> newValue) {
                signalListeners();
            }
        });
    }

    public void addListener(ExtractParameterListListener listener) {
        this.listeners.add(listener);
    }

    private void signalListeners() {
        log.info("Map changed");
        for (ExtractParameterListListener l : this.listeners) {
            l.parametersChanged();
        }
    }

    /**
     * Keys follow iteration order. When two parameters share a name, the later one replaces the
     * earlier one but keeps the first one's position.
     */
    public void setValues(Collection<ExtractParameterDTO> parameters) {
        Map<String, ExtractParameterDTO> valueMap = new LinkedHashMap<String, ExtractParameterDTO>();

        for (ExtractParameterDTO parameter : parameters) {
            valueMap.put(parameter.getName(), parameter);
        }
        getModel().valueMap.set(valueMap);

        getView().updateParameters();
    }

    /**
     * Returns unchanged when the names and the existing keys match as sets, ignoring order, so [b,
     * a] over {a, b} keeps the old order. Otherwise the map is rebuilt in the order of names: with
     * {a, b} and names [b, c], b keeps its DTO, c gets a new DTO whose name and label are c and
     * whose other parts are null, and a is dropped.
     */
    public void updateNames(Collection<String> names) {
        Map<String, ExtractParameterDTO> existingMap = getModel().valueMap.get();
        if (existingMap != null && existingMap.keySet().containsAll(names) && names.containsAll(existingMap.keySet())) {
            return;
        }

        Map<String, ExtractParameterDTO> newMap = new LinkedHashMap<String, ExtractParameterDTO>();
        Map<String, ExtractParameterDTO> oldMap = getModel().valueMap.get(); 

        for (String name : names) {
            ExtractParameterDTO value = oldMap != null ? oldMap.get(name) : null;
            
            if (value == null) {
                newMap.put(name, new ExtractParameterDTO(name, null, name, null, null, null));
            }
            else {
                newMap.put(name, value);
            }
        }
        getModel().valueMap.set(newMap);

        getView().updateParameters();
    }

    /**
     * Returns the map's live values view, not a copy; an unset map yields an empty list.
     */
    public Collection<ExtractParameterDTO> getValues() {
        Map<String, ExtractParameterDTO> valueMap = getModel().valueMap.get();
        if (valueMap == null) {
            return Collections.emptyList();
        }
        return valueMap.values();
    }

    /**
     * Package-private hook that asks the view to recompute each item's height.
     */
    void updateSize() {
        getView().updateHeights();
    }

}
