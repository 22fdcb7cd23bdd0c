package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class AddStartTimeDialogController extends
        BaseDialogController<AddStartTimeDialogModel> {

   private final AddStartTimeDialogView dialog;

   public AddStartTimeDialogController(Shell parent) {
      super(new AddStartTimeDialogModel());
      dialog = new AddStartTimeDialogView(parent, this);
      initController();
   }

   /**
    * Returns null when nothing is entered. SimpleTime throws IllegalArgumentException for text it
    * cannot parse, so that exception propagates from here.
    */
   private SimpleTime getStartTime() {
      if (getModel().startTime.get() == null) {
         return null;
      }
      return new SimpleTime(getModel().startTime.get());
   }

   public boolean isStartTimeValid() {
      try {
         return getStartTime() != null;
      } catch (IllegalArgumentException ex) {
         return false;
      }
   }

   /**
    * Expects a valid start time and, when repeat is on, a non-null interval. The OK button's
    * conditions enforce both. The loop adds times until advancing by the interval passes
    * midnight; an interval of zero gives the start time alone.
    */
   public List<SimpleTime> getStartTimes() {
      List<SimpleTime> startTimes = new ArrayList<SimpleTime>();
      SimpleTime startTime = getStartTime();
      if (getModel().repeat.get()) {
         SimpleTime currentTime = startTime;
         int minutes = startTime.getMinutesOfDay();
         while (minutes < 24 * 60) {
            startTimes.add(currentTime);
            if (getModel().repeatInterval.get() == 0) {
               break;
            }
            minutes += getModel().repeatInterval.get();
            currentTime = currentTime.add(getModel().repeatInterval.get());
         }
      } else {
         startTimes.add(startTime);
      }
      return startTimes;
   }

   @Override
   public AddStartTimeDialogView getDialog() {
      return dialog;
   }

   public void actionOk() {
      close();
   }
}
