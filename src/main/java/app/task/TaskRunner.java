/*
 * Accepts a Task, a single-method producer of an Object, and returns an Object.
 */
package app.task;

public interface TaskRunner {

    Object execute(Task task);

    interface Task {
        Object execute();
    }

}
