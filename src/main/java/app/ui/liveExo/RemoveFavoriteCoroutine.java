/*
 * Suspend lambda bound to a view model and a channel. When run, it writes the channel through the
 * view model's database with insertChannels and returns Unit. create builds a fresh instance for
 * each launch, invokeSuspend is the coroutine body, and invoke performs the same insert directly
 * without going through create.
 */
package app.ui.liveExo;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel$removeChannelFromFavorites$1",
   f = "LiveExoPlayerViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveFavoriteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveExoPlayerViewModel viewModel;
   public final ChannelModel channel;

   public RemoveFavoriteCoroutine(LiveExoPlayerViewModel viewModel, ChannelModel channel, Continuation<? super RemoveFavoriteCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.channel = channel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A new instance per create keeps each run's coroutine state separate while reusing the same
      // view model and channel.
      return (Continuation<Unit>) (Continuation) new RemoveFavoriteCoroutine(this.viewModel, this.channel, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation) continuation;
      if (completion != null) {
         completion.getContext();
      }

      Unit unit = Unit.INSTANCE;
      ResultKt.throwOnFailure(unit);
      viewModel.database.insertChannels(channel);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Any failure result passed in on resume is rethrown before the write, so a failed resume
      // never reaches insertChannels.
      ResultKt.throwOnFailure(result);
      this.viewModel.database.insertChannels(this.channel);
      return Unit.INSTANCE;
   }
}
