/*
 * Supplies the activity's default ViewModelProvider factory on demand. SearchActivity passes it to
 * ViewModelLazy, which calls it only when the view model is first requested.
 */
package com.velvenor.app.ui.search;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFactoryProducer extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override()
   public Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }

   public SearchFactoryProducer(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
