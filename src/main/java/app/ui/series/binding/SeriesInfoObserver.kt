/*
 * Fills the activity's series detail panel when the load state carries series info; failed,
 * loading and empty states change nothing. Name, year, genre and plot are set only when present,
 * so a missing one keeps the text shown before. Rating, cast and director are hidden first and
 * shown again only when they have a value. Last, the backdrop or cover image is loaded through
 * Glide as a bitmap into a SeriesPosterTarget for the activity.
 */
package app.ui.series.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.support.NetworkResult
import com.bumptech.glide.Glide
import com.velvenor.app.data.model.series.seriesInfo.SeriesInfo
import com.velvenor.app.ui.series.SeriesActivity
import com.touro55vods.xtreme.R

class SeriesInfoObserver(private val activity: SeriesActivity) : Observer<NetworkResult?> {
    override fun onChanged(t: NetworkResult?) {
        // The first three branches are empty, and a null state matches no branch, so none of them
        // touches the views.
        if (t is NetworkResult.Failed) {
        } else if (t == NetworkResult.Loading.INSTANCE) {
        } else if (t == NetworkResult.Empty.INSTANCE) {
        } else if (t is NetworkResult.Loaded<*>) {
            // The cast assumes a Loaded state delivered here always holds SeriesInfo.
            val seriesInfo = t.data as SeriesInfo

            // 显示信息布局
            activity.findViewById<LinearLayout>(R.id.infoLayout).visibility = View.VISIBLE

            // 设置影片名称
            seriesInfo.info?.let { seriesInfoInfo ->
                seriesInfoInfo.name?.let { name ->
                    activity.findViewById<TextView>(R.id.itemName).text = name
                }
                // 记录当前影片信息
                val seriesId = activity.seriesViewModel.seriesId
                // This runs only when info is present; seriesId must be set and must parse as an
                // Int.
                activity.loadedSeriesId = seriesId!!.toInt()
            }

            // 设置基本信息
            seriesInfo.info?.let { seriesInfoInfo ->
                // 设置发行年份
                seriesInfoInfo.releaseDate?.let { release ->
                    activity.findViewById<TextView>(R.id.itemYear).text = release.split("-")[0]
                }

                // 显示时长
                activity.findViewById<TextView>(R.id.itemDuration).visibility = View.VISIBLE

                // 设置评分
                activity.findViewById<TextView>(R.id.itemRating).visibility = View.GONE
                // A rating that is null, empty, not a number or not above zero keeps the field
                // hidden. For example, "7.25" shows as "7.2" or "7.3" depending on rounding.
                if (!seriesInfoInfo.rating.isNullOrEmpty() && (seriesInfoInfo.rating!!.toFloatOrNull() ?: 0f) > 0) {
                    activity.findViewById<TextView>(R.id.itemRating).text =
                        String.format("%.1f", seriesInfoInfo.rating!!.toFloat())
                    activity.findViewById<TextView>(R.id.itemRating).visibility = View.VISIBLE
                }

                // 设置类型
                seriesInfoInfo.genre?.let { genre ->
                    activity.findViewById<TextView>(R.id.itemGenre).text = genre
                }

                // 设置演员
                activity.findViewById<LinearLayout>(R.id.castLayout).visibility = View.GONE
                // An empty cast string counts as missing, so the cast row stays hidden.
                if (!seriesInfoInfo.cast.isNullOrEmpty()) {
                    activity.findViewById<TextView>(R.id.itemCast).text = seriesInfoInfo.cast
                    activity.findViewById<LinearLayout>(R.id.castLayout).visibility = View.VISIBLE
                }

                // 设置导演
                activity.findViewById<LinearLayout>(R.id.directorLayout).visibility = View.GONE
                // The director row follows the same rule as the cast row.
                if (!seriesInfoInfo.director.isNullOrEmpty()) {
                    activity.findViewById<TextView>(R.id.itemDirector).text =
                        seriesInfoInfo.director
                    activity.findViewById<LinearLayout>(R.id.directorLayout).visibility =
                        View.VISIBLE
                }

                // 设置剧情简介
                seriesInfoInfo.plot?.let { plot ->
                    activity.findViewById<TextView>(R.id.itemDescription).text = plot
                }
            }

            // 处理背景图片
            val empty = seriesInfo.info?.backdropPath.isNullOrEmpty()
            val seriesInfoInfo = seriesInfo.info
            // Uses the first backdrop when there is one and falls back to the cover otherwise.
            // With no info, or neither image, Glide is given null and loads nothing.
            val imageUrl = if (empty) seriesInfoInfo?.cover else seriesInfoInfo!!.backdropPath!![0]

            // The image load starts on every Loaded state, whichever image URL was chosen.
            Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .into(SeriesPosterTarget(activity))
        }
    }
}
