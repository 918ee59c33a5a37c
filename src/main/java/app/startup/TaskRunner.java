/*
 * Holds the given executor service as an Executor alongside an initially empty ArrayMap cache;
 * neither is used inside this class.
 */
package app.startup;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskRunner {

  public final Executor executor;

  public final ArrayMap cache = new ArrayMap<>();

  public TaskRunner(ExecutorService executorService) {
      this.executor = executorService;
  }

}
