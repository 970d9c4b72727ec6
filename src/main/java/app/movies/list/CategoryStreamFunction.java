/*
 * Maps a category id to the LiveData of movies that the view model's repository database exposes
 * for that category. It reads moviesInfoRepo from the view model on every call, so the repository
 * in place at that moment is the one queried.
 */
package app.movies.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.velvenor.app.ui.movies.MoviesViewModel;
import app.repository.CombinedRepository;

import java.util.List;

public final class CategoryStreamFunction implements Function<String, LiveData<List<MoviesModel>>> {
    public final MoviesViewModel viewModel;

    public CategoryStreamFunction(MoviesViewModel moviesViewModel) {
        this.viewModel = moviesViewModel;
    }

    @Override
    public final LiveData<List<MoviesModel>> apply(String categoryId) {
        CombinedRepository repository = viewModel.moviesInfoRepo;
        return repository.database.observeMoviesByCategory(categoryId);
    }
}
