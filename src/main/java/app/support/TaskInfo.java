package app.support;

/** One task of the task list the server returns (FeatureFlags.fetchTaskList). */
public class TaskInfo {
}
