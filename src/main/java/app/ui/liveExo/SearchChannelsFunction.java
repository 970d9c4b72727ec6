package app.ui.liveExo;

import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import app.repository.DatabaseRepository;

import java.util.Objects;

import k.p.b.g_2;

/**
 * Maps search text to a channel search query; the repository must be non-null.
 */
public final class SearchChannelsFunction implements d.c.a.c.a {
   public final LiveExoPlayerViewModel viewModel;

   public SearchChannelsFunction(LiveExoPlayerViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object input) {
      LiveExoPlayerViewModel viewModel = this.viewModel;
      String searchText = (String)input;
      g_2.e(viewModel, "this$0");
      g_2.e(searchText, "searchText");
      DatabaseRepository repository = viewModel.repository;
      Objects.requireNonNull(repository);
      g_2.e(searchText, "searchText");
      // Wraps the text in '%' for a substring LIKE match, e.g. "news" becomes "%news%"; empty text
      // gives "%%", matching every name.
      StringBuilder pattern = new StringBuilder();
      pattern.append('%');
      pattern.append(searchText);
      pattern.append('%');
      return repository.database.searchChannels(pattern.toString());
   }
}
