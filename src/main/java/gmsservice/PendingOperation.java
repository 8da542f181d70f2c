/*
 * Abstract base for an operation bound to a client object, holding an API level, extras, a result
 * flag that starts TRUE and a cancel flag that starts false; subclasses decide readiness and
 * delivery.
 */
package gmsservice;

import android.os.Bundle;

import connection.ResolutionInfo;

public abstract class PendingOperation {
   public final com.google.android.gms.common.internal.a_2 client;
   /**
    * Holds the same object as client.
    */
   public final com.google.android.gms.common.internal.a_2 clientRef;
   public Boolean pendingResult;
   public boolean isCanceled;
   public final int apiLevel;
   public final Bundle extras;

   public PendingOperation(com.google.android.gms.common.internal.a_2 client, int apiLevel, Bundle extras) {
      this.client = client;
      this.clientRef = client;
      this.pendingResult = Boolean.TRUE;
      this.isCanceled = false;
      this.apiLevel = apiLevel;
      this.extras = extras;
   }

   public abstract boolean isReady();

   public abstract void deliver(ResolutionInfo result);
}
