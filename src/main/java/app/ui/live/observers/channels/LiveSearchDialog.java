/*
 * Full-screen dialog for searching live channels. Each non-empty edit of the search field is
 * pushed into LiveExoPlayerViewModel's searchTextTrigger, and results arrive on channelsSearch for
 * ChannelsObserver. Tapping a result calls listener.onChannelSelected and closes the dialog.
 * Injection and the view model factory come from BaseHiltFragment, and listener must be set before
 * a channel is tapped.
 */
package app.ui.live.observers.channels;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.data.model.live.ChannelModel;
import com.velvenor.app.ui.liveExo.LiveExoPlayerViewModel;
import com.touro55vods.xtreme.R;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LiveSearchDialog extends BaseHiltFragment {

   /**
    * The view model is built lazily. The first getValue creates or fetches a
    * LiveExoPlayerViewModel from this fragment's own ViewModelStore using the Hilt-backed default
    * factory, and later calls return that same instance.
    */
   public final Lazy viewModel;

   public RecyclerView channelsRecyclerView;

   public EditText searchEditText;

   public ChannelAdapter adapter;

   public LiveSearchDialog.OnChannelSelectedListener listener;

   public static final int DEFAULT_INDEX = 0;

   public LiveSearchDialog() {
      // The owner producer returns this fragment itself, so the view model is scoped to this
      // dialog and not to the activity or a parent fragment.
      ParentFragmentProducer ownerProducer = new ParentFragmentProducer(this);
      kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(LiveExoPlayerViewModel.class);
      ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerProducer);
      Intrinsics.checkNotNullParameter(this, "$this$createViewModelLazy");
      Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
      Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
      // The method reference delays the factory lookup until the view model is first requested.
      Function0<ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
      this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
   }

   public void onStart() {
      super.onStart();
      // Stretch the dialog window to fill the screen both ways. A transparent colour
      // clears the window background so only the layout's own background shows.
      Dialog dialog = super.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         }
         Window backgroundWindow = dialog.getWindow();
         if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }
      }
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.searchEditText = (EditText) view.findViewById(R.id.searchEt);
      this.channelsRecyclerView = (RecyclerView) view.findViewById(R.id.channels_rv);
      ChannelAdapter channelAdapter = new ChannelAdapter();
      // The callback is set before the adapter is attached, so every row tap reaches
      // ChannelSelectedCallback.
      channelAdapter.itemClickListener = new LiveSearchDialog.ChannelSelectedCallback();
      this.adapter = channelAdapter;
      RecyclerView recyclerView = this.channelsRecyclerView;
      if (recyclerView != null) {
         recyclerView.setAdapter(channelAdapter);
      }

      ((LiveExoPlayerViewModel) this.viewModel.getValue()).channelsSearch.observe(getViewLifecycleOwner(), new ChannelsObserver(this));

      EditText editText = this.searchEditText;
      if (editText != null) {
         editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
               Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
               Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            public void afterTextChanged(Editable editable) {
               Intrinsics.checkNotNullParameter(editable, "editable");
               // Clearing the field sends nothing, so the last non-empty query stays in the
               // trigger.
               if (!TextUtils.isEmpty(editable)) {
                  String searchText = editable.toString();
                  ((LiveExoPlayerViewModel) LiveSearchDialog.this.viewModel.getValue()).searchTextTrigger.setValue(searchText);
               }
            }
         });
      }
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the DialogFragment adds the returned view itself.
      View viewRoot = inflater.inflate(R.layout.live_search_dialog, container, false);
      return viewRoot;
   }

   /**
    * Receiver of the chosen channel, held in the listener field.
    */
   public interface OnChannelSelectedListener {

      void onChannelSelected(ChannelModel channel);
   }

   final class ChannelSelectedCallback extends Lambda implements Function2 {
      ChannelSelectedCallback() {
         // Arity 2 matches the channel and position the adapter passes.
         super(2);
      }

      /**
       * The position argument is not used. listener must already be set, then dismiss is called after
       * reporting the channel.
       */
      public Object invoke(Object channelObject, Object positionObject) {
         ChannelModel channel = (ChannelModel) channelObject;
         OnChannelSelectedListener selectedListener = LiveSearchDialog.this.listener;
         Intrinsics.checkNotNull(selectedListener);
         selectedListener.onChannelSelected(channel);
         LiveSearchDialog.this.dismiss();
         return Unit.INSTANCE;
      }
   }
}
