/*
 * Keeps a selected integer type and a lastUpdates LiveData that follows it: each new value set on
 * type goes to UpdatesSwitchMapFunction, built with this view model, and lastUpdates switches to
 * the LiveData that function returns.
 */
package com.velvenor.app.ui.home.updates;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.repository.HomeRepo;
import app.ui.home.updates.filter.UpdatesSwitchMapFunction;

import kotlin.jvm.internal.Intrinsics;

public final class LastUpdatesViewModel extends ViewModel {

	public final HomeRepo repository;

	public MutableLiveData<Integer> type;

	public LiveData lastUpdates;

	public LastUpdatesViewModel(HomeRepo repository) {
		// Starts with no value, so lastUpdates emits nothing until type is first set.
		this.type = new MutableLiveData<>();
		this.repository = repository;
		// The switchMap result is kept in lastUpdates, the list of the chosen type.
		Intrinsics.checkNotNullExpressionValue(lastUpdates = Transformations.switchMap(type, (Function) new UpdatesSwitchMapFunction(this)), "switchMap(type) { input: Int -> repository.getLastUpdateByType(input) }");
	}
}
