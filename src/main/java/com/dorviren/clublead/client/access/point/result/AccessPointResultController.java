/*
 * Shows the latest usage results for one usage point: a large primary view plus up to four small
 * views stacked below it. After init it listens to the shared UsageResultList; each change
 * schedules a refresh on the SWT UI thread, which keeps only results for this point's key and
 * feeds them to the per-result controllers in list order. The listener is removed when the view is
 * disposed. It also records whether the point has any gate, which enables the open action, and
 * opens the gate dialog with no person preset.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.base.usage.FullUsagePointDTO;
import com.dorviren.clublead.server.base.usage.UsagePointActionDTO;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.ICentralListDataChangedListener;
import dk.talnotia.eclub.util.swt.central.UsageResultList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public final class AccessPointResultController extends BaseController<AccessPointResultModel> implements ICentralListDataChangedListener {

   private final AccessPointResultView view;

   private final List<SingleAccessResultController> resultControllers = new ArrayList<SingleAccessResultController>();
   /**
    * Number of small views; together with the primary view at most five results are shown.
    */
   private final int smallViews = 4;

   public AccessPointResultController(Composite parent) {
      super(new AccessPointResultModel());
      view = new AccessPointResultView(parent, this);
      initController();

      // The primary controller stays at index 0, so it always gets the first matching result.
      SingleAccessResultController primaryResultController = new SingleAccessResultController(view.getPrimaryResultComposite(), this, SingleAccessResultView.LayoutMode.LARGE);

      resultControllers.add(primaryResultController);
   }

   public void init(FullUsagePointDTO usagePoint) {
      getModel().key.set(usagePoint.getUsagePoint().getKey());
      getModel().name.set(usagePoint.getUsagePoint().getName());
      // Iterate over the actions to find out if there are any equipment (Gate). If there are, the openAction should be enabled
      for (UsagePointActionDTO actionDTO : usagePoint.getActions()){
         if(actionDTO.getGate() != null){
            getModel().anyGates.set(true);
            break;
         }
      }

      // Add this instance as change listener
      UsageResultList.getInstance().addDataChangeListener(this);

      // Remove it on disposal
      view.addDisposeListener(new DisposeListener() {

         @Override
         public void widgetDisposed(DisposeEvent evt) {
            UsageResultList.getInstance().removeDataChangeListener(AccessPointResultController.this);
         }
      });

      updateControllers();
   }

   @Override
   public void dataChanged() {
      // Defers the refresh to the SWT UI thread, so widgets are touched there whatever thread
      // reported the change.
      Display.getDefault().asyncExec(new Runnable() {
         @Override
         public void run() {
            updateControllers();
         }
      });
   }

   private void updateControllers() {

      // Get all results
      List<UsageResultDTO> results = UsageResultList.getInstance().getAll();
      
      // Filter out non relevant results
      Iterator<UsageResultDTO> ite = results.iterator();
      while(ite.hasNext()){
         UsageResultDTO result = ite.next();
         if(!result.getUsagePointKey().equals(getModel().key.get())){
            ite.remove();
         }
      }

      // Update maximum 5 results (primary and smaller views)
      int toDisplay = Math.min(smallViews+1, results.size());

      // Runs over the larger of the results to show and the controllers already built, so surplus
      // controllers are cleared. Example: a first call with 3 results and 1 controller builds two
      // small ones and fills indexes 0 to 2; a later call with 1 result fills index 0 and clears 1
      // and 2. With 7 results only indexes 0 to 4 are filled. Small controllers are never removed.
      for (int i = 0; i < Math.max(toDisplay, resultControllers.size()); i++) {
         if (i >= resultControllers.size()) {
            SingleAccessResultController subResultController = new SingleAccessResultController(view.getNextListResultComposite(), this, SingleAccessResultView.LayoutMode.SMALL);
            resultControllers.add(subResultController);
            getView().getParent().getParent().layout(true, true);
         }

         SingleAccessResultController resultController = resultControllers.get(i);

         if (results.size() > i) {
            UsageResultDTO result = results.get(i);
            resultController.init(result);
         } else {
            resultController.clear();
         }
      }
      view.layout(true, true);
   }

   public boolean anyGates() {
      return getModel().anyGates.get();
   }

   public FederatedIntegerKey getAccessPointKey() {
      return getModel().key.get();
   }

   @Override
   public AccessPointResultView getView() {
      return view;
   }

   public void actionOpen() {
      // No person key is passed, so the dialog opens without a person preselected.
      new AccessPointOpenAction(view.getShell(), getModel().key.get(), null).run();
   }

   @Override
   public <L extends CentralList> void dataChanged(L list, ICentralListDataChangedListener.Type type, int size) {
      // Ignores the list, type and size and refreshes everything.
      dataChanged();
   }
}
