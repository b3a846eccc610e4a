/*
 * Holds a LoadingView, a RecyclerView and a SmartRefreshLayout from one layout. Unlike the other
 * binding classes here it has no view-model field, and its constructor only stores the three views
 * after passing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.widget.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public LoadingBinding(View view, LoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(null, view, 0);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
