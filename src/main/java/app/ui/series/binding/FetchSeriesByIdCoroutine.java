/*
 * Coroutine body that loads the series whose id the view model holds and copies the series, plus
 * its favorite flag, back onto the view model. The id is stored as a string and parsed to an int
 * before the ContentDao lookup. Both invoke and invokeSuspend do the same lookup and assignment
 * themselves and return Unit. create only builds a new instance bound to the same view model.
 */
package app.ui.series.binding;

import app.data.local.dao.ContentDao;
import kotlin.ResultKt;

import com.velvenor.app.data.model.series.SeriesModel;
import com.velvenor.app.ui.series.SeriesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velvenor.app.ui.series.SeriesViewModel$getSeriesById$1", f = "SeriesViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchSeriesByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SeriesViewModel viewModel;

    public FetchSeriesByIdCoroutine(SeriesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchSeriesByIdCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        ContentDao contentDao = viewModel.database;
        String seriesId = viewModel.seriesId;
        // A null seriesId throws here, and a non-numeric one makes Integer.parseInt throw
        // NumberFormatException, so the id must hold digits before this runs.
        Intrinsics.checkNotNull(seriesId);
        SeriesModel series = contentDao.findSeries(Integer.parseInt(seriesId));
        viewModel.series = series;
        // A missing row leaves series null and seriesFavorite unchanged.
        if (series != null) {
            int favorite = series.getFavorite();
            viewModel.seriesFavorite = new Integer(favorite);
        }
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the value passed in is a failed Result, so a failed
        // resumption never reaches the database.
        ResultKt.throwOnFailure(obj);
        ContentDao contentDao = viewModel.database;
        String seriesId = viewModel.seriesId;
        Intrinsics.checkNotNull(seriesId);
        SeriesModel series = contentDao.findSeries(Integer.parseInt(seriesId));
        viewModel.series = series;
        if (series != null) {
            int favorite = series.getFavorite();
            viewModel.seriesFavorite = new Integer(favorite);
        }
        return Unit.INSTANCE;
    }
}
