/*
 * Holds the editable fields of the restart-clients dialog and converts between them and a
 * RestartSpecification. setSpecification spreads a specification over the fields, and
 * getSpecification builds a new one from them, using restartDelayType to decide which delay fields
 * count. The fixed and random minute fields start from their types' defaults. They keep their
 * values while another delay type is selected, so switching type in the dialog does not lose
 * input.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.restart.FixedRestartDelay;
import com.dorviren.clublead.server.restart.NoRestartDelay;
import com.dorviren.clublead.server.restart.RandomRestartDelay;
import com.dorviren.clublead.server.restart.RestartDelay;
import com.dorviren.clublead.server.restart.RestartDelayType;

import dk.talnotia.eclub.util.control.server.RestartApplicationSelection;
import dk.talnotia.eclub.util.control.server.RestartSpecification;

public final class RestartClientsDialogModel
   extends BaseModel
{

   public final Field<RestartApplicationSelection> restartApplicationSelection =
      Field.create(RestartApplicationSelection.class);

   public final Field<RestartDelayType> restartDelayType =
      Field.create(RestartDelayType.class);

   /**
    * Both random bounds and the fixed minutes start from the delay classes' defaults, so they hold
    * values even when the initial specification uses another delay type.
    */
   public final IntegerField randomRestartDelayFromMinutes =
      new IntegerField(RandomRestartDelay.getDefault().getFromMinutes());

   public final IntegerField randomRestartDelayToMinutes =
      new IntegerField(RandomRestartDelay.getDefault().getToMinutes());

   public final IntegerField fixedRestartDelayMinutes =
      new IntegerField(FixedRestartDelay.getDefault().getMinutes());

   public final BooleanField awaitServerRestartFirst = new BooleanField();

   public final StringField message = new StringField();

   public RestartClientsDialogModel()
   {
      // do nothing
   }

   public RestartClientsDialogModel(RestartSpecification defaultRestartSpecification)
   {
      setSpecification(defaultRestartSpecification);
   }

   public RestartSpecification getSpecification()
   {
      return new RestartSpecification(
         restartApplicationSelection.get(),
         getRestartDelay(),
         awaitServerRestartFirst.get(),
         message.get());
   }

   public void setSpecification(RestartSpecification specification)
   {
      restartApplicationSelection.set(specification.getRestartApplicationSelection());
      setRestartDelay(specification.getRestartDelay());
      awaitServerRestartFirst.set(specification.getAwaitServerRestartFirst());
      message.set(specification.getMessage());
   }

   private RestartDelay getRestartDelay()
   {
      // Only the fields of the selected type are read; e.g. RANDOM with 2 and 5 yields
      // RandomRestartDelay(2, 5) whatever the fixed field holds. A null type makes the enum switch
      // throw NullPointerException.
      switch (restartDelayType.get())
      {
         case NONE:
            return NoRestartDelay.getDefault();
         case FIXED:
            return new FixedRestartDelay(fixedRestartDelayMinutes.get());
         case RANDOM:
            return new RandomRestartDelay(randomRestartDelayFromMinutes.get(), randomRestartDelayToMinutes.get());
         default:
            throw new IllegalStateException("Unsupported restart delay type.");
      }
   }

   protected void setRestartDelay(RestartDelay restartDelay)
   {
      // Matching is by runtime class; a null or unrecognised delay matches no branch and leaves
      // every delay field unchanged.
      if (restartDelay instanceof NoRestartDelay)
      {
         restartDelayType.set(RestartDelayType.NONE);
      }
      else if (restartDelay instanceof FixedRestartDelay)
      {
         restartDelayType.set(RestartDelayType.FIXED);
         FixedRestartDelay fixedRestartDelay = (FixedRestartDelay)restartDelay;
         // Only the fields of the matched type are set, so the others keep their earlier values.
         fixedRestartDelayMinutes.set(fixedRestartDelay.getMinutes());
      }
      else if (restartDelay instanceof RandomRestartDelay)
      {
         restartDelayType.set(RestartDelayType.RANDOM);
         RandomRestartDelay randomRestartDelay = (RandomRestartDelay)restartDelay;
         randomRestartDelayFromMinutes.set(randomRestartDelay.getFromMinutes());
         randomRestartDelayToMinutes.set(randomRestartDelay.getToMinutes());
      }
   }
}
