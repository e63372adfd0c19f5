// Stands in for play-services-tasks' Task.
package gmstasks;

public abstract class Task {
}
