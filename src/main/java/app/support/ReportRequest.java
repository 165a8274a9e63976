/*
 * An immutable bundle handed to RequestSender.send; common and params may be null, and send then
 * skips them.
 */
package app.support;

/** A report to send: its path on the event server, the common fields and the event's own fields. */
public class ReportRequest {

    public final String path;
    public final ParamMap common;
    public final ParamMap params;

    public ReportRequest(String path, ParamMap common, ParamMap params) {
        this.path = path;
        this.common = common;
        this.params = params;
    }
}
