/*
 * Fetches info for one VOD item by building the player API URL from the stored server address and
 * sending the stored username, password, vodId and two fixed action strings.
 */
package app.repository

class GetVodInfoCoroutine(
    private val repo: CombinedRepository,
    private val vodId: String
) {
    suspend operator fun invoke(): Any {
        return repo.retrofitService.getVodInfo(
            repo.preferencesHelper.getServerUrl() + "/player_api.php?",
            repo.preferencesHelper.getUsername(),
            repo.preferencesHelper.getPassword(),
            vodId, "get_vod_info", "gonext"
        )
    }
}
