package app.support;

import com.pelvivel.superpower.ui.hot.NewsListFragment;
import com.pelvivel.superpower.ui.hot.adapter.NewsItemAdapter;

public final class NewsListClickListener implements NewsItemAdapter.OnRefreshDataListener {
   public final NewsListFragment fragment;

   public NewsListClickListener(NewsListFragment fragment) {
      this.fragment = fragment;
   }
}
