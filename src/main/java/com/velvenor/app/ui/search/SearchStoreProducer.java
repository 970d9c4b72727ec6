/*
 * Returns the activity's ViewModelStore when invoked, so the search view model is kept in that
 * store and reused from it.
 */
package com.velvenor.app.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchStoreProducer extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override()
   public Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      // Kotlin's null check throws, labelled viewModelStore, if the activity returns a null store.
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }

   public SearchStoreProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
