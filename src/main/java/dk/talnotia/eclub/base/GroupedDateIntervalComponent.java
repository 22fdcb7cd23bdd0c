/*
 * Date interval component with an extra combo that chooses how the interval is grouped.
 * `getGroupedDateInterval` pairs the inherited date interval with the TimeUnit attached to the
 * selected combo entry. `setDateGroupingTypes` rebuilds the combo as an "accumulate" entry with no
 * data, followed by one entry per supplied TimeUnit. Listeners are registered both with the
 * superclass and in a local list, and only the local list hears about grouping changes. The combo
 * is enabled only while the component is enabled and grouping was allowed at construction.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;

import dk.talnotia.eclub.time.GroupedSimpleDateInterval;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class GroupedDateIntervalComponent extends DateIntervalComponent {

  private final boolean groupingEnabled;

  private ClubLeadLabel lbDateGrouping;
  private ClubLeadCombo cbDateGrouping;

  /**
   * Holds only the listeners registered through this class; grouping changes are sent to this list
   * alone.
   */
  private List<IGroupedDateIntervalComponentListener> listeners = new ArrayList<>();

  public GroupedDateIntervalComponent(Composite composite, boolean groupingEnabled) {
    super(composite);
    this.groupingEnabled = groupingEnabled;
    // `groupingEnabled` is assigned only after the super constructor returns, so any earlier call
    // sees false; this call applies the real flag.
    updateEnablements();
  }

  public GroupedDateIntervalComponent(Composite composite) {
    this(composite, true);
  }

  @Override
  protected void createUI() {
    super.createUI();
    lbDateGrouping = new ClubLeadLabel(composite, ClientBundleHandleFactory.getCustom(getClass()).getText("lbDateGrouping"));
    cbDateGrouping = new ClubLeadCombo(composite);

    // The grouping combo's listener is attached here, after the widgets are created.
    initListeners();
  }

  private void initListeners() {
    cbDateGrouping.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent e) {
        updateEnablements();
        notifyListeners();
      }
    });
  }

  public boolean isGroupingEnabled() {
    return groupingEnabled;
  }

  public ClubLeadLabel getDateGroupingLabel() {
    return lbDateGrouping;
  }

  public ClubLeadCombo getDateGroupingCombo() {
    return cbDateGrouping;
  }

  public GroupedSimpleDateInterval getGroupedDateInterval() {
    // The combo's selection data is cast to TimeUnit; the leading "accumulate" entry is added
    // without any data.
    return new GroupedSimpleDateInterval(getDateInterval(), (TimeUnit)cbDateGrouping.getSelectionData());
  }

  public void setDateGroupingTypes(List<TimeUnit> dateGroupingTypes) {
    // Clearing first keeps repeated calls from duplicating entries; the "accumulate" entry is
    // always put first.
    cbDateGrouping.removeAll();
    cbDateGrouping.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ACCUMULATE"));
    for (TimeUnit timeUnit : dateGroupingTypes) {
      cbDateGrouping.add(ClientBundleHandleFactory.getGeneral().getText(timeUnit.getGroupingResourceKey()), timeUnit);
    }
    cbDateGrouping.resetSelection();
  }

  @Override
  protected void updateEnablements() {
    super.updateEnablements();
    // The grouping combo follows the component's overall enabled state and the grouping flag.
    cbDateGrouping.setEnabled(getEnabled() && groupingEnabled);
  }

  public void addListener(IGroupedDateIntervalComponentListener listener) {
    // The superclass keeps the listener for date interval changes, and the local list keeps it for
    // grouping changes.
    super.addListener(listener);
    listeners.add(listener);
  }

  public void removeListener(IGroupedDateIntervalComponentListener listener) {
    super.removeListener(listener);
    listeners.remove(listener);
  }

  private void notifyListeners() {
    // Listeners are called in the order they were added.
    for (IGroupedDateIntervalComponentListener listener : listeners) {
      listener.dateIntervalGroupingChanged();
    }
  }
}
