package app.ui.liveExo

import androidx.lifecycle.Observer
import com.velvenor.app.data.model.live.LiveCategoriesModel
import com.velvenor.app.ui.liveExo.LiveExoPlayer

class CategoryListObserver (private val player: LiveExoPlayer) : Observer<List<LiveCategoriesModel>?> {
    override fun onChanged(models: List<LiveCategoriesModel>?) {
        if (models!=null && models.isNotEmpty()) {
            // A copy: the list delivered again (to a new observer) must not get the entries twice.
            val categories = ArrayList(models)
            // Two fixed entries go in front, so real categories start at index 2.
            categories.add(0,LiveCategoriesModel("-1","Search",0,0))
            categories.add(1,LiveCategoriesModel("-2","Favorite",0,0))
            player.categoriesAdapter.categories = categories
            player.categoriesAdapter.notifyDataSetChanged()
            val channelId = player.preferencesHelper.channelId
            // select the category of the saved channel, if any
            val currentCategory = if (channelId == -1) null else {
                // A saved id with no stored channel, or whose category is not in the list, leaves
                // currentCategory null.
                player.viewModel.repository.db.findChannelById(channelId!!)?.let {
                    c->
                    val channelCategoryId = c.categoryId!!
                    player.categoriesAdapter.categories.find { category -> category.categoryId==channelCategoryId }
                }
            }
            // With no match, the fallback is the first real category, after the two fixed entries.
            player.selectedCategory = currentCategory ?: categories[2]
            // Publishing the id on categoryIdTrigger comes after selectedCategory is set, so
            // anything reacting to it sees the new category.
            player.viewModel.categoryIdTrigger.value = player.selectedCategory!!.categoryId
        }
    }
}
