package app.ui.live.observers.channels;

import android.app.Dialog;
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

import d.m.c.y0;
import d.p.b0;

import k.c_2;
import k.k_2;
import k.p.a.p_2;
import k.p.b.g_2;
import k.p.b.h_2;
import k.p.b.l_2;

/**
 * Full-screen channel search. Typing queries the shared view model, and tapping a result reports
 * it to listener.
 */
public final class LiveSearchDialog extends BaseHiltFragment {

   public final c_2 viewModel;

   public RecyclerView channelsRecyclerView;

   public EditText searchEditText;

   public ChannelAdapter adapter;

   public LiveSearchDialog.OnChannelSelectedListener listener;

   public static final int DEFAULT_INDEX = 0;

   /**
    * ParentFragmentProducer returns this fragment itself, so the view model lives in this
    * fragment's own store, not the activity's.
    */
   public LiveSearchDialog() {
      ParentFragmentProducer ownerProducer = new ParentFragmentProducer(this);
      k.s.a viewModelClass = l_2.a(LiveExoPlayerViewModel.class);
      ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerProducer);
      g_2.e(this, "$this$createViewModelLazy");
      g_2.e(viewModelClass, "viewModelClass");
      g_2.e(storeProducer, "storeProducer");
      y0 factoryProducer = new y0(this);
      this.viewModel = new b0(viewModelClass, storeProducer, factoryProducer);
   }

   public void g0() {
      super.g0();
      // Stretch the dialog window to fill the screen both ways (-1 is MATCH_PARENT). Colour 0
      // clears the window background so only the layout's own background shows.
      Dialog dialog = super.M0;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setLayout(-1, -1);
         }
         Window backgroundWindow = dialog.getWindow();
         if (backgroundWindow != null) {
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
         }
      }
   }

   public void i0(View view, Bundle savedInstanceState) {
      g_2.e(view, "view");
      this.searchEditText = (EditText) view.findViewById(R.id.searchEt);
      this.channelsRecyclerView = (RecyclerView) view.findViewById(R.id.channels_rv);
      ChannelAdapter channelAdapter = new ChannelAdapter();
      // Row taps go through ChannelSelectedCallback, so listener must be assigned before the user
      // can tap a row.
      channelAdapter.itemClickListener = (p_2) new LiveSearchDialog.ChannelSelectedCallback();
      this.adapter = channelAdapter;
      RecyclerView recyclerView = this.channelsRecyclerView;
      if (recyclerView != null) {
         recyclerView.setAdapter((RecyclerView.e_2) channelAdapter);
      }

      ((LiveExoPlayerViewModel) this.viewModel.getValue()).channelsSearch.f(o0(), new ChannelsObserver(this));

      // The view lookup may have found nothing, so the watcher is added only when the field
      // exists.
      EditText editText = this.searchEditText;
      if (editText != null) {
         editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
               g_2.e(charSequence, "charSequence");
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
               g_2.e(charSequence, "charSequence");
            }

            public void afterTextChanged(Editable editable) {
               g_2.e(editable, "editable");
               // Empty text is ignored. Clearing the field leaves the last results on screen
               // instead of searching for an empty string.
               if (!TextUtils.isEmpty((CharSequence) editable)) {
                  String searchText = editable.toString();
                  ((LiveExoPlayerViewModel) LiveSearchDialog.this.viewModel.getValue()).searchTextTrigger.k(searchText);
               }
            }
         });
      }
   }

   public void P(Bundle savedInstanceState) {
      super.P(savedInstanceState);
   }

   public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      g_2.e(inflater, "inflater");
      View viewRoot = inflater.inflate(R.layout.live_search_dialog, container, false);
      return viewRoot;
   }

   public interface OnChannelSelectedListener {

      void onChannelSelected(ChannelModel channel);
   }

   final class ChannelSelectedCallback extends h_2 implements p_2 {
      ChannelSelectedCallback() {
         super(2);
      }

      /**
       * The position argument is not used. listener must already be set, then E0 is called after
       * reporting the channel.
       */
      public Object e(Object channelObject, Object positionObject) {
         ChannelModel channel = (ChannelModel) channelObject;
         Integer index = (Integer) positionObject;
         OnChannelSelectedListener selectedListener = LiveSearchDialog.this.listener;
         g_2.c(selectedListener);
         selectedListener.onChannelSelected(channel);
         LiveSearchDialog.this.E0(false, false);
         return k_2.a;
      }
   }
}
