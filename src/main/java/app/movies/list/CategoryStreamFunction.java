package app.movies.list;

import androidx.arch.core.util.Function;

import com.velvenor.app.ui.movies.MoviesViewModel;
import app.repository.CombinedRepository;

/**
 * Maps a category id to the database query for that category's movies.
 */
public final class CategoryStreamFunction implements Function {
    public final MoviesViewModel viewModel;

    public CategoryStreamFunction(MoviesViewModel moviesViewModel) {
        this.viewModel = moviesViewModel;
    }

    @Override
    public final Object apply(Object input) {
        MoviesViewModel viewModel = this.viewModel;
        // The input must be a String category id, or the cast throws.
        String categoryId = (String) input;
        CombinedRepository repository = viewModel.moviesInfoRepo;
        return repository.dao.getMoviesByCategory(categoryId);
    }
}
