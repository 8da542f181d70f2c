package tasks;

/** An event in a task's life, handed to update receivers. */
public final class TaskEvent {
}
