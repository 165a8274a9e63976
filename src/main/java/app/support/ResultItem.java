package app.support;

/** One result a {@link BundleResultHandler} handles (type only: the first commit uses no member). */
public class ResultItem {
}
