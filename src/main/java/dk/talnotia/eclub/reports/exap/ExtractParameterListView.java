/*
 * Shows each parameter of the list model as a collapsible item in a scrolled ExpandBar, with its
 * own ExtractParameterController inside. updateParameters discards all items and controllers,
 * builds new ones from the model's map, and then rebinds. bindModel ties each parameter
 * controller's observable DTO to the matching map entry, so an edit in one editor replaces that
 * entry. The validity conditions of all parameter views are merged into one condition.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.util.general.UITools;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ExpandEvent;
import org.eclipse.swt.events.ExpandListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractParameterListView extends BaseView<ExtractParameterListModel, ExtractParameterListController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractParameterListView.class);

    /**
     * Observable for one map entry, selected by name. A write copies the map into a new
     * LinkedHashMap before putting the entry, so the field receives a new map and the previous
     * map, which a listener may still hold as an old value, stays unchanged.
     */
    private final class ValueMapObservableValue extends AbstractObservableValue {

        private final String name;

        public ValueMapObservableValue(String name) {
            this.name = name;
        }

        @Override
        public Object getValueType() {
            return ExtractParameterDTO.class;
        }

        @Override
        protected Object doGetValue() {
            Map<String, ExtractParameterDTO> map = getModel().valueMap.get();
            if (map == null) {
                return null;
            }
            return map.get(name);
        }

        @Override
        protected void doSetValue(Object value) {
            Map<String, ExtractParameterDTO> map = getModel().valueMap.get();
            if (map == null) {
                map = new LinkedHashMap<String, ExtractParameterDTO>();
            }
            else {
                map = new LinkedHashMap<String, ExtractParameterDTO>(map);
            }
            map.put(name, (ExtractParameterDTO)value);
            getModel().valueMap.set(map);
        }
    }

    /**
     * Keyed by parameter name; rebuilt together with condValid on every updateParameters call and
     * iterated by bindModel.
     */
    private final Map<String, ExtractParameterController> parameterControllers = new HashMap<>();

    private final MergeCondition condValid = new MergeCondition();

    private ExpandBar ebParameters;

    public ExtractParameterListView(Composite parent, ExtractParameterListController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(UITools.getFillLayout(0));

        final ScrolledComposite sc = ComponentFactory.getScrolledComposite(this, SWT.BORDER | SWT.V_SCROLL);

        this.ebParameters = new ExpandBar(sc, SWT.NONE);
        this.ebParameters.addExpandListener(new ExpandListener() {

            @Override
            public void itemCollapsed(ExpandEvent event) {
                // The minimum size is set on a one-millisecond timer rather than inside the event,
                // so computeSize measures the bar after the expand or collapse has taken effect.
                Display.getDefault().timerExec(1, new Runnable() {
                    public void run() {
                       sc.setMinSize(ebParameters.computeSize(SWT.DEFAULT, SWT.DEFAULT));
                    }
                });
            }

            @Override
            public void itemExpanded(ExpandEvent event) {
                Display.getDefault().timerExec(1, new Runnable() {
                    public void run() {
                       sc.setMinSize(ebParameters.computeSize(SWT.DEFAULT, SWT.DEFAULT));
                    }
                });
            }
        });
        sc.setContent(this.ebParameters);
    }

    void updateParameters() {
        // Items and composites are disposed separately, because each composite is created as a
        // child of the bar, not of its item.
        for (ExpandItem item : this.ebParameters.getItems()) {
            item.dispose();
        }

        for (Control child : this.ebParameters.getChildren()) {
            child.dispose();
        }

        this.parameterControllers.clear();
        this.condValid.clear();
        // Relies on the map being set; setValues and updateNames both set it just before calling.
        for (ExtractParameterDTO parameter : getModel().valueMap.get().values()) {
            final ExpandItem eiParameter = new ExpandItem(this.ebParameters, SWT.NONE);
            eiParameter.setText(parameter.getName());

            final Composite cm = new Composite(this.ebParameters, SWT.NONE);
            cm.setLayout(UITools.getFillLayout(0));

            ExtractParameterController parameterController = new ExtractParameterController(cm, getModel().scope.get(), getController());
            eiParameter.setControl(cm);
            // The item starts at the composite's preferred height, and the resize listener keeps
            // it in step when the content changes size.
            eiParameter.setHeight(cm.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
            cm.addControlListener(new ControlAdapter() {
                @Override
                public void controlResized(ControlEvent e) {
                    eiParameter.setHeight(cm.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
                }
            });

            this.parameterControllers.put(parameter.getName(), parameterController);

            this.condValid.add(parameterController.getView().getValidCondition());
        }

        // rebind runs after the new controllers are registered, so bindModel sees the current set.
        rebind();
    }

    /**
     * Resets every item to its control's preferred height.
     */
    void updateHeights() {
        for (ExpandItem item : this.ebParameters.getItems()) {
            item.setHeight(item.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        for (Map.Entry<String, ExtractParameterController> entry : this.parameterControllers.entrySet()) {
            binder.bindCustom(new ExtractParameterObservableValue(entry.getValue()), new ValueMapObservableValue(entry.getKey()));
        }
    }

    /**
     * Merged from each parameter view's condition by updateParameters; it has no parts until the
     * first rebuild.
     */
    public ICondition getValidCondition() {
        return this.condValid;
    }

}
