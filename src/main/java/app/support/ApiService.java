/*
 * A singleton that forwards to ApiExecutor.call with fixed paths. The user-info call also passes
 * AppConfig.onUserInfo as a tap, so the account state is updated before the sink hears the answer.
 */
package app.support;

/** The backend calls for the user's data and the task list. */
public final class ApiService {

    private static ApiService instance;

    private ApiService() {
    }

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }
        return instance;
    }

    /** The user's data (see {@link UserInfo}). */
    public void requestUserInfo(ResultSink<UserInfo> sink) {
        ApiExecutor.call(AppConfig.PATH_USER_INFO, null, UserInfo.class, sink, AppConfig.getInstance()::onUserInfo);
    }

    /**
     * The tasks ({@code [{"id","name","target","progress","coin","status"}]}), parsed as the type the sink
     * declares.
     */
    public <T> void requestTaskList(ResultSink<T> sink) {
        // A null type makes ApiExecutor take the data type from the ResultSink argument that the
        // sink's class declares.
        ApiExecutor.call(AppConfig.PATH_TASK_LIST, null, null, sink, null);
    }
}
