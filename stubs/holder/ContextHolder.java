// Stands in for Dagger's InstanceFactory holding the application Context.
package holder;

public final class ContextHolder {
   public final Object context;

   public ContextHolder(Object context) {
      this.context = context;
   }
}
