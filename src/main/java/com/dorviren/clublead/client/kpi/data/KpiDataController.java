/*
 * Drives a dialog that lists stored values of one KPI field for a chosen scope and date interval.
 * The constructor sets a default interval ending today, creates the dialog and initialises the
 * controller; initData then copies the field's description into the model and sets the scope. A
 * shared listener on scope and dateInterval reloads values through KpiFacade on every change and
 * stores them in the model's datas, which the dialog's table shows.
 */
package com.dorviren.clublead.client.kpi.data;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.KpiDataDTO;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link KpiDataController} for {@link KpiDataDialog}. <br>
 */
public final class KpiDataController extends BaseDialogController<KpiDataModel> {

    private static final Logger log = LoggerFactory.getLogger(KpiDataController.class);
    /**
     * Created in the constructor after the default interval is set, so the dialog starts with that
     * interval in the model.
     */
    private final KpiDataDialog dialog;

    /**
     * Constructor.
     * 
     * @param parent Parent of the dialog
     */
    public KpiDataController(final Shell parent) {
        super(new KpiDataModel());

        SimpleDate today = DateTools.today();
        // The interval starts on the day after today.getPrevious(TimeUnit.MONTH) and ends today;
        // if that returns the same day one month earlier, today being 15 March gives 16 February
        // to 15 March.
        getModel().dateInterval.set(new SimpleDateInterval(today.getPrevious(TimeUnit.MONTH).getNextDay(), today));

        dialog = new KpiDataDialog(parent, this);

        initController();
    }

    @Override
    protected Point getSizeHint() {
        // Initial dialog size of 800 by 600 pixels.
        return new Point(800, 600);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // One listener serves both fields; it ignores the old and new values and always reloads
        // from the current model state.
        IFieldListener<Object> loadListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                loadDatas();
            }
        };

        getModel().scope.addListener(loadListener);
        getModel().dateInterval.addListener(loadListener);
    }

    /**
     * Initialize the data.
     * 
     * @param dto Field dto
     * @param scope Scope
     */
    public void initData(final KpiFieldDTO dto, final Scope scope) {
        // fieldId must be set before scope, because setting scope fires the reload, which reads
        // fieldId.
        getModel().fieldId.set(dto.getId());
        // Set before scope so the dialog's listener can limit the scope picker to this field's
        // scope.
        getModel().fieldScope.set(dto.getScope());
        getModel().name.set(dto.getName());
        getModel().description.set(dto.getDescription());
        getModel().state.set(dto.getState());
        getModel().displayType.set(dto.getDisplayType());
        getModel().displayDecimals.set(dto.getDisplayDecimals());
        // Set last, because this is the change that triggers loadDatas with all field data already
        // in place.
        getModel().scope.set(scope);
    }

    /**
     * Load the datas.
     */
    private void loadDatas() {
        // With no scope selected the table is cleared and no facade call is made.
        final Scope scope = getModel().scope.get();
        if (scope == null) {
            getModel().datas.set(null);
            return;
        }

        final List<KpiDataDTO> datas =
            FacadeCaller.callFacade(KpiFacade.class, "Loading data", new IFacadeCallerProvider<KpiFacade, List<KpiDataDTO>>() {
                @Override
                public List<KpiDataDTO> callFacade(final KpiFacade facade) throws EJBException {
                    // The scope was captured as a final local, while fieldId and the date interval
                    // are read from the model when the call runs.
                    return facade.loadValues(getModel().fieldId.get(), scope.getScopeKey(), getModel().dateInterval.get());
                }
            });

        getModel().datas.set(datas);
    }

    @Override
    public KpiDataDialog getDialog() {
        // Returns the dialog created in the constructor.
        return dialog;
    }

}
