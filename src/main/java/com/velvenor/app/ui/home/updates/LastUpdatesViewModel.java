package com.velvenor.app.ui.home.updates;

import d.p.a0;
import d.p.s;

import base.client.app.repository.HomeRepo;
import base.client.app.ui.home.updates.UpdatesSwitchMapFunction;

import k.p.b.g_2;

public final class LastUpdatesViewModel extends a0 {

	public final HomeRepo repository;

	public s<Integer> type;

	public LastUpdatesViewModel(HomeRepo repository) {
		this.type = new s<>();
		this.repository = repository;
		// The switchMap result is only passed to the null check and never stored, so nothing keeps
		// or exposes it.
		g_2.d(d.m.a.b(type, new UpdatesSwitchMapFunction(this)), "switchMap(type) { input: Int -> repository.getLastUpdateByType(input) }");
	}
}
