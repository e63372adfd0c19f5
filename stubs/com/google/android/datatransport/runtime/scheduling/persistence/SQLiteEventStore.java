// Stands in for the datatransport SQLite event store's Function (apply on a database).
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SQLiteEventStore {
   public interface Function {
      Object apply(Object input);
   }
}
