package app.support;

/** Where a {@link BundleResultHandler}'s results come from (type only: the first commit uses no member). */
public class ResultSource {
}
