package com.velvenor.app.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's ViewModelStore, so the search view model belongs to this
 * activity and survives configuration changes.
 */
public final class SearchActivity$StoreProducer extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   @Override()
   public Object invoke() {
      ViewModelStore store = this.$this_viewModels.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }

   public SearchActivity$StoreProducer(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }
}
