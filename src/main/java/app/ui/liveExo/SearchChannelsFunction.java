/*
 * Mapping function that turns search text into a pattern with % on both sides. It passes that
 * pattern to the repository database's observeChannelsByName and returns that call's result.
 */
package app.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import app.repository.DatabaseRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SearchChannelsFunction implements androidx.arch.core.util.Function {
   public final LiveExoPlayerViewModel viewModel;

   public SearchChannelsFunction(LiveExoPlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      String searchText = (String)input;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      DatabaseRepository repository = viewModel.repository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      // The text is wrapped in % wildcards: a search for "news" is sent as "%news%".
      StringBuilder pattern = new StringBuilder();
      pattern.append('%');
      pattern.append(searchText);
      pattern.append('%');
      return repository.db.observeChannelsByName(pattern.toString());
   }
}
