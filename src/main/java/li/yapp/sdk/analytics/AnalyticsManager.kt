/*
 * Builds tracking payloads for screens, in-app events and push notification actions, and posts
 * each one as a form to the server's analytics path. Every public method goes through screen,
 * event or push into send. Push is an event under category push with a timestamped label. send
 * turns nulls into empty form values and queues the request on one shared OkHttp client, and
 * callers get no result back.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.core.util.YLAPIUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Screen and event tracking, sent to the analytics API of the app's server (POST api/analytics, a form:
 * type "screen" with screen, title and id, or type "event" with category, action and label). Sending
 * never holds up the caller, and a failure is only logged.
 */
class AnalyticsManager {
    companion object {
        /**
         * Made on the first send and shared by every later one, so all requests reuse one
         * connection pool and dispatcher.
         */
        private val client by lazy { OkHttpClient() }
        /**
         * SimpleDateFormat keeps mutable state and isn't thread-safe, so push formats under a lock
         * on it; Z writes the zone offset, such as +0900.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

        @JvmStatic
        fun sendScreenTrackingForMore(activity: Activity, title: String) = screen(activity, "more", title, null)

        @JvmStatic
        fun sendScreenTrackingForHome(context: Context?, title: String?, id: String?) = screen(context, "home", title, id)

        @JvmStatic
        fun sendScreenTrackingForLegalMaster(context: Context?, title: String?, id: String?) = screen(context, "legal", title, id)

        @JvmStatic
        fun sendScreenTrackingForPhotoAlbum(context: Context?, title: String?, id: String?) = screen(context, "photo_album", title, id)

        @JvmStatic
        fun sendScreenTrackingForPhotoMaster(context: Context?, title: String?, id: String?) = screen(context, "photo", title, id)

        @JvmStatic
        fun sendScreenTrackingForVideoPlay(context: Context?, title: String?, id: String?) = screen(context, "video_play", title, id)

        @JvmStatic
        fun sendScreenTrackingForVideoWindow(context: Context?, title: String?, id: String?) = screen(context, "video", title, id)

        @JvmStatic
        fun sendScreenTrackingForBookDetail(context: Context?, title: String?, id: String?) = screen(context, "book_detail", title, id)

        /**
         * The coupon screen sends its subtitle in the form's id field.
         */
        @JvmStatic
        fun sendScreenTrackingForCouponDetail(context: Context?, title: String?, subtitle: String?) = screen(context, "coupon_detail", title, subtitle)

        @JvmStatic
        fun sendScreenTrackingForCodeReaderHistory(context: Context?) = screen(context, "code_reader_history", null, null)

        /**
         * Sends screenName as the title and category in the id field, under screen ar_snap.
         */
        @JvmStatic
        fun sendScreenTrackingForQualaVan(context: Context?, screenName: String?, category: String?) = screen(context, "ar_snap", screenName, category)

        /**
         * The label is the id and title joined by a space, untrimmed; a null id or title appears
         * as the text null, as Kotlin string templates render it.
         */
        @JvmStatic
        fun sendEventForCouponDetailFavorite(context: Context?, couponId: String?, couponTitle: String?) =
            event(context, "coupon", "favorite", "$couponId $couponTitle")

        /**
         * With couponId 7, title Sale and a null label, the label "7 Sale " is trimmed to "7
         * Sale"; trim only strips the ends.
         */
        @JvmStatic
        fun sendEventForCouponDetailUse(context: Context?, label: String?, couponId: String?, couponTitle: String?) =
            event(context, "coupon", "use", "$couponId $couponTitle ${label.orEmpty()}".trim())

        @JvmStatic
        fun sendEventForCouponDetailWebLink(context: Context?, label: String?, couponId: String?, couponTitle: String?) =
            event(context, "coupon", "web_link", "$couponId $couponTitle ${label.orEmpty()}".trim())

        @JvmStatic
        fun sendEventForHealthcareReward(context: Context?, label: String?) = event(context, "healthcare", "reward", label)

        @JvmStatic
        fun sendEventForBookDetailRead(context: Context?, screenTitle: String?, label: String?, title: String?) =
            event(context, "ebook $screenTitle", "read", "$label $title")

        @JvmStatic
        fun sendEventForBookDetailPurchase(context: Context?, screenTitle: String?, label: String?, title: String?) =
            event(context, "ebook $screenTitle", "purchase", "$label $title")

        @JvmStatic
        fun sendEventForQualaVanShare(context: Context?, category: String?, label: String?) = event(context, category, "share", label)

        @JvmStatic
        fun sendEventForQualaVanRecordVideo(context: Context?, category: String?, label: String?) = event(context, category, "record", label)

        /**
         * The label is the trigger and then the star count, so trigger T with 4 stars gives "T 4".
         */
        @JvmStatic
        fun sendEventForReview(context: Context?, trigger: String, starCount: Int) = event(context, "review", "send", "$trigger $starCount")

        @JvmStatic
        fun sendEventPushOpen(context: Context?, body: String?, date: Date, id: String?) = push(context, "open", body, date, id)

        @JvmStatic
        fun sendEventGeoPushOpen(context: Context?, body: String?, date: Date, id: String?) = push(context, "geo_open", body, date, id)

        @JvmStatic
        fun sendEventPushDetail(context: Context?, body: String?, date: Date, id: String?) = push(context, "detail", body, date, id)

        @JvmStatic
        fun sendEventPushClose(context: Context?, body: String?, date: Date, id: String?) = push(context, "close", body, date, id)

        /**
         * The label is id, time and body, so id 9 with a null body gives "9 <time> " with a
         * trailing space, because nothing trims it.
         */
        private fun push(context: Context?, action: String, body: String?, date: Date, id: String?) =
            event(context, "push", action, "$id ${synchronized(dateFormat) { dateFormat.format(date) }} ${body.orEmpty()}")

        private fun screen(context: Context?, screen: String, title: String?, id: String?) =
            send(context, "type" to "screen", "screen" to screen, "title" to title, "id" to id)

        private fun event(context: Context?, category: String?, action: String, label: String?) =
            send(context, "type" to "event", "category" to category, "action" to action, "label" to label)

        private fun send(context: Context?, vararg fields: Pair<String, String?>) {
            // A null context returns before anything is built, so nothing is sent and nothing is
            // logged.
            context ?: return
            // FormBody takes no nulls, so each missing value goes as an empty field and every
            // field name is still sent.
            val body = FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value.orEmpty()) } }.build()
            // The base is the first part of the endpoint pair YLAPIUtil gives for this context,
            // with the analytics path appended.
            val request = Request.Builder().url(YLAPIUtil.endpoint(context).first + "api/analytics").post(body).build()
            // enqueue runs the call on OkHttp's background threads and returns at once; both
            // callbacks run off the main thread.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Timber.w(e, "analytics not sent")
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any response, whatever its status, is only closed, which frees its
                    // connection for reuse.
                    response.close()
                }
            })
        }
    }
}
