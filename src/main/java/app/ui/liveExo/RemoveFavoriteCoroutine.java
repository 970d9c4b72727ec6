package app.ui.liveExo;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import app.util.Utils;

import k.p.a.p_2;

/**
 * Coroutine body that removes one channel from favorites; both entry points do the same removal.
 */
@k.n.j.a.e_2(
   c = "com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel$removeChannelFromFavorites$1",
   f = "LiveExoPlayerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveFavoriteCoroutine extends k.n.j.a.h_2 implements p_2 {
   public final LiveExoPlayerViewModel viewModel;
   public final ChannelModel channel;

   public RemoveFavoriteCoroutine(LiveExoPlayerViewModel viewModel, ChannelModel channel, k.n.d_2<? super RemoveFavoriteCoroutine> completion) {
      super(2, (k.n.d_2) completion);
      this.viewModel = viewModel;
      this.channel = channel;
   }

   @Override
   public final k.n.d_2<k.k_2> a(Object value, k.n.d_2<?> completion) {
      return (k.n.d_2<k.k_2>) (k.n.d_2) new RemoveFavoriteCoroutine(this.viewModel, this.channel, (k.n.d_2) completion);
   }

   @Override
   public Object e(Object scope, Object continuation) {
      k.n.d_2 completion = (k.n.d_2) continuation;
      LiveExoPlayerViewModel viewModel = this.viewModel;
      ChannelModel channel = this.channel;
      // Completion is notified before the removal runs, so the caller is not told the removal has
      // finished.
      if (completion != null) {
         completion.c();
      }

      k.k_2 unit = k.k_2.a;
      Utils.throwOnFailure(unit);
      viewModel.favoritesRepository.removeFavorite(channel);
      return unit;
   }

   @Override
   public final Object j(Object result) {
      // Rethrows if the resumed result holds a failure, so the removal is skipped on error.
      Utils.throwOnFailure(result);
      this.viewModel.favoritesRepository.removeFavorite(this.channel);
      return k.k_2.a;
   }
}
