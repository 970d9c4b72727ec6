/*
 * Mapping function that turns a category id into the database query observing that category's
 * channels. It returns whatever the repository database's observeChannelsByGroup returns for that
 * id.
 */
package app.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import app.repository.DatabaseRepository;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsByCategoryFunction implements androidx.arch.core.util.Function {
   public final LiveExoPlayerViewModel viewModel;

   public ChannelsByCategoryFunction(LiveExoPlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      String categoryId = (String)input;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // A null view model, category id or repository throws here, before any query is built.
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      DatabaseRepository repository = viewModel.repository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(categoryId, "catID");
      return repository.db.observeChannelsByGroup(categoryId);
   }
}
