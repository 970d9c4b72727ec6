package app.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import app.repository.DatabaseRepository;

import java.util.Objects;

import k.p.b.g_2;

/**
 * Maps a category id to the repository's channel query for that category; the view model's
 * repository must be non-null.
 */
public final class ChannelsByCategoryFunction implements d.c.a.c.a {
   public final LiveExoPlayerViewModel viewModel;

   public ChannelsByCategoryFunction(LiveExoPlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      LiveExoPlayerViewModel viewModel = this.viewModel;
      String categoryId = (String)input;
      g_2.e(viewModel, "this$0");
      g_2.e(categoryId, "categoryId");
      DatabaseRepository repository = viewModel.repository;
      Objects.requireNonNull(repository);
      g_2.e(categoryId, "catID");
      return repository.database.getChannelsByCategory(categoryId);
   }
}
