// Stands in for play-services-tasks' OnCompleteListener.
package gmstasks;

public interface OnCompleteListener {
    void onRemoved(Task task);
}
