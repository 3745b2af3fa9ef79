/*
 * Chooses one panel request by a numeric kind and runs it on the repository's api. Kinds 0, 3 and
 * 4 fetch live, series and VOD categories by action name. Kinds 1 and 2 and every other value
 * query live streams, series or VOD streams.
 */
package app.catalog

import app.navigation.ResultMapper

class CatalogFetchStep(
    private val repository: CatalogRepository,
    private val kind: Int,
) : suspend () -> Any {
    /**
     * Any kind outside 0 to 4, such as 5 or -1, takes the else branch and loads VOD streams.
     */
    override suspend fun invoke(): Any = repository.api.let { api ->
        when (kind) {
            0 -> api.getCategories("get_live_categories")
            // Stream queries name only the fields to keep and pass their own ResultMapper number:
            // 12 for live streams, 14 for series and 13 for VOD streams.
            1 -> api.queryAll(
                "get_live_streams",
                setOf(
                    "stream_id",
                    "name",
                    "stream_icon",
                    "category_id",
                    "epg_channel_id",
                    "tv_archive",
                    "tv_archive_duration",
                ),
                ResultMapper(12),
            )

            // Series rows carry series_id and cover where stream rows carry stream_id and
            // stream_icon.
            2 -> api.queryAll(
                "get_series",
                setOf(
                    "series_id",
                    "name",
                    "cover",
                    "category_id",
                    "rating",
                    "plot",
                    "last_modified",
                ),
                ResultMapper(14),
            )

            // The category kinds differ only in the action string they send.
            3 -> api.getCategories("get_series_categories")
            4 -> api.getCategories("get_vod_categories")
            else -> api.queryAll(
                "get_vod_streams",
                setOf(
                    "stream_id",
                    "name",
                    "stream_icon",
                    "category_id",
                    "rating",
                    "container_extension",
                    "added",
                ),
                ResultMapper(13),
            )
        }
    }
}
