package com.velvenor.app.ui.search;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives ViewModelLazy the activity's default ViewModel factory. It is read when the view model is
 * first accessed.
 */
public final class SearchActivity$FactoryProducer extends Lambda implements Function0 {
   public final ComponentActivity $this_viewModels;

   @Override()
   public Object invoke() {
      return this.$this_viewModels.getDefaultViewModelProviderFactory();
   }

   public SearchActivity$FactoryProducer(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }
}
