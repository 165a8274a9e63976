package app.support;

/**
 * What a pull-to-refresh or load-more listener of the news list (NewsListFragment,
 * ResultCallback3) is told about; its receivers read nothing from it.
 */
public interface AdData {
}
