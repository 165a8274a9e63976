package app.support;

/**
 * {@link BackHandler} under the name IbuHotNewsFragment and OrganHotNewsFragment implement, so
 * HotNewsFragment's {@code instanceof BackHandler} sees them.
 */
public interface BackPressHandler extends BackHandler {
}
