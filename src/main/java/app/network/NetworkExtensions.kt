/*
 * Gives Kotlin callers extension-call forms of the static Base64, backdrop, JSON-array, date and
 * string helpers in NetworkUtilsKt, and adds a server URL normalizer of its own.
 */
package app.network

import org.json.JSONArray
import org.json.JSONObject

/** Trims the server URL, adds http:// when no scheme is given and drops trailing slashes. */
fun String.normalizeServerUrl(): String {
    val url = trim().trimEnd('/')
    return if (url.contains("://")) url else "http://$url"
}

// Kotlin call forms of the helpers in NetworkUtilsKt
fun String?.decodeBase64(): String = NetworkUtilsKt.decodeBase64(this)

fun JSONObject.getBackdropPath(): String? = NetworkUtilsKt.getBackdropPath(this)

@Suppress("UNCHECKED_CAST")
fun JSONArray.toJsonObjectList(): List<JSONObject> = NetworkUtilsKt.toJsonObjectList(this) as List<JSONObject>

fun String?.parseDateToEpoch(): Long? = NetworkUtilsKt.parseDateToEpoch(this)

fun JSONObject.getNonEmptyString(key: String): String? = NetworkUtilsKt.getNonEmptyString(this, key)
